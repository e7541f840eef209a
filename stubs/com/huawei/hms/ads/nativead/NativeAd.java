// Stand-in for the HMS Ads SDK's NativeAd: no content.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoOperator;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public VideoOperator getVideoOperator() {
        return new VideoOperator();
    }

    public void setDislikeAdListener(DislikeAdListener listener) {
    }

    public void destroy() {
    }
}
