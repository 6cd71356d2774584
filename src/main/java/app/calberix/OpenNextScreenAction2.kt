package app.calberix

import video.VideoScreen

/**
 * Each call navigates to a new VideoScreen instance.
 */
fun CalbeRixOnBoardingScreen.openNextScreenAction(): () -> Unit = {
    navigate(
        VideoScreen()
    )
}
