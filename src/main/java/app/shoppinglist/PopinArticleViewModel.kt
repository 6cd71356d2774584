/*
 * Popin for editing one shopping-list article: a name field prefilled with the article's name, a
 * category list fed by the delegate's state flow, and delete and save launchers that each go back
 * and then start a coroutine. The delegate is cast to ArticleRepository both here and in
 * deleteProductCoroutine. Kotlin runs property initializers and init blocks in declaration order,
 * so every property that viewModelBinding or the init block reads is declared above it.
 */
package app.shoppinglist

import account.ConnectedScanState
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.factory.modelInjector
import app.transaction.PollingLauncher
import app.ui2.LabelledViewModel
import app.ui2.ScrollableSection
import component.NavigationState
import form.QuizState
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import cybetia.SessionSource

class PopinArticleViewModel(
    val connectedState: SessionSource,
    val articleInfo: ArticleInfo
) : ConnectedScanState(connectedState, 6) {

    /**
     * Delete action: hides the keyboard, then deletes the product in a coroutine.
     */
    override val counter: PollingLauncher = PollingLauncher(onDoNotUse = analyticsTracker.deleteLabel()) {
        viewModelBinding.onBack()
        launch {
            deleteProductCoroutine()
        }
    }
    override val searchHandler = NavigationState()
    val searchField: QuizState = QuizState(analyticsTracker.nameHint(), true) {
        // Shows the clear icon only for non-blank text, so "" or "  " gives no icon while "milk"
        // gives it. The lambda reads locale, which is initialized after searchField, so it must
        // not run during construction.
        locale.view.setIcon(if (searchField.text.isNullOrBlank()) null else cacheStore.clearIcon())
    }
    override val locale: LabelledViewModel = LabelledViewModel(analyticsTracker.nameTitle()).apply {
        scope.add(searchField)
    }
    override val categoryList: ScrollableSection<CategoryInfo> = ScrollableSection(analyticsTracker.categoryTitle(), { it.label }, { it.label })
    /**
     * Save action: hides the keyboard, then launches the update.
     */
    override val badge: PollingLauncher = PollingLauncher(onDoNotUse = analyticsTracker.saveLabel()) {
        viewModelBinding.onBack()
        viewModelBinding.onBack()
        launch {
            updateProductCoroutine()
        }
    }
    /** Kind 6's model: the shopping list's, which edits and deletes its articles. */
    @get:JvmName("delegateModel") override val delegate: Any? = modelInjector.createShoppingListModel(coroutineContext, connectedState)

    /**
     * Must stay below the five components whose views it reads, or those properties would still be
     * null at this point.
     */
    override val viewModelBinding: PopinArticleScreen = sessionManager.createRoute(this, counter.view, searchHandler.loaderView, locale.view, categoryList.sectionNode, badge.view, articleInfo.name) { dismiss() }

    /** The screen's view is its binding's presenter. */
    override val view get() = viewModelBinding

    init {
        observe((delegate as ArticleRepository).stateFlow) {
            categoryList.listNode.setItems(it)
            // find gives null when no category's identifier equals the article's categoryId, and
            // that null is what select receives.
            categoryList.listNode.select(it.find { it.identifier == articleInfo.categoryId })
        }

        searchField.setText(articleInfo.name)
    }
}
