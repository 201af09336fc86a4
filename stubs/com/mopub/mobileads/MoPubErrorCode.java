package com.mopub.mobileads;

/**
 * Stand-in for the MoPub mediation SDK: the results adapters report.
 */
public enum MoPubErrorCode {
    NETWORK_NO_FILL,
    INTERNAL_ERROR,
    UNSPECIFIED,
    ADAPTER_INITIALIZATION_SUCCESS
}
