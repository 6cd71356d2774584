/*
 * Turns a store's opening intervals into one line of text relative to a given time. It reports
 * open all day, the closing time of the current interval, or the next opening today, tomorrow or
 * on a named weekday. describeNow applies this to the device's current local time.
 */
package app.fidelity.stores

import app.business.getOpenIntervals
import app.collections.twoDigits
import app.factory.getStringTable
import fr.valtavik.fidelite.model.models.store.Store
import java.time.DayOfWeek
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime

fun describeOpening(store: Store?, now: LocalDateTime): String {
  val openings = store?.getOpenIntervals(now).orEmpty()
  val service = getStringTable()
  // Every interval covers the whole day (00:00 to 23:59)
  if (openings.isNotEmpty() && openings.all { it.from.hour == 0 && it.from.minute == 0 && it.to.hour == 23 && it.to.minute == 59 }) {
    return service.openAllDay
  }

  var opening: String? = null
  var i = 0
  // Scans intervals in list order and stops at the first one that yields text. Intervals already
  // ended before now give null and are skipped.
  while (opening == null && i < openings.size) {
    val (from, to) = openings[i]
    val message = when {
      // Example: now Monday 10:00 and an interval starting Tuesday 09:00 gives dayDelta 1, so the
      // tomorrow format is used with hour 9, then "h", then the minute passed through twoDigits.
      now < from -> {
        when (val dayDelta = now.date.daysUntil(from.date)) {
          0 -> String.format(
              service.todayUntilHourFormat,
              "${with(from) { "${hour}h${minute.twoDigits()}" }}")
          1 -> String.format(
              service.tomorrowAtHourFormat,
              "${with(from) { "${hour}h${minute.twoDigits()}" }}")
          else -> String.format(
              service.dayAtHourFormat,
              dayName(from.dayOfWeek),
              "${with(from) { "${hour}h${minute.twoDigits()}" }}")
        }
      }
      from <= now && now < to -> {
        // Currently open, so the interval's end time is shown.
        String.format(
            service.openAtFormat,
            "${with(to) { "${hour}h${minute.twoDigits()}" }}")
      }
      else -> {
        // Reaching here means now is at or after both from and to.
        check(to <= now) { "Should not happen" }
        null
      }
    }
    opening = message
    i++
  }
  // If there are no intervals or all have ended, the result is an empty string.
  return opening.orEmpty()
}

fun describeNow(store: Store?): String {
  return describeOpening(store, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
}

/**
 * Maps each weekday to its French name for the dayAtHourFormat message.
 */
internal fun dayName(day: DayOfWeek): String {
  return when (day) {
    DayOfWeek.MONDAY -> "lundi"
    DayOfWeek.TUESDAY -> "mardi"
    DayOfWeek.WEDNESDAY -> "mercredi"
    DayOfWeek.THURSDAY -> "jeudi"
    DayOfWeek.FRIDAY -> "vendredi"
    DayOfWeek.SATURDAY -> "samedi"
    DayOfWeek.SUNDAY -> "dimanche"
    else -> "???"
  }
}
