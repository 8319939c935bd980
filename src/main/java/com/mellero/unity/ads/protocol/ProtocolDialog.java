/*
 * Shows a titled dialog built from dialog_protocol with a caller-supplied view placed in
 * content_ll. The confirm button stores the agreement through SharedInfoService, dismisses and
 * calls okCallback(true); the cancel button dismisses and calls cancelCallback; a cancel such as
 * the back key calls the close listener instead. Both listeners are optional and can be set any
 * time before a click.
 */
package com.mellero.unity.ads.protocol;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellero.unity.ads.R;
import com.mellero.unity.ads.util.SharedInfoService;

/**
 * Privacy agreement dialog: a title, the given content view and two buttons. Confirming records
 * the agreement; the back key reports to the close listener.
 */
public class ProtocolDialog extends Dialog {

    /**
     * This dialog only ever sends okCallback(true).
     */
    public interface ProtocalDialogCallback {
        void okCallback(boolean isOkClick);

        void cancelCallback();
    }

    private String title;
    /**
     * Added as a child in onCreate, so it must have no parent yet; Android refuses a view that
     * already has one.
     */
    private View customView;
    private ProtocalDialogCallback callback;
    private ICloseDlgListener closeDlgListener;

    public ProtocolDialog(Context context, String title, View customView) {
        super(context, R.style.dialog);
        this.title = title;
        this.customView = customView;
    }

    public void setCallback(ProtocalDialogCallback callback) {
        this.callback = callback;
    }

    public void setICloseDlgListener(ICloseDlgListener listener) {
        this.closeDlgListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        ((TextView) findViewById(R.id.uniform_dialog_title)).setText(title);
        ((LinearLayout) findViewById(R.id.content_ll)).addView(customView);

        findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement is stored before dismissing and calling back, so the callback
                // already sees it.
                SharedInfoService.getInstance(getContext()).setIsAgreeProtocol(true, true);
                dismiss();
                if (callback != null) {
                    callback.okCallback(true);
                }
            }
        });
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }
            }
        });
        // Touches outside are turned off by the caller, so only the back key cancels.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The buttons close with dismiss(), which does not fire this listener, so it never
                // runs for a button click.
                if (closeDlgListener != null) {
                    closeDlgListener.onCloseDlg();
                }
            }
        });
    }
}
