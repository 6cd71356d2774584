/*
 * Returns a new DefaultFontSet per call, without reading the registry.
 */
package app.factory

import app.deeplink.DefaultFontSet
import app.deeplink.FontSet
import di.ServiceRegistry

object FontSetProvider : (ServiceRegistry) -> FontSet {
    override fun invoke(scope: ServiceRegistry): FontSet =
        DefaultFontSet()
}
