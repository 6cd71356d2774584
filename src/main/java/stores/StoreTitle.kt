package stores

import fr.valtavik.fidelite.model.models.store.Store

/** A store's title line: its name. */
fun storeTitle(store: Store): String = store.title
