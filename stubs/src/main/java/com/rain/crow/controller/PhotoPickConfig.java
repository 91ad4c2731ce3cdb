/*
 * A small stand-in for the library com.rain.crow (photo picker), not the library itself:
 * the picker's constants.
 */
package com.rain.crow.controller;

public final class PhotoPickConfig {

    private PhotoPickConfig() {
    }

    /** Columns of the photo grid. */
    public static final int GRID_SPAN_COUNT = 3;

    /** Pick mode: several photos, up to the size the caller sets (any other mode picks one). */
    public static final int MODE_PICK_MORE = 1;
}
