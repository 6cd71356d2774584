// The cached sources' values under the flow names that the review's models read them by.
package review

import app.cache.DataSource

/** The source's value transformed, as a source. */
fun <D, R> DataSource<D>.map(transform: (D) -> R) = mapFlow(transform)

/** The source's value, fetched when it has none. */
suspend fun <D> DataSource<D>.first(): D = get(null)

/** Shows the text in [color], as the review's number row reads it. */
fun android.widget.TextView.applyColor(color: tech.skot.core.view.Color) = setTextColor(color.toColor(context))
