package faq;

/**
 * Loads one string, which it delivers through the continuation.
 */
public interface TextLoader {
    Object loadText(gn.d_2<? super String> continuation);
}
