// The app's injectors and tables (app/factory/ServicesKt.kt's globals) under the names that the new
// offers screen reaches them by.
package app.checkout

import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager

object Injector {

    /** The view injector's new offers stack (its card stack view, built by createProductReviewScreen). */
    object views {
        fun newOffers(
            visibilityListener: tech.skot.core.components.SKVisiblityListener,
            cardHeader: cardheader.CardHeaderContract,
            dialog: app.dialog.DialogView,
            list: components.ListSpecBase,
            loader: components.LoaderView,
            productReviewItem: productreview.ScreenViewModel,
            seeAllOffersButton: controls.ButtonSpec,
            snackBar: tech.skot.core.components.presented.d_2,
            backClick: () -> Unit,
            title: String,
            lastCardDisappeared: () -> Unit,
            onSwiped: (app.offers4.ScreenView.Side, Int) -> Unit,
        ) = sessionManager.createProductReviewScreen(visibilityListener, cardHeader, dialog, list, loader, productReviewItem,
            seeAllOffersButton, snackBar, backClick, title, lastCardDisappeared, onSwiped)
    }

    object strings {
        fun newOffersTagline(): String = analyticsTracker.newOffersTitle
    }

    /** The offers' tiers: the alert one for what is still to come or wants the user's action, the neutral one else. */
    object colors {
        fun cardBackground() = accountStore.primaryTier()
        fun warning() = accountStore.alertTier()
        fun regular() = accountStore.neutralTier()
        fun upcoming() = accountStore.alertTier()
        fun available() = accountStore.neutralTier()
    }

    object icons {
        fun offerPlaceholder() = cacheStore.drawableRef()
    }
}
