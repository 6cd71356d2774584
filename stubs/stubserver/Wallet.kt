package stubserver

import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the wallet's own API (under /wallet/, as ConsumerManager reaches it through fidelite.api.url):
 * the server clock, and the consumer's debtor payment states, the payments that a till or Scan
 * Express asks of the consumer's wallet, which the app follows and validates. These calls carry
 * the consumer token that v1/brirorix/self/issue-token gives: a signed JWT naming the consumer.
 */
fun StubServer.walletRoutes() {
    on("GET", "wallet/public/api") { mapOf("timestamp" to System.currentTimeMillis()) }

    // The states still waiting for the consumer's answer.
    on("GET", "wallet/partner/api/consumers/self/debtorPaymentStates") {
        mapOf("debtorPaymentStates" to debtorStates(walletUser()).filter { it.m()["debtorStatus"] == "PENDING" }.map { state(it.m()) })
    }

    on("GET", "wallet/partner/api/consumers/self/debtorPaymentStates/{}") {
        mapOf("debtorPaymentState" to state(debtorState(walletUser(), args[0])))
    }

    // The consumer's answer: VALIDATED pays with the card of the barcode, if it is still validated; anything else refuses.
    on("PUT", "wallet/partner/api/consumers/self/debtorPaymentStates/{}") {
        val user = walletUser()
        val state = debtorState(user, args[0])
        if (state["debtorStatus"] != "PENDING") throw Fail(409, "STATE_CLOSED", "Paiement déjà traité")
        val card = paymentCards(user).map { it.m() }.firstOrNull { it["id"] == state["card"] && it["status"] == "VALIDATED" }
        if (field("debtorStatus") != "VALIDATED" || card == null) {
            state["debtorStatus"] = "REFUSED"
            return@on mapOf("debtorPaymentState" to state(state), "debtorBill" to mapOf("status" to "REFUSED", "amount" to state["amount"]))
        }
        state["debtorStatus"] = "VALIDATED"
        state["funding"] = mapOf("paymentMeans" to listOf(mapOf("origin" to mapOf("type" to "CREDIT_CARD", "id" to card["id"]),
            "token" to card["token"], "amount" to state["amount"])))
        server.trips()[state["trip"]]?.m()?.let { settleTrip(it) }
        mapOf("debtorPaymentState" to state(state))
    }
}

fun debtorStates(user: MutableMap<String, Any?>) = user.getOrPut("debtor_payment_states") { mutableListOf<Any?>() }.l()

private fun debtorState(user: MutableMap<String, Any?>, uuid: String) = debtorStates(user).map { it.m() }.firstOrNull { it["uuid"] == uuid }
    ?: throw Fail(404, "NOT_FOUND", "Paiement inconnu")

private fun state(state: Map<String, Any?>) = state.filterKeys { it != "trip" && it != "card" }

private val secret = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")

private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

/** A JWT (HS256) for the user's consumer, valid for the token lifetime of the data set. */
fun StubServer.consumerToken(user: MutableMap<String, Any?>): String {
    val exp = System.currentTimeMillis() / 1000 + (data["token_lifetime_seconds"] as Number).toLong()
    val unsigned = base64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
        base64(json(mapOf("sub" to consumer(user)["id"], "uid" to user["id"], "exp" to exp)).toString().toByteArray())
    return unsigned + "." + base64(Mac.getInstance("HmacSHA256").apply { init(secret) }.doFinal(unsigned.toByteArray()))
}

/** The user whose consumer token the request carries: a bad signature, an expired or unknown token is a 401. */
private fun Call.walletUser(): MutableMap<String, Any?> {
    val token = header("Authorization")?.removePrefix("Bearer ").orEmpty()
    val parts = token.split('.')
    val signed = parts.size == 3 && base64(Mac.getInstance("HmacSHA256").apply { init(secret) }
        .doFinal("${parts[0]}.${parts[1]}".toByteArray())) == parts[2]
    val claims = if (signed) tree(kotlinx.serialization.json.Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1])))).m() else null
    if (claims == null || (claims["exp"] as Number).toLong() < System.currentTimeMillis() / 1000) throw Fail(401, "INVALID_TOKEN", "Jeton invalide")
    return server.userById(claims["uid"]?.toString())?.takeIf { it["consumer"]?.m()?.get("id") == claims["sub"] }
        ?: throw Fail(401, "INVALID_TOKEN", "Consommateur inconnu")
}
