/*
 * Span style passing presenter.knowMoreAction together with TermsLinkStyle to the builder's span.
 */
package app.payment

import tech.skot.core.view.ScaleDsl

class UnderlineLinkStyle(private val presenter: CbDetailScreen2) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.span(presenter.knowMoreAction, TermsLinkStyle)
    }
}
