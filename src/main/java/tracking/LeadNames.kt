// The app's classes under the other names that this package's callers give them.
package tracking

/** A screen's log tag: its logger, under the tag's name (the FAQ footer's). */
typealias ScreenTag = logging.Logger2
