// Stand-in for Google Mobile Ads (not served by the registries; an ad service is not rebuilt).
package com.google.android.gms.ads;

/** An ad request; the stand-in has no ads to fill it with. */
public class AdRequest {
    /** The error code that every load reports: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /**
         * The device id is dropped here, whereas the SDK's builder records it so that device gets
         * test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
