/*
 * Closes the video screen through NavigationHelper; the screen installs it as its back action.
 */
package video

import screen.NavigationHelper

class CloseVideoAction(val controller: VideoController) : () -> Unit {
    override fun invoke() {
        NavigationHelper.close(controller)
    }
}
