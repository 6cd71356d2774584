package app.storage

import app.cache.TimedCache

/** Drops a cached value (the basket's advantages once an article is gone): the next read fetches it again. */
fun TimedCache<*>.reset() = invalidate()
