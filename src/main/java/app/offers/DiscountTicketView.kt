package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.core.StyleUtils
import app.factory.ComponentFactory
import app.style.ColorTier
import app.ui.binding.CouponDetailBinding2
import app.widget.ViewUtils
import buttons.ButtonSpec
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.components.SKButton
import tech.skot.core.components.presented.SKAlert
import tech.skot.core.components.presented.SKAlertVC

/** A button's view contract, under the name that the discount ticket hands it on by. */
val SKButton.viewProxy: ButtonSpec get() = view

/** Hides the button (true) or shows it, as the discount ticket sets its discount button. */
fun SKButton.setValue(hidden: Boolean) = setHidden(hidden)

/** An alert's view contract, under the name that the discount ticket hands it on by. */
val SKAlert.proxy: SKAlertVC get() = view

/** The discount ticket's view, as the view injector builds it. */
internal fun ComponentFactory.createTicket(
    alert: SKAlertVC,
    discountButton: ButtonSpec,
    subscriptionButton: ButtonSpec,
    discount: LoadingState,
    image: ImageWithFallback,
    title: String,
    discountColor: ColorTier,
    onTap: () -> Unit,
): app.core.ItemDelegate = DiscountTicketView(alert, discountButton, subscriptionButton, discount, image, title, discountColor, onTap)

/**
 * The discount ticket on the coupon card's layout: its discount button (the subtitle) and its other button,
 * the image, the discount in the ticket's colour and the title; a tap on the ticket runs [onTap], and its
 * alert shows over it. The card's loader stays hidden.
 */
class DiscountTicketView(
    private val alert: SKAlertVC,
    private val discountButton: ButtonSpec,
    private val subscriptionButton: ButtonSpec,
    private val discount: LoadingState,
    private val image: ImageWithFallback,
    private val title: String,
    private val discountColor: ColorTier,
    private val onTap: () -> Unit,
) : BaseDelegate() {

    override val layoutId: Int = R.layout.offer_type_c_d_g_s

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        binding as CouponDetailBinding2
        val holder = ViewBinder(this, activity, fragment, binding)
        holder.binders.add(discountButton.createBinder(activity, fragment, binding.activatedButton))
        holder.binders.add(subscriptionButton.createBinder(activity, fragment, binding.clipButton))
        holder.binders.add(alert.createBinder(activity, fragment, Unit))
        binding.loader.root.visibility = View.GONE
        ViewUtils.loadImage(binding.imgCoupon, image)
        binding.titleText.text = title
        binding.discountText.text = ViewUtils.buildUnitSpan(discount.value.toString(), discount.unit)
        binding.discountText.setTextColor(StyleUtils.resolveColor(discountColor, holder.context))
        binding.root.setOnClickListener { onTap() }
        return holder
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup): Any =
        CouponDetailBinding2.bind(inflater.inflate(R.layout.offer_type_c_d_g_s, container, false).also { container.addView(it) })

    override fun bindBinding(view: View): Any = CouponDetailBinding2.bind(view)
}
