package app.mycards

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Hands each slide offset of the cards' bottom sheet on to [onSlideOffset]. */
class SlideOffsetCallback(private val onSlideOffset: (Float) -> Unit) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSlideOffset(slideOffset)
    }
}
