/*
 * Drives the About screen from start to finish. It opens the screen from the home screen's icon
 * and checks the version text and the native ad container. It then clicks each row for its toast
 * or link intent, and finally the up arrow.
 */
package com.norlero.quillbotocr;

import static com.norlero.quillbotocr.HomeStartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheVersionAndEachRowActs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.aboutUsIcon.performClick();
        // Pops the intent the click started so AboutUsActivity can be launched with exactly that
        // intent.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), open.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        // Lets posted main-thread work run, so the nativeContainer child is present before it is
        // counted.
        idle(100);
        assertEquals("1.0", about.txtAppVersion.getText().toString());
        assertEquals(1, about.<FrameLayout>findViewById(R.id.nativeContainer).getChildCount());

        Object[][] toasts = {{about.layoutSendFeedback, "Open Feedback"}, {about.layoutContactUs, "Open Contact Us"},
                {about.layout_OpenDevPage, "Open Developer Page"}, {about.layoutCompanyName, "Open Company Page"}};
        // Each row's click must leave its own text as the latest toast.
        for (Object[] row : toasts) {
            ((View) row[0]).performClick();
            assertEquals(row[1], ShadowToast.getTextOfLatestToast());
        }
        for (View row : new View[]{about.layoutPrivacyPolicy, about.layoutTermsConditions}) {
            row.performClick();
            Intent link = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // Only the action and the https scheme are checked, not the full address.
            assertEquals("https", link.getData().getScheme());
        }

        // The up arrow navigates to the manifest's parent activity.
        assertTrue(shadowOf(about).clickMenuItem(android.R.id.home));
        assertEquals(HomeActivity.class.getName(), about.getParentActivityIntent().getComponent().getClassName());
    }
}
