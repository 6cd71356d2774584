package app.subscription3

/** Sets the text on the duration label. */
class MessageTextSetter(private val holder: SavingsPopinView) : (String) -> Unit {

    /**
     * Each call overwrites the duration label with the latest message.
     */
    override fun invoke(message: String) {
        holder.javaClass
        holder.binding.durationLabel.text = message
    }
}
