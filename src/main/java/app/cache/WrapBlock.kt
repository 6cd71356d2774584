/*
 * Builds a new source from the source's value, or yields null when that value is null.
 */
package app.cache

class WrapBlock<D>(
    private val source: DataSource<D>,
    private val transform: suspend (D) -> DataSource<D>?
) {
    suspend operator fun invoke(): DataSource<D>? {
        val value = source.get(null) ?: return null
        return transform(value)
    }
}
