/*
 * Shows a love result for two names. The starting Intent carries the percentage as "result" and
 * the names as "couple". onCreate starts ResultProgressRunner on its own thread with the circular
 * progress bar, and posts ResultInitTask to run on the main thread after 2500 ms. loadMessages
 * turns the percentage into a ten-point band and sets category, mediaFile and imageName.
 * loadFigureImage and playMedia read those fields, so loadMessages must run before them. onCreate
 * starts no ad load, so adHelper is first loaded by the request inside finishWithAd.
 */
package com.example.lovetest;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.handlers.ResultAdClickListener;
import app.handlers.ResultBackAdListener;
import app.handlers.ResultClickListener;
import app.handlers.ResultGlideListener;
import app.handlers.ResultInitTask;
import app.handlers.ResultProgressRunner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import peopleapps.com.lovemeter.R;

public class ResultActivity extends AppCompatActivity {


	/**
	 * Plays the band's sound. playMedia creates it and releases any earlier player first, and
	 * onDestroy releases it.
	 */
	public MediaPlayer mediaPlayer;

	public InterstitialAd adHelper;

    /**
     * Comes from the Intent extra "result", or 0 when that extra is absent. Values outside 1 to
     * 100 match no band in loadMessages.
     */
    public int percentage;
    public int counter = 0;
    public Button shareButton,tryButton;
    public Animation animation;
    public Typeface typeface;
    public TextView titleView, messageView, resultView;
    /**
     * Bound to the thread that creates the activity. getHandler exposes it so code holding the
     * activity can post work back to that thread.
     */
    public Handler handler = new Handler();

    /**
     * firstName holds the "couple" text, which showResult parses and shareResult quotes.
     * selectedName is the message left on screen. category, mediaFile and imageName are filled in
     * by loadMessages.
     */
    public String firstName = "", selectedName="", category,mediaFile="",imageName="";

	@Override
	public void onBackPressed()
	{
		finishWithAd();
	}

	@Override
	protected void onDestroy()
	{
		// The sound ends with the screen.
		if (mediaPlayer != null) {
			// The null check covers a screen closed before playMedia ever ran.
			mediaPlayer.release();
		}
		super.onDestroy();
	}


	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemecompat);

        setContentView(R.layout.activity_result);

		adHelper = new InterstitialAd(this);
		adHelper.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	
        percentage = getIntent().getIntExtra("result", 0);

        // getExtras returns null when the Intent has no extras, and the next call would then
        // throw.
        firstName = getIntent().getExtras().getString("couple");

        // This zoom animation is what the share button plays. loadFigureImage later replaces the
        // field with fly_in_from_center, so share taps after that play the fly-in instead.
        animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        // The range is 0 to 100, and secondary progress is set to full, so the background ring is
        // whole while the primary progress starts at 0.
        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.circular);
        ProgressBar circularProgressbar = findViewById(R.id.circularProgressbar);
        circularProgressbar.setProgress(0);
        circularProgressbar.setSecondaryProgress(100);
        circularProgressbar.setMax(100);
        circularProgressbar.setProgressDrawable(backgroundDrawable);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/fontone.ttf");

        titleView = findViewById(R.id.tv);
        messageView = findViewById(R.id.txtmessage);
        resultView = findViewById(R.id.txtresult);
        ImageView resultImage = findViewById(R.id.imgfig);

        shareButton = findViewById(R.id.btnshare);
        tryButton = findViewById(R.id.btntry);

        shareButton.setOnClickListener(new ResultClickListener(this));
        tryButton.setOnClickListener(new ResultAdClickListener(this));

        new Thread(new ResultProgressRunner(this, circularProgressbar)).start();

        // Uses a new Handler created on the main thread, so ResultInitTask runs there 2.5 seconds
        // after onCreate.
        new Handler().postDelayed(new ResultInitTask(this), 2500);

    }



    

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
        case android.R.id.home:
            finishWithAd();
            return true;
        default:
            return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * shareResult calls this first so that the new share animation starts from a stopped state on
	 * both buttons.
	 */
	public void clearButtonAnimations() {
        shareButton.clearAnimation();
        tryButton.clearAnimation();
    }

    /**
     * Both names are cut from firstName. The first name ends one before the first "+". The
     * second name starts two characters after it and ends one before "=". For example, "Ann + Bob
     * = ?" gives "Ann" and "Bob". With no "+", indexOf gives -1 and substring throws.
     */
    public void showResult() {
        Animation animationRes;
        animationRes = AnimationUtils.loadAnimation(this, R.anim.fly_in_from_center);
        messageView.startAnimation(animationRes);
        messageView.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.VISIBLE);

        String separator = "+";

        int indexOfSeparator = firstName.indexOf(separator);
        String name1 = firstName.substring(0, indexOfSeparator - 1);

        String separator1 = "+";

        int indexOfSeparator1 = firstName.indexOf(separator1);
        // A missing "=" gives -1 here, the end index becomes -2, and substring throws.
        int indexOfSeparator2 = firstName.indexOf("=");

        String name2 = firstName.substring(indexOfSeparator1 + 2, indexOfSeparator2 - 1);

        // For example, "Ann + Bob = ?" with 75 gives: Hi!!  "ANN" your Love Percentage with "BOB"
        // is 75%.
        String result = "Hi!!  " + "\"" + name1.toUpperCase() + "\"" + " your Love Percentage with " + "\"" + name2.toUpperCase() + "\"" + " is " + percentage + "" + "%";
        resultView.setText(result);
        resultView.setTypeface(typeface);
        shareButton.setVisibility(View.VISIBLE);
        tryButton.setVisibility(View.VISIBLE);
    }
    
    /**
     * Reads message.json and picks the band key. It collects the "name" of each object in that
     * band's array, shuffles them, then calls showResult. Only JSONException is caught.
     */
    public void loadMessages() {
        JSONArray messageArray;
        ArrayList<String> messageList = new ArrayList<String>();
        try {
            JSONObject obj = new JSONObject(readMessageJson());
            // Bands are open below and closed above, so 10 maps to "zero" and 11 to "ten", while
            // 45 gives "forty", media5.wav and img5. With no match, the three fields keep their
            // earlier values; category is null on a first call.
            if ((percentage > 0) && (percentage <= 10)) {
                category = "zero";
                mediaFile = "media1.mp3";
                imageName = "img1";
            } else if ((percentage > 10) && (percentage <= 20)) {
                category = "ten";
                mediaFile = "media2.wav";
                imageName = "img2";
            } else if ((percentage > 20) && (percentage <= 30)) {
                category = "twenty";
                mediaFile = "media3.mp3";
                imageName = "img3";
            } else if ((percentage > 30) && (percentage <= 40)) {
                category = "thirty";
                mediaFile = "media4.wav";
                imageName = "img4";
            } else if ((percentage > 40) && (percentage <= 50)) {
                category = "forty";
                mediaFile = "media5.wav";
                imageName = "img5";
            } else if ((percentage > 50) && (percentage <= 60)) {
                category = "fifty";
                mediaFile = "media6.wav";
                imageName = "img6";
            } else if ((percentage > 60) && (percentage <= 70)) {
                category = "sixty";
                mediaFile = "media7.wav";
                imageName = "img7";
            } else if ((percentage > 70) && (percentage <= 80)) {
                category = "seventy";
                mediaFile = "media8.mp3";
                imageName = "img8";
            } else if ((percentage > 80) && (percentage <= 90)) {
                category = "eighty";
                mediaFile = "media9.mp3";
                imageName = "img9";
            } else if ((percentage > 90) && (percentage <= 100)) {
                category = "ninety";
                mediaFile = "media10.mp3";
                imageName = "img10";
            }
            messageArray = obj.getJSONArray(category);
            for (int i = 0; i < messageArray.length(); i++) {
                messageList.add(messageArray.getJSONObject(i).getString("name"));
            }
            Collections.shuffle(messageList);
            showResult();
            // Each pass overwrites the text and selectedName, so what stays is the last element
            // after shuffling, a random message.
            for (String name : messageList) {
                messageView.setTypeface(typeface);
                messageView.setText("\" " + name + " \"");
                selectedName = name;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the buffer with available(), decodes the bytes as UTF-8 and returns null on
     * IOException.
     */
    public String readMessageJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("message.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The shared text joins the percentage, the couple text, the selected message, the app name
     * and a store link, and goes out through a chooser.
     */
    public void shareResult() {
        clearButtonAnimations();
        shareButton.startAnimation(animation);
        String share = "My Love Percentage with my partner is" + " " + percentage + "% " + "\n " + firstName + "\n" + selectedName + "\n " + "via" + " " + getResources().getString(R.string.app_name);
        String shareImg = share + " \n " + "Download now from Play store to find yours\n https://play.google.com/store/apps/details?id=peopleapps.com.lovemeter&hl=en";
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareImg);
        startActivity(Intent.createChooser(shareIntent, "choose one"));
    }

	

	/**
	 * imageName becomes a drawable id, loaded through Glide with a thumbnail at 0.8 of full size
	 * first and ResultGlideListener attached. The fly-in animation is then stored into the shared
	 * animation field.
	 */
	public void loadFigureImage() {
		ImageView img = findViewById(R.id.imgfig);
		RequestBuilder<Drawable> drawable = Glide
				.with(this).load(getDrawableId(imageName));
		drawable.thumbnail(0.8f);
		drawable.listener(new ResultGlideListener(this));
		drawable.into(img);
		animation = AnimationUtils.loadAnimation(this, R.anim.fly_in_from_center);
		img.startAnimation(animation);
	}
	
	/**
	 * Resources.getIdentifier returns 0 when no drawable has that name.
	 */
	public int getDrawableId(String imgName) {
		// Context get package manager, get package name of this application
		// class from which method is called (getPackageName())
		return getResources().getIdentifier(imgName, "drawable", getPackageName());
	}

	public void playMedia()
	{
		try
		{
			// A new player never plays, so this check is always false. A player from an earlier
			// call is released first.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = new MediaPlayer();

			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = new MediaPlayer();
			}
			// An asset needs its start offset and length as well as the descriptor. The descriptor
			// can be closed once setDataSource has taken them.
			AssetFileDescriptor descriptor = getAssets().openFd(mediaFile);
			mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			descriptor.close();

			// prepare is synchronous on the calling thread. Any failure is printed and no sound
			// plays.
			mediaPlayer.prepare();
			mediaPlayer.setVolume(1f, 1f);
			mediaPlayer.start();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Same flow as leaving the privacy screen, with ResultBackAdListener handed this activity. A
	 * new ad load is always requested afterwards.
	 */
	public final void finishWithAd()
	{
		adHelper.setAdListener(new ResultBackAdListener(this));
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

	public final void requestNewAd()
	{
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
		AdRequest request = builder.build();
		adHelper.loadAd(request);
	}

	public static void requestAdFrom(ResultActivity activity)
	{
		activity.requestNewAd();
	}

	/**
	 * A static accessor returning the activity's main-thread handler field.
	 */
	public static Handler getHandler(ResultActivity activity)
	{
		return activity.handler;
	}

	

}
