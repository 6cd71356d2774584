package card.api

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** The loyalty card's kind (its family tells FLOA cards apart), under the name that the card screens read it by. */
internal val FidelityCardInfos.cardInfo get() = cardType

/** The card's number (its id) and its status code, under the names that the card screens read them by. */
internal val FidelityCardInfos.cardNumber get() = id
internal val FidelityCardInfos.errorCode get() = sapCode

/** The view injector's card management screen (ExpiredCardScreen), under the name and argument names that the card screen's model builds it by. */
internal fun app.factory.ComponentFactory.createCardScreen(
    header: app.core.VisibilityListener,
    alertSpec: tech.skot.core.components.presented.SKAlertVC,
    menuItemsSpec: controls.ButtonSpec,
    listItemsSpec: controls.ButtonSpec,
    loaderSpec: components.LoaderView,
    helpItemsSpec: controls.ButtonSpec,
    disclaimer: String,
    conditions: () -> Unit,
    onTapDisconnect: () -> Unit,
    onTapTermsAndConditions: () -> Unit,
) = createExpiredCardScreen(header, alertSpec, menuItemsSpec, listItemsSpec, loaderSpec, helpItemsSpec, disclaimer, conditions, onTapDisconnect, onTapTermsAndConditions)

/** The session's card linking (the user business), under the names that the card activation service calls. */
internal val cybetia.ConnectedState.cardService get() = userBusiness
internal suspend fun app.business.UserBMImpl.submitCard(cardNumber: String, birthdate: kotlinx.datetime.LocalDate) = linkCard(cardNumber, birthdate)

/** The session's valid access token, and the user's profile read again, as the card activation service asks for them. */
internal suspend fun app.business.UserBMImpl.token(): String {
    refreshTokenIfExpired()
    return connectedState.token.access
}

internal suspend fun app.business.UserBMImpl.reload() {
    meState.update()
}
