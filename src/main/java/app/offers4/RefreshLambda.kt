/*
 * Pushes a ThreeButtonsSwitchBinding screen built from the target screen's connected state.
 */
package app.offers4

import kotlin.jvm.internal.Lambda

class RefreshLambda(private val target: AllOffersScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val state = this.target.connectedState
        this.target.push(ThreeButtonsSwitchBinding(state))
    }
}
