package video

import dg.e_2
import youtube.a_2

class VideoReadyListener(private val videoContext: VideoScreenContract.VideoContext): a_2() {

    /**
     * onVideoStarted runs only after both player calls have returned.
     */
    override fun i(youTubePlayer: e_2) {
        youTubePlayer.c(videoContext.videoId, videoContext.startSeconds)
        youTubePlayer.C0()
        videoContext.onVideoStarted.invoke()
    }
}
