/*
 * Waits until the YouTube player is ready, then loads the context's video at its start offset and
 * plays it. It then runs the started callback, which hides the loader.
 */
package video

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoReadyListener(private val videoContext: VideoScreenContract.VideoContext): AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(videoContext.videoId, videoContext.startSeconds)
        youTubePlayer.play()
        videoContext.onVideoStarted.invoke()
    }
}
