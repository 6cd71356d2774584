/*
 * Declares the video screen contract and the context its player needs: a video id that is the same
 * for every instance, a start offset in seconds, and a callback run once playback starts.
 */
package video

import screen.ScreenContract

interface VideoScreenContract : ScreenContract {
    class VideoContext(
        val startSeconds: Float,
        val onVideoStarted: () -> Unit
    ) {
        val videoId: String = "mVmUaLW-JFg"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoContext) return false

            if (videoId != other.videoId) return false
            // Float compareTo treats NaN as equal to NaN and 0f as different from -0f, which
            // matches Float.hashCode.
            if (startSeconds.compareTo(other.startSeconds) != 0) return false
            if (onVideoStarted != other.onVideoStarted) return false

            return true
        }

        override fun hashCode(): Int {
            var result = videoId.hashCode()
            // Combines the same three fields as equals, so equal contexts give equal hashes.
            result = 31 * result + startSeconds.hashCode()
            result = 31 * result + onVideoStarted.hashCode()
            return result
        }

        override fun toString(): String {
            return "VideoContext(videoId=$videoId, startSeconds=$startSeconds, onVideoStarted=$onVideoStarted)"
        }


    }

}
