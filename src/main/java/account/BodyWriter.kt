package account

import tech.skot.core.components.SKScreenVC

/** The view contract of the address search screen (AddressEditScreen), as its proxy names it. */
interface BodyWriter : SKScreenVC
