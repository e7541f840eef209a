/*
 * Loads one native ad and shows it in a popup pinned near the bottom of the activity's window.
 * load() attaches listeners to a shared loader builder, then builds a loader and starts an
 * asynchronous request. The loaded callback hands the ad to show(). show() releases any earlier
 * ad, fills a freshly inflated native view and swaps the old popup for a new one on the UI thread.
 * Load failures appear as a short toast, and hide() dismisses the current popup.
 */
package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Toast;

import cn.peltalor.adsdk.R;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.unity3d.splash.services.core.misc.Utilities;

import java.util.ArrayList;
import java.util.List;

public class HwNative {

    private Context mContext;

    private Activity mActivity;

    private NativeAd globalNativeAd;

    private PopupWindow popupWindow;

    private NativeAdLoader.Builder builder;

    private ScrollView adScrollView;

    public HwNative(final Context context) {
        this.mContext = context;
        // The cast throws ClassCastException unless the context is an Activity, which show and
        // hide need for the inflater, the decor view and runOnUiThread.
        this.mActivity = (Activity)context;
        // One builder lives as long as this object, so every load() call sets its listeners on it
        // again before building.
        builder = new NativeAdLoader.Builder(context, AdConstant.Hw_Native_ID);
    }

    public void load() {
        List<Integer> detailedCreativeTypeList = new ArrayList<Integer>();
        // 设置原生广告样式
        detailedCreativeTypeList.add(903);
        AdParam.Builder adParamBuilder = new AdParam.Builder();
        adParamBuilder.setDetailedCreativeTypeList(detailedCreativeTypeList);
        // 监听器需在build之前设置，才能作用于本次创建的加载器
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // 展示单个原生广告
                show(nativeAd);
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                // 返回广告失败调用该函数
                showToast("暂无广告 onNativeAdFailedToShow errorCode is :" + errorCode);
            }
        });
        // Each call builds a new loader, and results arrive later through the listeners attached
        // above.
        builder.build().loadAd(adParamBuilder.build());
    }



    public void show(NativeAd nativeAd) {
        // The ad being replaced is destroyed first, so at most one ad is held at a time.
        if (globalNativeAd != null) {
            globalNativeAd.destroy();
        }
        this.globalNativeAd = nativeAd;
        // The current popup is captured before popupWindow is reassigned, so the runnable below
        // can dismiss the old one while showing the new one.
        final PopupWindow oldPopupWindow = popupWindow;

        final NativeView nativeView = (NativeView) mActivity.getLayoutInflater().inflate(R.layout.native_ad_with_app_download_btn_template , null);
        initNativeAdView(this.globalNativeAd, nativeView);

        popupWindow = new PopupWindow(nativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(false);
        if (null != nativeView) {
            // 注册NativeAd不喜欢回调
            this.globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
                @Override
                public void onAdDisliked() {
                }
            });
        }


        // Dismissing and showing run in one runnable on the UI thread whatever thread show was
        // called from, so the old and new popups swap in order.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (oldPopupWindow != null) {
                    oldPopupWindow.dismiss();
                }
                // The popup is anchored to the decor view at the bottom edge, offset 180 pixels
                // vertically by the y argument.
                popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 180);

            }
        });
    }

    private void showToast(final String text) {
        // The toast is posted to the UI thread because the failure callback may run on another
        // thread.
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext,text,Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void hide() {
        //关闭popupwindow
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null and isShowing checks make hide() do nothing before any ad has been
                // shown, or when it is called twice.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    // 填充原生广告素材
    private void  initNativeAdView(NativeAd nativeAd,NativeView nativeView) {
        // 注册视频素材视图
          MediaView mediaView = nativeView.findViewById(R.id.ad_media);
          // The media view is registered here so that it is already bound when setNativeAd runs at
          // the end.
          nativeView.setMediaView(mediaView);
          nativeAd.getVideoOperator().hasVideo();

        // 原生广告数据绑定到视图，注意：数据填充完成后调用该函数
        nativeView.setNativeAd(nativeAd);
    }
}
