package app.deeplink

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
