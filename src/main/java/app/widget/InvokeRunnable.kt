/*
 * Adapts a Kotlin lambda to Runnable; each run() invokes it once.
 */
package app.widget

class InvokeRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }

}
