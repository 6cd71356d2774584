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
 * request authorises joins that order's wallet. The directory server's key and CA certificate
 * (dspublickeyapi.cgi) are made at start. Cards whose number begins with 4000 are enrolled in 3-D
 * Secure: their payment waits on the card issuer's challenge, whose stand-ins are here too. Paid
 * with the SDK's 3-D Secure 2 data, the challenge is the native one (acs2: encrypted challenge
 * messages that ask for a one-time code); without it, 3-D Secure 1 (acs: a page that asks for the
 * code, retourACS_traitement.cgi: the term URL that checks it, then sends the browser to
 * retourACS.cgi).
 */
fun StubServer.cardSdk(exchange: HttpExchange) {
    val path = exchange.requestURI.rawPath.substringAfterLast('/')
    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    if (path.endsWith(".png")) {
        // the issuer's logo is wide, the card scheme's tall
        val logo = java.awt.image.BufferedImage(if (path == "issuer.png") 2 else 1, if (path == "issuer.png") 1 else 2,
            java.awt.image.BufferedImage.TYPE_INT_RGB)
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(logo, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, png.size.toLong())
        exchange.responseBody.use { it.write(png) }
        return
    }
    val (status, type, answer) = when (path) {
        "reseaux.cgi" -> Triple(200, "application/json", json(schemeLookup(form(body)["pan"].orEmpty())).toString())
        "etatpaiement.cgi" -> Triple(200, "application/xml", paymentStatus(form(body)["token"].orEmpty()))
        "paymentservice.cgi" -> Triple(200, "application/json",
            json(payment(tree(Json.parseToJsonElement(body)).m(), base(exchange))).toString())
        "acs" -> Triple(200, "text/html", acsPage(form(body)))
        "dspublickeyapi.cgi" -> Triple(200, "application/json", json(mapOf(
            "ds_certificate_public_key" to Json.parseToJsonElement(keys().ds.toPublicJWK().toJSONString()).let(::tree),
            "ds_ca_certificate" to listOf(java.util.Base64.getEncoder().encodeToString(keys().acsCertificate)))).toString())
        "acs2" -> Triple(200, "application/jose", acsChallenge(exchange.requestURI.rawQuery.substringAfter("token="), body, base(exchange)))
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
                    val sdk = ((request["order"] as? Map<*, *>)?.get("context") as? Map<*, *>)?.get("sdk") as? Map<*, *>
                    if (number.startsWith("4000") && sdk != null) {
                        order["pending"] = card
                        nextStep = threeDs2Step(token, order, sdk, base)
                        2
                    } else if (number.startsWith("4000")) {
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
    val version = nextStep?.let { if (it["acs_signed_content"] != null) "2.1.0" else "1.0.2" }
    return mapOf("next_step" to nextStep, "authentication" to mapOf("version" to version), "payment_token" to token,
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

/** The directory server's key, and the ACS signing key with its certificate, which the DS trusts. */
private class CardSdkKeys {
    val ds: com.nimbusds.jose.jwk.ECKey = com.nimbusds.jose.jwk.gen.ECKeyGenerator(com.nimbusds.jose.jwk.Curve.P_256).generate()
    val acs: java.security.KeyPair = java.security.KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    val acsCertificate: ByteArray = selfSigned(acs)
}

private fun StubServer.keys() = data.getOrPut("cardsdk_keys") { CardSdkKeys() } as CardSdkKeys

/** A DER element: its tag, its length (in the shortest form, as DER asks) and its content. */
private fun der(tag: Int, vararg parts: ByteArray): ByteArray {
    val content = parts.fold(ByteArray(0)) { a, b -> a + b }
    val n = content.size
    val length = when {
        n < 128 -> byteArrayOf(n.toByte())
        n < 256 -> byteArrayOf(0x81.toByte(), n.toByte())
        else -> byteArrayOf(0x82.toByte(), (n shr 8).toByte(), n.toByte())
    }
    return byteArrayOf(tag.toByte()) + length + content
}

/** A version 1 X.509 certificate of the key pair, signed by itself (ECDSA with SHA-256). */
private fun selfSigned(pair: java.security.KeyPair): ByteArray {
    val algorithm = der(0x30, byteArrayOf(0x06, 0x08, 0x2A, 0x86.toByte(), 0x48, 0xCE.toByte(), 0x3D, 0x04, 0x03, 0x02))
    val name = der(0x30, der(0x31, der(0x30, byteArrayOf(0x06, 0x03, 0x55, 0x04, 0x03), der(0x0C, "Stub ACS".toByteArray()))))
    val validity = der(0x30, der(0x17, "250101000000Z".toByteArray()), der(0x17, "491231235959Z".toByteArray()))
    val tbs = der(0x30, der(0x02, byteArrayOf(1)), algorithm, name, validity, name, pair.public.encoded)
    val signature = java.security.Signature.getInstance("SHA256withECDSA").run { initSign(pair.private); update(tbs); sign() }
    return der(0x30, tbs, algorithm, der(0x03, byteArrayOf(0), signature))
}

/**
 * The 3-D Secure 2 step of an enrolled card: a transaction of the issuer's ACS, with an ephemeral
 * key whose agreement with the SDK's key (sent in the payment request) gives the content key of
 * the challenge messages, and the ACS's signed content (its key, the SDK's key and its URL).
 */
private fun StubServer.threeDs2Step(token: String, order: MutableMap<String, Any?>, sdk: Map<*, *>, base: String): Map<String, Any?> {
    val sdkKeyJson = json(sdk["ephemeral_public_key"]).toString()
    val sdkKey = com.nimbusds.jose.jwk.ECKey.parse(sdkKeyJson)
    val acsKey = com.nimbusds.jose.jwk.gen.ECKeyGenerator(com.nimbusds.jose.jwk.Curve.P_256).generate()
    val shared = com.nimbusds.jose.crypto.impl.ECDH.deriveSharedSecret(sdkKey.toECPublicKey(), acsKey.toECPrivateKey(), null)
    val otherInfo = com.nimbusds.jose.crypto.impl.ConcatKDF.composeOtherInfo(
        com.nimbusds.jose.crypto.impl.ConcatKDF.encodeDataWithLength(null as ByteArray?),
        com.nimbusds.jose.crypto.impl.ConcatKDF.encodeDataWithLength(null as ByteArray?),
        com.nimbusds.jose.crypto.impl.ConcatKDF.encodeDataWithLength(sdkKeyJson.toByteArray()),
        com.nimbusds.jose.util.IntegerUtils.toBytes(256), ByteArray(0))
    order["acs_key"] = com.nimbusds.jose.crypto.impl.ConcatKDF("SHA-256").deriveKey(shared, 256, otherInfo).encoded
    order["server_trans"] = UUID.randomUUID().toString()
    order["acs_trans"] = UUID.randomUUID().toString()
    order["acs_counter"] = 0
    order["otp"] = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
    val content = mapOf("acsEphemPubKey" to tree(Json.parseToJsonElement(acsKey.toPublicJWK().toJSONString())),
        "sdkEphemPubKey" to sdk["ephemeral_public_key"], "acsURL" to base + "acs2?token=" + token)
    val jws = com.nimbusds.jose.JWSObject(com.nimbusds.jose.JWSHeader.Builder(com.nimbusds.jose.JWSAlgorithm.ES256)
        .x509CertChain(listOf(com.nimbusds.jose.util.Base64.encode(keys().acsCertificate))).build(),
        com.nimbusds.jose.Payload(json(content).toString()))
    jws.sign(com.nimbusds.jose.crypto.ECDSASigner(keys().acs.private as java.security.interfaces.ECPrivateKey))
    val creq = json(mapOf("threeDSServerTransID" to order["server_trans"], "acsTransID" to order["acs_trans"])).toString()
    return mapOf("step" to "cardholder_authentication", "url" to base + "acs2", "acs_signed_content" to jws.serialize(),
        "data" to mapOf("MD" to token, "PaReq" to "", "creq" to java.util.Base64.getEncoder().encodeToString(creq.toByteArray())))
}

/**
 * The issuer's ACS for the native challenge: each encrypted challenge request gets an encrypted
 * response, a text challenge that shows the one-time code (a stand-in for the text message) and the
 * issuer's and card scheme's logos (issuer.png, ps.png) until the code is entered, then the completed challenge. An error message or a cancel ends it unpaid.
 */
private fun StubServer.acsChallenge(token: String, body: String, base: String): String {
    val order = order(token)
    val key = order["acs_key"] as? ByteArray ?: return ""
    if (body.trimStart().startsWith("{")) {
        order.remove("otp")
        return ""
    }
    val creqObject = com.nimbusds.jose.JWEObject.parse(body).apply { decrypt(com.nimbusds.jose.crypto.DirectDecrypter(key)) }
    val creq = tree(Json.parseToJsonElement(creqObject.payload.toString())).m()
    val counter = order["acs_counter"] as Int
    order["acs_counter"] = counter + 1
    val cres = mutableMapOf<String, Any?>("threeDSServerTransID" to order["server_trans"], "acsCounterAtoS" to "%03d".format(counter),
        "acsTransID" to order["acs_trans"], "messageType" to "CRes", "messageVersion" to "2.1.0", "sdkTransID" to creq["sdkTransID"])
    val entered = creq["challengeDataEntry"]
    when {
        creq["challengeCancel"] != null -> { order.remove("otp"); cres += mapOf("challengeCompletionInd" to "Y", "transStatus" to "N") }
        entered != null && entered == order["otp"] -> {
            order.remove("otp")
            order["authenticated"] = true
            cres += mapOf("challengeCompletionInd" to "Y", "transStatus" to "Y")
        }
        else -> cres += mapOf("challengeCompletionInd" to "N", "acsUiType" to "01", "challengeInfoHeader" to "Authentification",
            "challengeInfoLabel" to "Code", "challengeInfoText" to "Code reçu : ${order["otp"]}", "submitAuthenticationLabel" to "Valider",
            "issuerImage" to mapOf("medium" to base + "issuer.png"), "psImage" to mapOf("medium" to base + "ps.png"))
    }
    val header = com.nimbusds.jose.JWEHeader.Builder(com.nimbusds.jose.JWEAlgorithm.DIR, com.nimbusds.jose.EncryptionMethod.A128CBC_HS256)
        .keyID(order["acs_trans"] as String).build()
    return com.nimbusds.jose.JWEObject(header, com.nimbusds.jose.Payload(json(cres).toString()))
        .apply { encrypt(com.nimbusds.jose.crypto.DirectEncrypter(key)) }.serialize()
}
