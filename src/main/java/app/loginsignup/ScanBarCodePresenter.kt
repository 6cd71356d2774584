/*
 * This is the Android view side of the barcode screen. It inflates scan_bar_code_screen, binds the
 * layout as ScannerBinding2, and builds a ScanBarCodeViewHolder. The action bar's and the
 * scanner's views are bound into their slots of that holder. The framework entry points C5, u5,
 * F5, y5 and w5 lead into inflateBinding, createBinding or ScannerBinding2.bind. Those that take a
 * binding cast it to ScannerBinding2, so any other binding type throws ClassCastException.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui2.ActionBarVC
import app.ui.binding.ScannerBinding2 as ScanBarCodeScreenBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.bindTo

/**
 * visibilityListener is what E5 hands back to the framework.
 */
class ScanBarCodePresenter(override val visibilityListener: cs.q1_2, private val actionBar: ActionBarVC, private val scanner: ls.i_2) : cs.k1_2<ViewBinding>(), WelcomeScreen2 {
    override val layoutId = R.layout.scan_bar_code_screen

    override fun A5() {
    }

    /** Its binding type is ViewBinding, so the framework's two binds are one here: this screen's binder. */
    override fun bindTo(activity: cs.c_2, fragment: Fragment?, binding: ViewBinding): tech.skot.core.components.SKComponentView<*> =
        createBinder(activity, fragment, binding)

    /**
     * The child views are added to holder.n() in this order: the action bar first, then the
     * scanner preview.
     */
    fun createBinding(activity: cs.c_2, fragment: Fragment?, binding: ScanBarCodeScreenBinding): ScanBarCodeViewHolder {
        val holder = ScanBarCodeViewHolder(this, activity, fragment, binding)
        holder.n().add(actionBar.t5(activity, fragment, binding.actionBar))
        holder.n().add(scanner.t5(activity, fragment, binding.scanner))
        return holder
    }

    /**
     * The layout is always inflated unattached and added by hand when attachToRoot is true. In
     * that case parent must be non-null, or !! throws. The binding's root is tagged with this
     * presenter's hashCode.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ScanBarCodeScreenBinding {
        return layoutInflater.inflate(layoutId, parent, false).let {
            if (attachToRoot) {
                parent!!.addView(it)
            }
            ScanBarCodeScreenBinding.bind(it)
        }.apply {
            this.root.setTag(this@ScanBarCodePresenter.hashCode())
        }
    }

    override fun C5(activity: cs.c_2, fragment: Fragment?, binding: ViewBinding): cs.j1_2<*> =
        createBinding(activity, fragment, binding as ScanBarCodeScreenBinding)

    override fun D5(): Class<BaseActivity> = BaseActivity::class.java

    override fun E5(): cs.q1_2 = visibilityListener

    /**
     * Inflates with no parent, so the view is not attached anywhere.
     */
    override fun F5(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun u5(activity: cs.c_2, fragment: Fragment?, binding: Any): cs.t_2<*> =
        createBinding(activity, fragment, binding as ScanBarCodeScreenBinding)

    /**
     * Binds a view that already exists, without inflating.
     */
    override fun w5(view: View): Any = ScanBarCodeScreenBinding.bind(view)

    override fun x5(): Int? = layoutId

    /**
     * This path attaches the view to parent, so a null parent throws here.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("y5OrDetached") override fun y5(layoutInflater: LayoutInflater, parent: ViewGroup?): Any = inflateBinding(layoutInflater, parent, true)
}

/** Binds the scanner's view to its part of the layout, under the name this screen calls. */
private fun ls.i_2.t5(activity: cs.c_2, fragment: Fragment?, binding: androidx.camera.view.PreviewView) = bindTo(activity, fragment, binding)
