/*
 * Stores in app-private SharedPreferences whether the protocol was agreed to and whether that
 * choice is kept for good; a lazily created singleton clears the agreement when first built unless
 * the forever flag was saved true.
 */
package com.mellero.unity.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {
    private static SharedInfoService instance ;
    private static final String PROTOCOL = "protocol";
    private static final String FOREVER = "forever";
    private SharedPreferences mPreferences;

    public static synchronized SharedInfoService getInstance(Context context) {
        if (instance == null){
            instance = new SharedInfoService(context) ;
        }
        return instance;
    }

    private SharedInfoService(Context context) {
        mPreferences = context.getSharedPreferences("ColorNetWorkAppsSharedPreferences", Context.MODE_PRIVATE);
        // Without the forever flag, the first getInstance call in each process resets agreement to
        // false, so the user must agree again.
        if (!mPreferences.getBoolean(FOREVER,false)){
            //从未点击过不在提示此页面,则统一改为未授权
            setIsAgreeProtocol(false,false);
        }
    }

    public void setIsAgreeProtocol(boolean agreed, boolean forever){
        // Both keys are written in one edit, and commit saves them synchronously.
        mPreferences.edit().putBoolean(PROTOCOL, agreed).putBoolean(FOREVER,forever).commit();
    }

    public boolean getIsAgreeProtocol(){
        // Returns false if agreement was never stored.
        return mPreferences.getBoolean(PROTOCOL,false);
    }
}
