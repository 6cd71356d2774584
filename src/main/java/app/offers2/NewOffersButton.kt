/*
 * Backs a new-offers banner whose count and label live in observable values. The holder built in
 * createHolder watches those values, so the setters on this object update a bound view.
 * inflateView attaches the inflated layout to its parent and tags the root with this object's hash
 * code. createHolder then wraps that binding, binds the consult button as a child and wires the
 * root tap.
 */
package app.offers2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.OffersBannerBinding
import cs.BaseDelegate
import cs.HostActivity
import ds.ActionButton
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import app.widget.ViewUtils

class NewOffersButton(
    val consultButton: ActionButton,
    val tapRoot: () -> Unit,
    newOfferLabelInitial: String
) : BaseDelegate(), SessionView {
    override val layoutRes: Int = R.layout.new_offers_button

    override fun createBinding(view: View): OffersBannerBinding = OffersBannerBinding.bind(view)

    val nbrOffersLive = a_2(0)

    /**
     * Reads and writes go through nbrOffersLive, so assignments reach the observer set in
     * createHolder.
     */
    var nbrOffers: Int by nbrOffersLive
        private set

    /** The count shown, as the promos screen reads it back. */
    val offersCount: Int get() = nbrOffers

    val newOfferLabelLive = a_2(newOfferLabelInitial)

    private var newOfferLabel: String by newOfferLabelLive

    /**
     * The retry count passed in is shown as the offers count.
     */
    override fun setRetryCount(retryCount: Int) {
        nbrOffers = retryCount
    }

    override fun onSessionError(message: String) {
        newOfferLabel = message
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): OffersBannerBinding {
        // Inflated with attachToRoot false and then added by hand, so v is the layout's own root.
        val v = inflater.inflate(layoutRes, parent, false)
        parent.addView(v)
        val binding = createBinding(v)
        binding.root.setTag(hashCode())
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): OffersButtonHolder {
        // Throws ClassCastException if given any other binding type.
        val view = binding as OffersBannerBinding
        val buttonHolder = OffersButtonHolder(this, activity, fragment, view)
        val buttonBinder = consultButton.bindView(activity, fragment, view.consultButton)
        buttonHolder.children += buttonBinder
        ViewUtils.bindTap(view.root, tapRoot, true, 500L)

        // The banner is only shown when there are new offers
        buttonHolder.observe(nbrOffersLive) { count ->
            ViewUtils.setVisible(view.root, count > 0)
            // E.g. count 0 hides the banner, and count 3 shows it with the text 3.
            view.newOffersCount.text = count.toString()
        }
        buttonHolder.observe(newOfferLabelLive) {
            view.newOfferText.text = it
        }
        return buttonHolder
    }

    override fun release() {}
}
