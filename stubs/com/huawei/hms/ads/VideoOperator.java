// Stand-in for the HMS Ads SDK's VideoOperator: no video.
package com.huawei.hms.ads;

public class VideoOperator {
    public boolean hasVideo() {
        return false;
    }
}
