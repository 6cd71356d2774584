package app.ui2

import tech.skot.core.view.ScaleDsl

/**
 * A block that configures nothing, for callers that need a ScaleBuilder lambda.
 */
internal object EmptySpanBuilder : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(p1: ScaleDsl.ScaleBuilder) = Unit
}

/** The promos page's footer card text: the block adds nothing, the footer's words are its link. */
internal typealias FooterLinkText = EmptySpanBuilder
