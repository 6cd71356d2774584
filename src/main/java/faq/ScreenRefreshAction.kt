/*
 * Shows the screen's call dialog, then asks CaisseActions to refresh.
 */
package faq

import app.base.CaisseActions

class ScreenRefreshAction(
    private val screen: FaqContactTdcMultipleScreen
) : () -> Unit {

    override fun invoke() {
        screen.scopedCallDialog.show()
        CaisseActions.refresh()
    }
}
