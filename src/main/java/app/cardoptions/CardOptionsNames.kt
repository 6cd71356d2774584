package app.cardoptions

/** What the PIN change screen hands the new PIN to once it is confirmed. */
typealias ModifyCodeSuccessHandler = (String) -> Unit

/** Colours a row's label, as the card options' rows do. */
internal fun android.widget.TextView.applyColor(color: tech.skot.core.view.Color) = setTextColor(color.toColor(context))

/** The fingerprint prompt's result handler, under the name that the card options screen builds it by. */
typealias CreateAccountContract = FingerprintResultHandler

/** Follows [source]'s values while this model lives, as the card options screen follows its settings. */
fun <D> components.BaseItem.observeFlow(source: app.cache.DataSource<D>, onChange: (D) -> Unit) = observe(source, onChange)

/** Runs [block] in this model, its failure told to the model's error handler. */
fun components.BaseItem.launchNoCrash(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchTask(null, block)

/** A toggle row's switch, under the name that the card options set it by. */
fun app.ui2.SwitchFieldItem.toggle() = switchOnOff

/** The components' views, under the name that the card options screen builds its view from. */
val app.ui2.TitledPopup.bloc get() = view
val tech.skot.core.components.presented.SKAlert.bloc get() = view
val tech.skot.core.components.SKLoader.bloc get() = view
val app.ui2.ToggleSection.bloc get() = toggleNode

/** What the back key does on the card options screen's view. */
fun tech.skot.core.components.SKScreenViewProxy<*>.setOnBackPressed(action: () -> Unit) = setOnBack(action)

/** The card options screen's snack bar, and its fingerprint switch set to [checked], as the fingerprint result handler reaches them. */
val MyCardOptionsScreen.snackBar get() = presenter
fun MyCardOptionsScreen.updateFingerprintSwitch(checked: Boolean) = fingerprintSwitch.item.toggle().setChecked(checked)

/** The small cards' block, under the name that the bottom sheet shows it by. */
val TwoCbCardsItem.cards get() = bloc
