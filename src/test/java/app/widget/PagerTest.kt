package app.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagerTest {
    private val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The pager shows its layouts, bound once, and the dots follow the selected page.
    @Test
    fun pagerPagesAndIndicatorsFollowSelection() {
        // The login slides hold material buttons, which want a material theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val pager = ViewPager(activity)
        activity.setContentView(pager)
        val bound = mutableListOf<View>()
        val pages = arrayListOf(ViewPagerAdapter.PageItem(R.layout.slide_1_login_sign_up), ViewPagerAdapter.PageItem(R.layout.slide_2_login_sign_up) { bound += it })
        pager.adapter = ViewPagerAdapter(pages, pager)
        val dots = arrayListOf(ImageView(activity), ImageView(activity))
        val selected = ColorDrawable(1)
        val unselected = ColorDrawable(2)
        pager.addOnPageChangeListener(PageIndicatorListener(dots, selected, unselected))
        pager.currentItem = 1
        idle()
        assertEquals(listOf(unselected, selected), dots.map { it.drawable })
        assertSame(bound.single().parent, pager)
    }

    // The carousel draws one dot per item and slides the active dot with the scroll.
    @Test
    fun carouselMovesActiveDotWithScroll() {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 3
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(200, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        activity.setContentView(list, ViewGroup.LayoutParams(200, 100))
        val active = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val dot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        list.addItemDecoration(CarouselDecoration(active, dot))
        idle()
        fun activeX(): Float {
            var x = -1f
            list.draw(object : Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
                override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                    if (bitmap === active) x = left
                }
            })
            return x
        }
        val spacing = 8 * android.content.res.Resources.getSystem().displayMetrics.density
        val start = (200 - (3 * 4 + 2 * spacing)) / 2
        assertEquals(start, activeX(), 0.01f)
        list.scrollBy(200, 0)
        idle()
        assertEquals(start + 4 + spacing, activeX(), 0.01f)
    }
}
