package app.offers

/**
 * Single shared callback that does nothing when invoked.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
