/*
 * On a long press, marks the fingerprint screen busy, stores the pressed view and schedules
 * ThumbTickTask two seconds later.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.example.lovetest.FingerprintActivity;

public class ThumbLongClickListener implements View.OnLongClickListener {
    public final FingerprintActivity activity;

    public ThumbLongClickListener(FingerprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        FingerprintActivity.setBusy(activity, true);
        activity.resultImage = (ImageView) view;

        (new Handler()).postDelayed(new ThumbTickTask(this), 2000);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
