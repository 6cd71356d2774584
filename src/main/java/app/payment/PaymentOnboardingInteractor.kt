package app.payment

/** What the payment onboarding asks of its model: the page name that its tracked events carry. */
interface PaymentOnboardingInteractor {
    fun screenName(): String
}
