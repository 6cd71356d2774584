/*
 * View binder for a pair-text layout tied to a DatePickerField proxy. It holds an optional
 * date-selection callback that starts as null.
 */
package app.ui2

import androidx.fragment.app.Fragment
import kotlinx.datetime.LocalDate as Birthdate
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.PairTextBinding

class CouponViewHolder(
    override val proxy: DatePickerField,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PairTextBinding
) : ViewBinder<PairTextBinding>(proxy, activity, fragment, binding) {
    var onItemSelected: ((Birthdate) -> Unit)? = null

}
