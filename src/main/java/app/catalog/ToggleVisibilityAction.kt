/*
 * Hide-or-dismiss action for the back press and the toolbar icon. If the web view is shown, it
 * clears the presenter's flag and tells the view to hide it; otherwise it dismisses the presenter.
 */
package app.catalog

class ToggleVisibilityAction(private val presenter: CatalogPresenter) : () -> Unit {

    override operator fun invoke() {
        if (presenter.webViewShown) {
            presenter.webViewShown = false
            // Both the field and the view flag are reset, so the next press dismisses the screen.
            presenter.viewProxy.setFlag(false)
        } else {
            presenter.dismiss()
        }
    }
}
