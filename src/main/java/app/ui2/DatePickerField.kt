package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.PairTextBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R
import kotlinx.datetime.LocalDate
import tech.skot.view.live.a_2

class DatePickerField(
    private val hint: String,
    private val onDatePicked: (LocalDate) -> Unit,
    enabled: Boolean?,
    selectedDate: String,
    startDate: LocalDate
) : BaseDelegate(), SummaryView {

    override val layoutId = R.layout.casino_date_picker

    // Observable holders, handed to the presenter for binding
    private val enabledLiveData = a_2(enabled)
    private val startDateLiveData = a_2(startDate)
    private val selectedDateLiveData = a_2(selectedDate)

    private var enabled: Boolean? by enabledLiveData
    var startDate: LocalDate by startDateLiveData
    private var selectedDate: String by selectedDateLiveData

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): PairTextBinding {
        // The layout root must be a TextView or this cast throws. It is inflated unattached and
        // then added to the parent by hand inside also.
        val view = inflater.inflate(layoutId, parent, false) as TextView
        return PairTextBinding(view, view).also {
            parent.addView(view)
            // Tags the view with this delegate's hashCode.
            view.tag = hashCode()
        }
    }

    override fun bindView(rootView: View): PairTextBinding {
        // Both binding slots receive the same root view, which must be a TextView.
        return PairTextBinding(rootView as TextView, rootView)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<Any> {
        // A form row hands its content box: the field is inflated into it.
        val presenter = CouponViewHolder(this, activity, fragment, binding as? PairTextBinding ?: inflateView(activity.layoutInflater, binding as ViewGroup))
        (presenter.binding as PairTextBinding).rootView.hint = hint
        presenter.onItemSelected = onDatePicked

        // showTitle and showDate write through the delegated properties above, so their values
        // land in the holders observed here.
        presenter.observe(enabledLiveData, FocusBinder(presenter))
        presenter.observe(selectedDateLiveData, LabelBinder(presenter))
        presenter.observe(startDateLiveData, ActivityBinder(presenter))

        return presenter
    }

    /** A null title (no date) clears the field, which shows its hint again. */
    override fun showTitle(value: String?) {
        selectedDate = value ?: ""
    }

    /** A null date leaves the picker's start date as it is. */
    override fun showDate(value: LocalDate?) {
        value?.let { startDate = it }
    }
}
