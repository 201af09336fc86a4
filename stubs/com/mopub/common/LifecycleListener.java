package com.mopub.common;

/**
 * Stand-in for the MoPub mediation SDK: activity lifecycle calls an adapter may want.
 */
public interface LifecycleListener {
}
