/*
 * Marker interface that adds no members to LifecycleOwner.
 */
package com.ei.mp.sdkv2.internal;

import androidx.lifecycle.LifecycleOwner;

public interface ActivityLifecycleOwner extends LifecycleOwner {
}
