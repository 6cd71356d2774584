package app.business

/** The Scan Express session under the names that cybetia and the session's pieces here give it. */
typealias CalbeRixSession = fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl

typealias CalbeRixSessionBMImpl = fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl
