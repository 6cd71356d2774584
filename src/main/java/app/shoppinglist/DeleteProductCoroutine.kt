/*
 * Has the article repository fetch by the article's id, then dismisses the popin.
 */
package app.shoppinglist

suspend fun PopinArticleViewModel.deleteProductCoroutine() {
    (delegate as ArticleRepository).run {
        this.fetchDetails(articleInfo.id)
        this@deleteProductCoroutine.dismiss()
    }
}
