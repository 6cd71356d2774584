package subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding4
import app.ui2.ActionBarVC
import components.BasePresenter
import components.BasePriceViewModel
import components.ComponentView
import components.HostActivity
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.widget.ViewUtils

/**
 * FAQ screen whose only child component is the action bar, so onRemove has nothing to release.
 */
class SubscriptionFaqScreen(
    val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val isFloating:Boolean,
    val onKnowMore: () -> Unit
) : BasePresenter(), SubscriptionsScreen {

    override fun onRemove() {
    }

    override fun provideVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun inflateViewBinding(inflater: LayoutInflater): t2.a_2 {
        return inflateBinding(inflater, null, false)
    }

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun createScreenView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: t2.a_2
    ): BasePriceViewModel<*> {
        return bindView(activity, fragment, binding as FaqBinding4)
    }

    override fun createComponentView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ComponentView<*> {
        return bindView(activity, fragment, binding as FaqBinding4)
    }

    override fun bindingFromView(view: View): Any {
        return FaqBinding4.bind(view)
    }

    override fun layoutRes(): Int? {
        return layoutId
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(inflater, parent, true)
    }

    val layoutId: Int = R.layout.subscription_faq_screen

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
        holder.subViews().add(element = this.actionBar.bindTo(activity, fragment, binding.actionBar))

        val resId = if(isFloating){
            R.drawable.img_tuto_abo
        }else{
            R.drawable.img_tuto_abo_floa
        }
        // Set once at bind time; isFloating is fixed per instance, so the icon does not change
        // afterwards.
        holder.binding.faqIcon.setImageResource(resId)

        // Taps on btnOnKnowMore call onKnowMore.
        ViewUtils.onClick(binding.btnOnKnowMore, onKnowMore, true, 500L)
        return holder
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FaqBinding4 {
        // Same pattern as SubscriptionScreen2: inflated detached, then added to parent by hand
        // only when attachToRoot is true, which needs a non-null parent.
        val v: View = inflater.inflate(R.layout.subscription_faq_screen, parent, false)
        if (attachToRoot) {
            parent!!.addView(v)
        }
        val binding: FaqBinding4 = FaqBinding4.bind(v)
        binding.root.setTag(hashCode())
        return binding
    }
}
