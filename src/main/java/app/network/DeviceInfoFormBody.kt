/*
 * Fills a form with the device and loyalty-card fields that a trip start sends, one field per
 * StartTripParams value.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder
import app.params.StartTripParams

class DeviceInfoFormBody(
    private val params: StartTripParams,
) : (FormBuilder) -> Unit {
    override fun invoke(formBuilder: FormBuilder) {
        // The field is named loyaltyCardNumber but takes its value from fidId.
        formBuilder.append("loyaltyCardNumber", params.fidId)
        formBuilder.append("appVersion", params.appVersion)
        formBuilder.append("terminalOs", params.terminalOs)
        formBuilder.append("osVersion", params.osVersion)
        formBuilder.append("terminalModel", params.terminalModel)
    }
}
