package app.payment

import tech.skot.core.components.SKScreenVC

/** What the card-renaming screen's model asks of its view: only the screen itself. */
interface CbChangeNameView : SKScreenVC
