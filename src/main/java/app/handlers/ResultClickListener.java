/*
 * Share-button handler that passes the click straight to ResultActivity.shareResult, with no
 * permission check or animation here.
 */
package app.handlers;

import android.view.View;

import com.example.lovetest.ResultActivity;

public class ResultClickListener implements View.OnClickListener {
    public final ResultActivity activity;
    
    public ResultClickListener(ResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareResult();
    }
}
