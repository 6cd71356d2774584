package stubserver

import java.time.OffsetDateTime

/** Keys of an offer in the data file that the server keeps to itself. */
private val hiddenKeys = setOf("section", "stores", "target_category", "target_keyword", "quiz_answer", "mystery_offer", "activation_code", "hidden", "wheel_prize")

/**
 * Offers and their clip state, targeting, quizzes and activation codes; the offer search; product
 * sheets; store polls and products to rate; the paperless-receipt counter.
 */
fun StubServer.offerRoutes() {
    // The offers the user can see in the store given: those running, targeted at that store or at
    // none, and hidden ones only once unlocked by a target or a quiz.
    on("GET", "v7/user/me/offers") {
        val store = query["preferred_store"]
        val visible = visibleOffers(user).filter { o -> (o["stores"] as? List<*>)?.contains(store) ?: true }
        val coming = data["offers"].l().map { it.m() }.map { instant(it["date_start"]) }.filter { it.isAfter(OffsetDateTime.now()) }
        mapOf("offers" to mapOf(
            "opt_in" to mapOf("brd" to mapOf("key" to "brd", "is_opt_in" to (user["brd_opt_in"] == true), "id" to "brd")),
            "subscription" to section(visible, "subscription", user), "highlighted" to section(visible, "highlighted", user),
            "generic" to section(visible, "generic", user), "brd" to section(visible, "brd", user)),
            "next_promos" to (coming.minOrNull()?.toInstant()?.toString() ?: ""), "anonymisation_state" to 0)
    }

    // Clipping puts the offer's article on the shopping list; a spin wheel's clip unlocks its prize.
    on("POST", "v2/user/me/offers/clip") {
        val offer = offer(text("id"))
        if (offer["key"] != field("key")) throw Fail(400, "KBRW_OFFER_INVALID_KEY", "Offre invalide")
        val clips = user.getOrPut("clips") { mutableMapOf<String, Any?>() }.m()
        clips[offer["id"] as String] = now()
        val items = shoppingItems(user)
        items.removeAll { it.m()["external_id"] == offer["id"] }
        items.add(mutableMapOf("type" to "referential_offer", "strikethrough" to false, "quantity" to "1", "name" to offer["shopping_list_name"],
            "id" to "A-" + java.util.UUID.randomUUID(), "external_id" to offer["id"], "custom" to null, "image_url" to offer["image"],
            "date_start" to offer["date_start"], "date_end" to offer["date_end"], "category" to offer["category"]))
        val prize = offer["wheel_prize"]?.let { offer(it.toString()) }
        if (prize != null) user.getOrPut("targets") { mutableListOf<Any?>() }.l().add(prize["id"])
        mapOf("subscription_end_date" to user["subscription_end_date"], "removedArticles" to emptyList<String>(),
            "couponCibleVll" to listOfNotNull(prize?.let { view(it, user) }),
            "newArticles" to listOf(mapOf("strikethrough" to false, "order" to items.size, "couponType" to offer["offer_type"],
                "couponId" to offer["id"], "category" to offer["category"], "article" to offer["shopping_list_name"])),
            "message" to "Offre ajoutée à votre carte")
    }

    on("POST", "v1/user/me/offers/declip") {
        val ids = field("ids").l()
        user.getOrPut("clips") { mutableMapOf<String, Any?>() }.m().keys.removeAll(ids.toSet())
        shoppingItems(user).removeAll { it.m()["external_id"] in ids }
    }

    on("POST", "v2.1/user/me/offers/{}/activate") {
        val offer = offer(args[0])
        val code = offer["activation_code"] ?: return@on mapOf("state" to "ko", "code" to null, "reason" to "Offre sans code")
        user.getOrPut("clips") { mutableMapOf<String, Any?>() }.m()[args[0]] = now()
        mapOf("state" to "ok", "code" to code, "code_link" to null)
    }

    on("POST", "v1/addtarget/{}") { addTarget(user, args[0], null) }
    on("POST", "v1/addtarget/{}/{}") { addTarget(user, args[0], args[1]) }

    // A right answer unlocks the quiz's mystery offer.
    on("POST", "v2/quizz/{}") {
        val quiz = offer(args[0])
        val success = quiz["quiz_answer"].toString().equals(field("answer")?.toString()?.trim(), ignoreCase = true)
        val mystery = quiz["mystery_offer"]?.let { offer(it.toString()) }
        if (success && mystery != null) user.getOrPut("targets") { mutableListOf<Any?>() }.l().add(mystery["id"])
        mapOf("success" to success, "state" to if (success) "ok" else "ko", "mystery_offer" to mystery?.takeIf { success }?.let { view(it, user) })
    }

    on("GET", "v1/user/me/search") {
        visibleOffers(user).map { o ->
            val eans = o["ean"].l()
            mapOf("id" to o["id"], "title" to o["title"], "type" to o["offer_type"],
                "ean_labels" to data["products"].l().map { it.m() }.filter { it["ean"] in eans }.map { it["product_name"] })
        }
    }

    on("GET", "v1/products/info/{}") {
        mapOf("product_infos" to (data["products"].l().firstOrNull { it.m()["ean"] == args[0] }
            ?: throw Fail(404, "KBRW_PRODUCT_NOT_FOUND", "Produit inconnu")))
    }

    // The poll is about the store of the user's latest purchase, until the user answers it.
    on("GET", "v1/poll") {
        val last = transactions(user).maxByOrNull { it["date"].toString() }
        val poll = data["poll"].m()
        if (last == null || poll["id"] in (user["polls_done"] as? List<*>).orEmpty()) return@on emptyMap<String, Any?>()
        mapOf("expire_date" to instant(last["date"]).plusDays(30).toInstant().toString(), "fid" to user["fid"], "id" to poll["id"],
            "store_id" to last["storeCode"], "store_name" to last["storeName"], "store_type" to poll["store_type"],
            "google_rating_link" to poll["google_rating_link"])
    }

    on("GET", "v1/poll/questions") { data["poll"].m()["questions"] }

    // The answer names the poll by its id; the user must have a purchase to rate.
    on("POST", "v1/poll/{}") {
        if (transactions(user).isEmpty() || args[0].toIntOrNull() != data["poll"].m()["id"].toString().toIntOrNull()) {
            throw Fail(404, "KBRW_POLL_NOT_FOUND", "Questionnaire introuvable")
        }
        user.getOrPut("polls_done") { mutableListOf<Any?>() }.l().add(data["poll"].m()["id"])
        data.getOrPut("poll_answers") { mutableListOf<Any?>() }.l().add(body.m() + ("user_id" to user["id"]))
    }

    // Products of the user's purchases, latest first, that the user hasn't rated.
    on("GET", "v2/prorating/ratings") {
        val products = transactions(user).sortedByDescending { it["date"].toString() }.flatMap { t ->
            t["products_by_category"].l().map { it.m() }.flatMap { c ->
                c["products"].l().map { p -> mapOf("categoryId" to c["category"].m()["identifier"], "label" to p.m()["name"],
                    "priority" to num(p.m()["linePrice"]), "productId" to p.m()["ean"], "productImage" to "",
                    "purchaseDate" to t["date"], "uuid" to "${t["audit"]}-${p.m()["line"]}") }
            }
        }.distinctBy { it["productId"] }
        mapOf("mandatory_comment" to false, "product_list" to products)
    }

    // Paperless receipts so far: the starting count and one per receipt of users who opted in.
    on("GET", "v1/demat/counter-infos") {
        val counter = data["demat_counter"].m()
        val receipts = users().filter { it["receipt_opt_in"] == true }.sumOf { transactions(it).size }
        mapOf("speed" to counter["speed"], "receipt_number" to num(counter["receipt_number"]) + receipts,
            "last_update" to now(), "label" to counter["label"])
    }
}

private fun StubServer.offer(id: String) = data["offers"].l().map { it.m() }.firstOrNull { it["id"] == id }
    ?: throw Fail(404, "KBRW_OFFER_NOT_FOUND", "Offre introuvable")

private fun StubServer.visibleOffers(user: Map<String, Any?>) = data["offers"].l().map { it.m() }.filter { o ->
    val now = OffsetDateTime.now()
    !instant(o["date_start"]).isAfter(now) && instant(o["date_end"]).isAfter(now) &&
        (o["target_category"] == null && o["hidden"] != true || o["id"] in (user["targets"] as? List<*>).orEmpty())
}

private fun StubServer.addTarget(user: MutableMap<String, Any?>, category: String, keyword: String?): Map<String, Any?> {
    val offer = data["offers"].l().map { it.m() }.firstOrNull { it["target_category"] == category && (keyword == null || it["target_keyword"] == keyword) }
        ?: throw Fail(404, "KBRW_TARGET_NOT_FOUND", "Aucune offre pour ce choix")
    val targets = user.getOrPut("targets") { mutableListOf<Any?>() }.l()
    if (offer["id"] in targets) throw Fail(400, "KBRW_ALREADY_TARGETED", "Offre déjà débloquée")
    targets.add(offer["id"])
    return mapOf("offer" to view(offer, user), "state" to "ok")
}

private fun section(offers: List<Map<String, Any?>>, name: String, user: Map<String, Any?>) =
    offers.filter { it["section"] == name }.sortedBy { num(it["target_priority"]) }.map { view(it, user) }

/** The offer as OfferResponse, with this user's clip state. */
fun view(offer: Map<String, Any?>, user: Map<String, Any?>): Map<String, Any?> {
    val clipDate = (user["clips"] as? Map<*, *>)?.get(offer["id"])
    return offer.filterKeys { it !in hiddenKeys } + mapOf("clipped" to (clipDate != null), "clip_date" to clipDate)
}

fun shoppingItems(user: MutableMap<String, Any?>) = user.getOrPut("shopping_list") { mutableListOf<Any?>() }.l()
