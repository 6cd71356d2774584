package calberix.scan

import cybetia.SessionProvider
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out for the product scan under this name: its coroutine context and scan-express session. */
class ProductScanScreenModel(val coroutineContext: CoroutineContext, val session: SessionProvider)
