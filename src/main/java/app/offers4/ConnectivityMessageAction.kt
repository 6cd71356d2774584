/*
 * Shows a snackbar on the screen when connectivity changes: the connected message with the success
 * delay, or the disconnected message with the error delay, both in the same style and tier colour.
 */
package app.offers4

import di.cacheStore
import di.configStore
import di.fidelityStore

internal class ConnectivityMessageAction(val screen: CreateAccountContract) : (Boolean) -> Unit {

        override fun invoke(isConnected: Boolean) {
            with(screen) {
                if (isConnected)
                    snackBar.w(configStore.connectedMessage(), style = tech.skot.core.components.presented.d_2.b_2.e_2, color = fidelityStore.colorTier(), delayMillis = cacheStore.successDelay())
                else
                    snackBar.w(configStore.disconnectedMessage(), style = tech.skot.core.components.presented.d_2.b_2.e_2, color = fidelityStore.colorTier(), delayMillis = cacheStore.errorDelay())
            }
        }
    }
