package app.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A swipe to the left tells the item's position, and the strip it uncovers is painted red under the delete icon.
@RunWith(RobolectricTestRunner::class)
class DeleteSwipeCallbackTest {
    @Test
    fun swipeTellsPositionAndPaintsUncoveredStrip() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 3
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(300, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        activity.setContentView(list, ViewGroup.LayoutParams(300, 300))
        val swiped = mutableListOf<Int>()
        val callback = DeleteSwipeCallback(activity) { swiped += it }
        ItemTouchHelper(callback).attachToRecyclerView(list)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(1)!!
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        assertEquals(listOf(1), swiped)

        val rects = mutableListOf<Pair<Rect, Int>>()
        val canvas = object : Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
            override fun drawRect(r: Rect, paint: Paint) {
                rects += Rect(r) to paint.color
            }
        }
        callback.onChildDraw(canvas, list, holder, -50f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        assertEquals(listOf(Rect(250, 100, 300, 200) to ContextCompat.getColor(activity, R.color.watermelon)), rects)
    }
}
