/*
 * Delegate for the type T offer. It holds an alert, three action buttons, a loader, a coupon image
 * and a coupon title. inflateView inflates, attaches and tags the layout. bindPresenter binds the
 * alert without a view, each button and the loader to their slots, then loads the image and
 * applies the title. The private extension properties at the end give the binding's image and
 * label the names used here.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.Alert
import androidx.fragment.app.Fragment
import buttons.ActionButton
import components.BaseDelegate
import components.HostActivity
import components.LoaderPresenter
import components.ViewBinder
import app.ui.binding.ClipButtonBinding as OfferTypeTBinding
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import app.widget.ViewUtils

class OfferTypeTItem(
    private val alert: Alert,
    private val clipButton: ActionButton,
    private val deClipButton: ActionButton,
    private val disabledButton: ActionButton,
    private val loader: LoaderPresenter,
    private val couponImage: ImageWithFallback,
    couponTitle: ArrayList<gs.k_2>
) : BaseDelegate(), OfferSectionV {

    /**
     * Held under the List type, so this class reads the title parts without needing ArrayList.
     */
    private val couponTitle: List<gs.k_2> = couponTitle

    override val layoutRes: Int = R.layout.offer_type_t

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Any {
        val view = inflater.inflate(R.layout.offer_type_t, parent, false)
        parent.addView(view)
        val viewBinding = OfferTypeTBinding.bind(view)
        // Tag the root with this item's hash code
        viewBinding.root.tag = hashCode()
        return viewBinding
    }

    override fun bindView(v: View): Any = OfferTypeTBinding.bind(v)

    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        val viewBinding = binding as OfferTypeTBinding
        val view = SubOfferBinding(this, activity, fragment, viewBinding)

        // The alert has no slot in the layout, so it is bound with Unit.
        view.subViews.add(alert.bindTo(activity, fragment, Unit))
        view.subViews.add(clipButton.bindTo(activity, fragment, viewBinding.clipButton))
        view.subViews.add(deClipButton.bindTo(activity, fragment, viewBinding.deClipButton))
        view.subViews.add(disabledButton.bindTo(activity, fragment, viewBinding.disabledButton))
        view.subViews.add(loader.bindTo(activity, fragment, viewBinding.loader.root))

        with(view.binding as OfferTypeTBinding) {
            // The image and title are applied once per bind from the constructor values and are
            // not observed.
            ViewUtils.loadImage(typeTImage, couponImage)
            gs.p_2.a(typeTLabel, couponTitle)
        }
        return view
    }
}

// The type T offer's image and label under the names that its item binds them by.
private val OfferTypeTBinding.typeTImage get() = typeImage
private val OfferTypeTBinding.typeTLabel get() = typeLabel
