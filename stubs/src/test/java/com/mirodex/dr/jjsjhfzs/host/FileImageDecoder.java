package com.mirodex.dr.jjsjhfzs.host;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * The host's part for decoding an image file (the device's decoder), which Robolectric's legacy
 * graphics lacks from Android 12 on: ImageDecoder.createSource(File) opens the file by descriptor
 * (nCreate with a length), a form it has no answer for, so MediaStore.Images.Media.insertImage
 * failed. This reads that descriptor as a stream through Robolectric's own stream decoder.
 * PhotosTest, which saves pictures to the album, registers it.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
public class FileImageDecoder extends ShadowImageDecoder {

    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        // The length is ignored and the stream runs to its end, whereas the device's decoder reads
        // only length bytes.
        return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
    }
}
