/*
 * Keeps a radio button's checked state, full-width flag, label and tap action in observable
 * holders. createHolder binds them to the radio_button layout. Checked always starts false.
 * setOnCheckedChange only installs the tap action on the root view. Checked changes only through
 * setChecked, so the listener has to call it.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.ui.binding.RadioButtonBinding
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import functions.ZeroArgFunction
import tech.skot.view.live.a_2

class RadioButtonVC(fullWidthInitial: Boolean, labelInitial: String) : BaseDelegate(), ToggleView {
    private val checkedData = a_2(false)
    private val fullWidthData = a_2(fullWidthInitial)
    private val labelData = a_2(labelInitial)
    private val onTapData = a_2<(() -> Unit)?>(null)
    override val layoutId: Int? = R.layout.radio_button

    override fun createHolder(activity: HostActivity, fragment: Fragment?, dataBinding: Any): ViewBinder<*> {
        val hVB = RadioButtonBinder(proxy = this, activity = activity, fragment = fragment, binding = dataBinding as RadioButtonBinding)
        dataBinding.let { b ->
            hVB.observe(checkedData, CheckboxBinder(hVB))
            WidthToggleBinder(hVB).let { binder -> hVB.observe(fullWidthData) { binder(it) } }
            hVB.observe(labelData, CouponTypeTextBinder(hVB))
            // Each new action, null included, is handed to the click setup on the root view.
            hVB.observe(onTapData) { tap ->
                ViewUtils.setOnClick(b.root, tap, true, 500)
            }
        }
        return hVB
    }

    override fun bindView(view: View): Any {
        return RadioButtonBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        val rootView = inflater.inflate(R.layout.radio_button, container, false)
        container.addView(rootView)
       val binding = bindView(rootView)
        // The root view carries this proxy's hashCode as its tag.
        rootView.tag = this.hashCode()
        return binding
    }

    var onTap: (() -> Unit)? by onTapData

    private var checkedValue: Boolean by checkedData

    override fun isChecked() = checkedValue

    override fun setChecked(checked: Boolean) {
        checkedValue = checked
    }

    override fun setOnCheckedChange(listener: ZeroArgFunction<Unit>) {
        onTap = listener
    }


}
