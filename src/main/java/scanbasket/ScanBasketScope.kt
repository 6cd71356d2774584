package scanbasket

import cybetia.CalbeRixState
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createScanBasketScope: its coroutine context and session, as it passes them. */
class ScanBasketScope(val coroutineContext: CoroutineContext, val calbeRixState: CalbeRixState)
