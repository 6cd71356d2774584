/*
 * Marks the chosen rating in the rating view, waits 3 seconds, then opens the commentary screen
 * with the same payload, price, count and rating.
 */
package calberix

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

class GotoCommentaryJob(
    private val screen: CalbeRixEvalScreen,
    private val commentaryParams: CommentaryParams,
    private val rating: Int
) {
    suspend fun run() {
        screen.ratingView.setSelection(commentaryParams)
        delay(3.seconds)
        screen.emit(CalbeRixCommentaryScreen(screen.payload, screen.totalPrice, screen.itemCount, rating))
    }
}
