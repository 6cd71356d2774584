/*
 * Click handler that runs the wrapped action when there is one and otherwise does nothing.
 */
package loyalty.card

class NullableTapAction(private val action: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
}
