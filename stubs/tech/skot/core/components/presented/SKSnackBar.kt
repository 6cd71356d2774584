// Stand-in for the tech.skot MVVM framework (not served by any registry): snack bars, shown with
// material's Snackbar on the view that they are bound to.
package tech.skot.core.components.presented

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.view.Color
import tech.skot.core.view.SKSpan
import tech.skot.core.view.toCharSequence
import tech.skot.view.live.MutableSKLiveData

interface SKSnackBarVC : SKComponentVC {
    class Action(val label: String, val action: () -> Unit)

    class Shown(
        val message: List<SKSpan>,
        val action: Action?,
        val color: Color?,
        val durationMillis: Long?,
        val infinite: Boolean,
    )

    var state: Shown?

    /** A snack bar's style and position, as the callers hand them on; this stand-in draws neither. */
    class Style {
        val a: Style get() = this
    }

    class Position

    /** The styles and positions under their short compiled names ([b_2] `.e_2` a style, `.c_2()` a position), reachable through the contract's type alias. */
    object Looks {
        val e_2 = Style()

        fun c_2() = Position()
    }

    companion object {
        val b_2 = Looks
    }
}

class SKSnackBar : SKComponent<SKSnackBarVC>() {
    override val view: SKSnackBarVC = SKSnackBarViewProxy()

    /** The view, under the name that the screens' views are given it. */
    val f: SKSnackBarVC get() = view

    fun show(
        message: List<SKSpan>,
        action: SKSnackBarVC.Action? = null,
        color: Color? = null,
        durationMillis: Long? = null,
        infinite: Boolean = false,
    ) {
        view.state = SKSnackBarVC.Shown(message, action, color, durationMillis, infinite)
    }

    fun show(message: String, action: SKSnackBarVC.Action? = null, color: Color? = null, durationMillis: Long? = null, infinite: Boolean = false) =
        show(listOf(SKSpan(message)), action, color, durationMillis, infinite)

    /** [show] as its callers name it: [style] is the callers' look, which this stand-in doesn't draw, or the message's action. */
    fun w(message: String, style: Any? = null, color: Color? = null, delayMillis: Number? = null, cancelable: Boolean = false, icon: tech.skot.core.view.Icon? = null) =
        show(message, style as? SKSnackBarVC.Action, color, delayMillis?.toLong())

    fun dismiss() {
        view.state = null
    }

    /** [show] of a styled message, as the promos tab calls it; its style and icon aren't drawn by this stand-in. */
    fun x(message: List<SKSpan>, style: Any?, icon: tech.skot.core.view.Icon?, color: Color?) = show(message, null, color)

    /** [show] in the long form some callers write: the message's colour and whether it stays; the other options aren't drawn by this stand-in. */
    fun w(message: String, action: Any?, style: Any?, delayMillis: Number?, icon: Any?, color: Any?, textColor: Any?, infinite: Boolean) =
        show(message, null, color as? Color, delayMillis?.toLong(), infinite)

    companion object {
        /** A message's action (its button's label and what it runs), under its compiled name. */
        fun a_3(label: String, action: () -> Unit) = SKSnackBarVC.Action(label, action)

        /** [w] of [snackBar] in the compiled form its callers write, the defaults' mask last. */
        fun w(snackBar: SKSnackBar, message: String, action: Any?, style: Any?, delayMillis: Number?, icon: Any?, color: Any?, textColor: Any?,
            infinite: Boolean, mask: Int) = snackBar.w(message, action, style, delayMillis, icon, color, textColor, infinite)

        /** [x] of [snackBar] in the compiled form its callers write; its fourth value is drawn only when it is an icon. */
        fun x(snackBar: SKSnackBar, message: List<SKSpan>, style: Any?, extra: Any?, color: Any?) =
            snackBar.x(message, style, extra as? tech.skot.core.view.Icon, color as? Color)
    }
}

/** Shows [message] over this view, as a message of the screen or component. */
fun SKComponentVC.w(message: String) = display(SKComponentVC.Message.Text(message))

class SKSnackBarViewProxy : SKComponentViewProxy<View>(), SKSnackBarVC {
    private val stateData = MutableSKLiveData<SKSnackBarVC.Shown?>(null)
    override var state: SKSnackBarVC.Shown? by stateData

    override fun bindView(view: View): View = view

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) = SKSnackBarView(this, activity, fragment, binding)

    /** Shows the proxy's message on [binding], and keeps the bar shown in [bar] until [binding] leaves the window. */
    inner class SKSnackBarView(proxy: SKSnackBarViewProxy, activity: SKActivity, fragment: Fragment?, binding: View) :
        SKComponentView<View>(proxy, activity, fragment, binding) {
        var bar: Snackbar? = null

        init {
            var barState: SKSnackBarVC.Shown? = null
            observe(stateData) { shown ->
                if (shown === barState) return@observe
                barState = shown
                bar?.dismiss()
                bar = barOf(shown)
            }
            // the bar goes with the view that it is bound to, once that view leaves the window
            binding.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}
                override fun onViewDetachedFromWindow(view: View) { bar?.dismiss() }
            })
        }

        private fun barOf(shown: SKSnackBarVC.Shown?): Snackbar? = shown?.let {
            val duration = when {
                it.infinite -> Snackbar.LENGTH_INDEFINITE
                it.durationMillis != null -> it.durationMillis.toInt()
                else -> Snackbar.LENGTH_LONG
            }
            // A view still being built, or that another screen covers, is off the window: the bar shows over the activity's content.
            val parent = if (binding.isAttachedToWindow) binding else activity.findViewById(android.R.id.content)
            Snackbar.make(parent, it.message.toCharSequence(context), duration).apply {
                it.color?.let { c -> setBackgroundTint(c.toColor(context)) }
                it.action?.let { a -> setAction(a.label) { a.action() } }
                addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        if (stateData.value === shown) state = null
                    }
                })
                show()
            }
        }
    }
}

typealias SKSnackBarView = SKSnackBarViewProxy.SKSnackBarView
typealias a_2 = SKSnackBar
typealias SnackBarPresenter = SKSnackBarViewProxy
typealias SnackbarPresenter = SKSnackBarViewProxy
typealias f_2 = SKSnackBarViewProxy
typealias d_2 = SKSnackBarVC
