/*
 * Presents a promo card from the `faq_contact_promo_subscription_item` layout. Inflation goes
 * through one private helper that returns a `CardOverlayBinding`, and `bind` fills that binding
 * from the constructor values. A tap on the card root forwards to `onTap`.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.VisibilityListener
import app.offers.Discount2
import app.style.DateValue
import design.DrawableRef
import app.style.TextBinder
import app.ui.binding.CardOverlayBinding
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class PromoSubscriptionItem(
    override val visibilityListener: VisibilityListener,
    val dates: ArrayList<DateValue>,
    val discount: Discount2,
    val headline: String,
    val image: DrawableRef,
    val onTap: ConnectedAction,
    val title: String
) : BasePresenter(), PromoScreenSpec {

    /**
     * The item holds only plain values and no child components, so nothing needs releasing.
     */
    override fun release() {}
    override fun getLayoutId(): Int = R.layout.faq_contact_promo_subscription_item
    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    /**
     * The view is inflated and attached to `parent`.
     */
    override fun inflateAndAdd(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflate(inflater, parent, true)
    }
    /**
     * The binding is inflated without a parent and is not attached anywhere.
     */
    override fun inflateBinding(inflater: LayoutInflater): t2.a_2 {
        return inflate(inflater, null, false)
    }

    override fun bindView(view: View): Any {
        return CardOverlayBinding.bind(view)
    }
    /**
     * `binding` must be a `CardOverlayBinding`, otherwise the cast throws `ClassCastException`.
     */
    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): FaqInfoScreenView {
        binding as CardOverlayBinding
        val view = FaqInfoScreenView(this, activity, fragment, binding)
        TextBinder.bind(binding.bottomLeftLabel, dates)
        // The top-right label combines the discount count with its unit into a single span.
        binding.topRightLabel.text = ViewUtils.buildUnitSpan(discount.count, discount.unit)
        binding.txtTitle.text = headline
        binding.image.setImageResource(image.resId)
        binding.root.setOnClickListener(TapClickListener(onTap))
        binding.topLabel.text = title
        return view
    }

    /**
     * The inflater is always called with `attachToRoot` false, so it returns the item view itself
     * and not the parent. The view is added to `parent` by hand only when requested and `parent`
     * is non-null. The root is tagged with this item's `hashCode`.
     */
    private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardOverlayBinding {
        val inflaterView = inflater.inflate(R.layout.faq_contact_promo_subscription_item, parent, false)
        if (attachToParent) {
            parent?.addView(inflaterView)
        }
        return CardOverlayBinding.bind(inflaterView).apply {
            root.setTag(this@PromoSubscriptionItem.hashCode())
        }
    }
}
