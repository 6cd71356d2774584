package business

/** The session's business objects under the names that the states give them; each is written in app/business. */
typealias UserBusiness = app.business.UserBMImpl
typealias StoreBusiness = app.business.StoreBusinessImpl
typealias CatalogBusiness = app.business.CatalogBMImpl
typealias SubscriptionBusiness = app.business.SubscriptionBMImpl
typealias ShoppingListBusiness = app.business.ShoppingListBMImpl
typealias ScanExpressBusiness = app.business.CalbeRixBMImpl
typealias OffersBusiness = app.business.OffersBMImpl
typealias AntiWasteBusiness = app.business.ZenbeRixBMImpl
typealias FaqBusiness = app.business.FaqBMImpl
typealias AccountBusiness = app.business.LoginSignUpBMImpl
typealias LocationBusiness = app.business.LocationBMImpl
typealias ReminderBusiness = app.business.NetworkBMImpl
