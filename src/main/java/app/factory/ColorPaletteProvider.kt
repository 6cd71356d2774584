/*
 * Builds a new ColorPaletteImpl from the registry's context on each call, bound under
 * ColorPalette.
 */
package app.factory

import app.deeplink.ColorPalette
import deeplink.ColorPaletteImpl
import di.ServiceRegistry

object ColorPaletteProvider : (ServiceRegistry) -> ColorPalette {
    override fun invoke(scope: ServiceRegistry): ColorPalette {
        val ctx = scope.context
        return ColorPaletteImpl(ctx)
    }
}
