/*
 * Delegate for the offer_type_j_new_offer screen, built from child components and two observable
 * values. inflateView and bindView produce a CouponBinding. createHolder wraps the binding in an
 * OfferProxyPresenterAlt, attaches a binder for each child component and observes both values.
 * Assigning backgroundUrl or image after creation pushes the new value to any holder that observes
 * it.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttons.ActionButton
import app.core.BaseDelegate
import app.core.HostActivity
import app.core.LoaderPresenter
import app.dialog.DialogVC
import app.ui.binding.CouponBinding
import app.ui2.CasinoFieldVC
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.view.live.a_2
import tech.skot.core.components.observe

class NewOfferScreen(
        private val dialog: DialogVC,
        private val loader: LoaderPresenter,
        private val skipButton: ActionButton,
        private val textEnter: CasinoFieldVC,
        private val validateButton: ActionButton,
        backgroundUrl : String?, image : ImageWithFallback?) :
        BaseDelegate(), QuizFlow {

    /**
     * Despite its name, titleLive holds the background URL; the property below reads and writes
     * through it.
     */
    private val titleLive = a_2(backgroundUrl)
    var backgroundUrl : String? by titleLive
    /**
     * stateLive holds the image that the property below reads and writes.
     */
    private val stateLive = a_2(image)
    var image : ImageWithFallback? by stateLive

    override fun getLayoutRes(): Int = R.layout.offer_type_j_new_offer
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup) = CouponBinding.inflate(inflater, parent, false).also {
        parent.addView(it.root)
        it.root.tag = hashCode()
    }

    override fun bindView(view: View) = CouponBinding.bind(view)

    /**
     * The binding passed in must be a CouponBinding, or the cast throws.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any) = OfferProxyPresenterAlt(this, activity, fragment, binding as CouponBinding).also { holder->
        holder.binders.add(dialog.createBinder(activity, fragment, Unit))
        holder.binders.add(loader.createBinder(activity, fragment, holder.binding.loader.root))
        holder.binders.add(skipButton.createBinder(activity, fragment, holder.binding.skipButton))
        holder.binders.add(textEnter.createBinder(activity, fragment, holder.binding.textEnter))
        holder.binders.add(validateButton.createBinder(activity, fragment, holder.binding.validateButton))
        // Changes to backgroundUrl reach the view through BackgroundImageSetter, and changes to
        // image through CouponImageBinder.
        holder.observe(titleLive, BackgroundImageSetter(holder))
        holder.observe(stateLive, CouponImageBinder(holder))
    }
}
