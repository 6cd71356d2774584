package app.account

import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under getAccountCreationScope: its coroutine context, as its interface passes them. */
class AccountCreationScope(val coroutineContext: CoroutineContext)
