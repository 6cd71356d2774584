// The type J quiz card's answer checks under the name that its listener (app.offers.ToggleCouponCallback) takes.
package app.controls

/** The outcome of each typed answer's check. */
object ToggleControl {
    typealias Event = tech.skot.core.components.inputs.SKInput.Validator.Result
}
