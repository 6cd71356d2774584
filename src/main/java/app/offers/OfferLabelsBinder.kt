/*
 * Delegate for the small type B offer layout that inflates or binds a LabelGridBinding. When the
 * view binder is created, it fills the top, title and bottom labels, the discount amount and the
 * discount group's tint from its constructor values.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.StyleUtils
import app.widget.ViewUtils
import app.screen.BaseDelegate
import app.screen.HostActivity
import app.screen.ViewBinder
import app.text.CategoryColor
import tech.skot.core.view.SKSpan as DateValue
import app.text.TextBinder
import app.ui.binding.LabelGridBinding
import fr.valtavik.fidelite.R

/**
 * Delegate that shows a small type B offer with its labels and discount.
 */
class OfferLabelsBinder(
    private val bottomLeftLabel: ArrayList<DateValue>, private val bottomRightLabels: ArrayList<DateValue>?,
    private val couponDiscount: Discount2?, private val discountBackgroundColor: CategoryColor,
    private val topLabel: ArrayList<DateValue>, private val topLabelTitle: ArrayList<DateValue>
) : BaseDelegate(), OfferSectionA {
    override val layoutResId = R.layout.offer_type_b_small

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): Any {
        // Inflated without attaching so it can be added to parent explicitly, and the root is
        // tagged with this delegate's hashCode.
        return LabelGridBinding.bind(layoutInflater.inflate(R.layout.offer_type_b_small, parent, false).also {
            parent.addView(it)
        }).also {
            it.root.tag = hashCode()
        }
    }

    /**
     * Binds a view that is already inflated, without inflating or adding it.
     */
    override fun bindView(parent: View): Any {
        return LabelGridBinding.bind(parent)
    }

    override fun createViewBinder(
        activity: HostActivity, fragment: Fragment, binding: Any
    ): ViewBinder<LabelGridBinding> {
        // The binding must be a LabelGridBinding, as the cast requires, and the labels are filled
        // right after the binder is created.
        return OfferLabelsViewBinder(this, activity, fragment, binding as LabelGridBinding).also {
            TextBinder.bind(it.binding.bottomLeftLabel, bottomLeftLabel)
            TextBinder.bind(it.binding.bottomRightLabel, bottomRightLabels)

            // With no couponDiscount the top right label keeps whatever text it had; otherwise it
            // shows count with unit.
            couponDiscount?.let { d -> it.binding.topRightLabel.setText(ViewUtils.buildUnitSpan(d.count, d.unit)) }

            discountBackgroundColor.let { color -> StyleUtils.applyTint(it.binding.topRightGroup, color) }

            TextBinder.bind(it.binding.topLabel, topLabel)
            TextBinder.bind(it.binding.topLabelTitle, topLabelTitle)
        }
    }
}
