/*
 * Wraps a screen so that invoking it calls its presenter's refresh().
 */
package pelberia

class RefreshAction(
    private val screen: CatalogsScreenContract
) : () -> Unit {
    override operator fun invoke() {
        screen.presenter.refresh()
    }
}
