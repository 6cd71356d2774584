/*
 * Ignores the ActionResult and calls the owner's updateContinueEnabled on every invocation.
 */
package app.loginsignup

import app.components.ActionResult

class ResultHandler(
    private val owner: LoginSignUpPresenter,
) : (ActionResult) -> Unit {
    override fun invoke(it: ActionResult) = owner.updateContinueEnabled()
}
