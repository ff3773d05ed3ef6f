/*
 * Collects two names and two birth dates, checks the dates and turns them into a love percentage
 * from their digit sums, then opens BirthresultActivity with the names, dates and result as
 * extras. Each date button opens a DatePickerDialog whose callback is a handler object given this
 * activity, and the calculate button runs the check and the sum. An interstitial ad is loaded at
 * creation and requested again after each exit attempt; back and the up arrow both go through
 * showAdAndFinish. The digit-sum fields are shared state that onClick resets before each
 * calculation.
 */
package com.example.lovetest;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.BirthAdCloseListener;
import app.handlers.BirthDateSetListener;
import app.handlers.BirthSecondDateSetListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import peopleapps.com.lovemeter.R;

public class BirthActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Shared by every instance and used only by isValidDate, which switches it to strict parsing;
     * the dd-MM-yyyy pattern is also what calculatePercentage expects, since it skips dashes and
     * treats every other character as a digit.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    public int pickerYear, pickerMonth,pickerDay;
    public Typeface tf;
    public Button yourdob,partnerdob,calculate;
    /**
     * calculatePercentage adds into digitSum1 and digitSum2 rather than starting from zero, so
     * they must be reset before each call or a second press would add to the earlier sums.
     */
    public int digitSum1=0, digitSum2=0, maxSum=0,minSum=0;

    public EditText yourdobtxt,partnerdobtxt,name,pname;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemecompat);

        setContentView(R.layout.activity_birth);
        // The up arrow reports its click as android.R.id.home, which onOptionsItemSelected routes
        // to showAdAndFinish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Started here so an interstitial may already be loaded by the time the user leaves.
        loadAd();


        tf = Typeface.createFromAsset(getAssets(), "fonts/fontone.ttf");
        yourdob = findViewById(R.id.btn_yourdob);
        partnerdob = findViewById(R.id.btn_partnerdob);
        calculate = findViewById(R.id.btn_calculate);

        yourdobtxt = findViewById(R.id.yourdob);
        partnerdobtxt = findViewById(R.id.partnerdob);
        name = findViewById(R.id.name);
        pname = findViewById(R.id.partnername);

        name.setTypeface(tf);
        pname.setTypeface(tf);
        yourdob.setOnClickListener(this);
        partnerdob.setOnClickListener(this);
        calculate.setOnClickListener(this);

        getSupportActionBar().setTitle((Html.fromHtml("<font color=\"#FFFFFF\">Birthdate Meter</font>")));

    }

    /**
     * Sets the ad listener before showing, so it is in place for the ad that is shown; when no ad
     * is loaded yet the screen finishes at once. Either way a fresh ad request follows.
     */
    public final void showAdAndFinish() {
        interstitialAd.setAdListener(new BirthAdCloseListener(this));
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
    public static void loadAdFor(BirthActivity activity) {
        activity.loadAd();
    }

    @Override
    public void onBackPressed() {
        showAdAndFinish();
    }

    @Override
    public void onClick(View v) {
        if (v == yourdob) {
            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            pickerYear = c.get(Calendar.YEAR);
            pickerMonth = c.get(Calendar.MONTH);
            pickerDay = c.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this, new BirthDateSetListener(this), pickerYear, pickerMonth, pickerDay);
            dpd.show();
        }
        if (v == partnerdob) {

            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            pickerYear = c.get(Calendar.YEAR);
            pickerMonth = c.get(Calendar.MONTH);
            pickerDay = c.get(Calendar.DAY_OF_MONTH);


            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this, new BirthSecondDateSetListener(this), pickerYear, pickerMonth, pickerDay);
            dpd.show();

        }
        if (v == calculate)
        {

            // isEmpty only checks for zero length, so a name made of spaces passes; the
            // lower-casing does not change whether the text is empty.
            if (TextUtils.isEmpty(name.getText().toString().toLowerCase()) || TextUtils.isEmpty(pname.getText().toString().toLowerCase())) {
                Toast.makeText(this, "PLease Enter Your Name or Partner's Name", Toast.LENGTH_SHORT).show();
            }
            else if(isValidDate(yourdobtxt.getText().toString()) && isValidDate(partnerdobtxt.getText().toString()))
            {
                digitSum1=0;
                digitSum2=0;
                maxSum=0;
                minSum=0;
                int res = calculatePercentage(yourdobtxt.getText().toString(),partnerdobtxt.getText().toString());

                // BirthresultActivity reads these five keys in bindViews; result is an int, the
                // rest are strings.
                Intent in = new Intent(this, BirthresultActivity.class);
                in.putExtra("ownname", name.getText().toString());
                in.putExtra("partnername", pname.getText().toString());
                in.putExtra("result", res);
                in.putExtra("dob",yourdobtxt.getText().toString());
                in.putExtra("partnerdob",partnerdobtxt.getText().toString());
                startActivity(in);
            }else {
                Toast.makeText(getApplicationContext(), "Invalid Birthday!",Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Accepts only text that parses strictly as dd-MM-yyyy with nothing left over and whose year
     * lies from 1900 up to last year. For example, 15-08-1990 passes, 15-08-1990x stops parsing at
     * index 10 of 11 and fails, and a date in the current year fails because year >= maxYear.
     */
    public static boolean isValidDate(String dateToValidate){
        Calendar cal = Calendar.getInstance();
        // Non-lenient parsing rejects out-of-range fields such as 31-02-1990 instead of rolling
        // them into March.
        dateFormat.setLenient(false);
        Date date = null;
        try {
            // The whole text must be the date; trailing characters would reach the digit sums.
            ParsePosition end = new ParsePosition(0);
            date = dateFormat.parse(dateToValidate, end);
            if (date == null || end.getIndex() != dateToValidate.length()) {
                throw new ParseException(dateToValidate, end.getIndex());
            }
            cal.setTime(date);
        } catch (ParseException e) {
            // An unparsable date leaves the current year, which fails the range check below
        }
        int year = cal.get(Calendar.YEAR);
        Calendar now = Calendar.getInstance();
        int maxYear = now.get(Calendar.YEAR);

        if(year < 1900 || year >= maxYear) {
            return false;
        }
        return true;

    }
    public static List<Character> toCharList(String s)
    {
        List<Character> chars=new ArrayList<Character>();
        for (char c : s.toCharArray())
        {
            chars.add(c);
        }
        return chars;
    }
    /**
     * Sums the digits of each date, skipping dashes, then returns the smaller sum times 100
     * divided by the larger. Example: 15-08-1990 gives 1+5+0+8+1+9+9+0 = 33 and 01-01-2000 gives
     * 4, so the result is 400 / 33 = 12 after integer division; equal sums give 100. A date that
     * passed isValidDate has a year of at least 1900, which always has a non-zero digit, so maxSum
     * is never zero.
     */
    public int calculatePercentage(String birthday,String partnersBirthday)
    {
        List<Character> userDbOTB = toCharList(birthday);
        List<Character> userPnDbOTB = toCharList(partnersBirthday);

        for(int n=0; n<userDbOTB.size(); n++)
        {
            if(!userDbOTB.get(n).toString().equals("-"))
            {
                digitSum1+=Integer.parseInt(userDbOTB.get(n).toString());
            }
        }

        for(int n=0; n<userPnDbOTB.size(); n++)
        {
            if(!userPnDbOTB.get(n).toString().equals("-"))
            {
                digitSum2+=Integer.parseInt(userPnDbOTB.get(n).toString());
            }
        }

        if(digitSum1>=digitSum2)
        {
            maxSum=digitSum1;
            minSum=digitSum2;
        }else{
            maxSum=digitSum2;
            minSum=digitSum1;
        }
        int perc = minSum *100/maxSum;
        return perc;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_rate) {
            Intent in=new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse("market://details?id=peopleapps.com.lovemeter"));
            startActivity(Intent.createChooser(in, "Select"));
            return true;
        }
        else if (id == R.id.action_name) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String text = "\nLet me recommend you this application\n\n";
            text = text + "https://play.google.com/store/apps/details?id=peopleapps.com.lovemeter&hl=en";
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(sendIntent, "choose one"));
            return true;
        }
        else if (id == android.R.id.home) {
            showAdAndFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




}
