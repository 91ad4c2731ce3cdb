/*
 * A small stand-in for the library com.mumu.dialog (MMToast), not the library itself:
 * a Toast whose look tells success (green, a tick) from failure (red, a cross).
 */
package com.mumu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * create builds a rounded panel, green when success was set and red otherwise, with a large white
 * mark above the white message. The toast is short and centred, and create returns it without
 * showing it.
 */
public class MMToast extends Toast {

    private MMToast(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean success;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        @SuppressWarnings("deprecation")
        public MMToast create() {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (16 * density);

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(success ? 0xE62E7D32 : 0xE6C62828);
            background.setCornerRadius(8 * density);
            content.setBackground(background);

            TextView mark = new TextView(context);
            mark.setText(success ? "\u2713" : "\u2715");
            mark.setTextColor(Color.WHITE);
            mark.setTextSize(28);
            mark.setGravity(Gravity.CENTER);
            content.addView(mark);

            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            content.addView(text);

            MMToast toast = new MMToast(context);
            toast.setView(content);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            return toast;
        }
    }
}
