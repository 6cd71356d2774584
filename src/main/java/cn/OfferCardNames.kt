// Kotlin's empty list under the short compiled name that the type A offer card's free offer use gives it.
package cn

object v_2 {
    val a: List<Pair<String, String>> = emptyList()
}
