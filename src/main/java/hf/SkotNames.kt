// The framework's classes under the names this package's callers give them.
package hf

typealias StringFormat = text.StringFormat

fun formatWith(format: String, vararg args: Any?): String = text.StringFormat.format(format, *args)
