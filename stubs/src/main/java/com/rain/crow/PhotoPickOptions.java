/*
 * A small stand-in for the library com.rain.crow (photo picker), not the library itself:
 * the picker's settings that the app gives to PhotoPick.init.
 */
package com.rain.crow;

public class PhotoPickOptions {

    /** Directory (ending in "/") where the picker writes the files it makes (compressed copies). */
    public String filePath;

    /** Directory (ending in "/") where photos taken with the camera are saved. */
    public String imagePath;

    /** Authority of the app's FileProvider, for handing the camera a file to write. */
    public String photoPickAuthority;

    /** Drawable resource of the picker toolbar's back icon. */
    public int backIcon;

    /** Colour resource of the picker toolbar. */
    public int photoPickThemeColor;
}
