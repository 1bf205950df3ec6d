// Stand-in for Google Mobile Ads (not served by the registries; an ad service is not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner that never fills: every load reports onAdFailedToLoad, so the screen goes on without it. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, this load needs no unit id or size set first, and the request is ignored;
     * the failure is posted, so it arrives after loadAd returns.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            post(() -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }

    /** Nothing to free: this banner holds no web view or refresh timer. */
    public void destroy() {
    }
}
