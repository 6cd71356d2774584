/*
 * Exception type carrying a message, for failed store lookups by id.
 */
package fr.valtavik.fidelite.screens.calberix

class FindStoreByStoreIdException(message: String) : Exception(message)
