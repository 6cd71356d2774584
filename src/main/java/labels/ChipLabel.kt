package labels

import prompt.ImageWithFallback

/** A filter chip's label: its logo, its text and the number of stores that it gives, where one is known. */
class ChipLabel(val image: ImageWithFallback, val text: String, val count: Int? = null)
