/*
 * Bridges a Unity game to ad SDKs: Unity calls init and the ad methods, and ad events come back
 * through a Handler as IAdsClient callbacks. init counts launches and, on the first launch, shows
 * the privacy dialog, whose OK button later triggers loadConfig. Otherwise loadConfig runs at
 * once. loadConfig reads a cached config file, starts an asynchronous remote fetch and covers the
 * screen with a loading overlay. A cached config is applied immediately, while a remote config is
 * applied only when no cache exists and is otherwise just saved for the next launch. The activity,
 * singleton and handler are static and set by init, so init must run before any other call.
 */
package com.mellero.unity.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mellero.unity.ads.gdt.GDTPermissionFragment;
import com.mellero.unity.ads.protocol.ICloseDlgListener;
import com.mellero.unity.ads.protocol.ProtocolDialog;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * provide a simple interface for interact with unity3d.
 */
public class AdsManager implements ProtocolDialog.ProtocalDialogCallback, ICloseDlgListener {

    private static final String TAG = "AdsUnity";
    /**
     * App-private file holding the last valid remote config; loadConfig reads it back on later
     * launches.
     */
    private static final String CONFIG_FILE = "adsConfig.txt";
    /**
     * True only when the dialog was opened through ShowProtocol; okCallback then just reports
     * PrivacyClosed instead of loading the config.
     */
    private boolean requestProtocolByUser = false;

    /**
     * Overwritten by every requestScreenOrientation call, so only the latest caller is notified.
     */
    private static IScreenOrientationChanged orientationChangedCallback;

    /**
     * A non-empty url passed to init replaces this; loadRemoteConfig appends the package and
     * version text, the sdk parameter, a random value and any test parameters directly to it.
     */
    private String serverUrl = "https://config.example/ads/?";
    /**
     * Persisted launch count; init reads it, adds one and stores it, so the first launch sees 1.
     */
    public static int playedCount = 0;
    private IAdsClient client;
    // Until a config is read this empty setting is invalid, so the ad calls below do nothing.
    private AdsSetting adsSetting = new AdsSetting();
    /**
     * Set by loadConfig once the cached file is read; it decides whether a remote result is
     * applied or only cached.
     */
    private boolean useLocal;

    /**
     * Overlay added by showLoadingBar and removed and nulled by removeLoading.
     */
    private FrameLayout loadingContainer;

    /**
     * judge whether to back ground
     * @return true if background,else false
     */
    public boolean isAppBackground() {
        // The app counts as foreground only if a running process named like the package has
        // foreground importance; a null process list counts as background.
        ActivityManager activityManager = (ActivityManager) unityActivity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return true;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {

            if (appProcess.processName.equals(unityActivity.getPackageName())
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
        }
        return true;
    }

    public interface IPermissionRequestResult {
        void onPermissionResults(String[] permissions, int[] results);
    }

    /**
     * Called a fixed one second after requestScreenOrientation, not when the rotation actually
     * finishes.
     */
    public interface IScreenOrientationChanged {
        void onOrientationChanged();
    }


    /*
     * unity 通过这里的方法监听广告触发的事件
     */
    public interface IAdsClient {
        /**
         * AdsHandler.handleMessage calls each of these for one action string, on the looper the
         * handler was built with.
         */
        void OnPrivacyClosed();

        void OnSplashComplete();

        void OnAdLoaded(String type);

        void OnRewarded();

        void OnRewardedClosed();

        void OnRewardedShow();

        void OnInterstitialShow();

        void OnInterstitialClosed();

        void OnError(String msg);
    }

    /**
     * protocol dialog callback ok
     */
    @Override
    public void okCallback(boolean isOkClick) {

        // On the first-launch path, loading is delayed by 2 s, and loadConfig is then moved onto
        // the UI thread. The user-opened path loads nothing and only forwards PrivacyClosed.
        if (!requestProtocolByUser) {

            Log.d(TAG, " on confirmed and thread id is " + Thread.currentThread().getId());
            // new Handler() binds to the calling thread's looper, so this callback needs a thread
            // that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    unityActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadConfig();
                        }
                    });
                }
            }, 2000);
        } else {
            adsHandler.handleAction("PrivacyClosed");
        }
    }

    /**
     * protocal dlg callback cancel the click
     */
    @Override
    public void cancelCallback() {
        // Declining the privacy terms closes the Unity activity.
        unityActivity.finish();
    }

    /**
     * close dlg callback
     */
    @Override
    public void onCloseDlg() {
        unityActivity.finish();
    }

    /**
     * Uses the static unityActivity, so init must have run. new Handler() needs a looper on the
     * calling thread.
     */
    public static void requestScreenOrientation(int orientation, IScreenOrientationChanged callback) {
        orientationChangedCallback = callback;
        unityActivity.setRequestedOrientation(orientation);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                unityActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orientationChangedCallback.onOrientationChanged();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Null until init; static so other code can post events that reach Unity.
     */
    public static AdsHandler adsHandler;

    /**
     * Set by init; handleMessage uses it to remove the overlay on SplashComplete.
     */
    public static AdsManager instance;
    /**
     * Makes a second init on the same object a no-op.
     */
    private boolean inited = false;
    public static Activity unityActivity;
    /**
     * orientation and testMode are stored because loadConfig may run later, from okCallback, and
     * passes them to loadRemoteConfig.
     */
    private int orientation;
    private boolean testMode;
    private final String SDK_VERSION = "&sdk=1.0.0";

    public AdsManager() {

    }

    /**
     * An empty or null url keeps the default base. The url is replaced even when init then returns
     * early.
     */
    public void init(final Activity activity, IAdsClient client, final boolean testMode, final int orientation, String url) {
        if (!TextUtils.isEmpty(url)) {
            serverUrl = url;
        }
        init(activity, client, testMode, orientation);
    }

    public void init(final Activity activity, final IAdsClient client, final boolean testMode, final int orientation) {
        if (inited) {
            return;
        }
        OrientationDetector.getInstance().init(activity);
        instance = this;

        inited = true;
        // Events are delivered on the thread that called init, so that thread needs a Looper.
        adsHandler = new AdsHandler(client, Looper.myLooper());

        this.client = client;
        unityActivity = activity;


        SharedPreferences preferences = unityActivity.getSharedPreferences("papo_ads_playcount", Context.MODE_PRIVATE);
        playedCount = preferences.getInt("count", 0);
        playedCount++;
        // commit writes synchronously, so the count is stored before any ad code runs.
        preferences.edit().putInt("count", playedCount).commit();


        this.testMode = testMode;
        this.orientation = orientation;

        Log.d(TAG, "play count " + playedCount);


        SharedPreferences pf = unityActivity.getSharedPreferences("papo_privacy", Context.MODE_PRIVATE);
        boolean showed = pf.getBoolean("showed", false);
        // On the first launch the config is not loaded here; okCallback loads it after the user
        // accepts.
        if (!showed) {
            requestProtocolByUser = false;
            showProtocol();
            // The flag is written right after the dialog is posted, before the user answers. A
            // later launch therefore goes straight to loadConfig whatever the answer was.
            pf.edit().putBoolean("showed", true).commit();
        } else {
            loadConfig();
        }

    }

    /**
     * show protocol
     */
    public void ShowProtocol() {
        // Marks the dialog as user-requested, so accepting it only notifies Unity.
        requestProtocolByUser = true;
        showProtocol();
    }

    /**
     * Built on the UI thread with this object as both button and close listener; touching outside
     * cannot dismiss it.
     */
    private void showProtocol() {
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                View customView = LayoutInflater.from(unityActivity).inflate(R.layout.protocol_dialog_content, null, false);
                final ProtocolDialog protocolDialog = new ProtocolDialog(unityActivity, unityActivity.getString(R.string.protocol_title), customView);
                protocolDialog.setCallback(AdsManager.this);//设置按键点击的回调接口
                protocolDialog.setICloseDlgListener(AdsManager.this);
                protocolDialog.setCanceledOnTouchOutside(false);//点击外部不消失
                protocolDialog.show();
            }
        });
    }

    /**
     * Order matters: reading the cache first sets useLocal before the asynchronous remote
     * callbacks check it. The overlay is shown before initAds, so a SplashComplete from an invalid
     * setting can remove it.
     */
    private void loadConfig() {
        useLocal = false;
        //先读本地广告信息
        try {
            FileInputStream inputStream = unityActivity.openFileInput(CONFIG_FILE);
            // available() is taken as the whole file size and read in one call.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String config = new String(buffer, Charset.forName("utf-8"));
            useLocal = true;
            adsSetting = AdsSetting.parse(config);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadRemoteConfig(testMode, orientation);
        showLoadingBar();

        if (useLocal) {
            initAds();
        }

    }

    /**
     * Turns action strings carried in message Bundles into IAdsClient calls on this handler's
     * looper; unknown actions are ignored.
     */
    public static class AdsHandler extends Handler {

        private IAdsClient client;

        public AdsHandler(IAdsClient client, Looper looper) {
            super(looper);
            this.client = client;
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // All three senders below set an action key; a message without one would make this
            // switch throw.
            switch (data.getString("action")) {
                case "SplashComplete":
                    // Splash completion also clears the loading overlay through the static
                    // instance.
                    instance.removeLoading();
                    client.OnSplashComplete();
                    break;
                case "InterstitialClosed":
                    client.OnInterstitialClosed();
                    break;
                case "InterstitialShow":
                    client.OnInterstitialShow();
                    break;
                case "VideoClosed":
                    client.OnRewardedClosed();
                    break;
                case "VideoShow":
                    client.OnRewardedShow();
                    break;

                case "Reward":
                    client.OnRewarded();
                    break;
                case "error":
                    client.OnError(data.getString("error"));
                    break;
                case "AdLoaded":
                    client.OnAdLoaded(data.getString("type"));
                    break;
                case "PrivacyClosed":
                    client.OnPrivacyClosed();
                    break;
            }
        }

        /*
         * provide a simple interface to invoke handler
         */
        public void handleAction(String action) {
            // Lets background threads, such as the OkHttp callbacks, reach Unity on the handler's
            // thread.
            Log.d(TAG, "handler handle action " + action);
            Message message = Message.obtain();
            Bundle args = new Bundle();
            args.putString("action", action);
            message.setData(args);
            this.sendMessage(message);
        }

        /**
         * Same as handleAction but also carries the loaded ad type, which OnAdLoaded receives.
         */
        public void onAdLoaded(String type) {
            Message message = Message.obtain();
            Bundle args = new Bundle();
            args.putString("action", "AdLoaded");
            args.putString("type", type);
            message.setData(args);
            this.sendMessage(message);
        }


        /**
         * Carries the error text, which OnError receives.
         */
        public void handleError(String error) {
            Message message = Message.obtain();
            Bundle args = new Bundle();
            args.putString("action", "error");
            args.putString("error", error);
            message.setData(args);
            this.sendMessage(message);
        }
    }

    /**
     * init the ad platforms if the config is valid, otherwise finish the splash
     */
    private void initAds() {
        // An invalid setting still sends SplashComplete, so the overlay goes away and Unity
        // continues without ads.
        if (adsSetting.valid) {
            adsSetting.init();
        } else {
            adsHandler.handleAction("SplashComplete");
        }
    }

    /*
     * exp. remote config load failed , use default config
     */
    private void onLoadRemoteConfigFailed() {
        // Runs on the OkHttp thread. With a cached config nothing changes; otherwise the result of
        // parsing an empty string is initialised directly, without initAds.
        if (useLocal) {
            return;
        }
        adsSetting = AdsSetting.parse("");
        adsSetting.init();
    }

    /*
     * 1. cache remote config
     * 2. if local config not found, applied remote config
     */
    private void onLoadRemoteConfigSucceed(String remoteConfig) {
        Log.d(TAG, "Load Config success " + remoteConfig);
        final AdsSetting adset = AdsSetting.parse(remoteConfig);
        // if config valid, cache it
        if (adset.valid) {
            FileOutputStream outputStream = null;
            try {
                outputStream = unityActivity.openFileOutput(CONFIG_FILE, Context.MODE_PRIVATE);
                outputStream.write(remoteConfig.getBytes());
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: on launch one there is no cache, so the remote config is applied and cached. On
        // launch two the cache is applied at once, and the remote answer only refreshes the file
        // for launch three.
        if (!useLocal) {
            adsSetting = adset;
            initAds();
        }
    }

    private void loadRemoteConfig(boolean test, int orientation) {
        String testParam = "";
        if (test) {
            // Example: orientation 1 gives "portrait"; 4 gives "landscape".
            String o = (orientation < 3) ? "portrait" : "landscape";
            testParam = "&test=true&orientation=" + o;
        }
        // callTimeout caps the whole call at 5 s; a timeout ends in onFailure.
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build();
        // The random number follows "&_r" without an '=', for example "&_r0.42", so each request
        // URL differs.
        String url = serverUrl + PapoUtils.getPackageNameAndVersion(unityActivity) + SDK_VERSION + "&_r" + Math.random() + testParam;
        Log.d(TAG, "remote url " + url);

        final Request request = new Request.Builder().url(url).build();
        Log.d(TAG, "config url " + request.url().toString());

        // enqueue runs these callbacks on an OkHttp background thread, not the UI thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Log.e(TAG, "load config failed " + e.getLocalizedMessage());
                onLoadRemoteConfigFailed();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it.
                    String config = response.body().string();
                    onLoadRemoteConfigSucceed(config);
                } else {
                    // A non-2xx response is closed and handled like a network failure.
                    response.close();
                    onLoadRemoteConfigFailed();
                }
            }
        });

    }

    // 移除loading 条
    public void removeLoading() {
        Log.d(TAG, "Splash complete and remove loading");
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check makes repeated SplashComplete events harmless.
                if (loadingContainer != null) {
                    ((ViewGroup) loadingContainer.getParent()).removeView(loadingContainer);

                    loadingContainer = null;
                }
            }
        });
    }

    // 显示加载条
    private void showLoadingBar() {
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Full-screen black overlay at alpha 0x7f, roughly half opacity, with a centred
                // spinner. It stays until removeLoading runs.
                loadingContainer = new FrameLayout(unityActivity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // 半透明背景
                loadingContainer.setBackgroundColor(Color.BLACK);
                loadingContainer.getBackground().setAlpha(0x7f);
                unityActivity.addContentView(loadingContainer, params);

                ProgressBar bar = new ProgressBar(unityActivity);
                FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                barParams.gravity = Gravity.CENTER;
                loadingContainer.addView(bar, barParams);
            }
        });
    }


    // 2s 后缓存广告
    public void cacheAds() {
        // Waits 2 s on the caller's looper, then calls the setting on the UI thread; the caller's
        // thread needs a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                unityActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adsSetting.cacheAds();
                    }
                });

            }
        }, 2000);
    }

    /**
     * 插屏是否准备好
     */
    public boolean isInterstitialReady() {
        // Every ad call below checks valid before it delegates.
        return adsSetting.valid && adsSetting.isInterstitialReady();
    }

    // 显示插屏
    public void showInterstitial() {
        if (adsSetting.valid)
            adsSetting.showInterstitial();
    }

    /**
     * 激励视频是否准备好
     */
    public boolean isRewardVideoReady() {
        // False while no valid config is loaded.
        return adsSetting.valid && adsSetting.isVideoReady();
    }

    /**
     * 播放激励视频
     */
    public void showRewardVideo() {
        if (adsSetting.valid)
            adsSetting.showVideo();
    }

    /**
     * 显示banner
     */
    public void showBanner(int position, float widthPercent) {
        if (adsSetting.valid) {
            adsSetting.showBanner(position, widthPercent);
        }
    }

    /**
     * 移除banner
     */
    public void removeBanner() {
        if (adsSetting.valid) {
            adsSetting.removeBanner();
        }
    }

    /**
     * 隐藏或者显示banner
     */
    public void hideBanner(boolean hide) {
        if (adsSetting.valid) {
            adsSetting.hideBanner(hide);
        }
    }

    /**
     * 移除广告(banner)
     */
    public void removeAds() {
        // Does the same as removeBanner.
        if (adsSetting.valid) {
            adsSetting.removeBanner();
        }
    }

    /**
     * 设置banner 广告的位置
     */
    public void setBannerPosition(int position) {
        if (adsSetting.valid) {
            adsSetting.setBannerPosition(position);
        }
    }


    /**
     * 动态请求第三方 sdk 需要的权限
     */
    public static void requestPermissions(String[] names, IPermissionRequestResult result) {
        // Adds a fragment with no view (container id 0) to the Unity activity. It gets the names
        // under "PermissionNames" and reports back through result.
        GDTPermissionFragment permissionFragment = new GDTPermissionFragment(unityActivity, result);
        Bundle bundle = new Bundle();
        bundle.putStringArray("PermissionNames", names);
        permissionFragment.setArguments(bundle);
        FragmentManager fragmentManager = unityActivity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(0, permissionFragment);
        transaction.commit();
    }
}
