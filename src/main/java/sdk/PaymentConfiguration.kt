package sdk

import java.io.Serializable

/**
 * The options a caller hands to the card SDK's payment screen; built from a Builder and passed
 * whole as an intent extra.
 */
class PaymentConfiguration(builder: Builder) : Serializable {
    /** Whether the card form asks for the CVV as a required field. */
    val uxConfig: Boolean = builder.uxConfig

    class Builder {
        var uxConfig: Boolean = false
    }
}

typealias SdkConfig = PaymentConfiguration
