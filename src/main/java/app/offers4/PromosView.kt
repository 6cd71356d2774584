package app.offers4

import app.actions.InputListener
import app.actions.ScreenListener
import app.offers2.NewOffersButton
import design.DrawableRef
import screenkit.BaseView

interface PromosView : BaseView, ScreenListener, InputListener {
    fun showContent()

    fun setRefreshing(refreshing: Boolean)
    fun showStoreName(storeName: String)
    fun showStoreIcon(icon: DrawableRef?)

    fun onRetry()
    fun showFavoriteStore(result: FavoriteStoreState)
    fun getRetryAction(): () -> Unit
    fun getScreenState(): NewOffersButton

    /**
     * onTap is set from each subclass's tap, so callers can handle a tap without checking which
     * state they hold.
     */
    sealed class FavoriteStoreState(val onTap: () -> Unit) {
        data class FavoriteStore(
            val icon: DrawableRef,
            val storeName: String,
            val tap: () -> Unit,
            val isOpenIcon: DrawableRef?,
            val openingTime: String,
        ) : FavoriteStoreState(tap)

        /**
         * Unlike FavoriteStore, this state has no opening time, and tap is its last parameter.
         */
        data class NoFavoriteStore(
            val icon: DrawableRef,
            val storeName: String,
            val isOpenIcon: DrawableRef?,
            val tap: () -> Unit,
        ) : FavoriteStoreState(tap)
    }
}
