// The app's classes of the knot under the names this package's callers give them.
package rows

/** The setting row: an icon, a title, an optional description and the tap. */
typealias ActionRow = app.ui2.ActionButton
