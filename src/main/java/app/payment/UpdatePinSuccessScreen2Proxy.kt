package app.payment

import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.Icon

/** What the PIN-changed screen's model asks of its view. */
interface UpdatePinSuccessScreen2Proxy : SKScreenVC {
    fun setIcon(icon: Icon?)
    fun setTopText(topText: String?)
    fun setBottomText(bottomText: String?)
}
