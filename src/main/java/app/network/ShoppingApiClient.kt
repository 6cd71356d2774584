package app.network

/**
 * The shopping API's shared request settings: the query parameters that its requests carry on top
 * of their own (StoreInfosRequest adds them). The app names none, so the map is empty.
 */
object ShoppingApiClient {
    val defaultParams: Map<String, String> = emptyMap()
}
