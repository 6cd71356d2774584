/*
 * Builds the zoomed offer card from the offer_type_p_zoom layout. createView makes a
 * LegalMentionsController and binds each child component given to the constructor to its matching
 * view in the binding as a subview. The child components are the alert, six action buttons, the
 * loader and the seek bar. It then loads the coupon image, binds both middle chips, wires the
 * legal mentions tap and observes the description. The description property reads and writes
 * through descriptionLD, which starts from initialDescription.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.DelegateView
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.ViewBinder
import app.buttons.ActionButton
import app.dialog.Alert
import app.widget.ChipBinder
import app.widget.ViewUtils
import app.tap.TapViewUtils
import app.ui.binding.CouponBinding5
import app.ui2.ChipSection.Chip as Chip2
import prompt.ImageWithFallback
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class ZoomOfferItem(
    private val alert: Alert,
    private val alreadyClipButton: ActionButton,
    private val clipButton: ActionButton,
    private val disabledButton: ActionButton,
    private val endButton: ActionButton,
    private val loader: LoaderPresenter,
    private val rewardButton: ActionButton,
    private val scanButton: ActionButton,
    private val seekBar: SeekBarItem,
    private val couponImage: ImageWithFallback,
    private val middleChip1Callback: Chip2?,
    private val middleChip2Callback: Chip2?,
    legalMentionsTap: SubmitAction,
    initialDescription: String,
) :  DelegateView<CouponBinding5>(),OfferSectionX {

    private val tapLegalMentions: () -> Unit = legalMentionsTap

    val descriptionLD: a_2<String> = a_2(initialDescription)

    var description: String by descriptionLD

    private val layout = R.layout.offer_type_p_zoom

    override fun layoutId(): Int? {
        return layout
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): CouponBinding5 {
        // The inflated view is added to the group by hand, because inflate is called with
        // attachToRoot set to false.
        val activityLayout = inflater.inflate(R.layout.offer_type_p_zoom, group, false)
        group.addView(activityLayout)
        val binding5 = CouponBinding5.bind(activityLayout)
        // The root's tag is set to this item's hash code.
        binding5.root.setTag(hashCode())
        return binding5
    }

    /**
     * Unlike inflate, bind only wraps an existing view: it neither adds the view to a group nor
     * sets the tag.
     */
    override fun bind(view: View): CouponBinding5 {
        return CouponBinding5.bind(view)
    }

    override fun createView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CouponBinding5
    ): ViewBinder<CouponBinding5> {
        val view = LegalMentionsController(this, activity, fragment, binding)

        // The alert binds with Unit rather than with a view from the binding.
        view.subViews().add(alert.bindTo(activity,fragment, Unit))


        view.subViews().add(alreadyClipButton.bindTo(activity,fragment,binding.alreadyClipButton))


        view.subViews().add(clipButton.bindTo(activity,fragment,binding.clipButton))


        view.subViews().add(disabledButton.bindTo(activity,fragment,binding.disabledButton))


        view.subViews().add(endButton.bindTo(activity,fragment,binding.endButton))


        // The loader binds to the root of the included loader layout.
        view.subViews().add(loader.bindTo(activity,fragment,binding.loader.root))


        view.subViews().add(rewardButton.bindTo(activity,fragment,binding.rewardButton))


        view.subViews().add(scanButton.bindTo(activity,fragment,binding.scanButton))


        view.subViews().add(seekBar.bindTo(activity,fragment,binding.seekBar))


        ViewUtils.loadImage(view.binding.imgCoupon, couponImage)
        // Either chip callback may be null, and each is passed to bindChip unchanged.
        ChipBinder.bindChip(view.context, view.binding.middleChip1, middleChip1Callback)
        ChipBinder.bindChip(view.context, view.binding.middleChip2, middleChip2Callback)
        // Taps on the legal mentions text call legalMentionsTap, with true and 500L passed as
        // given.
        TapViewUtils.setOnTap(view.binding.txtLegalMentions, tapLegalMentions, true, 500L)
        // OfferTitleBinder receives the description values for this controller while it observes
        // them.
        view.observe(descriptionLD, OfferTitleBinder(view))
        return view
    }

}
