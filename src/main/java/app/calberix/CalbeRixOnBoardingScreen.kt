/*
 * Presents the payment on-boarding screen by inflating scan_express_on_boarding_screen into a
 * PaymentScreenBinding. When bound, it creates a CalbeRixOnBoardingView, binds the action bar,
 * add-card button, alert, loader and snackbar as its child views, and wires the payment tabs and
 * the play and start controls to the constructor callbacks. Both inflation paths go through
 * inflate, which tags the root with this screen's hash code.
 */
package app.calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.button.ActionButton
import app.core.BasePresenter
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.dialog.Alert
import app.ui.binding.PaymentScreenBinding
import app.ui2.ActionBarVC
import app.view.setDebouncedClick
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2

class CalbeRixOnBoardingScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val addCardButton: ActionButton,
    val alert: Alert,
    val loader: LoaderPresenter,
    val snackBar: f_2,
    val onTapPaymentType: (paymentType: Boolean) -> Unit,
    val onTapPlay: () -> Unit,
    val onTapStart: () -> Unit,
) : BasePresenter<PaymentScreenBinding>(), LocationContract {

    @LayoutRes override val layoutId = R.layout.scan_express_on_boarding_screen

    override val activityClass: Class<out BaseActivity>
        get() = BaseActivity::class.java

    override fun inflateView(inflater: LayoutInflater): PaymentScreenBinding {
        return inflate(inflater, null, false)
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): PaymentScreenBinding {
        return inflate(inflater, parent, true)
    }

    override fun bindingOf(view: View): PaymentScreenBinding {
        return PaymentScreenBinding.bind(view)
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): PaymentScreenBinding {
        // Inflates without attaching so the returned view is the screen root; when attachToParent
        // is true a null parent makes the !! throw.
        val view = layoutInflater.inflate(R.layout.scan_express_on_boarding_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = PaymentScreenBinding.bind(view)
        // Marks the root view with the identity of this screen
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PaymentScreenBinding,
    ): CalbeRixOnBoardingView {
        val viewBinder = CalbeRixOnBoardingView(this, activity, fragment, binding)

        with(binding) {
            // Qualified with this@ because inside with(binding) the bare names actionBar,
            // addCardButton and loader resolve to the binding's views, which serve here as bind
            // targets.
            viewBinder.childViews.add(this@CalbeRixOnBoardingScreen.actionBar.bindTo(activity, fragment, actionBar))
            viewBinder.childViews.add(this@CalbeRixOnBoardingScreen.addCardButton.bindTo(activity, fragment, addCardButton))
            // The alert is bound to Unit rather than to a view, while the snackbar below is bound
            // to the binding root.
            viewBinder.childViews.add(alert.bindTo(activity, fragment, Unit))
            viewBinder.childViews.add(this@CalbeRixOnBoardingScreen.loader.bindTo(activity, fragment, loader.root))
            viewBinder.childViews.add(snackBar.bindTo(activity, fragment, root))


            // The !! on getTabAt means the layout must hold at least two tabs or binding throws;
            // tab 0's view becomes centralImage and tab 1's leftImage.
            tabLayoutPayment.addOnTabSelectedListener(
                CardWithPaymentViewModel(
                    cardTypeSelected = this@CalbeRixOnBoardingScreen.onTapPaymentType,
                    viewBinder = viewBinder,
                    centralImage = tabLayoutPayment.getTabAt(0)!!.view,
                    leftImage = tabLayoutPayment.getTabAt(1)!!.view
                )
            )

            // The play icon and its label both trigger onTapPlay, each with a 500 ms debounce.
            ivPlay.setDebouncedClick(this@CalbeRixOnBoardingScreen.onTapPlay, true, 500L)
            tvPlay.setDebouncedClick(this@CalbeRixOnBoardingScreen.onTapPlay, true, 500L)
            btnStart.setDebouncedClick(this@CalbeRixOnBoardingScreen.onTapStart, true, 500L)
        }

        return viewBinder
    }

    override fun onDetach() {
    }

}
