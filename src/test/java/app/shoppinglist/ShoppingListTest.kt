package app.shoppinglist

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import app.articles.ArticleFlowModule
import app.articles.ArticleItemModule
import app.articles.SearchArticleItem
import app.articles.ShoppingArticleItem
import app.articles.SuggestedOffersSection
import app.articles.SuggestionItem
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.dashboard.WebScreen
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import app.tabbar.TabStackScreen
import app.ui2.LabeledCheckbox
import app.ui2.RadioButtonVC
import cybetia.ConnectedState
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.android.webPageShown
import fr.valtavik.fidelite.android.waitUntil
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The shopping list tab, from the app's start with a saved session, driven as the user drives it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShoppingListTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null
    private lateinit var tab: TabStackScreen

    @Before
    fun start() = saveSession()

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    /** Starts the app and taps the list's tab. */
    private fun open() {
        activity = launchApp()
        val tabs = SKRootStack.screens.last() as MainScreen
        (tabs.promosSection.content.view as SimpleTabModel).onTap()
        tab = tabs.promosSection.screen as TabStackScreen
        idle()
    }

    private fun idle(times: Int = 10) = repeat(times) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Waits (the API answers on another thread) until [done]. */
    private fun until(done: () -> Boolean) = repeat(80) { if (!done()) { Thread.sleep(50); idle(1) } }

    private val list get() = tab.stack.screens.first() as MyShoppingListScreen

    /** The list's article rows. */
    private fun rows() = list.dataSource.itemList.items.filterIsInstance<ArticleItemModule>()

    /** The names of the articles that the list shows, a checked one marked with a "✓". */
    private fun shown() = rows().map { it.article.name + if (it.article.strikethrough) "✓" else "" }

    /** Puts [name] (of [type], with its [custom] address) on the list before the app starts, as an earlier session of the app left it. */
    private fun seed(name: String, type: String = "", custom: String? = null) = runBlocking {
        (rootState.connectedState as ConnectedState).shoppingListBusiness
            .addShoppingProduct(ArticleInfo(type = type, strikethrough = false, name = name, id = "", custom = custom, category = "epicerie"))
    }

    /** The list's screen view, as it is shown. */
    private fun listView(): View = shownViews(activity!!.get().window.decorView, R.id.shoppingList).single().parent as View

    /** The shown views under [root] whose id is [id]. */
    private fun shownViews(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root is android.view.ViewGroup -> (if (root.id == id) listOf(root) else emptyList<View>()) +
            (0 until root.childCount).flatMap { shownViews(root.getChildAt(it), id) }
        else -> if (root.id == id) listOf(root) else emptyList()
    }

    /** Opens the search from the list's search bar. */
    private fun search(): SearchSuggestionScreen {
        list.loyaltyViewModel.onBack.invoke()
        idle()
        return SKRootStack.screens.last() as SearchSuggestionScreen
    }

    private fun SearchSuggestionScreen.suggestion(name: String): SuggestionItem? =
        sectionState.items.filterIsInstance<SuggestionItem>().firstOrNull { it.suggested.article == name }

    /** Taps the suggestion [name], then closes the search. */
    private fun SearchSuggestionScreen.pick(name: String) {
        until { suggestion(name) != null }
        val item = suggestion(name)!!
        (item.view as SearchArticleItem).onTap()
        until { item.isInList }
        searchBar.onBack.invoke()
        idle()
    }

    @Test
    fun theListTabShowsTheArticlesOnTheList() {
        seed("Café moulu")
        open()
        until { shown().isNotEmpty() }
        assertEquals(listOf("Café moulu"), shown())
    }

    @Test
    fun anArticlePickedAmongTheSuggestionsShowsInTheList() {
        open()
        search().pick("Pâtes")
        until { shown().isNotEmpty() }
        assertEquals(listOf("Pâtes"), shown())
    }

    @Test
    fun theWordsSpokenToTheVoiceSearchFindTheirArticle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open()
        val search = search()
        search.searchBar.onRetry.invoke()
        idle()
        val words = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Bananes")) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(words)
        // the catalogue's article, then the words themselves
        until { search.sectionState.items.filterIsInstance<SuggestionItem>().map { it.suggested.article } == listOf("Bananes", "\"Bananes\"") }
        assertEquals(listOf("Bananes", "\"Bananes\""), search.sectionState.items.filterIsInstance<SuggestionItem>().map { it.suggested.article })
        assertEquals("Bananes", search.searchBar.filterState.zoneNode.text)
    }

    @Test
    fun anArticleIsCheckedOffThenRemoved() {
        seed("Pommes")
        open()
        until { shown().isNotEmpty() }
        (rows().single().content as ShoppingArticleItem).addToBasket()
        until { shown() == listOf("Pommes✓") }
        assertEquals(listOf("Pommes✓"), shown())
        // a finger's swipe to the left across the row
        val row = (shownViews(activity!!.get().window.decorView, R.id.list).single() as android.view.ViewGroup)
            .getChildAt(list.dataSource.itemList.items.indexOf(rows().single()))
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        fr.valtavik.fidelite.android.drag(row.rootView, at[0] + row.width * 0.9f, y, y, toX = at[0] + row.width * 0.1f)
        until { shown().isEmpty() }
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun deletingTheListEmptiesIt() {
        seed("Pâtes")
        open()
        until { shown().isNotEmpty() }
        listView().findViewById<View>(R.id.leftButton).performClick()
        idle()
        val actions = list.dialogViewModel.shownScreen as ShoppingListScreen2
        ((actions.preferences.items[3] as LabeledCheckbox).g() as RadioButtonVC).onTap!!()
        until { shown().isEmpty() }
        assertEquals(emptyList<String>(), shown())
        // The empty list shows its empty state in place of the rows.
        until { shownViews(listView(), R.id.img_empty).isNotEmpty() }
        assertTrue(list.dataSource.itemList.items.single() is app.articles.HomeModule)
        assertEquals(1, shownViews(listView(), R.id.img_empty).size)
    }

    @Test
    fun theListIsSharedAsText() {
        seed("Pâtes")
        open()
        until { shown().isNotEmpty() }
        listView().findViewById<View>(R.id.rightButton).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var sent: Intent? = null
        until { sent = sent ?: app.nextStartedActivity; sent != null }
        val text = sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("-Pâtes"))
    }

    /** The shown text field under [v]: the search's. */
    private fun field(v: View): android.widget.EditText? = if (v is android.widget.EditText && v.isShown) v else
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }

    @Test
    fun aTypedArticleNameIsOfferedAndPutOnTheList() {
        open()
        val search = search()
        field(activity!!.get().window.decorView)!!.setText("Brioche")
        search.pick("\"Brioche\"")
        until { shown().isNotEmpty() }
        assertEquals(listOf("\"Brioche\""), shown())
    }

    /** The row of [item] in the shown list of [items], scrolled to (the typed words' own row stands above the offers). */
    private fun sectionRow(decor: View, items: List<*>, item: Any?): View {
        val position = items.indexOf(item)
        fun lists(v: View): List<androidx.recyclerview.widget.RecyclerView> = if (v is androidx.recyclerview.widget.RecyclerView && v.isShown) listOf(v) else
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        val list = lists(decor).first { it.adapter?.itemCount == items.size }
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun anOfferFoundByTheSearchIsPutOnTheListThenTakenOff() {
        open()
        val search = search()
        val decor = activity!!.get().window.decorView
        field(decor)!!.setText("pâtes")
        fun section() = search.sectionState.items.filterIsInstance<SuggestedOffersSection>().singleOrNull()
        fun onList() = (server.userById("U-1001")!!["shopping_list"] as List<*>?).orEmpty().map { (it as Map<*, *>)["external_id"] }
        until { section() != null }
        sectionRow(decor, search.sectionState.items, section()).findViewById<View>(R.id.checkbox_article).performClick()
        until { onList().isNotEmpty() }
        assertEquals(listOf("OF-2"), onList())
        until { section() == null }  // the search is cleared once the offer is on the list
        field(decor)!!.setText("pâtes")
        until { section() != null }
        sectionRow(decor, search.sectionState.items, section()).findViewById<View>(R.id.checkbox_article).performClick()
        until { onList().isEmpty() }
        assertEquals(emptyList<Any>(), onList())
    }

    @Test
    fun theSuggestionsMoreRowShowsTheNextEight() {
        @Suppress("UNCHECKED_CAST")
        (server.data["catalog_articles"] as MutableList<Any?>).addAll((1..6).map { mutableMapOf<String, Any?>("article" to "Article $it", "category" to "Épicerie", "image_url" to null) })
        open()
        val search = search()
        fun suggestions() = search.sectionState.items.filterIsInstance<SuggestionItem>().size
        fun more() = search.sectionState.items.filterIsInstance<ArticleFlowModule>().singleOrNull()
        until { more() != null }
        assertEquals(8, suggestions())
        sectionRow(activity!!.get().window.decorView, search.sectionState.items, more()).findViewById<View>(R.id.moreButton).performClick()
        until { suggestions() == 12 }
        assertEquals(12, suggestions())
        assertEquals(null, more())
    }

    @Test
    fun theSearchBarsClearBringsBackTheDefaultSuggestions() {
        open()
        val search = search()
        val decor = activity!!.get().window.decorView
        val input = field(decor)!!.apply { setText("kumquat") }
        waitUntil { search.suggestion("\"kumquat\"") != null }
        // the bar's clear button, tapped as a finger taps it
        val clear = (search.searchBar.header.view as SKComponentViewProxy<*>).shownView!!.view
        assertTrue(clear.isShown)
        touch(clear)
        waitUntil { search.suggestion("Pâtes") != null }
        assertEquals("", input.text.toString())
        assertEquals(null, search.suggestion("\"kumquat\""))
        assertTrue(search.suggestion("Pâtes") != null)
        assertEquals(app.factory.cacheStore.searchIcon().res, search.searchBar.header.model.icon?.res)
    }

    /** Touched as a finger does: the search bar's voice button opens the voice search, whose close button closes it. */
    @Test
    fun theVoiceSearchsCloseButtonClosesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open()
        val search = search()
        touch((search.searchBar.header.view as SKComponentViewProxy<*>).shownView!!.view)
        waitUntil { SKRootStack.screens.last() is SearchByVoiceController }
        touch(activity!!.get().window.decorView.findViewById(R.id.close_button))
        waitUntil { SKRootStack.screens.last() === search }
        assertTrue(SKRootStack.screens.last() === search)
    }

    /** Puts [name] on the list and opens its pop-in by a finger's touch on its row; gives the window's view. */
    private fun articlesPopin(name: String): View {
        seed(name)
        open()
        val decor = activity!!.get().window.decorView
        touch(swipedTo { shownView(decor, name) })
        waitUntil { SKRootStack.screens.last() is PopinArticleViewModel }
        assertTrue(SKRootStack.screens.last() is PopinArticleViewModel)
        return decor
    }

    /** Touched as a finger does: an article's row opens its pop-in, whose close icon closes it. */
    @Test
    fun anArticlesRowOpensItsPopinWhoseCloseIconClosesIt() {
        touch(articlesPopin("Pommes").findViewById(R.id.btn_close))
        waitUntil { SKRootStack.screens.last() !is PopinArticleViewModel }
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    /** Touched as a finger does: an article's pop-in's delete button takes it off the list. */
    @Test
    fun anArticlesPopinDeleteButtonTakesItOffTheList() {
        touch(articlesPopin("Pommes").findViewById(R.id.deleteButton))
        waitUntil { shown().isEmpty() && SKRootStack.screens.last() is MainScreen }
        assertEquals(emptyList<String>(), shown())
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    /**
     * Touched as a finger does: an external catalogue's article opens its page, which its close icon takes away, and so
     * does Back; the list takes touches again after each.
     */
    @Test
    fun anExternalArticlesPageIsTakenAwayByItsCloseIconAndByBack() {
        seed("Catalogue de Noël", "external_ecatalogue", "https://catalogue.example/noel")
        seed("Prospectus", "external_bonial", "https://prospectus.example/semaine")
        open()
        val decor = activity!!.get().window.decorView
        fun opened(name: String, url: String) {
            touch(swipedTo { shownView(decor, name) })
            waitUntil { SKRootStack.screens.last() is WebScreen }
            idle()
            assertEquals(listOf(name, url), webPageShown(decor))
        }
        fun closed() = waitUntil { SKRootStack.screens.last() is MainScreen }.also { assertTrue(SKRootStack.screens.last() is MainScreen) }
        opened("Catalogue de Noël", "https://catalogue.example/noel")
        touch((decor.findViewById<View>(R.id.webView).parent as View).findViewById(R.id.leftButton))
        closed()
        opened("Prospectus", "https://prospectus.example/semaine")
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        closed()
        opened("Catalogue de Noël", "https://catalogue.example/noel")
    }
}
