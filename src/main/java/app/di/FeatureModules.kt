package app.di

import app.analytics.BatchAnalytics
import app.tracking.EventTracker
import helpers.module
import injection.SingleFactory

object FeatureModules {
  /**
   * The key is EventTracker::class, so lookups by BatchAnalytics::class do not find this entry.
   */
  val featureModule = module {
    // Registers BatchAnalytics as the single EventTracker instance
    definitions.put(EventTracker::class, SingleFactory { BatchAnalytics() })
  }
}
