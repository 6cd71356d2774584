/*
 * Holds a signed-in user's session: it renews tokens, signs out, and sends account, card,
 * newsletter, mentoring and profile changes to AccountService, always authenticated with the
 * connectedState given at construction. Profile, vouchers, dashboards and mentoring data sit in
 * database-backed caches named under the prefix, each refetched through its getter and given a
 * five-minute maxAge. Several public flows are derived from the ME cache through mapFlow. Token
 * renewal runs under a mutex, so concurrent callers share one renewal, and a 400 from renewal
 * signs the user out. Most write methods go back to meState or fidUnknownFlow after the server
 * call succeeds.
 */
package app.business

import account2.AuthResult
import app.actions.ServiceLocator
import app.cache.CacheNamespace
import app.cache.CacheDefaults
import cybetia.ConnectedState
import cybetia.RootState
import app.core.AppScope
import app.fidelity.model.LinkResult
import logging.Logger2
import app.network.AccountService
import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import fr.valtavik.fidelite.model.models.dashboard.DashBoard
import fr.valtavik.fidelite.model.models.sponsorship.Mentoring
import fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.Consent
import fr.valtavik.fidelite.model.network.models.Me
import fr.valtavik.fidelite.model.network.models.account.DeleteAccountBody
import fr.valtavik.fidelite.model.network.models.account.EditEmailBody
import fr.valtavik.fidelite.model.network.models.account.EditUserBody
import fr.valtavik.fidelite.model.network.models.oblavio.DematerializationOptInBody
import fr.valtavik.fidelite.model.network.models.settings.NewsLetterOptIntBody
import fr.valtavik.fidelite.model.network.models.user.LinkCardBody
import fr.valtavik.fidelite.states.CalbeRixStateInfos
import fr.valtavik.fidelite.states.saveState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.serializer
import kotlin.time.Duration.Companion.minutes

/**
 * Caches are named under the given prefix. The connectedState passed in stays the one used for
 * every API call, even after disconnect clears rootState.connected.
 */
class UserBMImpl(
    prefix: String,
    val rootState: RootState,
    val connectedState: ConnectedState
) : CacheNamespace(prefix) {

    /**
     * Resolved once when the object is built, so every call below uses the same service instance.
     */
    val userApi: AccountService = ServiceLocator.getService<AccountService>(AppScope.instance)
    /**
     * Epoch millis of the last completed renewal; starting at 0 makes the first refreshToken call
     * always renew.
     */
    private var lastRefreshTime = 0L
    private val logger = Logger2("UserBM")
    /**
     * Serialises refreshToken so that only one token renewal runs at a time.
     */
    private val mutex = Mutex()
    var mentorCode: String? = null

    /**
     * Profile cache; its getter runs UserMeFetch, and it is the source for meStateFlow,
     * fidUnknownFlow, fidelityCardInfos and meStatusFlow.
     */
    internal val meState = PrefixedTimedCache(
        name = "ME",
        serializer = serializer<Me>(),
        cache = CacheDefaults.database(),
        getter = { UserMeFetch(this)() },
        maxAge = 5.minutes.inWholeMilliseconds
    )

    /**
     * Flag caches with no getter; they hold false until something sets them.
     */
    internal val isAnonymousInMeState = PrefixedDefaultValueCache(
        "IsAnonymousInMe",
        serializer<Boolean>(),
        CacheDefaults.database(),
        false
    )

    internal val isFidUnknownState = PrefixedDefaultValueCache(
        "IsFidUnKnown",
        serializer<Boolean>(),
        CacheDefaults.database(),
        false
    )

    val meStateFlow = meState.mapFlow { with(UserInfosMapper) { it.toUserInfos() } }

    val vouchersState = PrefixedTimedCache(
        name = "VOUCHERS",
        serializer = serializer<List<Voucher>>(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { VouchersFetcher.fetch(this) }
    )

    /**
     * Derives a Consent from each ME value, so it changes whenever meState changes.
     */
    val fidUnknownFlow = meState.mapFlow { ConsentsFn(null).invoke(it, null) as Consent }

    internal val beforePreviousMonthState = PrefixedTimedCache(
        name = "BEFORE_PREVIOUS_MONTH",
        serializer = serializer<DashBoard>(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { BeforePreviousMonthCoroutine(this, null).invokeSuspend() }
    )

    internal val previousMonthState = PrefixedTimedCache(
        name = "PREVIOUS_MONTH",
        serializer = serializer<DashBoard>(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { PreviousMonthLoader(this)() }
    )
    internal val currentMonthState = PrefixedTimedCache(
        name = "CURRENT_MONTH",
        serializer = serializer<DashBoard>(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { CurrentMonthCoroutine(this, null).invokeSuspend() }
    )

    internal val mentoringState = PrefixedTimedCache(
        name = "MENTORING",
        serializer = serializer<Mentoring>(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { MentoringInfosFetch(this)() }
    )

    val mentoringSubscriptionState = PrefixedTimedCache(
        name = "MENTORING_SUBSCRIPTION",
        serializer = serializer<MentoringSubscription>(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { MentoringSubscriptionLoader(this)() }
    )

    val fidelityCardInfos = meState.mapFlow { FidelityCardInfosContinuation(it)() }

    val meStatusFlow = meState.mapFlow { FidelityPointsContinuation(it)() }


    /**
     * Renews unconditionally; callers outside the lock should go through refreshToken.
     */
    suspend fun actuallyRenewToken() {
        try {
            val token = rootState.accountBM.newToken(connectedState.token.refresh)
            connectedState.token = token
            // Persists state so the new token is kept after the process restarts.
            saveState()
        } catch (exception: KbResponseException) {
            // A 400 means the refresh token was refused, so the session is ended instead of
            // failing; any other status, or any other exception type, reaches the caller.
            if (exception.response.status.value == 400) {
                disconnect()
            } else {
                throw exception
            }
        }
    }


    suspend fun refreshTokenIfExpired() {
        // Only a strictly past expiry triggers renewal; an expiry equal to the current millisecond
        // is still treated as valid.
        if (connectedState.token.accessExpirationTmsp < System.currentTimeMillis()) {
            refreshToken()
        }
    }

    suspend fun createNewFidCard(): String {
        val fidResponse = userApi.getFidCard(connectedState)

        // A missing fid throws before meState is touched, so a failed creation leaves the profile
        // cache as it was.
        val fid = fidResponse.fid ?: throw IllegalArgumentException("fid is null")
        meState.get()
        return fid
    }

    suspend fun disconnect() {
        val sessionState = rootState.accountBM

        // The user and scan-session details are stored in accountBM prefs before anything is
        // cleared, so they remain after sign-out.
        val userId = connectedState.userId
        sessionState.previousUserPref.setValue(userId)

        val calbeRixState = connectedState.calbeRixState

        sessionState.previousScanSessionPref.set(
            calbeRixState?.run {
                CalbeRixStateInfos(
                    sessionId = calbeRixLabel,
                    storeId = calbeRixDetail,
                    fidId = calbeRixCode
                )
            }
        )

        // Must run before connected is set to null, because the counter is only reachable through
        // it; if connected is already null the reset is skipped.
        rootState.connected?.configRepository?.appConnectedOpensCounter?.setValue(0)
        rootState.connected = null
        // Wipes both the database and memory caches for every namespace, not only this prefix.
        CacheDefaults.database().clear()
        CacheDefaults.memoryOnly().clear()
    }

    suspend fun getUserId(): String {
        // Reads the id straight from the API, bypassing meState.
        return userApi.getMe(connectedState).id
    }


    suspend fun deleteAccount(message: String?, password: String): AuthResult {
        try {
            val body = DeleteAccountBody(
                message = message,
                password = password
            )
            userApi.deleteAccount(connectedState, body)
        } catch (e: KbResponseException) {
            // Logged for every status, including the ones that are rethrown.
            logger.error(null, e)
            // 400 maps to a password error and 500 to a server error; any other status is
            // rethrown.
            return when (e.statusCode()) {
                400 -> AuthResult.SUPP_ERROR_PWD
                500 -> AuthResult.SUPP_ERROR_SERVER
                else -> {
                    throw e
                }
            }
        }
        return AuthResult.OK
    }

    suspend fun refreshToken(): Boolean {
        // Taken before locking, so callers that waited for a running renewal skip another one
        val now = System.currentTimeMillis()
        // Example: two callers take now=100; the first renews and sets lastRefreshTime to 150, so
        // the second finds 100 not greater than 150 and skips.
        mutex.withLock {
            if (now > lastRefreshTime) {
                actuallyRenewToken()
                lastRefreshTime = System.currentTimeMillis()
            }
        }
        // False after a renewal that ended in disconnect, because disconnect clears
        // rootState.connected.
        return rootState.connected != null
    }

    suspend fun updateUserSubscriptionEndDate(date: String) {
        try {
            val me = meState.get()
            // Only the first ten characters, a yyyy-MM-dd prefix, are parsed, and the result is
            // set to midnight UTC on that day.
            val newMe = me.copy(subscriptionEndDate = Birthdate.parse(date.take(10)).atStartOfDayIn(TimeZone.UTC))
            meState.set(newMe)
        } catch (exception: Exception) {
            logger.warn("updateUserSubscriptionEndDate failed, but this can happen")
        }
    }

    suspend fun linkCard(code: String, birthdate: Birthdate): LinkResult {
        try {
            val body = LinkCardBody(code, birthdate)
            userApi.linkCard(connectedState, body)
        } catch (exception: Exception) {
            if (exception is KbResponseException) {
                // Only 400 responses are mapped; other statuses and non-KbResponseException errors
                // reach throw below.
                if (exception.statusCode() == 400) {
                    val errorCode = exception.exceptionData?.code
                    // A null error code gives a null result, which is rethrown too; an
                    // unrecognised code becomes FID_NOT_ACTIVATED.
                    val linkResult = errorCode?.let {
                        when (it) {
                            "KBRW_LINK_FID_LINKED" -> LinkResult.FID_ALREADY_LINKED
                            "KBRW_LINK_FID_UNKNOWN" -> LinkResult.FID_NOT_FOUND
                            "KBRW_LINK_CARD_CANCELLED" -> LinkResult.FID_CANCELLED
                            "KBRW_LINK_BD_DIFFERENT" -> LinkResult.FID_WRONG_BIRTHDATE
                            // No dedicated result: the exception is rethrown
                            "KBRW_LINK_MAJ_ADHESION_ERROR" -> null
                            else -> LinkResult.FID_NOT_ACTIVATED
                        }
                    }
                    linkResult?.also {
                        return it
                    }
                }
            }
            throw exception
        }
        // Reached only after a successful link; every mapped error has already returned.
        meState.get()
        return LinkResult.OK
    }

    suspend fun setNewsLetterOptIn(optIn: Boolean) {
        val body = NewsLetterOptIntBody(
            opt_in = optIn
        )
        userApi.updateNewsletter(connectedState, body)
        meState.get()
    }

    suspend fun setDematerialization(optIn: Boolean) {
        val body = DematerializationOptInBody(
            receipt = optIn,
            voucher = optIn
        )
        userApi.optInDematerialization(connectedState, body)
        // Goes back to the ME-derived consent flow after the server accepts the change.
        fidUnknownFlow.update()
    }

    suspend fun modifyUser(infos: UserInfos) {
        val request = EditUserBody(
            email = infos.email,
            first_name = infos.firstName,
            last_name = infos.name,
            birthdate = infos.birthDate,
            phone = infos.phoneNumber,
            street_number = infos.streetNumber,
            street = infos.street,
            postcode = infos.postalCode,
            city = infos.city,
            newsletter_opt_in = infos.optInNewsLetter
        )

        userApi.editUser(connectedState, request)
        // meState is updated only after editUser returns; if the call throws, the cache is left as
        // it was.
        meState.update()
    }

    suspend fun modifyEmail(mail: String, password: String) {

        val request = EditEmailBody(
            mail = mail,
            password = password
        )
        userApi.changeEmail(connectedState, request)
        meState.update()
    }

    suspend fun sendMentorCode(code: String) {
        val response = userApi.addMentorCode(connectedState, code)

        // Only the first_name from the response is kept; it stays in memory and is not cached or
        // saved.
        mentorCode = response.first_name
    }
}
