package forms

import app.factory.modelInjector
import cybetia.SessionSource
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * The base of the FAQ contact's form screens, told apart by kind: kind 1 the choice among the
 * receipts of a period (lists.TitledView), kind 2 the form of a date and two groups of choices. Each
 * screen gives the fields it shows, and its view ([contract]); a field its kind has no use for stays null.
 */
abstract class FormScreen(val sessionSource: SessionSource, val kind: Int) : SKScreen<SKScreenVC>() {

    /** Kind 1's model: the receipts by group, and the ones picked. */
    val cartRepository: Any? = if (kind == 1) modelInjector.createFaqContactTdcMultipleScreenModel(coroutineContext, sessionSource) else null

    open val header: Any? get() = null
    open val nextButton: Any? get() = null
    open val dateField: Any? get() = null
    open val firstChoices: Any? get() = null
    open val secondChoices: Any? get() = null
    open val titleBar: Any? get() = null
    open val messages: Any? get() = null
    open val continueBtn: Any? get() = null
    open val contacts: Any? get() = null
    open val loader: Any? get() = null
    open val messageButton: Any? get() = null
    open val contract: Any? get() = null

    override fun view() = contract as? SKComponentVC
}
