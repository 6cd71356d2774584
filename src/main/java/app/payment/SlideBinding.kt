package app.payment

import tech.skot.core.components.SKScreenVC

/** What a payment onboarding slide's model asks of its view: only the slide itself. */
interface SlideBinding : SKScreenVC
