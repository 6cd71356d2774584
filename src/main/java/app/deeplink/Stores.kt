package app.deeplink

// The stores' contracts under the names their implementations give them (EmptyStringTable, EmptyPalette).
interface WalletStore : deeplink.WalletStorage
interface StyleSet : deeplink.CouponStorage
typealias CouponStore = EmptyPalette
