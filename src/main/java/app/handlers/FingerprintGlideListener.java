package app.handlers;

import android.graphics.drawable.Drawable;

import com.example.lovetest.FingerprintActivity;

/**
 * Image-load listener that does nothing; returning false lets normal target handling continue.
 */
public class FingerprintGlideListener implements c.b.a.g.b_2 {
    
    public FingerprintGlideListener(FingerprintActivity activity) {
    }
    
    @Override
    public boolean a(c.b.a.c.b.v e, Object model, c.b.a.g.a.h target, boolean isFirstResource) {
        return false;
    }
    
    @Override
    public boolean a(Object resource, Object model, c.b.a.g.a.h target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        // The cast fails if the resource is not a Drawable; the value is unused.
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
