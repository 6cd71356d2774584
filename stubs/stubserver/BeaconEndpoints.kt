package stubserver

/** The store-beacon SDK's server: the events it reports, kept by client id, and their erasure. */
fun StubServer.beaconRoutes() {
    fun events() = data.getOrPut("beacon_events") { mutableListOf<Any?>() }.l()

    on("POST", "v1/events") { events().add(body) }

    on("DELETE", "v1/erase_client_history/{}") {
        events().removeAll { it.m()["client_id"] == args[0] }
        status = 204
    }
}
