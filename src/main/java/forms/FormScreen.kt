package forms

import cybetia.SessionSource
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * The base of the form screens, told apart by kind (kind 2: the FAQ contact's form, a date and two
 * groups of choices). Each screen gives the fields it shows; a field its kind has no use for stays null.
 */
abstract class FormScreen(val sessionSource: SessionSource, val kind: Int) : SKScreen<SKScreenVC>() {
    open val header: Any? get() = null
    open val nextButton: Any? get() = null
    open val dateField: Any? get() = null
    open val firstChoices: Any? get() = null
    open val secondChoices: Any? get() = null
    open val contract: Any? get() = null
}
