/*
 * Pushes MyInformationsScreen for the tab's connected state, passing false and whether the model
 * reports a logged-in user. The callback it hands over shows the information message through the
 * tab's presenter state.
 */
package app.dashboard

import account.MyInformationsScreen
import app.factory.ServicesKt
import components.ActionDispatcher
import components.CaisseActions

class ViewLoadCoroutine(private val ref: DashboardRef) {
    suspend operator fun invoke() {
        ActionDispatcher.push(
            CaisseActions.current,
            MyInformationsScreen(
                ref.connectedState,
                false,
                ref.scope.isLoggedIn()
            ) {
                tech.skot.core.components.presented.a_2.w(
                    ref.presenterState,
                    ServicesKt.strings.myInformationsMessage(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    2046
                )
            }
        )
    }

}
