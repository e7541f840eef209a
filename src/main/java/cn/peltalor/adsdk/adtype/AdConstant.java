/*
 * Static identifiers read elsewhere, for example by the native ad loader, to choose which ad slot
 * each request targets.
 */
package cn.peltalor.adsdk.adtype;

public class AdConstant {
    public static String HW_INTERSTITIAL_ID="YOUR_INTERSTITIAL_AD_ID";
    public static String HW_BANNER_ID="YOUR_BANNER_AD_ID";
    public static String HW_REWARD_ID="YOUR_REWARD_AD_ID";
    public static String Hw_Native_ID="YOUR_NATIVE_AD_ID";
}
