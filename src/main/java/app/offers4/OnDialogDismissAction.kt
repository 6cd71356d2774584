/*
 * Action that dismisses the search screen's error holder when it is invoked.
 */
package app.offers4

class OnDialogDismissAction(val screen: SearchOffersScreen) : () -> Unit {
    override fun invoke() {
        screen.errorHolder.dismiss()
    }
}
