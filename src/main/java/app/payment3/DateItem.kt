/*
 * Builds a list row for one date by passing an index and two styled texts, the day label and the
 * weekday letter, to sessionManager.paymentDate, and returns that binder from component(). The
 * row's id is its date instant.
 */
package app.payment3

import app.factory.palette
import app.factory.sessionManager
import app.factory.tokens
import dateformat.DateFormatters
import kotlinx.datetime.Instant
import gs.SpanListFactory
import loyalty.card.BaseRow

class DateItem(
  val date: Instant,
  displayMonth: Boolean,
  today: Boolean,
  index: Int,
) : BaseRow(5) {
  override fun getId() = date
  val content: ContentBinder = sessionManager.paymentDate(
    index,
    SpanListFactory.skSpannedString {
      // Today takes precedence: it picks the highlight font and colour whatever displayMonth is.
      // Otherwise displayMonth chooses the primary colour over the secondary one.
      font(if (today) palette.highlightFont() else palette.defaultFont()) {
        colored(
          if (today) tokens.highlightColor()
          else if (displayMonth) tokens.primaryColor() else tokens.secondaryColor(),
          ColoredTextSpan(this@DateItem)
        )
      }
    },
    SpanListFactory.skSpannedString {
      colored(if (displayMonth) tokens.primaryColor() else tokens.secondaryColor()) {
        append(DateFormatters.weekdayLetter.formatInstant(date))
      }
    }
  )

  override fun component(): ContentBinder {
    return content
  }
}
