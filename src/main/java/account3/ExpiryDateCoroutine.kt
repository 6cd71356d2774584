/*
 * Fills the card field with the card's expiry date. It fetches a millisecond timestamp for the
 * card id, turns it into a date in the default time zone, writes the formatted date as the field's
 * text, clears the field's progress flag and updates its icon.
 */
package account3

import dateformat.DateFormatters
import app.factory.cacheStore
import fr.valtavik.fidelite.model.CasinoException
import gq.CalendarUtils
import gq.Instant
import m1.toLocalDateTime
import kotlin.coroutines.cancellation.CancellationException

class ExpiryDateCoroutine(private val viewModel: CardSurveyScreenModel, private val cardId: String) {
    suspend fun run() {
        try {
            val expirationDateTimestamp = viewModel.tokenFetcher.fetchToken(cardId)
            // A null timestamp throws here and comes out as the CasinoException below.
            val date = Instant.fromEpochMilliseconds(expirationDateTimestamp!!)
            val localDate = date
                .toLocalDateTime(CalendarUtils.CalendarDefaults.timeZone()).date
            viewModel.cardIdState.content.text.setText(
                DateFormatters.dateFormatter.format(localDate)
            )
            viewModel.cardIdState.content.progress.setValue(false)
            viewModel.cardIdState.flow.update(cacheStore.expiryDateIcon())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw CasinoException("Impossible de récupérer la date d'expiration", null)
        }
    }
}
