/*
 * Connects the four-times payment contract to an Android layout. amount is read and written
 * through amountLive, and createBinding inflates the layout and attaches it to the parent.
 * createPresenter wraps that binding in a FourTimesPaymentView and passes amountLive and an
 * AmountTextUpdater to observe. createBinding's result must reach createPresenter, because the
 * binding argument is cast to MonthlyAmountsBinding.
 */
package app.payment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.MonthlyAmountsBinding
import app.view.BaseDelegate
import app.view.HostActivity
import app.view.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class FourTimesPaymentProxy() : BaseDelegate(),
    FourTimesPaymentContract {
    val amountLive = a_2("")
    override var amount: String by amountLive

    override val layoutId: Int = R.layout.payment_four_times

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): kotlin.Any {
        val view = inflater.inflate(R.layout.payment_four_times, parent, false)
        parent.addView(view)
        val binding = MonthlyAmountsBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: kotlin.Any?
    ): ViewBinder<*> {
        // The cast throws ClassCastException if the binding is not a MonthlyAmountsBinding.
        val view = FourTimesPaymentView(this, activity, fragment, binding as MonthlyAmountsBinding)
        view.observe(amountLive, AmountTextUpdater(view))
        return view
    }

    override fun release() {
        throw NullPointerException()
    }

    override fun bindingOf(view: View): kotlin.Any {
        return MonthlyAmountsBinding.bind(view)
    }
}
