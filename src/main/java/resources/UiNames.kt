// The framework's classes under the names that this package's callers give them.
package resources

typealias CategoryColor = tech.skot.core.view.Color
typealias DrawableRef = tech.skot.core.view.Icon
typealias ColorTier = tech.skot.core.view.Color

/** A title of one text, as the pop-ins' title bars take it. */
object TitleBuilder {
    fun build(title: String): ArrayList<Any> = arrayListOf(tech.skot.core.view.SKSpan(title))
}
