/*
 * Immutable card record built from a SequestedCard; the private primary constructor leaves the
 * SequestedCard constructor as the public way to create one.
 */
package com.ei.mp.sdkv2.internal

data class DataCard private constructor(
    val hpan: String,
    val pcipan: String?,
    val expirationMonth: String?,
    val expirationYear: String?,
    val cardName: String?,
    val scheme: String?,
    val cardHolder: String?,
    val availableSchemes: List<String>,
) {
    /**
     * Copies fields one to one, renaming idHpan to hpan and cardHolderName to cardHolder.
     */
    constructor(card: SequestedCard) : this(
        hpan = card.idHpan,
        pcipan = card.pcipan,
        expirationMonth = card.expirationMonth,
        expirationYear = card.expirationYear,
        cardName = card.cardName,
        scheme = card.scheme,
        cardHolder = card.cardHolderName,
        availableSchemes = card.availableSchemes,
    )

}
