// The app's log under the name and calls that the receipt rows give it: a tag, then the lines under it.
package xs

object Logger {
    private var tag = "App"

    fun tag(tag: String) {
        this.tag = tag
    }

    fun log(message: String) = logging.Logger2(tag).log(message)
}
