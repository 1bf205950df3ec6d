// Stand-in for Google Mobile Ads (not served by the registries; an ad service is not rebuilt).
package com.google.android.gms.ads;

/** Callbacks of a banner or interstitial; the stand-in only ever reports a failed load. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
