package app.cache

/** The source's first value: its current one, or fetched when it holds none. */
suspend fun <D> DataSource<D>.awaitFirst(): D = current?.value ?: get()
