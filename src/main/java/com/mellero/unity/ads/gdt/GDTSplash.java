/*
 * Shows a splash ad in a full-screen FrameLayout added over the Unity activity, then sends
 * SplashComplete when the ad is dismissed or fails. The ad is requested only after a layout pass
 * gives the container more than 400 dp of height. The container is removed before the completion
 * event is sent.
 */
package com.mellero.unity.ads.gdt;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GDTSplash implements SplashADListener {
    private SplashAD ad;
    private FrameLayout adContainer;
    private String posId;
    public GDTSplash(String posId){
        this.posId = posId;
        loadAd();
    }

    private void loadAd() {
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void run() {
                adContainer = new FrameLayout(AdsManager.unityActivity);
                FrameLayout.LayoutParams adLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                AdsManager.unityActivity.addContentView(adContainer, adLayout);

                adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onGlobalLayout() {
                        // Converts the pixel height to dp, rounded to nearest. For example, 1920
                        // pixels at density 3 gives 640 dp and starts the ad, while 1080 pixels at
                        // density 3 gives 360 dp and keeps waiting for another layout pass.
                        int heightDp = (int) (adContainer.getHeight() / AdsManager.unityActivity.getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                        Log.d("GDT", "after layout height=" + heightDp + "dp orientation " + AdsManager.unityActivity.getResources().getConfiguration().orientation);
                        // wait until the container is tall enough before showing the splash
                        if (heightDp > 400){
                            // The listener is removed before initAds, so later layout passes don't
                            // request another splash ad.
                            adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            initAds();
                        }
                    }
                });
            }
        });
    }

    private void initAds() {
        ad = new SplashAD(AdsManager.unityActivity, posId, this);
        // fetchAndShowIn uses the container created in loadAd, so initAds can only run after that
        // container exists.
        ad.fetchAndShowIn(adContainer);
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onNoAD(AdError error) {
        Log.d("GDT", "SplashError "+error.getErrorMsg());
        next();
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADDismissed() {
        Log.d("GDT", "Splash dismissed");
        next();
    }

    @Override
    public void onADTick(long millisUntilFinished) {

    }

    @Override
    public void onADLoaded(long expireTimestamp) {

    }

    private void next() {
        Log.d("GDT", "splash complete");
        // The null check lets only the first of onNoAD or onADDismissed remove the container and
        // send SplashComplete; later calls find adContainer null and do nothing.
        if (adContainer != null) {
            ViewGroup parent = (ViewGroup)adContainer.getParent();
            parent.removeView(adContainer);
            adContainer = null;
            finish();
        }
    }

    private void finish(){
        AdsManager.adsHandler.handleAction("SplashComplete");
    }

}
