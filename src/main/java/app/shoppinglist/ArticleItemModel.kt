/*
 * Wraps one shopping-list article as a hero section whose row delegate is built once, from the
 * title, image, discount, checked state and actions, and also serves as its item.
 */
package app.shoppinglist

import app.offers.Discount2
import cs.ItemDelegate
import gs.SpanListFactory
import app.factory.ArticleRowFactory
import app.ui2.HeroSection

class ArticleItemModel constructor(title: String, articleImg: String, discount: Discount2?, isChecked: Boolean, addAction: AddArticleAction, infoAction: ArticleInfoAction, onDelete: DeleteArticleAction) : HeroSection(6) {
    /**
     * The title text gets its styling from isChecked at construction only, so a later change in
     * checked state needs a new model.
     */
    val delegate : ArticleRowDelegate = ArticleRowFactory.createDelegate(infoAction, articleImg, discount, isChecked, addAction, SpanListFactory.skSpannedString(SkSpannedTextBuilder(title, isChecked)))
    override val onDelete: (() -> Unit)? = onDelete
    override val item: ItemDelegate?
        get() = delegate
}
