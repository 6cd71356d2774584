/*
 * Callback that takes a title action and sets up an action bar's right-side controls to match it.
 * An icon action shows the image button with its icon, tint and tap handler. A text action or an
 * empty action shows the text button instead. Any other value hides both buttons. After every
 * case, holder.alignColumns() runs.
 */
package app.ui2

import android.view.View
import app.core.StyleUtils
import design.ColorTier
import app.style.TextBinder
import app.ui.binding.ActionBarBinding
import app.widget.ViewUtils
import fr.valtavik.fidelite.R

class ButtonStateBinder(private val holder: LayoutCenteredView) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null or non-TitleAction value makes this cast throw before any view changes.
        val state = p1 as CardSectionView.TitleAction
        val b = holder.binding
        when (state) {
            is CardSectionView.TitleAction.IconAction -> {
                val rightButton = (b as ActionBarBinding).rightButton
                rightButton.setImageResource(state.icon.resId)
                ViewUtils.setOnClick(rightButton, state.onTap, true, 500)
                ViewUtils.setVisible(rightButton, true)
                // With no tint given, the icon falls back to warm grey.
                StyleUtils.applyImageTint(rightButton, state.tint ?: ColorTier(R.color.warm_grey))
                // Hiding the other button keeps at most one right-side control visible.
                b.rightTextButton.visibility = View.GONE
            }
            is CardSectionView.TitleAction.TextAction -> {
                val rightTextButton = (b as ActionBarBinding).rightTextButton
                rightTextButton.text = state.text
                ViewUtils.setOnClick(rightTextButton, state.onTap, true, 500)
                ViewUtils.setVisible(rightTextButton, true)
                b.rightButton.visibility = View.GONE
            }
            is CardSectionView.TitleAction.EmptyAction -> {
                val rightTextButton = (b as ActionBarBinding).rightTextButton
                // The empty action binds null text but still shows a tappable text button.
                TextBinder.bind(rightTextButton, null)
                ViewUtils.setOnClick(rightTextButton, state.onTap, true, 500)
                ViewUtils.setVisible(rightTextButton, true)
                b.rightButton.visibility = View.GONE
            }
            else -> {
                val binding = b as ActionBarBinding
                binding.rightButton.visibility = View.GONE
                binding.rightTextButton.visibility = View.GONE
            }
        }
        // This runs after every branch, including the one that hides both buttons.
        holder.alignColumns()
    }

}
