package app.sponsorship

import app.dashboard.SingleTabGroup
import app.factory.fonts
import app.factory.viewInjector
import tech.skot.core.view.skSpannedString

/**
 * FAQ entry: its index followed by its text, both empty when the text is empty
 */
internal class FaqScreen(index: Int, faq: String) : SingleTabGroup() {
    override val screen = viewInjector.sponsorshipFaq(
        this,
        skSpannedString {
            // Index 2 with text "X" gives "2. " in the primary font, then "X" in the secondary
            // font.
            if (faq.isNotEmpty()) {
                font(fonts.primary, IndexedLabelSpan(index))
                font(fonts.secondary, LabelSpan(faq))
            }
        }
    )

    override fun view() = screen
}
