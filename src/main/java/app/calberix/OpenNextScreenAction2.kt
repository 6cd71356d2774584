package app.calberix

import video.VideoScreen

/**
 * Each call navigates to a new VideoScreen instance.
 */
fun CalbeRixOnBoardingScreen2.openNextScreenAction(): () -> Unit = {
    navigate(
        VideoScreen()
    )
}

/** The play button's tap (the how-it-works video), as the onboarding screen hands it to its view. */
class OpenNextScreenAction2(private val screen: CalbeRixOnBoardingScreen2) : () -> Unit {
    override fun invoke() = screen.openNextScreenAction()()
}
