/*
 * Hosts the screen shown after a card is added, as a view proxy over OptionsBinding. Inflation
 * creates the binding from R.layout.add_cb_success_screen and tags its root with this proxy's hash
 * code; bindScreen then wraps it in a PaymentBinder, binds the action bar and both buttons into
 * its subViews, wires three tap callbacks and keeps the know-more text in sync. releaseViews
 * releases the same three child components that bindScreen binds.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.VisibilityListener
import app.buttons.ActionButton
import tech.skot.core.view.SKSpan as DateValue
import app.text.bind
import app.ui.binding.OptionsBinding
import app.ui2.ActionBarVC
import app.views.setOnClick
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2

class AddCbSuccessScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val noThanksButton: ActionButton,
    private val wantOptionsButton: ActionButton,
    private val cb4xInfoTap: () -> Unit,
    private val cbDiffInfoTap: () -> Unit,
    private val knowMoreTap: () -> Unit,
    knowMoreTextInitial: List<DateValue>
) : BasePresenter<OptionsBinding>(), SuccessBinding {
    override fun releaseViews() {
        actionBar.release()
        noThanksButton.release()
        wantOptionsButton.release()
    }

    /**
     * knowMoreText reads and writes through this object, which bindScreen also observes, so a
     * value set after binding reaches btnknowMoreText.
     */
    private val knowMoreTextLD = a_2(knowMoreTextInitial)
    override var knowMoreText: List<DateValue> by knowMoreTextLD

    /**
     * Must name the same layout that inflate loads, or the two paths would build different views.
     */
    override val layoutId: Int = R.layout.add_cb_success_screen

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: OptionsBinding
    ) = PaymentBinder(this, activity, fragment, binding).apply {
        // Each child's binding goes into subViews, so the binder holds all three next to the
        // screen's own binding.
        subViews.add(actionBar.bindTo(activity, fragment, binding.actionBar))
        subViews.add(noThanksButton.bindTo(activity, fragment, binding.noThanksButton))
        subViews.add(wantOptionsButton.bindTo(activity, fragment, binding.wantOptionsButton))

        binding.btncb4xInfoTap.setOnClick(cb4xInfoTap, true, 500L)
        binding.btncbDiffInfoTap.setOnClick(cbDiffInfoTap, true, 500L)
        // The view that shows the know-more text is also the one that runs knowMoreTap.
        binding.btnknowMoreText.setOnClick(knowMoreTap, true, 500L)

        observe(knowMoreTextLD) {
            binding.btnknowMoreText.bind(it)
        }
    }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OptionsBinding {
        // Inflated unattached so the view is only added to parent when attachToParent is true.
        val view = layoutInflater.inflate(R.layout.add_cb_success_screen, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true with a null parent; inflateInParent always supplies
            // a non-null one.
            parent!!.addView(view)
        }
        val binding = OptionsBinding.bind(view)
        // Tags the root view with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater) = inflate(layoutInflater, null, false)

    /**
     * Binds an existing view without inflating it or setting its tag.
     */
    override fun bindingOf(view: View) = OptionsBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflate(layoutInflater, parent, true)
}

/** The success screen's view proxy, under the name that its view holder gives it. */
typealias AddCbSuccessScreenProxy = AddCbSuccessScreen
