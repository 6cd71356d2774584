package review

/**
 * Wraps a lambda as a named () -> Unit type. Invoking it runs the wrapped action.
 */
class ReviewDelegateAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
