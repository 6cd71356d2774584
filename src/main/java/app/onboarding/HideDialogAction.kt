/*
 * When invoked, hides the sponsorship dialog by passing false to the model's visibility listener.
 */
package app.onboarding

class HideDialogAction(private val model: SponsorshipDialogModel) : Function0<Unit> {

    override fun invoke() {
        model.dialogVisibilityListener.invoke(false)
    }
}
