/*
 * Starts AdsManager in onCreate with values read from the launching intent and prints each client
 * callback to standard output under its own name, so a runner can read the plug-in's replies as
 * text lines.
 */
package com.mellero.unity.example;

import android.app.Activity;
import android.os.Bundle;

import com.mellero.unity.ads.AdsManager;

/**
 * Stands in for the Unity game's activity: it starts the plug-in the way a game does and prints
 * each callback as a line.
 */
public class GameActivity extends Activity {
    /**
     * Public so a harness holding the activity can call the plug-in through it; each activity
     * instance gets its own manager.
     */
    public final AdsManager ads = new AdsManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to false, 0 and null.
        ads.init(this, new AdsManager.IAdsClient() {
            public void OnPrivacyClosed() { System.out.println("OnPrivacyClosed"); }
            public void OnSplashComplete() { System.out.println("OnSplashComplete"); }
            public void OnAdLoaded(String type) { System.out.println("OnAdLoaded " + type); }
            public void OnRewarded() { System.out.println("OnRewarded"); }
            public void OnRewardedClosed() { System.out.println("OnRewardedClosed"); }
            public void OnRewardedShow() { System.out.println("OnRewardedShow"); }
            public void OnInterstitialShow() { System.out.println("OnInterstitialShow"); }
            public void OnInterstitialClosed() { System.out.println("OnInterstitialClosed"); }
            public void OnError(String msg) { System.out.println("OnError " + msg); }
        }, getIntent().getBooleanExtra("test", false), getIntent().getIntExtra("orientation", 0),
                getIntent().getStringExtra("url"));
    }
}
