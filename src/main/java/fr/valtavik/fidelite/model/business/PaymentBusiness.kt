package fr.valtavik.fidelite.model.business

/** The session's payment business object under the name that the connected state gives it. */
typealias PaymentBusiness = PaymentBMImpl
