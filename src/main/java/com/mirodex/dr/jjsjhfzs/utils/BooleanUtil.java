package com.mirodex.dr.jjsjhfzs.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BooleanUtil {

    /**
     * Whether a file or folder of that name is in the download folder "<external>/baihui/down/".
     */
    public static boolean isFileExit(String name) {
        // The path is relative to the primary shared storage, not to the app's private folders.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/baihui/down/" + name);
        return file.exists();
    }

    /**
     * Whether anything exists at the full path given.
     */
    public static boolean isFileExitFile(String path) {
        return new File(path).exists();
    }

    /**
     * Absolute paths of every file under the folder, its subfolders included; empty when the
     * folder is missing or cannot be read.
     */
    public static List<String> getFilesAllName(String path) {
        // The order is whatever listFiles returns, which java.io.File does not promise.
        List<String> names = new ArrayList<>();
        addFiles(new File(path), names);
        return names;
    }

    private static void addFiles(File dir, List<String> names) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unreadable folder and for a plain file, so none of
        // these add anything.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Every level is searched, but only files are listed; folders themselves never appear.
            if (file.isDirectory()) {
                addFiles(file, names);
            } else {
                names.add(file.getAbsolutePath());
            }
        }
    }
}
