/*
 * Shows a small offer card: a title, top and bottom labels, a coupon image, a tinted badge with
 * "used/total" counts and an optional image mask. The item inflates the card layout, adds it to
 * the parent and tags it with its hash code. When it is bound, it wraps the binding in an
 * OfferZoomHolderB, adds the alert's binder as a child and fills every view from the constructor
 * values.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.StyleUtils
import app.dialog.Alert
import app.ui.binding.CardTileBinding
import app.widget.ViewUtils
import framework.BaseDelegate
import framework.HostActivity
import framework.ViewBinder
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import styling.CategoryColor
import styling.ColorTier
import tech.skot.core.view.SKSpan as DateValue
import styling.TextBinder
import views.ViewVisibility

 class SmallOfferItem(private val alert: Alert, private val bottomLeftLabel : List<DateValue>,
                      private val bottomRightLabel : List<DateValue>,
                      private val couponImage: ImageWithFallback,
                      discountBackgroundColor: ColorTier, private val numberOfUse : ActionType, private val
                      imageMaskVisible : Boolean, private val title : List<DateValue>, private
                      val topLabel : List<DateValue>) : BaseDelegate(), OfferSectionAE {
    private val layout : Int
    /**
     * The constructor's ColorTier is kept as a CategoryColor, which is the type of tint that
     * applyTint receives below.
     */
    private val discountBackgroundColor : CategoryColor = discountBackgroundColor

    init {
        layout = R.layout.offer_type_p_small
    }

    // region UserItem
    override fun bindView(view : View) = CardTileBinding.bind(view)
    override fun bindPresenter(activity : HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        // The cast assumes the binding came from bindView or inflateView, which both produce a
        // CardTileBinding.
        return OfferZoomHolderB(this,
                activity, fragment, binding as CardTileBinding).also {
                    it.childBinders().add(alert.createBinder(activity, fragment, Unit))
                    // Inside this block, bare names resolve to the binding's views, so the item's
                    // own lists need the this@SmallOfferItem qualifier.
                    with(it.binding as CardTileBinding) {
                        TextBinder.bindText(bottomLeftLabel, this@SmallOfferItem.bottomLeftLabel)
                        TextBinder.bindText(bottomRightLabel, this@SmallOfferItem.bottomRightLabel)

                        ViewUtils.loadImage(image, couponImage)
                        StyleUtils.applyTint(topRightGroup, discountBackgroundColor)
                        // Example: 2 uses out of 5 gives "2" followed by the unit part "/5".
                        topRightLabel.text = ViewUtils.buildUnitSpan(numberOfUse.used.toString(), "/${numberOfUse.total}")
                        // The mask is shown or hidden only by the constructor flag.
                        ViewVisibility.setVisible(imageMask, imageMaskVisible)
                        TextBinder.bindText(txtTitle, this@SmallOfferItem.title)
                        TextBinder.bindText(topLabel, this@SmallOfferItem.topLabel)

                    }
                }
    }
    // endregion
    override fun inflateView(inflater : LayoutInflater, parent : ViewGroup) = CardTileBinding.inflate(inflater, parent, false).also {
        // The view is inflated without attaching, then added to the parent here, so it is added
        // exactly once.
        parent.addView(it.root)
        // The root is tagged with this item's hash code, which ties the view to the item that made
        // it.
        it.root.tag = this.hashCode()
    }
override fun getLayoutRes() = layout
}

/** The small card's title view, under the name that the card binds its title by. */
private val CardTileBinding.txtTitle get() = title
