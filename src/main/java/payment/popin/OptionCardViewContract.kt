package payment.popin

import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/** What the instalment option card's model asks of its view. */
interface OptionCardViewContract : SKComponentVC {
    var backgroundColor: Color
    var chipTitle: String?
    var isVisible: Boolean
    var rightIcon: Icon?
    var title: String
}

/** The option card's contract, under the name that the view injector gives it. */
typealias OptionCardSpec = OptionCardViewContract

/** A drawable resource, as this package's views name it. */
typealias DrawableRef = Icon

/** The option card's properties, set in the form that the payment-type popin calls them. */
fun OptionCardViewContract.setColor(color: Color) {
    backgroundColor = color
}

fun OptionCardViewContract.setVisible(visible: Boolean) {
    isVisible = visible
}

fun OptionCardViewContract.setText(text: String) {
    title = text
}

fun OptionCardViewContract.setIcon(icon: Icon?) {
    rightIcon = icon
}

/** The chip on the card's right, which opens the state's explanation; null hides it. */
fun OptionCardViewContract.setAction(action: String?) {
    chipTitle = action
}

/** Colours a text of the card's layout with [color]. */
internal fun android.widget.TextView.bindTextColor(color: Color) = setTextColor(color.toColor(context))
