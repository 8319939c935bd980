package com.mellero.unity.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {
    private static SharedInfoService util ;
    private static final String PROTOCOL = "protocol";
    private static final String FORE_EVER = "forever";
    private SharedPreferences mPreferences;

    public static synchronized SharedInfoService getInstance(Context context) {
        if (util == null){
            util = new SharedInfoService(context) ;
        }
        return util;
    }

    private SharedInfoService(Context context) {
        mPreferences = context.getSharedPreferences("ColorNetWorkAppsSharedPreferences", Context.MODE_PRIVATE);
        // Runs once per process; unless forever was saved true, agreement resets to false, so
        // consent without it lasts only until restart.
        if (!mPreferences.getBoolean(FORE_EVER,false)){
            //从未点击过不在提示此页面,则统一改为未授权
            setIsAgreeProtocol(false,false);
        }
    }

    public void setIsAgreeProtocol(boolean is_protocol, boolean is_foreever){
        // commit writes synchronously, so both flags are stored before returning.
        mPreferences.edit().putBoolean(PROTOCOL, is_protocol).putBoolean(FORE_EVER,is_foreever).commit();
    }

    public boolean getIsAgreeProtocol(){
        return mPreferences.getBoolean(PROTOCOL,false);
    }
}
