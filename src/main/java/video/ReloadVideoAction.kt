/*
 * Hides the screen's loader by telling its presenter the video has started.
 */
package video

class ReloadVideoAction(val controller: VideoController) : () -> Unit {
    override fun invoke() {
        controller.presenter.onVideoStarted()
    }
}
