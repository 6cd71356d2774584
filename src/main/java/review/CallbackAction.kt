/*
 * Wraps a PollPromptDismissAction as a no-argument function that simply calls it.
 */
package review

import app.offers4.PollPromptDismissAction

class CallbackAction(private val callback: PollPromptDismissAction): () -> Unit {
    override fun invoke() {
        callback()
    }
}
