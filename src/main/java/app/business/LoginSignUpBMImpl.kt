/*
 * Signs users in, checks whether a login is already registered, creates and finalizes accounts,
 * resets passwords and records finished polls. Most flows start with verifySubscription on the
 * AuthService for the login. They then branch on fields of that response (main_fid, fid,
 * is_activated, anonymisation_state) and, where needed, call login or finalizeSignup. A successful
 * sign-in ends in saveSession, which puts a ConnectedState on the shared RootState. Server errors
 * arrive as KbResponseException; each method turns some status codes into result values and
 * rethrows the others.
 */
package app.business

import app.cache.CacheDefaults
import app.cache.CacheNamespace
import cybetia.ConnectedState
import cybetia.RootState
import app.core.AppScope
import app.deeplink.StringTable
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.review.PollDone
import fr.valtavik.fidelite.model.models.review.PollsDone
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.AuthResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupRequest
import fr.valtavik.fidelite.model.network.models.loginsignup.FinalizeSignupResponse
import fr.valtavik.fidelite.model.network.models.loginsignup.KbToken
import fr.valtavik.fidelite.model.network.models.loginsignup.RequestUser
import fr.valtavik.fidelite.model.network.models.loginsignup.VerifySubscriptionResponse
import fr.valtavik.fidelite.states.ConnectedStateInfos
import fr.valtavik.fidelite.states.CalbeRixStateInfos
import fr.valtavik.fidelite.states.Token
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.serializer
import app.actions.ServiceLocator
import logging.Logger2
import app.network.AuthService
import results.AccountReference
import results.ActivationResult
import results.ConnectResult
import results.ResetResult
import results.TemporaryData
import results.VerifyResult
import app.tracking.AnalyticsSink
import app.tracking.PageTracker
import app.tracking.EventTracker

/**
 * Holds its settings in caches built from this CacheNamespace, plus the shared rootState that
 * saveSession writes the connected session into.
 */
class LoginSignUpBMImpl(private val rootState: RootState) : CacheNamespace(null) {
    private val loginService = ServiceLocator.getService<AuthService>(AppScope.instance)
    private val lifecycleObserver = ServiceLocator.getService<ResultCallback>(AppScope.instance)
    val logger = Logger2("LoginSignUpBMImpl")

    val aaidPref = PrefixedSimpleCache("AAID", String.serializer(), CacheDefaults.persistent())

    /**
     * Property initializers and init blocks run in the order they are written. So aaidPref already
     * exists when the handler receives this, but the caches declared below do not yet; aaidPref
     * must stay above this block.
     */
    init {
        lifecycleObserver.onResult(AdvertisingIdHandler(this))
    }

    private val pollsDonePref = PrefixedSimpleCache("POLLS_DONE", PollsDone.serializer(), CacheDefaults.memoryOnly())
    /**
     * A new random UUID is made each time this object is built and handed to the cache as its
     * default. Every request below sends installationUuidPref.get() as the device identifier.
     */
    private val installationUuidPref = PrefixedDefaultValueCache("APP_INSTALLATION_UUID", String.serializer(), CacheDefaults.persistent(), UUID.randomUUID().toString())
    val previousUserPref = PrefixedDefaultValueCache("PREVIOUS_LOGGED_IN_USER", String.serializer(), CacheDefaults.persistent(), "")
    val previousScanSessionPref = PrefixedSimpleCache("PREVIOUS_LOGGED_IN_USER_SCAN_SESSION", CalbeRixStateInfos.serializer(), CacheDefaults.persistent())

    /**
     * Returns Unactivated without logging in when is_activated is false. The verify call names
     * pushToken, so the slot that connect fills with aaidPref.get() keeps its default here.
     */
    suspend fun checkActivationAndConnectIfOk(login: String, password: String): ActivationResult {
        val service = loginService

        val res: VerifySubscriptionResponse = service.verifySubscription(
            login,
            installationUuidPref.get(),
            pushToken = rootState.notifications.pushToken.get()
        )

        val mainFid = res.main_fid ?: throw Exception("main_fid est null, cela ne devrait pas arriver")

        if (!res.is_activated) return ActivationResult.Unactivated

        try {
            // Logs in with the id, service and fid from the verify response. The caller only
            // supplies the password.
            val request = AuthRequest(res.id, password, res.service, res.fid, mainFid)
            val res2: AuthResponse = loginService.login(
                request,
                installationUuidPref.get(),
                aaidPref.get(),
                rootState.notifications.pushToken.get()
            )
            val token = res2.token ?: throw CasinoException(null, null)
            saveSession(res.id, token.toToken())
            return ActivationResult.Success(res2.first_connexion)
        } catch (err: KbResponseException) {
            // A 403 becomes Blocked only when it carries an error message; a 403 without one is
            // rethrown unchanged.
            if(err.statusCode() == 403) {
                val errMsg = err.errorMessage
                if (errMsg != null) return ActivationResult.Blocked(errMsg)
            }
            throw err
        }
    }

    /**
     * Any successful verify response counts as taken. A 404 means free, and any other server error
     * propagates.
     */
    suspend fun checkLoginAlreadyUsed(login: String): Boolean {
        try {
            loginService.verifySubscription(
                login,
                installationUuidPref.get(),
                pushToken = rootState.notifications.pushToken.get()
            )
            return true
        } catch (err: KbResponseException) {
            if(err.statusCode() == 404)
                return false
            else
                throw err
        }
    }

    /**
     * Resolves a login into one of several ConnectResult cases. It checks the verify response
     * first and the login response after it. Only the Connected path saves a session.
     */
    suspend fun connect(login: String, password: String): ConnectResult {
        val res: VerifySubscriptionResponse = try {
            val service = loginService
            service.verifySubscription(
                login,
                installationUuidPref.get(),
                aaidPref.get(),
                rootState.notifications.pushToken.get()
            )
        } catch (err: KbResponseException) {
            if (err.statusCode() != 404) throw err
            return ConnectResult.NotSubscribed
        }

        // A missing main_fid becomes "" so that the card info can always be built; it is passed to
        // the result cases that take one.
        val info = FidelityCardInfos(
            id = res.main_fid ?: "",
            isCancelled = res.card_cancelled
        )

        val status = res.anonymisation_state
        if (status == 1) return ConnectResult.Pending
        if (status == 2) return ConnectResult.ServerError

        val activated = res.is_activated
        // has_external_id is compared with true, so a null value counts as no account.
        val hasAccount = res.has_external_id == true
        if (!activated && !hasAccount) return ConnectResult.NotSubscribed

        val mainFid = res.main_fid
        val accountKey = res.fid
        // Accounts with a fid and an external id but a blank main_fid go to sign-up finalization
        // before any login is tried. Their TemporaryData carries no profile fields, since no
        // AuthResponse exists yet.
        if (accountKey != null && hasAccount && mainFid.isNullOrBlank()) {
            return ConnectResult.SignUpToFinalize(signUpData(res, password, accountKey, null), info)
        }

        try {
            val service = loginService
            val request = AuthRequest(res.id, password, res.service, res.fid, mainFid ?: "")
            val res2: AuthResponse = service.login(
                request,
                installationUuidPref.get(),
                aaidPref.get(),
                rootState.notifications.pushToken.get()
            )

            AppScope.instance.get(EventTracker::class)
                .trackScreen(if (res2.first_access_app) "account_login_new" else "account_login_old")
            if (res2.first_access_app) {
                AppScope.instance.get(EventTracker::class).trackScreen("account_register_old_success")
                AppScope.instance.get(PageTracker::class).trackPage("253gdx")
            }

            // The login response repeats the anonymisation_state check, because it can differ from
            // the one returned by the verify step.
            if (res2.anonymisation_state == 1) return ConnectResult.Pending
            if (res2.anonymisation_state == 2) return ConnectResult.ServerError

            val key = res.fid
            val firstConnection = res2.first_connexion
            val token = res2.token
            val mail = res.service
            val id = res.id

            // The checks run in this order and the first match wins. For example, with fid "K",
            // temporary_password true and token null, the first check fails and the
            // expired-password check is tried next. ConnectedToConfirm passes the token to the
            // caller without saving a session.
            if (key != null && res2.temporary_password == true && token != null) {
                return ConnectResult.ConnectedToConfirm(AccountReference(id, mail, key), token.toToken(), firstConnection, info)
            }
            if (key != null && res2.is_password_expired == true) {
                return ConnectResult.ValidationRequired(AccountReference(id, mail, key))
            }
            if (key != null && res2.first_access_app) {
                AppScope.instance.get(PageTracker::class).trackPage("63gtyj")
                return ConnectResult.MigrationRequired(signUpData(res, password, key, res2), info)
            }
            // Only the plain Connected path requires a token. A missing one is raised as
            // CasinoException, which the catch below does not list.
            if (token == null) throw CasinoException(null, null)

            saveSession(id, token.toToken())
            AppScope.instance.get(PageTracker::class).trackPage("63gtyj")
            return ConnectResult.Connected(firstConnection, info)
        } catch (err: KbResponseException) {
            // For 400, only the two listed server codes become results and other codes are
            // rethrown. Every 500 becomes ServerError.
            return when (err.statusCode()) {
                400 -> {
                    when (err.data?.code) {
                        "KBRW_AUTH_BLOCKED_ACCOUNT" -> ConnectResult.Blocked
                        "KBRW_AUTH_UNACTIVATED_ACCOUNT" -> ConnectResult.Unactivated
                        else -> throw err
                    }
                }
                500 -> ConnectResult.ServerError
                else -> throw err
            }
        }
    }

    /**
     * Gathers what sign-up finalization needs. When authResponse is null, every profile field is
     * null.
     */
    private fun signUpData(
        response: VerifySubscriptionResponse,
        password: String,
        accountKey: String,
        authResponse: AuthResponse?
    ): TemporaryData {
        // A blank phone number is stored as null. The birthdate instant is turned into a date
        // using the device's current time zone, so the same instant can give a different day on
        // another device.
        val phone = authResponse?.user?.contact?.phone
        return TemporaryData(
            response.id,
            response.service,
            accountKey,
            response.main_fid,
            password,
            response.is_activated,
            response.has_password,
            authResponse?.user?.contact?.email,
            authResponse?.user?.first_name,
            authResponse?.user?.last_name,
            authResponse?.user?.birthdate?.toLocalDateTime(TimeZone.currentSystemDefault())?.date,
            if (phone.isNullOrBlank()) null else phone,
            authResponse?.user?.newsletter_opt_in,
            authResponse?.user?.bca_scoring_opt_in
        )
    }

    /**
     * Replaces any existing connected state instead of merging into it.
     */
    fun saveSession(id: String, token: Token) {
        rootState.connected = ConnectedState(
            rootState,
            ConnectedStateInfos(token, id, null)
        )

        // The user id is read back from the state just assigned, so this must stay after the
        // assignment. A page view is only reported when that id is non-null.
        val connectedAnalyticsId = rootState.connected?.userId
        if(connectedAnalyticsId != null) {
            ServiceLocator.getService<AnalyticsSink>(AppScope.instance).onPageView(connectedAnalyticsId)
        }
    }

    /**
     * With a reference, the existing account is activated and its own id is returned. Without one,
     * a new user is registered and the id comes from the server.
     */
    suspend fun createAccount(infos: UserInfos, reference: AccountReference?): String {
        val service = loginService
        if (reference != null) {
            val user = with(UserInfosMapper) { infos.toRequestUser() }

            service.activateAccount(
                reference.id,
                reference.mail,
                reference.accountKey,
                user,
                installationUuidPref.get(),
                aaidPref.get(),
                rootState.notifications.pushToken.get()
            )

            // Tracking runs after the service call, so a failed activation sends none of these
            // events.
            ServiceLocator.getService<EventTracker>(AppScope.instance).trackScreen("account_register_tra_success")
            ServiceLocator.getService<EventTracker>(AppScope.instance).trackScreen("account_register_success")
            ServiceLocator.getService<PageTracker>(AppScope.instance).trackPage("7e5aui")
            ServiceLocator.getService<PageTracker>(AppScope.instance).trackPage("j6ayz6")
            return reference.id
        }

        val user = with(UserInfosMapper) { infos.toRequestUser() }

        val id: String = service.registerUser(
            user,
            installationUuidPref.get(),
            aaidPref.get(),
            rootState.notifications.pushToken.get()
        )

        ServiceLocator.getService<EventTracker>(AppScope.instance).trackScreen("account_register_new_success")
        ServiceLocator.getService<EventTracker>(AppScope.instance).trackScreen("account_register_success")
        ServiceLocator.getService<PageTracker>(AppScope.instance).trackPage("edmh77")
        ServiceLocator.getService<PageTracker>(AppScope.instance).trackPage("j6ayz6")
        return id
    }

    /**
     * Declares the exception for callers outside Kotlin. Only an unactivated-account 400 is turned
     * into a result; the rest is rethrown.
     */
    @Throws(KbResponseException::class)
    suspend fun finalizeSignUp(temporaryData: TemporaryData): ActivationResult {
        try {
            // A null mainFid is sent as "". The RequestUser fields left null are not filled from
            // TemporaryData.
            val request = FinalizeSignupRequest(
                temporaryData.id,
                temporaryData.mail,
                temporaryData.accountKey,
                temporaryData.mainFid ?: "",
                temporaryData.isValidated,
                temporaryData.isActivated,
                RequestUser(
                    temporaryData.email,
                    temporaryData.password,
                    temporaryData.lastName,
                    temporaryData.firstName,
                    temporaryData.birthDate,
                    temporaryData.phone,
                    null,
                    null,
                    null,
                    null,
                    null,
                    temporaryData.optIn,
                    null,
                    temporaryData.partnerOptIn
                )
            )
            val response: FinalizeSignupResponse = loginService.finalizeSignup(request)

            saveSession(temporaryData.id, response.token.toToken())
            // Always reports a first connection after finalization, whatever the server response
            // holds.
            return ActivationResult.Success(true)
        } catch (err: KbResponseException) {
            if (err.statusCode() == 400 && err.data?.code == "KBRW_AUTH_UNACTIVATED_ACCOUNT") {
                return ActivationResult.Unactivated
            }
            throw err
        }
    }

    /**
     * Exchanges the given string for a server token and applies the local expiry margin. For
     * example, expires_in 3600 gives an expiry of now plus 3,540,000 ms.
     */
    suspend fun newToken(s: String): Token {
        val kbToken: KbToken = loginService.getKbToken(s)
        return kbToken.toToken()
    }

    /**
     * A 404 on lookup gives NotFound. Errors from the reset call itself are not caught, and its
     * returned string is passed on in Done.
     */
    suspend fun resetPassword(login: String): ResetResult {
        val response: VerifySubscriptionResponse
        try {
            response = loginService.verifySubscription(
                login,
                installationUuidPref.get(),
                pushToken = rootState.notifications.pushToken.get()
            )
        } catch (err: KbResponseException) {
            if (err.statusCode() == 404)
                return ResetResult.NotFound
            else
                throw err
        }

        val result: String = loginService.resetPassword(response.id, response.service)
        return ResetResult.Done(result)
    }

    /** The polls done, as the promos tab reads them. */
    val polls get() = pollsDonePref

    /** Marks [done] as done, where there is one. */
    suspend fun submitPoll(done: PollDone?) {
        if (done != null) setPollDone(done)
    }

    /**
     * Reads the current list, appends and writes it back, so the same poll added twice appears
     * twice. A missing cache value starts from an empty list.
     */
    suspend fun setPollDone(pollDone: PollDone) {
        val pollsDone = buildList {
            addAll(pollsDonePref.get()?.polls ?: emptyList())
            add(pollDone)
        }

        pollsDonePref.set(PollsDone(pollsDone))
    }


    /**
     * Sorts a login into a VerifyResult. If the account is not already set up, it confirms
     * identity with the birthdate before offering activation.
     */
    suspend fun verifySubscription(login: String, birthdate: LocalDate): VerifyResult {
        val service = loginService
        try {
            val deviceUUID = installationUuidPref.get()
            val result = service.verifySubscription(
                login,
                deviceUUID,
                pushToken = rootState.notifications.pushToken.get()
            )

            val mainFid = result.main_fid
            val hasTic = result.is_activated

            // Example: main_fid "M" with has_password true gives Activated, even when is_activated
            // is false.
            if (mainFid != null && (hasTic || result.has_password)) {
                return VerifyResult.Activated
            }

            // This check is reached only when the account is neither activated nor has a password.
            if (mainFid != null && result.card_cancelled) {
                return VerifyResult.Pending
            }

            // If fid or main_fid is missing, the error carries the localized card message from the
            // StringTable.
            if (result.fid == null || mainFid == null || hasTic) {
                val invalidFidelityCard = ServiceLocator.getService<StringTable>(AppScope.instance).popinAuthErrorDescFid
                throw CasinoException(invalidFidelityCard, null)
            } else {
                try {
                    service.verifySubscriptionLogin(
                        result.id,
                        result.service,
                        birthdate
                    )
                } catch (err: KbResponseException) {
                    // A 400 from the birthdate check means the birthdate did not match. Other
                    // errors rethrown here reach the outer catch, where a 404 still becomes
                    // NotFound.
                    if (err.statusCode() == 400) {
                        return VerifyResult.Invalid
                    }
                    throw err
                }
                return VerifyResult.ToActivate(AccountReference(result.id, result.service, result.fid))
            }
        } catch (err: KbResponseException) {
            // A 400 from the first verify call uses the server's message when present and falls
            // back to the localized card message.
            return when (err.statusCode()) {
                400 -> VerifyResult.Error(err.data?.message ?: ServiceLocator.getService<StringTable>(AppScope.instance).popinAuthErrorDescFid)
                404 -> VerifyResult.NotFound
                else -> throw err
            }
        }
    }

    // Session expiry is set one minute before the server-side deadline
    private fun KbToken.toToken() = Token(
        refresh_token,
        System.currentTimeMillis() + expires_in.seconds.inWholeMilliseconds - 1.minutes.inWholeMilliseconds,
        access_token
    )

    companion object;
}
