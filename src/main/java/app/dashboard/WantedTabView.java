/*
 * View contract for the wanted tab screen. It exposes its sub-tab setting item, accepts items and
 * messages, and receives lifecycle callbacks. It nests ScrollState, an immutable value holding a
 * single scroll offset.
 */
package app.dashboard;

import app.actions.LifecycleCallback;
import app.ui2.SettingItemVC;
import tech.skot.core.components.SKScreenVC;
import design.DrawableRef;

public interface WantedTabView extends SKScreenVC, LifecycleCallback {
    SettingItemVC getSubTab();

    void setItems(DrawableRef cache);

    void showMessage(String msg);

    final class ScrollState {
        public final int scrollOffset;

        public ScrollState(int scrollOffset) {
            this.scrollOffset = scrollOffset;
        }

        public String toString() {
            // For an offset of 120 this prints State(scroll=120).
            return new StringBuilder("State(scroll=").append(this.scrollOffset).append(')').toString();
        }

        public int hashCode() {
            // The offset serves as the hash itself, so two states with the same offset always hash
            // alike, as equals requires.
            return this.scrollOffset;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScrollState)) {
                return false;
            }
            ScrollState scrollState = (ScrollState) obj;
            return this.scrollOffset == scrollState.scrollOffset;
        }
    }
}
