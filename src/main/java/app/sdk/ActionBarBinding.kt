package app.sdk

/** The parcel's step is written and read as text the same way as its type code. */
typealias ActionBarBinding = types.TypeCodeNames
