/*
 * A small stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself:
 * the list of "dislike" reasons in the dlg_dislike_custom layout, a plain ListView.
 */
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {

    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
