/*
 * Builds a code-entry offer row made of four child components, a dialog, a loader, a text field
 * and a validate button, plus a background URL and an image that can change after binding. The two
 * changeable values are held in LiveDataDelegate instances and exposed as plain var properties
 * through delegation. createHolder wires each child binder into an OfferBHolder and then
 * subscribes the holder to both live values, so assigning backgroundUrl or image later refreshes
 * the bound views.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttons.ActionButton
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.LoaderPresenter
import app.components.ViewBinder
import app.dialog.DialogVC
import app.ui.binding.CouponValidationBinding
import app.ui2.CasinoFieldVC
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.view.live.LiveDataDelegate
import tech.skot.core.components.observe

class CodeEntryOffer(

    val dialog: DialogVC,
    val loader: LoaderPresenter,
    val textEnter: CasinoFieldVC,
    val validateButton: ActionButton,
    backgroundUrl: String?,
    image: ImageWithFallback?

) : BaseDelegate(), OfferSectionM {

    /**
     * Wraps the constructor value so that every later assignment through backgroundUrl is seen by
     * the observer attached in createHolder.
     */
    val backgroundUrlLive = LiveDataDelegate(backgroundUrl)
    val imageLive = LiveDataDelegate(image)

    /**
     * Reads and writes go through backgroundUrlLive; assigning null here is passed on to
     * BackgroundUrlObserver like any other value.
     */
    var backgroundUrl: String? by backgroundUrlLive
    var image: ImageWithFallback? by imageLive
    
    override val layoutId: Int = R.layout.offer_type_j

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup): Any {
        val rootView = inflater.inflate(R.layout.offer_type_j, container, false)
        container.addView(rootView)
        val binding = CouponValidationBinding.bind(rootView)
        binding.root.setTag(hashCode())
        return binding
    }

    override fun bindBinding(view: View): Any = CouponValidationBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        val offerBinding = binding as CouponValidationBinding
        

        val holder = OfferBHolder(this, activity, fragment, offerBinding)
        
        // SECTION: Create Child Binders (Forwarding)
        val dialogBinder = dialog.createBinder(activity, fragment, Unit)
        holder.binders.add(dialogBinder)

        // The loader binds to the root of its nested included layout, not to the include binding
        // itself.
        val loaderBinder = loader.createBinder(activity, fragment, offerBinding.loader.root)
        holder.binders.add(loaderBinder)

        val enterBinder = textEnter.createBinder(activity, fragment, offerBinding.textEnter)
        holder.binders.add(enterBinder)

        val validateButtonBinder = validateButton.createBinder(activity, fragment, offerBinding.validateButton)
        holder.binders.add(validateButtonBinder)

        
        // SECTION: LiveData Binding (Observe Flow/LiveData)
        holder.observe(backgroundUrlLive, BackgroundUrlObserver(holder))
        holder.observe(imageLive, CouponImageObserver(holder))
        

        return holder
    }

}
