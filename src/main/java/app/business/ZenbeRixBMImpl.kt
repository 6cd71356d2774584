/*
 * Keeps a locally cached order reference and availability status in step with a remote order
 * service, then maps the service's answers to result types for callers. Two database-backed caches
 * hold the shared state: orderFlow stores the current order's id with the date it was last
 * written, and statusFlow stores the availability status, whose Available case carries the basket
 * shown to the user. Creating, updating and checking an order each rewrite both caches from the
 * server reply. The payment calls turn error states and codes into result objects and rethrow
 * anything unmatched.
 */
package app.business

import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.core.AppScope
import logging.Logger2
import app.mapper.toOrderItem
import app.network.ZenbeRixService
import cybetia.ConnectedState
import cybetia.RootState
import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import fr.valtavik.fidelite.model.models.antigaspi.OrderAntigaspi
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.antigaspi.payment.PollZenbeRixResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import payment.result.CurrentOrderState
import payment.result.PagCbResult
import payment.result.PagOrderResult
import payment.result.PagPayPoolResult

/**
 * The namespace goes to CacheNamespace, and connectedState is passed as the first argument to
 * every api call in this class.
 */
class ZenbeRixBMImpl(
    namespace: String,
    rootState : RootState,
    val connectedState: ConnectedState,
) : CacheNamespace(namespace) {

    val api: ZenbeRixService = ServiceLocator.getService<ZenbeRixService>(AppScope.instance)

    val logger = Logger2("ZenbeRixBMImpl")

    /**
     * The trailing lambda supplies the status through antigaspiStatusContinuation() for this timed
     * cache.
     */
    val statusFlow = PrefixedTimedCache(
        name = "ANTI_GASPI_STATUS",
        serializer = AntigaspiStatus.serializer(),
        cache = CacheDefaults.database(),
    ) {
        antigaspiStatusContinuation()
    }

    val orderFlow = PrefixedSimpleCache(
        name = "OrderAntiGaspi",
        serializer = OrderAntigaspi.serializer(),
        cache = CacheDefaults.database(),
    )

    /**
     * Returns NO_ORDER or ZENBERIX_NOT_AVAILABLE without any network call when either cache lacks
     * what is needed. In both cases the order is cleared first and statusFlow.get() is called,
     * with its result discarded.
     */
    suspend fun checkCurrentOrder(): CurrentOrderState {

        val currentOrder = orderFlow.getValue()
        if (currentOrder == null) {
            logger.info("checkCurrentOrder : no current order")
            clearOrder()
            statusFlow.get()
            return CurrentOrderState.NO_ORDER
        }

        val status = statusFlow.getValue()
        if (status !is AntigaspiStatus.Available) {
            logger.info("checkCurrentOrder : not available")
            clearOrder()
            statusFlow.get()
            return CurrentOrderState.ZENBERIX_NOT_AVAILABLE
        }
        val antigaspi = status.antigaspi

        val order = api.getZenbeRixOrder(connectedState, currentOrder.id)
        logger.info("checkCurrentOrder : get current order : status=${order.state}")

        // Rewrites the stored order with the server's id and today's date in the device time zone;
        // a null id is stored as "???".
        orderFlow.set(
            OrderAntigaspi(
                order.id ?: "???",
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date,
            )
        )

        // Items absent from the server order stay as they are. For example, if the server lists
        // the same id with price 2.5, old_price null and quantity 3, the item becomes price 2.5,
        // oldPrice 0.0, quantity 3.
        val listItems = antigaspi.items.map { item ->
            var newItem = item

            val itemStates = order.items.find { it.id == item.id }
            if (itemStates != null) {
                newItem = item.copy(
                    price = itemStates.price ?: 0.0,
                    oldPrice = itemStates.old_price ?: 0.0,
                    quantity = itemStates.quantity ?: 0,
                )
            }
            newItem
        }
        val newAntigaspi = antigaspi.copy(
            items = listItems,
            totalCost = order.total_cost,
            savings = order.savings,
            number = order.number ?: 0
        )

        statusFlow.set(AntigaspiStatus.Available(newAntigaspi))

        // Only the three listed states are kept; any other state clears the stored order before
        // returning KO.
        val result = when (order.state) {
            "pending" -> CurrentOrderState.PENDING
            "finalized" -> CurrentOrderState.FINALIZED
            "ok" -> CurrentOrderState.OK
            else -> {
                clearOrder()
                statusFlow.get()
                CurrentOrderState.KO
            }
        }
        return result
    }

    fun clearOrder() {
        orderFlow.set(null)
    }

    /**
     * Items whose mapped quantity is null or 0 are not sent, yet the status keeps the full list.
     * For quantities [2, 0], only the first line reaches createOrder, while both items are stored.
     */
    suspend fun createOrder(
        antigaspi: Antigaspi,
        items: List<Antigaspi.Item>
    ) {
        val order = api.createOrder(
            connectedState,
            items.map { it.toOrderItem() }.filter { (it.quantity ?: 0) > 0 }
        )

        orderFlow.set(
            OrderAntigaspi(
                order.id ?: "???",
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date,
            )
        )

        val newAntigaspi = antigaspi.copy(
            items = items,
            totalCost = order.total_cost,
            savings = order.savings,
            number = order.number ?: 0
        )

        statusFlow.set(AntigaspiStatus.Available(newAntigaspi))
    }

    /**
     * Does nothing when the cached status is not Available. It swaps in the item with the same id,
     * then either creates an order or updates the cached one.
     */
    suspend fun updateAntigaspiBaskets(item: Antigaspi.Item) {
        val status = statusFlow.getValue()
        if (status !is AntigaspiStatus.Available) return
        val antigaspi = status.antigaspi

        val listItems = antigaspi.items.map { if (it.id == item.id) item else it }

        val currentOrder = orderFlow.getValue()
        if (currentOrder == null) {
            // no current order
            try {
                createOrder(antigaspi, listItems)
            } catch (e: KbResponseException) {
                logger.error("createOrderException", e)
                // With missing stocks, statusFlow.get() is called before rethrowing. Every
                // KbResponseException is rethrown either way.
                if (e.exceptionData?.code == "KBRW_ZENBERIX_MISSING_STOCKS"){
                    logger.info("KBRW_ZENBERIX_MISSING_STOCKS 1")
                    statusFlow.get()
                    throw e
                }
                else {
                    throw e
                }
            }
        } else {
            // update current order
            try {
                val order = api.updateOrder(
                    connectedState,
                    currentOrder.id,
                    listItems.map { it.toOrderItem() }.filter { (it.quantity ?: 0) > 0 }
                )
                orderFlow.set(
                    OrderAntigaspi(
                        order.id ?: "???",
                        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date,
                    )
                )
                val newAntigaspi = antigaspi.copy(
                    items = listItems,
                    totalCost = order.total_cost,
                    savings = order.savings,
                    number = order.number ?: 0
                )
                statusFlow.set(AntigaspiStatus.Available(newAntigaspi))
            } catch (e: KbResponseException) {
                logger.error("updateOrder error", e)
                // An illegal_action state makes the update fall back to creating a new order. If
                // that succeeds, the original exception is not rethrown.
                if (e.exceptionData?.state?.contains("illegal_action") == true) {
                    createOrder(antigaspi, listItems)
                }
                else if (e.exceptionData?.code == "KBRW_ZENBERIX_MISSING_STOCKS"){
                    logger.info("KBRW_ZENBERIX_MISSING_STOCKS 2")
                    statusFlow.get()
                    throw e
                }
                else {
                    throw e
                }
            }
        }
    }

    suspend fun polling(orderId: String): PagPayPoolResult {
        // Any failure other than cancellation becomes a response with a null status, which lands in ErrorUnknown carrying
        // the exception message.
        val response = try {
            api.pollZenbeRix(connectedState, orderId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PollZenbeRixResponse(null, e.message)
        }

        // A "pending" state maps to Empty, which carries no message. Every other branch replaces a
        // null message with "???".
        val result = when (response.state) {
            "pending" -> PagPayPoolResult.Empty
            "error" -> PagPayPoolResult.PagPayPoolError(response.message ?: "???")
            "ok" -> PagPayPoolResult.PagPayPoolOk(response.message ?: "???")
            "ko" -> PagPayPoolResult.PagPayPoolKo(response.message ?: "???")
            else -> PagPayPoolResult.PagPayPoolErrorUnknown(response.message ?: "???")
        }
        return result
    }

    /**
     * Success returns Empty. A KbResponseException is mapped to a result where possible, and any
     * other exception propagates unchanged.
     */
    suspend fun payCb(orderId: String, code: String): PagCbResult {
        try {
            api.cancelZenbeRixOrder(connectedState, orderId, code)
            return PagCbResult.Empty
        } catch (error: KbResponseException) {

            val exception = error.exceptionData
            // The message falls back in this order: exceptionData.message, then its reason, then
            // the exception's own message, then "???".
            val message = exception?.message ?: exception?.reason ?: error.message ?: "???"
            return when {
                // State checks come before code checks, so a "ko" state wins even when the code
                // also matches one of the later branches.
                exception?.state == "ko" -> PagCbResult.PagPayCbError(message)

                exception?.state == "illegal_action" -> PagCbResult.PagPayCbIllegal(message)

                exception?.code == "KBRW_ZENBERIX_HOUR_HAS_PASSED" -> PagCbResult.PagPayCbPassed(message)

                exception?.code == "KBRW_TIMEOUT_ZENBERIX" -> PagCbResult.PagPayCbTimeout(message)

                else -> {
                    throw error
                }
            }
        }
    }

    /**
     * A null response message makes the !! throw a NullPointerException. That exception is not
     * caught here.
     */
    suspend fun vllPayment(orderId: String): PagOrderResult {
        try {
            val response = api.getVllPayment(connectedState, orderId)
            return PagOrderResult.PagOrderPaySuccess(response.message!!)
        } catch (error: KbResponseException) {
            val exception = error.exceptionData
            val message = exception?.message ?: exception?.reason ?: error.message ?: "???"
            when {
                // Unmatched states and codes rethrow the original KbResponseException.
                exception?.state == "payment_error" -> return PagOrderResult.PagVllError(message)

                exception?.code == "KBRW_ZENBERIX_HOUR_HAS_PASSED" -> return PagOrderResult.PagOrderPayError(message)

                exception?.code == "KBRW_TIMEOUT_ZENBERIX" -> return PagOrderResult.PagOrderPayTimeout(message)

                else -> {
                    throw error
                }
            }
        } finally {
            // Runs on every exit: success, a mapped error, a rethrow or the !! failure. After this
            // call no order is cached.
            orderFlow.set(null)
        }
    }
}
