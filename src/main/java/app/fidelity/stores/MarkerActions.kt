package app.fidelity.stores

import functions.OneArgFunction
import functions.ZeroArgFunction

/** The tap on a store's marker on the map. */
typealias MarkerClickAction = ZeroArgFunction<Unit>

/** A store marker's tooltip text, told whether the marker is the selected one. */
typealias FilterKeyFormatter = OneArgFunction<Boolean, String>
