/*
 * Hides the sponsorship dialog by passing false to the model's visibility listener.
 */
package app.onboarding

class HideDialogSecondaryAction(private val model: SponsorshipDialogModel) : Function0<Unit> {

    override fun invoke() {
        model.dialogVisibilityListener.invoke(false)
    }
}
