/*
 * Positions an action bar's title between its side buttons once the layout has been measured.
 * alignColumns registers a one-shot global layout listener, because button widths are only known
 * after layout. On that first pass, the listener removes itself. Then, according to the
 * presenter's title position, it sets the title's gravity and its horizontal margins from the
 * buttons' widths. A null position leaves the title unchanged.
 */
package app.ui2

import android.view.Gravity
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.ActionBarBinding
import app.ui2.CardSectionView.TitlePosition
import components.HostActivity
import components.ViewBinder
import kotlin.math.max

class LayoutCenteredView(
    override val presenter: ActionBarViewProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ActionBarBinding
) : ViewBinder<ActionBarBinding>(presenter, activity, fragment, binding) {

    fun alignColumns() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so that the margin change, which triggers a new
                // layout, does not run this again.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                when (presenter.titlePosition) {
                    // Both margins use the widest of all four buttons, so the title stays centred
                    // on screen. For example, a left width of 48 and a right text width of 120
                    // give 120 on each side.
                    TitlePosition.CENTER_IN_SCREEN -> {
                        // When the title is centered in the screen, title is aligned to the center
                        // Margins of title match the widest button on its sides
                        val maxMargin = maxOf(
                            binding.leftButton.width,
                            binding.leftTextButton.width,
                            binding.rightButton.width,
                            binding.rightTextButton.width
                        )
                        binding.apply {
                            tvTitle.gravity = Gravity.CENTER
                            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                                setMargins(maxMargin, 0, maxMargin, 0)
                                tvTitle.layoutParams = this
                            }
                        }
                    }
                    TitlePosition.ALL_SPACE_ALIGN_LEFT -> {
                        // When the title is in all the remaining available space,
                        // title is aligned to the left
                        // Margins of title match the widest button on each side
                        val startMargin =
                            max(binding.leftButton.width, binding.leftTextButton.width)
                        // Each side takes only its own wider button. For example, a left width of
                        // 48 and a right text width of 120 give margins of 48 and 120.
                        val endMargin = max(binding.rightButton.width, binding.rightTextButton.width)
                        binding.apply {
                            tvTitle.gravity = Gravity.LEFT
                            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                                setMargins(startMargin, 0, endMargin, 0)
                                tvTitle.layoutParams = this
                            }
                        }
                    }
                    null -> {}
                }
            }
        })
    }
}
