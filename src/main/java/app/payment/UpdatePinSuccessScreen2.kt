/*
 * Presenter for the PIN update success screen. It holds an action bar, a loader and an OK button,
 * plus three values (icon, top text and bottom text) that the proxy setters write. bindViews
 * creates an UpdatePinSuccessBinder, adds one binder per child, and then registers one observer
 * per value that writes into the matching view. releaseViews releases the same three children.
 * Each setter assigns through a delegated property whose delegate is the same object that
 * bindViews passes to observe.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.components.ActionButton
import app.core.bind
import app.ui.binding.ResultDialogBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2

internal class UpdatePinSuccessScreen2(
        @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
        private val actionBar: ActionBarVC,
        private val loader: LoaderPresenter,
        private val okButton: ActionButton,

) : BasePresenter<ResultDialogBinding>(), UpdatePinSuccessScreen2Proxy {
    /**
     * Mirrors bindViews: the same three children are released.
     */
    override fun releaseViews() {
        actionBar.releaseViews()
        loader.releaseViews()
        okButton.releaseViews()
    }

    /**
     * Child binders are added first, then the three value observers are registered on the returned
     * binder.
     */
    override fun bindViews(activity: HostActivity, fragment: Fragment, binding: ResultDialogBinding): UpdatePinSuccessBinder {
    	var s4 = UpdatePinSuccessBinder(this, activity, fragment, binding)

        s4.viewBinders.add(actionBar.createBinder(activity, fragment, binding.actionBar ))
        // The loader is bound to the root of its included layout rather than to the binding field
        // itself.
        s4.viewBinders.add(loader.createBinder(activity, fragment, binding.loader.root ))
        s4.viewBinders.add(okButton.createBinder(activity, fragment, binding.okButton ))

        //Observables
        s4.observe(this@UpdatePinSuccessScreen2._bottomText) { it: String? ->
            binding.bottomText.text = it
        }


        // A null icon clears the drawable so the previous image is not left on screen.
        s4.observe(this@UpdatePinSuccessScreen2._icon) { it: Icon? ->
            if(it != null){binding.imageView.bind(it)}else{binding.imageView.setImageDrawable(null)}

        }


        // A null value clears the TextView text.
        s4.observe(this@UpdatePinSuccessScreen2._topText) { it: String? ->
            binding.topText.text = it
        }


        return s4
    }

    override val layoutResId: Int = R.layout.update_pin_success_screen

    override fun getVisibilityListener(): VisibilityListener {
        return this.visibilityListener
    }

    override fun getActivityClass() = BaseActivity::class.java
    /**
     * With rootAttachedDirectly false, or with a null root, the view is returned unattached.
     */
    fun inflateLayout(layoutInflater: LayoutInflater, root: ViewGroup?, rootAttachedDirectly: Boolean): ResultDialogBinding {
        val view = layoutInflater.inflate(layoutResId, root, false)
        if (rootAttachedDirectly) {
            root?.addView(view)
        }
        val binding = ResultDialogBinding.bind(view)
        // Tags the root view with this presenter's hashCode.
        binding.root.setTag(hashCode())

        return binding
    }

    /**
     * Binds an existing view without inflating a new one.
     */
    override fun bindingOf(view: View) = ResultDialogBinding.bind(view)

    /**
     * Dialog content has no parent, so nothing is attached.
     */
    override fun inflateForDialog(layoutInflater: LayoutInflater) = inflateLayout(layoutInflater, null, false)

    /**
     * Inflates and adds the view to parent straight away.
     */
    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) = inflateLayout(layoutInflater, parent, true)


    /**
     * All three values start as null.
     */
    private val _icon: a_2<Icon?> = a_2(null)
    /**
     * The JvmName renames the private setter so it does not clash with the public setIcon
     * override. Assigning icon stores into _icon, the object observed in bindViews.
     */
    @set:JvmName("setIconValue") private var icon by _icon


    private val _topText: a_2<String?> = a_2(null)
    /**
     * The JvmName keeps this setter apart from the setTopText override. Writes go into _topText.
     */
    @set:JvmName("setTopTextValue") private var topText by _topText


    private val _bottomText: a_2<String?> = a_2(null)
    /**
     * The JvmName keeps this setter apart from the setBottomText override. Writes go into
     * _bottomText.
     */
    @set:JvmName("setBottomTextValue") private var bottomText by _bottomText

    /**
     * The proxy entry point routes through the delegated property rather than touching _icon
     * directly.
     */
    override fun setIcon(icon: Icon?) {
        this.icon = icon
    }

    override fun setTopText(topText: String?) {
        this.topText = topText
    }

    override fun setBottomText(bottomText: String?) {
        this.bottomText = bottomText
    }
}
