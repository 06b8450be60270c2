/*
 * Operations the client sends to the remote measurement service: event and property logging,
 * session and consent settings, screen tracking, activity lifecycle notifications and queries.
 * MeasurementServiceProxy implements each one as a binder transaction. The tasks in this package
 * obtain it through ServiceManager.getRemote inside their execute methods. Methods that take a
 * BundleFuture return nothing directly; the service later delivers the answer into that receiver,
 * and the caller blocks on awaitBundle or awaitString.
 */
package measurement.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeasurementService extends IInterface {
    public void initialize(IObjectWrapper context, zzcl settings, long sessionIdMillis) throws RemoteException;

    public void logEvent(String name, String event, Bundle eventParams, boolean enabled, boolean matchesSampler, long timestampMillis) throws RemoteException;

    public void getAppInstanceId(BundleFuture result) throws RemoteException;

    public void getCachedAppInstanceId(BundleFuture result) throws RemoteException;

    public void getGmpAppId(BundleFuture result) throws RemoteException;

    public void getCurrentScreenName(BundleFuture result) throws RemoteException;

    public void getCurrentScreenClass(BundleFuture result) throws RemoteException;

    /**
     * The proxy writes the two strings before the bundle, the reverse of this parameter order.
     */
    public void setConditionalUserProperty(Bundle conditionalUserPropertyParams, String event, String param) throws RemoteException;

    public void getConditionalUserProperties(String s, String event, BundleFuture result) throws RemoteException;

    public void setUserProperty(String s, String event, IObjectWrapper value, boolean enabled, long timestampMillis) throws RemoteException;

    public void getUserProperties(String s, String event, boolean flag, BundleFuture result) throws RemoteException;

    public void getMaxUserProperties(String name, BundleFuture result) throws RemoteException;

    /**
     * DefaultParamsTask supplies wall-clock milliseconds here, while the lifecycle tasks pass
     * elapsed realtime to the methods below.
     */
    public void setDefaultEventParameters(Bundle defaultParams, long timestampMillis) throws RemoteException;

    public void setCurrentScreen(IObjectWrapper screenActivity, String analyticsScreenName, String s1, long timestampMillis) throws RemoteException;

    public void setMinimumSessionDuration(String s, long timeoutDuration) throws RemoteException;

    public void setSessionTimeout(String s, long timeoutDuration) throws RemoteException;

    public void logHealthData(String s, IObjectWrapper aObj, IObjectWrapper bObj, IObjectWrapper cObj) throws RemoteException;

    public void setConsent(Bundle consentParams, long timestampMillis) throws RemoteException;

    /**
     * Receives the filtered saved state built by ActivityCreatedTask, or null when there was none.
     */
    public void onActivityCreated(IObjectWrapper activity, Bundle bundle, long timestampMillis) throws RemoteException;

    public void onActivityDestroyed(IObjectWrapper activity, long timestampMillis) throws RemoteException;

    public void onActivityPaused(IObjectWrapper activity, long timestampMillis) throws RemoteException;

    public void onActivityResumed(IObjectWrapper activity, long timestampMillis) throws RemoteException;

    /**
     * The forwarder blocks up to 50 ms on the result future, so a late reply is not merged into
     * the saved state.
     */
    public void onActivitySaveInstanceState(IObjectWrapper activity, BundleFuture result, long timestampMillis) throws RemoteException;

    public void onActivityStarted(IObjectWrapper activity, long timestampMillis) throws RemoteException;

    public void onActivityStopped(IObjectWrapper activity, long timestampMillis) throws RemoteException;

    public void retrieveEventBundle(Bundle extras, BundleFuture result, long timestampMillis) throws RemoteException;
}
