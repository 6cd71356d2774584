package app.loginsignup

import kotlin.coroutines.CoroutineContext

// What the model injector hands out for the log-in and sign-up screens under these names: the
// coroutine context it passes (R9: no screen reads more of them).

class LoginScreenModel(val coroutineContext: CoroutineContext)

class SignupScreenModel(val coroutineContext: CoroutineContext)

class PasswordResetScreenModel(val coroutineContext: CoroutineContext)

class AccountActivationScreenModel(val coroutineContext: CoroutineContext)

class CardLinkScope(val coroutineContext: CoroutineContext)

class UserInfoScope(val coroutineContext: CoroutineContext)

/** The log-in screen's "forgotten password" tap, as the view injector hands it to its view. */
typealias CardSubmitAction = () -> Unit
