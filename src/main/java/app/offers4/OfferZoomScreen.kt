/*
 * Screen proxy for the zoomed offer popin. It holds the action button, advantages list and loader
 * child proxies, plus a description kept in a live value. bindScreen creates an OfferZoomViewModel
 * and binds each child to its part of the layout. It also wires the close button and observes the
 * description, so every later assignment rebinds txtDescription. release frees the same three
 * children.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.ListSpec
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.quiz.ActionButton
import tech.skot.core.view.SKSpan as DateValue
import app.text.bind
import app.ui.binding.AdvantagesBinding
import app.view.setDebouncedClick
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2

class OfferZoomScreen(override val visibilityListener: VisibilityListener,
                      val actionButton: ActionButton,
                      val advantages: ListSpec,
                      private val loader: LoaderPresenter,
                      private val onTapClose:()->Unit,
                      descriptionInitial: ArrayList<DateValue>)
    : BasePresenter<AdvantagesBinding>(), ListView {
    /**
     * Seeded with descriptionInitial; because description delegates here, each assignment reaches
     * the observer set up in bindScreen.
     */
    private val descriptionLD = a_2<List<DateValue>>(descriptionInitial)
    var description: List<DateValue> by descriptionLD

    /** The description replaced, as the zoom's contract (ListView) sets its items. */
    override fun setItems(list: ArrayList<*>) {
        // Items of other types are dropped, so a list of three holding one DateValue gives a
        // one-item description, and an empty list clears it.
        description = list.filterIsInstance<DateValue>()
    }
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =inflateBinding(inflater,container,true)
    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater,null,false)
    override val layoutId = R.layout.popin_zoom_offer_a_screen
    override val activityClass = BaseActivity::class.java
    override fun release() {
        actionButton.release()
        advantages.release()
        loader.release()
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdvantagesBinding {
        // Inflated unattached so the view is added explicitly only when attachToParent is true;
        // inflate therefore needs a non-null container, or parent!! throws.
        val view = layoutInflater.inflate(R.layout.popin_zoom_offer_a_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = AdvantagesBinding.bind(view)
        // The root is tagged with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun bind(view: View): AdvantagesBinding {
        return AdvantagesBinding.bind(view)
    }

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: AdvantagesBinding
    ) = OfferZoomViewModel(this,activity,fragment,binding).apply{
        children.add(actionButton.bind(activity,fragment,binding.actionButton))
        children.add(advantages.bind(activity,fragment,binding.advantages))
        children.add(loader.bind(activity,fragment,binding.loader.root))
        // Taps on close are debounced by 500 ms before onTapClose runs.
        binding.btnClose.setDebouncedClick(onTapClose, true, 500L)
        // The observer is bound to this view model and writes each new description into
        // txtDescription.
        observe(descriptionLD,OfferZoomDescriptionObserver(this))
    }

    private class OfferZoomDescriptionObserver(private val viewModel: OfferZoomViewModel): (List<DateValue>)->Unit {
        override fun invoke(it : List<DateValue>) {
            viewModel.binding.txtDescription.bind(it)
        }
    }
}
