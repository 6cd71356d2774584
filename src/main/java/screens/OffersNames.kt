// The new offers screen's base under the name that the screen extends (its model from the model
// injector, its parts and its view from the subclass).
package screens

/**
 * A screen of offers for the signed-in session: it builds its model with the model injector, shows the
 * view that the subclass builds from its parts, and releases those parts with it.
 */
abstract class BaseOffersScreen(connectedState: session.ConnectedState) : components.NavigationHelper() {

    /** The screen's model, built once for the session; the subclass reads it as its own model type. */
    val viewModel: Any = di.modelInjector.createNewOffersScreenModel(coroutineContext, connectedState)

    abstract fun headerComponent(): components.BaseItem
    abstract fun dialogComponent(): components.BaseItem
    abstract fun stackComponent(): components.BaseItem
    abstract fun viewController(): tech.skot.core.components.SKComponentVC
    abstract fun toolbarComponent(): components.TopBar
    abstract fun loaderComponent(): components.BaseItem
    abstract fun emptyStateComponent(): placeholders.EmptyStatePanel
    abstract fun snackbarComponent(): components.BaseItem

    override fun view(): tech.skot.core.components.SKComponentVC? = viewController()

    /** Runs [block] in this screen, its failure told to the screen; [showLoader] shows the screen's loader (its top bar's) meanwhile. */
    fun launchSafe(showLoader: Boolean, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchTask(null) {
        if (showLoader) toolbarComponent().loading { block() } else block()
    }

    /** The parts released with the screen. */
    override fun onDestroy() {
        listOf(headerComponent(), dialogComponent(), stackComponent(), toolbarComponent(), loaderComponent(),
            emptyStateComponent(), snackbarComponent()).forEach { it.onDestroy() }
        super.onDestroy()
    }
}

/**
 * A screen of a header, a list, a scanner and a message bar (the products' eligibility check): the
 * subclass gives its parts and its view, which this base shows and releases with it.
 */
abstract class PromosScreenVCBase(val variant: Int) : components.NavigationHelper() {
    open fun getHeaderState(): core.Component? = null
    open fun getListState(): core.Component? = null
    open fun getScanState(): core.Component? = null
    open fun getScreenState(): core.Component? = null
    open fun getProxy(): core.BasePresenter? = null

    override fun view(): tech.skot.core.components.SKComponentVC? = getProxy()

    override fun onDestroy() {
        listOfNotNull(getHeaderState(), getListState(), getScanState(), getScreenState()).forEach { it.onDestroy() }
        super.onDestroy()
    }
}

/** A screen's title bar with its right action (app.ui2.TitledPopup), as the products' eligibility check builds it. */
fun Header(title: List<Any>, rightItem: app.ui2.CardSectionView.TitleAction? = null) =
    app.ui2.TitledPopup(ArrayList(title), rightAction = rightItem)

/** A title bar's actions, as the products' eligibility check names them: a text button. */
object HeaderItem {
    object Button {
        fun Text(text: String, onTap: () -> Unit) = app.ui2.CardSectionView.TitleAction.TextAction(text, onTap)
    }
}
