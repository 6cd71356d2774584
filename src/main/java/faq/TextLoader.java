/*
 * Loads a string through a suspending call.
 */
package faq;

public interface TextLoader {
    Object loadText(kotlin.coroutines.Continuation<? super String> continuation);
}
