/*
 * Reads an offer's tag list once in init to set three flags and logs them; a null list leaves all
 * three false. The getters turn the flags into a starred-store chip, a for-me chip, or spans. For
 * an offer unavailable at the favorite store, the spans are built through SpannedLambda,
 * BoldTextLambda and ColoredTextLambda, each adding one layer; otherwise the result is an empty
 * spanned string.
 */
package app.banner

import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.spans.SpanListFactory
import app.ui2.ChipSection.Chip
import app.ui2.ChipSection.ChipStyle

class OfferFlags( // FlagsHelper
   val storeTitle: String?,
   tag: String,
   val tags: List<String>?
) {
   private val isStarredStoreOffer: Boolean
   private val isForMe: Boolean
   val unavailableAtFavoriteStore: Boolean

   init {
      val TAG = "FlagsHelper[$tag]"
      isStarredStoreOffer = tags != null && tags.contains("starred_store_offer")
      isForMe = tags != null && tags.contains("only_for_me")
      unavailableAtFavoriteStore =
         tags != null && tags.contains("unavailable_at_favorite_store")
      logging.Logger2(TAG).d(
         """ 
storeTitle=$storeTitle
flags= $tags
_isForMe= $isForMe
_isStarredStoreOffer= $isStarredStoreOffer
_isUnavailableAtFavoriteStore= $unavailableAtFavoriteStore
"""
      )
   }

   fun getStarredBanner(displayMode: ChipStyle): Chip? {
      // Returns null unless the starred tag is present, storeTitle is non-null and displayMode is
      // not the SMALL instance, compared by identity. The title is then formatted into the
      // starred-store template.
      return if (isStarredStoreOffer && storeTitle != null && displayMode !== ChipStyle.SMALL) {
         Chip(
            cacheStore.starredIcon(),
            String.format(
               analyticsTracker.starredStoreTemplate(),
               storeTitle
            ),
            accountStore.starredTier()
         )
      } else {
         null
      }
   }

   fun getForMeBanner(): Chip? {
      return if (isForMe) Chip(
         cacheStore.forMeIcon(),
         analyticsTracker.forMeOfferText(),
         accountStore.forMeTier()
      ) else null
   }

   fun getUnavailableSpans(): ArrayList<tech.skot.core.view.SKSpan> {
      return if (unavailableAtFavoriteStore) SpanListFactory.skSpannedString(
         SpannedLambda(this)
      ) else SpanListFactory.skSpannedString(EmptyStyleLambda)
   }
}
