/*
 * Holds one file message record: id, timestamp, bodyType, fileLength, remotePath and displayName.
 * It implements no adapter interface, so it is a plain holder rather than a list row. Its
 * timestamp, file and path fields share names and types with ChatFileMessageReceiveBean, so values
 * copy across without conversion.
 */
package com.fennorex.quanclubs.im.model;

public class LpopFileHelperMessageBean {

    private String id;
    private long localTimeStamp;
    /**
     * An int tag; the class gives no meaning to its values and checks nothing against it.
     */
    private int bodyType;
    private int fileLength;
    private String remotePath;
    private String displayName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
