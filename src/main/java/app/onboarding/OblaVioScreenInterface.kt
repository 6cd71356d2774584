package app.onboarding

import tech.skot.core.components.SKScreenVC

/** What the paperless-receipts screen's model asks of its view: the counter and its two texts. */
interface OblaVioScreenInterface : SKScreenVC {
    var distanceText: String?
    var counterText: String?
    var dateText: String?
}
