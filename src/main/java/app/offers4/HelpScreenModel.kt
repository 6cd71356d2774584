/*
 * Builds a help screen from a titled header and a two-page content pager, each page an image with
 * a title. Turning to a page reports it to both AnalyticsSink and PageTracker. The header's close
 * icon and the block registered on the view in init both call h1_2.x with this model.
 */
package app.offers4

import app.ui2.TitledPopup as CardHeader
import app.ui2.CardSectionView
import app.deeplink.toSpannableText
import app.factory.icons
import app.factory.strings
import app.factory.viewInjector
import account.ScreenState
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.tracking.PageTracker
import cs.h1_2
import cs.k1_2
import cs.y0

class HelpScreenModel() : ScreenState(3) {
    val header = CardHeader(
        titleState = strings.title.toSpannableText(),
        end = CardSectionView.TitleAction.IconAction(icons.close, null) {
            h1_2.x(this@HelpScreenModel)
        },
    )

    val content = y0(
        listOf(
            y0.b_2(
                ImageScreen(imageToken = icons.helpPromos),
                strings.helpPromosTitle
            ),
            y0.b_2(
                ImageScreen(imageToken = icons.helpCagnotte),
                strings.helpCagnotteTitle
            )
        ),
        { position ->
            if (position == 0) {
                (ci.l_2.a(aa.r0_2.b, AnalyticsSink::class.java) as AnalyticsSink).trackPageName(PageName.help, "help_promos", null)
                (ci.l_2.a(aa.r0_2.b, PageTracker::class.java) as PageTracker).trackPage("u6et2w")
            } else {
                (ci.l_2.a(aa.r0_2.b, AnalyticsSink::class.java) as AnalyticsSink).trackPageName(PageName.help, "help_cagnotte", null)
                (ci.l_2.a(aa.r0_2.b, PageTracker::class.java) as PageTracker).trackPage("oxwznq")
            }
        },
        0
    )

    /**
     * Declared after header and content because it reads header.view and content.h while being
     * initialised.
     */
    // The header and the pager, as the base releases them (variant 3).
    override fun getHeaderView() = header
    override fun getBottomView() = content

    override val view = viewInjector.helpScreen(this, header.view, content.h)

    /**
     * Runs after view is assigned, because property initialisers and init blocks run in
     * declaration order.
     */
    init {
        (view as k1_2<*>).Z {
            h1_2.x(this@HelpScreenModel)
        }
    }
}
