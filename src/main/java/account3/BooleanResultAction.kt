/*
 * Sets the submit loader's enabled state from the whole view state's validity, ignoring the flag
 * passed in.
 */
package account3

class BooleanResultAction(private val viewModel: CardSurveyScreenModel) : (Boolean) -> Unit {
    override fun invoke(isValidId: Boolean) {
        viewModel.submitLoader.setEnabled(viewModel.viewState.isValid())
    }
}
