package consumer;

/** A wallet consumer's title. */
public enum ActionBarBinding {
    MR,
    MRS
}
