package app.ui2

import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.TextBinding

/**
 * View holder pairing a TextFieldDelegate with its TextBinding.
 */
class TextInputHolder(
    proxy: TextFieldDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: TextBinding) :
    ViewBinder<TextBinding>(proxy, activity, fragment, binding)
