package app.payment

import tech.skot.core.view.SKSpan

/**
 * One slide of the payment onboarding: its title and animation file, and the text, linked text,
 * caption and tracking tag of the slides that have them.
 */
data class OnboardingStepSpec(
    val title: String,
    val animation: String,
    val text: String? = null,
    val richText: List<SKSpan>? = null,
    val caption: String? = null,
    val trackingTag: String? = null,
)
