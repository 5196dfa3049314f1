/*
 * Checks that each menu entry starts its own screen and that the screen renders, that bought pro
 * topics open with their keys, and that the BMI screen calculates and checks its input correctly.
 * It reuses MainActivityTest's helpers, so each tap drains the main looper before the started
 * intent is read.
 */
package com.example.main.renalactivityproject;

import static com.example.main.renalactivityproject.MainActivityTest.idle;
import static com.example.main.renalactivityproject.MainActivityTest.prefs;
import static com.example.main.renalactivityproject.MainActivityTest.start;
import static com.example.main.renalactivityproject.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static Intent opened(MainActivity activity, int id) {
        tap(activity, id);
        // getNextStartedActivity consumes the started intent, so calling it right after each tap
        // pairs every tap with its own screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        MainActivity activity = start();
        int[] ids = {R.id.tvcase1, R.id.tvcase2, R.id.tvcase3, R.id.tvcase4, R.id.tvcase5, R.id.tvcase6, R.id.tvcase7,
                R.id.order_dietchart, R.id.order, R.id.test, R.id.gift, R.id.info, R.id.tvpro, R.id.bmi, R.id.imgabout};
        // ids and screens are parallel arrays: entry i taps ids[i] and expects screens[i].
        Class<?>[] screens = {Activity1.class, Activity2.class, Activity3.class, Activity4.class, Activity5.class,
                Activity6.class, Tips_to_keep_kidney_healthy.class, Order.class, Contact.class, Consult.class,
                GiftActivity.class, Unlock_pro_features.class, ProFeatures.class, BMI.class, Aboutus.class};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = opened(activity, ids[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each screen is built from the intent MainActivity sent, so its extras reach the
            // screen as they would in the app.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            // BMI has a result view instead of body text; every other screen must show non-empty
            // text.
            assertTrue(screen.findViewById(R.id.result) != null || text(screen, R.id.text).length() > 0);
        }
    }

    @Test
    public void paidProTopicsOpenWithTheirKeys() {
        MainActivity activity = start();
        tap(activity, R.id.llpro2);
        MainActivityTest.report(activity, BillingClient.BillingResponseCode.OK, Purchase.PurchaseState.PURCHASED);
        // Tapping a pro topic, reporting an OK purchase and restarting unlocks the pro topics for
        // the rest of the test.
        activity = start();

        Intent intent = opened(activity, R.id.llpro1);
        assertEquals(DailyDiet.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("key", 0));
        assertEquals(Food_to_eat_pro.class.getName(), opened(activity, R.id.llpro2).getComponent().getClassName());
        assertEquals(Home_remedies_for_healthy_kidney.class.getName(), opened(activity, R.id.llpro3).getComponent().getClassName());
        assertEquals(Food_to_avoid_pro.class.getName(), opened(activity, R.id.llpro6).getComponent().getClassName());

        // llpro4 and llpro5 both open AvoidFood; the default key gives the pro4 yoga text, and key
        // 5 gives the pro5 tips text.
        Activity yoga = Robolectric.buildActivity(AvoidFood.class, opened(activity, R.id.llpro4)).setup().get();
        assertEquals("Yoga for Healthy Kidney", text(yoga, R.id.title));
        assertTrue(text(yoga, R.id.text).contains("yoga"));
        Activity tips = Robolectric.buildActivity(AvoidFood.class, opened(activity, R.id.llpro5)).setup().get();
        assertEquals("Tips to avoid Renal Disease", text(tips, R.id.title));
        assertTrue(text(tips, R.id.text).contains("blood pressure"));
    }

    @Test
    public void bmiComputesWithCategoryAndAsksForBothFields() {
        BMI bmi = Robolectric.buildActivity(BMI.class).setup().get();
        ((EditText) bmi.findViewById(R.id.weight)).setText("70");
        ((EditText) bmi.findViewById(R.id.height)).setText("175");
        bmi.findViewById(R.id.calculate).performClick();
        assertEquals("Your BMI is 22.9: Normal", text(bmi, R.id.result));

        ((EditText) bmi.findViewById(R.id.weight)).setText("95");
        ((EditText) bmi.findViewById(R.id.height)).setText("170");
        bmi.findViewById(R.id.calculate).performClick();
        // 95 / (1.7 × 1.7) = 32.87, shown as 32.9; that is at least 30, so Obese.
        assertEquals("Your BMI is 32.9: Obese", text(bmi, R.id.result));

        ((EditText) bmi.findViewById(R.id.height)).setText("");
        bmi.findViewById(R.id.calculate).performClick();
        // An empty height fails parsing; after idling the toast is readable and the earlier result
        // text is unchanged.
        idle();
        assertEquals("Please enter both your weight and height", ShadowToast.getTextOfLatestToast());
        assertEquals("Your BMI is 32.9: Obese", text(bmi, R.id.result));
    }
}
