package app.payment

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under these names: its coroutine context and session, as its interface passes them. */
class ConnectedPaymentScope(val coroutineContext: CoroutineContext, val session: SessionSource)

class PaymentMethodSession(val coroutineContext: CoroutineContext, val session: SessionSource)

class PaymentMethodsScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)

class PaymentHelper(val coroutineContext: CoroutineContext, val session: SessionSource)
