/*
 * Handles a tap on a zoomed offer. If a coupon result is already pending, it is handled at once;
 * otherwise the offer is submitted while a wheel animation plays. Two child jobs run beside the
 * submission: one waits for the wheel's launch callback, the other stops that wait after five
 * seconds. State is shared through the owner: isTapped is true while a submission runs, and
 * pendingCoupon keeps the result so a later tap reuses it.
 */
package app.offers

import app.core.AppScope
import app.tracking.AnalyticsSink
import app.tracking.EventType
import clip.ClipOfferResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class OfferTypeLZoomTapCoroutine(private val owner: OfferZoomPresenter)  {

    /**
     * Defined as an extension on CoroutineScope so that both launch calls create children of the
     * caller's scope.
     */
    suspend operator fun CoroutineScope.invoke() {

        // A stored result short-circuits everything, so submission only happens while
        // pendingCoupon is null.
        owner.pendingCoupon?.let { pending -> owner.handleCouponState(pending) }
            ?: run {
                owner.isTapped = true

                // Runs until the wheel animation reports its end
                val launchWheelJob: Job = launch {
                    // Suspends until launchWheel invokes its callback.
                    suspendCoroutine<Boolean> { continuation ->
                        owner.viewModelProxy.launchWheel {
                            continuation.resume(true)
                        }
                    }
                }

                // After 5 seconds, stop waiting for the wheel
                val waitJob: Job = launch {
                    // 5000 ms timer; when it runs out, it cancels the wheel wait and notifies the
                    // view model.
                    delay(5000)
                    launchWheelJob.cancel()
                    owner.viewModelProxy.onWaitElapsed()
                }

                try {
                    val couponResult: ClipOfferResult =
                        owner.submitter.submitOffer(owner.couponRepository)

                    // Track events
                    AppScope.registry!!.get(AnalyticsSink::class).trackEvent(
                        "add_promotion",
                        EventType.PromosEvent,
                        owner.couponRepository.code,
                        emptyList()
                    )
                    // onCodeReceived is optional and receives the repository code after the event
                    // is tracked.
                    owner.onCodeReceived?.invoke(owner.couponRepository.code)
                    // Store result
                    owner.pendingCoupon = couponResult
                    owner.onClipped.invoke()
                    owner.logger.debug("result=$couponResult")
                    // If the five seconds have not passed, the timer is cancelled so onWaitElapsed
                    // never fires. If they have passed, the code waits for finishWheel's callback
                    // before going on.
                    if (!waitJob.isCompleted)
                        waitJob.cancel()
                    else {
                        // Wait for the wheel to finish
                        suspendCoroutine<Boolean> { continuation ->
                            owner.viewModelProxy.finishWheel {
                                continuation.resume(true)
                            }
                        }
                    }
                    // The result is only handled after the launch-wheel job has ended.
                    launchWheelJob.join()
                    owner.handleCouponState(couponResult)

                    owner.isTapped = false

                } catch (e: Exception) {
                    // On any exception both child jobs are cancelled and isTapped is reset; if
                    // submitOffer itself threw, pendingCoupon stays unset and the next tap submits
                    // again.
                    waitJob.cancel()
                    launchWheelJob.cancel()
                    owner.logger.error("Error during clip", e)
                    owner.isTapped = false
                }
            }
    }
}
