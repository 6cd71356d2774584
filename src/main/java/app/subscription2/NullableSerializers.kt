package app.subscription2

/** What the subscription payment choice's model offers: its payment infos, as they change. */
interface NullableSerializers {
    val subscriptionSelectPaymentInfos: Any
}
