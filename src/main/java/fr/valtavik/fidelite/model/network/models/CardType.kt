package fr.valtavik.fidelite.model.network.models

import kotlinx.serialization.Serializable

/**
 * Constant names are the serialized strings, so renaming one breaks decoding; unknown values fail.
 */
@Serializable
enum class CardType {
    fid,
    fid_salarie,
    bca,
    bca_salarie,
    bca_gold,
    bca_gold_salarie,
    none;
}
