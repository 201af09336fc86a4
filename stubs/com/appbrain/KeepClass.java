package com.appbrain;

/**
 * Stand-in for the AppBrain ad SDK: marks classes the SDK loads by name.
 */
public interface KeepClass {
}
