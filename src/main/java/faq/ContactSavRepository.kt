package faq

import app.cache.ObservableState
import app.fidelity.model.SendResult
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Account operations of the FAQ contact screens, backed by the connected state.
 */
class ContactSavRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : AccountSource,
    CoroutineScope {

    /**
     * A null title is sent as an empty string, so the account source never receives null.
     */
    override suspend fun updateAccount(title: String?) {
        connectedState.faqBusiness.saveCommentSAV(title ?: "")
    }

    override suspend fun loadAccount(): SendResult? {
        return connectedState.faqBusiness.sendCustomerServiceRequest()
    }

    override fun getStateFlow(): ObservableState<*> {
        return ioDispatcher
    }

    /**
     * The FAQ state is read once, at construction, and then always returned by
     * getStateFlow.
     */
    private val ioDispatcher =
        connectedState.faqBusiness.faqState
}
