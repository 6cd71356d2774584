/*
 * Builds one promo list entry when it is constructed. It asks the session manager for a shopping
 * promos delegate and passes it the plain fields, a PromptConfig wrapping the tap action, and two
 * span lists built from integer and text. view() returns that delegate, so the content is fixed at
 * creation.
 */
package promos2

import zenberix.CompositeDisposable
import app.factory.sessionManager
import app.list.ItemDelegate
import app.offers4.NoOpAction
import design.DrawableRef
import app.text.SpanListFactory
import functions.ZeroArgFunction
import prompt.PromptConfig

class ShoppingPromoItem(
    title: String,
    description: String,
    image: DrawableRef,
    showOutLink: Boolean,
    integer: Int? = null,
    text: String? = null,
    noOpAction: NoOpAction? = null,
    onTapListener: ZeroArgFunction<Unit>,
) : CompositeDisposable(5) {

    private val shoppingPromosView = sessionManager.shoppingPromos(
        description,
        image,
        showOutLink,
        PromptConfig(onTapListener, noOpAction, 4),
        title,
        when {
            // Picks the count spans: null gives an empty list, 3 gives the count prefix plus a
            // colored 3, and 0 or -2 give the no-count label.
            integer == null -> SpanListFactory.skSpannedString(EmptySpannedLambda)
            integer > 0 -> SpanListFactory.skSpannedString(ColoredNumberLambda(integer))
            else -> SpanListFactory.skSpannedString(DefaultLabelLambda)
        },
        SpanListFactory.skSpannedString(DescriptionLambda(text))
    )

    override fun view(): ItemDelegate = shoppingPromosView
}
