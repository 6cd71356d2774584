/*
 * A pre-draw listener that finishes RealViewSizeResolver's suspended request. On each pre-draw it
 * asks the resolver for a size, and once one exists it unregisters itself and resumes the
 * continuation.
 */
package coil.size

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ViewPreDrawListener(
    private val view: ViewSizeResolver<*>,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    // Guards against resuming the continuation more than once.
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = view.sizeOrNull()
        if (size != null) {
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(this)
            } else {
                view.view.viewTreeObserver.removeOnPreDrawListener(this)
            }

            // If another pre-draw fires before removal takes effect, this flag stops a second
            // resume, which would throw.
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        // Returning true always lets the draw go ahead, whether or not a size was found.
        return true
    }
}
