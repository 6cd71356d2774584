/*
 * Used after a poll is sent: it waits for the screen, records the poll, and opens a review dialog
 * when the rules hold.
 */
package app.offers4

import app.cache.awaitFirst
import fr.valtavik.fidelite.model.models.review.PollDone
import fr.valtavik.fidelite.model.models.review.PollStatus
import fr.valtavik.fidelite.model.models.review.PollsDone
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import review.ReviewFlowModel

// Offers a store review when the note is high enough and no poll was recorded in the last six months.
class PollPromptCoroutine(
    private val screen: PromosViewModel,
    private val pollStatus: PollStatus
) {
    suspend fun run() {
        // Nothing below runs until the contract's ready flow first emits.
        screen.contract.ready().awaitFirst()

        val realTo = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

        // The category filter value is read as PollsDone; a null value or a store with no entry
        // means no earlier poll. pollStatus must be PollStatus.Sent, or the casts throw.
        val filteredPollFlow = (screen.contract.categoryFilter().get() as PollsDone?).let { pollsDone ->
            pollsDone?.polls?.firstOrNull {
                it.storeId == (pollStatus as PollStatus.Sent).storeId
            }
        }

        val pollDone = filteredPollFlow

        var isMoreThan6Months = false

        if (pollDone != null) {
            // Counts whole months only: a poll on the 15th of January gives 5 on the 14th of July
            // and 6 on the 15th, which allows a new prompt.
            val months = pollDone.date.toJavaLocalDate().until(realTo.toJavaLocalDate(), ChronoUnit.MONTHS)
            isMoreThan6Months =
                months.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt() >= 6
        }

        val sentPollStatus = pollStatus as PollStatus.Sent

        // Notes of 9 or more count as the top mark.
        val hasNoteMax = sentPollStatus.note >= 9

        val hasGoogleLink = !sentPollStatus.googleLink.isNullOrEmpty()

        var changed = false

        if ((pollDone == null || isMoreThan6Months) && hasNoteMax && hasGoogleLink) {
            changed = true
        }

        // The poll is recorded before the wait, so the record stays even if the coroutine is
        // cancelled during the delay.
        if (changed) {
            screen.contract.submitPoll(PollDone(sentPollStatus.storeId, realTo))
        }

        // The dialog opens only after a 2.5 second wait.
        delay(2500L)

        if (changed) {
            screen.cartDialog.messageBox(
                ReviewFlowModel(
                    sentPollStatus.googleLink ?: "",
                    { screen.cartDialog.dismiss() }
                ),
                true
            )
        }
    }
}
