package com.mellero.unity.ads.protocol;

/**
 * 关闭隐患授权窗口的监听器
 */

public interface ICloseDlgListener{

    /**
     * 关闭dialog
     */
    public void onCloseDlg();
}
