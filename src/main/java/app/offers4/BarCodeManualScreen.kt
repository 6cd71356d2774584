/*
 * Builds and wires the view of the manual bar-code entry screen, which holds an action bar, a
 * bar-code field and a validate button as child components. A caller first gets a binding from
 * inflateStandalone or inflateInto, then passes it to attach. attach creates the holder and
 * attaches each child to its part of the binding. release later frees the same three children.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BarCodeBinding4
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import screenkit.HostActivity
import screenkit.VisibilityListener
import widgets.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class BarCodeManualScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val barCode: CasinoFieldVC,
    private val validateButton: ActionButton,
) : BasePresenter<BarCodeBinding4>(), MenuView {

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun release() {
        actionBar.release()
        barCode.release()
        validateButton.release()
    }

    /**
     * Binds an already inflated view as it is, without the tag or parent handling that inflate
     * adds.
     */
    override fun createBinding(view: View): BarCodeBinding4 {
        return BarCodeBinding4.bind(view)
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BarCodeBinding4 {
        // The parent is passed with attach false so the inflater can build layout params from it,
        // and the view is added by hand below. When attachToParent is true the parent must be
        // non-null, or the !! throws NullPointerException; inflateInto with a null parent hits
        // this.
        val view = layoutInflater.inflate(R.layout.bar_code_manual_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = BarCodeBinding4.bind(view)
        // The root view is tagged with this presenter's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateStandalone(inflater: LayoutInflater): BarCodeBinding4 {
        return inflate(inflater, null, false)
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): BarCodeBinding4 {
        return inflate(inflater, parent, true)
    }

    override fun attach(
        activity: HostActivity,
        fragment: Fragment?,
        binding: BarCodeBinding4
    ): BarCodeManualScreenHolder {

        val holder = BarCodeManualScreenHolder(this, activity, fragment, binding)

        // The holder collects the views each child's attach returns, in the order action bar,
        // bar-code field, validate button.
        holder.views += actionBar.attach(activity, fragment,  binding.actionBar)
        holder.views += barCode.attach(activity, fragment,  binding.barCode)
        holder.views += validateButton.attach(activity, fragment,  binding.validateButton)

        return holder
    }

    override fun getLayoutRes() = R.layout.bar_code_manual_screen

}
