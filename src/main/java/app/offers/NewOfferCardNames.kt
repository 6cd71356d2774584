// The new offers' type E/F card (OfferContentHolder) and type J quiz card (QuizNode): their views, parts
// and steps under the names that the cards and their steps give them.
package app.offers

import app.base.ItemGroup
import app.dialog.DialogView
import app.factory.ComponentFactory
import app.ui2.LabelledViewModel
import kotlinx.coroutines.coroutineScope
import prompt.ImageWithFallback
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.inputs.SKInput
import tech.skot.core.components.presented.DialogScreen
import tech.skot.core.components.presented.SKDialog

/** The type E/F card's view: its primary and secondary buttons, its background image ([section]) and its image. */
internal fun ComponentFactory.createOfferContent(primaryButton: SKButtonVC, secondaryButton: SKButtonVC, section: String?, image: ImageWithFallback) =
    getOpenBrowserOfferView(primaryButton, secondaryButton, section, image)

/** A link opened by the card's view itself (OpenBrowserOfferView hands it to the browser), as the type E/F card's primary button asks. */
fun SKComponentVC.openUrl(url: String) = (this as OfferSectionD).onInputSubmitted(url)

/** The type J card's view: its dialog, loader, skip button, answer field, validate button, title and image. */
internal fun ComponentFactory.quizView(
    dialog: SKComponentVC, loader: SKComponentVC, skipButton: SKButtonVC, answer: SKComponentVC, validateButton: SKButtonVC,
    title: String?, image: ImageWithFallback,
) = createNewOfferScreen(
    dialog as DialogView, loader as components.LoaderView, skipButton, answer as app.ui2.LabelItem, validateButton, title, image,
)

/** The answer field's input, which the type J card puts in the field (its group of parts). */
val LabelledViewModel.button: ItemGroup get() = scope
fun ItemGroup.setValue(input: SKInput) = add(input)

/** The typed answer, and whether there is one, as the type J card reads its input. */
val SKInput.label: String? get() = text
fun SKInput.currentValue(): Boolean = x()

/** The validate button takes taps only while there is an answer. */
fun SKButton.update(enabled: Boolean) = setEnabled(enabled)

/** The type J card's dialog, its validate button (which takes no taps while a mystery offer is added) and its quiz model, as its steps read them. */
val QuizNode.eventHolder: SKDialog get() = labelSection
val QuizNode.label: SKButton get() = rightPane
val QuizNode.quizRepository: Any get() = repository

/** A popin shown in a card's dialog ([animated] isn't played), as the quiz's outcome shows it. */
@Suppress("UNUSED_PARAMETER")
fun DialogView.Companion.push(dialog: SKDialog, screen: components.NavigationHelper, animated: Boolean) = dialog.show(DialogScreen(screen, true))

/** A right answer's mystery offer added after the quiz's offer, as the quiz's outcome runs it. */
typealias QuizAnswerCoroutine = ValidateOfferQuizCoroutine
suspend fun ValidateOfferQuizCoroutine.run() = coroutineScope { invoke(this) }
