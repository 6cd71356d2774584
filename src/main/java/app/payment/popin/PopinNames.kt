package app.payment.popin

/** The payment barcode's view contract, under the name that the view injector's subscription builder gives it. */
typealias LyfBarcodeSpec = payment.popin.LyfBarcodeContract
