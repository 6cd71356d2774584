package faq

/**
 * Calls [CaisseActions.reset].
 */
object ResetAction : () -> Unit {
    /**
     * Holds no state, so the one instance can be shared as a callback.
     */
    override operator fun invoke() {
        CaisseActions.reset()
    }
}
