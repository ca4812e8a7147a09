package error;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import base.BaseError;

/**
 * Carries only a message; text is passed straight to BaseError.
 */
@KeepForSdk
public class TextError extends BaseError {

    @KeepForSdk
    public TextError(@NonNull final String text) {
        super(text);
    }

}
