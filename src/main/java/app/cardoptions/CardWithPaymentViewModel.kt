package app.cardoptions

import tech.skot.core.components.SKComponentVC

/** What the no-card item's model asks of its view: only the item itself. */
interface CardWithPaymentViewModel : SKComponentVC
