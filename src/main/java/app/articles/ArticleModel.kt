package app.articles

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import functions.ZeroArgFunction
import styling.HexColor

/**
 * A shopping-list article row ([ArticleItemModule]) under the name and parameter names that the
 * list builds it by: its category's label and colour, a tap on the row, its check box's add action,
 * and its delete action, which the module gives as its swipe.
 */
fun ArticleModel(
    model: ArticleInfo,
    category: String,
    categoryColor: HexColor,
    nameSubmitAction: () -> Unit,
    addAction: () -> Unit,
    deleteAction: () -> Unit,
) = ArticleItemModule(
    model,
    category,
    categoryColor,
    ZeroArgFunction { nameSubmitAction() },
    ZeroArgFunction { addAction() },
    ZeroArgFunction { deleteAction() },
)

/** Whether the article is ticked (struck through on the list), as the article's text reads it. */
val ArticleInfo.checked: Boolean get() = strikethrough

/** The article's name, as the article's text reads it. */
val ArticleInfo.label: String get() = name

/** A suggestion's article, which its row shows and is known by. */
val fr.valtavik.fidelite.model.models.shopping.SuggestedInfo.value: String get() = article

/** A suggestion's category, shown beside it. */
val fr.valtavik.fidelite.model.models.shopping.SuggestedInfo.label: String get() = category

/** The added-article row's check box and label, under the names that the offer row reads them by. */
val app.ui.binding.ArticleAddedBinding.checkboxArticle get() = checkbox
val app.ui.binding.ArticleAddedBinding.txtArticleAdded get() = articleAddedText
