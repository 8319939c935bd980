// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The plain "AD" view every stand-in ad shows. */
final class AdViews {

    static final long SHOW_MS = 3000;

    private AdViews() {}

    static TextView create(Context context, int color, int width, int height) {
        TextView view = new TextView(context);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setGravity(Gravity.CENTER);
        view.setText("AD");
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /**
     * Puts a full-screen view over the activity; SHOW_MS later runs ending, takes the view off and
     * runs closed.
     */
    static void showOver(Activity activity, int color, final Runnable ending, final Runnable closed) {
        final View view = create(activity, color, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(view, view.getLayoutParams());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ending.run();
                remove(view);
                closed.run();
            }
        }, SHOW_MS);
    }

    static void remove(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
