// The framework's alerts and bottom sheets under the short compiled names that this package's callers give them.
package es

import tech.skot.core.components.presented.SKAlert

typealias a_2 = SKAlert
typealias q_2 = tech.skot.core.components.presented.SKBottomSheetVC

/** The alert's buttons, as the callers reach them: [a_2] is a button with its label and action. */
class b_2 {
    class a_2(label: String, action: (() -> Unit)? = null) : SKAlert.Button(label, action)
}
