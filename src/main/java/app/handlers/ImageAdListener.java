package app.handlers;

import ads.core.a_2;

import com.example.lovetest.ImageActivity;

public class ImageAdListener extends a_2 {
    public final ImageActivity activity;


    //constructor
    public ImageAdListener(ImageActivity activity) {

        this.activity = activity;
    }


    //implementation of inherited methods
    @Override
    public void a() {
        ImageActivity.refreshInterstitial(activity);
        activity.finish();
    }
}
