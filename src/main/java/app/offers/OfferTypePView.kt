/*
 * Delegate for a coupon detail section: it holds its child views (buttons, dialog, loader, seek
 * bar) and a coupon image. bindPresenter builds an OfferBinderViewI and attaches each child to its
 * matching part of the CouponDetailBinding, adding every child binder to the presenter's
 * viewBinders list. The image is loaded once per bind, while the title lives in titleLD and is
 * passed to the presenter through observe.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CouponDetailBinding
import core.BaseDelegate
import core.HostActivity
import core.LoaderPresenter
import core.ViewBinder
import app.dialog.DialogVC
import fr.valtavik.fidelite.R
import images.loadImage
import prompt.ImageWithFallback
import tech.skot.view.live.a_2
import widgets.ActionButton

class OfferTypePView(
    private val clipButton: ActionButton,
    private val dialog: DialogVC,
    private val disabledButton: ActionButton,
    private val endButton: ActionButton,
    private val loader: LoaderPresenter,
    private val rewardButton: ActionButton,
    private val seekBar: SeekBarItem,
    private val showDetailsButton: ActionButton,
    private val couponImage : ImageWithFallback
) : BaseDelegate(), OfferSectionB {

    /**
     * Starts at null; the title property below is delegated to it, and bindPresenter observes it
     * with presenter::setTitle.
     */
    private val titleLD = a_2<String?>(null)
    var title: String? by titleLD

    // view stuff

    override val layoutRes: Int = R.layout.offer_type_p

    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> =
        OfferBinderViewI(this, activity, fragment, binding as CouponDetailBinding).also{
            presenter ->
            presenter.viewBinders().add(clipButton.attach(activity, fragment, binding.clipButton))
            // The dialog gets Unit instead of a part of the binding, unlike the buttons and the
            // seek bar.
            presenter.viewBinders().add(dialog.attach(activity, fragment, Unit))
            presenter.viewBinders().add(disabledButton.attach(activity, fragment, binding.disabledButton))
            presenter.viewBinders().add(endButton.attach(activity, fragment, binding.endButton))
            // The loader is given the root view of the nested loader binding, not the nested
            // binding object.
            presenter.viewBinders().add(loader.attach(activity, fragment, binding.loader.root))
            presenter.viewBinders().add(rewardButton.attach(activity, fragment, binding.rewardButton))
            presenter.viewBinders().add(seekBar.attach(activity, fragment, binding.seekBar))
            presenter.viewBinders().add(showDetailsButton.attach(activity, fragment, binding.showDetailsButton))
            // The coupon image goes straight into imgCoupon on each bind rather than through an
            // observed holder.
            loadImage(presenter.binding.imgCoupon, couponImage)
            presenter.observe(titleLD, presenter::setTitle)
        }


    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(layoutRes, parent, false)
        parent.addView(view)
        // Tags the root with this delegate's hashCode; bindView does not set this tag.
        return CouponDetailBinding.bind(view).apply { root.tag = this@OfferTypePView.hashCode() }
    }

    /**
     * Binds an already inflated view without adding it to a parent.
     */
    override fun bindView(view: View): Any = CouponDetailBinding.bind(view)
}
