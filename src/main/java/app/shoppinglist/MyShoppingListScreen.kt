/*
 * Builds the shopping list screen from a list data source, a loyalty model, a toolbar with add and
 * share icons, a dialog holder and a bottom bar, then asks componentFactory for content built over
 * their views. The content title tracks the repository's article count. Tapping share runs
 * ShareShoppingListCoroutine, which calls buildShareText. That method writes the unchecked
 * articles grouped under sorted categories, then an "autres" section, with one line per article
 * from getShareArticle.
 */
package app.shoppinglist

import app.generated.plurals
import app.di.componentFactory
import app.di.icons
import app.di.strings
import app.articles.LoyaltyViewModel
import cybetia.SessionSource
import app.deeplink.toSpannableText as CharSequenceT
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.ui.core.BaseItem
import app.ui.core.BasePresenter
import app.ui.core.CaisseActions
import app.ui.core.NavigationHelper
import app.ui.core.NavigationState
import tech.skot.core.components.presented.SKDialog as ClickListener
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.ArticleType
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import java.util.Locale

/**
 * Shopping list screen: shows the articles and builds the text used to share them.
 */
class MyShoppingListScreen(private val connectedState: SessionSource, private val autoRefresh: Boolean) : BaseShoppingScreen(
    connectedState
) {
    /**
     * Initialised at declaration, which runs before the init block, so its view already exists
     * when content is created below.
     */
    val dialogViewModel: ClickListener = ClickListener()
    val dataSource: ShoppingList
    val loyaltyViewModel: LoyaltyViewModel
    val toolbarViewModel: TitledPopup
    override val content: ShoppingListListener

    override val bottomBar: NavigationState

    /** The parts of the screen under the names that its teardown reads them by. */
    val offers get() = dataSource
    val dialogs get() = dialogViewModel
    val stateHolder2 get() = loyaltyViewModel
    val toolbar get() = toolbarViewModel

    init {
        // Handed to the content's setOnDisplayed; a screen built with autoRefresh false never
        // refreshes when displayed.
        val onDisplayed: () -> Unit = {
            if (autoRefresh) {
                NavigationHelper.refreshScreen(this)
            }
        }
        this.dataSource = ShoppingList(connectedState)
        // The first and third callbacks dispatch FetchOfferAction and differ only in the flag,
        // false and true; the second argument is null.
        this.loyaltyViewModel = LoyaltyViewModel(
            {
                CaisseActions.dispatch(FetchOfferAction(connectedState, false))
            },
            null,
            {
                CaisseActions.dispatch(FetchOfferAction(connectedState, true))
            }
        )
        this.toolbarViewModel = TitledPopup(
            CharSequenceT(""),
            CardSectionView.TitleAction.IconAction(
                icons.addIcon,
                null,
                onTap = {
                    dialogViewModel.show(ShowAddDialogAction(connectedState), false)
                }
            ),
            CardSectionView.TitleAction.IconAction(
                icons.shareIcon,
                null,
                onTap = {
                    BaseItem.launch(this, block = {
                        ShareShoppingListCoroutine(this@MyShoppingListScreen).invoke(this)
                    })
                }
            )
        )
        this.bottomBar = NavigationState()
        // Created after the other parts because it takes their views. The cast on the next line
        // throws if the factory returns something that is not a BasePresenter.
        this.content = componentFactory.createScreen(
            this,
            toolbarViewModel.view,
            dialogViewModel.view,
            bottomBar.loaderView,
            dataSource.uiState,
            loyaltyViewModel.footer
        )
        (this.content as BasePresenter).setOnDisplayed(onDisplayed)
        // Runs after content exists because onChange writes its title. The count covers all
        // articles, checked or not: with 5 articles of which 2 are checked, the title shows 5
        // while the share text header counts 3.
        BaseItem.observe(
            this,
            repository.articles(),
            onChange = { articles: List<ArticleInfo> ->
                this.content.binding.title =
                    CharSequenceT(
                        String.format(
                            strings.count,
                            articles.size
                        )
                    )
            }
        )
    }

    suspend fun buildShareText(articles: List<ArticleInfo>, categories: List<CategoryInfo>): String {
        val builder = StringBuilder()
        // Checked articles are left out of every section and out of the header count.
        val indexedArticles = articles.filter { !it.checked }
        if (indexedArticles.isNotEmpty()) {
            val message = plurals.shoppingListMyList(
                indexedArticles.size,
                indexedArticles.size
            )
            builder.append("$message\n")
        }
        // A category with no unchecked articles gets neither a header nor lines. Example:
        // unchecked milk with quantity 2 in a category named Dairy gives the header DAIRY (1)
        // followed by -milk x2.
        categories.sortedWith(CategoryComparator()).forEach { category ->
            val currentCategoryArticles = indexedArticles.filter { it.categoryId == category.identifier }
            if (currentCategoryArticles.isNotEmpty()) {
                builder.append("\n${category.name.uppercase(Locale.getDefault())} (${currentCategoryArticles.size})\n")
            }
            currentCategoryArticles.forEach { article ->
                builder.append(this.getShareArticle(article))
            }
        }
        // Articles that belong to no known category
        val others =
            indexedArticles.filter {
                // Only articles whose categoryId is exactly "autres" land here. An article whose
                // id matches neither a listed category nor "autres" is not written at all.
                it.categoryId == "autres"
            }
        if (others.isNotEmpty()) {
            builder.append("\n${strings.othersTitlePrefix} ${strings.othersTitleSuffix} (${others.size})\n")
        }

        others.forEach { article ->
            builder.append(this.getShareArticle(article))
        }
        // The footer is always appended, so empty input yields only a newline and the footer.
        builder.append("\n${strings.shareFooter}")
        return builder.toString()
    }

    suspend fun getShareArticle(article: ArticleInfo): String {
        // For a referential offer the label is the fetched offer's title. It falls back to "???"
        // when offerId is null or the fetch yields no offer or no title.
        val label = if (article.toArticleType() == ArticleType.ReferentialOffer) {
            article.offerId?.let { repository.fetchOffer(it)?.title } ?: "???"
        } else {
            article.label
        }
        val quantity = article.quantity
        val builder = StringBuilder()
        // Example: label Eggs with quantity 6 gives "-Eggs x6", while a null or empty quantity
        // gives "-Eggs". An offer line then gets offerSuffix before the newline.
        if (quantity.isNullOrEmpty()) {
            builder.append("-$label")
        } else {
            builder.append("-$label x$quantity")
        }
        if (article.toArticleType() == ArticleType.ReferentialOffer) {
            builder.append(" ${strings.offerSuffix}")
        }
        builder.append("\n")
        return builder.toString()
    }
}
