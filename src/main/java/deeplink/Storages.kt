package deeplink

/** The wallet's store, as the app's modules register it. */
interface WalletStorage

/** The coupons' store, as the app's modules register it. */
interface CouponStorage
