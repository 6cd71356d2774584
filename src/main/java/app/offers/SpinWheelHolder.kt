package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.ActivateOptionBinding2
import components.HostActivity
import components.ViewBinder

/**
 * Binds ActivateOptionBinding2 under an ActivateOblaVioView parent, with no behaviour of its
 * own.
 */
class SpinWheelHolder(parent: ActivateOblaVioView, activity: HostActivity, fragment: Fragment?, binding: ActivateOptionBinding2) : ViewBinder<ActivateOptionBinding2>(parent, activity, fragment, binding)
