/*
 * Turns a user's shopping-list articles and categories into the rows of a list screen, and writes
 * basket changes back. Wherever the model is used it is cast to ShoppingListRepository, so it must
 * be one or the cast throws. At start the screen view is built from the three states' flows. Each
 * new pair from the repository's list and category flows runs LoadShoppingListSuspend with that
 * pair. buildShoppingLists groups articles into category sections through buildOfferItems, which
 * picks a row kind per article type and wires row actions back to this node.
 */
package app.shoppinglist

import app.articles.ArticleModel
import app.articles.CategorySection
import app.core.combinePair
import app.dialog.EventHolder
import app.factory.Services
import app.deeplink.formatPriceWithoutCurrency
import app.logging.Logger2
import app.nodes.ItemList
import app.nodes.NavigationState
import components.BaseItem as Node
import tech.skot.core.components.SKComponentVC as ScreenState
import app.offers.BaseConnectedNode
import app.offers.Discount2
import app.style.HexColor
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.ArticleType
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo

public class ShoppingList(
    public val connectedState: SessionSource,
) : BaseConnectedNode(connectedState, 2) {

    /**
     * Used only for the debug line written for each referential offer.
     */
    public val logger = Logger2("ShoppingList")

    public val eventHolder = EventHolder()
    public val itemList = ItemList()
    public val navigationState = NavigationState()
    public val articles get() = eventHolder

    /** The list's rows, as its load publishes them. */
    public val output get() = itemList

    /**
     * Set once in init; viewProxy and uiState hand out this same view.
     */
    public val screen: ShoppingListEvents

    /** The list's model (its articles and categories), as its load reads it. */
    public val stateHolder get() = model

    /** The list's view, as the list screen reads it. */
    public val uiState get() = screen

    /** The list's view, as the framework reads it when the list is released. */
    override fun viewProxy() = screen

    init {
        // The trailing lambda is the screen's refresh callback: it asks the repository to refresh,
        // with withLoader set to false.
        screen = Services.components.createShoppingListScreen(
            eventHolder.state,
            itemList.state,
            navigationState.state,
        ) {
            launchSafely(withLoader = false) {
                (model as ShoppingListRepository).refresh()
            }
        }

        val repository = model as ShoppingListRepository
        // combinePair pairs the latest article and category lists, and every emission starts a new
        // load task, so the rows follow each change of either list.
        observe(combinePair(repository.myList(), repository.categories())) { (articles, categories) ->
            launchTask { LoadShoppingListSuspend(this@ShoppingList, articles, categories)() }
        }
        // The articles and the categories are fetched where the ones kept are too old.
        launch(block = ShoppingListLoadCoroutine(this))
    }

    /**
     * Stores the article back with strikethrough flipped, so the same call both strikes and
     * unstrikes it; e.g. an article with strikethrough false is stored with true.
     */
    public fun addToBasket(info: ArticleInfo) {
        launchJob {
            (model as ShoppingListRepository).addArticle(info.copy(strikethrough = !info.strikethrough))
        }
    }

    /**
     * Removes the article through the repository in a job launched from this node.
     */
    public fun deleteFromBasket(info: ArticleInfo) {
        launchJob {
            (model as ShoppingListRepository).removeArticle(info)
        }
    }

    public suspend fun buildShoppingLists(
        articles: List<ArticleInfo>,
        categories: List<CategoryInfo>
    ): List<Node> {
        val list = ArrayList<Node>()
        // partition puts articles whose done flag is true first, so longDuration holds the
        // finished ones and groupedByCategory the rest; e.g. articles with done false, true, false
        // give one and two.
        val (longDuration, groupedByCategory) = articles.partition { it.done }
        val map = groupedByCategory.groupBy { it.categoryCode }
        // Each category code becomes one section, ordered by ShoppingListOrderComparator; a code
        // with no matching entry in categories adds no rows at all.
        map.map { it.key to it.value }.sortedWith(ShoppingListOrderComparator())
            .map { (category, articlesOfCat) ->
                categories.find { it.code == category }?.let {
                    list.addAll(buildOfferItems(articlesOfCat, it, categories))
                }
            }
        // Articles already in the basket are listed last, under their own category.
        if (longDuration.isNotEmpty()) {
            // The id is one above the highest category id so it cannot clash, e.g. ids 1..7 give
            // 8. An empty category list gives 1.
            val panier = CategoryInfo(
                (categories.maxOfOrNull { it.id } ?: 0) + 1,
                Services.strings.basketCategoryName(),
                "panier",
                null,
                "#7d7d7d",
            )
            // Done articles all go under this one synthetic section, whatever their own category
            // code.
            list.addAll(buildOfferItems(longDuration, panier, categories))
        }
        return list
    }

    public suspend fun buildOfferItems(
        offerSection: List<ArticleInfo>,
        listActions: CategoryInfo,
        categories: List<CategoryInfo>,
    ): List<Node> {
        val repository = model as ShoppingListRepository
        // Fetched once per section and passed as receiptId to every offer row's add action.
        val emails = repository.getEmail()
        return buildList<Node> {
            for (article in offerSection) {
                // The type decides the row: referential offers become ArticleItemModel, Other and
                // the two external kinds become ArticleModel, and any other type adds nothing.
                val type = article.toArticleType()
                if (type == ArticleType.ReferentialOffer) {
                    val externalId = article.externalId
                    logger.debug("Offer externalId=$externalId, article: ${article.name}")
                    // An offer article is dropped when it has no external id or the repository
                    // finds no offer for it.
                    if (externalId != null) {
                        val offer = repository.getOffer(externalId)
                        if (offer != null) {
                            val discount = offer.discount
                            val item = ArticleItemModel(
                                articleImg = offer.image,
                                title = offer.title,
                                discount = Discount2(
                                    unit = discount.unit,
                                    value = formatPriceWithoutCurrency(discount.nb),
                                ),
                                isChecked = article.done,
                                addAction = AddArticleAction(
                                    offer = offer,
                                    presenter = this@ShoppingList,
                                    receiptId = emails,
                                ),
                                infoAction = ArticleInfoAction(this@ShoppingList, article),
                                onDelete = RemoveArticleAction(this@ShoppingList, article),
                            )
                            add(item)
                        }
                    }
                } else {
                    val currentCatId = article.categoryCode
                    if (type == ArticleType.Other) {
                        // Plain articles take the section's label, falling back to their own
                        // category's label, and the section's color; submitting the name goes
                        // through ArticleNoteSubmitAction.
                        add(
                            ArticleModel(
                                model = article,
                                category = listActions.label
                                    ?: categories.find { it.code == currentCatId }?.label.toString(),
                                categoryColor = HexColor(listActions.color),
                                nameSubmitAction = ArticleNoteSubmitAction(article),
                                addAction = ArticleAddAction(this@ShoppingList, article),
                                deleteAction = ArticleRemoveAction(this@ShoppingList, article),
                            )
                        )
                    } else {
                        // Articles from an external catalogue open their catalogue when their name is tapped.
                        if (type == ArticleType.ExternalEcatalogue || type == ArticleType.ExternalBonial) {
                            // These rows use the fallback add and remove actions instead of the
                            // plain ones.
                            add(
                                ArticleModel(
                                    model = article,
                                    category = listActions.label
                                        ?: categories.find { it.code == currentCatId }?.label.toString(),
                                    categoryColor = HexColor(listActions.color),
                                    nameSubmitAction = ArticleNavigateAction(this@ShoppingList, article),
                                    addAction = ArticleAddFallbackAction(this@ShoppingList, article),
                                    deleteAction = ArticleRemoveFallbackAction(this@ShoppingList, article),
                                )
                            )
                        }
                    }
                }
            }
            // The header goes in at index 0 only when some row was built, so a section whose
            // articles were all skipped leaves no empty header.
            if (size != 0) {
                add(0, CategorySection(listActions, null))
            }
        }
    }

    /**
     * Returns the same item list that output and resultPane expose, typed as a node.
     */
    fun items(): Node = itemList

    fun navigation(): NavigationState = navigationState

    fun screenState(): ScreenState = screen

    fun events(): Node = eventHolder

    // The base stops kind 2's parts under its own names.
    override val resultPane get() = itemList

    override val topNode get() = navigationState

    override val stateStore get() = eventHolder

    public companion object

    /** The list's actions that other rows take: the suggestions' "more" row's ([LoadMore]). */
    object Action {
        /** Shows the next page of suggestions. */
        fun interface LoadMore {
            fun invoke()
        }
    }
}
