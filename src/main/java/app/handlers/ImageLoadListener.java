/*
 * A Glide request listener for the image screen that takes no action of its own on load failure or
 * success.
 */
package app.handlers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.example.lovetest.ImageActivity;

public class ImageLoadListener implements RequestListener<Drawable> {
    public ImageLoadListener(ImageActivity imageActivity) {

    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its default failure handling, such as showing
        // an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
