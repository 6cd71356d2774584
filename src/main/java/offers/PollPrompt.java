package offers;

/** The store-review prompt's parts, as its flow takes them. */
public final class PollPrompt {
  private PollPrompt() {}

  /** What the prompt's negative answer runs: a Kotlin function, as its handlers take it. */
  public interface DismissAction extends kotlin.jvm.functions.Function0<kotlin.Unit> {}
}
