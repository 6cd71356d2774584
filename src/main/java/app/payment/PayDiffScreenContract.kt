package app.payment

import tech.skot.core.components.SKScreenVC

/** What the pay-later confirmation's model asks of its view: only the screen itself. */
interface PayDiffScreenContract : SKScreenVC

/** The pay-later confirmation's contract, under the name that its model gives it. */
typealias CodePresenter = PayDiffScreenContract
