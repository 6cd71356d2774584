// The framework's classes under the other names this package's callers give them.
package widgets

typealias ButtonComponent = tech.skot.core.components.SKButtonVC

typealias ActionButton2 = tech.skot.core.components.SKButton

/** The search field's view proxy, as the search screens' views name it. */
typealias SearchField = tech.skot.core.components.inputs.SKInputViewProxy

/** A text that shows a card's number. */
class CardNumberLabel(cardNumber: String?) : tech.skot.core.components.SKButton(label = cardNumber)

/** An icon button: its icon, whether it takes taps, and its tap. */
class Presenter2(reminder: tech.skot.core.view.Icon, enabled: Boolean, onClick: () -> Unit) :
    tech.skot.core.components.SKButton(icon = reminder, enabled = enabled, onTap = onClick)
