// Stand-in for Google Mobile Ads (not served by the registries; an ad service is not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads: isLoaded stays false, so every screen opens at once. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // Called before loadAd returns; the SDK reports load results later, asynchronously.
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
