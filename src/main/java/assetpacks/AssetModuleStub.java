/*
 * Abstract Binder stub for the asset-module service. asInterface returns null for a null binder,
 * returns the same-process object when one is registered under the descriptor, and otherwise wraps
 * the binder in an AssetModuleProxy.
 */
package assetpacks;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleStub extends BinderStub implements IAssetModuleService {

    public static IAssetModuleService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (localInterface instanceof IAssetModuleService) {
            return (IAssetModuleService) localInterface;
        }
        return new AssetModuleProxy(binder);
    }

    protected AssetModuleStub() {
        super(null);
    }
}
