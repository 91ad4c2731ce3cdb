/*
 * A small stand-in for the library com.rain.crow (photo picker), not the library itself:
 * receives the photos the user picked.
 */
package com.rain.crow.impl;

import com.rain.crow.bean.Photo;

import java.util.ArrayList;

public interface PhotoSelectCallback {

    void selectResult(ArrayList<Photo> photos);
}
