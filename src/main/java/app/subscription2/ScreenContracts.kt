package app.subscription2

import tech.skot.core.components.SKScreenVC

/** The view contract of the in-store subscription card screen ([InStoreFidelityProxy]). */
interface ScreenProxy : SKScreenVC

/** The view contract of the in-store subscription barcode screen ([InStoreBarcodeScreen]). */
interface InStoreBarcode : SKScreenVC
