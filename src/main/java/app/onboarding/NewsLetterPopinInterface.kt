package app.onboarding

import tech.skot.core.components.SKScreenVC

/** What the newsletter popin's model asks of its view: nothing beyond a screen's. */
interface NewsLetterPopinInterface : SKScreenVC
