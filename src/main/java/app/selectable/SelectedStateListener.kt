/*
 * Applies a Boolean selected value to the holder's view. When true it shows selectedGroup with
 * rouge text; when false it hides the group and uses boulder text.
 */
package app.selectable

import fr.valtavik.fidelite.R
import tech.skot.view.extensions.setVisible

class SelectedStateListener(val holder: SelectableButtonHolder) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = (p1 as Boolean).let { isSelected -> holder.binding.let { binding ->
            binding.selectedGroup.setVisible(isSelected)
            holder.context.getColor(if (isSelected) R.color.rouge
            else R.color.boulder).let { color -> binding.button.setTextColor(color) }
        }
    }
}
