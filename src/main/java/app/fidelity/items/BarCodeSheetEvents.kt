package app.fidelity.items

import tech.skot.core.components.SKScreenVC

/** The view contract of a voucher's barcode sheet ([BarCodeSheetItem]). */
interface BarCodeSheetEvents : SKScreenVC
