package app.handlers;

import android.graphics.drawable.Drawable;

import com.example.lovetest.DetailsActivity;

public class DetailsGlideListener implements c.b.a.g.b_2 {
    
    public DetailsGlideListener(DetailsActivity activity) {
    }
    
    @Override
    public boolean a(c.b.a.c.b.v e, Object model, c.b.a.g.a.h target, boolean isFirstResource) {
        return false;
    }
    
    @Override
    public boolean a(Object resource, Object model, c.b.a.g.a.h target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
