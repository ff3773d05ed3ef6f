/*
 * Name-based love test screen: it binds two name fields and a calculate button whose click goes to
 * a DetailsCalculateClickListener given this activity, loads a Glide background, and shows an
 * interstitial on leaving. computeResult turns the two names into a two-digit score by counting
 * letters and then folding the counts pairwise until two digits remain.
 */
package com.example.lovetest;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.handlers.DetailsGlideListener;
import app.handlers.DetailsAdCloseListener;
import app.handlers.DetailsCalculateClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import peopleapps.com.lovemeter.R;

public class DetailsActivity extends AppCompatActivity {

    public Button calculate;
    public EditText name,pname;

    public Animation zoomIn;
    public InterstitialAd interstitialAd;

@Override
public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setTheme(R.style.AppThemecompat);
    setContentView(R.layout.activity_details);

    final AdView mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);


    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
    loadAd();

    zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

    bindViews();

    loadBackground();


    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/fontone.ttf");

    name.setTypeface(tf);
    pname.setTypeface(tf);



    getSupportActionBar().setTitle((Html.fromHtml("<font color=\"#FFFFFF\">Name Meter</font>")));

}

/**
 * Same exit flow as the birth screens: listener first, immediate finish when no ad is ready, and a
 * new ad request in either case.
 */
public final void showAdAndFinish() {
    interstitialAd.setAdListener(new DetailsAdCloseListener(this));
    if (interstitialAd.isLoaded()) {
        interstitialAd.show();
    } else {
        finish();
    }
    loadAd();
}

public final void loadAd() {
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
    AdRequest adRequest = builder.build();
    interstitialAd.loadAd(adRequest);
}

// Lets the handler classes request a new interstitial
public static void loadAdFor(DetailsActivity activity) {
    activity.loadAd();
}

public void bindViews()
{
    calculate = findViewById(R.id.btncalculate);
    calculate.setOnClickListener(new DetailsCalculateClickListener(this));

    name = findViewById(R.id.name);
    pname = findViewById(R.id.partnername);

}
public void loadBackground()
{
    final ImageView dfg1 = findViewById(R.id.ecgview);
    int imageResource = getDrawableId("backecg");
    RequestBuilder requestBuilder = Glide.with(this).load(imageResource);
    requestBuilder.thumbnail(0.8f);
    requestBuilder.listener(new DetailsGlideListener(this));
    requestBuilder.into(dfg1);
    // FIT_XY stretches the image to the view's bounds, ignoring its aspect ratio.
    dfg1.setScaleType(ImageView.ScaleType.FIT_XY);
}

@Override
public void onBackPressed() {
    showAdAndFinish();
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu, menu);
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
        showAdAndFinish();
        return true;
    }
    return super.onOptionsItemSelected(item);
}
/**
 * letterCounts always yields at least five digits, since loves adds five distinct letters, and
 * reduceDigits turns any string of three or more digits into at least two, so the loop ends
 * exactly when stage2 is two characters long and result is always set. Example: ab and ba give
 * counts 2211111, which folds to 3321 and then to 45.
 */
public String computeResult (String namestr, String partnernamestr){
    String stage1 = letterCounts(namestr,partnernamestr);
    String result = "";
    String stage2 = stage1;

    do
    {
        stage1 += "\n" ;
        stage2 = reduceDigits(stage2);
        if(stage2.length()==2){
            stage1 += "\n";
            result = stage2;
        }
        stage1 += stage2;
    }while(stage2.length() > 2);
    stage1 += "%";
    return result;
}


/**
 * Walks name, loves and partner name in order and, at the first occurrence of each character,
 * appends how many times it occurs in the whole string; matching is case-sensitive and spaces
 * count too. A count of 10 or more adds two digits.
 */
public String letterCounts(String namestr,String partnernamestr)
{
    String new_result = "";
    String all_letters = namestr+"loves"+partnernamestr;
    String count = "";
    for (char character: all_letters.toCharArray()) {


        if(count.indexOf(character)<0) {
            int frequency = 0;
            for (char new_character : all_letters.toCharArray()) {
                if (character == new_character)
                    frequency++;
            }
            count = count + character;
            new_result += frequency;
        }
    }
    return new_result;
}
/**
 * Adds the first and last digits, recurses on what lies between and puts the sum in front: 2211111
 * gives 3, 3, 2 and a middle 1, so 3321. An odd-length middle digit is kept as it is, and a sum of
 * 10 or more contributes two digits. Every character must be a digit or parseInt throws
 * NumberFormatException.
 */
public String reduceDigits(String nums)
{
    String result = "";
    if(nums.length()>=2)
    {
        char [] arr = nums.toCharArray();
        int sum = Integer.parseInt(String.valueOf(arr[0])) + Integer.parseInt(String.valueOf(arr[nums.length()-1]));
        result += reduceDigits(nums.substring(1,nums.length()-1));
        result = String.valueOf(sum) + result;
    }
    else
    {
        result += nums;
    }
    return result;
}
public int getDrawableId (String pName){
    return getResources().getIdentifier(pName, "drawable", getPackageName());
}

}
