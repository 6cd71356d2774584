package app.ui2

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.ActionBarBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.view.Icon
import tech.skot.core.view.SKSpan

// The action bar in a screen shows its title and buttons, runs their taps, centres the title
// between them and hides when its model says so.
@RunWith(RobolectricTestRunner::class)
class ActionBarTest {
    class Screen(val actionBar: ActionBarViewProxy) : SKScreen<SKScreenVC>() {
        lateinit var binding: ActionBarBinding
        override val view = object : SKScreenViewProxy<FrameLayout>() {
            override val visibilityListener: SKVisiblityListener = this@Screen
            override fun inflate(inflater: LayoutInflater) = FrameLayout(inflater.context).also {
                binding = actionBar.inflateView(inflater, it) as ActionBarBinding
            }
            override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: FrameLayout) =
                SKScreenView(this, activity, fragment, binding).apply { binders += actionBar.bindTo(activity, fragment, this@Screen.binding) }
        }
    }

    @Test
    fun showsTitleAndButtonsAndHides() {
        val taps = mutableListOf<String>()
        val actionBar = ActionBarViewProxy(
            false,
            CardSectionView.TitleAction.IconAction(Icon(R.drawable.atom_icon_delete), null) { taps += "back" },
            CardSectionView.TitleAction.TextAction("Aide") { taps += "help" },
            listOf(SKSpan("Mes transactions")),
            CardSectionView.TitlePosition.CENTER_IN_SCREEN,
        )
        val screen = Screen(actionBar)
        SKRootStack.push(screen)
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val b = screen.binding
        assertEquals("Mes transactions", b.tvTitle.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE),
            listOf(b.leftButton, b.leftTextButton, b.rightButton, b.rightTextButton).map { it.visibility })
        b.leftButton.performClick()
        b.rightTextButton.performClick()
        assertEquals(listOf("back", "help"), taps)
        val widest = maxOf(b.leftButton.width, b.rightTextButton.width)
        assertTrue(widest >= 48)
        val params = b.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(widest to widest, params.leftMargin to params.rightMargin)
        actionBar.hidden = true
        assertEquals(View.GONE, b.root.visibility)
        SKRootStack.remove(screen)
    }
}
