/*
 * Pager adapter over a fixed set of pages whose views are inflated and bound once at construction
 * and then reused. Instantiating adds the stored view and destroying removes it.
 */
package app.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

internal class ViewPagerAdapter(
    list: ArrayList<PageItem>,
    pager: ViewPager
) : PagerAdapter() {

    data class PageItem(
        val layoutId: Int,
        // facultatif : appelé sur la vue après inflate()
        val onBind: ((View) -> Unit)? = null
    )

    /**
     * Inflated with the pager for layout params but not attached. onBind runs once per view here,
     * not on each instantiation.
     */
    private val views: List<View> = list.map { item ->
        LayoutInflater.from(pager.context)
            .inflate(item.layoutId, pager, false)
            .also { view ->
                item.onBind?.invoke(view)
            }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        container.removeView(`object` as View)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`
    override fun getCount() = views.size
}
