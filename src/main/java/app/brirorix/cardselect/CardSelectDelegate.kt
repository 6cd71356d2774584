/*
 * Builds the saved-cards popin for a card-selection screen and wires it to its alert, card list
 * and add-card button. The base screen proxy calls inflateInParent or inflateStandalone to get a
 * binding, then createHolder to attach the children. Those children are the alert and the card
 * list, which are bound into the holder's subViews. On removal only the card list is told, through
 * onRemove.
 */
package app.brirorix.cardselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.dialog.Alert
import app.extensions.setDebouncedClick
import app.ui.binding.SavedCardsBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.view.BoundList
import app.view.HostActivity
import app.view.VisibilityListener

import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class CardSelectDelegate(

    override val visibilityListener: VisibilityListener,
    private val alert: Alert,
    private val cards: BoundList,
    private val onTapAddCb: () -> Unit,

    ) : BasePresenter<SavedCardsBinding>(), AcsError {
    override val layoutResID = R.layout.popin_select_cb_card

    override val activityClass = BaseActivity::class.java

    override fun onRemove() {
        cards.onRemove()
    }

    override fun createBinding(view: View): SavedCardsBinding = SavedCardsBinding.bind(view)

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): SavedCardsBinding {
        // Inflating with attachToRoot false makes the result the new popin root, not the parent,
        // so binding and tag target the popin; the parent is attached by hand below.
        val view = layoutInflater.inflate(R.layout.popin_select_cb_card, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        val binding = SavedCardsBinding.bind(view)
        // The root is tagged with this proxy's hashCode, linking the inflated view to the proxy
        // that built it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup) =
        inflate(inflater, parent, true)

    /**
     * With no parent the view gets no layout params from a container and is never added anywhere.
     */
    override fun inflateStandalone(inflater: LayoutInflater) = inflate(inflater, null, false)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SavedCardsBinding,
    ): CardSelectHolder {
        val holder = CardSelectHolder(this, activity, fragment, binding)
        holder.subViews.add(alert.bind(activity, fragment, Unit))
        // The card list is bound into the binding's cards container, so cards appear inside this
        // popin.
        holder.subViews.add(cards.bind(activity, fragment, binding.cards))
        // Taps on the add-card button are debounced with the flag true and 500L passed through.
        binding.btnAddCb.setDebouncedClick(onTapAddCb, true, 500L)
        return holder
    }

}
