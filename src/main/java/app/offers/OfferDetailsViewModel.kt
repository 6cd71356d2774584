package app.offers

import app.dialog.EventHolder
import app.factory.servicesBinder
import app.factory.strings
import app.factory.viewInjector
import app.ui2.LabelledViewModel
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.store.Store
import kotlinx.coroutines.coroutineScope
import prompt.ImageWithFallback
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKLoader
import tech.skot.core.components.inputs.SKInput

/**
 * The type J offer's card in the offers lists: a quiz whose answer the user types and validates
 * (the code entry view, offer_type_j). Its model is the quiz offer's (OfferJModel): the answer goes to
 * the quiz (ValidateQuizCoroutine), whose outcome the card's dialog shows; the favourite store that
 * the model follows is kept for the mystery offer that a right answer opens.
 */
class OfferDetailsViewModel(
    val connectedState: SessionSource,
    couponImage: ImageWithFallback,
    backgroundImage: String?,
    offerId: String?,
) : SKComponent<CodeEntryOffer>() {

    /** The quiz offer's model. */
    val model: OfferJModel = servicesBinder.createOfferJModel(coroutineContext, connectedState)

    /** The favourite store, once the model has given it. */
    var store: Store? = null

    /** The dialog that shows the quiz's outcome. */
    val dialogView = EventHolder()
    private val loader = SKLoader()

    /** The typed answer. */
    val quizState = SKInput(strings.quizLabel)
    private val answerField = LabelledViewModel(null).apply { scope.add(quizState) }

    /** The answer's field, which the quiz's reload empties (validateButtonCoroutine). */
    val errorFlow: app.ui2.CasinoFieldVC get() = answerField.view

    /** A card without an offer id has no quiz to answer: its button does nothing. */
    private val validateButton = SKButton(label = strings.validateLabel()) {
        offerId?.let { quizId -> launch { ValidateQuizCoroutine(this@OfferDetailsViewModel, quizId, connectedState).run() } }
    }

    override val view: CodeEntryOffer =
        viewInjector.createValidateDialog(dialogView.view, loader.view, answerField.view, validateButton.view, backgroundImage, couponImage)

    init {
        // The model gives null while no favourite store is set.
        @Suppress("UNCHECKED_CAST")
        observe(model.getQuizState() as app.cache.DataSource<app.offers4.HomeScreenContract.StoreWithStatus?>) { store = it?.store }
    }

    /** The offers read again after the quiz, its outcome's dialog closed and the screens shown again (validateButtonCoroutine). */
    suspend fun reloadOffer() = coroutineScope { validateButtonCoroutine(this@OfferDetailsViewModel)(this) }
}

/** The type J card under the name that its quiz's answer (ValidateQuizCoroutine) gives it, and its model under that of the quiz's calls. */
typealias OfferTypeJ = OfferDetailsViewModel
typealias OfferTypeJModel = OfferQuizApi

/** The answer typed in a quiz's input. */
val SKInput.answer: String? get() = text

/** The store's name (its title), as the quiz's mystery offer is opened for it. */
val Store.name: String get() = title

/** [dialog] shown in the dialog, as the quiz's answer shows its outcome. */
fun EventHolder.show(dialog: app.popups.DialogScreen, animated: Boolean) = push(dialog, animated)

/** The top screen shown again, its view built anew, as the quiz's reload asks the root stack. */
fun tech.skot.core.components.SKStack.refresh() = currentScreen()?.let { refresh(it) }
