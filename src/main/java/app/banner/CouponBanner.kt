package app.banner

import app.deeplink.removeHashes
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import logging.Logger2
import app.spans.SpanListFactory
import app.spans.SpanStyles
import app.ui2.ChipSection.Chip
import com.google.android.gms.internal.ads.nl_2
import gq.e_2
import gq.j_2
import java.text.DecimalFormat
import m1.k2_2
import kotlinx.datetime.daysUntil

/**
 * Sets text, subText, showBanner and spans once in init, from start and end times against now.
 */
class CouponBanner(
   startDateTime: e_2,
   endDateTime: e_2,
   tag: String
) {
   var text = ""
   var subText = ""
   var showBanner = false
   var spans: ArrayList<Any?>

   /**
    * Null whenever showBanner is false, including once the coupon has started.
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
      val currentDate = e_2(nl_2.b("systemUTC().instant()"))
      val logger = Logger2("EnAvanceHelper[$tag]")
      // spans must hold a value first; every branch below replaces it.
      spans = SpanListFactory.skSpannedString(EmptySpannedLambda)
      val zone = j_2.a_2.a()
      val nbJours: Int = currentDate.daysUntil(startDateTime, zone)
      logger.d("start = $startDateTime")
      logger.d("refWhen = $currentDate")
      // nbJours above 1 goes into both title and subtitle.
      if (nbJours > 1) {
         logger.d("COUPON_BEFORE_DAYS")
         showBanner = true
         val template = analyticsTracker.couponBeforeDaysTitle()
         text = String.format(template, nbJours)
         val s2 = String.format(analyticsTracker.couponBeforeDaysSubtitle(), nbJours)
         // subText has hashes removed; spans below take the unformatted-out text with hashes kept.
         subText = s2.removeHashes()
         // First style is plain, second bold, in template order.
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
         subText = analyticsTracker.couponBeforeTomorrowSubtitle().removeHashes()
         val elementalData = arrayOf(
            SpanStyles.Span(SpanStyles.Weight.BOLD, accountStore.boldStyle())
         )
         spans = SpanListFactory.templateSpans(
            analyticsTracker.couponBeforeTomorrowSubtitle(),
            elementalData
         )
      } else if (nbJours <= 0) {
         // nbJours 0 or below: startDateTime after now means it starts later today.
         if (startDateTime.compareTo(currentDate) > 0) { // starts later today
            val begin =
               k2_2.b(startDateTime, j_2.a_2.a())
            logger.d("COUPON_BEFORE_TODAY")
            showBanner = true
            // d() 9 and e() 5 give "9h05"; e() 0 gives just "9h".
            val hours: String =
               "${begin.d()}h" + if (begin.e() != 0) DecimalFormat("#00").format(begin.e()) else ""
            text = String.format(
               analyticsTracker.couponBeforeTodayTitle(),
               hours
            )
            subText = String.format(
               analyticsTracker.couponBeforeTodaySubtitle(),
               hours
            ).removeHashes()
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
            // Started coupons return no chip, but spans still get the remaining-time text.
            showBanner = false
            text = ""
            subText = ""
            val daysDiff: Int = currentDate.daysUntil(endDateTime, j_2.a_2.a())
            logger.d("daysDiff=$daysDiff")
            // daysDiff of 1, 0 or negative all take the single bold style below.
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
