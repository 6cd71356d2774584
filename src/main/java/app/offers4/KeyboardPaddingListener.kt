/*
 * Adjusts the card list's top padding on each global layout pass, depending on whether the
 * on-screen keyboard appears to be open.
 */
package app.offers4

import android.view.ViewTreeObserver
import app.core.toPixelSize
import tech.skot.core.view.DpDimen
import app.ui.binding.CardStackBinding

class KeyboardPaddingListener(val binding: CardStackBinding, val screen: TypeHelper) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(binding) {
            // Compares the whole window with this screen's root: for example, 2000 minus 1200
            // gives 800, which counts as open.
            val heightDiff = root.rootView.height - root.height

            // A height difference above 500 px is taken as an open keyboard
            val keyboardOpen = if (heightDiff > 500) {
                screen.logger.log("keyboard opened: ${heightDiff}")
                true
            } else {
                screen.logger.log("keyboard closed: ${heightDiff}")
                false
            }

            // The second argument of setPadding is the top edge. An open keyboard removes the top
            // gap; otherwise 50 dp is converted to pixels for the screen's context.
            val end = if (keyboardOpen) 0 else DpDimen(50).toPixelSize(screen.context)
            list.setPadding(0, end, 0, 0)
        }
    }
}
