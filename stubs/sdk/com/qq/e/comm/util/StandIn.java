// Stand-in for the GDT (com.qq.e) ad SDK, which cannot be had here: what its ads share.
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTADManager;

public final class StandIn {
    /** How long a load takes before its listener hears the answer. */
    public static final long LOAD_MS = 200;
    /** How long a shown ad stays before it ends by itself. */
    public static final long SHOW_MS = 3000;

    private StandIn() {
    }

    /** Why a load of this id fails, or null when it fills: only ids made of digits fill. */
    public static AdError loadError(String posId) {
        if (!GDTADManager.getInstance().isInitialized()) {
            return new AdError(1, "SDK not initialized");
        }
        if (!posId.matches("\\d+")) {
            return new AdError(2, "no ad for id " + posId);
        }
        return null;
    }

    /** The plain view of an ad: the word AD on a solid colour. */
    public static TextView adView(Context context, int colour, float textSize) {
        TextView view = new TextView(context);
        view.setBackgroundColor(colour);
        view.setTextColor(Color.WHITE);
        view.setTextSize(textSize);
        view.setGravity(Gravity.CENTER);
        view.setText("AD");
        return view;
    }
}
