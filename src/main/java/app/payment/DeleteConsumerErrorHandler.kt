/*
 * Logs the consumer-deletion error on the screen's logger, then dismisses the screen's host if
 * there is one.
 */
package app.payment

class DeleteConsumerErrorHandler(val screen: CheckCbCodeScreen) : Function1<Exception, Unit> {
    override fun invoke(error: Exception) {
        screen.logger.error("deleteConsumer onError", error)
        screen.host?.dismiss()
    }
}
