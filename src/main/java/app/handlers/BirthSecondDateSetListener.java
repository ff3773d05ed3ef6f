/*
 * Puts the partner's chosen birth date into partnerdobtxt as day-month-year.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.example.lovetest.BirthActivity;

public class BirthSecondDateSetListener implements DatePickerDialog.OnDateSetListener {
    
    public final BirthActivity activity;
    
    public BirthSecondDateSetListener(BirthActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // One is added to the zero-based month, so 1 December 1999 (month 11) is shown as
        // 1-12-1999.
        activity.partnerdobtxt.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
    }
}
