/*
 * Resolves a view's size. It returns at once when sizeOrNull already gives one; otherwise it
 * suspends until a ViewPreDrawListener resumes it during a later pre-draw pass.
 */
package coil.size

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [ViewSizeResolver] that computes the size of [view].
 */
data class RealViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override suspend fun size(): Size {
        return sizeOrNull() ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = ViewPreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // On cancellation the listener must be removed so that a pending pre-draw cannot try
            // to resume a dead coroutine.
            continuation.invokeOnCancellation {
                // A ViewTreeObserver that is no longer alive throws on removal, so the view's
                // current observer is used in that case.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }
}
