package app.brirorix.cardselect

import tech.skot.core.components.SKScreenVC

/** The card picker popin's view: the payment cards and an add-card button, with an alert. */
interface AcsError : SKScreenVC
