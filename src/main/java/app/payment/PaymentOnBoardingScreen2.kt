/*
 * Presenter for the payment onboarding pager screen. It holds five children: the action bar, the
 * activate, next and previous buttons, and the pager. bindViews creates a PageIndicatorViewHolder
 * and adds to it one binder per child, each attached to that child's view in the
 * PaymentPagerBinding. releaseViews releases the same five children. inflateLayout inflates
 * payment_on_boarding_screen and tags the root view with this presenter's hashCode.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.navigation.PagerPresenter
import app.base.VisibilityListener
import app.components.ActionButton
import app.ui.binding.PaymentPagerBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

internal class PaymentOnBoardingScreen(
        @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
        private val actionBar: ActionBarVC,
        private val activatePaymentButton: ActionButton,
        private val nextButton: ActionButton,
        private val pager: PagerPresenter,
        private val previousButton: ActionButton,

) : BasePresenter<PaymentPagerBinding>(), LoaderBinding {
    /**
     * Mirrors bindViews: each child that gets a binder there is released here.
     */
    override fun releaseViews() {
        actionBar.releaseViews()
        activatePaymentButton.releaseViews()
        nextButton.releaseViews()
        pager.releaseViews()
        previousButton.releaseViews()
    }

    /**
     * Each binder is tied to the matching view field of the binding and collected in the returned
     * holder's viewBinders.
     */
    override fun bindViews(activity: HostActivity, fragment: Fragment, binding: PaymentPagerBinding): PageIndicatorViewHolder {
    	var s = PageIndicatorViewHolder(this, activity, fragment, binding)

        s.viewBinders.add(actionBar.createBinder(activity, fragment, binding.actionBar ))
        s.viewBinders.add(activatePaymentButton.createBinder(activity, fragment, binding.activatePaymentButton ))
        s.viewBinders.add(nextButton.createBinder(activity, fragment, binding.nextButton ))
        s.viewBinders.add(pager.createBinder(activity, fragment, binding.pager ))
        s.viewBinders.add(previousButton.createBinder(activity, fragment, binding.previousButton ))

        return s
    }

    override val layoutResId: Int = R.layout.payment_on_boarding_screen

    /**
     * Returns the constructor's listener. The JvmName on the property getter stops it from
     * clashing with this method's JVM signature.
     */
    override fun getVisibilityListener(): VisibilityListener {
        return this.visibilityListener
    }

    override fun getActivityClass() = BaseActivity::class.java
    /**
     * With rootAttachedDirectly false, or with a null root, the view is returned unattached.
     */
    fun inflateLayout(layoutInflater: LayoutInflater, root: ViewGroup?, rootAttachedDirectly: Boolean): PaymentPagerBinding {
        // Inflated with attachToRoot false so the view itself is returned. root only supplies
        // layout params here.
        val view = layoutInflater.inflate(layoutResId, root, false)
        if (rootAttachedDirectly) {
            root?.addView(view)
        }
        val binding = PaymentPagerBinding.bind(view)
        // Tags the root view with this presenter's hashCode.
        binding.root.setTag(hashCode())

        return binding
    }

    /**
     * Binds an existing view without inflating a new one.
     */
    override fun bindingOf(view: View) = PaymentPagerBinding.bind(view)

    /**
     * Dialog content has no parent, so nothing is attached.
     */
    override fun inflateForDialog(layoutInflater: LayoutInflater) = inflateLayout(layoutInflater, null, false)

    /**
     * Inflates and adds the view to parent straight away.
     */
    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) = inflateLayout(layoutInflater, parent, true)
}
