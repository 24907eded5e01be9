/*
 * Stand-in for the Umeng update SDK, which no registry serves: a version offered by the update
 * service.
 */
package com.umeng.update;

public class UpdateResponse {

    public int versionCode;
    public String version;
    public String updateLog;

    public UpdateResponse(int versionCode, String version, String updateLog) {
        this.versionCode = versionCode;
        this.version = version;
        this.updateLog = updateLog;
    }
}
