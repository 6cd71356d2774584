package stubserver

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import java.net.URLDecoder
import java.time.YearMonth
import java.util.UUID

/**
 * Stand-in for the card-payment gateway that the card-entry SDK (com.ei.mp.sdkv2) calls, served
 * under /cardsdk/ (its base URL follows fidelite.api.url, see ReleaseUrls): the card scheme lookup
 * (reseaux.cgi, form in, JSON out), an order's payment status and saved cards (etatpaiement.cgi,
 * form in, XML out) and the payment request (paymentservice.cgi, JSON). An order is kept per
 * payment token, first seen as a card registration (amount 0, empty wallet); a card that the
 * request authorises joins that order's wallet. The directory server key (dspublickeyapi.cgi) is
 * not held here, so it answers 404 and the SDK pays without 3-D Secure data, as its code provides.
 */
fun StubServer.cardSdk(exchange: HttpExchange) {
    val path = exchange.requestURI.rawPath.substringAfterLast('/')
    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val (status, type, answer) = when (path) {
        "reseaux.cgi" -> Triple(200, "application/json", json(schemeLookup(form(body)["pan"].orEmpty())).toString())
        "etatpaiement.cgi" -> Triple(200, "application/xml", paymentStatus(form(body)["token"].orEmpty()))
        "paymentservice.cgi" -> Triple(200, "application/json", json(payment(tree(Json.parseToJsonElement(body)).m())).toString())
        else -> Triple(404, "application/json", "{}")
    }
    val bytes = answer.toByteArray()
    exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

/** The card networks that a card number's first digits belong to; errcode 0 with none is a refusal. */
private fun schemeLookup(pan: String): Map<String, Any?> {
    val prefix2 = pan.take(2).toIntOrNull() ?: -1
    val prefix4 = pan.take(4).toIntOrNull() ?: -1
    val network = when {
        pan.startsWith("4") -> "VISA"
        prefix2 in 51..55 || prefix4 in 2221..2720 -> "MASTERCARD"
        prefix2 == 34 || prefix2 == 37 -> "AMEX"
        prefix4 == 6011 || prefix2 == 65 -> "DISCOVER"
        prefix2 == 35 -> "JCB"
        prefix2 == 62 -> "UPI"
        else -> null
    }
    return mapOf(
        "result" to mapOf("errcode" to 0, "errmsg" to "OK"),
        "schemes" to listOfNotNull(network).map { mapOf("reseau" to it, "valide" to true) }
    )
}

private fun StubServer.order(token: String): MutableMap<String, Any?> {
    val orders = data.getOrPut("cardsdk_orders") { mutableMapOf<String, Any?>() }.m()
    return orders.getOrPut(token) {
        mutableMapOf("amount" to "0000", "reference" to "REF-" + token.take(8), "tpe" to "7654321",
            "date" to now(), "cards" to mutableListOf<Any?>())
    }.m()
}

/** The order's status as the SDK reads it: an unknown or malformed token is a return code of -1. */
private fun StubServer.paymentStatus(token: String): String {
    if (runCatching { UUID.fromString(token) }.isFailure) return "<xml><cdr>-1</cdr></xml>"
    val order = order(token)
    val cards = order["cards"].l().joinToString("") { card ->
        val c = card.m()
        "<card><id>${c["id"]}</id><name>${c["name"] ?: ""}</name><scheme>${c["scheme"]}</scheme>" +
            "<pcipan>${c["pcipan"]}</pcipan><exp_month>${c["exp_month"]}</exp_month><exp_year>${c["exp_year"]}</exp_year>" +
            "<cardholdername>${c["holder"] ?: ""}</cardholdername><available_schemes><scheme>${c["scheme"]}</scheme></available_schemes></card>"
    }
    return "<xml><montantcommande>${order["amount"]}</montantcommande><datecommerce>${order["date"]}</datecommerce>" +
        "<reference>${order["reference"]}</reference><tpe>${order["tpe"]}</tpe><wallet>$cards" +
        "<cvx_required>false</cvx_required><hpan_given>${order["cards"].l().isNotEmpty()}</hpan_given>" +
        "<room_left>true</room_left><wallet_id_given>false</wallet_id_given></wallet></xml>"
}

private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
    val d = c.digitToInt()
    if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d
}.sum() % 10 == 0

/**
 * A payment request: a new bank card (number, expiry "YYYY-MM", CVV) or a saved card of the order.
 * Return codes as the SDK reads them: 1 authorised, -4 card expired, -5 incorrect card number,
 * -9 incorrect CVV.
 */
private fun StubServer.payment(request: Map<String, Any?>): Map<String, Any?> {
    val token = request["payment_token"] as? String ?: ""
    val order = order(token)
    val mean = (request["payment"] as? Map<*, *>)?.get("payment_mean") as? Map<*, *>
    val code = when {
        mean == null -> -15
        mean["payment_mean_id"] != null ->
            if (order["cards"].l().any { it.m()["id"] == mean["payment_mean_id"] }) 1 else -5
        else -> {
            val number = mean["account_number"] as? String ?: ""
            val expiry = runCatching { YearMonth.parse(mean["expiry_date"] as String) }.getOrNull()
            when {
                !number.matches(Regex("[0-9]{13,19}")) || !luhn(number) -> -5
                expiry == null || expiry.isBefore(YearMonth.now()) -> -4
                (mean["cvx"] as? String)?.matches(Regex("[0-9]{3,4}")) == false -> -9
                else -> {
                    order["cards"].l() += mutableMapOf("id" to UUID.randomUUID().toString(), "name" to mean["name"],
                        "scheme" to mean["scheme"], "pcipan" to number.take(6) + "X".repeat(number.length - 10) + number.takeLast(4),
                        "exp_month" to expiry.monthValue.toString().padStart(2, '0'), "exp_year" to expiry.year.toString(),
                        "holder" to mean["cardholdername"])
                    1
                }
            }
        }
    }
    return mapOf("next_step" to null, "authentication" to emptyMap<String, Any?>(), "payment_token" to token,
        "request_token" to UUID.randomUUID().toString(), "return_code" to code)
}
