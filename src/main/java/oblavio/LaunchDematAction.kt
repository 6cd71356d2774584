/*
 * Callable action that hands DematDisableCoroutine for this presenter to the presenter's j on each
 * invocation.
 */
package oblavio

import cs.j

class LaunchDematAction(private val presenter: DematConsentScreen) : () -> Unit {
    override fun invoke() {
        presenter.j { DematDisableCoroutine(presenter) }
    }
}
