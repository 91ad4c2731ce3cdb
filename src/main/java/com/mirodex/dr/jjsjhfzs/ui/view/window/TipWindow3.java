/*
 * Confirm-style dialog that inflates window_tip3 into the base root and forwards taps on its
 * cancel and sure buttons to one optional listener. It passes itself to the listener so the
 * listener can dismiss it.
 */
package com.mirodex.dr.jjsjhfzs.ui.view.window;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirodex.dr.jjsjhfzs.R;

public class TipWindow3 extends AbsWindow {
    OnWindowClickListener onWindowClickListener;

    public interface OnWindowClickListener {
        void onCancel(TipWindow3 dialogFragment);

        void onSure(TipWindow3 dialogFragment);
    }


    @Override
    void initRootView(RelativeLayout relativeLayout) {
        // attachToRoot is true, so the layout is added straight into the root.
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip3, relativeLayout, true);
    }

    @Override
    void initView(Dialog dialog) {
        // Neither button dismisses the dialog, and with no listener set, taps do nothing.
        dialog.findViewById(com.mirodex.jjsjhfzs.xm.R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TipWindow3.this.onWindowClickListener != null) {
                    TipWindow3.this.onWindowClickListener.onCancel(TipWindow3.this);
                }
            }
        });
        dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TipWindow3.this.onWindowClickListener != null) {
                    TipWindow3.this.onWindowClickListener.onSure(TipWindow3.this);
                }
            }
        });
    }

    /**
     * The handlers read this field at tap time, so it may be set before or after the dialog is
     * shown.
     */
    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }
}
