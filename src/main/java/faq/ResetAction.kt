/*
 * Action object that resets CaisseActions to its root when called.
 */
package faq

/**
 * Calls [CaisseActions.resetToRoot].
 */
object ResetAction : () -> Unit {
    override operator fun invoke() {
        CaisseActions.resetToRoot()
    }
}
