/*
 * Presents the YouTube video screen and builds its view. A layout is inflated by inflate or
 * inflateInto. Then createBinder, or either setupPlayer, casts the binding and wires it: it
 * creates a VideoScreenBinder, binds the loader as its child, and ties the player view to the
 * screen lifecycle with a ready listener. VideoScreen creates this presenter with a loader already
 * working and a context whose callback hides the loader once the video starts. VideoScreen also
 * sets the back action that closes the screen.
 */
package video

import android.view.LayoutInflater
import app.factory.sessionManager
import tech.skot.core.components.SKLoader
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.YoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import screen.BasePresenter
import screen.BasePriceViewModel
import screen.HostActivity
import screen.LoaderPresenter
import screen.ViewBinder
import screen.VisibilityListener
import t2.a_2

class YouTubePlayerScreen(
    override val visibilityListener: VisibilityListener,
    private val loader: LoaderPresenter,
    private val videoContext: VideoScreenContract.VideoContext
) : BasePresenter(),
    VideoScreenContract {

    override val layoutRes = R.layout.youtube_player_screen

    /**
     * Only the loader is released here; the player view is registered as a lifecycle observer in
     * setupPlayer instead.
     */
    override fun release() {
        loader.release()
    }

    /** The video has started: the loader goes. */
    fun onVideoStarted() {
        loader.visible = false
    }

    override fun activityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun visibilityListener(): VisibilityListener {
        return visibilityListener
    }

    fun setupPlayer(activity: HostActivity, fragment: Fragment?, binding: YoutubePlayerBinding): VideoScreenBinder {
        val screen = VideoScreenBinder(this, activity, fragment, binding)
        // The loader is bound into the layout's loader slot and kept among the binder's children.
        screen.children().add(loader.bind(activity, fragment, binding.loader.root))
        val playerView: YouTubePlayerView = screen.binding.youtubePlayerView
        // The player view follows the screen's lifecycle events from here on.
        screen.lifecycleOwner.lifecycle.addObserver(playerView)
        // Expand the player to fill its container
        playerView.matchParent()
        // Playback begins only when this listener sees the player ready.
        playerView.addYouTubePlayerListener(VideoReadyListener(videoContext))
        return screen
    }

    /**
     * The binding must be a YoutubePlayerBinding; anything else fails the cast.
     */
    override fun setupPlayer(activity: HostActivity, fragment: Fragment?, binding: a_2): BasePriceViewModel<*> {
        return setupPlayer(activity, fragment, binding as YoutubePlayerBinding)
    }

    /**
     * No parent group and no attach, so the caller places the view.
     */
    override fun inflate(inflater: LayoutInflater): a_2 {
        return inflateBinding(inflater, null, false)
    }

    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): YoutubePlayerBinding {
        // Always inflated unattached; attaching is done by hand below, so the attach flag alone
        // decides it.
        val view = layoutInflater.inflate(R.layout.youtube_player_screen, group, false)
        // A true attach requires a non-null group.
        if (attach) {
            group!!.addView(view)
        }
        val binding = YoutubePlayerBinding.bind(view)
        // Tags the root view with this presenter's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun createBinder(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        // Same cast rule as setupPlayer: the binding must be a YoutubePlayerBinding.
        return setupPlayer(activity, fragment, binding as YoutubePlayerBinding)
    }

    override fun bindView(view: View): Any {
        return YoutubePlayerBinding.bind(view)
    }

    override fun layoutId(): Int? {
        return layoutRes
    }

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): Any {
        return inflateBinding(inflater, group, true)
    }
}

/**
 * The how-it-works video's screen (VideoController to its actions): the player, its loader shown until the
 * video starts (ReloadVideoAction, the video context's start callback), closed by back (CloseVideoAction).
 */
class VideoScreen : components.NavigationHelper() {
    /**
     * Declared before presenter because property initializers run in order and the presenter needs
     * loader.view; workStarted makes the loader show from the start.
     */
    private val loader = SKLoader().apply { workStarted() }

    /**
     * Starts at 0 seconds; ReloadVideoAction is the callback VideoReadyListener runs once the
     * video plays, and it hides the loader.
     */
    val presenter: YouTubePlayerScreen =
        sessionManager.createLoaderView(this, loader.view, VideoScreenContract.VideoContext(0f, ReloadVideoAction(this)))

    init {
        // Runs after presenter is set, because the back action is installed on it.
        presenter.setOnBack(CloseVideoAction(this))
    }

    override fun view() = presenter
}

/** The video screen under the name that its actions give it. */
typealias VideoController = VideoScreen
