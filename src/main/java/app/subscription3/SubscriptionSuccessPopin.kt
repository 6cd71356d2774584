/*
 * Presents the subscription success dialog by inflating its layout and binding it to a
 * SubscriptionSuccessView. Both inflate paths go through createBinding, and both bind overrides go
 * through the typed bindScreen. Binding attaches the advantages list as a sub-view and picks the
 * message's bottom margin by whether a subscription message is shown. It then sets the message
 * spans and wires the close and OK buttons to their callbacks. Unbind releases the advantages
 * list.
 */
package app.subscription3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.AdvantagesDialogBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import core.ListSpec
import core.ViewBinder
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import spans.TextBinder
import utils.DimensionUtils
import views.onTap

class SubscriptionSuccessPopin(
    override val visibilityListener: VisibilityListener,
    private val advantages: ListSpec,
    private val showSubscriptionMessage: Boolean,
    private val message: List<DateValue>,
    private val onTapClose: () -> Unit,
    private val onTapOk: () -> Unit,
) : BasePresenter(), CresResponse {

    override val layoutRes: Int = R.layout.popin_subscription_success
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java


    /**
     * Attaches to group; createBinding adds the view itself, since the layout is always inflated
     * unattached.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        return createBinding(inflater, group, true)
    }

    /**
     * Passes no parent, so the view stays unattached.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return createBinding(inflater, null, false)
    }

    /**
     * Both bind overrides cast to AdvantagesDialogBinding, throwing ClassCastException for any
     * other binding type.
     */
    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        return bindScreen(activity, fragment, binding as AdvantagesDialogBinding)
    }

    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> {
        return bindScreen(activity, fragment, binding as AdvantagesDialogBinding)
    }

    override fun bindingFromView(view: View): Any {
        return AdvantagesDialogBinding.bind(view)
    }

    fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): AdvantagesDialogBinding {
        // Inflates with attachToParent false, so the explicit addView below is the only
        // attachment; a null parent with attachToParent true throws NullPointerException at the
        // !!.
        val view = layoutInflater.inflate(R.layout.popin_subscription_success, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = AdvantagesDialogBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }


    override fun unbind() {
        advantages.unbind()
    }
    fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: AdvantagesDialogBinding,
    ): SubscriptionSuccessView {
        val invoke = SubscriptionSuccessView(this, activity, fragment, binding)
        val c4 = advantages.bindToView(activity, fragment, binding.advantages)
        invoke.subViews().add(c4)
        // Example: with showSubscriptionMessage true, the margin is
        // congratulation_message_bottom_margin_sub; with false, it is
        // congratulation_message_bottom_margin. The dimension comes back in pixels and is rounded
        // by DimensionUtils.
        val margin = if (showSubscriptionMessage) {
            R.dimen.congratulation_message_bottom_margin_sub
        } else {
            R.dimen.congratulation_message_bottom_margin
        }
        val tvMessage = binding.tvMessage
        // The cast requires the message's parent to be a LinearLayout; the params are assigned
        // back so the new margin takes effect.
        val layoutParams = tvMessage.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin =
            DimensionUtils.roundToInt(activity.resources.getDimension(margin))
        tvMessage.layoutParams = layoutParams
        TextBinder.bind(tvMessage, message)
        binding.btnClose.onTap(onTapClose, true, 500L)
        binding.btnOk.onTap(onTapOk, true, 500L)

        return invoke
    }

}
