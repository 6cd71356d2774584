/*
 * Lists the dependency-injection modules the app starts with. One module is built here from
 * AppModuleRegistrar, and five come from other module objects. The registrar fills the builder's
 * definitions, using each class as a key. Each key maps to a Definition that wraps a provider
 * function, which builds the instance from the ServiceRegistry.
 */
package app.factory

import common.module
import app.deeplink.ColorPalette
import app.deeplink.CouponStore
import app.deeplink.DeepLinkRouter
import app.deeplink.FontSet
import app.deeplink.TextFormatter
import app.deeplink.TokenSet
import app.deeplink.StringTable
import app.deeplink.WalletStore
import di.Definition
import di.DiModules
import di.ModuleBuilder
import di.ServiceRegistry
import health.HealthModules
import media.MediaModules
import app.widget.PermissionProvider
import permissions.PermissionService
import session.SessionModules
import webview.WebViewModules

internal object AppModules {
    /**
     * module() receives the registrar function, which is later given a ModuleBuilder to fill, so
     * this module's entries sit beside those of the other five.
     */
    val modules: List<ModuleBuilder<ServiceRegistry>> = listOf(
        module(AppModuleRegistrar),
        HealthModules.healthModule,
        DiModules.diModule,
        SessionModules.sessionModule,
        MediaModules.mediaModule,
        WebViewModules.webViewModule
    )
}

internal object AppModuleRegistrar : (ModuleBuilder<ServiceRegistry>) -> Unit {
    /**
     * Writes only map entries and builds nothing itself: each value holds a provider object or
     * lambda, not an instance.
     */
    override fun invoke(builder: ModuleBuilder<ServiceRegistry>) {
        // Binds each interface class, under the name that its readers (the ServicesKt globals) look it up by, to the provider that builds its implementation.
        val definitions = builder.definitions
        definitions[StringTable::class] = Definition(StringTableProvider)
        definitions[TextFormatter::class] = Definition(PluralResolverProvider)
        definitions[TokenSet::class] = Definition(ResourceResolverProvider)
        definitions[ColorPalette::class] = Definition(ColorPaletteProvider)
        definitions[FontSet::class] = Definition(FontSetProvider)
        definitions[WalletStore::class] = Definition(WalletStorageProvider)
        definitions[CouponStore::class] = Definition(CouponStorageProvider)
        definitions[CaddyStorage::class] = Definition(StorageProvider)
        definitions[LocalStore::class] = Definition(LocalStoreProvider)
        definitions[PermissionService::class] = Definition(PermissionServiceProvider)
        definitions[PermissionProvider::class] = Definition(DefaultPermissionsProvider)
        // NavigationModuleProvider wires the router to AppStartupCoroutine, DeepLinkMatcher,
        // AppOpenedTracker and RefreshAction.
        definitions[DeepLinkRouter::class] = Definition(NavigationModuleProvider)
        // The map's options and its saved settings, which the map view's model reads.
        definitions[options.MapOptions::class] = Definition { options.MapOptions() }
        // The key is the mapview interface, but the lambda builds a presenter.MapSettings, so
        // readers of MapSettingsStore get that class.
        definitions[mapview.MapSettingsStore::class] = Definition { presenter.MapSettings() }
    }
}
