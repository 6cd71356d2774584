package network

import app.network.HttpClientProvider

/** The web view's services, on the app's HTTP client (WebViewServicesProvider builds it). */
class WebViewServicesImpl(val httpClientProvider: HttpClientProvider)
