/*
 * Builds and fills the coupon zoom view. inflate or bindView produces the binding for the
 * offer_type_c_d_g_s_zoom layout. bind then attaches each child presenter to its part of that
 * binding and writes the coupon's discount, dates, image, title, colour and chips into the views.
 * The holder that bind returns keeps the attached child binders, so the binding has to exist
 * before bind runs.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.ActionButton
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.ViewBinder
import app.click.ClickBinder
import app.core.StyleUtils
import app.dialog.Alert
import app.format.CategoryColor
import tech.skot.core.view.SKSpan as DateValue
import app.format.TextBinder
import prompt.ImageWithFallback
import app.ui.binding.CouponDetailBinding3
import app.ui2.ChipSection.Chip as Chip2
import app.widget.ChipBinder
import app.widget.ViewUtils
import fr.valtavik.fidelite.R

/**
 * The six presenters are attached on every bind. The other fields are values copied into views;
 * chip1Data and chip2Data may be null and are handed to ChipBinder as they are.
 */
class CouponZoomDelegate(
    private val activatedButton: ActionButton,
    private val alert: Alert,
    private val clipButton: ActionButton,
    private val howToEnjoyButton: ActionButton,
    private val loader: LoaderPresenter,
    private val scanButton: ActionButton,
    private val couponDiscount: LoadingState,
    private val couponEndDate: ArrayList<DateValue>,
    private val couponImage: ImageWithFallback,
    private val couponNumberOfUses: ArrayList<DateValue>,
    private val couponTitle: String,
    private val discountColor: CategoryColor,
    private val chip1Data: Chip2?,
    private val chip2Data: Chip2?,
    private val tapLegalMentions: () -> Unit
) : BaseDelegate<CouponDetailBinding3>(), OnFeatureChangeListener {
    override fun bind(activity: HostActivity, fragment: Fragment?, binding: CouponDetailBinding3): ViewBinder<CouponDetailBinding3> {
        // Each attach result goes into the holder's list, so the child binders stay with this
        // screen's holder.
        val holder = LegalMentionsScreen(this, activity, fragment, binding)
        holder.list().add(activatedButton.attach(activity, fragment, binding.activatedButton))
        // The alert is attached with Unit because it binds to no view in this layout.
        holder.list().add(alert.attach(activity, fragment, Unit))
        holder.list().add(clipButton.attach(activity, fragment, binding.clipButton))
        holder.list().add(howToEnjoyButton.attach(activity, fragment, binding.howToEnjoyButton))
        holder.list().add(loader.attach(activity, fragment, binding.loader.root))
        holder.list().add(scanButton.attach(activity, fragment, binding.scanButton))
        // The discount text is built from couponDiscount's count and unit, and its colour is
        // resolved further down against the holder's context.
        holder.binding.txtDiscount.text = ViewUtils.buildUnitSpan(couponDiscount.count, couponDiscount.unit)
        TextBinder.bind(holder.binding.txtEndDate, couponEndDate)
        ViewUtils.loadImage(holder.binding.imgCoupon, couponImage)
        TextBinder.bind(holder.binding.txtNumberOfUses, couponNumberOfUses)
        holder.binding.txtTitle.text = couponTitle
        holder.binding.txtDiscount.setTextColor(StyleUtils.resolveColor(discountColor, holder.context))
        ChipBinder.bindChip(holder.context, holder.binding.middleChip1, chip1Data)
        ChipBinder.bindChip(holder.context, holder.binding.middleChip2, chip2Data)
        ClickBinder.bindClick(holder.binding.txtLegalMentions, tapLegalMentions, true, 500L)
        return holder
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): CouponDetailBinding3 {
        val view = inflater.inflate(R.layout.offer_type_c_d_g_s_zoom, container, false)
        // The layout is inflated with attachToRoot set to false, so the view is added to the
        // container here explicitly. The root is then tagged with this delegate's hash code.
        container.addView(view)
        val binding = CouponDetailBinding3.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds a view that already exists, without adding it to a container or tagging it.
     */
    override fun bindView(view: View): CouponDetailBinding3 = CouponDetailBinding3.bind(view)

    override val layoutId get() = R.layout.offer_type_c_d_g_s_zoom
}
