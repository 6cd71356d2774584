package app.ui2

import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import app.ui2.CardSectionView.TitleAction as RightAction
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import resource.ColorTier
import resource.TextBinder

/** Shows the action bar's right button as [LeftButtonBinder] shows the left one: an icon, a text, or none. */
class RightButtonBinder(private val owner: LayoutCenteredView) : (RightAction?) -> Unit {
    override fun invoke(right: RightAction?) {
        val binding = owner.binding
        ViewUtils.setVisible(binding.rightButton, right is RightAction.IconAction)
        ViewUtils.setVisible(binding.rightTextButton, right is RightAction.TextAction || right is RightAction.EmptyAction)
        when (right) {
            is RightAction.IconAction -> {
                binding.rightButton.setImageResource(right.icon.resId)
                ImageViewCompat.setImageTintList(binding.rightButton, ColorStateList.valueOf((right.tint ?: ColorTier(R.color.warm_grey)).toColor(binding.rightButton.context)))
                ViewUtils.setOnClick(binding.rightButton, right.onTap, true, 500L)
            }
            is RightAction.TextAction -> {
                binding.rightTextButton.text = right.text
                ViewUtils.setOnClick(binding.rightTextButton, right.onTap, true, 500L)
            }
            is RightAction.EmptyAction -> {
                TextBinder.bind(binding.rightTextButton, null)
                ViewUtils.setOnClick(binding.rightTextButton, right.onTap, true, 500L)
            }
            else -> {}
        }
        owner.alignColumns()
    }
}
