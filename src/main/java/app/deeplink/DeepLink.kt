/*
 * Routes a deep-link URI to an action by its action name. handleDeepLink takes the action name and
 * parameter segments from either the old prefixed form or the app-link form. It then compares the
 * name with the configured texts in order, and the first match wins. Most actions go through
 * withMainScreen, which runs them only while the current screen is the main screen and a user
 * repository exists.
 */
package app.deeplink

import app.account.AccountScreen
import app.common.DeepLinkUri
import logging.Logger2 as TagLogger
import app.dashboard.MainScreen
import app.main.ServicesRoot
import app.navigation.CaisseActions

/**
 * Runs the block on the current screen only when that screen is a MainScreen and a user repository
 * is present; otherwise the block is skipped without notice.
 */
fun withMainScreen(block: (MainScreen) -> Unit) {
    val screen = CaisseActions.navigation.currentScreen()
    if (screen != null && ServicesRoot.rootState.userRepository() != null && screen is MainScreen) {
        block(screen)
    }
}

/**
 * Returns false when the link has no usable action or names an unhandled one, and true otherwise,
 * even when withMainScreen skipped the action or no data parameter was given.
 */
fun handleDeepLink(uri: DeepLinkUri, mainScreen: MainScreen): Boolean {
    val logger = TagLogger("Deeplinks")
    val strings: List<String>
    val actionName: String
    val pathLower = uri.path?.lowercase()
    val texts = ServicesRoot.texts

    // Old form: the path equals the configured prefix, every segment is a parameter and the action
    // comes from uri.action; with no action the link is not handled.
    if (pathLower == texts.deeplinkPrefix()) {
        logger.log("old deeplink detected")
        strings = uri.segments
        actionName = uri.action ?: return false
    } else {
        logger.log("app link detected")
        val segments = uri.segments
        // App-link form: segment 1 is the action and segments from index 2 on are parameters, so
        // segments [a, open, x, y] give action open and params [x, y].
        val subRange = 2 until segments.size
        strings = if (subRange.isEmpty()) emptyList() else segments.subList(subRange.first, subRange.last + 1).toList()
        logger.log("segments = $segments")
        logger.log("params = $strings")
        // With zero or one segment there is no action name, so the link is not handled.
        if (segments.size <= 1) {
            logger.log("no param: do nothing")
            return false
        }
        actionName = segments[1]
    }

    if (actionName == texts.dataAction() || actionName == texts.dataAltAction()) {
        val action = ProductInfoLambda(mainScreen, actionName)
        // Only the first value of the data query parameter is used; a missing parameter leaves the
        // action unrun but still returns true.
        uri.queryParams["data"]?.firstOrNull()?.let { action.invoke(it) }
    } else if (actionName == texts.dataSecondaryAction()) {
        val action = OpenSecondaryActionLambda(mainScreen)
        uri.queryParams["data"]?.firstOrNull()?.let { action.invoke(it) }
    } else if (actionName == texts.openMainAction()) {
        withMainScreen(OpenPrimaryActionLambda(mainScreen))
    } else if (actionName == texts.openHomeAction()) {
        withMainScreen(ResetToHomeLambda)
    } else if (actionName == texts.openProductAction()) {
        withMainScreen(ProductActionLambda(strings))
    } else if (actionName == texts.openLinkAction()) {
        withMainScreen(HandleOfferLinkLambda(strings, logger))
    } else if (actionName == texts.openStoreAction()) {
        withMainScreen(OpenStoreScreenAction(mainScreen))
    } else if (actionName == texts.openCardAction()) {
        withMainScreen(OpenCardAction)
    } else if (actionName == texts.openPaymentAction()) {
        withMainScreen(OpenPaymentAction)
    } else if (actionName == texts.openOfferAction()) {
        withMainScreen(OpenOfferDetailAction)
    } else if (actionName == texts.unhandledAction()) {
        return false
    } else if (actionName == texts.openRootAction()) {
        withMainScreen(ShowScreenLambda)
    } else if (actionName == texts.unhandledAltAction()) {
        return false
    } else if (actionName == texts.openSettingsAction()) {
        withMainScreen(SendHomeEventLambda)
    } else if (actionName == texts.openPromoAction()) {
        withMainScreen(RunDeepLinkCallbackLambda)
    } else if (actionName == texts.offerLookupAction()) {
        withMainScreen(LaunchOfferLookupLambda(strings))
    } else if (actionName == texts.storeCallbackAction()) {
        withMainScreen(InvokeStoreCallbackLambda)
    } else if (actionName == texts.showErrorAction()) {
        withMainScreen(ShowErrorAction)
    } else if (actionName == texts.deepLinkErrorAction()) {
        withMainScreen(OpenDeepLinkErrorAction)
    } else if (actionName == texts.badgeCardAction()) {
        withMainScreen(OpenBadgeCardAction)
    } else if (actionName == texts.cardsTabAction()) {
        withMainScreen(ResetToRootLambda)
    } else if (actionName == texts.accountTabAction()) {
        withMainScreen(OpenAccountTabAction)
    } else if (actionName == texts.noOpAction()) {
        // Known action that needs no handling; still reported as treated.
    } else if (actionName == texts.ordersCardAction()) {
        withMainScreen(OpenOrdersCardAction)
    } else if (actionName == texts.extraCardAction() || actionName == texts.extraCardAltAction()) {
        withMainScreen(OpenExtraCardAction)
    } else if (actionName == texts.scanAction()) {
        withMainScreen(OpenScanAction)
    } else if (actionName == texts.promotionsAction()) {
        withMainScreen(OpenPromotionsAction)
    } else if (actionName == texts.homeScreenAction()) {
        // Navigates directly, without withMainScreen, so it runs whatever screen is current.
        CaisseActions.navigation.navigate(ServicesRoot.rootState.homeScreen(), false, null, HomeScreenCallback)
    } else if (actionName == texts.accountScreenAction()) {
        val navigation = CaisseActions.navigation
        // Without a user repository nothing is pushed, yet the link still counts as handled.
        val userRepository = ServicesRoot.rootState.userRepository() ?: return true
        navigation.push(AccountScreen(userRepository))
    } else if (actionName == texts.openProductInfosAction()) {
        withMainScreen(OpenProductInfosAction(strings))
    } else {
        return false
    }
    return true
}
