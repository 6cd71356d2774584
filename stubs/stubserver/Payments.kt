package stubserver

import java.util.UUID

/**
 * In-app payment: the payment account (consumer) and its verifier, bank cards, payment tokens,
 * fees and amount limits; and Scan Express: a trip in a store, its basket of scanned items,
 * vouchers, loyalty balance and payment, ending as a transaction of the user.
 */
fun StubServer.paymentRoutes() {
    on("GET", "v1/fees") { data["fees"] }
    on("GET", "v2/cb4x/mma") { data["payment_limits"] }

    // Enrolment: the user's payment account (consumer), validated at once, with its PIN verifier.
    on("POST", "v1/brirorix") {
        val consumer = body.m().filterKeys { it != "verifier" } + mapOf("title" to null, "id" to UUID.randomUUID().toString(), "status" to "VALIDATED",
            "barcodePrefix" to "9" + (10000..99999).random())
        user["consumer"] = consumer.toMutableMap()
        user["verifier"] = field("verifier")
        mapOf("consumer" to user["consumer"])
    }

    on("PATCH", "v1/brirorix/self") {
        consumer(user).putAll(body.m().filterValues { it != null })
        mapOf("consumer" to user["consumer"])
    }

    on("POST", "v1/brirorix/change") {
        consumer(user)
        if (user["verifier"] != field("oldValue")) throw Fail(400, "KBRW_INVALID_VERIFIER", "Code secret incorrect")
        user["verifier"] = text("newValue")
    }

    on("POST", "v1/brirorix/self/issue-token") {
        mapOf("consumerToken" to mapOf("value" to consumerToken(user)))
    }

    on("GET", "v1/lyfpay/paymentCards") {
        val cards = paymentCards(user).onEach { cardStatus(it.m()) }
        mapOf("paymentCards" to cards, "offset" to 0, "available" to cards.size, "count" to cards.size, "limit" to 10)
    }

    on("POST", "v1/lyfpay/paymentCards") {
        consumer(user)
        val number = (field("additionalData") as? Map<*, *>)?.get("number")?.toString().orEmpty()
        val card = body.m().filterKeys { it != "additionalData" }.toMutableMap()
        card.putAll(mapOf("id" to UUID.randomUUID().toString(), "shortId" to UUID.randomUUID().toString().take(8),
            "truncatedPan" to "XXXX XXXX XXXX " + number.takeLast(4).ifEmpty { "0000" }, "provider" to "CB",
            "token" to UUID.randomUUID().toString(), "order" to paymentCards(user).size, "status" to "PENDING", "additionalData" to (field("additionalData") as? Map<*, *>)?.minus("number")))
        paymentCards(user).add(card)
        mapOf("paymentCard" to card)
    }

    on("GET", "v1/brirorix/paymentCards/{}") { mapOf("paymentCard" to cardStatus(paymentCard(user, args[0]))) }

    on("PATCH", "v1/brirorix/paymentCards/{}") {
        mapOf("paymentCard" to paymentCard(user, args[0]).apply { putAll(body.m().filterValues { it != null }) })
    }

    on("DELETE", "v1/brirorix/paymentCards/{}") { paymentCards(user).remove(paymentCard(user, args[0])) }

    on("POST", "v1/brirorix/paymentCards/{}/authorizePaymentOptions") {
        paymentCard(user, args[0])
        mapOf("paymentCardAuthorization" to mapOf("token" to UUID.randomUUID().toString()))
    }

    on("POST", "v1/lyfpay/externalLoyalties") {
        val loyalty = body.m() + ("id" to UUID.randomUUID().toString())
        consumer(user)["externalLoyalty"] = loyalty
        mapOf("externalLoyalty" to loyalty)
    }

    on("POST", "pssbb/terminals/native/config/getConfig") {
        val store = scanStore(query["storeId"])
        mapOf("status" to "OK", "content" to data["scan_config"].m() + ("smartphonePosPaymentInactive" to (store["smartphonePosPaymentInactive"] == true)))
    }

    // The Scan Express stores: each store that offers the service, its id as the last segment of its host's path.
    on("GET", "v1/scan_express/stores") {
        data["stores"].l().map { it.m() }.filter { "scan_express" in it["services"].l() }.map {
            mapOf("name" to it["title"], "latitude" to it["lat"].toString(), "longitude" to it["lon"].toString(),
                "host" to "${server.url}/pssbb/${it["sapCode"]}/", "ssid" to it["ssid"])
        }
    }

    // The articles to type in by hand, by category.
    on("GET", "v1/scan_express/pieces") {
        data["scan_products"].l().map { mapOf("article" to it.m()["label"], "category" to it.m()["category"], "ean" to it.m()["ean"]) }
    }

    on("POST", "v1/scan_express/user/customer-service-scan-express") {
        data.getOrPut("customer_service_messages") { mutableListOf<Any?>() }.l()
            .add(body.m() + mapOf("user_id" to user["id"], "received" to now(), "service" to "scan_express"))
    }

    // The card holder may shop in a store that offers Scan Express; a cancelled or unknown card may not.
    on("POST", "pssbb/terminals/native/shopping/authentication") {
        val user = cardHolder(field("fidId"))
        scanStore(field("storeId")?.toString())
        if (user["card_cancelled"] == true) throw Fail(401, "AUTHENTICATION_BLOCKED", "Carte bloquée", "AUTHENTICATION_BLOCKED")
        val named = !field("firstName")?.toString().isNullOrBlank() && !field("lastName")?.toString().isNullOrBlank()
        mapOf("status" to if (named) "AUTHENTICATION_AUTHORIZED" else "AUTHENTICATION_NEED_NAME", "content" to mapOf(
            "firstName" to user["first_name"], "lastName" to user["last_name"], "configuration" to null, "hasEmail" to (user["email"] != null)))
    }

    // A trip starts for the card holder in the store given; one trip at a time is open for a card.
    on("POST", "pssbb/terminals/native/shopping/startTrip") {
        val user = cardHolder(field("fidId"))
        val store = scanStore(field("storeId")?.toString())["sapCode"]
        if (trips().values.any { it.m()["user"] == user["id"] && it.m()["state"] == "STARTED" })
            throw Fail(409, "BASKET_USED_BY_OTHER_TERMINAL", "Panier ouvert sur un autre terminal", "BASKET_USED_BY_OTHER_TERMINAL")
        val id = "TRIP-" + UUID.randomUUID()
        trips()[id] = mutableMapOf("user" to user["id"], "store" to store, "items" to mutableListOf<Any?>(),
            "vouchers" to mutableListOf<Any?>(), "loyalty" to 0.0, "state" to "STARTED")
        mapOf("status" to "BASKET_STARTED", "content" to mapOf("firstName" to user["first_name"], "lastName" to user["last_name"],
            "sessionId" to id, "loyaltyBalance" to money(num(user["points"])), "recoveryBarcode" to id.takeLast(12),
            "maxNumberOfWaitingItems" to data["scan_config"].m()["maxNumberOfWaitingItems"], "numberOfNeverViewedCoupons" to 0))
    }

    // Scanning an item adds one to its line; a barcode that the store doesn't know is added as an unknown item, for the till to check.
    on("POST", "pssbb/terminals/native/shopping/addItem") {
        val trip = openTrip()
        val code = text("barcode")
        val line = line(trip, code)
        line["quantity"] = (line["quantity"] as Number).toInt() + 1
        mapOf("status" to "OK", "content" to totals(trip) + mapOf("item" to item(line, product(code)), "barcode" to code,
            "scannedBarcode" to code, "itemLineCode" to code, "code" to code))
    }

    // The line goes from the quantity the app had to the one it wants; 0 takes it out of the basket, and the answer holds no line then.
    on("POST", "pssbb/terminals/native/shopping/updateQuantity") {
        val trip = openTrip()
        val code = text("barcode")
        val wanted = num(field("wantedQuantity")).toInt()
        val line = line(trip, code)
        line["quantity"] = maxOf(0, wanted)
        if (wanted <= 0) trip["items"].l().remove(line)
        mapOf("status" to "OK", "content" to totals(trip) + mapOf("item" to item(line, product(code)).takeIf { wanted > 0 }, "barcode" to code, "code" to code))
    }

    // The basket's lines and vouchers; its total cost is what its vouchers leave to pay.
    on("GET", "pssbb/terminals/native/shopping/basket") {
        val trip = trip()
        mapOf("status" to "OK", "content" to totals(trip) + mapOf("transactionNumber" to query["sessionId"], "totalCost" to maxOf(0.0, cost(trip) - trip["vouchers"].l().sumOf { num(it.m()["amount"]) }),
            "items" to trip["items"].l().map { mapOf("item" to item(it.m(), product(it.m()["code"]))) },
            "vouchers" to trip["vouchers"].l().map { v -> mapOf("code" to v.m()["ean"], "amount" to v.m()["amount"], "amountAsLabel" to money(num(v.m()["amount"]))) },
            "storeDiscounts" to emptyList<Any?>()))
    }

    // A line whose article has an offer clipped on the card gets that offer's codes as a store discount.
    on("POST", "pssbb/terminals/native/shopping/advantage/getBasketAdvantage") {
        val trip = trip()
        val clips = (owner(trip)["clips"] as? Map<*, *>).orEmpty()
        val discounts = trip["items"].l().map { it.m() }.mapNotNull { line ->
            server.data["offers"].l().map { it.m() }.firstOrNull { it["id"] in clips && line["code"] in it["ean"].l() }?.let {
                mapOf("barcode" to line["code"], "discountCodes" to it["ean"], "itemDiscountFound" to true,
                    "totalPriceWithDiscount" to item(line, product(line["code"]))["totalPriceWithDiscount"])
            }
        }
        mapOf("status" to "OK", "content" to totals(trip) + mapOf("items" to trip["items"].l().map { it.m()["code"] },
            "storeDiscounts" to discounts, "totalCost" to cost(trip)))
    }

    // Only the user's own unused vouchers can be added, once.
    on("POST", "pssbb/terminals/native/shopping/voucher/add") {
        val trip = openTrip()
        val voucher = owner(trip)["vouchers"].l().map { it.m() }.firstOrNull { it["ean"] == field("code") && it["status"] == "emitted" }
        val status = when {
            voucher == null -> "UNKNOWN"
            trip["vouchers"].l().contains(voucher) -> "ALREADY_ADDED"
            else -> "ADDED".also { trip["vouchers"].l().add(voucher) }
        }
        mapOf("status" to "OK", "content" to mapOf("voucherStatus" to status))
    }

    on("POST", "pssbb/terminals/native/shopping/voucher/remove") {
        openTrip()["vouchers"].l().removeAll { it.m()["ean"] == field("code") }
        mapOf("status" to "OK")
    }

    on("GET", "pssbb/terminals/native/shopping/loyalty/amount") {
        mapOf("status" to "OK", "content" to mapOf("loyaltyValue" to num(owner(trip())["points"])))
    }

    // Part of the basket paid from the loyalty balance, as much of the amount asked as the basket and the balance allow.
    on("POST", "pssbb/terminals/native/shopping/loyalty/pay") {
        val trip = trip()
        if (trip["state"] !in setOf("STARTED", "WAITING_FOR_OPERATOR")) throw Fail(409, "TRIP_CLOSED", "Session terminée")
        val amount = minOf(num(field("amount")), toPay(trip), num(owner(trip)["points"]))
        pay(owner(trip), amount)
        trip["loyalty"] = num(trip["loyalty"]) + amount
        mapOf("status" to "OK", "content" to mapOf("totalPaid" to trip["loyalty"], "loyaltyStatus" to "PAID", "totalToPay" to toPay(trip)))
    }

    // An ended trip's end answers its totals again.
    on("POST", "pssbb/terminals/native/shopping/endTrip") {
        val trip = trip().also { if (it["state"] !in setOf("STARTED", "WAITING_FOR_OPERATOR")) throw Fail(409, "TRIP_CLOSED", "Session terminée") }
        trip["state"] = "WAITING_FOR_OPERATOR"
        val user = owner(trip)
        mapOf("status" to "OK", "content" to totals(trip) + mapOf("recoveryBarcode" to query["sessionId"].orEmpty().takeLast(12),
            "firstName" to user["first_name"], "lastName" to user["last_name"], "basketPaid" to false, "notScannedItems" to false,
            "coupons" to trip["vouchers"].l().map { it.m()["ean"] }, "removedItemsNumber" to 0, "unknownItemNumber" to 0))
    }

    // The payment barcode (the consumer's prefix, "04", the card's short id, then a code) asks the
    // owner's wallet for the rest of the basket: a debtor payment state that the wallet app
    // validates (PUT .../debtorPaymentStates/{uuid}). A barcode of no validated card of the owner is refused.
    on("POST", "pssbb/terminals/native/shopping/payment/pay") {
        val trip = trip()
        if (trip["state"] !in setOf("STARTED", "WAITING_FOR_OPERATOR")) throw Fail(409, "TRIP_CLOSED", "Session terminée")
        val barcode = text("payment")
        val owner = owner(trip)
        val prefix = owner["consumer"]?.m()?.get("barcodePrefix")
        val card = paymentCards(owner).map { it.m() }.firstOrNull { it["status"] == "VALIDATED" && prefix != null && barcode.startsWith("${prefix}04${it["shortId"]}") }
        if (card == null) {
            trip["payment"] = "FUNCTIONAL_REFUSED"
            return@on mapOf("status" to "PAYMENT_REFUSED")
        }
        val uuid = UUID.randomUUID().toString()
        debtorStates(owner).add(mutableMapOf("uuid" to uuid, "debtorStatus" to "PENDING", "amount" to toPay(trip), "currency" to "EUR",
            "trip" to query["sessionId"], "card" to card["id"], "funding" to mapOf("paymentMeans" to emptyList<Any?>())))
        trip["payment"] = uuid
        mapOf("status" to "OK")
    }

    on("GET", "pssbb/terminals/native/shopping/payment/status") {
        val trip = trip()
        val payment = trip["payment"]?.toString()
        val state = debtorStates(owner(trip)).map { it.m() }.firstOrNull { it["uuid"] == payment }?.get("debtorStatus")
        mapOf("status" to "OK", "content" to mapOf("paymentStatus" to when {
            payment == null -> "PENDING"
            state == null -> payment
            state == "REFUSED" -> "FUNCTIONAL_REFUSED"
            else -> state
        }))
    }

    // A trip still open whose in-app payment has started waits for that payment.
    on("POST", "pssbb/terminals/native/shopping/transactionStatus") {
        val trip = trip()
        mapOf("status" to "OK", "content" to mapOf("status" to if (trip["state"] == "STARTED" && trip["payment"] != null) "WAITING_FOR_PAYMENT" else trip["state"]))
    }

    // Payments made so far (the loyalty pot's) go back to the user; the basket can be paid again.
    on("POST", "pssbb/terminals/native/shopping/payment/cancelAll") {
        val trip = trip()
        if (trip["state"] == "COMPLETED") throw Fail(409, "TRIP_PAID", "Paiement déjà effectué")
        owner(trip)["points"] = num(owner(trip)["points"]) + num(trip["loyalty"])
        trip["loyalty"] = 0.0
        trip.remove("payment")
        mapOf("status" to "OK")
    }

    on("POST", "pssbb/terminals/native/shopping/cancelTrip") {
        val trip = trip()
        if (trip["state"] == "COMPLETED") throw Fail(409, "TRIP_PAID", "Paiement déjà effectué")
        owner(trip)["points"] = num(owner(trip)["points"]) + num(trip["loyalty"])
        trip["loyalty"] = 0.0
        trip["state"] = "CANCELLED"
        mapOf("status" to "OK")
    }

    walletRoutes()
}

fun consumer(user: Map<String, Any?>) = user["consumer"]?.m() ?: throw Fail(404, "KBRW_NO_PAYMENT_ACCOUNT", "Compte de paiement absent")

fun paymentCards(user: MutableMap<String, Any?>) = user.getOrPut("payment_cards") { mutableListOf<Any?>() }.l()

/**
 * A card waits (PENDING) until the card SDK's registration of its token saves a bank card; then it is VALIDATED,
 * with that bank card's network, last digits and expiry (the last day of its month).
 */
private fun StubServer.cardStatus(card: MutableMap<String, Any?>) = card.apply {
    val saved = data["cardsdk_orders"]?.m()?.get(card["token"])?.m()?.get("cards")?.l()?.lastOrNull()?.m()
    if (card["status"] == "PENDING" && saved != null) putAll(mapOf("status" to "VALIDATED", "network" to saved["scheme"],
        "truncatedPan" to "XXXX XXXX XXXX " + saved["pcipan"].toString().takeLast(4),
        "expirationDate" to java.time.YearMonth.of(saved["exp_year"].toString().toInt(), saved["exp_month"].toString().toInt()).atEndOfMonth().toString()))
}

private fun paymentCard(user: MutableMap<String, Any?>, id: String) = paymentCards(user).map { it.m() }.firstOrNull { it["id"] == id }
    ?: throw Fail(404, "KBRW_CARD_NOT_FOUND", "Carte introuvable")

fun StubServer.trips() = data.getOrPut("trips") { mutableMapOf<String, Any?>() }.m()

/** The trip named by the sessionId query parameter. */
private fun Call.trip() = server.trips()[query["sessionId"]]?.m() ?: throw Fail(404, "TRIP_NOT_FOUND", "Session inconnue")

private fun Call.openTrip() = trip().also { if (it["state"] != "STARTED") throw Fail(409, "TRIP_CLOSED", "Session terminée") }

private fun Call.cardHolder(fid: Any?) = server.users().firstOrNull { it["fid"] == fid }
    ?: throw Fail(401, "AUTHENTICATION_INVALID", "Carte inconnue", "AUTHENTICATION_INVALID")

/** A store that offers Scan Express, by its id; any other is a 409 that the app reads as such. */
private fun Call.scanStore(id: String?) = server.data["stores"].l().map { it.m() }
    .firstOrNull { it["sapCode"] == id && "scan_express" in it["services"].l() }
    ?: throw Fail(409, "AUTHENTICATION_ATTACHMENT_STORE_NOT_MATCH", "Magasin sans Scan Express", "AUTHENTICATION_ATTACHMENT_STORE_NOT_MATCH")

/** The basket's line of a product, new (quantity 0) if it isn't in the basket yet. */
private fun Call.line(trip: Map<String, Any?>, code: String): MutableMap<String, Any?> {
    return trip["items"].l().map { it.m() }.firstOrNull { it["code"] == code }
        ?: mutableMapOf<String, Any?>("code" to code, "quantity" to 0).also { trip["items"].l().add(it) }
}

private fun Call.owner(trip: Map<String, Any?>) = server.userById(trip["user"]?.toString()) ?: throw Fail(404, "KBRW_USER_NOT_FOUND", "Compte introuvable")

/** The store's product of [code]; one it doesn't know is unknown, with no price until the till checks it. */
private fun Call.product(code: Any?) = server.data["scan_products"].l().map { it.m() }.firstOrNull { it["ean"] == code }
    ?: mapOf("ean" to code, "label" to "Article inconnu", "price" to 0.0, "unknown" to true)

private fun Call.cost(trip: Map<String, Any?>) = trip["items"].l().sumOf { num(product(it.m()["code"])["price"]) * (it.m()["quantity"] as Number).toInt() }

private fun Call.toPay(trip: Map<String, Any?>) =
    Math.round(maxOf(0.0, cost(trip) - trip["vouchers"].l().sumOf { num(it.m()["amount"]) } - num(trip["loyalty"])) * 100) / 100.0

private fun Call.totals(trip: Map<String, Any?>): Map<String, Any?> {
    val discount = trip["vouchers"].l().sumOf { num(it.m()["amount"]) }
    return mapOf("totalQuantity" to trip["items"].l().sumOf { (it.m()["quantity"] as Number).toInt() },
        "itemDistinctNumber" to trip["items"].l().size, "totalCost" to money(cost(trip)),
        "totalCostWithDiscount" to money(maxOf(0.0, cost(trip) - discount)), "totalDiscount" to money(discount), "totalPoints" to 0,
        "totalFutureDiscount" to money(0.0))
}

private fun item(line: Map<String, Any?>, product: Map<String, Any?>): Map<String, Any?> {
    val quantity = (line["quantity"] as Number).toInt()
    return mapOf("code" to line["code"], "itemLineCode" to line["code"], "quantity" to quantity, "label" to product["label"],
        "description" to product["label"], "price" to money(num(product["price"])), "totalPrice" to money(num(product["price"]) * quantity),
        "totalPriceWithDiscount" to money(num(product["price"]) * quantity), "priceAsLong" to Math.round(num(product["price"]) * 100),
        "totalPriceAsLong" to Math.round(num(product["price"]) * quantity * 100), "unknownItem" to (product["unknown"] == true), "weighted" to false)
}

/** The paid trip: vouchers used, and the purchase added to the user's transactions. */
fun Call.settleTrip(trip: MutableMap<String, Any?>) {
    val user = owner(trip)
    val store = trip["store"]?.toString()?.let { id -> server.data["stores"].l().map { it.m() }.firstOrNull { it["sapCode"] == id } }
    val vouchers = trip["vouchers"].l().map { it.m() }
    val now = now()
    vouchers.forEach { it["status"] = "used"; it["useDate"] = now }
    val audit = "T-" + UUID.randomUUID().toString().take(8)
    user.getOrPut("transactions") { mutableListOf<Any?>() }.l().add(mutableMapOf("audit" to audit, "audit_key" to "K" + audit,
        "brand" to "Scan Express", "scale" to "Carte fidélité", "storeName" to (store?.get("title") ?: ""), "storeCode" to (trip["store"] ?: ""),
        "operator" to "SCAN", "checkout" to "APP", "date" to now, "paidAmount" to toPay(trip) + num(trip["loyalty"]),
        "amountWithoutDiscount" to cost(trip), "productDiscounts" to 0.0, "savings" to 0.0, "totalDiscount" to vouchers.sumOf { num(it["amount"]) },
        "receipt" to 1, "paymentModes" to listOf(mapOf("value" to toPay(trip), "description" to "Carte bancaire")),
        "vouchers" to vouchers.map { mapOf("id" to it["ean"], "value" to it["amount"], "amount" to it["amount"]) },
        "products_by_category" to listOf(mapOf("category" to mapOf("order" to 1, "name" to "Scan Express", "identifier" to "scan",
            "iconUrl" to null, "hexColor" to "#2E7D32"), "products" to trip["items"].l().mapIndexed { i, it ->
            val p = product(it.m()["code"])
            val q = (it.m()["quantity"] as Number).toDouble()
            mapOf("name" to p["label"], "ean" to p["ean"], "quantityType" to "U", "quantity" to q, "linePrice" to num(p["price"]) * q,
                "lineNetPrice" to num(p["price"]) * q, "line" to i + 1, "discount" to 0.0, "savings" to 0.0)
        }))))
    trip["state"] = "COMPLETED"
}

private fun money(amount: Double) = String.format(java.util.Locale.ROOT, "%.2f", amount)
