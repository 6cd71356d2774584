/*
 * Builds the payment-mode screen, which offers two tappable options, a basket summary and a
 * confirm button, and assembles its presenter in the init block from the views of those members.
 * Property initializers run in textual order, so every member passed to the presenter, and the
 * delegate, exists before init runs. Init then collects the delegate's payment and status flows
 * together. The trip flag enables or disables the phone option. The basket decides whether confirm
 * is enabled and whether the count coroutine runs.
 */
package calberix

import app.core.combineFlows as combine
import account.HomeStateBase
import app.casino.checkitem.CheckItemFactory
import app.deeplink.toSpannableText
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.calberix.recap.RecapPanierPresenter
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import bs.Logger
import cybetia.SessionProvider
import cs.NavigationState
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import app.factory.modelInjector
import ellavio.scanAddedItem
import tech.skot.core.view.skSpannedString

class CalbeRixPaymentModeViewModel(private val calbeRixState: SessionProvider) : HomeStateBase(calbeRixState) {
  val logger: Logger = Logger("CalbeRixPaymentModeScreen")

  /**
   * Its titleBar is handed to the presenter in init; the back icon dismisses the screen.
   */
  override val connection: TitledPopup = TitledPopup(
    titleBar = analyticsTracker.sgoPayModeTitle.toSpannableText(),
    navigationCue = CardSectionView.TitleAction.IconAction(cacheStore.backIcon(), null) { dismiss() }
  )
  override val session = MessageManager()

  override val cart = EventHolder()

  /**
   * Confirming launches a new EndTripContinuation2 bound to this view model; the collector in init
   * enables or disables this launcher's view.
   */
  override val confirmDialog: PollingLauncher = PollingLauncher(
    onConfirm = { launch { EndTripContinuation2(this@CalbeRixPaymentModeViewModel)() } }
  )
  override val navigation: NavigationState = NavigationState()
  override val networkClient: RecapPanierPresenter = RecapPanierPresenter(calbeRixState, NoOpAction)

  /**
   * Callback that does nothing, so the basket summary's action has no effect on this screen.
   */
  object NoOpAction : () -> Unit {

    override fun invoke() {

    }
  }


  /**
   * First option: a tap fetches the pending count from the delegate. Zero opens
   * CalbeRixPayLandingScreen with false; any other value, for example 2, opens
   * BuyingVouchersScreen. Its labels are replaced right after construction by setLabels.
   */
  override val preferences: CheckItemFactory = CheckItemFactory(
    startIcon = cacheStore.casinoMaxIcon,
    label = skSpannedString(PaymentLabelBuilder),
    subLabel = skSpannedString(PriceLabelBuilder),
    behavior = CheckItemFactory.Behavior.Tap(
      onTap = {
        launch {
          // The delegate must be a CalbeRixStatusSource, or this cast throws.
          val pending = (delegate as CalbeRixStatusSource).fetchPendingCount()
          if (pending == 0) {
            navigateTo(CalbeRixPayLandingScreen(calbeRixState, false))
          } else {
            navigateTo(BuyingVouchersScreen(calbeRixState))
          }
          // Runs inside the same launch, so dismissal happens only after the fetch and navigation,
          // on both branches.
          dismiss()
        }
      }
    )
  ).apply { setLabels(analyticsTracker.sgoPayCmaxDesc.toSpannableText()) }

  /**
   * Second option: a tap launches onEndTrip, and the collector in init overwrites its enabled
   * state and labels on every emission.
   */
  override val settings: CheckItemFactory = CheckItemFactory(
    startIcon = cacheStore.phoneIcon(),
    label = skSpannedString(ButtonLabelBuilder),
    subLabel = skSpannedString(SubtitleLabelBuilder),
    behavior = CheckItemFactory.Behavior.Tap(
      onTap = {
        launch { onEndTrip() }
      }
    )
  )

  /**
   * Has no initializer; it is assigned once in the init block.
   */
  override val presenter: CalbeRixLandingView

  /** The payment modes' model: the store's configuration, the basket, the vouchers pending and the trip's end. */
  internal val delegate = modelInjector.createCalbeRixPaymentModeModel(coroutineContext, calbeRixState)

  override fun getScreenView() = presenter


  /**
   * Base handling runs first, then RecoverFromError is launched with this view model.
   */
  override fun onError(name: String?, throwable: Exception) {
    super.onError(name, throwable)
    launchRecovery(RecoverFromError(this))
  }

  object ButtonLabelBuilder : ScaleBuilderAction {
    override fun invoke(buildScale: ScaleBuilder) {
      buildScale.text(analyticsTracker.sgoPayCaisseTitle)
    }
  }

  object SubtitleLabelBuilder : ScaleBuilderAction {
    override fun invoke(buildScale: ScaleBuilder) {
      buildScale.text(analyticsTracker.sgoPayCaisseDesc)
    }
  }

  /**
   * Reads accountStore.accountBalance each time it is invoked and renders it with ColoredStyle; it
   * serves as the first option's sub-label.
   */
  object PriceLabelBuilder : ScaleBuilderAction {
    override fun invoke(buildScale: ScaleBuilder) {
      buildScale.price(
        accountBalance = accountStore.accountBalance,
        priceStyle = ColoredStyle,
      )
    }
  }

  object PaymentLabelBuilder : ScaleBuilderAction {
    override fun invoke(buildScale: ScaleBuilder) {
      buildScale.text(analyticsTracker.sgoPayCmaxTitle)
    }
  }

  init {
    presenter = sessionManager.createLandingView(
      itemDelegate = this,
      titleBar = connection.titleBar,
      alertSpec = session.alertSpec,
      dialogView = cart.dialogView,
      loaderView = navigation.loaderView,
      option1 = preferences.proxy,
      option2 = settings.proxy,
      basketSummary = networkClient.view,
      confirmButton = confirmDialog.view,
      errorDialogMessage = analyticsTracker.sgoPayModeDesc
    ).also { presenter -> presenter.setOnBack { dismiss() } }


    // The pair is destructured in order: trip comes from paymentFlow and basket from statusFlow.
    // The given message is used if collection fails.
    collectWithMessage(
      combine(
        (delegate as CalbeRixStatusSource).paymentFlow,
        (delegate as CalbeRixStatusSource).statusFlow
      ),
      errorMessage = "Impossible de récupérer les infos du magasins",
    ) { (trip, basket) ->
      if (trip.smartphonePosPaymentInactive) {
        // With smartphone POS payment inactive, the phone option is disabled, relabelled with
        // SkSpannedBlock and the not-available message is shown.
        settings.setItemEnabled(false)
        settings.setLabels(skSpannedString(SkSpannedBlock))
        presenter.showErrorMessage(analyticsTracker.sgoPayModeNotAvailable)
      } else {
        // The else branch undoes the inactive state, so a later emission with the flag cleared
        // restores the option.
        settings.setItemEnabled(true)
        settings.setLabels(null)
        presenter.showErrorMessage(analyticsTracker.sgoPayModeDesc)
      }

      logger.info("basketItems=$basket")
      // an item without scan data counts as unknown
      val hasUnknownProduct = basket.any { it.scanAddedItem?.isUnknown ?: true }

      // This message replaces the one set above, because both branches call showErrorMessage. For
      // example, a basket whose only item has a null scanAddedItem gives true. An empty basket
      // gives false.
      if (hasUnknownProduct) {
        presenter.showErrorMessage(analyticsTracker.sgoPayUnknownItem)
      } else {
        // Launched again on each emission that has no unknown product.
        launch { PaymentModeCountCoroutine(this@CalbeRixPaymentModeViewModel).run() }
      }
      logger.info("Has unknown product =$hasUnknownProduct")
      // Confirm is enabled only without unknown products, and the loading state is shown exactly
      // when one is present.
      confirmDialog.view.setEnabled(!hasUnknownProduct)
      presenter.setLoading(hasUnknownProduct)

    }
  }
}
