package app.youtube

import playerapi.PlaybackRate
import playerapi.PlayerError
import playerapi.YouTubePlayer
import youtube.YouTubePlayerListenerAdapter

class PlayerStateListener : YouTubePlayerListenerAdapter() {
  var videoId: String? = null
  var initialized = false
  var playbackQuality: PlaybackRate? = null
  var playing = false
  var currentTime: Float = 0f

  override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {
    // Only HTML_5_PLAYER is stored; any other rate leaves playbackQuality as it was.
    if (playbackRate == PlaybackRate.HTML_5_PLAYER) {
      playbackQuality = playbackRate
    }
  }

  override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    this.videoId = videoId
  }

  override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
    // Only the states at ordinals 2, 3 and 4 change the playing flag
    when (error.ordinal) {
      2 -> {
        playing = false
      }

      3 -> {
        playing = false
      }

      4 -> {
        playing = false
      }
    }
  }

  override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    // Holds the playback position, in seconds, that the player reports, overwriting any earlier value.
    currentTime = second
  }
}
