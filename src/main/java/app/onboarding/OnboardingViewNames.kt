package app.onboarding

/** A screen's view proxy as the onboarding pop-ins cast to it: with its binding and holder types. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ScreenViewProxy2<B, H> = tech.skot.core.components.SKScreenViewProxy<B>
