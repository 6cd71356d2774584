/*
 * Decodes a payload whose required data field holds the voucher list.
 */
package fr.valtavik.fidelite.model.network.models.user

import kotlinx.serialization.Serializable

@Serializable
data class VouchersResponse(val data: List<Voucher>)
