package video

import app.ui.binding.YoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** The player view under the name of its id (`R.id.youtubePlayerView`), as the video screen reads it. */
internal val YoutubePlayerBinding.youtubePlayerView: YouTubePlayerView get() = youtubePlayer
