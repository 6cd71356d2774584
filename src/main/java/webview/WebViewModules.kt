package webview

import app.factory.WebViewServicesProvider
import network.WebViewServicesImpl
import tech.skot.core.di.Definition
import tech.skot.core.di.ModuleBuilder
import tech.skot.core.di.ServiceRegistry

/** The web view module: the web view's services, built by WebViewServicesProvider. */
object WebViewModules {
    val webViewModule = ModuleBuilder<ServiceRegistry>().apply {
        definitions[WebViewServicesImpl::class] = Definition(WebViewServicesProvider)
    }
}
