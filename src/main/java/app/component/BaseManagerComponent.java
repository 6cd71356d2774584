package app.component;

import com.rallarex.basemanager.Logger2;

/**
 * The beacon SDK's manager component: what the SDK's start takes from it.
 */
public interface BaseManagerComponent {

    Logger2 createBaseManager();
}
