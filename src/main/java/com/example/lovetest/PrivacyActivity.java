/*
 * Shows a fixed privacy policy as eleven blocks of text, one per TextView in activity_privacy, and
 * offers share and rate actions from the options menu. Leaving the screen by the back key or the
 * up arrow goes through finishWithAd. That method shows the interstitial ad if one has loaded and
 * otherwise finishes at once. An ad load is started in onCreate and again after each finishWithAd
 * call. adHelper is the state these methods share, so it must be built in onCreate before any of
 * them runs.
 */
package com.example.lovetest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.PrivacyAdCloseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import peopleapps.com.lovemeter.R;

public class PrivacyActivity extends AppCompatActivity
{

	/**
	 * The one interstitial ad for this screen. It is created in onCreate, loaded by requestNewAd
	 * and shown by finishWithAd, and it is null until onCreate has built it.
	 */
	public InterstitialAd adHelper;

	/**
	 * Back does not call super.onBackPressed; it goes through finishWithAd so that a loaded ad can
	 * show before the screen closes.
	 */
	@Override
	public void onBackPressed()
	{
		finishWithAd();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.AppThemecompat);
        // Shows the up arrow; a press on it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The ad gets its unit id from string resources, and its first load starts here so that an
		// ad may be ready by the time the user leaves.
		adHelper = new InterstitialAd(this);
		adHelper.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		requestAdFrom(this);
		

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // The policy text lives in these string literals, not in resources, so changing the policy
        // means editing them here.
        String npp1 =("We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone.Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\n" +
                "Developer is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\n" +
                "There is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\n" +
                "Developer is not responsible at all for any kind of damage or anything loss.\n\n" +
                "The app is for fun only, there is no intention to harm anyone any kindof physically and mentally.");

                          String npp1m =("You may opt out of any future contacts from us at any time, contacting us on by email at support@mail.example By contacting us via support@mail.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.");

                                    String npp1n =("We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer’s personal information.");

                                    String npp1f =("We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.");

                                             String npp1l =("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");

                                                      String npp1p =("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");

                                                               String npp1u =("We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");

                                                                        String npp1t =("Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).");

																		         String npp111l =("Camera for Android asks for permissions to use READ_PHONE_STATE and READ_EXTERNAL_STORAGE feature provided by mobile device is used to is to share picture with friends, picture are safe by bringing social account to send to friends. Camera for Android asks for CAMERA permissions is for using the camera to take photoes and record videos. Camera for Android use the RECORD_AUDIO permissions is to record audio when recording videos.");

                                                                                               String cc =("If you have any questions regarding privacy while using the Apps, please contact us via email at support@mail.example");

                                                                                                    String sss =("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : support@mail.example.");




        // The ids must exist in activity_privacy; a missing id gives null, and the setText calls
        // below then throw NullPointerException.
        TextView np1 = findViewById(R.id.privacy2);
        TextView np1s = findViewById(R.id.privacy4);
        TextView np1has = findViewById(R.id.privacy6);
        TextView np1m = findViewById(R.id.privacy8);
        TextView np1a = findViewById(R.id.privacy10);
        TextView np1ke = findViewById(R.id.privacy14);
        TextView np1is = findViewById(R.id.privacy16) ;
        TextView np1l = findViewById(R.id.privacy18) ;
        TextView np1o = findViewById(R.id.privacy20);
        TextView np1r = findViewById(R.id.privacy22) ;
        TextView np1ppp = findViewById(R.id.privacy24) ;

        // Strings and views pair up in declaration order: npp1 goes to privacy2, and so on, down
        // to sss in privacy24.
        np1.setText(npp1);
        np1s.setText(npp1m);
        np1has.setText(npp1n);
        np1m.setText(npp1f);
        np1a.setText(npp1l);
        np1ke.setText(npp1p);

        np1is.setText(npp1u);
        np1l.setText(npp1t);
        np1o.setText(npp111l);
        np1r.setText(cc);
        np1ppp.setText(sss);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share and rate branches both set intent before breaking, and every other id returns
        // early, so startActivity never receives null.
        Intent intent = null;


        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithAd();
                return true;

            // Share builds an ACTION_SEND text/plain intent with a subject and a recommendation
            // message, then wraps it in a chooser so the user picks the app.
            case R.id.action_name:

                intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My application name");
                String sAux = "\nLet me recommend you this application\n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=peopleapps.com.lovemeter&hl=en";
                intent.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                intent = Intent.createChooser(intent, "choose one");
                break;
            // Rate opens the store listing through a market: scheme URI, also wrapped in a
            // chooser.
            case R.id.action_rate:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=peopleapps.com.lovemeter"));
                intent = Intent.createChooser(intent, "Select");
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        // Only the share and rate cases reach this point.
        startActivity(intent);
        return true;
    }
	/**
	 * The listener is attached before show, so PrivacyAdCloseListener, which is handed this
	 * activity, receives the ad's events. When an ad is loaded, the activity is not finished here.
	 * Either way, a fresh load is requested afterwards for the next exit.
	 */
	public final void finishWithAd()
	{
		adHelper.setAdListener(new PrivacyAdCloseListener(this));
		if (adHelper.isLoaded())
		{
			adHelper.show();
		}
		else
		{
			// Finish activity
			finish();
		}
		//Pre-cache new ad
		requestAdFrom(this);
	}

	/**
	 * Each call builds a new AdRequest and starts an asynchronous load into adHelper. isLoaded in
	 * finishWithAd turns true only after a load completes.
	 */
	public final void requestNewAd()
	{
		AdRequest.Builder builder = new AdRequest.Builder();
		// The Mobile Ads SDK serves test ads only to a device whose id matches the string passed
		// here.
		builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
		AdRequest request = builder.build();
		adHelper.loadAd(request);
	}

	/**
	 * A static wrapper that calls requestNewAd on the given activity. onCreate and finishWithAd
	 * both use it.
	 */
	public static void requestAdFrom(PrivacyActivity activity)
	{
		activity.requestNewAd();
	}

}
