/*
 * Robolectric tests that drive MainActivity through its menu, ads, billing callbacks, share action
 * and back handling. They check views, started intents, dialogs and the preference files "unlock",
 * "delay", "payment" and "My Pref". Each helper drains the main looper after an action, so posted
 * work has run before the assertions. Several tests write a preference and then call start again,
 * so the new value takes effect through a fresh instance.
 */
package com.example.main.renalactivityproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Robolectric resets application state between tests, so each test starts with empty
     * preference files and the app's defaults.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static MainActivity start() {
        // setup runs create, start, post-create, resume and visible in order; idling afterwards
        // flushes tasks posted during those steps.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(MainActivity activity, int id) {
        // performClick calls the listener synchronously; idling then runs anything the listener
        // posted.
        activity.findViewById(id).performClick();
        idle();
    }

    static void report(MainActivity activity, int code, int purchaseState) {
        // Calls the purchase listener directly with one purchase, because the billing client built
        // here never calls its listener. The code and state choose the branch under test.
        activity.onPurchasesUpdated(new BillingResult(code, ""),
                Collections.singletonList(new Purchase("token", purchaseState)));
        idle();
    }

    static boolean visible(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void menuShowsProTopicsWithBadgesUntilUnlocked() {
        MainActivity activity = start();
        assertEquals("Daily Diet Plan for Renal Disease", ((TextView) activity.findViewById(R.id.pro1)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.icon6)).getDrawable());
        // With no "unlock" preference set, the pro topics carry badge drawables.
        assertNotNull(((ImageView) activity.findViewById(R.id.imgpro1)).getDrawable());

        // pro = false is the unlocked state: the restarted menu shows no badge on imgpro6.
        prefs("unlock").edit().putBoolean("pro", false).commit();
        activity = start();
        assertNull(((ImageView) activity.findViewById(R.id.imgpro6)).getDrawable());
    }

    @Test
    public void adsShowOnceDelayIsSetAndNeverWithAdsRemoved() {
        MainActivity activity = start();
        // A fresh start shows only the first ad row.
        assertTrue(visible(activity, R.id.linearads));
        assertFalse(visible(activity, R.id.linearads2));
        assertFalse(visible(activity, R.id.linearads3));

        // "delay"/"ads" = 1, the value the free topics set, makes all three rows appear and fills
        // the native ad placeholder with one child.
        prefs("delay").edit().putInt("ads", 1).commit();
        activity = start();
        assertTrue(visible(activity, R.id.linearads));
        assertTrue(visible(activity, R.id.linearads2));
        assertTrue(visible(activity, R.id.linearads3));
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView1)).getText().toString());
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());

        // stop_add = false means ads were removed, so no row shows even with the delay set.
        prefs("payment").edit().putBoolean("stop_add", false).commit();
        activity = start();
        assertFalse(visible(activity, R.id.linearads));
        assertFalse(visible(activity, R.id.linearads2));
        assertFalse(visible(activity, R.id.linearads3));
    }

    @Test
    public void removeAdsStaysUnpaidUntilAPurchaseIsReported() {
        MainActivity activity = start();
        // Every remove-ads entry point is tapped; since the store never answers, none of them
        // stores a purchase or starts another screen.
        for (int id : new int[] {R.id.stopadds, R.id.tvcase, R.id.AdsCross1, R.id.AdsCross2, R.id.AdsCross3, R.id.AdsCross}) {
            tap(activity, id);
        }
        assertTrue(prefs("payment").getBoolean("stop_add", true));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = start();
        tap(activity, R.id.AdsCross);
        // A non-OK response code is ignored, even for a purchase in PURCHASED state.
        report(activity, BillingClient.BillingResponseCode.USER_CANCELED, Purchase.PurchaseState.PURCHASED);
        assertTrue(prefs("payment").getBoolean("stop_add", true));
        assertFalse(activity.isFinishing());

        // After tapping AdsCross, an OK purchase removes ads only: stop_add turns false, pro is
        // not set false, and the activity finishes and starts MainActivity again.
        report(activity, BillingClient.BillingResponseCode.OK, Purchase.PurchaseState.PURCHASED);
        assertFalse(prefs("payment").getBoolean("stop_add", true));
        assertTrue(prefs("unlock").getBoolean("pro", true));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void proTopicUnlocksWhenAlreadyOwnedWithoutRestart() {
        MainActivity activity = start();
        // Tapping a locked pro topic opens no screen and does not set pro to false.
        tap(activity, R.id.llpro1);
        assertTrue(prefs("unlock").getBoolean("pro", true));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // ITEM_ALREADY_OWNED unlocks right away, even with purchase state 0 rather than PURCHASED,
        // and the activity is not finished.
        report(activity, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, 0);
        assertFalse(prefs("unlock").getBoolean("pro", true));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareOpensChooserWithTheAppLink() {
        MainActivity activity = start();
        tap(activity, R.id.share);
        // The share intent itself travels inside the chooser as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Renal Disease Kidney Friendly Diet", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=renal.disease.kidney"));
    }

    @Test
    public void freeTopicsStepTheRateCounterAndSetTheAdsDelay() {
        MainActivity activity = start();
        // The "My Pref" counter under "key" rises by one per tap and stops at 3, so four taps read
        // 1, 2, 3, 3.
        int[] expected = {1, 2, 3, 3};
        for (int rate : expected) {
            tap(activity, R.id.tvcase3);
            assertEquals(rate, prefs("My Pref").getInt("key", 0));
        }
        // By then "delay"/"ads" is 1, the value that makes all ad rows show in the ads test.
        assertEquals(1, prefs("delay").getInt("ads", 0));
    }

    @Test
    public void backShowsInterstitialThenExitDialogAndYesCloses() {
        MainActivity activity = start();
        activity.onBackPressed();
        // No dialog exists until the looper is drained, so the exit dialog is posted and not shown
        // inside onBackPressed.
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You really want to Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        prefs("payment").edit().putBoolean("stop_add", false).commit();
        activity = start();
        activity.onBackPressed();
        // With ads removed, back shows a new exit dialog immediately, with no idling in between.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineStartShowsNoExitDialogUntilBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the start offline; the exit dialog still appears on back
        // after idling.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
