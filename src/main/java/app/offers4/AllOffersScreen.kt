/*
 * Holds the view state of the all-offers screen and connects it to an inflated layout. Callers
 * change the offer colour and the empty state through setCategoryColor and setEnabled, which write
 * into live values. C5 creates the AllOffersViewHolder, binds the six child components to their
 * parts of the binding, and registers observers that recolour the header and back-to-top button
 * and scroll the list. refreshProfile sends a one-shot event that returns the list to its first
 * item. connectedState and push reach through the visibility listener, which is cast to
 * OffersByCategoryScreen.
 */
package app.offers4

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.offers3.OffersHeaderItem
import cardheader.CardHeaderVC
import cs.c_2
import cs.i0_2
import cs.k1_2
import cs.q0_2
import cs.q1_2
import cs.t_2
import ds.i_2
import app.dialog.w_2
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.ui.binding.OffersBinding as AllOffersScreenBinding
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

class AllOffersScreen(
    override val visibilityListener: q1_2,
    private val btnBackToTop: i_2,
    private val cardHeader: CardHeaderVC,
    private val dialog: w_2,
    private val loader: q0_2,
    private val offersHeader: OffersHeaderItem,
    private val offersList: i0_2,
    private val onClickBack: () -> Unit,
    offerColorInitial: gs.c_2,
) : k1_2<AllOffersScreenBinding>(), ProfileView {

    override val layoutId = R.layout.all_offers_screen

    /**
     * Live values for the two delegated properties below and for the scroll event. They are
     * declared first because the delegates are read when the properties are set, and C5 observes
     * them.
     */
    private val noOfferToActiveLive = a_2<Boolean>(false)
    private val offerColorLive = a_2<tech.skot.core.view.Color>(offerColorInitial)
    private val scrollToTopEvent = d_2<Unit>(0)

    var noOfferToActive: Boolean by noOfferToActiveLive

    var offerColor: tech.skot.core.view.Color by offerColorLive

    /** The category's colour and the empty state, as the profile view's callers set them. */
    override fun setCategoryColor(color: tech.skot.core.view.Color) { offerColor = color }
    /**
     * setEnabled(false) sets noOfferToActive to true. The observer in C5 then passes the inverse,
     * false, for the header background.
     */
    override fun setEnabled(enabled: Boolean) { noOfferToActive = !enabled }

    override fun x5(): Int? = layoutId

    override fun D5(): Class<BaseActivity> = BaseActivity::class.java

    override fun E5(): q1_2 = visibilityListener

    fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AllOffersScreenBinding {
        // Inflates without attaching, then adds the view itself when attach is true. In that case
        // parent must be non-null, or the !! throws. The root is tagged with this screen's
        // hashCode.
        val view = inflater.inflate(R.layout.all_offers_screen, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        return AllOffersScreenBinding.bind(view).apply {
            root.setTag(this@AllOffersScreen.hashCode())
        }
    }

    override fun F5(inflater: LayoutInflater): ViewBinding = inflateLayout(inflater, null, false)

    override fun y5(inflater: LayoutInflater, group: ViewGroup?): AllOffersScreenBinding =
        inflateLayout(inflater, group, true)

    override fun w5(view: View): AllOffersScreenBinding = AllOffersScreenBinding.bind(view)

    override fun C5(
        activity: c_2,
        fragment: Fragment?,
        binding: AllOffersScreenBinding
    ): AllOffersViewHolder {
        val fragmentViewModel = AllOffersViewHolder(this, activity, fragment, binding)
        with(fragmentViewModel) {
            // Each child component is bound to its part of the binding, and its result is kept in
            // n(). The dialog is bound with Unit instead of a view.
            n().add(btnBackToTop.t5(activity, fragment, binding.btnBackToTop))
            n().add(cardHeader.t5(activity, fragment, binding.cardHeader))
            n().add(dialog.t5(activity, fragment, Unit))
            n().add(loader.t5(activity, fragment, binding.loader.root))
            n().add(offersHeader.t5(activity, fragment, binding.offersHeader))
            n().add(offersList.t5(activity, fragment, binding.offersList))

            us.c_2.a(binding.btnBack, onClickBack, true, 500L)

            o(noOfferToActiveLive) { noOfferToActive ->
                us.c_2.d(binding.headerBackground, !noOfferToActive)
            }

            o(offerColorLive) { offerColor ->
                val color = aa.d2_2.i(offerColor, fragmentViewModel.d)
                // A darker shade of the offer color for the header and the back-to-top button
                val hsvColor = FloatArray(3)
                // Worked case: a colour with HSV value 0.8 becomes 0.6, with hue and saturation
                // kept. The single-argument HSVToColor returns it fully opaque.
                Color.colorToHSV(color, hsvColor)
                hsvColor[2] *= 0.75f
                val darkerColor = Color.HSVToColor(hsvColor)
                binding.headerBackground.setBackgroundColor(darkerColor)
                binding.btnBackToTop.setBackgroundColor(darkerColor)
            }

            // Fires each time refreshProfile sends the event.
            p(scrollToTopEvent) {
                binding.offersList.scrollToPosition(0)
            }
        }
        return fragmentViewModel
    }

    /**
     * Throws ClassCastException if binding is not an AllOffersScreenBinding.
     */
    override fun u5(activity: c_2, fragment: Fragment?, binding: Any): t_2<*> =
        C5(activity, fragment, binding as AllOffersScreenBinding)

    /**
     * Forwards A5 to the same six child components that C5 binds.
     */
    override fun A5() {
        btnBackToTop.A5()
        cardHeader.A5()
        dialog.A5()
        loader.A5()
        offersHeader.A5()
        offersList.A5()
    }

    override fun refreshProfile() {
        scrollToTopEvent.a(Unit)
    }

    /** The screen that this view shows (its visibility listener): its session, and a screen opened over it, as its card header's tap (RefreshLambda) reads them. */
    private val screen get() = visibilityListener as OffersByCategoryScreen
    /**
     * Both go through screen, so reading connectedState or calling push throws ClassCastException
     * when the visibility listener is not an OffersByCategoryScreen. The cast is redone on each
     * access.
     */
    val connectedState get() = screen.connectedState
    fun push(next: components.NavigationHelper) = screen.push(next)
}
