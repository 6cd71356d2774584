package app.calberix

/**
 * Logs the selected flag and has no other effect.
 */
fun CalbeRixOnBoardingScreen2.tabSelected(): (Boolean) -> Unit = {
        logger.log("tab selected: $it")
}

/** The payment-type tab's selection, as the onboarding screen hands it to its view. */
class TabSelectedListener(private val screen: CalbeRixOnBoardingScreen2) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) = screen.tabSelected()(selected)
}
