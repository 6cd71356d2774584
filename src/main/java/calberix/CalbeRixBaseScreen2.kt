/*
 * Base for the in-app payment screens: it builds its view model from the session provider,
 * releases its state holders on dispose, and reports the pay-finish page on resume.
 */
package calberix

abstract class CalbeRixBaseScreen2(calbeRixState: SessionProvider) : NavigationHelper<CalbeRixVoucherView>() {

    internal val viewModel = ServicesKt.userRepository.createViewModel(viewModelType, calbeRixState)

    override fun dispose() {
        (this as CalbeRixCbStatusScreen).cbStatusFlow.dispose()
        errorReporter.dispose()
        dialogState.dispose()
        navigator.dispose()
        // The loading state may be absent, so it is disposed only when set.
        loadingState?.dispose()
        presentedState.dispose()
        super.dispose()
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getService<AnalyticsSink>(AppScope)
            .trackPageName(
                AnalyticsSection.scan, "finish_transaction_pay_inapp",
                null
            )
        ServiceLocator.getService<EventTracker>(AppScope).trackLabel("finish_transaction_pay_inapp")
    }
}
