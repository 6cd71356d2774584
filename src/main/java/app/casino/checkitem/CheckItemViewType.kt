/*
 * Holds a checkable card's display state and pushes it into the layout. Each piece of state is a
 * holder created with its initial value plus a private property delegated to it. Setters write the
 * property, and createBinder observes every holder so that each write updates the matching views.
 * Taps on the right icon and on the card content go straight to the two constructor callbacks.
 * createBinder casts whatever binding it receives to CheckableCardBinding, so it expects one made
 * by inflateBinding or bindView.
 */
package app.casino.checkitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.component.BaseDelegate
import app.component.HostActivity
import app.component.ViewBinder
import app.dimension.dpToPx
import app.image.applyImageTint
import app.ui.binding.CheckableCardBinding
import app.view.setInvisible
import app.view.setOnTap
import app.view.setVisible
import fr.valtavik.fidelite.R
import gs.c_2
import gs.k_2
import gs.p_2
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2

class CheckItemViewType(
    private val onRightIconTap: () -> Unit,
    private val onTap: () -> Unit,
    complementaryMessageInitial: List<k_2>,
    labelInitial: ArrayList<k_2>,
    rightIconInitial: Icon?,
    startIconInitial: Icon,
    subLabelInitial: List<k_2>
) : BaseDelegate(), CheckItemProxy {

    private val complementaryMessageLD = a_2(complementaryMessageInitial)
    @set:JvmName("setComplementaryMessageValue") private var complementaryMessage by complementaryMessageLD
    private val hiddenLD = a_2(false)
    private var hidden by hiddenLD
    private val checkedLD = a_2(false)
    @set:JvmName("setCheckedValue") private var checked by checkedLD
    private val enabledLD = a_2(true)
    @set:JvmName("setEnabledValue") private var enabled by enabledLD
    private val labelLD = a_2<List<k_2>>(labelInitial)
    private var label by labelLD
    private val rightIconLD = a_2(rightIconInitial)
    private var rightIcon by rightIconLD
    private val showCheckBoxLD = a_2(false)
    @set:JvmName("setShowCheckBoxValue") private var showCheckBox by showCheckBoxLD
    private val startIconLD = a_2(startIconInitial)
    private var startIcon by startIconLD
    private val subLabelLD = a_2(subLabelInitial)
    private var subLabel by subLabelLD

    override val layoutRes: Int = R.layout.casino_sgo_item

    override fun bindView(view: View): Any = CheckableCardBinding.bind(view)

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CheckableCardBinding {
        // Inflates without attaching and then adds the view to the parent itself, because inflate
        // with attachToRoot true would return the parent rather than the new view.
        val view = inflater.inflate(layoutRes, parent, false)
        parent.addView(view)
        return CheckableCardBinding.bind(view).apply {
            root.tag = this@CheckItemViewType.hashCode()
        }
    }

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<CheckableCardBinding> {
        @Suppress("UNCHECKED_CAST")
        return CheckItemHolder(this, activity, fragment, binding as CheckableCardBinding).apply {
            // Both taps use setOnTap with the same extra arguments, and their callbacks come from
            // the constructor rather than from observed state, so they stay fixed once bound.
            binding.iconRight.setOnTap(onRightIconTap, true, 500L)
            binding.cardViewContent.setOnTap(onTap, true, 500L)
            // An empty complementary message hides its view instead of showing blank text.
            observe(complementaryMessageLD) {
                binding.complementaryMessage.setVisible(it.isNotEmpty())
                p_2.a(binding.complementaryMessage, it)
            }
            observe(hiddenLD) {
                binding.root.setVisible(!it)
            }
            // The checked state drives both the check box and the sub-label colour: watermelon
            // when checked, warm_grey otherwise.
            observe(checkedLD) {
                binding.checkbox.isChecked = it
                binding.tvSubLabel.setTextColor(
                    ContextCompat.getColor(context, if (it) R.color.watermelon else R.color.warm_grey)
                )
            }
            // When disabled, the disabled layer is shown, elevation drops from 4 dp to 0, and the
            // left icon gets a medium_grey tint; enabling passes null to clear that tint.
            observe(enabledLD) { isEnabled ->
                binding.disabledLayer.setVisible(!isEnabled)
                binding.cardView.cardElevation = when(isEnabled) {
                    true-> dpToPx(4, context)
                    false-> dpToPx(0, context)
                }.toFloat()
                binding.iconLeft.applyImageTint(
                    when (isEnabled) {
                        true -> null
                        false -> c_2(R.color.medium_grey)
                    }
                )
            }
            observe(labelLD) {
                p_2.a(binding.tvLabel, it)
            }
            // A null right icon hides the view and clears its drawable; otherwise the view is
            // shown with the icon's image.
            observe(rightIconLD) {
                binding.iconRight.setVisible(it != null)
                if (it != null) binding.iconRight.setImageResource(it.a) else binding.iconRight.setImageDrawable(null)
            }
            // setInvisible gets the same flag that shows the check box, so the left icon is always
            // switched the opposite way.
            observe(showCheckBoxLD){
                binding.checkbox.setVisible(it)
                binding.iconLeft.setInvisible(it)
            }

            observe(startIconLD){
                binding.iconLeft.setImageResource(it.a)
            }

            // An empty sub-label hides its view, as the complementary message does.
            observe(subLabelLD) {
                binding.tvSubLabel.setVisible(it.isNotEmpty())
                p_2.a(binding.tvSubLabel, it)
            }
        }
    }

    /**
     * Setters only write the delegated property; the views follow through the observers set up in
     * createBinder.
     */
    override fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * CheckItemFactory reads this before acting on a tap and before applying a check change, so a
     * disabled card ignores both.
     */
    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setChecked(value: Boolean) {
        checked = value
    }

    override fun setComplementaryMessage(value: List<k_2>) {
        complementaryMessage = value
    }

    override fun dispose() {
        throw NullPointerException()
    }

    /**
     * The contract takes an ArrayList here; setDescription copies a plain List into one first.
     */
    override fun setSubLabel(subLabel: ArrayList<k_2>) {
        this.subLabel= subLabel
    }

    /** The sub-label, the complementary message and the enabled state under the names the payment screen uses. */
    fun setDescription(value: List<k_2>) = setSubLabel(ArrayList(value))
    fun setNote(value: List<k_2>) = setComplementaryMessage(value)
    val isEnabled: Boolean @JvmName("enabledNow") get() = isEnabled()

    fun setShowCheckBox(showCheckBox: Boolean) {
        this.showCheckBox=showCheckBox
    }

}

/** The view contract of a checkable card ([CheckItemViewType]). */
interface CheckItemProxy : tech.skot.core.components.SKComponentVC {
    /**
     * The contract has only these five functions; setShowCheckBox and the payment-screen aliases
     * exist only on CheckItemViewType.
     */
    fun setEnabled(value: Boolean)
    fun isEnabled(): Boolean
    fun setChecked(value: Boolean)
    fun setComplementaryMessage(value: List<k_2>)
    fun setSubLabel(subLabel: ArrayList<k_2>)
}

/** The view injector's names for a checkable card's two taps. */
typealias NullSafeTap = () -> Unit
typealias ItemTapHandler = () -> Unit
