/*
 * Draws a progress slider whose colours, thumb and end marker depend on the current value and the
 * maximum. Callers set progressValue and maxValue and then call refreshSlider. That method
 * computes the colours, builds new track and thumb drawables, pushes them and the values into the
 * SeekBar, and finally updates the completion marker beside it. Both values stay null until set,
 * and refreshSlider does nothing until both are present. The init block attaches a touch listener
 * and links the bar's enabled state to proxy.enabledLD for the holder's whole life.
 */
package app.offers

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.components.HostActivity
import app.components.ViewBinder
import app.ui.binding.SeekBarBinding
import app.widget.CenteredTextShape
import app.widget.GradientShaderFactory
import fr.valtavik.fidelite.R

@SuppressLint("ClickableViewAccessibility")
internal class ProgressSliderHolder(
    proxy: SeekBarItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SeekBarBinding
) : ViewBinder<SeekBarBinding>(proxy, activity, fragment, binding) {

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    init {
        binding.seekBar.setOnTouchListener(SeekBarTouchListener())
        observe(proxy.enabledLD) { binding.seekBar.isEnabled = it }
    }

    /**
     * Must be set together with maxValue before refreshSlider has any effect.
     */
    var progressValue: Int? = null
    var maxValue: Int? = null

    fun refreshSlider() {
        // Early exit keeps the later !! reads from failing while either value is still unset.
        if (maxValue == null || progressValue == null) return

        val progress = progressValue!!
        val max = maxValue!!
        
        val binding = this.binding
        val seekBar = binding.seekBar

        // 색상 계산
        val thumbColor = calculateThumbColor(progress, max)
        val progressGradientStart = calculateProgressGradientStart(max)
        val progressGradientEnd = Color.rgb(230, 240, 10)

        // Drawable 생성
        val progressDrawable = createProgressDrawable(progressGradientStart, progressGradientEnd)
        val thumbDrawable = createThumbDrawable(thumbColor, progress)

        // SeekBar 설정
        seekBar?.let {
            it.thumb = thumbDrawable
            it.progressDrawable = progressDrawable
            it.max = max
            // Secondary progress is reset to 0 on every refresh, so no second band is drawn.
            it.secondaryProgress = DEFAULT_PROGRESS
            it.progress = progress
        }

        // UI 업데이트
        updateFinalCheck(progress, max)
    }

    /**
     * The green channel falls from 240 toward a floor of 50 as progress grows. When max is above
     * 20 it scales with integer division: progress 15 of max 30 gives 240 - 2850/30 = 145.
     * Otherwise each step takes off 10: progress 5 gives 190, and progress 19 or more hits the
     * floor of 50.
     */
    private fun calculateThumbColor(progress: Int, max: Int): Int {
        return if (max > 20) {
            val colorValue = 240 - (progress * 190 / max)
            val colorComponent = if (50 >= colorValue) 50 else colorValue
            Color.rgb(230, colorComponent, 10)
        } else {
            val colorValue = 240 - (progress * 10)
            val colorComponent = if (50 >= colorValue) 50 else colorValue
            Color.rgb(230, colorComponent, 10)
        }
    }

    /**
     * For short ranges the gradient's far colour depends on max: max 10 gives green 140, and max
     * 19 or more gives 50. Above 20 it is fixed at 50.
     */
    private fun calculateProgressGradientStart(max: Int): Int {
        return if (max > 20) {
            Color.rgb(230, 50, 10)
        } else {
            val colorValue = 240 - (max * 10)
            val colorComponent = if (50 < colorValue) colorValue else 50
            Color.rgb(230, colorComponent, 10)
        }
    }

    private fun createProgressDrawable(gradientStart: Int, gradientEnd: Int): Drawable {
        val resources = context.resources
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)

        val corners = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )
        val roundRectShape = RoundRectShape(corners, null, null)

        val progressDrawable = PaintDrawable().apply {
            shape = roundRectShape
            // The end colour is passed first and the start colour second, in the order
            // GradientShaderFactory takes them.
            shaderFactory = GradientShaderFactory(gradientEnd, gradientStart)
        }

        // Filled part clipped horizontally from the start edge, over a light grey track
        val clippedProgress = ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val trackDrawable = PaintDrawable().apply {
            shape = RoundRectShape(corners, null, null)
            paint.color = Color.rgb(240, 240, 240)
        }

        // These ids let the SeekBar find the layer to use as the background and the layer whose
        // level it sets from the progress. That level drives the ClipDrawable to reveal the
        // gradient from the start edge.
        return LayerDrawable(arrayOf<Drawable>(trackDrawable, clippedProgress)).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }

    private fun createThumbDrawable(thumbColor: Int, progress: Int): Drawable {
        val resources = context.resources
        val thumbSize = (resources.displayMetrics.density * 28).toInt()
        // The inner circle is 24dp against a 28dp outer circle. At density 2 that gives 56px and
        // 48px, and the 8px difference becomes the inner circle's padding.
        val thumbInnerSize = (resources.displayMetrics.density * 24).toInt()

        // 배경 원 (하얀색)
        val whiteCircle = ShapeDrawable(OvalShape()).apply {
            paint.color = Color.rgb(255, 255, 255)
            intrinsicHeight = thumbSize
            intrinsicWidth = thumbSize
            bounds = Rect(0, 0, thumbSize, thumbSize)
        }

        // 진행 원 (색상)
        val colorCircle = ShapeDrawable(OvalShape()).apply {
            paint.color = thumbColor
            intrinsicHeight = thumbInnerSize
            intrinsicWidth = thumbInnerSize
            bounds = Rect(0, 0, thumbInnerSize, thumbInnerSize)
            val paddingSize = thumbSize - thumbInnerSize
            setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        }

        // 텍스트 표시 원
        val textShape = CenteredTextShape(
            thumbColor,
            thumbSize,
            context,
            progress.toString()
        )
        textShape.height
        val textCircle = ShapeDrawable(textShape).apply {
            intrinsicHeight = thumbSize
            intrinsicWidth = thumbSize
            bounds = Rect(0, 0, thumbSize, thumbSize)
        }

        // Drawable 레이어 결합
        return if (progressValue != DEFAULT_PROGRESS && progressValue!! < maxValue!!) {
            LayerDrawable(arrayOf(colorCircle, whiteCircle, textCircle))
        } else {
            ShapeDrawable()
        }.apply {
            bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }

    private fun updateFinalCheck(progress: Int, max: Int) {
        // A max of 0 counts as complete, so an empty range shows the check mark at once.
        val isComplete = max == 0 || progress >= max

        if (isComplete) {
            // Uses the same colour rule as calculateProgressGradientStart, so the check mark and
            // label match the gradient's far colour.
            val completeColor = if (max > 20) {
                Color.rgb(230, 50, 10)
            } else {
                val colorValue = 240 - (max * 10)
                val colorComponent = if (50 > colorValue) 50 else colorValue
                Color.rgb(230, colorComponent, 10)
            }

            with(binding) {
                rightLabel.setTextColor(completeColor)
                finalCheckBackground.setColorFilter(completeColor, PorterDuff.Mode.SRC_IN)
                // The image is tinted with SRC_IN and its background with ADD. The background call
                // is skipped when the view has no background.
                finalCheckBackground.background?.setColorFilter(completeColor, PorterDuff.Mode.ADD)
                finalCheckBackground.setImageResource(R.drawable.img_challenge_check)
            }
        } else {
            with(binding) {
                finalCheckBackground.background?.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(context, R.color.grey_background),
                    PorterDuff.Mode.ADD
                )
                finalCheckBackground.setImageDrawable(null)
                // The maximum label is written only in the incomplete branch, so a completed
                // slider keeps its previous text.
                maxUse.text = maxValue.toString()
            }
        }
    }
}
