/*
 * Binds a MultilineInputItem to a TextInputBinding by passing all four constructor arguments
 * straight to ViewBinder.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.TextInputBinding
import cs.HostActivity
import cs.ViewBinder

class DatePickerPresenter(
    proxy: MultilineInputItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TextInputBinding
) : ViewBinder<TextInputBinding>(proxy, activity, fragment, binding)
