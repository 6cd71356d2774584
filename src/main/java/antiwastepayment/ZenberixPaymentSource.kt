package antiwastepayment

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createZenberixPaymentSource: its coroutine context and session, as it passes them. */
class ZenberixPaymentSource(val coroutineContext: CoroutineContext, val connectedState: ConnectedState)
