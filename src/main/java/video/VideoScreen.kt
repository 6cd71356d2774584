package video

import app.factory.sessionManager
import tech.skot.core.components.SKLoader

/**
 * The how-it-works video's screen (VideoController to its actions): the player, its loader shown until the
 * video starts (ReloadVideoAction, the video context's start callback), closed by back (CloseVideoAction).
 */
class VideoScreen : components.NavigationHelper() {
    private val loader = SKLoader().apply { workStarted() }

    val presenter: YouTubePlayerScreen =
        sessionManager.createLoaderView(this, loader.view, VideoScreenContract.VideoContext(0f, ReloadVideoAction(this)))

    init {
        presenter.setOnBack(CloseVideoAction(this))
    }

    override fun view() = presenter
}

/** The video screen under the name that its actions give it. */
typealias VideoController = VideoScreen
