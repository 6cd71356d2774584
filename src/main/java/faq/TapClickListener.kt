/*
 * Adapts a no-argument action into a View.OnClickListener that runs it on every click.
 */
package faq

import android.view.View

class TapClickListener(
    private val tapAction: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        tapAction()
    }
}
