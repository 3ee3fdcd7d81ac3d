// Stand-in for the TongDun fraud-detection SDK (cn.tongdun.android.shell.FMAgent): instead of the
// SDK's collected and uploaded device fingerprint, the "black box" is computed locally from the
// device's ANDROID_ID and the app's package name. Nothing is sent anywhere.
package cn.tongdun.android.shell;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device black box for the app's risk checks.
 */
public final class FMAgent {
    public static final String ENV_PRODUCTION = "product";
    public static final String ENV_SANDBOX = "sandbox";

    private static String env = ENV_PRODUCTION;

    private FMAgent() {
    }

    /**
     * Records the environment. The SDK starts collecting here; the stand-in has nothing to start.
     */
    public static void init(Context context, String environment) {
        env = environment;
    }

    /**
     * Returns the device black box: Base64 of SHA-256 over ANDROID_ID, package name and environment,
     * so the same device and app always give the same string.
     */
    public static String onEvent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = androidId + "|" + context.getPackageName() + "|" + env;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
