/*
 * Shows or hides the WebViewProxy's binding as the visibility state changes.
 */
package payment.popin

import app.widget.ViewUtils

class SetWebViewVisibleAction(
    private val binder: WebViewProxy
) : Function1<Boolean, Unit> {
    
    override fun invoke(visible: Boolean) {
        ViewUtils.setVisible(binder.binding, visible)
    }
}
