package youtube

import youtubeplayer.PlaybackQuality
import youtubeplayer.PlaybackRate
import youtubeplayer.PlayerError
import youtubeplayer.PlayerState
import youtubeplayer.YouTubePlayer

/**
 * a [YouTubePlayerListener] implementation that does nothing. Override the open methods as per your requirement.
 * This is a convenience class so that you don't have to provide implementation for all methods of [YouTubePlayerListener].
 */

abstract class YouTubePlayerListenerAdapter : YouTubePlayerListener {
    /**
     * Marked final, so subclasses cannot observe state, quality, current second or
     * loaded fraction. Only readiness, rate, error, API change, duration and video id can be overridden. Each
     * stays a no-op until overridden, and null arguments are simply ignored.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {}

    final override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState?) {}

    final override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality?
    ) {
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlaybackRate?
    ) {
    }

    override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerError?
    ) {
    }

    override fun onApiChange(
        youTubePlayer: YouTubePlayer
    ) {
    }

    final override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}

    override fun onVideoId(
        youTubePlayer: YouTubePlayer,
        videoId: String?
    ) {
    }

    final override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float
    ) {
    }
}
