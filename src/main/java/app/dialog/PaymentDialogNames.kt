// The alert's buttons under the name that the anti-waste payment screen builds them by.
package app.dialog

import tech.skot.core.components.presented.SKAlert

object DialogViewContract {
    class Button(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
}
