/*
 * A callback that launches a user refresh in the tab's scope.
 */
package app.dashboard

import components.BaseItem

class TapDisconnectHandler(private val ref: DashboardRef) : () -> Unit {
    override fun invoke() {
        val ste = ref
        BaseItem.launch(ste) {
            ste.scope.refreshUser()
        }
    }

}
