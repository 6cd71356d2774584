package app.deeplink

import app.app.factory.getRootState
import app.dashboard.MainScreen
import cybetia.SessionSource
import faq.FaqContactFormScreen
import navigation.CaisseActions

val openDeepLinkErrorAction: (SessionSource?) -> Unit =
    fun(session: SessionSource?) {
        // Without a session the contact form is never opened, and nothing happens.
        if (session != null) {
            CaisseActions.instance.dispatch(FaqContactFormScreen(session))
        }
    }

/** The deep link's error action, as DeepLink.kt runs it on the main screen: the contact form for the session. */
object OpenDeepLinkErrorAction : (MainScreen) -> Unit {
    override fun invoke(mainScreen: MainScreen) =
        openDeepLinkErrorAction(getRootState().getConnectedState())
}
