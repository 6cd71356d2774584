package storemap

/** The map of the stores, on the session, under the name that the promos tab's store header opens it by (RefreshOffersAction2). */
typealias StoreMapViewModel = app.fidelity.stores.StoreMapScreen2
