// Stand-in for the HMS Ads SDK's NativeAdLoader: answers on the main looper, no network.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    public static final int ERROR_EMPTY_SLOT_ID = 1;

    private final Runnable answer;

    private NativeAdLoader(Runnable answer) {
        this.answer = answer;
    }

    public void loadAd(AdParam adParam) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class Builder {
        private final String slotId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String slotId) {
            this.slotId = slotId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            AdListener failed = adListener;
            NativeAd.NativeAdLoadedListener loaded = loadedListener;
            // An empty slot id always fails with code 1 and any other id loads a blank ad, while
            // the real HMS loader's result comes from its ad server.
            return new NativeAdLoader(TextUtils.isEmpty(slotId) ? () -> failed.onAdFailed(ERROR_EMPTY_SLOT_ID)
                    : () -> loaded.onNativeAdLoaded(new NativeAd()));
        }
    }
}
