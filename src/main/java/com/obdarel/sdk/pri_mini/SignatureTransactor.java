/*
 * Computes the lowercase hex SHA-1 of this app's first signing signature. It sends that digest
 * over a binder transaction along with the package name and an app key from StringTable, and
 * returns the string the remote side replies with. The interface token written first is
 * transactionDescriptor.
 */
package com.obdarel.sdk.pri_mini;

import android.content.Context;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;

import java.security.MessageDigest;

public class SignatureTransactor extends BinderTransactor {

    public final static String transactionDescriptor =
            (StringTable.get(StringTable.binderDescriptor));

    @Override
    public String fetchSignatureToken(IBinder binder) throws Exception {
        String pkgName = null;
        String signVal = null;
        {
            Context curgc = AppContextHolder.get();
            // The held context must be non-null here, or this method throws NullPointerException.
            pkgName = curgc.getPackageName();

            Signature[] sigs = PackageSignatures.getSignatures(curgc, pkgName);
            if (sigs != null && sigs.length > 0) {
                byte[] bytes = sigs[0].toByteArray();
                // SHA-1 of the first signature as lowercase hex

                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    if (md != null) {
                        byte[] digest = md.digest(bytes);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing with 0x100 keeps the leading zero: byte 0x0A gives "10a" and
                            // then "0a", and byte -1 gives 0x1FF, then "1ff", then "ff".
                            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        signVal = sb.toString();
                    }
                } catch (Throwable t) {
                    // A digest failure leaves signVal null, and the null is still sent.
                    t.printStackTrace();
                }
            }
        }
        String appKey =
                (StringTable.get(StringTable.appKey));

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(transactionDescriptor);
            _data.writeString(pkgName);
            _data.writeString(signVal);
            _data.writeString(appKey);

            // Code 1 with flags 0 makes a synchronous call that waits for the reply.
            binder.transact(1, _data, _reply, 0);
            // A remote exception is rethrown here before the token is read.
            _reply.readException();
            String token = _reply.readString();

            return token;

        } finally {
            // Both parcels are recycled even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }
}
