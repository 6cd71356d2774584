/*
 * Delegate that inflates a coupon card, builds its holder with content and loader children, and
 * styles the card from its constructor values. inflateBinding creates and attaches a new view,
 * while bindingFromView binds one that already exists. createHolder sets the background colour,
 * coupon type, validity dates, chips, guideline, overlay and tap action. The display mode then
 * sets card size, margins, corner radius, elevation and the content's aspect ratio. These settings
 * sit on top of 10 dp defaults for radius and elevation and a 272:232 ratio. Layout params are
 * changed in place on the views' existing params objects.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.StyleUtils
import app.model.ColorTier
import tech.skot.core.view.SKSpan as DateValue
import app.model.DpDimen
import app.model.TextBinder
import app.ui.base.BaseDelegate
import app.ui.base.ContentFactory
import app.ui.base.HostActivity
import app.ui.base.LoaderPresenter
import app.ui.base.ViewBinder
import app.ui.binding.CouponCardBinding2
import app.util.ViewUtils
import app.widget.ChipBinder
import app.ui2.ChipSection.ChipStyle
import fr.valtavik.fidelite.R
import loyalty.card.DimensionUtils

/**
 * Each value is applied once, when a holder is created, so a later change needs a new holder.
 */
class CouponItem(
    private val content: ContentFactory,
    private val loader: LoaderPresenter,
    private val backgroundColor: ColorTier,
    private val couponType: String,
    private val dateValidity: List<DateValue>,
    private val displayMode: ChipSection.ChipStyle,
    private val middleChip1Action: ChipSection.Chip?,
    private val middleChip2Action: ChipSection.Chip?,
    private val guidelinePercent: Float,
    private val tapAction: () -> Unit,
    private val topChipAction: ChipSection.Chip?,
) : BaseDelegate(), ChipSection {

    /**
     * This constant is false, so the coupon overlay is always hidden.
     */
    val overlayVisible = false

    override val layoutId: Int
        get() = R.layout.coupon_item

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): Any {
        val root = inflater.inflate(R.layout.coupon_item, parent, false)
        // The view is inflated with attachToRoot false and then added to the parent here.
        parent.addView(root)
        return CouponCardBinding2.bind(root).also {
            // The root is tagged with this delegate's hash code.
            it.root.tag = hashCode()
        }
    }

    override fun bindingFromView(view: View): Any {
        return CouponCardBinding2.bind(view)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment,
        binding: Any
    ): ViewBinder<*> {
        // Any binding other than CouponCardBinding2 makes this cast throw.
        val b = binding as CouponCardBinding2
        // Content and loader holders are created on their sub-views and kept as children of this
        // holder.
        return FragmentBindingHolder(this, activity, fragment, b).apply {
            children.add(content.create(activity, fragment, b.content))
            children.add(loader.create(activity, fragment, b.loader.root))
            val binding = binding
            val c = binding.cardView
            c.setCardBackgroundColor(StyleUtils.resolveColor(backgroundColor, context))
            binding.overlayCouponType.text = couponType
            binding.dateValidity.also {
                ViewUtils.setVisible(it, dateValidity.isNotEmpty())
                TextBinder.bind(it, dateValidity)
            }
            // These 10 dp radius and elevation values stay unless BRD, BRD_ZOOM or SMALL replace
            // them.
            c.radius = StyleUtils.toPixelSize(DpDimen(10), context).toFloat()
            c.cardElevation = StyleUtils.toPixelSize(DpDimen(10), context).toFloat()
            val rect = binding.content
            // A width of 0 means "match constraints" in ConstraintLayout. With height also 0, the
            // ratio sets height from width, so a content area 272 wide is 232 tall.
            val contentParams = rect.layoutParams as ConstraintLayout.LayoutParams
            contentParams.dimensionRatio = "272:232"
            contentParams.width = 0
            val cardParams = c.layoutParams as ConstraintLayout.LayoutParams
            // The overlay label shows the mode name, except SMALL, which is labelled "LINEAR".
            val p = binding.overlayMode
            // Card size, margins and content ratio depend on the display mode
            when (displayMode) {
                ChipStyle.HOME -> {
                    p.text = "HOME"
                    contentParams.height = 0
                    cardParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    cardParams.width = DimensionUtils.toPixels(272, context)
                    cardParams.leftMargin = DimensionUtils.toPixels(8, context)
                    cardParams.rightMargin = DimensionUtils.toPixels(8, context)
                    (binding.root.layoutParams as RecyclerView.LayoutParams).also {
                        it.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                }
                ChipStyle.BRD -> {
                    p.text = "BRD"
                    contentParams.height = 0
                    cardParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    cardParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                    // This ratio replaces the default, so content 337 wide is 222 tall.
                    contentParams.dimensionRatio = "337:222"
                    cardParams.topMargin = DimensionUtils.toPixels(0, context)
                    cardParams.bottomMargin = DimensionUtils.toPixels(0, context)
                    cardParams.leftMargin = DimensionUtils.toPixels(10, context)
                    cardParams.rightMargin = DimensionUtils.toPixels(10, context)
                    c.radius = DimensionUtils.toPixels(8,context).toFloat()
                    c.cardElevation = StyleUtils.toPixelSize(DpDimen(2), context).toFloat()
                }
                // BRD_ZOOM keeps the card's width and height from the layout. It sets all margins
                // to zero, a 4 dp radius and no elevation.
                ChipStyle.BRD_ZOOM -> {
                    p.text = "BRD_ZOOM"
                    contentParams.height = 0
                    contentParams.dimensionRatio = "337:222"
                    cardParams.topMargin = DimensionUtils.toPixels(0, context)
                    cardParams.bottomMargin = DimensionUtils.toPixels(0, context)
                    cardParams.leftMargin = DimensionUtils.toPixels(0, context)
                    cardParams.rightMargin = DimensionUtils.toPixels(0, context)
                    c.radius = DimensionUtils.toPixels(4,context).toFloat()
                    c.cardElevation = StyleUtils.toPixelSize(DpDimen(0), context).toFloat()
                }
                ChipStyle.FULL_WIDTH -> {
                    p.text = "FULL_WIDTH"
                    contentParams.height = 0
                    cardParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    cardParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                    cardParams.topMargin = DimensionUtils.toPixels(8, context)
                    cardParams.bottomMargin = DimensionUtils.toPixels(16, context)
                    cardParams.leftMargin = DimensionUtils.toPixels(16, context)
                    cardParams.rightMargin = DimensionUtils.toPixels(16, context)
                }
                ChipStyle.NEW_OFFER -> {
                    p.text = "NEW_OFFER"
                    // The tall 343:393 ratio gives content 343 wide a height of 393.
                    contentParams.dimensionRatio = "343:393"
                    contentParams.height = 0
                    cardParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    cardParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                    cardParams.leftMargin = DimensionUtils.toPixels(16, context)
                    cardParams.rightMargin = DimensionUtils.toPixels(16, context)
                }
                ChipStyle.SMALL -> {
                    p.text = "LINEAR"
                    // Both content and card get a fixed height of 80 dp and full width. With
                    // neither side at 0, the dimension ratio has no effect.
                    contentParams.height = DimensionUtils.toPixels(80,context)
                    contentParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                    c.radius = DimensionUtils.toPixels(0, context).toFloat()
                    c.cardElevation = StyleUtils.toPixelSize(DpDimen(4), context).toFloat()
                    cardParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                    cardParams.height = DimensionUtils.toPixels(80, context)
                    cardParams.topMargin = DimensionUtils.toPixels(0, context)
                    cardParams.bottomMargin = DimensionUtils.toPixels(16, context)
                    cardParams.leftMargin = DimensionUtils.toPixels(0, context)
                    cardParams.rightMargin = DimensionUtils.toPixels(0, context)
                }
            }
            // The nullable chip values are passed straight to ChipBinder for each of the three
            // chip views.
            ChipBinder.bindChip(context, binding.middleChip1, middleChip1Action)
            ChipBinder.bindChip(context, binding.middleChip2, middleChip2Action)
            // The guideline is placed at this fraction of the parent.
            binding.guideline.setGuidelinePercent(guidelinePercent)
            ViewUtils.setVisible(binding.couponOverlay, overlayVisible)
            // The tap handler is attached to the card view, not the root.
            ViewUtils.setClickAction(c, tapAction, true, 500)
            ChipBinder.bindChip(context, binding.topChip, topChipAction)
        }
    }
}
