/*
 * Launching this action runs the owning landing screen's endTripAction.
 */
package calberix

class DismissCallback(private val owner: CalbeRixPayLandingScreen) : ActionLauncher {
  override fun invoke() {
    owner.endTripAction()
  }
}
