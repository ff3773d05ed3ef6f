/*
 * Puts the user's chosen birth date into yourdobtxt as day-month-year.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.example.lovetest.BirthActivity;

public class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final BirthActivity activity;
    
    public BirthDateSetListener(BirthActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months start at zero, so 5 March 2000 arrives as month 2 and is shown as
        // 5-3-2000, with no zero padding.
        activity.yourdobtxt.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
    }
}
