// The shopping list's model and its articles and categories under the names that this package's screens read
// them by: one model, ShoppingListModel, and the API's own ArticleInfo and CategoryInfo.
package app.shoppinglist

import app.cache.CacheEntry
import app.cache.DataSource
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import fr.valtavik.fidelite.model.models.shopping.SuggestedInfo

typealias ShoppingListRepository = ShoppingListModel

/** Tapping an article's add or remove button, whatever its type. */
typealias ArticleAddAction = ArticleInfoAction
typealias ArticleAddFallbackAction = ArticleInfoAction
typealias ArticleRemoveAction = RemoveArticleAction
typealias ArticleRemoveFallbackAction = RemoveArticleAction

/** An article that is done is struck through: it is in the basket. */
val ArticleInfo.done: Boolean get() = strikethrough
val ArticleInfo.checked: Boolean get() = strikethrough
val ArticleInfo.categoryCode: String get() = category
val ArticleInfo.categoryId: String get() = category
val ArticleInfo.offerId: String? get() = externalId
val ArticleInfo.label: String get() = name

/** A cached value, as the search screen reads it. */
val <D> CacheEntry<D>.data: D get() = value

/** A suggestion's text is its article, which also identifies it. */
val SuggestedInfo.label: String get() = article
val SuggestedInfo.value: String get() = article

/** A category's order is its id among the list's sections. */
val CategoryInfo.id: Int get() = order
val CategoryInfo.code: String get() = identifier
val CategoryInfo.label: String get() = name
val CategoryInfo.color: String get() = hexColor
val CategoryInfo.icon: String? get() = iconUrl

/** An article's remove button. */
typealias DeleteArticleAction = RemoveArticleAction

/** An offer's row in the list, as its model holds it. */
typealias ArticleRowDelegate = PaymentOptionBinding

/** The list screen's view, as its model holds it: its action bar, and the share that it opens. */
typealias ShoppingListListener = ShoppingListContract

fun ShoppingListContract.toolbar() = binding

fun ShoppingListContract.setLabel(body: String, email: String) = onCredentials(body, email)

/** The footer's search buttons open the search of articles to add, with or without the default suggestions. */
typealias FetchOfferAction = SearchSuggestionScreen

/** The action bar's button opens the popin of the list's actions (empty it, reset it...). */
typealias ShowAddDialogAction = ShoppingListScreen2

/** The list's data, as the model injector names it. */
typealias ShoppingListDataSource = ShoppingListModel

/** The source's value, fetched again when it is older than [validity]. */
suspend fun <D> DataSource<D>.first(validity: Long?): D = get(validity)

/** The list's last action: empty it. */
typealias ClearShoppingListCoroutine = DeleteListCoroutine

/** The view contract of the list actions' popin ([DeleteShoppingListPopinProxy]). */
typealias DeleteShoppingListView = ShoppingListHost

/** The offer that an article names by its external id. */
val fr.valtavik.fidelite.model.models.offers.Offer.offerId: String get() = id

/** Runs an offer's add action in the search screen; its failure leaves the screen as it was. */
fun SearchSuggestionScreen.launchSafely(action: suspend () -> Unit) = launchSilently { action() }

/** Shows an offer's zoom screen in the list's dialog holder (the add action's form of app.deeplink.showScreen). */
fun app.dialog.EventHolder.show(item: components.BaseItem, replace: Boolean) = app.deeplink.showScreen(this, item, replace)

/** A search row's check mark: checked while its article or offer is in the list. */
fun app.articles.ArticleSearchView.setChecked(checked: Boolean) = setSelected(checked)
fun app.articles.ArticleFilterView.setChecked(checked: Boolean) = setSelected(checked)

/** The offer section's cards, as the search screen sets them. */
fun components.ItemGroup.setContent(cards: List<components.BaseItem>) = setItems(cards)

/** The search screen's store of the list's articles: its model. */
val SearchSuggestionScreen.store get() = delegate

/** An offer's reference, which its article in the list keeps as its external id. */
val fr.valtavik.fidelite.model.models.offers.Offer.refId: String get() = id

/** The search bar's clear action. */
val app.articles.LoyaltyViewModel.onClear get() = listener

/** The search bar's field and its input, as the voice search's text handler fills them. */
val app.articles.LoyaltyViewModel.input get() = filterState
val app.ui2.ZoneSection.state get() = zoneNode

/** The session's shopping list, whose caches the list's screen model ([ShoppingListScreenModel]) takes. */
val cybetia.ConnectedState.shoppingListCaches get() = shoppingList

/** The offers that an article of the list may name, as the screen model reads them: the user's own and the BRD ones. */
val business.OffersBusiness.regularOffers get() = quizOffers
val business.OffersBusiness.randomOffers get() = brdOffers

/** The offer's reference, which an article of the list keeps as its external id. */
val fr.valtavik.fidelite.model.models.offers.Offer.externalId: String get() = id

/** The signed-in user's infos, as the screen model reads the e-mail address from them. */
val business.UserBusiness.userInfos get() = meStateFlow

/** [source]'s values through [transform], in the form that the screen model calls. */
fun <D, R> mapFlow(source: app.cache.DataSource<D>, transform: (D) -> R) = source.mapFlow(transform)

/** The source's value, fetched again when it is older than [validity]. */
suspend fun <D> app.cache.DataSource<D>.awaitValue(validity: Long?): D = get(validity)
