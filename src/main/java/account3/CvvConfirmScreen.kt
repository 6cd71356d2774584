/*
 * Presents the CVV confirmation screen's view: it inflates the payment card layout, binds six
 * child components to their parts of that binding and releases the same six. Inflation comes
 * first, through inflate, inflateView or bindView. bind then receives the binding, creates a
 * CvvConfirmScreenViewHolder and records each child's binder on it, so the holder keeps every
 * binding made.
 */
package account3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.ui.binding.PaymentCardBinding

import core.BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener

import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import app.dialog.Alert
import app.widget.ActionButton
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

class CvvConfirmScreen(
	val actionBar: ActionBarVC,
	val cvv: CasinoFieldVC,
	val expirationDate: CasinoFieldVC,
	val loader: LoaderPresenter,
	override val visibilityListener: VisibilityListener,
	private val continueButton: ActionButton,
	private val alert: Alert
) : BasePresenter(), RequestBuilderHelper {

	override fun release() {
            actionBar.release()
            alert.release()
            continueButton.release()
            cvv.release()
            expirationDate.release()
            loader.release()
	}

	override fun bind(
		activity: HostActivity,
		fragment: Fragment?,
		binding: Any
	): CvvConfirmScreenViewHolder {
            // Any binding of another type throws ClassCastException; after the cast, binding is
            // smart-cast so its child views can be read.
            binding as PaymentCardBinding
            val viewHolder = CvvConfirmScreenViewHolder(this, activity, fragment, binding)

            viewHolder.binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
            // The alert is bound with Unit, not a view from the layout.
            viewHolder.binders.add(alert.bindTo(activity, fragment, Unit))
            viewHolder.binders.add(continueButton.bindTo(activity, fragment, binding.continueButton))
            viewHolder.binders.add(cvv.bindTo(activity, fragment, binding.cvv))
            viewHolder.binders.add(expirationDate.bindTo(activity, fragment, binding.expirationDate))
            // The loader binds to the root view of the included loader layout.
            viewHolder.binders.add(loader.bindTo(activity, fragment, binding.loader.root))
            return viewHolder
	}

	fun inflateBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean
	): PaymentCardBinding {
            // Inflating with attachToParent false returns the new root itself, which is then added
            // to the parent by hand.
            val root = inflater.inflate(layoutId, parent, false)
            if (attachToParent) {
                // A null parent here throws NullPointerException; inflateView always passes one.
                parent!!.addView(root)
            }
            val bind = PaymentCardBinding.bind(root)
            root.tag = hashCode()
            return bind
	}

	override fun inflate(inflater: LayoutInflater): PaymentCardBinding = inflateBinding(inflater, null, false)

	override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): PaymentCardBinding =
		inflateBinding(inflater, parent, true)

	override fun bindView(view: View): PaymentCardBinding = PaymentCardBinding.bind(view)

	override val activityClass: Class<BaseActivity> = BaseActivity::class.java

	override val layoutId = R.layout.c_b4x_cvv_confirm_screen
}
