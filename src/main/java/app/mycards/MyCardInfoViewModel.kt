/*
 * Drives the card info page through a tabbed pager and a presenter, and subscribes through
 * cs.n_2.m to three model streams. The user stream sets the user name. The jackpot stream reports
 * a jackpot-status property and sets the amount. The combined loyalty-card and payment-card stream
 * builds the pages on its first emission and afterwards only recolours the second tab. Swiping
 * updates the selected state of every custom tab.
 */
package app.mycards

import app.actions.ServiceLocator
import app.fidelity.model.CardFamily
import app.core.AppScope
import app.fidelity.model.cardColor
import app.core.combinePairs as zip
import app.factory.analyticsTracker
import app.factory.colors
import app.factory.sessionManager
import app.logging.Logger2
import app.mycards.tabs.MyCardTab
import app.mycards.tabs.MyCardTabView
import app.mycards.tabs.setColors
import app.mycards.tabs.setSelected
import app.payment.PaymentBarCodeGenerator
import cybetia.SessionSource
import app.tracking.AnalyticsSink
import account.ConnectedScanState
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import tech.skot.core.components.SKPagerWithTabs

class MyCardInfoViewModel(connectedState: SessionSource, val paymentBarCodeGenerator: PaymentBarCodeGenerator) : ConnectedScanState(connectedState, 5) {

	private val logger: Logger2 = Logger2("MyCardInfoScreen")
	/** The page's model: the user, the jackpot, the loyalty card and the selected payment card. */
	private val model: Any = app.factory.modelInjector.createMyCardInfoScreenModel(coroutineContext, connectedState)
	/**
	 * Marks only the tab at the swiped index as selected. Pages lacking a ConfigurableTabPage with
	 * a MyCardTabView custom tab are skipped by the safe casts. source is referenced in its own
	 * initializer, which works because the callback runs later.
	 */
	val source: SKPagerWithTabs = SKPagerWithTabs(onUserSwipeToPage = { selectedTab: Int ->
			logger.log("selectedPageIndex changed : $selectedTab")
			source.pages.forEachIndexed { i, it ->
										(((it as? ConfigurableTabPage)?.tabConfig as? TabConfig.CustomTab)?.tab?.view as? MyCardTabView)?.setSelected(selectedTab == i)
										}
		})
	/** The pager, under the name the payment deep links step it by. */
	val pager get() = source
	val pagingState: cs.m0_2 = cs.m0_2()
	/**
	 * ZeroAmountBlock and NameLabelBlock are given as the initial amount and name content. Later
	 * emissions call setJackpot and setUserName.
	 */
	val presenterState: BrandListView = sessionManager.myCardInfoScreen(this, pagingState.f, source.view, gs.m_2.b(ZeroAmountBlock), gs.m_2.b(NameLabelBlock))

	init {
		cs.n_2.m(this, (model as MyCardInfoScreenModel).userInfos(), false, null
            , { presenterState.setUserName(gs.m_2.b(UserNameBlock(it))) }, 63)
		cs.n_2.m(this, (model as MyCardInfoScreenModel).jackpot(), false, null
            , { amount: Double ->
            ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).trackProperty("user_jackpotStatus", if (amount > 0.0) "true" else "false")
            presenterState.setJackpot(gs.m_2.b(JackpotAmountBlock(amount)))
        }, 63)
		cs.n_2.m(this, zip((model as MyCardInfoScreenModel).fidelityCardInfos(), (model as MyCardInfoScreenModel).selectedPaymentCard()), false, null
            , { (cardInfos: FidelityCardInfos, paymentCardInfo: LyfPaymentCard?) ->
            logger.log("selectedPaymentCard changed: ${paymentCardInfo?.additionalData?.let { androidx.biometric.q0_2.b(it) }}")
            // colors depend on the card type and the payment card's network, which is null when no
            // payment card is selected.
            val colors = cardInfos.cardColor(paymentCardInfo?.paymentCardNetwork)
            // the tab colour depends on the card type
            val tabColor = when (cardInfos.cardType.ordinal) {
                // Card-type ordinals 1, 3 and 5 use the alternate tab colour, and every other
                // ordinal uses the default one.
                1, 3, 5 -> app.factory.colors.alternateTabColor()
                else -> app.factory.colors.defaultTabColor()
            }

            // Pages are built only once. Later emissions recolour only index 1, which exists only
            // in the two-tab layout; with a single page, getOrNull(1) is null and nothing changes.
            if (source.pages.isNotEmpty()) {
                (((source.pages.getOrNull(1) as? ConfigurableTabPage)?.tabConfig as? TabConfig.CustomTab)?.tab as? MyCardTab)?.view?.setColors(colors)
            } else {
                val family = cardInfos.cardType.family
                // Family ordinal 1 gets a single payment page without custom tabs, and tabColor is
                // not used in that case.
                if (family.ordinal == 1) {
                    // a single payment page without tabs
                    source.pages = listOf(
                        SKPagerWithTabs.Page(MyCardInfoPaymentScreen(connectedState, paymentBarCodeGenerator), analyticsTracker.paymentTabTitle()))
                } else {
                    // Two tabs share tabColor. Only the first starts selected, and only the second
                    // gets colors. Both screens receive true only when the family is
                    // CardFamily.FID.
                    source.pages = listOf(
                        ConfigurableTabPage(
                            MyCardInfoNoPaymentScreen(connectedState, family == CardFamily.FID),
                            TabConfig.CustomTab(
                                MyCardTab(tabColor, analyticsTracker.cardTabTitle(), null, true),
                            )),
                        ConfigurableTabPage(
                            MyCardInfoWithPaymentScreen(connectedState, family == CardFamily.FID, paymentBarCodeGenerator),
                            TabConfig.CustomTab(
                                MyCardTab(tabColor, analyticsTracker.paymentTabTitle(), colors, false),
                            ))
                    )
                }
            }
        }, 63)
	}

	/**
	 * O, e and g expose the pager, the paging state and the presenter built above.
	 */
	override fun O(): cs.n_2 = source

	override fun e(): cs.m0_2 = pagingState

	override fun g(): BrandListView = presenterState
}

/**
 * Fixed placeholder texts passed to the presenter when it is constructed.
 */
val ZeroAmountBlock: gs.l_2.a_2.() -> Unit = { a("0 \u20ac") }
val NameLabelBlock: gs.l_2.a_2.() -> Unit = { a("Nom") }
