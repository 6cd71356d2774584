/*
 * Sends a set of authenticated HTTP requests on behalf of a signed-in user, one suspend method per
 * endpoint, and every method follows the same two-attempt pattern. A method gets a
 * request-configuring lambda from the ConnectedState, refreshes the token if it has expired, then
 * sends one request through getClient(). That request uses a URL from a per-endpoint builder and,
 * for most write calls, a JSON body. If a KbResponseException with status 401 comes back, the
 * method forces a token refresh and, when that reports success, sends the identical request once
 * more. Other KbResponseException failures are logged and rethrown, and the token state that
 * connects successive calls lives in state.tokenManager, not in this class.
 */
package app.network

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.Me
import fr.valtavik.fidelite.model.network.models.account.DeleteAccountBody
import fr.valtavik.fidelite.model.network.models.account.EditEmailBody
import fr.valtavik.fidelite.model.network.models.account.EditPasswordBody
import fr.valtavik.fidelite.model.network.models.account.EditUserBody
import fr.valtavik.fidelite.model.network.models.dashboard.DashboardResponse
import fr.valtavik.fidelite.model.network.models.faq.RequestCustomerServiceBody
import fr.valtavik.fidelite.model.network.models.oblavio.DematerializationOptInBody
import fr.valtavik.fidelite.model.network.models.onBoarding.AddMentorCodeRequest
import fr.valtavik.fidelite.model.network.models.onBoarding.AddMentorCodeResponse
import fr.valtavik.fidelite.model.network.models.settings.NewsLetterOptIntBody
import fr.valtavik.fidelite.model.network.models.sponsorship.MentoringResponse
import fr.valtavik.fidelite.model.network.models.sponsorship.MentoringSubscriptionResponse
import fr.valtavik.fidelite.model.network.models.user.FidCardResponse
import fr.valtavik.fidelite.model.network.models.user.LinkCardBody
import fr.valtavik.fidelite.model.network.models.user.Voucher
import fr.valtavik.fidelite.model.network.models.user.VouchersResponse
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import logging.AppLogger

/**
 * Implements AccountService; apart from config the class keeps no fields, so nothing is carried
 * from one call to the next except what ConnectedState and the client hold.
 */
class UserServicesImpl(
    override val config: HttpClientProvider
) : AccountService {

    /**
     * Posts the EditUserBody as JSON and returns nothing on success. The try/catch flow here is
     * the template each method below repeats, so a change to the refresh or retry rules has to be
     * made in every method, not only here.
     */
    override suspend fun editUser(state: ConnectedState, body: EditUserBody) {
        // Created once, before the try, so the first attempt and the retry in the catch apply the
        // same configuration to their request builders; null is the argument every method here
        // passes.
        val configure = state.createServiceImpl(null)
        try {
            // Runs inside the try, so if this proactive refresh throws a KbResponseException it
            // goes through the same 401 check and retry path as a failed request.
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostEditRequest(this)
                )
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            // The reply is consumed as Unit and nothing from it reaches the caller; a normal
            // return here means the request succeeded.
            response.body<Unit>()
            return
        } catch (kbe: KbResponseException) {
            // Only status 401 leads to a retry; for example a 403 or 500 skips the refresh
            // entirely and goes straight to the error log and rethrow below.
            if (kbe.response.status.value == 401) {
                // A forced refresh, unlike refreshTokenIfExpired above. When it returns false, no
                // second request is sent and control falls through to the log and rethrow of the
                // original 401.
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    // The retry runs inside the catch block, so it can happen at most once per
                    // call. Any exception it throws propagates straight to the caller without
                    // passing through this handler's error log.
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostEditRequest(this)
                        )
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }
                    response.body<Unit>()
                    return
                }
            }
            // Reached for non-401 statuses and for a 401 whose refresh failed; the original
            // exception is rethrown unchanged. Exceptions of other types are not caught by this
            // handler and skip this log altogether.
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Posts the EditPasswordBody as JSON and returns nothing. The steps match editUser: a
     * proactive refresh, one attempt, then at most one retry after a successful forced refresh on
     * 401.
     */
    override suspend fun changePassword(state: ConnectedState, body: EditPasswordBody) {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostModifyPasswordRequest(this)
                )
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response.body<Unit>()
            return
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostModifyPasswordRequest(this)
                        )
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }
                    response.body<Unit>()
                    return
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Sends no body and decodes the reply as FidCardResponse. On the retry path, the value
     * returned is decoded from the second response, and the first response is never read.
     */
    override suspend fun getFidCard(state: ConnectedState): FidCardResponse {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostCreateCardRequest(this)
                )
            }
            // Decoding happens inside the try, so a KbResponseException raised while reading the
            // body is handled like a failed request.
            return response.body<FidCardResponse>()

        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostCreateCardRequest(this)
                        )
                    }
                    return response.body<FidCardResponse>()
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Posts the EditEmailBody as JSON with the same single-retry handling as editUser, returning
     * nothing on success.
     */
    override suspend fun changeEmail(state: ConnectedState, body: EditEmailBody) {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostChangeMailRequest(this)
                )
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response.body<Unit>()
            return
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostChangeMailRequest(this)
                        )
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }
                    response.body<Unit>()
                    return
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Reads the current user as Me. Unlike most methods here, it passes the MeUrlBuilder object
     * straight to url(...) instead of constructing a builder with the request builder, and it
     * sends no body.
     */
    override suspend fun getMe(state: ConnectedState): Me {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(MeUrlBuilder)
            }
            // Returned straight from the try; if the first attempt succeeds, the catch block and
            // its second request never run.
            return response.body<Me>()

        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(MeUrlBuilder)
                    }
                    return response.body<Me>()
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Posts the DematerializationOptInBody as JSON. Success returns Unit, and failures follow the
     * shared rule: retry once only after a 401 and a successful forced refresh.
     */
    override suspend fun optInDematerialization(state: ConnectedState, body: DematerializationOptInBody) {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostDematOptInRequest(this)
                )
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response.body<Unit>()
            return
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostDematOptInRequest(this)
                        )
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }
                    response.body<Unit>()
                    return
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Takes the code as a plain String, wraps it in AddMentorCodeRequest for the JSON body, and
     * returns the decoded AddMentorCodeResponse.
     */
    override suspend fun addMentorCode(state: ConnectedState, mentorCode: String): AddMentorCodeResponse {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostMentoringUrlRequest(this)
                )
                contentType(ContentType.Application.Json)
                // A new wrapper is built on each attempt, so the retry sends the same mentorCode
                // value in a fresh body object.
                setBody(AddMentorCodeRequest(mentorCode))
            }
            return response.body<AddMentorCodeResponse>()
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostMentoringUrlRequest(this)
                        )
                        contentType(ContentType.Application.Json)
                        setBody(AddMentorCodeRequest(mentorCode))
                    }
                    return response.body<AddMentorCodeResponse>()
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Posts the NewsLetterOptIntBody as JSON and returns nothing; same proactive refresh, 401
     * check and single retry as the other write methods.
     */
    override suspend fun updateNewsletter(state: ConnectedState, body: NewsLetterOptIntBody) {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostNewsletterOptInRequest(this)
                )
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response.body<Unit>()
            return
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostNewsletterOptInRequest(this)
                        )
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }
                    response.body<Unit>()
                    return
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Here the body is handed to the URL builder, not to setBody, and no content type is set. How
     * LinkCardBody reaches the server is therefore decided entirely by PostLinkCardRequest. The
     * decoded FidCardResponse is returned.
     */
    override suspend fun linkCard(state: ConnectedState, body: LinkCardBody): FidCardResponse {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostLinkCardRequest(this, body)
                )
            }
            // Same result type as getFidCard, decoded inside the try so a KbResponseException
            // while reading the body is caught.
            return response.body<FidCardResponse>()

        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostLinkCardRequest(this, body)
                        )
                    }
                    return response.body<FidCardResponse>()
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Reads MentoringResponse from MentoringUrlBuilder with no body; a 401 gets one forced refresh
     * and one repeat of the same request.
     */
    override suspend fun getMentoring(state: ConnectedState): MentoringResponse {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(MentoringUrlBuilder)
            }
            return response.body<MentoringResponse>()

        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(MentoringUrlBuilder)
                    }
                    return response.body<MentoringResponse>()
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Sends the DeleteAccountBody as JSON and returns nothing. After a 401 and a successful
     * refresh, the identical request goes out a second time, so the server receives it twice in
     * that case.
     */
    override suspend fun deleteAccount(state: ConnectedState, body: DeleteAccountBody) {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    DeleteUserRequest(this)
                )
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            response.body<Unit>()
            return
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            DeleteUserRequest(this)
                        )
                        contentType(ContentType.Application.Json)
                        setBody(body)
                    }
                    response.body<Unit>()
                    return
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Like linkCard, passes its body to the URL builder instead of setBody and sets no content
     * type; the reply is consumed as Unit.
     */
    override suspend fun requestCustomerService(state: ConnectedState, body: RequestCustomerServiceBody) {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    PostCustomerServiceRequest(this, body)
                )
            }
            response.body<Unit>()
            return
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            PostCustomerServiceRequest(this, body)
                        )
                    }
                    response.body<Unit>()
                    return
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * period is forwarded unchanged to GetDashboardRequest on both attempts, with no range check
     * in this method; for example, period 12 reaches the builder as 12 on the first request and on
     * the retry.
     */
    override suspend fun getDashboard(state: ConnectedState, period: Int): DashboardResponse {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    GetDashboardRequest(this, period)
                )
                contentType(ContentType.Application.Json)
            }
            // The JSON reply is decoded as DashboardResponse and returned as is.
            return response.body<DashboardResponse>()
        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            GetDashboardRequest(this, period)
                        )
                        contentType(ContentType.Application.Json)
                    }
                    return response.body<DashboardResponse>()
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Reads MentoringSubscriptionResponse from MentoringSubscriptionUrlBuilder with no body, using
     * the same single-retry rule on 401.
     */
    override suspend fun getMentoringSubscription(state: ConnectedState): MentoringSubscriptionResponse {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(MentoringSubscriptionUrlBuilder)
            }
            return response.body<MentoringSubscriptionResponse>()

        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(MentoringSubscriptionUrlBuilder)
                    }
                    return response.body<MentoringSubscriptionResponse>()
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }

    /**
     * Decodes the VouchersResponse wrapper but returns only its data list, so callers get a
     * List<Voucher> rather than the wrapper.
     */
    override suspend fun getVouchers(state: ConnectedState): List<Voucher> {
        val configure = state.createServiceImpl(null)
        try {
            state.tokenManager.refreshTokenIfExpired()
            val response = getClient().request {
                configure(this)
                url(
                    GetVouchersRequest(this)
                )
            }
            // The same unwrapping is repeated on the retry path, so both successful paths return a
            // list built the same way.
            return response.body<VouchersResponse>().data

        } catch (kbe: KbResponseException) {
            if (kbe.response.status.value == 401) {
                if (state.tokenManager.refreshToken()) {
                    AppLogger.info("--- http error 401 received, retrying request")
                    val response = getClient().request {
                        configure(this)
                        url(
                            GetVouchersRequest(this)
                        )
                    }
                    return response.body<VouchersResponse>().data
                }
            }
            AppLogger.error("--- exception au call receive", kbe)
            throw kbe
        }
    }
}
