package app.dialog

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import android.content.ClipboardManager
import android.view.View
import app.factory.MessageDisplayer
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import org.robolectric.shadows.ShadowAlertDialog
import fr.valtavik.fidelite.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.presented.SKDialog
import tech.skot.core.components.presented.SKDialogFragment

@RunWith(RobolectricTestRunner::class)
class DialogVCTest {
    /** A screen whose view is a frame with [text], binding [dialog]'s view when it has one. */
    class Screen(text: String, val dialog: SKDialog? = null) : SKScreen<SKScreenVC>() {
        override val view = object : SKScreenViewProxy<FrameLayout>() {
            override val visibilityListener: SKVisiblityListener = this@Screen
            override fun inflate(inflater: LayoutInflater) =
                FrameLayout(inflater.context).apply { addView(TextView(context).apply { this.text = text }) }
            override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: FrameLayout) =
                SKScreenView(this, activity, fragment, binding).apply {
                    dialog?.let { binders += (it.view as SKComponentViewProxy<*>).bindTo(activity, fragment, Unit) }
                }
        }
    }

    private var controller: ActivityController<BaseActivity>? = null

    // The activity follows the root stack: it goes with the test's screens.
    @After
    fun clear() {
        controller?.destroy()
        SKRootStack.screens.forEach { SKRootStack.remove(it) }
    }

    // A screen shows another in a dialog through app.dialog's DialogVC; closing it tells the caller once.
    @Test
    fun showsScreenInDialogAndTellsDismissOnce() {
        val host = Screen("host", SKDialog())
        SKRootStack.push(host)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().also { controller = it }.get()
        var dismissed = 0
        host.dialog!!.show(Screen("popup"), onDismiss = { dismissed++ })
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .single { it is SKDialogFragment } as SKDialogFragment
        assertTrue(fragment.dialog!!.isShowing)
        assertEquals("popup", ((fragment.requireView() as FrameLayout).getChildAt(0) as TextView).text)
        fragment.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
        assertNull(host.dialog.shownScreen)
    }

    // As the start sets it, MessageDisplayer shows an action message as an alert whose button runs its
    // action, and other messages as a snack bar that copies its text when tapped.
    @Test
    fun messagesShowAsAlertOrSnackBar() {
        SKComponentView.displayMessage = MessageDisplayer
        val screen = Screen("host")
        SKRootStack.push(screen)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().also { controller = it }.get()
        var confirmed = false
        val action = SKComponentVC.Message.ActionMessage("Titre", "Corps", false, SKComponentVC.Message.ActionMessage.Action("OK") { confirmed = true })
        screen.view.display(action)
        val alert = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Corps", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        screen.view.display(SKComponentVC.Message.Error("Erreur réseau"))
        shadowOf(Looper.getMainLooper()).idle()
        val bar = activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text).parent.parent as View
        bar.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("Erreur réseau", clipboard.primaryClip!!.getItemAt(0).text)
    }

    // A second screen shown while the first one's dialog is up replaces it: the first closes and tells its caller,
    // and its closing leaves the second shown.
    @Test
    fun aSecondScreenShownReplacesTheFirstDialog() {
        val host = Screen("host", SKDialog())
        SKRootStack.push(host)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().also { controller = it }.get()
        var firstDismissed = 0
        host.dialog!!.show(Screen("first"), onDismiss = { firstDismissed++ })
        shadowOf(Looper.getMainLooper()).idle()
        val second = Screen("second")
        host.dialog.show(second)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SKDialogFragment>().filter { it.dialog?.isShowing == true }
        assertEquals(listOf("second"), shown.map { ((it.requireView() as FrameLayout).getChildAt(0) as TextView).text })
        assertEquals(1, firstDismissed)
        assertTrue(host.dialog.shownScreen === second)
    }
}
