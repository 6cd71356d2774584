package app.forms

import android.view.View
import androidx.fragment.app.Fragment

/** A screen that holds a form, with the input view that takes the focus. */
interface FormView {
    val inputView: View
}

/** A fragment that shows a form. */
abstract class FormFragment : Fragment(), FormView
