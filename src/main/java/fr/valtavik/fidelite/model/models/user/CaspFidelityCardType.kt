package fr.valtavik.fidelite.model.models.user

import kotlinx.serialization.Serializable

/** The loyalty card's support: the payment screens show its picture and pick the barcode mode from it. */
@Serializable
enum class CaspFidelityCardType { Mobile, Plastic, Other, Tuluus, Tuluus4X, Unknown }
