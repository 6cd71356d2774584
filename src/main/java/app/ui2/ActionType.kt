package app.ui2

import tech.skot.core.components.SKComponentVC

/** What an address suggestion's model asks of its view: nothing beyond a component's. */
interface ActionType : SKComponentVC
