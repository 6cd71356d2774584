package fr.valtavik.fidelite.model.models.store

import kotlinx.serialization.Serializable

@Serializable
enum class StoreType {
    Supermarket,
    Geant,
    Hyperfrais,
    ProxisLePetitCasino,
    ProxisCasinoShop,
    PetitCasino,
    Spar,
    Vival,
    Le4,
    CasinoBio,
    PauseDej,
    CasinoShopping,
    Eurospar,
    Unknown
}
