package stubserver

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The connected user's own account: profile, email and password changes, cards of the programme,
 * opt-ins, sponsorship, deletion, customer-service messages, vouchers, transactions and the
 * monthly dashboard computed from them.
 */
fun StubServer.userRoutes() {
    on("GET", "v2/me") { me(user) }

    on("POST", "v1/edit") {
        user.putAll(body.m().filterKeys { it != "id" && it != "password" })
        user["birthdate"] = field("birthdate")?.let { LocalDate.parse(it.toString(), DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString() }
    }

    on("POST", "v1/me/change-mail") {
        checkPassword(user, field("password"))
        val mail = text("mail")
        if (users().any { it !== user && it["email"].toString().equals(mail, true) }) {
            throw Fail(409, "KBRW_EMAIL_ALREADY_USED", "Cette adresse email est déjà utilisée")
        }
        user["email"] = mail
    }

    on("POST", "v2/user/modif-password") {
        checkPassword(user, field("old_password"))
        user["password"] = text("password")
        user["temporary_password"] = false
    }

    on("POST", "v1/me/create-new-card") {
        user["fid"] = newFid()
        user["card_cancelled"] = false
        mapOf("state" to "ok", "fid" to user["fid"])
    }

    // Links a card that no other account holds, checked against the account's birthdate; a card whose
    // card_activated is false is to be activated on the card site first.
    on("POST", "v1/me/link-card") {
        val fid = text("fid")
        // Refusals are 400s with the codes that the app maps to its link results.
        val holder = users().firstOrNull { it["fid"] == fid } ?: throw Fail(400, "KBRW_LINK_FID_UNKNOWN", "Carte inconnue")
        if (holder !== user && holder["password"] != null) throw Fail(400, "KBRW_LINK_FID_LINKED", "Cette carte est déjà rattachée à un compte")
        if (holder["card_cancelled"] == true) throw Fail(400, "KBRW_LINK_CARD_CANCELLED", "Cette carte est annulée")
        if (holder["card_activated"] == false) throw Fail(400, "KBRW_LINK_FID_NOT_ACTIVATED", "Cette carte n'est pas encore activée")
        if (holder["birthdate"] != null && holder["birthdate"] != field("birthdate")) throw Fail(400, "KBRW_LINK_BD_DIFFERENT", "Date de naissance incorrecte")
        user["fid"] = fid
        mapOf("state" to "ok", "fid" to fid)
    }

    on("POST", "v1/user/me/demat/opt-in") {
        user["receipt_opt_in"] = field("receipt")
        user["voucher_opt_in"] = field("voucher")
    }

    on("POST", "v1/user/me/newsletter-opt-in") { user["newsletter_opt_in"] = field("opt_in") }

    // The connected user names a mentor by the mentor's code.
    on("POST", "v1/user/me/mentoring") {
        val mentor = users().firstOrNull { it["mentoring_code"] == field("mentor") && it !== user }
            ?: throw Fail(404, "KBRW_MENTOR_NOT_FOUND", "Code parrain inconnu")
        val remaining = (mentor["mentoring_remaining"] as Number).toInt()
        if (remaining <= 0 || user["mentor"] != null) throw Fail(400, "KBRW_MENTORING_NOT_ALLOWED", "Parrainage impossible")
        user["mentor"] = mentor["id"]
        user["mentor_date"] = LocalDate.now().toString()
        mentor["mentoring_remaining"] = remaining - 1
        mapOf("state" to "ok", "first_name" to mentor["first_name"], "mentoring_remaining" to remaining - 1)
    }

    on("GET", "v1/user/me/mentoring") { mentoring(user) }

    on("GET", "v1/user/me/mentoring-subscription") {
        mentoring(user) + ("mentoring_available" to ((user["mentoring_remaining"] as Number).toInt() > 0))
    }

    on("DELETE", "v1/user/me/delete") {
        checkPassword(user, field("password"))
        val id = user["id"]
        data["users"].l().remove(user)
        accessTokens.values.removeAll { it == id }
        refreshTokens.values.removeAll { it == id }
    }

    on("POST", "v1/user/customer-service") {
        data.getOrPut("customer_service_messages") { mutableListOf<Any?>() }.l()
            .add(body.m() + mapOf("user_id" to user["id"], "received" to now()))
    }

    on("GET", "v1/loyalty/vouchers") { mapOf("data" to user["vouchers"]) }

    on("GET", "v1/user/transactions") {
        mapOf("fid" to user["fid"], "transactions" to transactions(user).sortedByDescending { it["date"].toString() }.map {
            mapOf("pme_amount" to it["savings"], "lib_magasin" to it["storeName"], "lib_enseigne" to it["brand"],
                "lib_bareme" to it["scale"], "date" to it["date"], "currency" to "EUR", "audit_key" to it["audit_key"],
                "audit" to it["audit"], "amount" to it["paidAmount"])
        })
    }

    on("GET", "v4/user/transactions/{}") {
        val found = transactions(user).firstOrNull { it["audit"] == args[0] && it["audit_key"] == query["audit_key"] }
            ?: throw Fail(404, "KBRW_TRANSACTION_NOT_FOUND", "Ticket introuvable")
        // a receipt kept with the card it was paid with (another one of the customer's) is answered with that card
        found.filterKeys { it !in setOf("audit_key", "brand", "scale") } + ("fid" to card(user + found.filterKeys { it == "fid" }))
    }

    // Month 0 is the current one, -1 the one before and so on; weeks run from Monday to Sunday, the first and last
    // cut at the month's ends.
    on("GET", "v1/user/me/dashboard") {
        val month = YearMonth.now().plusMonths(query["month"]?.toLong() ?: 0)
        val bought = transactions(user).filter { YearMonth.from(instant(it["date"])) == month }
        val weeks = generateSequence(month.atDay(1).with(java.time.DayOfWeek.MONDAY)) { it.plusWeeks(1) }
            .takeWhile { !it.isAfter(month.atEndOfMonth()) }.map { start ->
                val inWeek = bought.filter { instant(it["date"]).toLocalDate() in start..start.plusDays(6) }
                mapOf("start_date" to "${maxOf(start, month.atDay(1))}T00:00:00Z", "end_date" to "${minOf(start.plusDays(6), month.atEndOfMonth())}T23:59:59Z",
                    "savings" to inWeek.sumOf { num(it["savings"]) }, "payment" to inWeek.sumOf { num(it["paidAmount"]) })
            }.toList()
        val products = bought.flatMap { t -> t["products_by_category"].l().flatMap { it.m()["products"].l() } }.map { it.m() }
        mapOf("savings_payments_by_week" to weeks,
            "savings_details" to mapOf("vouchers" to bought.sumOf { t -> t["vouchers"].l().sumOf { num(it.m()["value"]) } },
                "immediate_reduction" to bought.sumOf { num(it["productDiscounts"]) },
                "cagnottage" to bought.sumOf { num(it["savings"]) - num(it["productDiscounts"]) }),
            "articles" to products.groupBy { it["ean"] }.values.sortedByDescending { same -> same.sumOf { num(it["quantity"]) } }.map { same ->
                mapOf("promo" to same.any { num(it["discount"]) > 0 }, "product_name" to same[0]["name"],
                    "prdqte" to same.sumOf { num(it["quantity"]) }.toInt(), "prdcode" to same[0]["ean"],
                    "picture" to "", "offers_id" to emptyList<String>())
            })
    }
}

/** Wrong or missing passwords on a connected account's changes come back as a 400. */
fun checkPassword(user: Map<String, Any?>, password: Any?) {
    if (user["password"] != password) throw Fail(400, "KBRW_AUTH_INVALID_PASSWORD", "Mot de passe incorrect")
}

fun card(user: Map<String, Any?>) = mapOf("id" to user["fid"], "card_type" to user["card_type"],
    "is_cancelled" to user["card_cancelled"], "short_fid" to user["fid"].toString().takeLast(8), "sap_code" to null)

/** The user as Me: the profile, the card, the points and the consents; birthdate as dd/MM/yyyy, or null. */
fun me(user: Map<String, Any?>) = mapOf("id" to user["id"], "subscription_end_date" to user["subscription_end_date"],
    "street_number" to user["street_number"].text(), "street" to user["street"].text(),
    "postcode" to user["postcode"].text(), "points_fidelity" to mapOf("currency" to "EUR", "balance" to user["points"]),
    "phone" to user["phone"].text(), "last_name" to user["last_name"].text(), "iso2" to "FR",
    "first_name" to user["first_name"].text(), "fidelity_card" to card(user), "email" to user["email"],
    "city" to user["city"].text(),
    "birthdate" to user["birthdate"]?.let { LocalDate.parse(it.toString()).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) },
    "flag_cgv" to true, "consents" to mapOf("newsletter_opt_in" to user["newsletter_opt_in"],
        "newsletter_cashback_opt_in" to user["newsletter_cashback_opt_in"], "bca_scoring_opt_in" to user["bca_scoring_opt_in"],
        "cgu" to user["cgu"], "voucher_opt_in" to user["voucher_opt_in"], "receipt_opt_in" to user["receipt_opt_in"]),
    "subscription_is_recurrent" to ((user["subscription"] as? Map<*, *>)?.get("recurrent") == true), "anonymisation_state" to 0)

private fun Any?.text() = this?.toString() ?: ""

/** Sponsorship: the godchildren who named this user, pending until their first purchase. */
fun StubServer.mentoring(user: Map<String, Any?>): Map<String, Any?> {
    val (ok, pending) = users().filter { it["mentor"] == user["id"] }.partition { transactions(it).isNotEmpty() }
    fun item(child: Map<String, Any?>) = mapOf("last_name" to child["last_name"], "id" to child["id"],
        "first_name" to child["first_name"], "creation_date" to child["mentor_date"])
    return mapOf("state" to "ok", "mentorings_remaining" to user["mentoring_remaining"],
        "mentoring_pending" to pending.map(::item), "mentoring_ok" to ok.map(::item), "mentoring_code" to user["mentoring_code"])
}

fun transactions(user: Map<String, Any?>) = (user["transactions"] as? List<*>).orEmpty().map { it.m() }

fun instant(value: Any?): OffsetDateTime = OffsetDateTime.parse(value.toString()).withOffsetSameInstant(ZoneOffset.UTC)

fun num(value: Any?) = (value as? Number)?.toDouble() ?: 0.0
