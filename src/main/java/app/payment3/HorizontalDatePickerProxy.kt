/*
 * Builds the horizontal date picker's Android view and holds its state and commands. The payment
 * date label lives in paymentDateLive, while widthLive, nextClicks and previousClicks carry
 * requests to the view. createPresenter creates the binders of the list and of both arrow buttons,
 * and gives the position callback to the view. It also connects each of these fields to its
 * handler through observe or observeMessage. setOnDaySelected, notifyNext and notifyPrevious only
 * post to these fields, so they reach the view through those handlers: a width listener, or a snap
 * scroll one position forward or back.
 */
package app.payment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.button.ButtonSpec
import tech.skot.core.view.SKSpan as TextSpan
import app.ui.binding.PaymentListBinding
import app.view.BaseDelegate
import app.view.HostActivity
import app.view.ListSpec
import app.view.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

class HorizontalDatePickerProxy(
    val list: ListSpec,
    val nextDate: ButtonSpec,
    val previousDate: ButtonSpec,
    val onPositionChanged: Function1<kotlin.Int, kotlin.Unit>,
    val useBackground: Boolean,
    paymentDateInitial: List<TextSpan>
) : BaseDelegate(),
    DatePickerContract {
    val paymentDateLive = a_2(paymentDateInitial)
    override var paymentDate: List<TextSpan> by paymentDateLive
    val widthLive: d_2<GetWidthOfListData> = d_2(0)
    val nextClicks: d_2<kotlin.Unit> = d_2(0)
    val previousClicks: d_2<kotlin.Unit> = d_2(0)

    override val layoutId: Int = R.layout.horizontal_date_picker

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): kotlin.Any {
        val view = inflater.inflate(R.layout.horizontal_date_picker, parent, false)
        parent.addView(view)
        val binding = PaymentListBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: kotlin.Any?
    ): ViewBinder<*> {
        val view = HorizontalDatePickerView(this, activity, fragment, binding as PaymentListBinding)
        // The child binders go into view.items, and release frees the same three specs.
        view.items.add(list.createBinder(activity, fragment, binding.list))
        view.items.add(nextDate.createBinder(activity, fragment, binding.nextDate))
        view.items.add(previousDate.createBinder(activity, fragment, binding.previousDate))
        view.onPositionChanged = onPositionChanged
        // A false useBackground removes the root background.
        if (!useBackground) {
            view.binding.root.background = null
        }
        view.observe(paymentDateLive, PaymentDateLabelUpdater(view))
        view.observeMessage(widthLive, WidthListener(view))
        view.observeMessage(nextClicks, ScrollToNextHandler(view))
        view.observeMessage(previousClicks, ScrollToPreviousHandler(view))
        return view
    }

    override fun release() {
        list.release()
        nextDate.release()
        previousDate.release()
    }

    override fun bindingOf(view: View): kotlin.Any {
        return PaymentListBinding.bind(view)
    }

    /**
     * Wraps the day-selected callback so it can be posted through widthLive; WidthListener later
     * calls it with the list's laid-out width.
     */
    data class GetWidthOfListData(val width: Function1<Int, kotlin.Unit>)

    override fun setOnDaySelected(onDaySelected: Function1<Int, kotlin.Unit>) {
        /**
         * The callback is not called here; WidthGlobalLayoutListener calls it with the list width
         * after the list's next layout.
         */
        widthLive.a(GetWidthOfListData(onDaySelected))
    }

    override fun notifyNext() {
        nextClicks.a(kotlin.Unit)
    }

    override fun notifyPrevious() {
        previousClicks.a(kotlin.Unit)
    }
}
