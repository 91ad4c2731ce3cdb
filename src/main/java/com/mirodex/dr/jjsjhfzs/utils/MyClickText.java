/*
 * Clickable text span drawn underlined in the bt_color resource. Its onClick is empty, so any
 * click action comes from subclasses, which the protected constructor allows.
 */
package com.mirodex.dr.jjsjhfzs.utils;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mirodex.dr.jjsjhfzs.R;

public class MyClickText extends ClickableSpan {
    private Activity activity;

    protected MyClickText(Activity context) {
        activity = context;
    }

    @Override
    public void onClick(View widget) {//点击文本触发的代码
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The stored activity is used only to resolve this color.
        ds.setColor(ContextCompat.getColor(activity, R.color.bt_color)); //超链接颜色
        ds.setUnderlineText(true); //显示下划线
    }
}
