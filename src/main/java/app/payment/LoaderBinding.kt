package app.payment

import tech.skot.core.components.SKScreenVC

/** What the payment onboarding pager's model asks of its view: only the screen itself. */
interface LoaderBinding : SKScreenVC

/** The onboarding pager's view contract, under the name that its model gives it. */
typealias PaymentOnboardingView = LoaderBinding
