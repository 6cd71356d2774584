/*
 * Binds the player layout for YouTubePlayerScreen, which creates this binder in setupPlayer;
 * presenter() hands that same screen back to the base view model.
 */
package video

import androidx.fragment.app.Fragment
import app.ui.binding.YoutubePlayerBinding
import screen.BasePresenter
import screen.BasePriceViewModel
import screen.HostActivity

class VideoScreenBinder(
    proxy: YouTubePlayerScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: YoutubePlayerBinding
) : BasePriceViewModel<YoutubePlayerBinding>(
    proxy, activity, fragment, binding
) {

    private val screen = proxy

    override fun presenter(): BasePresenter {
        return screen
    }
}
