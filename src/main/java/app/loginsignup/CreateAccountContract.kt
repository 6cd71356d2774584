package app.loginsignup

import tech.skot.core.components.SKScreenVC

/** What the create-account confirmation screen's model asks of its view: nothing beyond a screen's. */
interface CreateAccountContract : SKScreenVC
