/*
 * List item showing a coupon image with an optional mask, three span labels and an alert. bindItem
 * creates an OfferTypeTSmallHolder, binds the alert and adds its proxy to the holder's list, then
 * writes every stored value into the binding's views. The constructor's ArrayList arguments are
 * kept as read-only List views, and topLabelColor, a ColorTier, is stored as a Color.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.base.BaseDelegate
import app.core.base.HostActivity
import tech.skot.core.components.SKComponentView as ViewBinder
import app.core.view.setBold
import app.dialog.Alert
import app.image.loadImage
import app.style.ColorTier
import app.style.DateValue
import app.style.setSpans
import app.ui.binding.ImageLabelsBinding
import app.view.setVisible
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.view.Color

class OfferTypeTSmallItem(alert: Alert,bottomLeftLabel: ArrayList<DateValue>,bottomRightLabel: ArrayList<DateValue>, couponImage: ImageWithFallback, showImageMask: Boolean,topLabel: ArrayList<DateValue>, topLabelColor: ColorTier): BaseDelegate<ImageLabelsBinding>(), OfferSectionS {

    val alert = alert
    val bottomLeftLabel : List<DateValue> = bottomLeftLabel
    val bottomRightLabel : List<DateValue> = bottomRightLabel
    val couponImage = couponImage
    val showImageMask = showImageMask
    /**
     * Fixed at false, so the top label is always set to non-bold on bind.
     */
    val topLabelBold: Boolean = false
    val topLabel: List<DateValue> = topLabel
    val topLabelColor: Color = topLabelColor
    override val layoutId: Int? = R.layout.offer_type_t_small

    override fun bindItem(activity: HostActivity, fragment: Fragment?, binding: ImageLabelsBinding): ViewBinder<*> {
        val holder = OfferTypeTSmallHolder(this, activity, fragment, binding)
        // The alert has no view of its own and is bound with Unit.
        alert.bindTo(activity, fragment, Unit).let { a->
            holder.list().add(a)
        }
        val views = holder.binding
        views.bottomLeftLabel.setSpans(bottomLeftLabel)
        views.bottomRightLabel.setSpans(bottomRightLabel)
        views.image.loadImage(couponImage)
        views.imageMask.setVisible(showImageMask)
        views.topLabel.setBold(topLabelBold)
        views.topLabel.setSpans(topLabel)
        ViewBinder.applyTextColor(views.topLabel, topLabelColor)
        return holder
    }

    /**
     * Inflates detached, then always adds the view to viewGroup and tags the root with this item's
     * hash code. createItemBinding instead binds an existing view without adding or tagging it.
     */
    override fun inflateItem(inflater: LayoutInflater, viewGroup: ViewGroup): ImageLabelsBinding {
        val view = inflater.inflate(R.layout.offer_type_t_small, viewGroup, false)
        viewGroup.addView(view)
        val binding = ImageLabelsBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createItemBinding(view: View): ImageLabelsBinding = ImageLabelsBinding.bind(view)
}
