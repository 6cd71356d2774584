/*
 * Takes scanned codes and, for one of 8, 12 or 13 characters while the model still accepts a scan,
 * marks the model done, tracks a success event and submits the code for adding.
 */
package pelberia

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.AnalyticsSink
import app.tracking.PageName

class BarcodeScanHandler(
    private val model:CalbeRixAddScanScreen
) : Function1<String, Unit> {

    override fun invoke(str: String) {
        if (str.toString().length == 13 || str.toString().length == 8 || str.toString().length == 12)  {
            if(!model.addFinished && model.canAddScan) {
                model.logger.debug("onBarcode: ${str}")
                if (model.canAddScan) {
                    // Set before submitting, so later calls fail the check above while it stays
                    // true.
                    model.addFinished = true
                    model.codeEntered = true
                    ServiceLocator.getService(AppScope, AnalyticsSink::class.java)
                        .trackPageName(PageName.scan, "add_product_success", null)

                    model.addScanPresenter.submit(SubmitCodeLambda(model, str.toString()))
                }
            }
        }
    }

}
