// The type P offer's reward zoom (OfferZoomViewModel) and its parts, under the names that they call.
package app.offers

/** The zoom's model (OfferStateBase's variant 1): the type P offer's model, which its clip and target buttons call. */
internal val OfferZoomViewModel.offerApi get() = stateHandle as OfferTypePModel

/** The zoom's top label: the offer's title appended. */
typealias AppendTextAction = SpannedTextLambda2

/** Spans built by a block, as the zoom asks the span factory for them. */
fun tech.skot.core.view.SpanListFactory.create(block: (gs.l_2.a_2) -> Unit) = gs.m_2.b(block)

/** The reward view's title, as the zoom sets it. */
fun OfferTypePView.setTitle(title: String?) {
    this.title = title
}
