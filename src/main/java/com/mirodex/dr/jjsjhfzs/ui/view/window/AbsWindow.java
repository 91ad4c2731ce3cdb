/*
 * Base dialog fragment that shows a full-screen dialog with a transparent background around a
 * RelativeLayout root. onCreateDialog builds the root, has the subclass fill it via initRootView,
 * sizes the window, then calls initView so the subclass can wire its views. A tap on the bare root
 * can dismiss the dialog.
 */
package com.mirodex.dr.jjsjhfzs.ui.view.window;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

public abstract class AbsWindow extends DialogFragment {
    private boolean isOutSideTouchDismiss = false;
    RelativeLayout rlRoot;

    /**
     * Before onCreateDialog runs, rlRoot is null, so only the flag is stored and onCreateDialog
     * applies it later; afterwards the root's click listener is also set or cleared at once.
     */
    public void setOutSideTouchDismiss(boolean outSideTouchDismiss) {
        this.isOutSideTouchDismiss = outSideTouchDismiss;
        if (this.rlRoot != null) {
            if (outSideTouchDismiss) {
                this.rlRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AbsWindow.this.dismiss();
                    }
                });
            } else {
                this.rlRoot.setOnClickListener(null);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getContext());
        this.rlRoot = new RelativeLayout(getContext());
        // Lets subclass views draw past the root's bounds.
        this.rlRoot.setClipChildren(false);
        dialog.setContentView(this.rlRoot);
        if (this.isOutSideTouchDismiss) {
            this.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AbsWindow.this.dismiss();
                }
            });
        }
        // Views inflated here are already in the dialog when initView looks them up with
        // dialog.findViewById.
        initRootView(this.rlRoot);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initView(dialog);
        return dialog;
    }

    abstract void initRootView(RelativeLayout relativeLayout);

    abstract void initView(Dialog dialog);
}
