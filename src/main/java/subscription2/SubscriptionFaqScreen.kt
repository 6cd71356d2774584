/*
 * Presents the subscription FAQ screen. It inflates subscription_faq_screen into FaqBinding4.
 * bindView then builds a SubscriptionFaqViewHolder, binds the action bar into it, picks the header
 * image from isFloating and wires the know-more button to onKnowMore. The inflate, inflateView,
 * bind and createScreenView overrides all funnel into inflateBinding and bindView.
 */
package subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.FaqBinding4
import app.ui2.ActionBarVC
import components.BasePresenter
import components.BasePriceViewModel
import components.HostActivity
import components.ViewBinder
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.widget.ViewUtils
import tech.skot.core.components.bindTo

class SubscriptionFaqScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val isFloating:Boolean,
    val onKnowMore: () -> Unit
) : BasePresenter(), SubscriptionsScreen {

    override fun onRemove() {
    }

    fun provideVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun inflate(inflater: LayoutInflater): FaqBinding4 {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return inflateBinding(inflater, null, false)
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    fun createScreenView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BasePriceViewModel<*> {
        // The cast throws ClassCastException if any binding other than FaqBinding4 is passed; bind
        // below relies on the same cast.
        return bindView(activity, fragment, binding as FaqBinding4)
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<Any> {
        return bindView(activity, fragment, binding as FaqBinding4)
    }

    override fun bindView(view: View): Any {
        return FaqBinding4.bind(view)
    }

    override fun layoutRes(): Int? {
        return layoutId
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(inflater, parent, true)
    }

    override val layoutId: Int = R.layout.subscription_faq_screen

    fun bindView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: FaqBinding4
    ): SubscriptionFaqViewHolder {
        var holder: SubscriptionFaqViewHolder = SubscriptionFaqViewHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding
        )
        // Registers the action bar's binder with the holder, bound to the included actionBar view
        // of this layout.
        holder.binders.add(element = this.actionBar.bindTo(activity, fragment, binding.actionBar))

        val resId = if(isFloating){
            R.drawable.img_tuto_abo
        }else{
            R.drawable.img_tuto_abo_floa
        }
        holder.binding.faqIcon.setImageResource(resId)

        // Hands onKnowMore to ViewUtils as the know-more button's click handler, with the true and
        // 500L options also used for the legal notice on the subscription screen.
        ViewUtils.setOnClick(binding.btnOnKnowMore, onKnowMore, true, 500L)
        return holder
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FaqBinding4 {
        // Inflation always uses attachToRoot false; when attaching is requested the view is added
        // by hand, so parent must then be non-null or the !! throws.
        val v: View = inflater.inflate(R.layout.subscription_faq_screen, parent, false)
        if (attachToRoot) {
            parent!!.addView(v)
        }
        val binding: FaqBinding4 = FaqBinding4.bind(v)
        // Tags the root with this presenter's hashCode, linking the view to the instance that
        // inflated it.
        binding.root.setTag(hashCode())
        return binding
    }
}
