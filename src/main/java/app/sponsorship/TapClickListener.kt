package app.sponsorship

import android.view.View

/**
 * Handles generic tap events on rows
 *
 * @param onTap the action to trigger on tap
 */
internal class TapClickListener(private val onTap: () -> Unit) : View.OnClickListener {
    /**
     * The clicked view, which may be null, is ignored.
     */
    override fun onClick(v: View?) = onTap()
}
