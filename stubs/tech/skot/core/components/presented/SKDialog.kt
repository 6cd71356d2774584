// Stand-in for the tech.skot MVVM framework (not served by any registry): screens shown over the
// others, in a dialog or in a bottom sheet.
package tech.skot.core.components.presented

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.view.live.MutableSKLiveData

/** A style resource for a dialog's window. */
class SKDialogStyle(val value: Int)

/**
 * Shows the screen whose view key its arguments hold; tells [onDismissListener] when it goes. A screen shows in one
 * window: where another view of its dialog (a page built again) shows it already, this one isn't shown.
 */
open class SKDialogFragment : AppCompatDialogFragment() {
    var onDismissListener: (() -> Unit)? = null

    private val key get() = requireArguments().getLong(VIEW_KEY)

    private val proxy: SKComponentViewProxy<*>?
        get() = SKComponentViewProxy.screens[key]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt(STYLE_KEY, 0)?.takeIf { it != 0 }?.let { setStyle(STYLE_NORMAL, it) }
        shown[key] = this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (shown[key] != null) return
        shown[key] = this
        super.show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createScreenView(this, inflater)

    /** The window takes the screen's width, which a popin's layout fills (its buttons included). */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown.remove(key, this)
        onDismissListener?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        shown.remove(key, this)
    }

    /** Closed from its model as well while its screen goes (its activity's state may be saved by then); one not shown has nothing to close. */
    override fun dismiss() {
        if (!shown.remove(key, this)) return
        dismissAllowingStateLoss()
    }

    companion object {
        const val VIEW_KEY = "SK_ARGUMENT_VIEW_KEY"
        const val STYLE_KEY = "SK_ARGUMENT_DIALOG_STYLE"

        /** The window that shows each screen, by its view key. */
        private val shown = mutableMapOf<Long, SKDialogFragment>()

        fun createScreenView(fragment: Fragment, inflater: LayoutInflater): View {
            val proxy = SKComponentViewProxy.screens[fragment.requireArguments().getLong(VIEW_KEY)]
                ?: return View(fragment.requireContext())
            val binding = proxy.inflate(inflater)!!
            proxy.buildView(fragment.requireActivity() as SKActivity, fragment, binding)
            return SKComponentView.rootOf(binding)
        }
    }
}

/** The bottom sheet's fragment, like [SKDialogFragment]. */
class SKBottomSheetFragment : BottomSheetDialogFragment() {
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SKDialogFragment.createScreenView(this, inflater)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}

interface SKBottomSheetVC : SKComponentVC {
    class Shown(val screen: SKScreenVC, val cancelable: Boolean, val onDismiss: (() -> Unit)?)

    var state: Shown?
}

/** Shows one screen at a time in a bottom sheet. */
class SKBottomSheet : SKComponent<SKBottomSheetVC>() {
    override val view: SKBottomSheetViewProxy = SKBottomSheetViewProxy()

    /** [view] under its callers' other name. */
    val navigator get() = view
    var shownScreen: components.NavigationHelper? = null
        private set

    /** Shows the shown screen again. */
    fun refresh() {
        view.state = view.state
    }

    fun show(screen: components.NavigationHelper, cancelable: Boolean = true, onDismiss: (() -> Unit)? = null) {
        shownScreen?.takeIf { it !== screen }?.dispose()
        shownScreen = screen
        screen.closeShown = { if (shownScreen === screen) dismiss() }
        view.state = SKBottomSheetVC.Shown(screen.view, cancelable) {
            if (shownScreen === screen) {
                shownScreen = null
                view.state = null
                screen.dispose()
            }
            (screen.view as? tech.skot.core.components.SKScreenViewProxy<*>)?.dismissAction?.invoke()
            onDismiss?.invoke()
        }
    }

    fun dismiss() {
        view.state?.onDismiss?.invoke()
        view.state = null
    }
}

class SKBottomSheetViewProxy : SKComponentViewProxy<Unit>(), SKBottomSheetVC {
    private val stateData = MutableSKLiveData<SKBottomSheetVC.Shown?>(null)
    override var state: SKBottomSheetVC.Shown? by stateData

    /** The shown sheet: one, however many views bind this proxy (a page built again keeps the sheet shown). */
    private var sheet: SKBottomSheetFragment? = null
    private var sheetState: SKBottomSheetVC.Shown? = null

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: Unit) =
        SKComponentView(this, activity, fragment, binding).apply view@{
            observe(stateData) { shown ->
                if (shown === sheetState) return@observe
                sheetState = shown
                sheet?.onDismissListener = null
                sheet?.dismissAllowingStateLoss()
                sheet = shown?.let {
                    SKBottomSheetFragment().apply {
                        arguments = Bundle().apply { putLong(SKDialogFragment.VIEW_KEY, (it.screen as SKComponentViewProxy<*>).viewKey) }
                        isCancelable = it.cancelable
                        onDismissListener = { it.onDismiss?.invoke() }
                        show(this@view.fragmentManager, "SKBottomSheet")
                    }
                }
            }
        }
}

/** Shows one screen at a time in a dialog, through the view that app.dialog holds. */
class SKDialog : SKComponent<app.dialog.DialogView>() {
    override val view: app.dialog.DialogVC = app.dialog.DialogVC()

    /** For the helpers that take the dialog as their first argument (app.deeplink's showPopin). */
    companion object

    /** [view] under its callers' other names. */
    val state get() = view
    val dialogView get() = view
    val queue get() = view
    val dialogStore get() = view
    val dialogsView get() = view
    var shownScreen: components.NavigationHelper? = null
        private set

    fun show(screen: components.NavigationHelper, cancelable: Boolean = true, onDismiss: (() -> Unit)? = null, style: SKDialogStyle? = null) {
        shownScreen?.takeIf { it !== screen }?.dispose()
        shownScreen = screen
        screen.closeShown = { if (shownScreen === screen) dismiss() }
        view.showDialog(app.dialog.DialogView.Shown(screen.view, cancelable, {
            if (shownScreen === screen) {
                shownScreen = null
                screen.dispose()
            }
            (screen.view as? tech.skot.core.components.SKScreenViewProxy<*>)?.dismissAction?.invoke()
            onDismiss?.invoke()
        }, style))
    }

    fun dismiss() = view.showDialog(null)

    /** Shows the shown screen again. */
    fun refresh() = view.showDialog(view.stateLive.value)

    /** Shows [screen] in the dialog, as the promos tab's review prompt writes it. */
    fun messageBox(screen: components.NavigationHelper, cancelable: Boolean) = show(screen, cancelable)

    /** Shows [dialog]'s screen, cancelable as it says. */
    fun show(dialog: DialogScreen) = show(dialog.content, dialog.cancelable)

    /** Shows [dialog]'s screen, as the offers' router pushes it; [animated] isn't played by this stand-in. */
    @Suppress("UNUSED_PARAMETER")
    fun push(dialog: DialogScreen, animated: Boolean) = show(dialog)

    /** [show] with its options under the names that the loyalty card's refresh gives them. */
    fun show(screen: components.NavigationHelper, needLoader: Boolean, loyaltyCardDetailScreen: (() -> Unit)?) =
        show(screen, cancelable = needLoader, onDismiss = loyaltyCardDetailScreen)

    /** [show] and [dismiss] under their callers' other names. */
    fun showDialog(screen: components.NavigationHelper, isDismissable: Boolean = true, action: (() -> Unit)? = null) =
        show(screen, isDismissable, action)

    fun close() = dismiss()

    /** Closes the dialog, as the offers' actions call it; the dispose chain goes past it to the release. */
    override fun reset() = dismiss()
    override fun onCleared() = onReset()
}

/** A component shown in a dialog or a sheet, in a screen of its own whose view is the component's. */
class SKComponentScreen(private val item: components.BaseItem) : components.NavigationHelper() {
    override val view = SKComponentScreenViewProxy(item.view as SKComponentViewProxy<*>)

    override fun getItem() = item

    override fun release() {
        item.dispose()
        super.release()
    }
}

/** The view of [SKComponentScreen]: the component's layout and view. */
class SKComponentScreenViewProxy(private val itemView: SKComponentViewProxy<*>) : tech.skot.core.components.SKScreenViewProxy<Any>() {
    override fun F5(inflater: LayoutInflater): Any = itemView.inflate(inflater)!!
    override fun bindItem(activity: SKActivity, fragment: Fragment?, binding: Any) = itemView.buildView(activity, fragment, binding)
}

/** A screen to show in a dialog, and whether the user may cancel it. */
class DialogScreen(val content: components.NavigationHelper, val cancelable: Boolean)
