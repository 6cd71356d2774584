package app.dashboard

import app.core.ItemDelegate
import app.core.NavigationState
import app.loginsignup.TokenApi

/**
 * The base of the screens with one field and a continue button (the password change), [ComponentRegistry]'s
 * kind 4 without a session: its model is the token API that it changes the password through, and its
 * view is [getStateHolder].
 */
abstract class EmailScreenBase : ComponentRegistry(4) {
    abstract fun getEvents(): NavigationState

    abstract fun getStateHolder(): ItemDelegate

    val tokenApi: TokenApi get() = model as TokenApi

    override fun getPresenter() = getStateHolder()
}
