/*
 * Declares entry points implemented in native code, plus a ServiceConnection whose connect
 * callback is also native. The Java side only fixes the signatures. Most methods take and return a
 * SparseArray<Object> and add a context, a byte buffer or string maps, usually with an
 * nEventNumStart int. i89 instead takes three untyped objects, c89 takes only the array and a
 * context, and l89 takes an InvocationHandler, an AtomicReference and a ClassLoader. Each call
 * needs its native implementation to be registered first, or the runtime throws
 * UnsatisfiedLinkError.
 */
package com.obdarel.sdk.pri_mini;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import java.lang.reflect.InvocationHandler;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class TNative$aa {

    public static native String j89_709E537F881B931D();

    public static native byte[] k89_709E537F881B931D(byte[] data);

    public static native void l89_709E537F881B931D(
            InvocationHandler handler,
            AtomicReference<Object> reference,
            ClassLoader classLoader);

    /**
     * Connection whose connect callback is handled natively; disconnects are ignored on the Java
     * side.
     */
    public static class bb_2 implements ServiceConnection {

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    public static native SparseArray<Object> f89_709E537F881B931D(SparseArray<Object> sourceData, byte[] buffer,
            int nEventNumStart);

    public static native SparseArray<Object> b89_709E537F881B931D(SparseArray<Object> sourceData, byte[] data,
            Map<String, String> data2,
            int nEventNumStart);

    public static native SparseArray<Object> e89_709E537F881B931D(SparseArray<Object> sourceData, Context context,
            Map<String, String> data2,
            int nEventNumStart);

    public static native SparseArray<Object> g89_709E537F881B931D(SparseArray<Object> sourceData, Context context,
            Map<String, String> data2,
            int nEventNumStart);

    public static native SparseArray<Object> h89_709E537F881B931D(SparseArray<Object> sourceData, Context context,
            Map<String, String> data2,
            int nEventNumStart);

    public static native SparseArray<Object> i89_709E537F881B931D(SparseArray<Object> sourceData, Context context,
            Map<String, String> data2,
            Object data3, Object data4, Object data5);

    public static native SparseArray<Object> c89_709E537F881B931D(SparseArray<Object> sourceData, Context context);

    public static native SparseArray<Object> d89_709E537F881B931D(SparseArray<Object> sourceData, Context context,
            int nEventNumStart);

    public static native SparseArray<Object> a89_709E537F881B931D(SparseArray<Object> sourceData, Context context,
            Map<String, String> data2, Map<Integer, String> data3,
            int nEventNumStart);

    public static native SparseArray<Object> m89_709E537F881B931D(SparseArray<Object> sourceData, Context context,
            Map<String, String> data2,
            int nEventNumStart);

}
