/*
 * Immutable choice of one string among items, defaulting to the first.
 */
package com.ei.mp.sdkv2.internal

data class Selection2(
    val items: List<String> = emptyList(),
    val selected: String? = items.firstOrNull(),
    val allowed: Boolean = true
) {

    /**
     * Choosing another listed item clears allowed; the current or an unknown item returns this.
     */
    fun select(item: String): Selection2 =
            if (item != selected && item in items) Selection2(items, item, false)
            else this

    override fun toString(): String = "fr(d=$items, e=$selected, a=$allowed)"

}
