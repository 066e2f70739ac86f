/*
 * Holds the URLs recorded for one video event together with a tag. The constructor stores both as
 * given, and toString renders them as "[VideoEvent: tag=..., fullUrls=[...]]".
 */
package com.startapp.android.publish.video.a;

import java.util.List;

public class VideoEvent {
    private List fullUrls;
    private String tag;

    public VideoEvent(List fullUrls, String tag) {
        this.fullUrls = fullUrls;
        this.tag = tag;
    }

    public List getFullUrls() {
        return this.fullUrls;
    }

    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("[VideoEvent: ");
        localStringBuilder.append("tag=").append(this.tag);
        // If the constructor was given a null list, calling fullUrls.toString() here throws
        // NullPointerException.
        localStringBuilder.append(", ").append("fullUrls=").append(this.fullUrls.toString());
        localStringBuilder.append("]");
        return localStringBuilder.toString();
    }
}
