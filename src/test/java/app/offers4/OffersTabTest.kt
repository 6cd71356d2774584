package app.offers4

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.fidelity.stores.StoreMapScreen2
import app.network.startStubApi
import app.offers.OfferTypePPresenter
import app.offers.OfferZoomViewModel
import app.tabbar.TabStackScreen
import app.ui2.ProductCardSection
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.android.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.l
import stubserver.m
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The offers tab, from the app's start with a saved session, tapped as the user taps it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OffersTabTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(n: Int = 10) = repeat(n) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Scrolls the tab's offers list to the offer [id]'s card. */
    private fun scrollTo(tab: PromosViewModel, id: String) {
        tab.offersList.view.scrollToPosition(tab.offersList.items.indexOfFirst { (it as ProductCardSection).subtitle == id }, cs.ListView.ScrollMode.Top)
        idle()
    }

    /** Taps the card of the shown offer titled [title]: its zoom's root view. */
    private fun zoomOf(title: String): View {
        val shown = shownView(activity!!.get().window.decorView, title) ?: error("offer not shown")
        tap(generateSequence(shown) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.cardView) })
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** The offers tab, once the app has started on the tabs and its offers have loaded. */
    private fun offersTab(): PromosViewModel {
        saveSession()
        activity = launchApp()
        val tabs = SKRootStack.screens.last() as MainScreen
        tabs.sections.selectTab(tabs.homeSection)
        val tab = (tabs.homeSection.screen as TabStackScreen).stack.currentScreen() as PromosViewModel
        repeat(250) { if (tab.offersList.items.isEmpty()) idle(1) }
        idle()
        return tab
    }

    /** The shown views under [root] that [match]. */
    private fun allShown(root: View, match: (View) -> Boolean): List<View> = if (!root.isShown) emptyList() else
        listOfNotNull(root.takeIf(match)) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allShown(g.getChildAt(it), match) } }.orEmpty())

    private fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        idle()
    }

    private fun clips() = server.userById("U-1001")!!["clips"] as Map<*, *>?

    /** A second paperless offer for store 0042, OF-61 ("Offre Savon"), a copy of OF-3. */
    private fun addPaperlessOffer61() {
        val offers = server.data["offers"].l()
        offers.add(offers.map { it.m() }.first { it["id"] == "OF-3" }.toMutableMap().also { it["id"] = "OF-61"; it["key"] = "K61"; it["title"] = "Offre Savon"; it["shopping_list_name"] = "Savon" })
    }

    /** The clip button of the shown card of the paperless offer titled [title]. */
    private fun clipButton(title: String) = shownView(activity!!.get().window.decorView, title)?.let { shown ->
        generateSequence(shown) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.actionButton) } }

    @Test
    fun theOffersTabListsTheServersOffers() {
        val tab = offersTab()
        assertEquals(listOf("OF-8", "OF-2", "OF-9", "OF-10", "OF-6"), tab.offersList.items.map { (it as ProductCardSection).subtitle })
        // a discount in percent shows its amount and its unit, with no currency between them
        assertNotNull(shownView(activity!!.get().window.decorView, "20%"))
    }

    @Test
    fun theCataloguesButtonOpensMyStoresCatalogues() {
        server.userById("U-1001")!!["preferred_store"] = "0042"
        val tab = offersTab()
        val button = activity!!.get().findViewById<View>(R.id.catalogPromos)
        assertTrue(button.isShown)
        tap(button)
        val catalogs = { tab.parent!!.screens.last() as? CatalogsScreen }
        repeat(250) { if (catalogs()?.catalogList?.pages?.size != 2) idle(1) }
        assertTrue(catalogs()!!.catalogList.pages[1].screen is app.catalog.CatalogPresenter)
    }

    @Test
    fun anOffersZoomClipsItOntoTheCardAndUnclipsIt() {
        offersTab()
        val zoom = zoomOf("1 € offert sur les pâtes")
        tap(zoom.findViewById(R.id.clipButton))
        repeat(250) { if (clips()?.keys != setOf("OF-2")) idle(1) }
        assertEquals(setOf("OF-2"), clips()?.keys)
        // the clip changed the tab's offers, which closes the zoom: the clipped offer's zoom opened again unclips it
        tap(zoomOf("1 € offert sur les pâtes").findViewById(R.id.deClipButton))
        repeat(250) { if (clips()?.keys.orEmpty().isNotEmpty()) idle(1) }
        assertEquals(emptySet<Any>(), clips()?.keys.orEmpty())
    }

    @Test
    fun anOffersCardButtonClipsIt() {
        offersTab()
        val shown = shownView(activity!!.get().window.decorView, "1 € offert sur les pâtes") ?: error("offer not shown")
        tap(generateSequence(shown) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.clipButton)?.takeIf(View::isShown) })
        repeat(250) { if (clips()?.keys != setOf("OF-2")) idle(1) }
        assertEquals(setOf("OF-2"), clips()?.keys)
    }

    @Test
    fun aTypePOffersCardClipsItAndThenShowsItClipped() {
        server.data["offers"].l().map { it.m() }.first { it["id"] == "OF-9" }["offer_type"] = "P"
        val tab = offersTab()
        val card = { (tab.offersList.items.first { (it as ProductCardSection).subtitle == "OF-9" } as ProductCardSection).children.items.single() as OfferTypePPresenter }
        val panes = { card().run { listOf(middlePane, leftPane, rightPane, banner, loaderA, overlay) }.filter { it.view.hidden == false } }
        // not clipped: its clip button alone
        assertEquals(listOf(card().middlePane), panes())
        card().middlePane.view.onTap!!()
        repeat(250) { if (clips()?.keys != setOf("OF-9")) idle(1) }
        idle()
        assertEquals(setOf("OF-9"), clips()?.keys)
        // clipped, a use left: shown clipped, with its scan button
        assertEquals(OfferZoomViewModel.State.InitialState, card().state)
        assertEquals(listOf(card().rightPane, card().overlay), panes())
    }

    @Test
    fun seeAllListsTheOffersWithTheCategoryChips() {
        val tab = offersTab()
        tab.onSeeAllOffers()
        val all = tab.parent!!.screens.last() as OffersByCategoryScreen
        repeat(250) { if (all.listState.items.isEmpty()) idle(1) }
        assertEquals(listOf("OF-6", "OF-1"), all.listState.items.map { (it as ProductCardSection).subtitle })
        assertEquals(listOf("only_for_me", "epicerie", "fruits", "droguerie", "autres"),
            all.filterState.items.items.map { (it as app.offers3.CategoryItem).categoryInfo.code })
        // a chip's category chosen, as its tap (CategoryChipClickAction) sets it and loads its offers
        all.category = all.filterState.items.items.map { (it as app.offers3.CategoryItem).categoryInfo }.first { it.code == "epicerie" }
        all.launchTask(LoadCategoryOffers(all))
        repeat(250) { if (all.listState.items.size != 1) idle(1) }
        assertEquals(listOf("OF-1"), all.listState.items.map { (it as ProductCardSection).subtitle })
    }

    @Test
    fun theCategoryScreensCardHeaderOpensTheOffersOnMyCard() {
        val tab = offersTab()
        tab.onSeeAllOffers()
        val all = tab.parent!!.screens.last() as OffersByCategoryScreen
        repeat(250) { if (all.cardState.view.fidCardState == null) idle(1) }
        all.cardState.view.fidCardState!!.onShortTapLongPress.onConfirm()
        idle()
        assertTrue(tab.parent!!.screens.last() is OffersScreenModel)
    }

    @Test
    fun myFavouriteStoresNameOpensTheStoreMap() {
        server.userById("U-1001")!!["preferred_store"] = "0042"
        offersTab()
        val app = activity!!.get()
        repeat(250) { if (shownView(app.window.decorView, "Saint-Étienne Centre") == null) idle(1) }
        tap(shownView(app.window.decorView, "Saint-Étienne Centre") ?: error("favourite store not shown"))
        assertTrue(SKRootStack.screens.last() is StoreMapScreen2)
    }

    private fun field(v: View): EditText? = if (v is EditText && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }

    /** The search screen, opened from the tab's search bar, showing what "fruits" finds (OF-4). */
    private fun searchFruits(): SearchOffersScreen {
        offersTab()
        val label = activity!!.get().getString(R.string.home_promo_search_placeholder)
        tap(shownView(activity!!.get().window.decorView, label) ?: error("search bar not shown"))
        val search = SKRootStack.screens.last() as SearchOffersScreen
        // the screen's categories shown first: their load, from the stub API, replaces the list, a search's results too
        repeat(250) { if (search.categories.isEmpty()) idle(1) }
        field(activity!!.get().window.decorView)!!.setText("fruits")
        repeat(250) { if (search.listHolder.items.none { it is ProductCardSection }) idle(1) }
        assertEquals(listOf("OF-4"), search.listHolder.items.mapNotNull { (it as? ProductCardSection)?.subtitle })
        return search
    }

    @Test
    fun theSearchScreenFindsTheOffersThatMatchTheTypedWords() {
        val search = searchFruits()
        // an offer of the tab's own list is found too
        field(activity!!.get().window.decorView)!!.setText("yaourts")
        repeat(250) { if (search.listHolder.items.none { (it as? ProductCardSection)?.subtitle == "OF-9" }) idle(1) }
        assertEquals(listOf("OF-9"), search.listHolder.items.mapNotNull { (it as? ProductCardSection)?.subtitle })
    }

    @Test
    fun theFaqButtonOpensTheHowToEnjoyTutorial() {
        offersTab()
        val app = activity!!.get()
        tap(shownView(app.window.decorView, app.getString(R.string.home_faq_promotions)) ?: error("faq button not shown"))
        assertTrue(SKRootStack.screens.last() is HelpScreenModel)
        val slide = allShown(app.window.decorView) { it.id == R.id.img_how_to_enjoy }.first() as android.widget.ImageView
        assertEquals(R.drawable.help_promos, org.robolectric.Shadows.shadowOf(slide.drawable).createdFromResId)
    }

    @Test
    fun aCodeOffersCardShowsItsCodeWhichIsCopied() {
        offersTab()
        val app = activity!!.get()
        // the code offer's card: its picture, in a card with no quiz to answer
        tap(allShown(app.window.decorView) { v -> v.id == R.id.img_background &&
            generateSequence(v) { it.parent as? View }.take(4).none { it.findViewById<View>(R.id.validateButton) != null } }.single())
        val zoom = ShadowDialog.getLatestDialog().window!!.decorView
        repeat(250) { if (zoom.findViewById<TextView>(R.id.txt_code) == null) idle(1) }
        assertEquals("LIVRAISON5", zoom.findViewById<TextView>(R.id.txt_code).text.toString())
        tap(zoom.findViewById(R.id.copyCodeButton))
        assertEquals("LIVRAISON5", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theRightAnswerToTheQuizUnlocksItsMysteryOffer() {
        val tab = offersTab()
        val app = activity!!.get()
        scrollTo(tab, "OF-6")
        val quiz = allShown(app.window.decorView) { it.id == R.id.validateButton }.single()
        val card = generateSequence(quiz) { it.parent as? View }.first { it.findViewById<View>(R.id.img_background) != null }
        allShown(card) { it is EditText }.single().let { (it as EditText).setText("Saint-Étienne") }
        tap(quiz)
        repeat(250) { if (server.userById("U-1001")!!["targets"] == null) idle(1) }
        assertEquals(listOf("OF-7"), server.userById("U-1001")!!["targets"])
        val outcome = ShadowDialog.getLatestDialog().window!!.decorView
        tap(shownView(outcome, app.getString(R.string.quiz_mystery_button)) ?: error("the quiz's outcome not shown: " + allShown(outcome) { it is TextView }.map { (it as TextView).text }))
        assertNotNull(shownView(ShadowDialog.getLatestDialog().window!!.decorView, "Offre mystère : 3 € offerts"))
    }

    @Test
    fun thePaperlessOffersScreenOptsIntoPaperless() {
        val tab = offersTab()
        tab.couponsTile.view.fidCardState!!.onShortTapLongPress.onConfirm()
        idle()
        val brd = SKRootStack.screens.last() as BrdScreen
        repeat(250) { if (brd.adapter.items.isEmpty()) idle(1) }
        tap(allShown(activity!!.get().window.decorView) { it.id == R.id.btn_activate_option }.single())
        (SKRootStack.screens.last() as oblavio.OblaVioScreen).dematField.clicks.onTap!!()
        repeat(250) { if (server.userById("U-1001")!!["receipt_opt_in"] != true) idle(1) }
        assertEquals(true, server.userById("U-1001")!!["receipt_opt_in"])
        repeat(250) { if (brd.adapter.items.any { it is app.offers.OfferHolder }) idle(1) }
        assertEquals(emptyList<Any>(), brd.adapter.items.filterIsInstance<app.offers.OfferHolder>())
    }

    @Test
    fun aPaperlessOffersClipAsksToReplaceTheOfferAlreadyOnTheCard() {
        // an offer already on my card; my store, 0042, has a paperless offer
        server.userById("U-1001")!!.let { it["clips"] = mutableMapOf<String, Any?>("OF-2" to "2024-01-02T00:00:00Z"); it["preferred_store"] = "0042" }
        val tab = offersTab()
        val app = activity!!.get()
        tab.couponsTile.view.fidCardState!!.onShortTapLongPress.onConfirm()
        val clip = app.getString(R.string.brd_cta_clip)
        repeat(250) { if (shownView(app.window.decorView, clip) == null) idle(1) }
        tap(shownView(app.window.decorView, clip) ?: error("paperless offer not shown"))
        // the coupon-change popin names the offer on the card, which its OK replaces
        val popin = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(shownView(popin, "Title format 1 € Pâtes"))
        tap(popin.findViewById(R.id.okButton))
        repeat(250) { if (clips()?.keys != setOf("OF-3")) idle(1) }
        assertEquals(setOf("OF-3"), clips()?.keys)
    }

    @Test
    fun aDiscountOffersZoomTellsItsLegalMentions() {
        val tab = offersTab()
        val app = activity!!.get()
        scrollTo(tab, "OF-9")
        // its discount's number before its sign, as the offer list shows it
        assertEquals("20%", zoomOf("-20% sur les yaourts").findViewById<TextView>(R.id.txt_discount).text.toString())
        tap(shownView(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.offer_legal_mentions)) ?: error("legal mentions not shown"))
        assertNotNull(shownView(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.alert_message)))
    }

    @Test
    fun theSpinWheelWinsItsPrize() {
        val wheel = spinWheelZoom(offersTab().offersList.items)
        val app = activity!!.get()
        touch(shownWithId(R.id.lottieAnimation))
        // the clip answers within the wheel's spin, which then ends
        repeat(250) { if (server.userById("U-1001")!!["targets"] == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        repeat(100) { if (wheel.isTapped) idle(1) }
        assertEquals(listOf("OF-11"), server.userById("U-1001")!!["targets"])
        assertNotNull(shownView(ShadowDialog.getLatestDialog().window!!.decorView, app.resources.getQuantityString(R.plurals.summary_title, 1)))
    }

    @Test
    fun theNewOffersBannerOpensTheNewOffersStack() {
        val tab = offersTab()
        tab.offersCounter.session.view.onTap!!()
        idle(30)
        assertTrue(SKRootStack.screens.last() is NewOffersScreen)
        val screen = activity!!.get().window.decorView
        assertNotNull(shownView(screen, activity!!.get().getString(R.string.new_offers_title)))
        // the new offers counted: the six that the user sees and hasn't clipped
        assertNotNull(shownView(screen, "6"))
    }

    @Test
    fun theNewOffersPagesCardUnderTheStackOpensTheOffersOnMyCard() {
        val tab = offersTab()
        tab.offersCounter.session.view.onTap!!()
        idle(30)
        // the card's picture under the stack of new offers, below the window's bottom: brought into sight by a finger's swipe
        touch(swipedTo { activity!!.get().findViewById<View>(R.id.cardHeader)?.findViewById(R.id.imageCard) })
        waitUntil { SKRootStack.screens.last() is OffersScreenModel }
        assertTrue(SKRootStack.screens.last() is OffersScreenModel)
    }

    @Test
    fun theNewOffersStackShowsTheRateAProductCardForMyPurchases() {
        val tab = offersTab()
        tab.offersCounter.session.view.onTap!!()
        idle(30)
        val card = activity!!.get().window.decorView.findViewById<View>(R.id.productReviewItem)
        repeat(250) { if (!card.isShown) idle(1) }
        assertTrue(card.isShown)
    }

    /** The discount offer OF-9's product check opened from its zoom, with a back camera for its scanner. */
    private fun openProductCheck(): android.app.Activity {
        val tab = offersTab()
        val app = activity!!.get()
        scrollTo(tab, "OF-9")
        zoomOf("-20% sur les yaourts")
        fr.valtavik.fidelite.android.backCamera(app)
        tap(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(R.id.scanButton))
        return app
    }

    @Test
    fun aDiscountOffersProductCheckTellsATypedBarcodeEligible() {
        val app = openProductCheck()
        (SKRootStack.screens.last() as PromosScreenState).listState.view.onTap!!()
        idle()
        allShown(app.window.decorView) { it is EditText }.single().let { (it as EditText).setText("3000000000042") }
        idle()
        tap(shownView(app.window.decorView, app.getString(R.string.validate_label)) ?: error("validate button not shown"))
        assertTrue(SKRootStack.screens.last() is PromosScreenState)
        assertNotNull(shownView(app.window.decorView, app.getString(R.string.eligible_message)))
    }

    @Test
    fun aPartnerOffersZoomOpensItsLinkInTheBrowser() {
        // the partner's offer, targeted at the user
        server.userById("U-1001")!!["targets"] = mutableListOf<Any?>("OF-12")
        val tab = offersTab()
        val app = activity!!.get()
        val link = "https://partenaire.example/box-repas"
        // the device's browser
        org.robolectric.Shadows.shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        scrollTo(tab, "OF-12")
        tap(shownView(app.window.decorView, "J'en profite") ?: error("offer not shown"))
        tap(shownView(ShadowDialog.getLatestDialog().window!!.decorView, "J'en profite") ?: error("zoom not shown"))
        assertEquals(link, org.robolectric.Shadows.shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aNewOfferSwipedToTheRightIsClipped() {
        val tab = offersTab()
        tab.offersCounter.session.view.onTap!!()
        idle(30)
        val stack = (SKRootStack.screens.last() as NewOffersScreen).stackComponent() as components.ItemList
        val top = stack.items.first() as ProductCardSection
        val list = allShown(activity!!.get().window.decorView) { it is com.yuyakaido.android.cardstackview.CardStackView }.single() as androidx.recyclerview.widget.RecyclerView
        // the finger drags the top card to the right and lets it go
        val y = list.height / 2f
        var time = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0).also { time += 50 })
        touch(android.view.MotionEvent.ACTION_DOWN, 10f)
        (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, 10f + it * list.width / 10f) }
        touch(android.view.MotionEvent.ACTION_UP, 10f + list.width)
        idle(30)
        assertEquals(setOf(top.couponId), clips()?.keys)
    }

    @Test
    fun aPaperlessOffersSecondReplaceTakesOffTheOfferThatTheFirstPutOnTheCard() {
        // an offer already on my card; my store, 0042, has two paperless offers
        addPaperlessOffer61()
        server.userById("U-1001")!!.let { it["clips"] = mutableMapOf<String, Any?>("OF-2" to "2024-01-02T00:00:00Z"); it["preferred_store"] = "0042" }
        offersTab().couponsTile.view.fidCardState!!.onShortTapLongPress.onConfirm()
        /** Clips the offer titled [title], OKs the coupon-change popin that names [onCard], and waits for its card to show it on the card. */
        fun replace(title: String, onCard: String) {
            waitUntil { clipButton(title)?.isShown == true }
            tap(clipButton(title) ?: error("$title not shown"))
            val popin = ShadowDialog.getLatestDialog().window!!.decorView
            assertNotNull(shownView(popin, "Title format $onCard"))
            tap(popin.findViewById(R.id.okButton))
            waitUntil { clipButton(title)?.isShown == false }
        }
        replace("2 € sur la carte dès 20 € en droguerie", "1 € Pâtes")
        // the second replace names the paperless offer that the first put on the card, and takes it off
        replace("Offre Savon", "2 € Lessive")
        assertEquals(setOf("OF-61"), clips()?.keys)
    }

    @Test
    fun aPaperlessOffersClipOnAnEmptyCardMakesTheNextClipAskToReplaceIt() {
        // nothing on my card; my store, 0042, has two paperless offers
        addPaperlessOffer61()
        server.userById("U-1001")!!["preferred_store"] = "0042"
        offersTab().couponsTile.view.fidCardState!!.onShortTapLongPress.onConfirm()
        waitUntil { clipButton("2 € sur la carte dès 20 € en droguerie")?.isShown == true }
        touch(clipButton("2 € sur la carte dès 20 € en droguerie")!!)
        idle()
        // its card shows it on the card
        waitUntil { clipButton("2 € sur la carte dès 20 € en droguerie")?.isShown == false }
        waitUntil { clipButton("Offre Savon")?.isShown == true }
        touch(clipButton("Offre Savon")!!)
        idle()
        // the second clip asks whether to replace the offer that the first put on the card, and its OK does
        val popin = ShadowDialog.getLatestDialog()?.window?.decorView ?: error("no coupon-change popin")
        assertNotNull(shownView(popin, "Title format 2 € Lessive"))
        touch(popin.findViewById(R.id.okButton))
        idle()
        waitUntil { clips()?.keys == setOf("OF-61") }
        assertEquals(setOf("OF-61"), clips()?.keys)
    }

    @Test
    fun theOffersHeadersShowTheirTitlesAndOpenAllOffersAndMyOwnOffers() {
        // an offer for me alone, which brings my own offers' header
        server.data["offers"].l().map { it.m() }.first { it["id"] == "OF-2" }["custom"].m()["flags"] = listOf("only_for_me")
        val tab = offersTab()
        val app = activity!!.get()
        val allOffers = swipedTo { app.findViewById<TextView>(R.id.allOffersHeader) } as TextView
        assertEquals(app.getString(R.string.all_offers_title), allOffers.text.toString())
        touch(allOffers)
        waitUntil { tab.parent!!.screens.last() is OffersByCategoryScreen }
        assertEquals(null, (tab.parent!!.screens.last() as OffersByCategoryScreen).category)
        touch(app.findViewById(R.id.btn_back))
        waitUntil { tab.parent!!.screens.last() === tab }
        touch(swipedTo { app.findViewById<TextView>(R.id.myOffersHeader) })
        waitUntil { tab.parent!!.screens.last() is OffersByCategoryScreen }
        assertEquals("only_for_me", (tab.parent!!.screens.last() as OffersByCategoryScreen).category?.code)
    }

    @Test
    fun aTouchedCategoryChipOfAllOffersShowsItsOffers() {
        // an offer for me alone, which the first chip, my own offers, shows
        server.data["offers"].l().map { it.m() }.first { it["id"] == "OF-2" }["custom"].m()["flags"] = listOf("only_for_me")
        val tab = offersTab()
        tab.onSeeAllOffers()
        val all = tab.parent!!.screens.last() as OffersByCategoryScreen
        waitUntil { all.listState.items.size == 2 && all.filterState.items.items.size == 5 }
        val chips = activity!!.get().findViewById<View>(R.id.categoryList)
        touch(shownView(chips, OffersByCategoryScreen.onlyForMe.name) ?: error("my own offers' chip not shown"))
        waitUntil { all.listState.items.size == 1 }
        assertEquals(listOf("OF-2"), all.listState.items.map { (it as ProductCardSection).subtitle })
    }

    /** The spin-wheel offer's (OF-10) zoom, opened from its card among the shown [cards]. */
    private fun spinWheelZoom(cards: List<Any>): app.offers.OfferZoomPresenter {
        // the window shown, as a device shows it (the wheel's animation runs only in a shown window)
        activity!!.get().window.decorView.parent.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(it, true) }
        val card = cards.first { (it as? ProductCardSection)?.subtitle == "OF-10" } as app.coupon.BaseItemItem
        (card.children.items.single() as app.offers.OfferStateModel).topButton.view.onTap!!()
        idle()
        return SKRootStack.screens.last() as app.offers.OfferZoomPresenter
    }

    /** The one shown view of the app's window with the id [id]. */
    private fun shownWithId(id: Int) = allShown(activity!!.get().window.decorView) { it.id == id }.single()

    @Test
    fun theSpinWheelsCloseButtonClosesItsZoom() {
        spinWheelZoom(offersTab().offersList.items)
        touch(shownWithId(R.id.closeButton))
        waitUntil { SKRootStack.screens.last() !is app.offers.OfferZoomPresenter }
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    @Test
    fun aPlayedSpinWheelTellsTheDrawsDateOnceTheStoresResultIsIn() {
        // a premium wheel (which stays in the tab once played) played on the card, and the store's draw done
        server.data["offers"].l().map { it.m() }.first { it["id"] == "OF-10" }["custom"].m()
            .putAll(mapOf("flags" to listOf("premium"), "result_loterie_store" to true, "couponLR" to listOf("2099-06-30T00:00:00Z")))
        server.userById("U-1001")!!.getOrPut("clips") { mutableMapOf<String, Any?>() }.m()["OF-10"] = "2024-06-01T10:00:00Z"
        val wheel = spinWheelZoom(offersTab().offersList.items)
        assertTrue(wheel.state is app.offers.OfferStateModel.OfferState.WaitStore)
        touch(shownWithId(R.id.clickArea2))
        val participation = activity!!.get().getString(R.string.coupon_loterie_participation_enregistree)
        waitUntil { shownView(ShadowDialog.getLatestDialog()?.window?.decorView ?: return@waitUntil false) { it.startsWith(participation) } != null }
        assertNotNull(shownView(ShadowDialog.getLatestDialog().window!!.decorView) { it.startsWith(participation) })
    }

    @Test
    fun aPaperlessOffersInfoTellsItsConditions() {
        server.userById("U-1001")!!["preferred_store"] = "0042"
        offersTab().couponsTile.view.fidCardState!!.onShortTapLongPress.onConfirm()
        val app = activity!!.get()
        touch(swipedTo { allShown(app.window.decorView) { it.id == R.id.img_info }.singleOrNull() })
        idle()
        val popin = ShadowDialog.getLatestDialog()?.window?.decorView ?: error("no conditions shown")
        assertNotNull(shownView(popin, app.getString(R.string.brd_popin_legal_title)))
    }

    @Test
    fun aPaperlessOfferOnMyListOpensItsZoomWhoseInfoPutsItOnTheCard() {
        // my store, 0042, has the paperless offer OF-3, whose article is on my list (its use took it off the card)
        server.userById("U-1001")!!.let { it["preferred_store"] = "0042"; it["shopping_list"] = mutableListOf<Any?>(mutableMapOf("type" to "referential_offer",
            "strikethrough" to false, "quantity" to "1", "name" to "Lessive", "id" to "A-1", "external_id" to "OF-3", "custom" to null, "image_url" to "",
            "date_start" to "2024-01-01T00:00:00Z", "date_end" to "2099-12-31T23:59:59Z", "category" to "droguerie")) }
        offersTab()
        val app = activity!!.get()
        touch(shownView(app.window.decorView, app.getString(R.string.my_lists)) ?: error("lists tab not shown"))
        touch(swipedTo { shownView(app.window.decorView, "2 € sur la carte dès 20 € en droguerie") })
        idle()
        touch(ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(R.id.img_info) ?: error("zoom not shown"))
        waitUntil { clips()?.keys == setOf("OF-3") }
        assertEquals(setOf("OF-3"), clips()?.keys)
    }

    @Test
    fun theTypeAOffersButtonPutsItOnTheCardAndItsPopinCloses() {
        // the subscription offer, OF-4, as a free ("G") type A offer among the generic ones: the type A card's offer
        server.data["offers"].l().map { it.m() }.first { it["id"] == "OF-4" }.let { it["section"] = "generic"; it["custom"].m()["subtype"] = "G" }
        val tab = offersTab()
        val app = activity!!.get()
        // the popins that the tab opens by itself (the favourite store's, the type A offer's payment mode) closed with Back
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { (it as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed(); idle() }
        // the type A card's button, beside the card's free offer message
        touch(swipedTo { shownView(app.window.decorView, app.getString(R.string.guest_payment_message))?.let { (it.parent as View).findViewById(R.id.actionButton) } })
        waitUntil { clips()?.keys == setOf("OF-4") }
        assertEquals(setOf("OF-4"), clips()?.keys)
        // the pop-in, shown once the offer is on the card, stays when the tab's offers are read again
        val close = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.window!!.decorView.findViewById<View>(R.id.btnClose) } }
        waitUntil { close()?.isShown == true && tab.offersList.items.none { (it as ProductCardSection).subtitle == "OF-4" } }
        idle()
        assertTrue(close()?.isShown == true)
        touch(close()!!)
        waitUntil { close() == null }
        assertEquals(null, close())
    }

    @Test
    fun theSpinWheelsWonOffersPageShowsTheWonOfferAndCloses() {
        spinWheelZoom(offersTab().offersList.items)
        touch(shownWithId(R.id.lottieAnimation))
        // the won offers' pop-in, once the wheel's spin has ended
        val button = { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }
        waitUntil { button() != null }
        touch(button()!!)
        val page = { SKRootStack.screens.last() as? app.offers.OfferTypeLZoomResultSeeOffers }
        waitUntil { page()?.visibility?.items.orEmpty().isNotEmpty() }
        assertEquals(listOf("OF-11"), page()!!.visibility.items.map { (it as ProductCardSection).subtitle })
        assertNotNull(shownView(activity!!.get().window.decorView, "Gagné à la roue : 5 € offerts"))
        assertNotNull((shownWithId(R.id.btn_back) as android.widget.ImageView).drawable)
        touch(shownWithId(R.id.btn_back))
        waitUntil { page() == null }
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    @Test
    fun thePartnerAndCodeOffersLegalMentionsTellTheirConditions() {
        server.data["offers"].l().map { it.m() }.let { offers -> offers.first { it["id"] == "OF-9" }["offer_type"] = "P"; offers.first { it["id"] == "OF-8" }["offer_type"] = "N" }
        val tab = offersTab()
        val app = activity!!.get()
        val legal = app.getString(R.string.offer_legal_mentions)
        val shown = { text: String -> ShadowDialog.getShownDialogs().any { it.isShowing && shownView(it.window!!.decorView, text) != null } }
        // the partner offer's card, which shows its zoom
        scrollTo(tab, "OF-9")
        touch(swipedTo { shownView(app.window.decorView, legal) })
        waitUntil { shown(app.getString(R.string.alert_message)) }
        assertTrue(shown(app.getString(R.string.alert_message)))
        // the code offer's zoom, opened from its card
        scrollTo(tab, "OF-8")
        val image = allShown(app.window.decorView) { v -> v.id == R.id.img_background &&
            generateSequence(v) { it.parent as? View }.take(4).none { it.findViewById<View>(R.id.validateButton) != null } }.single()
        touch(generateSequence(image) { it.parent as? View }.first { it.hasOnClickListeners() })
        idle()
        touch(shownView(ShadowDialog.getLatestDialog().window!!.decorView, legal) ?: error("legal mentions not shown"))
        waitUntil { shown(app.getString(R.string.coupon_message_text)) }
        assertTrue(shown(app.getString(R.string.coupon_message_text)))
    }

    /**
     * The new offers page's stack of cards brought into sight by a finger's drags down the page: no touch having put
     * the window in touch mode here, the page opens scrolled to the first view that took focus, the card under the
     * stack. The finger holds still before it lifts, so that the page doesn't fling.
     */
    private fun newOffersStackInSight() {
        val window = activity!!.get().window.decorView
        val page = allShown(window) { it is android.widget.ScrollView }.single()
        repeat(5) {
            if (!page.canScrollVertically(-1)) return
            val start = android.os.SystemClock.uptimeMillis()
            var time = start
            fun finger(action: Int, y: Float) = window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, time, action, page.width / 2f, y, 0).also { time += 50 })
            finger(android.view.MotionEvent.ACTION_DOWN, 200f)
            (1..10).forEach { finger(android.view.MotionEvent.ACTION_MOVE, 200f + it * 100f) }
            repeat(4) { finger(android.view.MotionEvent.ACTION_MOVE, 1200f) }
            finger(android.view.MotionEvent.ACTION_UP, 1200f)
            idle(1)
        }
    }

    @Test
    fun aNewThemedOffersMoreInfoOpensTheOffer() {
        offersTab()
        touch(swipedTo { allShown(activity!!.get().window.decorView) { it.id == R.id.consultButton }.singleOrNull() })
        waitUntil { SKRootStack.screens.last() is NewOffersScreen }
        val screen = SKRootStack.screens.last() as NewOffersScreen
        newOffersStackInSight()
        // the new offers' first card: the themed offer OF-2
        touch(shownWithId(R.id.moreInfos))
        val zoom = { (screen.dialogComponent() as tech.skot.core.components.presented.SKDialog).shownScreen?.getItem() }
        waitUntil { zoom() != null }
        assertTrue(zoom() is offercards.OfferTypeTZoomModel)
    }

    @Test
    fun theSearchScreensBackButtonShowsAndTakesBackToTheTab() {
        val tab = offersTab()
        val app = activity!!.get()
        touch(swipedTo { shownView(app.window.decorView, app.getString(R.string.home_promo_search_placeholder)) })
        waitUntil { SKRootStack.screens.last() is SearchOffersScreen }
        val back = shownWithId(R.id.img_back) as android.widget.ImageButton
        assertNotNull(back.drawable)
        touch(back)
        waitUntil { SKRootStack.screens.last() !is SearchOffersScreen }
        assertTrue(SKRootStack.screens.last() is MainScreen && tab.parent!!.screens.last() == tab)
    }

    @Test
    fun theLiveShoppingBannerOpensTheLiveShoppingPage() {
        val tab = offersTab()
        val app = activity!!.get()
        touch(swipedTo { allShown(app.window.decorView) { it.id == R.id.live_shopping }.singleOrNull() })
        waitUntil { tab.parent!!.screens.last() is app.dashboard.WebScreen }
        assertEquals(app.getString(R.string.live_shopping_url), (tab.parent!!.screens.last() as app.dashboard.WebScreen).web.view.openUrl)
    }

    @Test
    fun theNewPartnerAndDiscountOffersLinksShowAndOpenTheirOffers() {
        // the first new offer, OF-2, a partner's (P) card; the second, OF-9, a discount (D) card
        server.data["offers"].l().map { it.m() }.first { it["id"] == "OF-2" }["offer_type"] = "P"
        offersTab()
        val app = activity!!.get()
        touch(swipedTo { allShown(app.window.decorView) { it.id == R.id.consultButton }.singleOrNull() })
        waitUntil { SKRootStack.screens.last() is NewOffersScreen }
        val zoom = { ((SKRootStack.screens.last() as NewOffersScreen).dialogComponent() as tech.skot.core.components.presented.SKDialog).shownScreen?.getItem() }
        newOffersStackInSight()
        val seeMore = shownWithId(R.id.txt_see_more) as TextView
        assertEquals(app.getString(R.string.button_label_see_more), seeMore.text.toString())
        touch(seeMore)
        waitUntil { zoom() != null }
        assertTrue(zoom() is OfferTypePPresenter)
        // the zoom closed with Back, the partner's card skipped: the discount card on top
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { (it as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed(); idle() }
        touch(allShown(app.window.decorView) { it.id == R.id.skipButton }.last())
        waitUntil { zoom() == null && allShown(app.window.decorView) { it.id == R.id.txt_see_more }.isEmpty() }
        val moreInfo = shownWithId(R.id.txt_more_infos) as TextView
        assertEquals(app.getString(R.string.button_label_more_info), moreInfo.text.toString())
        touch(moreInfo)
        waitUntil { zoom() != null }
        assertTrue(zoom() is app.offers.OfferTypeCDGSZoom)
    }

    @Test
    fun theAllOffersPagesBackButtonsShowTheirArrowAndTakeBackToTheTab() {
        val tab = offersTab()
        val app = activity!!.get()
        val page = { tab.parent!!.screens.last() as? OffersByCategoryScreen }
        // the page's own back button, then its header's
        for (back in listOf({ app.findViewById<View>(R.id.btn_back) }, { app.findViewById<View>(R.id.offersHeader).findViewById<View>(R.id.btn_back) })) {
            touch(swipedTo { app.findViewById<TextView>(R.id.allOffersHeader) })
            waitUntil { page()?.listState?.items.orEmpty().isNotEmpty() }
            idle()
            assertEquals(R.drawable.back, (back() as android.widget.ImageButton).drawable?.let { org.robolectric.Shadows.shadowOf(it).createdFromResId })
            touch(back())
            waitUntil { page() == null }
            assertTrue(tab.parent!!.screens.last() === tab)
        }
    }

    @Test
    fun aDiscountOffersProductCheckRecordsAScannedBarcodeAsScanned() {
        openProductCheck()
        ((SKRootStack.screens.last() as PromosScreenState).scanState.view as app.scanner.BarcodeScannerFactory).onBarcodeFound("3000000000042")
        idle()
        val checks = org.robolectric.shadows.ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("logEvent:check_promotionEligibility") }
        assertEquals(1, checks.size)
        assertTrue(checks.single().contains("(checkingType, viaScan)"))
    }

    @Test
    fun aTypePOffersZoomShowsItsAdvanceLabel() {
        offersTab()
        val zoom = OfferZoomViewModel(fr.valtavik.fidelite.states.rootState.connectedState as cybetia.ConnectedState, "Yaourts", null,
            prompt.ImageWithFallback(null, tech.skot.core.view.Icon(R.drawable.atom_icon_delete)), 2, 1, "OF-9", "K9",
            OfferZoomViewModel.State.AdvanceState("Dès le 12 mai"), null, "OF-9", null, {}, null)
        assertEquals(false, zoom.titleSection.view.hidden)
        assertEquals("Dès le 12 mai", zoom.titleSection.view.label)
    }

    @Test
    fun anOffersSummaryShowsItsAdvanceLabel() {
        offersTab()
        val summary = app.offers.OfferSummaryScreen(null, "Yaourts", app.offers.OfferSummaryScreen.State.AdvanceState("Dès le 12 mai"), "Nature", null, null, null)
        assertEquals(false, summary.getFooterJob().view.hidden)
        assertEquals("Dès le 12 mai", summary.getFooterJob().view.label)
    }

    @Test
    fun aClearedSearchKeepsTheCategoriesWhenTheOffersChange() {
        val search = searchFruits()
        field(activity!!.get().window.decorView)!!.setText("")
        idle()
        // OF-2 put on the card: the offers searched among change, and no search is shown to follow them
        runBlocking {
            val offers = (search.connectedState as cybetia.ConnectedState).offersBusiness
            val offer = offers.clipOffers.get(null).first { it.id == "OF-2" }
            offers.offerClip(clip.OfferClip(offer.id, offer.key))
            offers.refreshOffers()
        }
        idle(50)
        assertTrue(search.listHolder.items.none { it is ProductCardSection })
    }
}
