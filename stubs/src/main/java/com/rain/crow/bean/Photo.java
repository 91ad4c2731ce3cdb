/*
 * A small stand-in for the library com.rain.crow (photo picker), not the library itself:
 * one picked photo as handed to the PhotoSelectCallback.
 */
package com.rain.crow.bean;

public class Photo {
    private final String path;
    private String compressionPath;

    public Photo(String path) {
        this.path = path;
    }

    /** The picked file itself. */
    public String getPath() {
        return path;
    }

    /** The file to use: the compressed (or cropped) copy when the picker made one, else the path. */
    public String getCompressionPath() {
        return compressionPath;
    }

    public void setCompressionPath(String compressionPath) {
        this.compressionPath = compressionPath;
    }
}
