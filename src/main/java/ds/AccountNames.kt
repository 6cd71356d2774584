// The input's looks under the names the onboarding's sponsorship code field gives them.
package ds

object QuizOptions {
    sealed class Style {
        /** The plain field, the input's own look. */
        object Plain : Style()
    }
}
