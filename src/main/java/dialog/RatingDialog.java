/*
 * Turns the star bar's value into one of three listener calls and holds no review or storage logic
 * of its own.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RatingBar;

import com.garravel.gpstracker.phone.R;

/**
 * Asks for a rating: four or five stars go to the store review, fewer are thanked for, "later"
 * asks again another time. The listener decides what each answer does.
 */
public class RatingDialog extends Dialog {
    /**
     * The dialog never dismisses itself, so the implementation of each callback decides whether to
     * close it.
     */
    public interface RatingDialogListener {
        void onRateNow();

        void onRemindLater();

        void onRated();
    }

    /** Openings of the map screen since the app started; the prompt comes at the third. */
    public static int rateCount = 0;

    /**
     * Must be set after construction; while it is null, both buttons do nothing.
     */
    public RatingDialogListener listener;

    public RatingDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_rating);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        findViewById(R.id.tvRate).setOnClickListener(v -> {
            // Zero stars means nothing was chosen, so Rate stays inert. For example, 0 does
            // nothing, 3.5 calls onRated, and 4 or 5 calls onRateNow.
            if (listener == null || ratingBar.getRating() == 0) {
                return;
            }
            if (ratingBar.getRating() >= 4) {
                listener.onRateNow();
            } else {
                listener.onRated();
            }
        });
        findViewById(R.id.tvLater).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRemindLater();
            }
        });
    }
}
