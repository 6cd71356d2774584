package app.shoppinglist

/**
 * The article popin's save: the article takes the name typed and the category picked (each kept when
 * left empty), the list's copy is replaced, then the popin closes.
 */
suspend fun PopinArticleViewModel.updateProductCoroutine() {
    val name = searchField.text?.takeIf { it.isNotBlank() } ?: articleInfo.name
    val category = categoryList.listNode.selected?.identifier ?: articleInfo.category
    (delegate as ArticleRepository).updateArticle(articleInfo.copy(name = name, category = category))
    dismiss()
}
