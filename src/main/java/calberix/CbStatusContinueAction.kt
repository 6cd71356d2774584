package calberix

class CbStatusContinueAction(private val presenter: CbStatusPresenter) {
    /**
     * Restarts polling of the transaction status when the user clicks on "Continue".
     */
    operator fun invoke() {
        // Starts a new polling loop. The auto-close action cancels the previous job before calling
        // this.
        presenter.startPooling()
    }
}
