/*
 * Supplies a new DelegatingSource built with 0 each time it is invoked.
 */
package app.sponsorship

import composite.DelegatingSource

object EmptyListFactory : () -> DelegatingSource {
    override fun invoke(): DelegatingSource {
        return DelegatingSource(0)
    }
}
