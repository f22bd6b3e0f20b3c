/*
 * Supplies TLS settings for network requests: a shared hostname verifier and an SSLSocketFactory
 * built from a BKS trust store read from the app's assets.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.secure.android.common.ssl.c_2;
import com.huawei.secure.android.common.ssl.e_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import u3.HostnameVerifierImpl;

public class a_2 {
    /**
     * Created once at class load and the same instance is returned to every caller.
     */
    private static final HostnameVerifier a = new HostnameVerifierImpl();

    public static HostnameVerifier a() {
        return a;
    }

    /**
     * The asset path is the value GrsApp's getBrand returns for "/" followed by grs_sp.bks, and a
     * new factory is built on each call.
     */
    public static SSLSocketFactory a(Context context) {
        try {
            // Trust store bundled in the assets, looked up under the brand's folder
            InputStream certificate = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new c_2(new e_2(certificate, ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // IOException, NoSuchAlgorithmException and KeyManagementException are all rethrown as
            // an unchecked AssertionError, so callers handle no checked exceptions.
            throw new AssertionError(e);
        }
    }
}
