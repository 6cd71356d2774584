/*
 * Delegate for a coupon card. bindPresenter binds the clip button, dialog, loader and snackbar as
 * sub-views of the presenter, loads the coupon image, wires taps on the card to onTap and observes
 * the background URL. inflateBinding inflates the layout, adds the view to its parent and tags it,
 * while createBinding only binds an existing view. The binding returned by either of these is the
 * one bindPresenter receives.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.DialogVC
import app.ui.binding.CouponBinding2
import app.widget.ViewUtils
import components.BaseDelegate
import components.HostActivity
import components.LoaderPresenter
import components.ViewBinder
import fr.valtavik.fidelite.R
import interaction.ClickUtils
import prompt.ImageWithFallback
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import widgets.ActionButton

class OfferTypeLView(
    private val clipButton: ActionButton,
    private val dialog: DialogVC,
    private val loader: LoaderPresenter,
    private val snackBar: f_2,
    private val couponImage: ImageWithFallback,
    private val onTap: OnTapOfferFunction,
    backgroundUrl: String,
) : BaseDelegate(), OfferSectionAD {
    /**
     * Observable holder for the background URL. The property below delegates to it, so assigning
     * backgroundUrl reaches the observer registered in bindPresenter.
     */
    private val backgroundUrlLive = a_2(backgroundUrl)

    private var backgroundUrl: String by backgroundUrlLive
    override val layoutId: Int = R.layout.offer_type_n_k

    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): ViewBinder<*> {
        // The cast throws unless the binding is a CouponBinding2, the type that inflateBinding and
        // createBinding both return.
        val typedBinding = binding as CouponBinding2
        return OfferZoomHolderA(
            this,
            activity,
            fragment,
            typedBinding
        ).apply {
            // holder names the presenter so the code below can reach its binding and register an
            // observer on it.
            val holder = this
            subViews() += clipButton.bindTo(activity, fragment, typedBinding.clipButton)
            subViews() += dialog.bindTo(activity, fragment, Unit)
            subViews() += loader.bindTo(activity, fragment, typedBinding.loader.root)
            subViews() += snackBar.bindTo(activity, fragment, typedBinding.root)
            //Load the image
            couponImage.let {
                ViewUtils.loadImage(holder.binding.imgCoupon, it)
            }
            // Taps anywhere on the card root call onTap, with true and 500L passed unchanged to
            // ClickUtils.
            ClickUtils.setOnClick(holder.binding.root, onTap, true, 500L)
            holder.observe(backgroundUrlLive, BackgroundUrlObserver(holder))
        }
    }

    /** Taps the card, as the offer detail does once the offer can be activated. */
    fun tapButton() = onTap()

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): Any {
        val view: View = inflater.inflate(layoutId, group, false)
        // The view is inflated with attachToRoot false and then added to group explicitly, so the
        // returned binding wraps the view itself.
        group.addView(view)
        val typedBinding = CouponBinding2.bind(view)
        // Tag the root with this proxy's hash code
        typedBinding.root.setTag(hashCode())
        return typedBinding
    }

    override fun createBinding(view: View): Any {
        return CouponBinding2.bind(view)
    }
}
