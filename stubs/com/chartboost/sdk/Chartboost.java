/*
 * Stand-in for the Chartboost ad SDK, which is not available here. It has only the members that
 * MainActivity calls and shows no ads: nothing is ever cached, and back is never consumed.
 */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

    private static final Chartboost INSTANCE = new Chartboost();

    public static Chartboost sharedChartboost() {
        return INSTANCE;
    }

    public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean hasCachedInterstitial(String location) {
        return false;
    }

    public void showInterstitial() {
    }

    public void showInterstitial(String location) {
    }

    public void cacheInterstitial(String location) {
    }
}
