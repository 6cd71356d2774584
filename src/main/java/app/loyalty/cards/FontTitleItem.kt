/*
 * Styles the title with the given font once at construction, passes it through
 * sessionManager.buildSpans, and returns the result as this item's delegate.
 */
package app.loyalty.cards

import app.factory.sessionManager
import app.brirorix.cardselect.TabPagerAdapter
import core.ItemDelegate
import style.FontRef
import tech.skot.core.view.skSpannedString

internal class FontTitleItem(private val title: String, font: FontRef
) : TabPagerAdapter(4)
{
    private val text = sessionManager.buildSpans(skSpannedString {
        font(font) {
            family(title)
        }
    })

    override fun delegate(): ItemDelegate? {
        return text
    }
}
