package app.view

import android.view.View
import android.view.ViewParent
import compat.ViewCompat
import continuations.BaseContinuation
import continuations.ContinuationImpl
import coroutines.Continuation
import coroutines.EmptyCoroutineContext
import intrinsics.BlockContinuation
import intrinsics.ContextBlockContinuation
import intrinsics.ContextReceiverBlockContinuation
import intrinsics.ReceiverBlockContinuation
import shape.CornerShape
import shape.CutCorner
import shape.ElevationDrawable
import shape.RoundedCorner

// Corner family 1 is cut, every other value is rounded
fun createCorner(cornerFamily: Int): CornerShape {
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return RoundedCorner()
        }
        return CutCorner()
    }
    return RoundedCorner()
}

fun createCoroutine(completion: Continuation<Any?>, block: (Continuation<Any?>) -> Any?): Continuation<*> {
    return if (block is BaseContinuation) {
        block.create(completion)
    } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            BlockContinuation(completion, block)
        } else {
            ContextBlockContinuation(completion, context, block)
        }
    }
}

fun createCoroutineWithReceiver(
    block: (Any?, Continuation<Any?>) -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<*> {
    return if (block is BaseContinuation) {
        block.create(receiver, completion)
    } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            ReceiverBlockContinuation(block, receiver, completion)
        } else {
            ContextReceiverBlockContinuation(completion, context, block, receiver)
        }
    }
}

// Returns the intercepted continuation when there is one, else the continuation itself
fun intercepted(continuation: Continuation<*>): Continuation<*> {
    val impl = continuation as? ContinuationImpl
    return impl?.intercepted() ?: continuation
}

fun updateParentElevation(view: View) {
    val background = view.background
    if (background is ElevationDrawable) {
        updateParentElevation(view, background)
    }
}

// Sums the elevations of all ancestor views and stores it in the drawable's state
fun updateParentElevation(view: View, drawable: ElevationDrawable) {
    val overlay = drawable.drawableState.elevationOverlay
    if (overlay != null && overlay.enabled) {
        var parent: ViewParent? = view.parent
        var elevation = 0.0f
        while (parent is View) {
            elevation += ViewCompat.ElevationImpl.getElevation(parent)
            parent = parent.parent
        }
        val state = drawable.drawableState
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation
            drawable.updateZ()
        }
    }
}
