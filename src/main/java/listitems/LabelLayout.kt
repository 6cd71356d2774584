package listitems

import tech.skot.core.components.SKComponentVC

/** What a label row's model asks of its view: nothing beyond a component's. */
interface LabelLayout : SKComponentVC
