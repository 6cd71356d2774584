/*
 * Upper-cases a word's first character by titlecase when it is lowercase; empty words come back
 * unchanged.
 */
package app.deeplink

object CapitalizeFirstLambda : (String) -> String {
    override fun invoke(word: String): String {
        return if (word.isEmpty()) {
            word
        } else {
            val first = word[0]
            (if (first.isLowerCase()) first.titlecase() else first.toString()) + word.substring(1)
        }
    }
}
