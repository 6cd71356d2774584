/*
 * Groups the DataDome builder and interceptor with the tracking, store-location, network, ad-id
 * and update-status services in one module. Each entry maps an interface type to a provider that
 * wraps one of the definition lambdas. All entries but one use SingletonProvider.
 */
package app.factory

import app.business.EventListener
import app.business.ResultCallback
import app.business.StoreLocator
import app.core.module
import app.di.DefinitionScope
import app.di.FactoryProvider
import app.di.ServiceModule
import app.di.SingletonProvider
import app.tracking.AnalyticsSink
import app.tracking.PageTracker
import app.update.AppUpdateStatusSource
import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK

val dataDomeModule: ServiceModule<DefinitionScope> = module {
    singletons[DataDomeSDK.Builder::class] = SingletonProvider(DataDomeBuilderDefinition)
    // The interceptor is the only entry given a FactoryProvider. Its definition asks the scope for
    // the DataDomeSDK.Builder registered on the line above.
    factories[DataDomeInterceptor::class] = FactoryProvider(DataDomeInterceptorDefinition)
    singletons[AnalyticsSink::class] = SingletonProvider(ApplicationServiceDefinition)
    // Keys and definition names do not match here: PageTracker comes from
    // DefaultServiceDefinition, EventListener from NetworkHelperDefinition, and ResultCallback
    // from GoogleAdIdProviderDefinition.
    singletons[PageTracker::class] = SingletonProvider(DefaultServiceDefinition)
    singletons[StoreLocator::class] = SingletonProvider(GeolocHelperDefinition)
    singletons[EventListener::class] = SingletonProvider(NetworkHelperDefinition)
    singletons[ResultCallback::class] = SingletonProvider(GoogleAdIdProviderDefinition)
    singletons[AppUpdateStatusSource::class] = SingletonProvider(RemoteConfigDefinition)
}
