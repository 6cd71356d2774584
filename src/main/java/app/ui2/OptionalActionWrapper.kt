package app.ui2

/**
 * Invokes the wrapped action, if there is one.
 */
class OptionalActionWrapper(val action: (() -> Unit)?) : () -> Unit {

    /**
     * Lets a nullable action be passed where a non-null () -> Unit is required.
     */
    override fun invoke() {
        action?.invoke()
    }

}
