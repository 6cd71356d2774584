/*
 * Each invocation launches screen.loadStoreDetails in a coroutine on the screen.
 */
package app.fidelity.stores

import screens.launch

class StoreDetailsLoadAction(private val screen: StoreMapViewModel) : () -> Unit {
  override fun invoke() {
    screen.launch { screen.loadStoreDetails() }
  }
}
