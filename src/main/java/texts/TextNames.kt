// The app's text helpers under the names that this package's callers give them.
package texts

/** [input] with its first letter in capitals. */
fun capitalizeFirst(input: String) = app.deeplink.capitalizeFirst(input)
