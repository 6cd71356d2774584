/*
 * Delegate for the type A offer zoom. It holds an action button, a loader and a mentor code field,
 * plus description, icon and title values. inflateView inflates, attaches and tags the layout.
 * bindPresenter binds the three child components into their slots and has the view observe the
 * three value holders, so later writes to description, iconButton or setTitle reach the screen.
 * The same instance also serves the OfferDetailActions contract.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import components.BaseDelegate
import components.HostActivity
import components.LoaderPresenter
import components.ViewBinder
import app.ui.binding.MentorCodeBinding as OfferTypeAZoomBinding
import fields.InputField
import fr.valtavik.fidelite.R
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2

class OfferTypeAZoomItem(
    val actionButton: ActionButton,
    private val loader: LoaderPresenter,
    val mentorCodeField: InputField
) : BaseDelegate(), OfferDetailActions {

    /**
     * The description starts empty and the icon and title start null until a setter writes them.
     */
    private val descriptionLD = a_2("")
    private val iconButtonLD = a_2<Icon?>(null)
    private val titleLD = a_2<String?>(null)

    override val layoutRes: Int = R.layout.offer_type_a_zoom

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Any {
        val view = inflater.inflate(R.layout.offer_type_a_zoom, parent, false)
        parent.addView(view)
        val viewBinding = OfferTypeAZoomBinding.bind(view)
        // Tag the root with this item's hash code
        viewBinding.root.tag = hashCode()
        return viewBinding
    }

    override fun bindView(v: View): Any = OfferTypeAZoomBinding.bind(v)

    /**
     * Reads and writes go through descriptionLD, the same holder that bindPresenter observes, and
     * iconButton likewise goes through iconButtonLD.
     */
    var description: String by descriptionLD
    var iconButton: Icon? by iconButtonLD
    /**
     * Writes straight to the observed title holder, so a bound view picks up the new title.
     */
    override fun setTitle(title: String) { titleLD.value = title }

    // The zoom's contract (OfferDetailActions) on this view: the ticket is the action button, the
    // user info the mentor code field, the action's drawable the icon button.
    override fun getTicket(): ActionButton = actionButton
    /**
     * The cast throws ClassCastException if the mentor code field is not a CasinoFieldVC.
     */
    override fun getUserInfo(): app.ui2.CasinoFieldVC = mentorCodeField as app.ui2.CasinoFieldVC
    /**
     * Goes through the iconButton property, so the observed icon holder receives the drawable.
     */
    override fun setAction(action: design.DrawableRef) { iconButton = action }

    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        val viewBinding = binding as OfferTypeAZoomBinding
        val view = OfferTypeOView(this, activity, fragment, viewBinding)

        // Each child's binder is added to subViews together with its matching slot in the binding.
        // The loader binds to the root of its included layout.
        view.subViews.add(actionButton.bindTo(activity, fragment, viewBinding.actionButton))
        view.subViews.add(loader.bindTo(activity, fragment, viewBinding.loader.root))
        view.subViews.add(mentorCodeField.bindTo(activity, fragment, viewBinding.mentorCodeField))

        // Each holder gets its own observer built on this same view.
        view.observe(descriptionLD, DescriptionObserver(view))
        view.observe(iconButtonLD, IconButtonObserver(view))
        view.observe(titleLD, TitleObserver(view))
        return view
    }
}
