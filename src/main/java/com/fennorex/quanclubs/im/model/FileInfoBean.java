/*
 * Describes one file entry with a name, a path, a size, a time string and a selected flag, all
 * stored as given.
 */
package com.fennorex.quanclubs.im.model;

public class FileInfoBean {

    private String fileName;
    private String filePath;
    /**
     * A long, so sizes beyond the int range used by fileLength in the message beans still fit.
     */
    private long fileSize;
    private String time;
    private boolean selected;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * getSelected and isSelected read the same flag, which starts false until setSelected is
     * called.
     */
    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
