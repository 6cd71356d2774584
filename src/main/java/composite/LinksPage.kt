/*
 * Builds a page that shows a titled toolbar above a list of link options, each of which opens a
 * UrlPage for its URL. The toolbar's icon tap and the presenter's refresh action both run the same
 * close action on this page. The pager node is made from the toolbar's title bar, the options'
 * footer and an optional subtitle.
 */
package composite

import app.deeplink.toSpannableText
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import core.BasePresenter
import core.NavigationHelper
import core.PaymentOptionBinding

class LinksPage(title: String, links: Array<Link>, subtitle: String? = null, compact: Boolean = true) : DualCompositeSource() {

    private val refreshAction = { NavigationHelper.close(this) }

    private val toolbar = TitledPopup(
        title = toSpannableText(title),
        right = CardSectionView.TitleAction.IconAction(
            icon = cacheStore.defaultIcon(),
            tint = null,
            onTap = refreshAction
        ),
        linkAction = null
    )

    private val content = PaymentOptionBinding(options = links.map { PaymentOptionBinding.Option(presenter = UrlPage(it.url), title = it.title) }, linkAction = null, iconRes = 0, horizontalLayout = compact)

    /**
     * The cast assumes createPager returns a BasePresenter; any other type throws
     * ClassCastException while this page is being built.
     */
    val node = sessionManager.createPager(
        visibilityListener = this,
        actionBar = toolbar.titleBar,
        pager = content.footer,
        text = subtitle
    ).apply { (this as BasePresenter).setRefreshAction(refreshAction) }

    override fun getPrimary() = toolbar
    override fun getSecondary() = content
    override fun view() = node

    class Link(val title: String, val url: String)

    companion object {
        /**
         * Builds a page with exactly two links whose page title, link titles and URLs all come
         * from analyticsTracker, leaving subtitle null and compact true.
         */
        fun create(): LinksPage {
            return LinksPage(
                title = analyticsTracker.pageTitle(),
                links = arrayOf(Link(analyticsTracker.firstTitle(), analyticsTracker.firstUrl()), Link(analyticsTracker.secondTitle(), analyticsTracker.secondUrl())),
            )
        }
    }
}
