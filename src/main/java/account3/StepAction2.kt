/*
 * Callback that clears the view model's profile data for step 2.
 */
package account3

import kotlin.jvm.internal.Lambda

class StepAction2(private val viewModel: QuestionProfileViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.clearProfileData(2)
    }
}
