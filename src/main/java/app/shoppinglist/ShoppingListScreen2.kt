/*
 * Builds the state of a shopping-list action popin on top of AccountStateBase. Four labelled
 * checkboxes, each launching one coroutine on tap, are grouped in preferences. A button closes the
 * dialog, and a NavigationState tracks the list. The views of all three go to sessionManager,
 * which creates screenView.
 */
package app.shoppinglist

import account.AccountStateBase
import app.buttons.ButtonSpec
import app.components.NavigationState
import screens.launch
import app.factory.analyticsTracker
import app.factory.sessionManager
import tech.skot.core.components.SKButton as PopinActionBar
import app.ui2.LabeledCheckbox
import app.ui2.SelectionGroup
import cybetia.SessionSource

class ShoppingListScreen2(connectedState: SessionSource) :
    AccountStateBase(connectedState, 3) {

    private val session = connectedState

    /** The list's actions, as its coroutines read them. */
    val model get() = connectedStateHolder

    /** After the list is emptied (the business fetches it again), the popin closes on the reloaded list. */
    fun reloadList() = closeDialog()

    // The base releases a kind-3 screen's parts under its own names.
    override val screenState get() = listState

    override val selectionGroup get() = preferences

    /**
     * Taps launch, in list order, DeleteShoppingListCoroutine (save),
     * DeleteShoppingListCoroutineTwo (reset), DeleteShoppingListCoroutineThree (load) and
     * ClearShoppingListCoroutine. Each gets this screen, so it can reach connectedStateHolder and
     * closeDialog.
     */
    private val actions = listOf(
        LabeledCheckbox(
            analyticsTracker.saveLabel(),
            { launch(DeleteShoppingListCoroutine(this)) },
            2
        ),
        LabeledCheckbox(
            analyticsTracker.resetLabel(),
            { launch(DeleteShoppingListCoroutineTwo(this)) },
            2
        ),
        LabeledCheckbox(
            analyticsTracker.loadLabel(),
            { launch(DeleteShoppingListCoroutineThree(this)) },
            2
        ),
        LabeledCheckbox(
            analyticsTracker.clearLabel(),
            { launch(ClearShoppingListCoroutine(this)) },
            2
        ),
    )

    val listState: NavigationState = NavigationState()

    val reasonForm: PopinActionBar = PopinActionBar(
        14,
        null,
        null,
        null,
        analyticsTracker.popinButtonLabel(),
        { closeDialog() }
    )

    val preferences: SelectionGroup = SelectionGroup(actions)

    /**
     * Kotlin runs property initializers in declaration order, so this must stay below reasonForm,
     * listState and preferences, or it would read them before they are set. reasonForm.view must
     * be a ButtonSpec, or the cast throws.
     */
    override val screenView: DeleteShoppingListView = sessionManager.createDeleteShoppingListView(
        this,
        reasonForm.view as ButtonSpec,
        listState.state,
        preferences.view
    )
}
