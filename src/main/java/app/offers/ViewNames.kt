// The framework's screen proxy under the two-parameter form (binding, view) that the spin-wheel
// screen names it by; the view's type is the proxy's own business.
package app.offers

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BindingScreenProxy<B, V> = tech.skot.core.components.SKScreenViewProxy<B>
