package app.fidelity.stores

/** The tap on a store's marker on the map. */
typealias MarkerClickAction = () -> Unit

/** A store marker's tooltip text, told whether the marker is the selected one. */
typealias FilterKeyFormatter = (Boolean) -> String
