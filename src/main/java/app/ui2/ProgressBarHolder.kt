/*
 * Binds a ProgressBarVC proxy directly to a ProgressBar, which serves as the binding, with no
 * added behavior.
 */
package app.ui2

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import core.HostActivity
import core.ViewBinder

class ProgressBarHolder(
    proxy: ProgressBarVC,
    activity: HostActivity,
    fragment: Fragment?,
    progressBar: ProgressBar
) : ViewBinder<ProgressBar>(proxy, activity, fragment, progressBar)
