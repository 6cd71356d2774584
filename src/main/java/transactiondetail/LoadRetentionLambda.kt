/*
 * A no-argument callback that passes five values to a_2.x: the screen's presenterState, a spanned
 * string built by skSpannedString from SnackbarMessageLambda, d_2.b_2.e_2.a, rootState.cache and
 * the account store's snackbar color.
 */
package transactiondetail

import app.factory.accountStore
import app.factory.rootState
import tech.skot.core.view.skSpannedString
import tech.skot.core.components.presented.a_2
import tech.skot.core.components.presented.d_2

class LoadRetentionLambda(private val screen: TransactionDetailScreen) : () -> Unit {
    override fun invoke() {
        a_2.x(
            screen.presenterState,
            skSpannedString(SnackbarMessageLambda),
            d_2.b_2.e_2.a,
            rootState.cache,
            accountStore.snackbarColor
        )
    }
}
