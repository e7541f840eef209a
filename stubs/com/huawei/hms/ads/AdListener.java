// Stand-in for the HMS Ads SDK's AdListener.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdFailed(int errorCode) {
    }
}
