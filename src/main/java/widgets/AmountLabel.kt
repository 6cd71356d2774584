package widgets

import tech.skot.core.components.SKComponentVC

/** The amount label the view injector builds (amountLabel): what it is given. */
class AmountLabel(val amount: SKComponentVC?, val enabled: Boolean)
