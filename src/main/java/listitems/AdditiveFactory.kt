package listitems

import tech.skot.core.components.SKComponentVC

/** What an additive row's model asks of its view: nothing beyond a component's. */
interface AdditiveFactory : SKComponentVC
