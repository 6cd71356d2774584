/*
 * Bundles a host activity with a view so both travel as one value.
 */
package app.actions

import android.view.View
import app.ui.HostActivity

internal class ActivityHolder(
    val activity: HostActivity,
    view: View
) {
    val view: View = view
}
