/*
 * Picks, once at construction, the banner text, subtitle and styled spans for a coupon by
 * comparing the current instant with its start and end in the device time zone. The init block
 * chooses one of five cases from the whole days remaining and fills the public fields. buildBanner
 * later reads showBanner and text to return a Chip or null.
 */
package app.banner

import app.deeplink.removeHashes
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import logging.Logger2
import app.spans.SpanListFactory
import app.spans.SpanStyles
import app.ui2.ChipSection.Chip
import gq.e_2
import java.text.DecimalFormat
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import tech.skot.core.view.SKSpan

class CouponBanner(
   startDateTime: e_2,
   endDateTime: e_2,
   tag: String
) {
   var text = ""
   var subText = ""
   var showBanner = false
   var spans: ArrayList<SKSpan>

   /**
    * Returns a Chip only when init set showBanner, which happens in the three not-yet-started
    * cases; once the coupon has started it returns null, even though spans are still filled.
    */
   fun buildBanner(): Chip? {
      val validEnData = showBanner
      return if (validEnData) Chip(
         cacheStore.icon(),
         text,
         accountStore.tier()
      ) else null
   }

   init {
      val currentDate = Clock.System.now()
      val logger = Logger2("EnAvanceHelper[$tag]")
      // Assigned before the branch chain so that spans holds a value on every path, because the
      // chain ends in else-if, which the compiler does not treat as exhaustive.
      spans = SpanListFactory.skSpannedString(EmptySpannedLambda)
      val zone = TimeZone.currentSystemDefault()
      // Counts whole days from now to the start in the device zone: a start 50 hours ahead gives 2
      // and takes the first branch, 30 hours ahead gives 1, and a start later today or already
      // past gives 0 or less.
      val nbJours: Int = currentDate.daysUntil(startDateTime, zone)
      logger.d("start = $startDateTime")
      logger.d("refWhen = $currentDate")
      if (nbJours > 1) {
         logger.d("COUPON_BEFORE_DAYS")
         showBanner = true
         val template = analyticsTracker.couponBeforeDaysTitle()
         text = String.format(template, nbJours)
         val s2 = String.format(analyticsTracker.couponBeforeDaysSubtitle(), nbJours)
         // subText gets the formatted subtitle with hashes removed, while templateSpans below
         // receives the same formatted string unstripped.
         subText = s2.let(::removeHashes)
         // Two span styles, plain then bold, are passed to templateSpans together with the
         // formatted subtitle.
         val includeInArray = arrayOf(
            SpanStyles.Span(),
            SpanStyles.Span(SpanStyles.Weight.BOLD, accountStore.boldStyle())
         )
         spans = SpanListFactory.templateSpans(
            String.format(
               analyticsTracker.couponBeforeDaysSubtitle(), nbJours
            ),
            includeInArray
         )
      } else if (nbJours == 1) {
         logger.d("COUPON_BEFORE_TOMORROW")
         showBanner = true
         text = analyticsTracker.couponBeforeTomorrowTitle()
         subText = analyticsTracker.couponBeforeTomorrowSubtitle().let(::removeHashes)
         val elementalData = arrayOf(
            SpanStyles.Span(SpanStyles.Weight.BOLD, accountStore.boldStyle())
         )
         spans = SpanListFactory.templateSpans(
            analyticsTracker.couponBeforeTomorrowSubtitle(),
            elementalData
         )
      } else if (nbJours <= 0) {
         // With nbJours at 0 or below, this instant comparison separates a start later today from
         // one that has already passed.
         if (startDateTime.compareTo(currentDate) > 0) { // starts later today
            val begin =
               startDateTime.toLocalDateTime(TimeZone.currentSystemDefault())
            logger.d("COUPON_BEFORE_TODAY")
            showBanner = true
            // hour 9 and minute 5 give "9h05"; minute 0 gives just "9h".
            val hours: String =
               "${begin.hour}h" + if (begin.minute != 0) DecimalFormat("#00").format(begin.minute) else ""
            text = String.format(
               analyticsTracker.couponBeforeTodayTitle(),
               hours
            )
            subText = String.format(
               analyticsTracker.couponBeforeTodaySubtitle(),
               hours
            ).let(::removeHashes)
            val includeInArray = arrayOf(
               SpanStyles.Span(),
               SpanStyles.Span(SpanStyles.Weight.BOLD, accountStore.boldStyle())
            )
            spans = SpanListFactory.templateSpans(
               String.format(analyticsTracker.couponBeforeTodaySubtitle(), hours),
               includeInArray
            )
         } else { // already started
            logger.d("COUPON_ENABLED")
            // Once the coupon has started, the chip is hidden and both texts are cleared; only
            // spans change, and they describe the time left until the end.
            showBanner = false
            text = ""
            subText = ""
            // Counts whole days until the end: 5 uses the days template formatted with 5, while 1,
            // 0 or any negative value falls through to the fixed after-tomorrow text.
            val daysDiff: Int = currentDate.daysUntil(endDateTime, TimeZone.currentSystemDefault())
            logger.d("daysDiff=$daysDiff")
            if (daysDiff > 1) {
               logger.d("COUPON_AFTER_DAYS")
               val includeInArray = arrayOf(
                  SpanStyles.Span(),
                  SpanStyles.Span(SpanStyles.Weight.BOLD, accountStore.boldStyle())
               )
               spans = SpanListFactory.templateSpans(
                  String.format(analyticsTracker.couponAfterDaysTitle(), daysDiff),
                  includeInArray
               )
            } else {
               logger.d("COUPON_AFTER_TOMORROW")
               val includeInArray = arrayOf(
                  SpanStyles.Span(SpanStyles.Weight.BOLD, accountStore.boldStyle())
               )
               spans = SpanListFactory.templateSpans(
                  analyticsTracker.couponAfterTomorrowText(),
                  includeInArray
               )
            }
         }
      }
   }
}
