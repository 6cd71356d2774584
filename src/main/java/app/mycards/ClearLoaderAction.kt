/*
 * Dismisses the presenter's alert when invoked as a no-argument function.
 */
package app.mycards

class ClearLoaderAction(private val presenter: MyCardsScreenModel) : () -> Unit {
    override fun invoke() {
        presenter.alert.dismiss()
    }
}
