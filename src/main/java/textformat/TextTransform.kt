package textformat

/** A rule that puts a typed text in its form (a form field's text rule). */
fun interface TextTransform {
    fun transform(text: String): String

    /** The form that the whole text must have to be valid; none takes any text. */
    val regex: Regex? get() = null
}
