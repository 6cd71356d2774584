package app.ui

import app.forms.FormFragment
import app.forms.FormView

// Moves the focus to the form's input view.
class FocusRunnable(formFragment: FormFragment) : Runnable {

    /**
     * Only a FormFragment can be passed in, so the cast in run cannot fail.
     */
    @JvmField
    val owner: Any = formFragment

    override fun run() {
        val form: FormView = owner as FormFragment
        form.inputView.requestFocus()
    }
}
