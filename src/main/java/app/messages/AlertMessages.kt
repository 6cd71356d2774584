// An alert's one-button form and its proposals, as the type B zoom shows them.
package app.messages

import app.factory.analyticsTracker
import app.home.ActionProposal
import tech.skot.core.components.presented.SKAlert

/** Shows the alert with its one [button]. */
fun SKAlert.showAlert(title: String?, message: String?, button: SKAlert.Button) = show(title, message, mainButton = button)

/** Proposes [proposal] on [alert]: its first button runs the proposal's action, the other one only closes it. */
fun propose(alert: SKAlert, proposal: ActionProposal) = alert.show(
    message = proposal.label,
    mainButton = SKAlert.Button(analyticsTracker.okLabel(), proposal.action),
    secondaryButton = SKAlert.Button(analyticsTracker.cancelLabel()),
)
