package stubserver

import java.text.Normalizer
import java.util.UUID

/** The shopping list and its suggestions, the loyalty cards of other brands, and the stores. */
fun StubServer.listRoutes() {
    on("GET", "shoppinglist") { mapOf("items" to shoppingItems(user)) }

    on("POST", "shoppinglist/articles") {
        shoppingItems(user).add(article(body.m()) + ("id" to "A-" + UUID.randomUUID()))
    }

    on("PATCH", "shoppinglist/articles/{}") { shoppingItem(user, args[0]).putAll(article(body.m())) }

    on("DELETE", "shoppinglist/articles/{}") { shoppingItems(user).remove(shoppingItem(user, args[0])) }
    // Deleting the list: all of it, or its checked items (all of them, only articles, only offers).
    on("DELETE", "shoppinglist/{}") {
        val items = shoppingItems(user)
        fun checked(it: Any?) = it.m()["strikethrough"] == true
        when (args[0]) {
            "all" -> items.clear()
            "selected" -> items.removeAll { checked(it) }
            "selectedArticles" -> items.removeAll { checked(it) && it.m()["type"] != "referential_offer" }
            "selectedOffers" -> items.removeAll { checked(it) && it.m()["type"] == "referential_offer" }
            else -> items.remove(shoppingItem(user, args[0]))
        }
    }

    on("GET", "shoppinglist/categories") { data["shopping_categories"] }

    // Articles of the catalogue that are not on the list yet.
    on("GET", "shoppinglist/suggested") {
        val onList = shoppingItems(user).map { plain(it.m()["name"]) }.toSet()
        data["catalog_articles"].l().filter { plain(it.m()["article"]) !in onList }
    }

    on("GET", "shoppinglist/suggested/search") {
        val query = plain(query["query"])
        data["catalog_articles"].l().filter { plain(it.m()["article"]).contains(query) }
    }

    on("GET", "v1/loyalty/cards") { mapOf("cards" to loyaltyCards(user)) }

    on("PUT", "v1/loyalty") {
        if (loyaltyCards(user).any { it.m()["card_ean"] == field("card_ean") }) throw Fail(409, "KBRW_CARD_ALREADY_ADDED", "Carte déjà ajoutée")
        loyaltyCards(user).add(body.m() + ("card_id" to "C-" + UUID.randomUUID()))
    }

    on("PATCH", "v1/loyalty/{}") { loyaltyCard(user, args[0]).putAll(body.m()) }

    on("DELETE", "v1/loyalty/{}") { loyaltyCards(user).remove(loyaltyCard(user, args[0])) }

    on("GET", "v1/loyalty/brands") {
        val held = loyaltyCards(user).map { it.m()["brand_id"] }.toSet()
        mapOf("brands" to data["brands"].l().map { b ->
            // the brands offered (selected) are those the user holds no card of yet
            b.m() + mapOf("has_card" to (b.m()["brand_id"] in held), "selected" to (b.m()["brand_id"] !in held))
        })
    }

    on("GET", "stores") {
        val stores = data["stores"].l()
        mapOf("count" to stores.size, "state" to "ok", "list" to stores.map { served(it) }, "antiwastes" to stores.any { it.m()["antiwastes"] == true })
    }

    on("GET", "stores/filters") { data["store_filters"] }

    on("GET", "stores/{}") { served(store(args[0])) }

    // The catalogues' viewer: the brochure of the store that the address names, as catalogue_v3 gives it.
    on("GET", "catalogue") {
        store(query["store"].orEmpty())["catalogues"].l().firstOrNull { it.m()["id"] == query["brochureId"] }
            ?: throw Fail(404, "KBRW_CATALOGUE_NOT_FOUND", "Catalogue introuvable")
    }

    on("GET", "v1/user/preferred-store") {
        served(store(user["preferred_store"]?.toString() ?: throw Fail(404, "KBRW_NO_PREFERRED_STORE", "Aucun magasin favori")))
    }

    on("POST", "v1/user/preferred-store") { user["preferred_store"] = store(text("sapCode"))["sapCode"] }

    on("DELETE", "v1/user/preferred-store") { user.remove("preferred_store") }

    // Place search: the places whose town starts with the input, or, but for a search of towns, whose postcode does.
    on("GET", "v1/geocomplete") {
        val input = query["input"].orEmpty().trim()
        val byCity = query["type"] == "city"
        val found = data["places"].l().map { it.m() }.filter {
            input.isNotEmpty() && (it["city"].toString().startsWith(input, true) || !byCity && it["postcode"].toString().startsWith(input))
        }
        mapOf("session_token" to java.util.UUID.randomUUID().toString(), "places" to found.map { mapOf("place" to it["place"], "label" to it["label"]) })
    }

    on("GET", "v1/geocomplete/details") {
        val place = data["places"].l().map { it.m() }.firstOrNull { it["place"] == query["place"] }
            ?: throw Fail(404, "KBRW_PLACE_NOT_FOUND", "Lieu introuvable")
        mapOf("address" to mapOf("country" to place["country"], "city" to place["city"], "postcode" to place["postcode"]),
            "location" to mapOf("lat" to place["lat"], "lng" to place["lng"]))
    }
}

/** An article as the list holds it, from an EditShoppingArticleBody. */
private fun StubServer.article(body: Map<String, Any?>) = mutableMapOf<String, Any?>("type" to body["type"],
    "strikethrough" to (body["strikethrough"] == true), "quantity" to (body["quantity"] ?: ""), "name" to body["name"],
    "external_id" to body["external_id"], "custom" to body["custom"], "image_url" to body["image_url"],
    "date_start" to body["date_start"], "date_end" to body["date_end"], "category" to categoryOf(body["category"]))

/** The identifier of the category that the app names (suggestions and offers give its name), "autres" if none. */
private fun StubServer.categoryOf(name: Any?) = data["shopping_categories"].l().map { it.m() }
    .firstOrNull { it["name"] == name || it["identifier"] == name }?.get("identifier") ?: "autres"

private fun shoppingItem(user: MutableMap<String, Any?>, id: String) = shoppingItems(user).map { it.m() }.firstOrNull { it["id"] == id }
    ?: throw Fail(404, "KBRW_ARTICLE_NOT_FOUND", "Article introuvable")

private fun loyaltyCards(user: MutableMap<String, Any?>) = user.getOrPut("loyalty_cards") { mutableListOf<Any?>() }.l()

private fun loyaltyCard(user: MutableMap<String, Any?>, code: String) = loyaltyCards(user).map { it.m() }
    .firstOrNull { it["card_id"] == code || it["card_ean"] == code } ?: throw Fail(404, "KBRW_CARD_NOT_FOUND", "Carte introuvable")

fun StubServer.store(id: String) = data["stores"].l().map { it.m() }.firstOrNull { it["id"] == id || it["sapCode"] == id }
    ?: throw Fail(404, "KBRW_STORE_NOT_FOUND", "Magasin introuvable")

/** A store as the API gives it: one with catalogues gives their viewer's address on this server (catalogue_v3). */
private fun StubServer.served(store: Any?) = store.m().let { s ->
    if ((s["catalogues"] as? List<*>).isNullOrEmpty()) s else s + ("catalogue_v3" to "$url/catalogue?store=${s["sapCode"]}")
}

/** Lower case, without accents, for matching names as the user types them. */
private fun plain(text: Any?) = Normalizer.normalize(text?.toString().orEmpty(), Normalizer.Form.NFD)
    .replace(Regex("\\p{M}"), "").lowercase().trim()
