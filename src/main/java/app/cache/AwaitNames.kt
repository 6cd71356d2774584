package app.cache

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Waits for the source's first value (its current one, once it holds one). */
suspend fun <D> DataSource<D>.awaitFirst(): D = flow.filterNotNull().first().value
