/*
 * Loads the configured start page in a Cordova web view, locks landscape orientation, enables file
 * access, databases and DOM storage for the page, and then adds an AdMob banner four seconds
 * later. onCreate schedules the banner through a Handler, and onDestroy cancels that pending post
 * before destroying any banner.
 */
package com.renvovia;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.apache.cordova.Config;
import org.apache.cordova.DroidGap;
import org.apache.cordova.LOG;

public class MainActivity extends DroidGap
{
    private AdView adView;
    private Handler handler;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
       
        // 60000*3 gives 180000 ms, so a page load may take three minutes before timing out.
        super.setIntegerProperty("loadUrlTimeoutValue", 60000*3);
        super.loadUrl(Config.getStartUrl());
       
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		appView.getSettings().setAllowFileAccess(true);
		appView.getSettings().setDatabaseEnabled(true);
        appView.getSettings().setDatabasePath("/data/data/" + appView.getContext().getPackageName() + "/databases/");
		appView.getSettings().setDomStorageEnabled(true);
        
        LOG.d("BPG","new handler");
        handler = new Handler();
        // The Handler was created on the UI thread, so the banner is built on that thread.
        handler.postDelayed(new Runnable() 
        {
            public void run() 
            {
            	LOG.d("BPG","in handler.. run in 4 sec");
            	doAdMob();
            }
        }, 4000);
    }

    @Override
    public void onDestroy()
    {
        // A null token removes every pending post, so a banner not yet added is dropped.
        handler.removeCallbacksAndMessages(null);
        // adView is still null if the activity ends within four seconds.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
    
    private void doAdMob() {
    	LOG.d("BPG","in doAdMob()");
    	adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
    	LinearLayout lay = this.root;
    	// The banner is appended after the root layout's existing children.
    	lay.addView(adView);
    	lay.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
    	adView.loadAd(new AdRequest());
    	LOG.d("BPG","loadAd");
    }
}
