package app.calberix

/**
 * Logs the selected flag and has no other effect.
 */
fun CalbeRixOnBoardingScreen2.tabSelected(): (Boolean) -> Unit = {
        logger.log("tab selected: $it")
}
