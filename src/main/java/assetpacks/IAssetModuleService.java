/*
 * Declares the binder contract for asset-pack operations: starting, cancelling and removing
 * downloads, querying pack states, keeping a session alive, reporting a failed session and
 * requesting download info. AssetModuleStub.asInterface turns a binder into this type, either as
 * the in-process object or as a proxy.
 */
package assetpacks;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method returns void; results come back through the IAssetPackCallback passed in, and any
 * call may throw RemoteException when the binder fails.
 */
public interface IAssetModuleService extends IInterface {
    /**
     * Takes a single Bundle, as does removePack; the other methods take two Bundles, or a list
     * plus one.
     */
    void cancelDownload(String str, Bundle bundle, IAssetPackCallback iAssetPackCallback) throws RemoteException;
    /**
     * The only method that takes a List of Bundles.
     */
    void getPackStates(String str, List<Bundle> list, Bundle bundle, IAssetPackCallback iAssetPackCallback) throws RemoteException;
    void keepAlive(String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback) throws RemoteException;
    void notifySessionFailed(String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback) throws RemoteException;
    void removePack(String str, Bundle bundle, IAssetPackCallback iAssetPackCallback) throws RemoteException;
    void requestDownloadInfo(String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback) throws RemoteException;
    void startDownload(String str, Bundle bundle, Bundle bundle2, IAssetPackCallback iAssetPackCallback) throws RemoteException;
}
