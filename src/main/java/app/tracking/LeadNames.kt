// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.tracking

/** The analytics, under the names that their callers give them. */
typealias Analytics = AnalyticsSink
typealias EventCategory = EventType

/** A log, as the offer screens name it. */
typealias BackgroundLogger = logging.Logger2

/** The page names, as the promos tab logs a feature's page. */
typealias Feature = PageName

/** The event tracker, as the PIN change's end screen names it. */
typealias TrackerEvent = EventTracker
