/*
 * Builds one offer row that shows a background image, a coupon image, a title and a chip, and
 * hosts one action button. createHolder casts the binding made by inflateBinding or bindBinding,
 * creates a WebLinkHolder, registers the button's binder under it, fills the views once, and then
 * forwards browserEvents to the holder. onInputSubmitted is the entry point that pushes a URL into
 * browserEvents so the holder can hand it on.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttons.ActionButton
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.ui.binding.CouponItemBinding
import app.ui2.ChipSection
import app.widget.ChipBinder
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.view.live.LifecycleLiveData2

class BrowserLinkOffer(

    val actionButton: ActionButton,
    val url: String?,
    val couponImage: ImageWithFallback,
    val title: String,
    val chipData: ChipSection.Chip?,

    ) : BaseDelegate(), OfferSectionQ {

    override val layoutId: Int = R.layout.offer_type_e_f_zoom

    data class OpenBrowserData(val url: String)

    /**
     * Message-style stream read only through holder.observeMessages in createHolder, so posts made
     * before a holder exists reach no view through this path.
     */
    val browserEvents = LifecycleLiveData2<OpenBrowserData>()

    override fun onInputSubmitted(url: String) {
        browserEvents.data = OpenBrowserData(url)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        // Throws ClassCastException if the caller passes a binding made for another layout;
        // inflateBinding and bindBinding both produce CouponItemBinding.
        val l2Binding = binding as CouponItemBinding

        val holder = WebLinkHolder(this, activity, fragment, l2Binding)

        // SECTION: Create Child Binders
        actionButton.createBinder(activity, fragment, l2Binding.actionButton).also {
            holder.binders.add(it)
        }

        // View 바인딩

        url?.let {
            ViewUtils.loadImageUrl(l2Binding.imgBackground, it)
        }
        ViewUtils.loadImage(l2Binding.imgCoupon, couponImage)

        l2Binding.txtTitle.text = title
        // chipData may be null, and ChipBinder receives it unchanged to decide how the top chip
        // looks.
        ChipBinder.bindChip(holder.context, l2Binding.topChip, chipData)


        // LiveData 바인딩
        holder.observeMessages(browserEvents, ForwardToPresenter(holder))

        return holder
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(R.layout.offer_type_e_f_zoom, container, false)
        container.addView(view)
        val binding = CouponItemBinding.bind(view)
        // Tags the inflated root with this delegate's hashCode, so a root can later be matched to
        // the delegate that inflated it.
        binding.root.setTag(hashCode())
        return binding
    }

    override fun bindBinding(view: View): Any = CouponItemBinding.bind(view)

}

// The coupon row's views under the names that the partner offer binds them by.
private val CouponItemBinding.imgBackground get() = img_background
private val CouponItemBinding.imgCoupon get() = img_coupon
private val CouponItemBinding.txtTitle get() = txt_title
