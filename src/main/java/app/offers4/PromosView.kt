/*
 * Defines what the promos screen's view must offer: content and refresh control, store name and
 * icon, the favourite-store header and the header look. Most header setters are default methods
 * that only assign a property. An implementation therefore supplies the state properties and gets
 * setWelcomeText, setStoreHeader and the like without writing them. FavoriteStoreState has two
 * cases, and each carries its tap action up to the base as onTap.
 */
package app.offers4

import app.actions.InputListener
import app.actions.ScreenListener
import app.offers2.NewOffersButton
import design.DrawableRef
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import app.screen.BaseView

interface PromosView : BaseView, ScreenListener, InputListener {
    fun showContent()

    fun setRefreshing(refreshing: Boolean)
    /** The promos reloaded, as a pull on the list does. */
    fun refresh()
    fun showStoreName(storeName: String)
    fun showStoreIcon(icon: DrawableRef?)

    fun onRetry()
    fun showFavoriteStore(result: FavoriteStoreState)
    val retryAction: () -> Unit
    val screenState: NewOffersButton

    /**
     * onTap is always the case's own tapAction, since both subclasses pass it to this constructor.
     */
    sealed class FavoriteStoreState(val onTap: () -> Unit) {
        data class FavoriteStore(
            val icon: DrawableRef,
            val storeName: String,
            val tapAction: () -> Unit,
            val openIcon: DrawableRef?,
            val openingTime: String,
        ) : FavoriteStoreState(tapAction)

        data class NoFavoriteStore(
            val icon: DrawableRef,
            val storeName: String,
            val openIcon: DrawableRef?,
            val tapAction: () -> Unit,
        ) : FavoriteStoreState(tapAction)
    }

    // What the promos screen's model shows, on the view's own state.
    var favoriteStoreState: FavoriteStoreState?
    var onlyForMeOffersVisible: Boolean
    var subscriptionBackground: Icon?
    var welcomeMessage: String?
    @Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("setHeaderColorValue") var headerColor: Color?
    fun showShoppingItems()
    fun showBottomSheet()

    fun setWelcomeText(text: String) { welcomeMessage = text }
    fun setStoreHeader(header: FavoriteStoreState) { favoriteStoreState = header }
    fun setCategoryOffersVisible(visible: Boolean) { onlyForMeOffersVisible = visible }
    fun setHeaderIcon(icon: Icon?) { subscriptionBackground = icon }
    /**
     * The headerColor setter is renamed setHeaderColorValue on the JVM because, with nullability
     * erased, its signature would clash with this function.
     */
    fun setHeaderColor(color: Color) { headerColor = color }
    fun openDrive() = showShoppingItems()
    /**
     * Read anew on each access, so it always returns the current screenState.
     */
    val offersSummary: NewOffersButton get() = screenState

    /** The favourite-store states under the names the model builds them by. */
    object StoreHeader {
        /**
         * The two builders take arguments in different orders: NoStore takes the tap last and
         * Selected takes it third, each matching its case's constructor.
         */
        fun NoStore(icon: DrawableRef, text: String, openIcon: DrawableRef?, tap: () -> Unit) =
            FavoriteStoreState.NoFavoriteStore(icon, text, openIcon, tap)

        fun Selected(icon: DrawableRef, name: String, tap: () -> Unit, openIcon: DrawableRef?, openingTime: String) =
            FavoriteStoreState.FavoriteStore(icon, name, tap, openIcon, openingTime)
    }
}
