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
 * not held here, so it answers 404 and the SDK pays without 3-D Secure 2 data, as its code provides.
 * Cards whose number begins with 4000 are enrolled in 3-D Secure 1: their payment waits on the
 * card issuer's challenge, whose stand-in is here too (acs: a page that asks for a one-time code,
 * retourACS_traitement.cgi: the term URL that checks it, then sends the browser to retourACS.cgi).
 */
fun StubServer.cardSdk(exchange: HttpExchange) {
    val path = exchange.requestURI.rawPath.substringAfterLast('/')
    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val (status, type, answer) = when (path) {
        "reseaux.cgi" -> Triple(200, "application/json", json(schemeLookup(form(body)["pan"].orEmpty())).toString())
        "etatpaiement.cgi" -> Triple(200, "application/xml", paymentStatus(form(body)["token"].orEmpty()))
        "paymentservice.cgi" -> Triple(200, "application/json",
            json(payment(tree(Json.parseToJsonElement(body)).m(), base(exchange))).toString())
        "acs" -> Triple(200, "text/html", acsPage(form(body)))
        "retourACS_traitement.cgi" -> {
            acsReturn(form(body))
            exchange.responseHeaders.add("Location", base(exchange) + "retourACS.cgi")
            Triple(302, "text/html", "")
        }
        "retourACS.cgi" -> Triple(200, "text/html", "<html><body>Authentification terminée</body></html>")
        else -> Triple(404, "application/json", "{}")
    }
    val bytes = answer.toByteArray()
    exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

private fun base(exchange: HttpExchange) = "http://127.0.0.1:${exchange.localAddress.port}/cardsdk/"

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
private fun StubServer.payment(request: Map<String, Any?>, base: String): Map<String, Any?> {
    val token = request["payment_token"] as? String ?: ""
    val order = order(token)
    val mean = (request["payment"] as? Map<*, *>)?.get("payment_mean") as? Map<*, *>
    var nextStep: Map<String, Any?>? = null
    val code = when {
        // the result of a 3-D Secure 1 challenge: the pending card is paid if the holder passed it
        request["authentication"] != null -> {
            val pending = order.remove("pending")
            if (pending != null && order.remove("authenticated") == true) {
                order["cards"].l() += pending
                1
            } else 0
        }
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
                    val card = mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "name" to mean["name"],
                        "scheme" to mean["scheme"], "pcipan" to number.take(6) + "X".repeat(number.length - 10) + number.takeLast(4),
                        "exp_month" to expiry.monthValue.toString().padStart(2, '0'), "exp_year" to expiry.year.toString(),
                        "holder" to mean["cardholdername"])
                    if (number.startsWith("4000")) {
                        order["pending"] = card
                        order["otp"] = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
                        nextStep = mapOf("step" to "cardholder_authentication", "url" to base + "acs", "acs_signed_content" to null,
                            "data" to mapOf("MD" to token, "PaReq" to java.util.Base64.getEncoder().encodeToString(number.takeLast(4).toByteArray()),
                                "TermUrl" to base + "retourACS_traitement.cgi", "creq" to ""))
                        2
                    } else {
                        order["cards"].l() += card
                        1
                    }
                }
            }
        }
    }
    return mapOf("next_step" to nextStep, "authentication" to mapOf("version" to nextStep?.let { "1.0.2" }), "payment_token" to token,
        "request_token" to UUID.randomUUID().toString(), "return_code" to code)
}

/** The card issuer's challenge page: it shows the one-time code (a stand-in for the text message) and posts it to the term URL. */
private fun StubServer.acsPage(fields: Map<String, String>): String {
    val order = order(fields["MD"].orEmpty())
    return "<html><body><h1>Authentification 3-D Secure</h1><p>Code reçu : ${order["otp"]}</p>" +
        "<form method=\"post\" action=\"${fields["TermUrl"]}\"><input type=\"hidden\" name=\"MD\" value=\"${fields["MD"]}\"/>" +
        "<input name=\"code\"/><button type=\"submit\">Valider</button></form></body></html>"
}

/** The term URL: the holder passed the challenge when the code matches the one the page showed. */
private fun StubServer.acsReturn(fields: Map<String, String>) {
    val order = order(fields["MD"].orEmpty())
    order["authenticated"] = order["otp"] != null && order.remove("otp") == fields["code"]
}
