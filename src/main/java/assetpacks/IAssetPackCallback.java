/*
 * Binder callback interface with four methods, each receiving Bundle results: cancel, info, start,
 * and a list of pack states. Any of them may throw RemoteException.
 */
package assetpacks;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAssetPackCallback extends IInterface {
    void onCancelResult(Bundle bundle) throws RemoteException;
    void onInfoReceived(Bundle bundle, Bundle bundle2) throws RemoteException;
    void onStartResult(Bundle bundle, Bundle bundle2) throws RemoteException;
    void onStatesReceived(List<Bundle> list) throws RemoteException;
}
