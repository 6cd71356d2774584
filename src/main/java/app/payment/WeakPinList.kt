/*
 * Supplies the rejected PINs: 1234, 4321, and each digit repeated four times.
 */
package app.payment

object WeakPinList : Function0<List<String>> {
    override fun invoke(): List<String> {
        return listOf("1234", "4321") + (0..9).map { "$it$it$it$it" }
    }
}
