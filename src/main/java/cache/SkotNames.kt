// The app's cache helpers under the names this package's callers give them.
package cache

/** Fetches this source's value unless it is still valid. */
suspend fun app.cache.DataSource<*>.loadIfExpired() = app.cache.CachedValue.loadIfExpired(this)
