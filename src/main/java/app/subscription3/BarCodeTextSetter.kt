package app.subscription3

import app.widget.BarCodeUtils

/** Shows the code as a barcode image and as text. */
class BarCodeTextSetter(private val holder: BarCodePopin) : (String) -> Unit {

    override fun invoke(code: String) {
        holder.javaClass
        val binding = holder.binding
        val invoke = BarcodeImageSetter(holder)
        val barCode = binding.barCode
        // The image arrives through BarcodeImageSetter. The text label is set after showBarCode
        // returns.
        BarCodeUtils.showBarCode(barCode, code, invoke)
        binding.txtCode.text = code
    }
}
