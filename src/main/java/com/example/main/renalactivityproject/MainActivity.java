/*
 * Serves as the app's home screen: it links tiles to content screens, gates six premium tiles
 * behind one in-app product, shows banner and interstitial ads unless an ad-removal product was
 * bought, and schedules a daily broadcast alarm. Entitlement is kept in two SharedPreferences
 * booleans, "stop_add" and "pro", mirrored in the static fields check and check1, where true means
 * ads are shown or pro is locked. onCreate and onStart read these flags, and the billing callbacks
 * clear them. A click sets k to 1 or 2 before calling setupBillingClient, and the later purchase
 * callbacks read k to pick which flag to clear. Back presses step through exitno: an interstitial
 * first when ads are on, then an exit confirmation dialog.
 */
package com.example.main.renalactivityproject;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener so that every BillingClient built in setupBillingClient
 * reports purchase results to onPurchasesUpdated on this activity.
 */
public class MainActivity extends Activity implements PurchasesUpdatedListener {

    /**
     * check mirrors "stop_add" and check1 mirrors "pro", both defaulting to true, so a fresh
     * install shows ads and keeps the pro tiles locked; being static, any code reading
     * MainActivity.check sees the latest value.
     */
    public static Boolean check,check1;
    /**
     * Ad-removal product; every click that buys it sets k to 2 first.
     */
    static final String ITEM_SKU = "stop.ads";
    /**
     * Pro-unlock product; the six premium tiles set k to 1 before buying it.
     */
    static final String ITEM_SKU2 = "unlock.pro";
    PendingIntent pendingIntent;
    Button btn,btn1;
    Application applicationContext;
    String link;
    LinearLayout tv1, tv2,tv3, order,share,bmi,tvpro,tvcase,tvcase1,tvcase2,tvcase3,tvcase4,tvcase5,tvcase6,tvcase7;
    ImageView im2,imgabout,img1,imgpro1,imgpro2,imgpro3,imgpro4,imgpro5,imgpro6,icon1,icon2,icon3,icon4,icon5,icon6;
    TextView pro1,pro2,pro3,pro4,pro5,pro6;
    /**
     * Screen width in pixels, filled from the display metrics in onCreate.
     */
    public static int width;
    SharedPreferences pref,pref1,sp1;
    /**
     * Counter persisted under "key" in "My Pref"; rate_sharedpref advances it from 0 up to 3 and
     * then holds it there.
     */
    int rate;
    String appname;
    AdView mAdView;
    AdView mAdView1;
    LinearLayout llpro1,llpro2,llpro3,llpro4,llpro5,llpro6;
    /**
     * Persisted as "ads" in "delay"; it starts at 0 and becomes 1 after the first content tile is
     * opened, and onStart shows the AdMob banners only when it is 1.
     */
    int flag;
    SharedPreferences sharedPreferences,sharedPreferencesStopAd;
    InterstitialAd mInterstitialAd;
    Button AdsCross1,AdsCross2,AdsCross3;
    LinearLayout linearads,linearads2,AdsCross,linearads3;
    private static final String AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    private static Context mContext;
    BillingClient mBillingClient;
    StartAppAd startAppAd;
    Banner banner1;
    /**
     * Records which product the current purchase is for: 1 for ITEM_SKU2, 2 for ITEM_SKU, and 0
     * before any purchase click; the billing callbacks read it when they run, not when the
     * purchase began.
     */
    int k=0;
    MemoryCache memoryCache = new MemoryCache();
    FrameLayout frameLayout;
    SharedPreferences totalCoinsSharedPreferences;
    int coinCount = 0;
    /**
     * Back-press state: 0 means the next press shows the interstitial (or just arms the dialog if
     * ads are off), and 2 means the next press opens the exit dialog.
     */
    int exitno = 0;
    private RewardedVideoAd rewardedVideoAd;
    AlertDialog dialog;
    Dialog mDialog;
    AlertDialog dialog1;
    AlertDialog dialog2;
    int key;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before setContentView, so it is ready before the layout's Banner
        // view is built.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        // Disable return ads, splash ad and automatic interstitials
        StartAppSDK.enableReturnAds(false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        // Every findViewById below depends on this layout; none of those views exist before this
        // call.
        setContentView(R.layout.activity_main);

        // System.gc and Runtime.gc only ask the runtime to collect and may be ignored; clearCache
        // then calls clear on memoryCache. The same three calls repeat at several points in
        // onCreate.
        System.gc();
        Runtime.getRuntime().gc();
        clearCache();
        pref1 =getSharedPreferences("payment",MODE_PRIVATE);
        // Missing preferences read as true, meaning ads stay on until a purchase writes false.
        check =pref1.getBoolean("stop_add",true);

        sharedPreferences = getSharedPreferences("delay", MODE_PRIVATE);
        flag = sharedPreferences.getInt("ads", 0);

        sp1 =getSharedPreferences("unlock",MODE_PRIVATE);
        check1 =sp1.getBoolean("pro",true);


        // Intents without extras make getExtras() return null, and the resulting
        // NullPointerException is swallowed, so a plain launch just shows this screen; key 1, 2 or
        // 3 also opens Activity2, Activity4 or Activity5 on top of it.
        try {
            key = getIntent().getExtras().getInt("key1");
            if(key==1)
            {
                Intent i = new Intent(MainActivity.this,Activity2.class);
                startActivity(i);
            }
            if(key==2)
            {
                Intent i = new Intent(MainActivity.this,Activity4.class);
                startActivity(i);
            }
            if(key==3)
            {
                Intent i = new Intent(MainActivity.this,Activity5.class);
                startActivity(i);
            }

        }catch(Exception e) {}

        AdsCross1=findViewById(R.id.AdsCross1);
        AdsCross2=findViewById(R.id.AdsCross2);
        AdsCross3=findViewById(R.id.AdsCross3);
        // All three ad containers start hidden and are shown only from ad-loaded callbacks, so a
        // failed or skipped load leaves no empty space.
        linearads=findViewById(R.id.linearads);
        linearads.setVisibility(View.GONE);
        linearads2=findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3=findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // widthPixels is the current display width, so it follows orientation at the time onCreate
        // runs.
        width = displayMetrics.widthPixels;
        tvcase = findViewById(R.id.tvcase);
        tvcase1 = findViewById(R.id.tvcase1);
        tvcase2 = findViewById(R.id.tvcase2);
        tvcase3 = findViewById(R.id.tvcase3);
        tvcase4 = findViewById(R.id.tvcase4);
        tvcase5 = findViewById(R.id.tvcase5);
        tvcase6 = findViewById(R.id.tvcase6);
        tvcase7 = findViewById(R.id.tvcase7);

        order = findViewById(R.id.order_dietchart);
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Order.class);
                startActivity(i);
            }
        });

        System.gc();
        Runtime.getRuntime().gc();
        clearCache();

        tv1 = findViewById(R.id.gift);
        tv2 = findViewById(R.id.test);
        tv3 = findViewById(R.id.info);
        im2 = findViewById(R.id.order);
        imgabout = findViewById(R.id.imgabout);
        img1 = findViewById(R.id.stopadds);
        bmi = findViewById(R.id.bmi);
        tvpro = findViewById(R.id.tvpro);
        pro1 = findViewById(R.id.pro1);
        pro2 = findViewById(R.id.pro2);
        pro3 = findViewById(R.id.pro3);
        pro4 = findViewById(R.id.pro4);
        pro5 = findViewById(R.id.pro5);
        pro6 = findViewById(R.id.pro6);
        llpro1 = findViewById(R.id.llpro1);
        llpro2 = findViewById(R.id.llpro2);
        llpro3 = findViewById(R.id.llpro3);
        llpro4 = findViewById(R.id.llpro4);
        llpro5 = findViewById(R.id.llpro5);
        llpro6 = findViewById(R.id.llpro6);

        System.gc();
        Runtime.getRuntime().gc();
        clearCache();

        imgpro1 = findViewById(R.id.imgpro1);
        imgpro2 = findViewById(R.id.imgpro2);
        imgpro3 = findViewById(R.id.imgpro3);
        imgpro4 = findViewById(R.id.imgpro4);
        imgpro5 = findViewById(R.id.imgpro5);
        imgpro6 = findViewById(R.id.imgpro6);
        icon1 = findViewById(R.id.icon1);
        icon2 = findViewById(R.id.icon2);
        icon3 = findViewById(R.id.icon3);
        icon4 = findViewById(R.id.icon4);
        icon5 = findViewById(R.id.icon5);
        icon6 = findViewById(R.id.icon6);
        icon1.setImageResource(R.drawable.icon1);
        icon2.setImageResource(R.drawable.icon2);
        icon3.setImageResource(R.drawable.icon3);
        icon4.setImageResource(R.drawable.icon4);
        icon5.setImageResource(R.drawable.icon5);
        icon6.setImageResource(R.drawable.icon6);

        imgpro1.setImageResource(R.drawable.pro);
        imgpro2.setImageResource(R.drawable.pro);
        imgpro3.setImageResource(R.drawable.pro);
        imgpro4.setImageResource(R.drawable.pro);
        imgpro5.setImageResource(R.drawable.pro);
        imgpro6.setImageResource(R.drawable.pro);

        System.gc();
        Runtime.getRuntime().gc();
        clearCache();

        // The three cross buttons and AdsCross all start the ad-removal purchase, with k set to 2
        // first so the result clears "stop_add".
        AdsCross1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try{
                    k=2;
                    setupBillingClient(ITEM_SKU);

                }catch(Exception e){}

            }
        }) ;

        AdsCross2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try{
                    k=2;
                    setupBillingClient(ITEM_SKU);

                }catch(Exception e){}
            }
        }) ;

        AdsCross3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try{
                    k=2;
                    setupBillingClient(ITEM_SKU);

                }catch(Exception e){}

            }
        }) ;

        // The network test below overwrites this value, so after onCreate exitno is 0 exactly when
        // a network is up; onStart, which always runs after onCreate, recomputes it from both
        // conditions.
        if(check == false ){
            exitno = 2;
        }
        else {
            exitno = 0;
        }

        if(isNetworkConnected()){
            exitno = 0;
        }
        else {
            exitno = 2;
        }

        banner1=findViewById(R.id.banner1);
        AdsCross=findViewById(R.id.AdsCross);
        // The banner listener is attached only while ads are on; on receive it reveals the banner
        // and linearads, and on failure it hides both again.
        if(check){
            banner1.setBannerListener(new BannerListener() {
                @Override
                public void onReceiveAd(View view) {
                    banner1.loadAd();
                    banner1.setVisibility(View.VISIBLE);
                    linearads.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    banner1.setVisibility(View.GONE);
                    linearads.setVisibility(View.GONE);
                }

                @Override
                public void onImpression(View view) {

                }

                @Override
                public void onClick(View view) {

                }
            });
        }

        AdsCross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try{
                    k=2;
                    setupBillingClient(ITEM_SKU);
                }catch (Exception e){}
            }
        });

        // Preloads the interstitial that showInterstitial displays on the first back press; both
        // load callbacks are empty, so a failed load shows up only as adNotDisplayed later.
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {

            }
        });


        pro1.setText("Daily Diet Plan for Renal Disease");
        pro2.setText("Healthy Foods to Eat");
        pro3.setText("Home Remedies for Healthy Kidney");
        pro4.setText("Yoga for Healthy Kidney");
        pro5.setText("Tips to avoid Renal Disease");
        pro6.setText("Foods to Avoid for Healthy Kidney");

        share = findViewById(R.id.share);
        // Sends plain text through the system chooser; FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET removes
        // the chosen app's activity from this task when the task is reset from the launcher.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                share.putExtra(Intent.EXTRA_SUBJECT, "Renal Disease Kidney Friendly Diet");
                String app_url = "\n" + "\n" + " https://play.google.com/store/apps/details?id=renal.disease.kidney";
                share.putExtra(Intent.EXTRA_TEXT,"Hey! I recommend this App for Best Tips and Remedies for Kidney Disease." + "Click this link to download now!  "  + app_url);

                startActivity(Intent.createChooser(share, "Share link!"));
            }
        });

        System.gc();
        Runtime.getRuntime().gc();
        clearCache();

        Calendar calendar = Calendar.getInstance();
        Calendar calendar1=Calendar.getInstance();

        // Daily reminder at 14:45; if that time has already passed today, start tomorrow
        calendar.set(Calendar.HOUR_OF_DAY, 14);
        calendar.set(Calendar.MINUTE, 45);
        calendar.set(Calendar.SECOND, 0);

        // time is today at 14:45:00 and time1 is now; at 16:00 time is smaller than time1, so the
        // else branch moves the first trigger to tomorrow at 14:45.
        long time=calendar.getTimeInMillis();
        long time1=calendar1.getTimeInMillis();

        Intent intent = new Intent(this, AlarmNotificationReceiver.class);
        // The request code is 0 with the same intent every time, so each onCreate builds a
        // matching PendingIntent, and AlarmManager replaces the earlier alarm instead of adding a
        // second one.
        pendingIntent = PendingIntent.getBroadcast(this,0,intent,0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // AlarmManager.RTC fires at wall-clock time but does not wake the device; a sleeping
        // device receives the broadcast when it next wakes.
        if (time>=time1)
            alarmManager.setRepeating(AlarmManager.RTC,time,AlarmManager.INTERVAL_DAY,pendingIntent);
        else {
            calendar.add(Calendar.DATE, 1);
            alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key",0);
        appname = getResources().getString(R.string.app_name);

        tvpro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ProFeatures.class);
                startActivity(i);
            }
        });

        bmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, BMI.class);
                startActivity(i);
            }
        });

        // The six premium tiles share one pattern: while check1 is true a tap starts the ITEM_SKU2
        // purchase with k set to 1, and otherwise it opens the content screen. An
        // IllegalStateException from the billing setup is shown as a toast.
        llpro1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1 == true) {

                    try{
                        k=1;
                        setupBillingClient(ITEM_SKU2);
                    }catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Intent i = new Intent(MainActivity.this, DailyDiet.class);
                    // The key extra tells DailyDiet which content to load; AvoidFood is opened
                    // below with 4 or 5 in the same way.
                    i.putExtra("key", 1);
                    startActivity(i);
                }
            }
        });

        llpro2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1 == true) {

                    try{
                        k=1;
                        setupBillingClient(ITEM_SKU2);
                    }catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Intent i = new Intent(MainActivity.this, Food_to_eat_pro.class);
                    startActivity(i);

                }
            }
        });

        llpro3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1 == true) {

                    try{
                        k=1;
                        setupBillingClient(ITEM_SKU2);
                    }catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Intent i = new Intent(MainActivity.this, Home_remedies_for_healthy_kidney.class);
                    startActivity(i);

                }
            }
        });

        llpro4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1 == true) {

                    try{
                        k=1;
                        setupBillingClient(ITEM_SKU2);
                    }catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Intent i = new Intent(MainActivity.this, AvoidFood.class);
                    i.putExtra("key",4);
                    startActivity(i);

                }
            }
        });

        llpro5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1 == true) {

                    try{
                        k=1;
                        setupBillingClient(ITEM_SKU2);
                    }catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Intent i = new Intent(MainActivity.this, AvoidFood.class);
                    i.putExtra("key",5);
                    startActivity(i);

                }
            }
        });

        llpro6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1 == true) {
                    try {
                        k=1;
                        setupBillingClient(ITEM_SKU2);
                    }catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Intent i = new Intent(MainActivity.this, Food_to_avoid_pro.class);
                    startActivity(i);
                }
            }
        });



        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, Unlock_pro_features.class);
                startActivity(i);
            }
        });


        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, GiftActivity.class);
                startActivity(i);

            }
        });


        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);
            }
        });

        // tvcase and img1 both start the ad-removal purchase, like the cross buttons, but catch
        // only IllegalStateException and show a toast for it.
        tvcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                k=2;
                try{
                    setupBillingClient(ITEM_SKU);
                }catch (IllegalStateException e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
            }
        });

        imgabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, Aboutus.class);
                startActivity(i);
            }
        });

        // Each of these content tiles first advances the rate counter and arms the delayed ads
        // flag, so the AdMob banners appear when the user returns from the first content screen
        // opened.
        tvcase1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Activity1.class);
                startActivity(i);
            }
        });
        tvcase2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Activity2.class);
                startActivity(i);
            }
        });
        // This second listener replaces the one registered just above; it does the same thing, so
        // tvcase2 still opens Activity2.
        tvcase2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Activity2.class);
                startActivity(i);
            }
        });
        tvcase3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Activity3.class);
                startActivity(i);
            }
        });
        tvcase4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Activity4.class);
                startActivity(i);
            }
        });
        tvcase5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Activity5.class);
                startActivity(i);
            }
        });
        tvcase6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Activity6.class);
                startActivity(i);
            }
        });
        tvcase7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_sharedpref();
                ads_pref();
                Intent i = new Intent(MainActivity.this,Tips_to_keep_kidney_healthy.class);
                startActivity(i);
            }
        });

        im2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Contact.class);
                startActivity(i);
            }
        });

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                k=2;
                try{
                    setupBillingClient(ITEM_SKU);
                }catch (IllegalStateException e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        pref1 =getSharedPreferences("payment",MODE_PRIVATE);
        check =pref1.getBoolean("stop_add",true);

        sp1 =getSharedPreferences("unlock",MODE_PRIVATE);
        check1 =sp1.getBoolean("pro",true);

        sharedPreferences = getSharedPreferences("delay", MODE_PRIVATE);
        flag = sharedPreferences.getInt("ads", 0);

        totalCoinsSharedPreferences = getSharedPreferences("totalcoins", MODE_PRIVATE);
        coinCount = totalCoinsSharedPreferences.getInt("addcoins", 0);

        // Once pro is unlocked, setImageResource(0) clears the pro badges drawn in onCreate.
        if(!check1)
        {
            imgpro1.setImageResource(0);
            imgpro2.setImageResource(0);
            imgpro3.setImageResource(0);
            imgpro4.setImageResource(0);
            imgpro5.setImageResource(0);
            imgpro6.setImageResource(0);
        }

        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key",0);

        // exitno is 0 only when ads are on and a network is up, so the interstitial step is
        // skipped offline or after ad removal and the first back press opens the exit dialog.
        if(check == true && isNetworkConnected() ){
            exitno = 0;
        }
        else {
            exitno = 2;
        }

        // Both AdMob containers are hidden on every start, so they reappear only after showAds
        // gets a fresh onAdLoaded; linearads3 is left as it is.
        linearads.setVisibility(View.GONE);
        linearads2.setVisibility(View.GONE);

        if(flag==1) {
            showAds();
        }

    }

    /**
     * Counts any non-null active network as connected, without checking that it actually reaches
     * the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onBackPressed() {

        // With exitno 0 and ads on, the first press shows the interstitial, and its hidden or
        // not-displayed callback opens the exit dialog; exitno becomes 2 so the next press goes
        // straight to the dialog.
        if(exitno == 0){

            if(check == true) {
                showInterstitial();
                exitno = 2;
            }
            else {
                exitno = 2;
            }
        }
        else {
            // Exceptions from building or showing the dialog, such as when the activity is
            // finishing, are ignored.
            try{
                ExitDialog();
            }catch (Exception e){}

        }

    }

    public void showInterstitial() {

        // adHidden and adNotDisplayed both open the exit dialog, so the user reaches it whether
        // the ad was shown and closed or never shown.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {

                try{
                    ExitDialog();
                }catch (Exception e){}

            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                try {
                    ExitDialog();
                }catch (Exception e){}

            }
        });
    }

    /**
     * Uses the support-library AlertDialog builder with the activity as context. "No" only
     * dismisses the dialog, and exitno stays 2, so the next back press asks again.
     */
    public void ExitDialog() {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MainActivity.this);
        builder.setMessage("You really want to Exit?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                exitno=0;
                // finishAffinity closes this activity and every activity below it in the task with
                // the same affinity; exitno is reset to 0 first.
                finishAffinity();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        builder.create().show();
    }

    public void clearCache() {
        memoryCache.clear();
    }

    /**
     * Steps the counter 0→1→2→3 and then leaves it at 3; each call persists the new value under
     * "key". For example, with rate 1 the middle branch sets 2 and it is saved, and with rate 3 no
     * branch matches and 3 is written again.
     */
    public void rate_sharedpref(){
        if(rate==0){
            rate=1;
            pref = getSharedPreferences("My Pref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key",rate);
            editor.commit();
        }
        else if(rate==1){
            rate=2;
            pref = getSharedPreferences("My Pref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key",rate);
            editor.commit();

        }
        else if(rate==2) {
            rate = 3;
        }

        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key",rate);
        editor.commit();
    }

    /**
     * Writes only on the first 0→1 change; later calls see flag 1 and do nothing, so the
     * preference is written once per install.
     */
    public void  ads_pref(){

        if(flag==0){
            flag=1;
            sharedPreferences = getSharedPreferences("delay", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("ads", flag);
            editor.commit();
        }
    }

    public void showAds() {
        // Loads ads only while check is true; both AdMob views stay GONE until their own
        // onAdLoaded shows the view and its container.
        if (check == true) {
            final String deviceId = String.valueOf(R.string.appid);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();

            mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest1);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                    linearads.setVisibility(View.VISIBLE);
                }
            });
            mAdView1 = findViewById(R.id.adView1);
            mAdView1.setVisibility(View.GONE);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest2);
            mAdView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView1.setVisibility(View.VISIBLE);
                    linearads2.setVisibility(View.VISIBLE);
                }
            });
            // The last ad slot is passed with its container to AdMethod.ShowAds.
            frameLayout = findViewById(R.id.fl_adplaceholder);
            AdMethod.ShowAds(this,frameLayout,linearads3);
        }
    }

    /**
     * Builds a new BillingClient on each call, with enablePendingPurchases and this activity as
     * the purchases listener, then connects it. When setup finishes, it queries details for the
     * single in-app SKU and launches the purchase sheet with the first result. If the query is not
     * OK or returns nothing, no sheet appears and the user sees no message.
     */
    private void setupBillingClient(final String skuID) {

        // mBillingClient is overwritten on each call, and handlePurchase later uses whichever
        // client was built most recently.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();


        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                List<String> skuList = new ArrayList<>();
                skuList.add(skuID);

                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                // The lookup is asynchronous; launchBillingFlow runs from its callback, and the
                // purchase result arrives separately in onPurchasesUpdated.
                mBillingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {

                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {

                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();

                                    mBillingClient.launchBillingFlow(MainActivity.this, billingFlowParams);
                                }
                            }
                        });

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {


        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            if (hasCompletedPurchase(purchases)) {
                if(k==2) {
                    if (check == true) {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, while commit writes before returning; either way the
                        // next getBoolean in the restarted activity already reads false.
                        SharedPreferences.Editor edit = pref1.edit();
                        edit.putBoolean("stop_add",false);
                        edit.apply();
                        check = false;
                    }
                }
                else if(k==1)
                {
                    if (check1 == true) {
                        SharedPreferences.Editor edit = sp1.edit();
                        edit.putBoolean("pro",false);
                        edit.commit();
                        check1 = false;
                    }
                }
            }



            // finish followed by startActivity(getIntent()) replaces this screen with a fresh
            // copy, so the badges, banners and exitno are rebuilt from the updated flags.
            finish();
            startActivity(getIntent());


            // handlePurchase runs after the restart has been requested, so its consume callback
            // may arrive after this instance has finished; it then touches only the preferences
            // and the static flags.
            if (purchases != null) {
                for (Purchase purchase : purchases) {

                    handlePurchase(purchase);

                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // An item already owned counts as bought, so the entitlement is granted here without
            // calling the billing flow again.
            if(k==2) {
                if (check == true) {
                    SharedPreferences.Editor edit = pref1.edit();
                    edit.putBoolean("stop_add", false);
                    edit.apply();
                    check = false;
                }
            }
            else if(k==1)
            {
                if (check1 == true) {
                    SharedPreferences.Editor edit = sp1.edit();
                    edit.putBoolean("pro",false);
                    edit.commit();
                    check1 = false;
                }
            }
        }
    }

    /**
     * Returns true as soon as one purchase is PURCHASED, and false for null, an empty list or only
     * PENDING items; for example [PENDING, PURCHASED] gives true.
     */
    private static boolean hasCompletedPurchase(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes only PURCHASED items, so a PENDING purchase is left as it is. After consumption
     * Google Play no longer reports the product as owned, so the entitlement rests on the stored
     * preference flag alone, and the same SKU can be bought again.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {

                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                    // Logs the billing debug message under the tag "ContentValues" whatever the
                    // response code.
                    Log.i("ContentValues", billingResult.getDebugMessage());

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The same grant as in onPurchasesUpdated, repeated once consumption
                        // succeeds; the check == true and check1 == true guards make a second
                        // grant a no-op.
                        if(k==2) {
                            if (check == true) {
                                SharedPreferences.Editor edit = pref1.edit();
                                edit.putBoolean("stop_add", false);
                                edit.apply();
                                check = false;
                            }
                        }
                        else if(k==1) {
                            if (check1 == true) {
                                SharedPreferences.Editor edit = sp1.edit();
                                edit.putBoolean("pro", false);
                                edit.commit();
                                check1 = false;
                            }
                        }
                    }
                }
            };

            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }


}
