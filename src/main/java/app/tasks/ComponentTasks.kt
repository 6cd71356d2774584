// A component's work with its loader shown while it runs, as the type B zoom's clips launch it.
package app.tasks

import components.BaseItem
import kotlinx.coroutines.CoroutineScope
import tech.skot.core.components.SKLoader

/** Runs [block] in [component] with [loader] shown until it ends; [extra] is an option that nothing here needs. */
@Suppress("UNUSED_PARAMETER")
fun launch(component: BaseItem, loader: SKLoader, extra: Any?, block: suspend CoroutineScope.() -> Unit) =
    component.launch {
        loader.workStarted()
        try {
            block()
        } finally {
            loader.workEnded()
        }
    }
