/*
 * Shows one of the owner's two left-side controls to match the given action: an image button for
 * an icon, and a text button for text or an empty action. For null or any other type it shows
 * neither. The control shown gets the action's tap handler. The other control is hidden before the
 * owner realigns its columns.
 */
package app.ui2

import android.view.View
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import app.ui2.CardSectionView.TitleAction as LeftAction
import fr.valtavik.fidelite.R
import resource.ColorTier
import resource.TextBinder
import app.widget.ViewUtils

class LeftButtonBinder(

    private val owner: LayoutCenteredView,

) : Function1<Any?, Unit> {

    override fun invoke(left: Any?) {
        val left = left as LeftAction?
        val binding = owner.binding
        // Each branch assigns the view to hide, so the line after the when always hides the
        // control that was not shown.
        val hideView: View
        // region : prepare views ..
        // also show the right one ..
        when (left) {

            is LeftAction.IconAction -> {
                val showView = binding.leftButton
                hideView = binding.leftTextButton
                // The tap handler is the button's click, with taps less than 500 ms apart run once.
                showView.setImageResource(left.icon.resId)
                ViewUtils.setOnClick(showView, left.onTap, true, 500L)
                ViewUtils.setVisible(showView, true)
                // When the action has no tint, the icon falls back to the warm_grey color.
                ImageViewCompat.setImageTintList(showView, ColorStateList.valueOf((left.tint ?: ColorTier(R.color.warm_grey)).toColor(showView.context)))
            }

            is LeftAction.TextAction -> {
                val showView = binding.leftTextButton
                hideView = binding.leftButton
                showView.text = left.text
                ViewUtils.setOnClick(showView, left.onTap, true, 500L)
                ViewUtils.setVisible(showView, true)
            }

            is LeftAction.EmptyAction -> {
                val showView = binding.leftTextButton
                hideView = binding.leftButton
                TextBinder.bind(showView, null)
                ViewUtils.setOnClick(showView, left.onTap, true, 500L)
                ViewUtils.setVisible(showView, true)
            }

            else -> {
                // In this case both controls end up hidden: the image button here and the text
                // button below.
                binding.leftButton.visibility = View.GONE
                hideView = binding.leftTextButton
            }
        }
        // endregion <views>
        // then hide the stuff ..
        hideView.visibility = View.GONE
        owner.alignColumns()
    }

}
