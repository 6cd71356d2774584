/*
 * Enumerates the card types a FidelityCard can hold, mapped to lowercase wire strings.
 */
package fr.valtavik.fidelite.model.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each constant carries its serialized string; unknown values fail.
 */
@Serializable
enum class CardType {
    @SerialName("fid") FID,
    @SerialName("fid_salarie") FID_SALARIE,
    @SerialName("bca") BCA,
    @SerialName("bca_salarie") BCA_SALARIE,
    @SerialName("bca_gold") BCA_GOLD,
    /**
     * The constant name puts SALARIE before GOLD, while the wire string has them the other way
     * round.
     */
    @SerialName("bca_gold_salarie") BCA_SALARIE_GOLD,
    @SerialName("none") NONE;
}
