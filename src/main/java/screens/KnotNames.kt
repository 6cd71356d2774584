// The payment onboarding's pager under the name that its screen gives it.
package screens

/**
 * The payment onboarding's slides: one slide screen per step (its title, animation, linked text, text, caption and
 * tracking tag), [onUserSwipeToPage] told of each page the user swipes to.
 */
class StepsPager(
    steps: List<app.payment.OnboardingStepSpec>, onUserSwipeToPage: (Int) -> Unit, initialSelectedPageIndex: Int, swipable: Boolean,
) : tech.skot.core.components.SKPager(
    steps.map { app.payment.PaymentNoticeScreen(it.title, it.animation, it.richText, it.text, it.caption, it.trackingTag) },
    onUserSwipeToPage, initialSelectedPageIndex, swipable,
) {
    /** Shows page [index]. */
    fun setPage(index: Int) {
        selectedPageIndex = index
    }
}

/** The Scan Express end-of-shopping screen's base: the trip evaluation's screen on the trip's state. */
typealias ScanExpressStateModel2 = evaluation.ScanExpressEvalBase
