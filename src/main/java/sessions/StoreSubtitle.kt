package sessions

import fr.valtavik.fidelite.model.models.store.Store

/** A store's subtitle line: its address, street then post code and city. */
fun storeSubtitle(store: Store): String = "${store.street}, ${store.postCode} ${store.city}"
