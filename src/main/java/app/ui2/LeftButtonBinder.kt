package app.ui2

import android.view.View
import app.core.StyleUtils
import app.ui2.ActionBarModel.LeftAction
import fr.valtavik.fidelite.R
import kotlin.jvm.functions.Function1
import resource.ColorTier
import resource.TextBinder
import views.ViewUtils

class LeftButtonBinder(

    private val owner: LayoutCenteredView,

) : Function1<Any?, Any> {

    override fun invoke(left: Any?): Any {
        val left = left as LeftAction?
        val binding = owner.binding
        // Every branch assigns the view to hide, so at most one of the two buttons stays visible.
        val hideView: View
        // region : prepare views ..
        // also show the right one ..
        when (left) {

            is LeftAction.IconAction -> {
                val showView = binding.leftButton
                hideView = binding.leftTextButton
                // The tap handler is passed to animateIn as onAnimationEnd.
                showView.setImageResource(left.icon.drawable)
                ViewUtils.animateIn(
                    view = showView,
                    onAnimationEnd = left.onTap,
                    skipIgnoredIfPresent = true,
                    durationMillis = 500L,
                )
                ViewUtils.setVisible(showView, true)
                StyleUtils.applyImageTint(
                    target = showView,
                    tint = left.tint ?: ColorTier(R.color.warm_grey)
                )
            }

            is LeftAction.TextAction -> {
                val showView = binding.leftTextButton
                hideView = binding.leftButton
                showView.text = left.text
                ViewUtils.animateIn(
                    view = showView,
                    onAnimationEnd = left.onTap,
                    skipIgnoredIfPresent = true,
                    durationMillis = 500L,
                )
                ViewUtils.setVisible(showView, true)
            }

            is LeftAction.EmptyAction -> {
                // EmptyAction shows the text button with null text, so it still gets its tap
                // handler.
                val showView = binding.leftTextButton
                hideView = binding.leftButton
                TextBinder.bind(showView, null)
                ViewUtils.animateIn(
                    view = showView,
                    onAnimationEnd = left.onTap,
                    skipIgnoredIfPresent = true,
                    durationMillis = 500L,
                )
                ViewUtils.setVisible(showView, true)
            }

            else -> {
                // A null or unmatched action hides both buttons.
                binding.leftButton.visibility = View.GONE
                hideView = binding.leftTextButton
            }
        }
        // endregion <views>
        // then hide the stuff ..
        hideView.visibility = View.GONE
        // Must run after the visibility changes so the columns are aligned against the final
        // layout.
        owner.alignColumns()
        return Unit
    }

}
