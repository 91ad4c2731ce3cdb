/*
 * A small stand-in for the library com.rain.crow (photo picker), not the library itself:
 * what the picker uses to draw a photo file into an ImageView (the app supplies it).
 */
package com.rain.crow.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
