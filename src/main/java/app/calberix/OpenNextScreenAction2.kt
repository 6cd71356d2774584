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
