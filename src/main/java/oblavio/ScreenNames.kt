package oblavio

// The paperless receipts screen under the name that its callers give it.

typealias DematConsentScreen = OblaVioScreen
