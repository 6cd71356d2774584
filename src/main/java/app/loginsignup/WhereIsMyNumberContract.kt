package app.loginsignup

import tech.skot.core.components.SKScreenVC

/** What the where-is-my-number screen's model asks of its view: nothing beyond a screen's. */
interface WhereIsMyNumberContract : SKScreenVC
