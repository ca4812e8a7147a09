// Stands in for Play Core's binder converter: turns a bound service's binder into its interface.
package assetpacks;

import android.os.IBinder;
import android.os.IInterface;

public interface BinderConverter<T extends IInterface> {
    T convert(IBinder binder);
}
