// Stand-in for Google Mobile Ads (not served by the registries; an ad service is not rebuilt).
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener. */
public class InitializationStatus {
}
