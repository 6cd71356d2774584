package stubserver

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID

/**
 * Subscriptions, bought with the loyalty balance or by card at the till, and anti-waste basket
 * orders, paid the same two ways. A till payment is pending until the app polls it; the till
 * itself can't be had here, so the first poll settles it.
 */
fun StubServer.subscriptionRoutes() {
    // The table with its best sponsorship offer: the sponsor table's first.
    on("GET", "v1/subscription/price-table") {
        data["price_table"].m().let { it + ("best_sponsor" to (it["sponsor_table"] as? List<*>)?.firstOrNull()) }
    }

    on("GET", "v1/user/me/account-balance") { mapOf("currency" to "EUR", "balance" to user["points"]) }

    on("GET", "v1/user/subscription") {
        val sub = user["subscription"]?.m() ?: throw Fail(404, "KBRW_NO_SUBSCRIPTION", "Aucun abonnement")
        val end = LocalDate.parse(sub["end"].toString())
        mapOf("title" to sub["title"], "sub_id" to sub["sub_id"], "recurrent" to sub["recurrent"],
            "payment_method" to sub["payment_method"], "next_pay_date" to if (sub["recurrent"] == true) end.toString() else null,
            "next_pay_amount" to if (sub["recurrent"] == true) sub["price"] else null, "full_title" to sub["title"],
            "end_date" to end.toString(), "formated_end_date" to end.toString())
    }

    // What the subscription saved on each purchase made while it ran.
    on("GET", "v1/subscription/savings") {
        val sub = user["subscription"]?.m()
        val details = if (sub == null) emptyList() else transactions(user)
            .filter { instant(it["date"]).toLocalDate() >= LocalDate.parse(sub["start"].toString()) }
            .map { mapOf("avantage" to sub["title"], "amount" to num(it["savings"]), "audit" to it["audit"], "audit_key" to it["audit_key"]) }
        mapOf("total" to details.sumOf { num(it["amount"]) }, "details" to details)
    }

    on("POST", "v1/subscription/vll-payment") {
        val offer = priceLine(text("ean"))
        pay(user, num(offer["price"]))
        subscribe(user, offer, "vll", field("mentor_code"))
        mapOf("state" to "ok", "message" to "Abonnement activé")
    }

    on("POST", "v2/subscription/barcode") {
        val offer = priceLine(text("ean"))
        val id = "S-" + UUID.randomUUID()
        pending()[id] = mutableMapOf("user" to user["id"], "offer" to offer, "barcode" to field("barcode"), "mentor" to field("mentor_code"))
        mapOf("state" to "pending", "message" to "Présentez le code en caisse", "subscription_id" to id)
    }

    on("POST", "v1/subscription/pooling/{}") {
        val payment = pending().remove(args[0])?.m() ?: throw Fail(404, "KBRW_PAYMENT_NOT_FOUND", "Paiement introuvable")
        subscribe(user, payment["offer"].m(), "cb", payment["mentor"])
        mapOf("state" to "ok", "message" to "Abonnement activé")
    }

    on("POST", "v1/user/subscription/{}/stop") {
        val sub = user["subscription"]?.m()?.takeIf { it["sub_id"] == args[0] } ?: throw Fail(404, "KBRW_NO_SUBSCRIPTION", "Aucun abonnement")
        sub["recurrent"] = false
    }

    on("POST", "v1/subscription/endtrip/{}") {
        val sub = user["subscription"]?.m()
        mapOf("state" to if (sub != null) "ok" else "ko", "message" to null, "subscription_end_date" to sub?.get("end"), "target_id" to args[0])
    }

    // Anti-waste baskets of a store, with the stock left, what the given order holds and the store's next
    // reception (today's, or tomorrow's once today's orders have closed), its times as instants.
    on("GET", "v1/anti-wastes") {
        val store = store(query["preferred_store"].orEmpty())
        val reception = store["antiwasteReception"]?.m()?.let { times ->
            val at = { day: LocalDate, key: String -> day.atTime(LocalTime.parse(times[key].toString())).atZone(ZoneId.systemDefault()).toInstant() }
            val day = LocalDate.now().let { if (Instant.now() < at(it, "orderClosing")) it else it.plusDays(1) }
            listOf("start", "end", "orderClosing").map { at(day, it).toString() }
        }
        val order = query["order_id"]?.let { order(user, it) }
        val mine = order?.get("items")?.l().orEmpty().map { it.m() }
        val baskets = data["antiwaste_baskets"].l().map { it.m() }.filter { it["store"] == store["sapCode"] }
        mapOf("stocks" to baskets.sumOf { num(it["stock"]).toInt() }, "min_price" to baskets.minOfOrNull { num(it["price"]) },
            "max_allowed_number_type_basket" to 3, "introduction" to data["antiwaste_introduction"], "cgu_external_link" to data["antiwaste_cgu_link"],
            "baskets" to baskets.map { b -> b.filterKeys { it != "store" } + ("your_stock" to mine.filter { it["id"] == b["id"] }.sumOf { num(it["quantity"]).toInt() }) },
            "total_cost" to order?.get("total_cost"), "savings" to order?.get("savings"), "number" to order?.get("number"),
            "reception_start_date" to reception?.get(0), "reception_end_date" to reception?.get(1), "order_closing_hours" to reception?.get(2))
    }

    on("POST", "v1/anti-wastes/order/new") {
        val order = mutableMapOf<String, Any?>("id" to "O-" + UUID.randomUUID(), "state" to "created", "user" to user["id"])
        fillOrder(order, field("items").l())
        data.getOrPut("antiwaste_orders") { mutableListOf<Any?>() }.l().add(order)
        order.filterKeys { it != "user" }
    }

    on("GET", "v1/anti-wastes/order/{}") { order(user, args[0]).filterKeys { it != "user" } }

    on("POST", "v1/anti-wastes/order/{}") {
        val order = order(user, args[0])
        fillOrder(order, field("items").l())
        order.filterKeys { it != "user" }
    }

    on("POST", "v1/anti-wastes/vll-payment/{}") {
        val order = order(user, args[0])
        pay(user, num(order["total_cost"]))
        settle(order)
        mapOf("state" to "ok", "message" to "Commande payée")
    }

    on("POST", "v1/anti-wastes/barcode/{}") {
        order(user, args[0])["state"] = "waiting_payment"
        pending()[args[0]] = mutableMapOf("barcode" to field("barcode"))
    }

    on("POST", "v1/anti-wastes/pooling/{}") {
        val order = order(user, args[0])
        if (pending().remove(args[0]) != null) settle(order)
        mapOf("state" to if (order["state"] == "paid") "ok" else "pending", "message" to null)
    }
}

private fun StubServer.priceLine(ean: String) = data["price_table"].m()["price_table"].l().map { it.m() }
    .firstOrNull { it["payement_store_ean"] == ean || it["payement_inapp_ean"] == ean || it["inapp_recurrent_ean"] == ean }
    ?: throw Fail(404, "KBRW_OFFER_NOT_FOUND", "Formule inconnue")

private fun StubServer.pending() = data.getOrPut("pending_payments") { mutableMapOf<String, Any?>() }.m()

/** Pays from the loyalty balance; a balance too small is a 400. */
fun pay(user: MutableMap<String, Any?>, amount: Double) {
    if (num(user["points"]) < amount) throw Fail(400, "KBRW_INSUFFICIENT_BALANCE", "Solde de la cagnotte insuffisant")
    user["points"] = Math.round((num(user["points"]) - amount) * 100) / 100.0
}

/** Starts the subscription, or extends the running one by the rate's duration in days; a mentor code names the sponsor. */
private fun StubServer.subscribe(user: MutableMap<String, Any?>, offer: Map<String, Any?>, method: String, mentor: Any?) {
    val running = user["subscription"]?.m()?.get("end")?.let { LocalDate.parse(it.toString()) }?.takeIf { it.isAfter(LocalDate.now()) }
    val end = (running ?: LocalDate.now()).plusDays(num(offer["duration"]).toLong())
    user["subscription"] = mutableMapOf("sub_id" to "SUB-" + UUID.randomUUID(), "title" to offer["title"], "price" to offer["price"],
        "start" to LocalDate.now().toString(), "end" to end.toString(), "payment_method" to method,
        "recurrent" to (offer["inapp_recurrent_ean"] != null && method == "cb"))
    user["subscription_end_date"] = "${end}T23:59:59Z"
    users().firstOrNull { mentor != null && it["mentoring_code"] == mentor && it !== user }?.let { user["mentor"] = it["id"] }
}

private fun StubServer.order(user: Map<String, Any?>, id: String) = data["antiwaste_orders"]?.l().orEmpty().map { it.m() }
    .firstOrNull { it["id"] == id && it["user"] == user["id"] } ?: throw Fail(404, "KBRW_ORDER_NOT_FOUND", "Commande introuvable")

/** Sets the order's items from the baskets' prices and stock; asking for more than the stock is a 409. */
private fun StubServer.fillOrder(order: MutableMap<String, Any?>, wanted: List<Any?>) {
    val items = wanted.map { it.m() }.filter { num(it["quantity"]) > 0 }.map { w ->
        val basket = data["antiwaste_baskets"].l().map { it.m() }.firstOrNull { it["id"] == w["id"] }
            ?: throw Fail(404, "KBRW_BASKET_NOT_FOUND", "Panier introuvable")
        if (num(w["quantity"]) > num(basket["stock"])) throw Fail(400, "KBRW_ZENBERIX_MISSING_STOCKS", "Stock insuffisant")
        mapOf("ean" to basket["ean"], "id" to basket["id"], "old_price" to basket["old_price"], "price" to basket["price"],
            "quantity" to num(w["quantity"]).toInt(), "sap_code" to basket["sap_code"])
    }
    order["items"] = items
    order["number"] = items.sumOf { it["quantity"] as Int }
    order["total_cost"] = items.sumOf { num(it["price"]) * (it["quantity"] as Int) }
    order["savings"] = items.sumOf { (num(it["old_price"]) - num(it["price"])) * (it["quantity"] as Int) }
}

/** A paid order takes its baskets out of the stock. */
private fun StubServer.settle(order: MutableMap<String, Any?>) {
    order["state"] = "paid"
    order["items"].l().map { it.m() }.forEach { item ->
        data["antiwaste_baskets"].l().map { it.m() }.filter { it["id"] == item["id"] }
            .forEach { it["stock"] = num(it["stock"]).toInt() - (item["quantity"] as Number).toInt() }
    }
}
