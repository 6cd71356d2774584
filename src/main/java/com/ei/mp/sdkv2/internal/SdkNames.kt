package com.ei.mp.sdkv2.internal

// The SDK's other names for its own request and response bodies, one class each.
typealias PaymentServiceResponse = CardResult2
typealias TokenParams = Credentials
typealias TokenResult = ServerResponse
typealias TokenLookupRequest = AuthenticatedPayment
typealias FailureRecord = ErrorDetails
typealias CardResult2Wrapper = Cres
typealias PaymentRequest = PaymentOrder
typealias CardPayload = Payment
typealias CardResult = PaymentCard
typealias ThreeDsData = OrderWrapper
typealias Loader<T, P> = ResultMapper<T, P>
typealias AcsErrorMessage = ACSErrorMessage
typealias ProtocolMessageType = MessageType

/** A pull-to-refresh listener that runs [onRefresh], as the Scan Express basket's list takes it. */
class SwipeRefreshListener(private val onRefresh: () -> Unit) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = onRefresh.invoke()
}
