package stubserver

import java.util.UUID

/**
 * Accounts: the look-up of a login (email or card number), log-in, tokens and their refresh,
 * sign-up, activation of a card holder's account, password reset and change, and birthdate check.
 */
fun StubServer.accountRoutes() {
    // 404 when no account holds the login: the app reads that as "not subscribed" or "email free".
    on("GET", "v1/auth/verify-subscription") {
        val login = query["login"].orEmpty().trim()
        val user = users().firstOrNull { it["email"].toString().equals(login, true) || it["fid"] == login }
            ?: throw Fail(404, "KBRW_USER_NOT_FOUND", "Aucun compte pour cet identifiant")
        mapOf("service" to user["email"], "main_fid" to user["fid"], "id" to user["id"],
            "has_password" to (user["password"] != null), "first_name" to user["first_name"],
            "first_connexion" to user["first_connexion"], "fid" to user["fid"],
            "card_cancelled" to user["card_cancelled"], "has_birthdate" to (user["birthdate"] != null),
            "has_external_id" to false, "is_activated" to user["activated"], "anonymisation_state" to 0)
    }

    on("POST", "v1/auth/login") {
        val user = userById(text("id"))
        if (user == null || user["password"] == null || user["password"] != field("password")) {
            throw Fail(401, "KBRW_AUTH_INVALID_CREDENTIALS", "Identifiant ou mot de passe incorrect")
        }
        if (user["blocked"] == true) throw Fail(400, "KBRW_AUTH_BLOCKED_ACCOUNT", "Compte bloqué")
        if (user["activated"] != true) throw Fail(400, "KBRW_AUTH_UNACTIVATED_ACCOUNT", "Compte non activé")
        val firstConnection = user["first_connexion"] == true
        user["first_connexion"] = false
        mapOf("state" to "ok", "token" to newToken(user["id"] as String), "user" to authUser(user),
            "temporary_password" to (user["temporary_password"] == true), "is_password_expired" to false,
            "first_connexion" to firstConnection, "new_fid" to null, "first_access_app" to firstConnection,
            "anonymisation_state" to 0)
    }

    // Session refresh: a refresh token is used once and gives a new pair. An unknown one is a 400,
    // which the app reads as the end of the session.
    on("POST", "v1/auth/token") {
        val userId = refreshTokens.remove(text("refresh_token"))
            ?: throw Fail(400, "KBRW_AUTH_INVALID_TOKEN", "Session expirée")
        newToken(userId)
    }

    on("POST", "v1/auth/logout") {
        accessTokens.values.removeAll { it == user["id"] }
        refreshTokens.values.removeAll { it == user["id"] }
    }

    // Sign-up of a new account, with a new loyalty card; 409 when the email is taken.
    on("POST", "v1/auth/register") {
        val given = field("user").m()
        val email = given["email"] as? String ?: throw Fail(400, "KBRW_BAD_REQUEST", "Email manquant")
        if (users().any { it["email"].toString().equals(email, true) }) {
            throw Fail(409, "KBRW_EMAIL_ALREADY_USED", "Cette adresse email est déjà utilisée")
        }
        val user = mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "fid" to newFid(),
            "card_type" to "fid", "card_cancelled" to false, "activated" to true, "first_connexion" to true,
            "points" to 0.0, "mentoring_code" to UUID.randomUUID().toString().take(8).uppercase(),
            "mentoring_remaining" to 10, "cgu" to now())
        user.putAll(given.filterValues { it != null })
        data["users"].l().add(user)
        status = 201
        mapOf("id" to user["id"])
    }

    // A card holder's account gets its profile and password.
    on("POST", "v1/auth/activate") {
        val user = userById(text("id")) ?: throw Fail(404, "KBRW_USER_NOT_FOUND", "Compte introuvable")
        user.putAll(field("user").m().filterValues { it != null })
        user["activated"] = true
    }

    on("POST", "v1/auth/finalize-signup") {
        val user = userById(text("id")) ?: throw Fail(404, "KBRW_USER_NOT_FOUND", "Compte introuvable")
        user.putAll(field("user").m().filterValues { it != null })
        user["activated"] = true
        mapOf("fid" to user["fid"], "token" to newToken(user["id"] as String))
    }

    // Password reset: the account gets a one-time token, sent by email in the real service.
    on("POST", "v1/auth/reset-password") {
        val user = userById(text("id")) ?: throw Fail(404, "KBRW_USER_NOT_FOUND", "Compte introuvable")
        user["reset_token"] = UUID.randomUUID().toString()
        mapOf("email" to user["email"])
    }

    // A new password set with the reset token, checked against the birthdate.
    on("POST", "v1/auth/new-password") {
        val user = users().firstOrNull { it["reset_token"] != null && it["reset_token"] == field("token") }
            ?: throw Fail(400, "KBRW_AUTH_INVALID_TOKEN", "Lien de réinitialisation invalide")
        if (user["birthdate"] != field("birthdate")) throw Fail(400, "KBRW_AUTH_INVALID_BIRTHDATE", "Date de naissance incorrecte")
        user["password"] = text("password")
        user.remove("reset_token")
    }

    // A temporary or expired password replaced before log-in, checked against the old one.
    on("POST", "v1/auth/modify-password") {
        val user = userById(text("id"))
        if (user == null || user["password"] != field("old_password")) {
            throw Fail(401, "KBRW_AUTH_INVALID_CREDENTIALS", "Identifiant ou mot de passe incorrect")
        }
        user["password"] = text("password")
        user["temporary_password"] = false
    }

    on("POST", "v1/auth/verify-birthdate") {
        val user = userById(text("id")) ?: throw Fail(404, "KBRW_USER_NOT_FOUND", "Compte introuvable")
        if (user["birthdate"] != field("birthdate")) throw Fail(400, "KBRW_AUTH_INVALID_BIRTHDATE", "Date de naissance incorrecte")
    }
}

/** The user as AuthResponseUser: names, birthdate (an instant), opt-ins and contact. */
fun authUser(user: Map<String, Any?>) = mapOf("last_name" to user["last_name"], "first_name" to user["first_name"],
    "birthdate" to user["birthdate"]?.let { "${it}T00:00:00Z" }, "newsletter_opt_in" to user["newsletter_opt_in"],
    "bca_scoring_opt_in" to user["bca_scoring_opt_in"],
    "contact" to listOf("street_number", "street", "postcode", "phone", "mobile_phone", "email", "country", "city")
        .associateWith { user[it] })

/** A new loyalty card number: 13 digits with an EAN-13 check digit. */
fun newFid(): String {
    val digits = "2" + (1..11).map { (0..9).random() }.joinToString("")
    val sum = digits.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum()
    return digits + (10 - sum % 10) % 10
}
