package error;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.firebase.FirebaseException;

/**
 * Carries only a message; text is passed straight to FirebaseException.
 */
@KeepForSdk
public class TextError extends FirebaseException {

    @KeepForSdk
    public TextError(@NonNull final String text) {
        super(text);
    }

}
