/*
 * Formats a key–value pair as "key : value" for log output.
 */
package app.analytics

object AttributeFormatter : Function1<Pair<String, Any?>, String> {
    override fun invoke(attribute: Pair<String, Any?>): String {
        return "${attribute.first} : ${attribute.second}"
    }
}
