package app.calberix

/**
 * This is a bound reference, so calling it always runs onStartClicked on this screen.
 */
fun CalbeRixOnBoardingScreen2.onStartClickedAction(): () -> Unit = this::onStartClicked
