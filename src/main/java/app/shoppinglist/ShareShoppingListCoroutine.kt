/*
 * Fetches the articles, then the categories, then the label from the screen's repository. It
 * builds the share text from the first two and passes the text and the label to content.setLabel.
 */
package app.shoppinglist

import kotlinx.coroutines.CoroutineScope

class ShareShoppingListCoroutine(private val mySelfViewModel: MyShoppingListScreen) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        val articles = mySelfViewModel.repository.articles().fetch(null)
        val categories = mySelfViewModel.repository.categories().fetch(null)
        val label = mySelfViewModel.repository.label()
        mySelfViewModel.content.setLabel(mySelfViewModel.buildShareText(articles, categories), label)
    }
}
