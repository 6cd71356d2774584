/*
 * Android view proxy for the PIN pad screen. Its displayed state lives in LiveDataDelegate
 * properties seeded from constructor values. It inflates cb_code_screen into a PinPadBinding.
 * bindView creates a ForgottenPinScreen and fills its binder list with one binder per child
 * component. It also ties each live property to its widget, so assigning dot0Icon or topText after
 * binding updates the view. clearViews forwards to the same children that bindView binds.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.IconBinder
import app.ui.binding.PinPadBinding
import app.ui2.ActionBarVC
import app.dialog.Alert
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import widgets.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import design.DrawableRef
import tech.skot.view.live.LiveDataDelegate
import app.widget.ViewUtils

/**
 * Wraps fourteen child components: the action bar, the alert, ten digit buttons, the clear button
 * and the loader. Each is cleared in clearViews and bound in bindView.
 */
class PinScreenView(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val button0: ActionButton,
    private val button1: ActionButton,
    private val button2: ActionButton,
    private val button3: ActionButton,
    private val button4: ActionButton,
    private val button5: ActionButton,
    private val button6: ActionButton,
    private val button7: ActionButton,
    private val button8: ActionButton,
    private val button9: ActionButton,
    private val buttonClear: ActionButton,
    private val loader: LoaderPresenter,
    bottomTextInitial: String,
    dot0IconInitial: DrawableRef,
    dot1IconInitial: DrawableRef,
    dot2IconInitial: DrawableRef,
    dot3IconInitial: DrawableRef,
    topTextInitial: String
) : BasePresenter<PinPadBinding>(), PinScreenContract {
    /**
     * This is the same layout that inflateBinding inflates, so the two must change together.
     */
    override val layoutRes
        get() = R.layout.cb_code_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Each private delegate is what bindView observes, and the public property reads and writes
     * through it. Only writes made through the property reach the widget.
     */
    private val _topText = LiveDataDelegate(topTextInitial)
    override var topText: String by _topText

    private val _bottomText = LiveDataDelegate(bottomTextInitial)
    override var bottomText: String by _bottomText

    private val _dot0Icon = LiveDataDelegate(dot0IconInitial)
    override var dot0Icon: DrawableRef by _dot0Icon

    private val _dot1Icon = LiveDataDelegate(dot1IconInitial)
    override var dot1Icon: DrawableRef by _dot1Icon

    private val _dot2Icon = LiveDataDelegate(dot2IconInitial)
    override var dot2Icon: DrawableRef by _dot2Icon

    private val _dot3Icon = LiveDataDelegate(dot3IconInitial)
    override var dot3Icon: DrawableRef by _dot3Icon

    /**
     * Null until the presenter assigns a tap handler for the forgotten-PIN link.
     */
    private val _onTapForgottenPin = LiveDataDelegate<(() -> Unit)?>(null)
    override var onTapForgottenPin: (() -> Unit)? by _onTapForgottenPin

    /**
     * Starts hidden. Only displayForgottenPin sets it to true, and nothing in this class sets it
     * back.
     */
    private val _showForgottenPin = LiveDataDelegate(false)
    private var showForgottenPin: Boolean by _showForgottenPin

    // Forwarded to every child component
    override fun clearViews() {
        actionBar.clearViews()
        alert.clearViews()
        button0.clearViews()
        button1.clearViews()
        button2.clearViews()
        button3.clearViews()
        button4.clearViews()
        button5.clearViews()
        button6.clearViews()
        button7.clearViews()
        button8.clearViews()
        button9.clearViews()
        buttonClear.clearViews()
        loader.clearViews()
    }

    /**
     * The link appears through the _showForgottenPin binding made in bindView.
     */
    override fun displayForgottenPin() {
        showForgottenPin = true
    }

    /**
     * The layout is inflated without attaching, then added by hand, so the binding is built on the
     * inflated view itself. If attachToParent is true but group is null, the view stays detached.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): PinPadBinding {
        val view = layoutInflater.inflate(R.layout.cb_code_screen, group, false)
        if (attachToParent) {
            group?.addView(view)
        }
        val binding = PinPadBinding.bind(view)
        // Tags the root with this proxy's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds a view that already exists and, unlike inflateBinding, leaves its tag untouched.
     */
    override fun bindingFromView(view: View): PinPadBinding {
        return PinPadBinding.bind(view)
    }

    /**
     * Passes no parent, so the view is never added to any group.
     */
    override fun inflateDetached(layoutInflater: LayoutInflater): PinPadBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    /**
     * Adds the inflated view to viewGroup.
     */
    override fun inflateAttached(layoutInflater: LayoutInflater, viewGroup: ViewGroup): PinPadBinding {
        return inflateBinding(layoutInflater, viewGroup, true)
    }

    /**
     * Child binders are registered before the property bindings. The alert gets Unit because the
     * binding has no view for it.
     */
    override fun bindView(activity: HostActivity, fragment: Fragment?, binding: PinPadBinding): ForgottenPinScreen {
        val result = ForgottenPinScreen(this, activity, fragment, binding)
        val binders = result.binders
        binders.add(actionBar.createBinder(activity, fragment, binding.actionBar))
        binders.add(alert.createBinder(activity, fragment, Unit))
        binders.add(button0.createBinder(activity, fragment, binding.button0))
        binders.add(button1.createBinder(activity, fragment, binding.button1))
        binders.add(button2.createBinder(activity, fragment, binding.button2))
        binders.add(button3.createBinder(activity, fragment, binding.button3))
        binders.add(button4.createBinder(activity, fragment, binding.button4))
        binders.add(button5.createBinder(activity, fragment, binding.button5))
        binders.add(button6.createBinder(activity, fragment, binding.button6))
        binders.add(button7.createBinder(activity, fragment, binding.button7))
        binders.add(button8.createBinder(activity, fragment, binding.button8))
        binders.add(button9.createBinder(activity, fragment, binding.button9))
        binders.add(buttonClear.createBinder(activity, fragment, binding.buttonClear))
        binders.add(loader.createBinder(activity, fragment, binding.loader.root))

        result.bindLiveData(_bottomText) { text -> binding.bottomText.text = text }

        result.bindLiveData(_dot0Icon) { icon -> IconBinder.bind(binding.dot0, icon) }

        result.bindLiveData(_dot1Icon) { icon -> IconBinder.bind(binding.dot1, icon) }

        result.bindLiveData(_dot2Icon) { icon -> IconBinder.bind(binding.dot2, icon) }

        result.bindLiveData(_dot3Icon) { icon -> IconBinder.bind(binding.dot3, icon) }

        // Rebinds the link's tap handling every time the action changes, including when it changes
        // to null.
        result.bindLiveData(_onTapForgottenPin) { action ->
            ViewUtils.bindTapAction(binding.forgottenPin, action, true, 500)
        }

        // Visibility follows showForgottenPin, which is false until displayForgottenPin runs.
        result.bindLiveData(_showForgottenPin) { visible -> ViewUtils.setVisible(binding.forgottenPin, visible) }

        result.bindLiveData(_topText) { text -> binding.topText.text = text }

        // The caller keeps this screen, which holds all child binders and property bindings for
        // this binding.
        return result
    }
}
