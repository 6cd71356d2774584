package app.articles

import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import functions.ZeroArgFunction
import styling.HexColor

/**
 * A shopping-list article row ([ArticleItemModule]) under the name and parameter names that the
 * list builds it by: its category's label and colour, a tap on its name, and its add and delete
 * actions.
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
    ZeroArgFunction { deleteAction() },
    ZeroArgFunction { addAction() },
    ZeroArgFunction { nameSubmitAction() },
)
