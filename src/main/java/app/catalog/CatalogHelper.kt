package app.catalog

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getCatalogHelper: its coroutine context and session, as its interface passes them. */
class CatalogHelper(val coroutineContext: CoroutineContext, val session: SessionSource)

/** Follows a source of lists, handing each list that arrives to [onSuccessSingle] (the catalogue screen's header count). */
@Suppress("UNCHECKED_CAST")
fun components.BaseItem.subscribe(source: app.cache.ResourceFlow<*>, onSuccessSingle: (List<*>) -> Unit) =
    observe(source as app.cache.DataSource<List<*>>) { onSuccessSingle(it) }
