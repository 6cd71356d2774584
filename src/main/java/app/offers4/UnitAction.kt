/*
 * No-op zero-argument action, for places that require a callback but where nothing should happen.
 */
package app.offers4

object UnitAction : Function0<Unit> {
    override fun invoke() {}
}
