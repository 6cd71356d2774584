/*
 * Turns a held press into a long-press action. A down clears the shared flag and schedules the
 * action after the configured timeout, and an up or cancel withdraws it. If the flag was set in
 * the meantime, as the action does, the release schedules the restore callback 500 ms later.
 */
package app.widget

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import prompt.PromptConfig

class LongPressTouchListener(
    private val isHandled: Ref.BooleanRef,
    private val handler: Handler,
    private val onLongPress: () -> Unit,
    private val shortTapLongPress: PromptConfig,
    private val restoreCallback: () -> Unit
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val duration = 500L

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                isHandled.element = false

                handler.postDelayed(
                    { onLongPress() },
                    shortTapLongPress.timeoutMillis
                )
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // A null token drops everything pending on this handler, not just the long-press
                // action.
                handler.removeCallbacksAndMessages(null)

                if (isHandled.element) {
                    isHandled.element = false

                    handler.postDelayed(
                        InvokeRunnable(restoreCallback),
                        duration
                    )
                }
            }
        }

        return false
    }
}
