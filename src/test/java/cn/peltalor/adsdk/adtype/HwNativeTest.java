/*
 * Checks HwNative under Robolectric against the stub HMS loader, where an empty slot id fails and
 * any other id yields a blank NativeAd. hwNative() sets AdConstant.Hw_Native_ID before
 * constructing, and popup() idles the main looper so that posted loader answers and UI work finish
 * before the latest popup window is read.
 */
package cn.peltalor.adsdk.adtype;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import cn.peltalor.adsdk.R;
import com.huawei.hms.ads.nativead.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HwNativeTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private HwNative hwNative(String slotId) {
        AdConstant.Hw_Native_ID = slotId;
        return new HwNative(activity);
    }

    private PopupWindow popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void loadShowsAdPopupAtBottom() {
        hwNative("slot").load();
        PopupWindow popup = popup();
        assertTrue(popup.isShowing() && popup.getContentView().findViewById(R.id.ad_media) instanceof MediaView);
        assertFalse(popup.isOutsideTouchable() || popup.isClippingEnabled());
        LayoutParams params = (LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(180, params.y);
    }

    @Test
    public void failedLoadToastsErrorCodeWithoutPopup() {
        hwNative("").load();
        assertNull(popup());
        // The stub fails an empty slot id with ERROR_EMPTY_SLOT_ID, which is 1, so the expected
        // toast ends in ":1".
        assertEquals("暂无广告 onNativeAdFailedToShow errorCode is :" + NativeAdLoader.ERROR_EMPTY_SLOT_ID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slotIdIsReadInConstructor() {
        HwNative hwNative = hwNative("slot");
        // Clearing the constant after construction must not matter: the test passes only if
        // HwNative kept the earlier value.
        AdConstant.Hw_Native_ID = "";
        hwNative.load();
        assertTrue(popup().isShowing());
    }

    @Test
    public void secondShowDestroysFirstAd() {
        Ad first = new Ad(), second = new Ad();
        HwNative hwNative = hwNative("slot");
        hwNative.show(first);
        PopupWindow firstPopup = popup();
        hwNative.show(second);
        // The first ad must be destroyed and its popup closed, while the second stays alive with a
        // dislike listener set by show().
        assertTrue(first.destroyed && !second.destroyed && second.dislikeAdListener != null && !firstPopup.isShowing());
    }

    @Test
    public void hideDismissesAndIsHarmlessOtherwise() {
        HwNative hwNative = hwNative("slot");
        // hide() before any show must not throw.
        hwNative.hide();
        hwNative.show(new NativeAd());
        hwNative.hide();
        assertFalse(popup().isShowing());
        hwNative.hide();
    }

    /**
     * Records destroy() and the dislike listener, which the stub NativeAd otherwise drops.
     */
    private static class Ad extends NativeAd {
        boolean destroyed;
        DislikeAdListener dislikeAdListener;

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        public void setDislikeAdListener(DislikeAdListener listener) {
            dislikeAdListener = listener;
        }
    }
}
