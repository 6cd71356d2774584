package subscription2

/** Told whether the user confirmed managing the subscription ([app.subscription.TrueCallback], [app.subscription.FalseCallback]). */
typealias OnConfirmManage = (Boolean) -> Unit
