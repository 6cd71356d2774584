/*
 * Tag preferences that are observed as a flow, saved by a suspending call and switched on or off.
 */
package faq;

import app.cache.ResourceFlow;

import java.util.List;

public interface PreferenceSyncer {
    ResourceFlow observeTags();

    Object saveTags(List<String> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void setEnabled(boolean enabled);
}
