package app.core

import java.security.Provider
import javax.crypto.Cipher

/**
 * The card brands' rules (companion). The class body's library parts (an analytics flag supplier and a
 * cipher factory, under obfuscated library names that no served library exports) are left out of the
 * build, kept below as comments: see README.
 */
open class CardSupport {

    companion object {
        @JvmField
        val INSTANCE = CardSupport()

        @JvmStatic
        val String.isCard: Boolean
            get() = setOf("VISA", "VI", "NA", "CB", "CP").contains(this)

        /** Whether a card of [network] shows the Visa logo: [isCard] under the name the card preview asks it by. */
        @JvmStatic
        fun isVisa(network: String): Boolean = network.isCard

        @JvmStatic
        fun <E : Enum<E>> Set<E>.multiplePicker(singleChoiceLimit: E, reset: E, selected: Any?, singleChoice: Boolean): Any? {
            // In single-choice mode the set supplies a default, with singleChoiceLimit taking
            // priority over reset. An existing selection is kept, except that reset is cleared to
            // null when the set holds singleChoiceLimit.
            return if (singleChoice) {
                val item = when {
                    contains(singleChoiceLimit) -> singleChoiceLimit
                    contains(reset) -> reset
                    else -> null
                }
                when {
                    item == singleChoiceLimit && selected == reset -> null
                    selected == null -> item
                    else -> selected
                }
            } else {
                (if (selected != null) (this + selected).toSet() else this).toList()
            }
        }
    }

/*
    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ma_2.b.d0().N0().toInt()
    }

    /**
     * A null provider lets the JCA pick the first installed provider that supports the algorithm,
     * in preference order.
     */
    override fun a(algorithm: String, provider: Provider?): Any {
        return if (provider == null) {
            Cipher.getInstance(algorithm)
        } else {
            Cipher.getInstance(algorithm, provider)
        }
    }
*/
}
