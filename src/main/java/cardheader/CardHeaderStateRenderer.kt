/*
 * Renders a card state into the header binding. A null state hides the top card group. Otherwise
 * the counter gets the count, the card image gets the state's icon (or a default card drawable
 * when there is none), and the image gets the state's long-press prompt.
 */
package cardheader

import tech.skot.view.extensions.setImage
import fr.valtavik.fidelite.R
import tech.skot.view.extensions.setVisible
import app.widget.ViewUtils.setLongPressListener

class CardHeaderStateRenderer(val view: CardHeaderView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-null value that is not a FidCardState fails this cast with a ClassCastException.
        val state = p1 as CardHeaderContract.FidCardState?
        val binding = view.binding
        val group = binding.topCardGroup
        group.setVisible(state != null)
        if (state != null) {
            val n = state.count.toString()
            binding.counter.text = n

            with(binding.imageCard) {
                val icon = state.icon
                if (icon != null) {
                    setImage(icon)
                } else {
                    // Fallback for a state built with icon = null.
                    setImageResource(R.drawable.atom_icon_card_fid_client_slanted)
                }
                setLongPressListener(state.onShortTapLongPress)
            }
        }

    }
}
