/*
 * Presents the spin-wheel zoom: a Lottie clip with a background colour and three texts held in
 * live values, driven by one-shot events. bindView wires each live value to its view and each
 * event to a frame range of the clip. The wrapper methods near the bottom fire those events.
 * resetSlider pauses the clip and saves its frame in the view's state, and setOnSwipeRight later
 * resumes from that frame and clears it, so the two are meant to run in that order.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.resolveColor
import app.dialog.DialogVC
import app.ui.binding.LotoDialogBinding
import app.offers.BindingScreenProxy as BasePresenter
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import styling.HexColor
import styling.bind
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import viewext.setOnDebouncedClick
import viewext.visible

class SpinWheelScreen(
    override val visibilityListener: VisibilityListener,
    private val dialog : DialogVC,
    private val loader : LoaderPresenter,
    private val closeAction : () -> Unit,
    private val tapAction : () -> Unit,
    private val tapArea2Action : () -> Unit,
    backgroundColor : HexColor?,
    bottomText : List<DateValue>,
    middleText : String,
    topText : String
) : BasePresenter<LotoDialogBinding, LottieOfferView>() , OfferSlider {

    /**
     * Each live value starts from its constructor argument; the observers in bindView push every
     * later change into the view.
     */
    private val backgroundColorLD = a_2(backgroundColor)
    private val bottomTextLD = a_2(bottomText)
    private val middleTextLD = a_2(middleText)
    private val topTextLD = a_2(topText)

    val backgroundColor by backgroundColorLD
    val bottomText by bottomTextLD
    val middleText by middleTextLD
    val topText by topTextLD
    /**
     * Fired by resetSlider; its handler pauses the clip and saves the frame that resumeAnimation
     * resumes from.
     */
    val spinWheelStart  : d_2<Unit> = d_2()

    /**
     * Only the dialog and loader subpresenters have their listeners cleared here.
     */
    override fun clearListeners() {
        dialog.clearListeners()
        loader.clearListeners()
    }

    override fun bindView(
        activity: HostActivity, fragment: Fragment?,
        binding: LotoDialogBinding
    ) = LottieOfferView(this, activity, fragment, binding).apply {
        // The dialog takes no view of its own, while the loader binds into the root of the
        // layout's loader include.
        subViews.add(dialog.bindTo(activity, fragment, Unit))
        subViews.add(loader.bindTo(activity, fragment, binding.loader.root))

        with(binding) {
            // Each click is debounced by 500 ms; the root and clickArea both run tapAction, and
            // clickArea2 runs tapArea2Action.
            closeButton.setOnDebouncedClick(closeAction, true, 500L)
            root.setOnDebouncedClick(tapAction, true, 500L)
            clickArea.setOnDebouncedClick(tapAction, true, 500L)
            clickArea2.setOnDebouncedClick(tapArea2Action, true, 500L)

            observe(this@SpinWheelScreen.backgroundColorLD) { hexColor ->
                hexColor?.let {
                    // A null colour clears the background instead of keeping the previous one.
                    root.setBackgroundColor(it.resolveColor(this@apply.context))
                } ?: run {
                    root.background = null
                }
            }

            observe(this@SpinWheelScreen.bottomTextLD) { dateValue ->
                textViewBottomBottom.bind(dateValue)
            }

            observe(this@SpinWheelScreen.middleTextLD) { middleText ->
                textViewBottomCenter.text = middleText
            }

            observe(this@SpinWheelScreen.topTextLD) { topText ->
                textViewBottomTop.text = topText
            }

            // Pausing saves the current frame and shows the progress bar while the caller waits.
            observeEvent(spinWheelStart){
                lottieAnimation.pauseAnimation()
                state = lottieAnimation.frame
                progressBarContainer.visible = true
            }

            // A saved frame of 0 counts as nothing saved, including a pause exactly on frame 0;
            // then nothing plays and onFinished is not run, but the progress bar is still hidden.
            observeEvent(resumeAnimation){
                val onFinished = it.onFinished
                val frame = state
                if (frame != 0) {
                    playAnimationWithDefaults(frame, onFinished)
                    state = 0
                }
                progressBarContainer.visible = false
            }

            observeEvent(spinWheelTrigger){
                val onFinished = it.onFinished
                val animator = lottieAnimation
                // while the animation is running, it is only replayed from a frame before 25
                if (animator != null && animator.isAnimating) {
                    val initFrame = lottieAnimation.frame
                    logger.log("initFrame=$initFrame")
                    // For example, at frame 10 the clip replays from 10 with onFinished; at frame
                    // 40 nothing plays and onFinished is not run.
                    if (initFrame < 25) {
                        playAnimationWithDefaults(initFrame, onFinished)
                    }
                } else {
                    // When the clip is idle, the spin plays frames 25 to 317 and onFinished runs
                    // at the end.
                    playAnimation(25, 317, false, false, action = onFinished)
                }
            }

            observeEvent(firstTapEvent){
                // The wheel still to play takes its touch on clickArea (the tap), a played one on
                // clickArea2 above it.
                clickArea2.visible = false
                // The first tap hides clickArea2 and plays the opening frames 0 to 24.
                playAnimation(0, 24, true, true, EmptyAction)
            }

            observeEvent(secondTapEvent){
                // The second tap shows the played wheel by playing from frame 317, the last frame
                // of the spin.
                playAnimationWithDefaults(317, NoOpAction)
            }
        }
    }

    override val activityClass = BaseActivity::class.java

    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun inflateInParent(inflater: LayoutInflater, group: ViewGroup) = inflateBinding(inflater, group, true)

    override fun bindingFromView(view: View) = LotoDialogBinding.bind(view)

    override val layoutId = R.layout.offer_type_l_zoom

    /**
     * The view is always inflated unattached; when setContentView is true it is added to group by
     * hand, so group must then be non-null or the !! throws.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, setContentView: Boolean): LotoDialogBinding {
        val view = layoutInflater.inflate(R.layout.offer_type_l_zoom, group, false)
        if (setContentView) {
            group!!.addView(view)
        }
        return LotoDialogBinding.bind(view).apply {
            // The root is tagged with this presenter's hashCode.
            root.setTag(this@SpinWheelScreen.hashCode())
        }
    }

    val firstTapEvent : d_2<Unit> = d_2()
    val secondTapEvent : d_2<Unit> = d_2()

    fun fireFirstTap(){
        firstTapEvent.a(Unit)
    }

    fun fireSecondTap(){
        secondTapEvent.a(Unit)
    }

    /**
     * This swipe starts the spin, and its action runs when the clip finishes.
     */
    override fun setOnSwipeLeft(action: () -> Unit) {
        spinWheelTrigger.a(SpinWheelData(action))
    }

    private val spinWheelTrigger  : d_2<SpinWheelData> = d_2()

    val resumeAnimation  : d_2<ResumeAnimationData> = d_2()

    /**
     * This swipe resumes from the frame that resetSlider saved.
     */
    override fun setOnSwipeRight(action: () -> Unit) {
        resumeAnimation.a(ResumeAnimationData(action))
    }

    override fun resetSlider() {
        spinWheelStart.a(Unit)
    }

    data class ResumeAnimationData(val onFinished: () -> Unit)

    // The wheel's members under the names that its zoom (OfferZoomPresenter) and the zoom's tap
    // coroutine call them by: the zoom's dismiss, the bottom text, the idle loop (the offer still to
    // play) or the last frame (played), and the spin, its wait for the clip and its end.
    fun addListener(listener: () -> Unit) = setOnDismiss(listener)
    fun defaultContent() = bottomText
    fun setContent(content: List<DateValue>) { bottomTextLD.value = content }
    fun showPrimaryAction() = fireFirstTap()
    fun showSecondaryAction() = fireSecondTap()
    fun launchWheel(onFinished: () -> Unit) = setOnSwipeLeft(onFinished)
    fun onWaitElapsed() = resetSlider()
    fun finishWheel(onFinished: () -> Unit) = setOnSwipeRight(onFinished)

    data class SpinWheelData(val onFinished: () -> Unit)

}
