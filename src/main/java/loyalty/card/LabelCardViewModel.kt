/*
 * Holds a label card's state in a_2 values that back the contract's properties, and binds that
 * state to a card row. createController builds a LabelCardHolder, attaches debounced click
 * handlers and registers one binder per value, so that each property routes to its own view
 * update. inflateView creates the row and adds it to the parent itself, while toBinding binds a
 * view that already exists.
 */
package loyalty.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CardRowBinding
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import viewproxy.HostActivity
import viewproxy.ViewBinder
import viewutils.setDebouncedClick

class LabelCardViewModel(
    val rightIconTap: NullableTapAction,
    val tap: () -> Unit,
    complementaryMessageInit: List<DateValue>,
    labelInitial: List<DateValue>,
    rightIconInit: DrawableRef?,
    startIconInitial: DrawableRef,
    startIcon2Initial: DrawableRef,
    subLabelInit: List<DateValue>,
) : BaseDelegate<CardRowBinding>(), LabelCardContract {

    /**
     * Despite its name, this value backs complementaryMessage, starts from
     * complementaryMessageInit and feeds ComplementaryMessageBinder.
     */
    private val labelLive = a_2<List<DateValue>>(complementaryMessageInit)
    /**
     * Starts true, so the bound row stays hidden until hidden is set to false, because
     * RootVisibilityBinder shows the root only for false.
     */
    private val hiddenLive = a_2(true)
    private val enabledLive = a_2(true)
    private val labelListLive = a_2(labelInitial)
    private val rightIconLive = a_2(rightIconInit)
    private val startIconLive = a_2(startIconInitial)
    private val startIcon2Live = a_2(startIcon2Initial)
    private val subLabelLive = a_2(subLabelInit)

    /**
     * Each property delegates its reads and writes to the matching a_2 value, which
     * createController observes.
     */
    override var complementaryMessage by labelLive
    override var hidden: Boolean by hiddenLive
    override var isEnabled: Boolean by enabledLive
    override var label: List<DateValue> by labelListLive
    override var rightIcon: DrawableRef? by rightIconLive
    override var startIcon: DrawableRef by startIconLive
    override var startIcon2: DrawableRef by startIcon2Live
    override var subLabel by subLabelLive

    override fun createController(activity: HostActivity, fragmentOrNull: Fragment?, binding: CardRowBinding): ViewBinder<CardRowBinding> {
        return with(LabelCardHolder(this, activity, fragmentOrNull, binding)) {
            // Both click targets use a 500 ms debounce. The right icon always gets a handler, and
            // NullableTapAction does nothing when no action was given.
            binding.iconRight.setDebouncedClick(rightIconTap, true, 500L)
            binding.cardViewContent.setDebouncedClick(tap, true, 500L)

            // Each observed value drives exactly one binder, all of them built on the same holder,
            // and that holder is returned as the controller.
            observe(labelLive, ComplementaryMessageBinder(this))
            observe(hiddenLive, RootVisibilityBinder(this))
            observe(enabledLive, EnabledStateBinder(this))
            observe(labelListLive, LabelTextBinder(this))
            observe(rightIconLive, RightIconBinder(this))
            observe(startIconLive, StartIconBinder(this))
            observe(startIcon2Live, StartIcon2Binder(this))
            observe(subLabelLive, SubLabelTextBinder(this))

            this
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): CardRowBinding {
        // The layout is inflated without being attached, then added to the parent explicitly on
        // the next line.
        val view = inflater.inflate(R.layout.anti_waste_store, parent, false)
        parent.addView(view)
        return CardRowBinding.bind(view).apply {
            // Tags the inflated root with this view model's hash code.
            root.tag = this@LabelCardViewModel.hashCode()
        }
    }

    override fun unbind() {
        throw NullPointerException()
    }
    override fun toBinding(view: View) = CardRowBinding.bind(view)
    /**
     * This is the same layout resource that inflateView inflates.
     */
    override val layoutRes: Int = R.layout.anti_waste_store
}
