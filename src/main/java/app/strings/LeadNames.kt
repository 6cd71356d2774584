// Text helpers under the names this package's callers give them.
package app.strings

/** This text without the characters of [mask]. */
fun String.stripMask(mask: String): String = filterNot { it in mask }
