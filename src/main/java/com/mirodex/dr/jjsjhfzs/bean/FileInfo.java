package com.mirodex.dr.jjsjhfzs.bean;

/**
 * One found file: name, absolute path, size in bytes, modified time as "yyyy-MM-dd HH:mm:ss" (so it
 * sorts by date as text) and the list's selection flag.
 */
public class FileInfo {

    private String fileName;
    private String filePath;
    /**
     * In bytes, e.g. 1048576 is 1 MB; a long, so files past 2 GB fit.
     */
    private long fileSize;
    private String time;
    /**
     * The constructor does not set it, so every new FileInfo starts unselected.
     */
    private boolean isSelected;

    public FileInfo(String fileName, String filePath, long fileSize, String time) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
