/*
 * Runs HwNative once under Robolectric with the slot id from the ad.id system property (empty when
 * unset), then prints whether a popup appeared and the latest toast text, asserting nothing.
 */
package cn.peltalor.adsdk.adtype;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HwNativeExample {
    @Test
    public void run() {
        AdConstant.Hw_Native_ID = System.getProperty("ad.id", "");
        Activity activity = Robolectric.setupActivity(Activity.class);
        new HwNative(activity).load();
        // Runs queued main-looper work, such as the stub loader's posted answer, before the popup
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        System.out.println("popup: " + (popup != null) + ", toast: " + ShadowToast.getTextOfLatestToast());
    }
}
