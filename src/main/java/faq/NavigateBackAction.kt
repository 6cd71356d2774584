/*
 * When invoked, navigates back from the held QuizAnswerAction through NavigationHelper.
 */
package faq

import app.components.NavigationHelper

class NavigateBackAction(
    private val presentable: QuizAnswerAction
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigateBack(presentable)
    }
}
