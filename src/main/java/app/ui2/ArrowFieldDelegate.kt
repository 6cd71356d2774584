/*
 * Shows a row with a fixed label and a second, changeable text whose color follows an enabled
 * flag, and runs a callback when the row is tapped. The enabled flag and the second text are held
 * in a_2 holders. setEnabled and setLabel write to them through delegated properties, and the
 * observers that createHolder registers on those holders push each value into the bound views.
 * inflateView adds the inflated row to the container itself and tags its root with this delegate's
 * hash code.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.ArrowLabelBinding
import app.items.BaseDelegate
import core.HostActivity
import core.ViewBinder
import tech.skot.view.extensions.setDebouncedClick
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

/**
 * label is fixed at creation. enabled and labelOnOff only seed values that can change later
 * through setEnabled and setLabel.
 */
class ArrowFieldDelegate(private val label: String, private val onTap: () -> Unit, enabled:Boolean, labelOnOff: String) :
    BaseDelegate<ArrowLabelBinding>(), LabelView {

    override val layoutId: Int = R.layout.casino_preference_arrow_field

    private val enabledLive = a_2(enabled)
    private val labelOnOffLive = a_2(labelOnOff)

    /**
     * enabledValue is private, so outside code changes it only through setEnabled, while
     * labelOnOff can also be assigned directly.
     */
    private var enabledValue: Boolean by enabledLive
    var labelOnOff: String by labelOnOffLive

    override fun setEnabled(enabled: Boolean) {
        enabledValue = enabled
    }

    override fun setLabel(label: String) {
        labelOnOff = label
    }

    override fun inflateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): ArrowLabelBinding {
        val view = layoutInflater.inflate(layoutId, container, false)
        container.addView(view)
        val b = ArrowLabelBinding.bind(view)
        b.root.setTag(hashCode())
        return b
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ArrowLabelBinding
    ): ViewBinder<ArrowLabelBinding> {
        return ActionItemHolder(
            this,
            activity,
            fragment,
            binding
        ).apply {
            binding.label.text = label
            binding.root.setDebouncedClick(onTap,true,500)
            observe(enabledLive) {
                // Only a true value gives green_bleu; false, and null if the holder ever carries
                // one, give dark_rose.
                binding.labelOnOff.setTextColor(ContextCompat.getColor(context, if(it == true) R.color.green_bleu else R.color.dark_rose))
            }
            observe(labelOnOffLive) {
                binding.labelOnOff.text = it
            }
        }
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    override fun bindView(view: View): ArrowLabelBinding = ArrowLabelBinding.bind(view)

}
