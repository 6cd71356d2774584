package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Stand-in for the app's backend API, which can't be had here: a small HTTP server on a loopback
 * port that serves the paths, methods, bodies and status codes that the app's services send and
 * read. It starts from the data set in data.json (or the file named by the system property
 * stubserver.data) and computes every answer from what it holds and what it is sent. Errors come
 * back as the JSON that the client decodes into KbExceptionData (code, message).
 * The app reaches it through the system property fidelite.api.url (see README).
 */
class StubServer(port: Int = 0, dataFile: File = File(System.getProperty("stubserver.data", "stubs/stubserver/data.json"))) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = mutableListOf<Route>()

    /** Everything the server holds, as plain maps and lists, starting from the data file. */
    val data: MutableMap<String, Any?> = tree(Json.parseToJsonElement(dataFile.readText(Charsets.UTF_8))).m()

    /** Access and refresh tokens, each to the id of its user. */
    val accessTokens = mutableMapOf<String, String>()
    val refreshTokens = mutableMapOf<String, String>()

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        paymentRoutes()
        accountRoutes()
        userRoutes()
        offerRoutes()
        listRoutes()
        subscriptionRoutes()
        beaconRoutes()
        consentRoutes()
    }

    fun start() = apply {
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        http.createContext("/cardsdk/") { exchange -> synchronized(this) { cardSdk(exchange) } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** Registers a handler; each {} in the path is one segment handed to the call as an argument. */
    fun on(method: String, path: String, handler: Call.() -> Any?) {
        routes += Route(method, Regex("(?:.*/)?" + path.replace("{}", "([^/]+)") + "/?"), handler)
    }

    fun users() = data["users"].l().map { it.m() }

    fun userById(id: String?) = users().firstOrNull { it["id"] == id }

    private fun handle(exchange: HttpExchange) {
        var status = 200
        val answer: Any? = try {
            val path = exchange.requestURI.rawPath
            val (route, match) = routes.firstNotNullOfOrNull { r ->
                r.pattern.matchEntire(path)?.takeIf { r.method == exchange.requestMethod }?.let { r to it }
            } ?: throw Fail(404, "NOT_FOUND", "Ressource introuvable : ${exchange.requestMethod} $path")
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val call = Call(this, exchange, match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") },
                if (text.isBlank()) null else tree(Json.parseToJsonElement(text)))
            route.handler(call).also { status = call.status }
        } catch (fail: Fail) {
            status = fail.status
            mapOf("state" to "error", "code" to fail.code, "message" to fail.message) + (fail.answer?.let { mapOf("status" to it) } ?: emptyMap())
        } catch (e: Exception) {
            status = 500
            e.printStackTrace()
            mapOf("state" to "error", "code" to "SERVER_ERROR", "message" to e.toString())
        }
        val bytes = json(if (answer is Map<*, *> || answer is List<*>) answer else emptyMap<String, Any?>()).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Gives the user a new access and refresh token, in the KbToken form. */
    fun newToken(userId: String): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return mapOf("token_type" to "Bearer", "scope" to "*", "refresh_token" to refresh,
            "expires_in" to (data["token_lifetime_seconds"] as Number).toLong(), "access_token" to access)
    }

    private class Route(val method: String, val pattern: Regex, val handler: Call.() -> Any?)
}

/** One request: its path arguments, query, JSON body (as maps and lists) and the answer's status. */
class Call(val server: StubServer, private val exchange: HttpExchange, val args: List<String>, val body: Any?) {
    var status = 200

    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    /** The user whose bearer token the request carries; a missing or unknown token is a 401. */
    val user: MutableMap<String, Any?> by lazy {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        server.userById(server.accessTokens[token]) ?: throw Fail(401, "KBRW_AUTH_INVALID_TOKEN", "Session expirée")
    }

    fun field(name: String): Any? = body.m()[name]

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun text(name: String): String = field(name) as? String ?: throw Fail(400, "KBRW_BAD_REQUEST", "Champ manquant : $name")
}

/** An error answer: its status, and the code, message and (where the client reads one) answer status. */
class Fail(val status: Int, val code: String, message: String, val answer: String? = null) : Exception(message)

@Suppress("UNCHECKED_CAST")
fun Any?.m() = this as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun Any?.l() = this as MutableList<Any?>

/** The time now as an ISO instant, to the second. */
fun now(): String = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()

/** A JSON value as mutable maps, lists, strings, numbers, booleans and null. */
fun tree(element: JsonElement): Any? = when (element) {
    is JsonObject -> element.mapValuesTo(LinkedHashMap()) { tree(it.value) }
    is JsonArray -> element.mapTo(ArrayList()) { tree(it) }
    is JsonNull -> null
    is JsonPrimitive -> if (element.isString) element.content
        else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull
}

fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
    is List<*> -> JsonArray(value.map { json(it) })
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    else -> JsonPrimitive(value.toString())
}

/** Starts the server on the port given (8080 by default) and prints its address. */
fun main(args: Array<String>) {
    val server = StubServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Stub API server on ${server.url} (set -Dfidelite.api.url=${server.url})")
}
