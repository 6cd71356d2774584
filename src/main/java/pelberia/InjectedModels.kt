package pelberia

import cybetia.CalbeRixState
import kotlin.coroutines.CoroutineContext

// What the model injector hands out under these accessors (EndTripRepository), each built with its
// coroutine context and the Scan Express trip's state; no caller reads more of them.
class CalbeRixBasketModel(val coroutineContext: CoroutineContext, val calbeRixState: CalbeRixState)
class CalbeRixBasketStateAdapter(val coroutineContext: CoroutineContext, val calbeRixState: CalbeRixState)
class CalbeRixCoroutineScope(val coroutineContext: CoroutineContext, val calbeRixState: CalbeRixState)
