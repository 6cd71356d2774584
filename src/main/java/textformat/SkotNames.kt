// The framework's classes under the names this package's callers give them.
package textformat

typealias StringFormat = text.StringFormat

/** [format] with [args], as its callers write it after the format. */
fun String.formatWith(vararg args: Any?): String = text.StringFormat.format(this, *args)

operator fun String.rem(arg: Any?): String = text.StringFormat.format(this, arg)
