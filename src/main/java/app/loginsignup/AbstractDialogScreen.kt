package app.loginsignup

import composite.LinksPage as CardScreen
import app.components.ActionResult
import app.components.KeyboardType
import app.components.QuizState
import app.core.BaseItem
import app.core.BasePresenter
import app.core.ItemDelegate
import app.core.NavigationHelper
import app.core.NavigationState
import app.dashboard.WebScreen
import app.dashboard.showCard
import app.dateformat.DateFormats
import app.dateformat.InputFormats
import app.deeplink.toSpannableText
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import zenberix.BasketProxyBase
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.DateInputField
import app.ui2.FormSection
import app.ui2.ItemSpec
import app.ui2.SwitchVC
import app.ui2.TitledPopup
import app.ui2.setStatus
import kotlinx.datetime.LocalDate
import app.factory.rootState
import fr.valtavik.fidelite.model.models.user.UserInfos
import screen.CaisseActions

abstract class AbstractDialogScreen(title: String, header: String, message: String, isPc: Boolean) : BasketProxyBase() {
    val eventHolder: EventHolder = EventHolder()
    val messageManager: MessageManager = MessageManager()
    val titleBar: TitledPopup = TitledPopup(
        title = title.toSpannableText(),
        endAction = CardSectionView.TitleAction.IconAction(cacheStore.closeIcon(), null) { NavigationHelper.close(this) },
    )
    /**
     * These focus callbacks call refreshSubmitState, which is assigned further down, so they must
     * not fire during construction.
     */
    val firstField: FormSection = FormSection(
        analyticsTracker.firstFieldLabel(), null, null,
        analyticsTracker.firstFieldHint(),
        30,
        InputFormats.textFormat(),
        KeyboardType.DefaultStyle,
    ) { this@AbstractDialogScreen.refreshSubmitState() }
    val secondField: FormSection = FormSection(
        analyticsTracker.secondFieldLabel(), null, null,
        analyticsTracker.secondFieldHint(),
        30,
        InputFormats.textFormat(),
        KeyboardType.DefaultStyle,
    ) { this@AbstractDialogScreen.refreshSubmitState() }
    /**
     * initialDate is only the starting value; selecting a date sets the status icon and re-checks
     * submit.
     */
    val birthdateInput: DateInputField = DateInputField(
        dateFormat = DateFormats.birthdateFormat(),
        hint = analyticsTracker.birthdateLabel(),
        initialDate = LocalDate.parse("1980-01-01"),
        onDateChanged = {
            birthdateItem.state.setStatus(cacheStore.dateSelectedIcon())
            refreshSubmitState()
        },
    )
    /**
     * Marked required only when isPc is false.
     */
    val birthdateItem: ItemSpec<DateInputField> = ItemSpec(
        title = analyticsTracker.birthdateTitle(),
        modifier = null,
        isEnabled = true,
        delegate = birthdateInput,
        callbacks = null,
        required = !isPc,
        initialEnabled = null,
    )
    /**
     * The callback reads optionItem itself, so it works only once this property has been assigned.
     */
    val optionItem: ItemSpec<QuizState> = ItemSpec(
        title = analyticsTracker.optionTitle(),
        modifier = null,
        isEnabled = false,
        delegate = ChoicePresenter(
            analyticsTracker.optionText(),
            { result: ActionResult ->
                optionItem.state.setStatus(
                    if (result.isSelected() && !optionItem.content.value.isNullOrEmpty()) {
                        cacheStore.optionSelectedIcon()
                    } else {
                        null
                    },
                )
                refreshSubmitState()
            },
            true,
        ),
        callbacks = null,
        required = false,
        initialEnabled = null,
    )
    val firstSwitch: SwitchVC = SwitchVC()
    val navigationState: NavigationState = NavigationState()
    val secondSwitch: SwitchVC = SwitchVC()
    /**
     * Stays inactive until refreshSubmitState enables it; onSubmit runs only from here.
     */
    val continueButton: PollingLauncher = PollingLauncher(
        enabled = false,
        onTap = { onSubmit() },
    )
    /**
     * Arguments are positional, so their order must match createLoginScreen's parameters.
     */
    val screenProxy: LoginScreen = sessionManager.createLoginScreen(
        this,
        titleBar.state,
        messageManager.state,
        birthdateItem.state,
        firstSwitch.state,
        eventHolder.state,
        firstField.state,
        navigationState.state,
        secondField.state,
        secondSwitch.state,
        optionItem.state,
        continueButton.state,
        header,
        message,
        { navigate(CardScreen.create()) },
        { navigate(WebScreen(url = analyticsTracker.firstLinkUrl(), title = analyticsTracker.firstLinkTitle())) },
        { navigate(WebScreen(url = analyticsTracker.secondLinkUrl(), title = analyticsTracker.secondLinkTitle())) },
        { navigate(WebScreen(url = analyticsTracker.thirdLinkUrl(), title = analyticsTracker.thirdLinkTitle())) },
    )
    /**
     * Submit needs both text fields valid, a selected birthdate when isPc is true, and a complete
     * option.
     */
    val refreshSubmitState = {
        continueButton.setEnabled(
            firstField.isValid() && (secondField.isValid() && (!isPc || birthdateInput.selectedDate != null) && optionItem.content.isComplete),
        )
    }

    /** The screen's view is its proxy. */
    override val view get() = screenProxy

    /**
     * Runs after screenProxy exists; the attached close action closes this screen.
     */
    init {
        (screenProxy as BasePresenter<*>).setOnBack { NavigationHelper.close(this) }
    }

    override fun getPrimaryController(): BaseItem {
        return titleBar
    }

    override fun getSecondaryController(): BaseItem {
        return messageManager
    }

    override fun getTimerTask(): BaseItem {
        return birthdateItem
    }

    override fun getCallbacks(): SwitchVC {
        return firstSwitch
    }

    override fun getErrorHandler(): BaseItem {
        return eventHolder
    }

    override fun getCache(): BaseItem {
        return firstField
    }

    override fun getMetrics(): BaseItem {
        return secondField
    }

    override fun getProvider(): SwitchVC {
        return secondSwitch
    }

    override fun getEvents(): NavigationState {
        return navigationState
    }

    override fun getStateHolder(): ItemDelegate {
        return screenProxy
    }

    override fun getDelegate(): BaseItem {
        return optionItem
    }

    override fun getFlags(): BaseItem {
        return continueButton
    }

    /** The continue button's action; the account to complete writes it as [onSubmitAction]. */
    open fun onSubmit() = onSubmitAction()

    open fun onSubmitAction() {}
}

// The form's parts under the names its subclasses (the sign-up's details, the account to complete)
// read them by: the two text rows, the birth date row, the phone row and the two switches.
internal val AbstractDialogScreen.primaryButton get() = firstField
internal val AbstractDialogScreen.secondaryButton get() = secondField
internal val AbstractDialogScreen.birthDateInput get() = birthdateItem
internal val AbstractDialogScreen.emailInput get() = optionItem
internal val AbstractDialogScreen.formState get() = firstSwitch
internal val AbstractDialogScreen.secondaryFormState get() = secondSwitch

/** A row's field: a text row's input, another row's content. */
internal val FormSection.field get() = nodeState
internal val <T> ItemSpec<T>.field get() = content
internal val DateInputField.value get() = selectedDate
internal val SwitchVC.valid get() = checked
internal val <T> ItemSpec<T>.picker get() = content
internal fun DateInputField.setDate(value: LocalDate?) { date = value }
internal val SwitchVC.checkBox get() = switchView
internal fun AbstractDialogScreen.updateSubmitState() = refreshSubmitState()

/** The connected session, and whether the card's page is shown first, as the account to complete reads them. */
internal val cybetia.SessionHolder.calbeRixState get() = getCalbeRixState()
internal val fr.valtavik.fidelite.model.models.user.FidelityCardInfos.displayCard get() = showCard

/** A service of the app's registry, as the account to complete looks its trackers up. */
internal inline fun <reified T : Any> getService(): T = app.actions.inject()

// The switch's view, the phone input's text and completeness, and its check's outcome, under the
// names this form reads them by.
private val SwitchVC.state get() = switchView
private val QuizState.value get() = text
private val QuizState.isComplete get() = validate(text).isValid()
private fun ActionResult.isSelected() = isValid()

/** The phone row's input: optional, told of each typed text's check. */
private fun ChoicePresenter(hint: String, onResult: (ActionResult) -> Unit, isOptional: Boolean) =
    app.ui2.PhoneInputField(hint, { result -> onResult(result as ActionResult) }, isOptional)

/** The form's alerts, as its subclasses show a failure's message in them. */
internal val AbstractDialogScreen.dialogs get() = messageManager

/** Where the form opens its next screen: above it on the root stack; the form goes when [keep] is false. */
internal class NextScreenHost(private val form: AbstractDialogScreen) {
    fun show(screen: components.NavigationHelper, keep: Boolean) {
        CaisseActions.push(screen)
        if (!keep) form.dismiss()
    }

    fun showScreen(screen: components.NavigationHelper) = show(screen, true)
}

internal val AbstractDialogScreen.loadingHost get() = NextScreenHost(this)

/**
 * The account calls of the forms (creating the account with its details and the card it names, ending
 * a sign-up), as the root state's account business makes them.
 */
internal val api: AccountApi = object : AccountApi {
    override suspend fun buildAuthHeader(userInfos: UserInfos, fidInfos: results.AccountReference?) =
        rootState.accountBM.createAccount(userInfos, fidInfos)

    override suspend fun login(loginRequest: results.TemporaryData) = rootState.accountBM.finalizeSignUp(loginRequest)
}
