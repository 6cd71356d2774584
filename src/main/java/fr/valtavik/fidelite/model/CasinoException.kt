/*
 * Open base exception that passes its nullable message and cause to Exception.
 */
package fr.valtavik.fidelite.model

open class CasinoException(
    open val errorMessage: String?,
    override open val cause: Throwable?,
) : Exception(errorMessage, cause)
