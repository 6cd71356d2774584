/*
 * Presents a bar-code sheet as a screen. It inflates the sheet layout; then bindVC fills the code
 * text, draws the bar code for the same ean into boxBarCode, sets the label spans and wires the
 * close button. fillView and bindVC return the same BarCodeSheetVC. The visibility listener given
 * to the constructor is what getVisibilityListener hands back.
 */
package app.fidelity.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BarCodeBinding
import app.widget.BarCodeUtils
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.ViewBinder
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as Span
import spans.bind
import views.setOnTapListener

/**
 * The getter is renamed for the JVM because the property's default getter would have the same JVM
 * signature as the explicit getVisibilityListener below.
 */
class BarCodeSheetItem(@get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener, private val ean: String, private val label: List<Span>, private val onTapClose: () -> Unit) : BasePresenter<BarCodeBinding>(), BarCodeSheetEvents, ItemsEvents {

    override fun getActivityClass() = BaseActivity::class.java
    override val layoutRes = R.layout.voucher_bar_code_sheet

    /**
     * The view is always inflated detached and added to parent only when attachToRoot is true, so
     * inflate, which passes a null parent, gets an unattached view.
     */
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): BarCodeBinding {
        val view = inflater.inflate(R.layout.voucher_bar_code_sheet, parent, false)
        if (attachToRoot) {
            parent?.addView(view)
        }
        return BarCodeBinding.bind(view).also {
            it.rootLayout.setTag(this.hashCode())
        }
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup) = inflateBinding(inflater, parent, true)

    override fun inflate(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun createBinding(v: View) = BarCodeBinding.bind(v)

    override fun getVisibilityListener() = visibilityListener

    override fun clear() = Unit

    override fun fillView(activity: HostActivity, fragment: Fragment?, binding: BarCodeBinding): ViewBinder<BarCodeBinding> = bindVC(activity, fragment, binding)

    override fun bindVC(activity: HostActivity, fragment: Fragment?, binding: BarCodeBinding): BarCodeSheetVC = BarCodeSheetVC(this, activity, fragment, binding).also {
        it.binding.tvEan.text = ean
        BarCodeUtils.showBarCode(it.binding.boxBarCode, ean, BarcodeBitmapBinder(it))
        it.binding.tvLabel.bind(label)
        it.binding.btnClose.setOnTapListener(onTapClose, true, 500L)
    }

}

/** The sheet layout's root, under the name the sheet tags it by. */
private val app.ui.binding.BarCodeBinding.rootLayout get() = rootView
