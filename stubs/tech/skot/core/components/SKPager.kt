// Stand-in for the tech.skot MVVM framework (not served by any registry): pagers of screens, with
// or without a tab bar above them.
package tech.skot.core.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tech.skot.view.live.MutableSKLiveData

interface SKPagerVC : SKComponentVC {
    var screens: List<SKScreenVC>
    var selectedPageIndex: Int
    var swipable: Boolean
}

/** Pages of screens, one shown; [onUserSwipeToPage] hears of the pages that the user turns to. */
open class SKPager(
    initialScreens: List<components.NavigationHelper> = emptyList(),
    val onUserSwipeToPage: ((Int) -> Unit)? = null,
    initialSelectedPageIndex: Int = 0,
    swipable: Boolean = true,
) : SKComponent<SKPagerVC>() {
    override val view: SKPagerVC = SKPagerViewProxy(initialSelectedPageIndex, swipable) { index ->
        selectedPageIndex = index
        onUserSwipeToPage?.invoke(index)
    }

    var screens: List<components.NavigationHelper> = emptyList()
        set(newScreens) {
            val old = field
            field = newScreens
            view.screens = newScreens.map { it.view }
            old.filter { it !in newScreens }.forEach { it.release() }
        }

    var selectedPageIndex: Int = initialSelectedPageIndex
        set(index) {
            field = index
            if (view.selectedPageIndex != index) view.selectedPageIndex = index
        }

    init {
        screens = initialScreens
    }

    override fun release() {
        screens.forEach { it.release() }
        super.release()
    }
}

class SKPagerViewProxy(
    selectedPageIndex: Int,
    swipable: Boolean,
    private val onSwipe: (Int) -> Unit,
) : SKComponentViewProxy<ViewGroup>(), SKPagerVC {
    private val screensData = MutableSKLiveData<List<SKScreenVC>>(emptyList())
    override var screens: List<SKScreenVC> by screensData
    private val selectedData = MutableSKLiveData(selectedPageIndex)
    override var selectedPageIndex: Int by selectedData
    private val swipableData = MutableSKLiveData(swipable)
    override var swipable: Boolean by swipableData

    /** Shows the pages again. */
    fun refresh() {
        screens = screens
    }

    /** The tabs' labels; with none, no tab bar is bound. */
    var titles: List<String> = emptyList()

    /** The tabs' own views, where a page gives one instead of its label. */
    var tabViews: List<SKComponentVC?> = emptyList()

    /** A tab above each page (a pager with tabs): the tabs follow the pages, also those given after the view is built. */
    var withTabs = false

    /** The pager itself, or the view group that holds it beside its TabLayout. */
    override fun bindView(view: View): ViewPager2 = (view as? ViewPager2) ?: childOf<ViewPager2>(view as ViewGroup)!!

    private inline fun <reified T> childOf(group: ViewGroup?): T? =
        group?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { it is T } as T? }

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: ViewGroup) = bindView(binding).let { binding ->
        SKComponentView(this, activity, fragment, binding).apply {
            val adapter = Pages(activity, fragment)
            binding.adapter = adapter
            observe(screensData) { adapter.submit(it) }
            observe(selectedData) { if (binding.currentItem != it) binding.setCurrentItem(it, false) }
            observe(swipableData) { binding.isUserInputEnabled = it }
            if (withTabs) tabsBeside(binding).let {
                TabLayoutMediator(it, binding) { tab, position ->
                    val tabView = tabViews.getOrNull(position) as? SKComponentViewProxy<*>
                    if (tabView == null) tab.text = titles.getOrNull(position)
                    else tab.customView = SKComponentView.rootOf(tabView.inflate(LayoutInflater.from(activity))!!.also { tabView.buildView(activity, fragment, it) })
                }.attach()
            }
            binding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (selectedData.value != position) {
                        selectedData.value = position
                        onSwipe(position)
                    }
                }
            })
        }
    }

    /** The TabLayout beside [pager]; where its layout has none, one above it, the two in a column in the pager's place. */
    private fun tabsBeside(pager: ViewPager2): TabLayout = childOf<TabLayout>(pager.parent as ViewGroup) ?: TabLayout(pager.context).also { tabs ->
        val parent = pager.parent as ViewGroup
        val index = parent.indexOfChild(pager)
        val params = pager.layoutParams
        val wrap = params.height == ViewGroup.LayoutParams.WRAP_CONTENT
        parent.removeViewAt(index)
        parent.addView(LinearLayout(pager.context).apply {
            orientation = LinearLayout.VERTICAL
            id = pager.id
            addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(pager.apply { id = View.generateViewId() }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (wrap) params.height else 0, if (wrap) 0f else 1f))
        }, index, params)
    }

    /** Each page is a screen, inflated by its proxy into the page's frame. */
    private class Pages(val activity: SKActivity, val fragment: Fragment?) : RecyclerView.Adapter<Page>() {
        private var screens: List<SKScreenVC> = emptyList()

        fun submit(newScreens: List<SKScreenVC>) {
            screens = newScreens
            notifyDataSetChanged()
        }

        override fun getItemCount() = screens.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Page(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

        override fun onBindViewHolder(holder: Page, position: Int) {
            holder.frame.removeAllViews()
            val proxy = screens[position] as SKComponentViewProxy<*>
            proxy.buildView(activity, fragment, proxy.inflateView(LayoutInflater.from(holder.frame.context), holder.frame)!!)
        }
    }

    private class Page(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)
}

/** A pager with a tab above each page, labelled with its title. */
open class SKPagerWithTabs(
    pages: List<Page> = emptyList(),
    onUserSwipeToPage: ((Int) -> Unit)? = null,
    initialSelectedPageIndex: Int = 0,
    swipable: Boolean = true,
) : SKPager(pages.map { it.screen }, onUserSwipeToPage, initialSelectedPageIndex, swipable) {
    open class Page(val screen: components.NavigationHelper, val title: String) {
        /** The tab's own view, where the page shows one instead of its title. */
        open val tabView: SKComponentVC? get() = null
    }

    var pages: List<Page> = pages
        set(newPages) {
            field = newPages
            (view as SKPagerViewProxy).titles = newPages.map { it.title }
            (view as SKPagerViewProxy).tabViews = newPages.map { it.tabView }
            screens = newPages.map { it.screen }
        }

    init {
        (view as SKPagerViewProxy).withTabs = true
        (view as SKPagerViewProxy).titles = pages.map { it.title }
        (view as SKPagerViewProxy).tabViews = pages.map { it.tabView }
    }
}
