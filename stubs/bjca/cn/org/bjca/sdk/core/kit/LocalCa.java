// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.sdk.core.kit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import cn.org.bjca.signet.coss.component.core.utils.EncodeUtil;

/**
 * The certificates of this device, one per user, kept in the app's preferences: a certificate
 * is issued with a random secret; a signature is the SHA-256 digest of the secret and the signed
 * data, base64. A user's stamp is an image drawn from the digest of their id.
 */
public final class LocalCa {
    private final SharedPreferences prefs;

    public LocalCa(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String cert(String user) {
        return user == null ? null : prefs.getString("cert/" + user, null);
    }

    public boolean hasCert(String user) {
        return cert(user) != null;
    }

    /** Issues (or re-issues) the user's certificate and returns it. */
    public String issue(String user, String pin) {
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        String cert = EncodeUtil.encode(("CN=" + user + ";SN=" + hex(sha256(secret)).substring(0, 16)
                + ";ISSUED=" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
        prefs.edit().putString("cert/" + user, cert).putString("secret/" + user, EncodeUtil.encode(secret))
                .putString("pin/" + user, pin).apply();
        return cert;
    }

    /** True when the user set no PIN, or pin is it. */
    public boolean pinMatches(String user, String pin) {
        String stored = prefs.getString("pin/" + user, null);
        return stored == null || stored.equals(pin);
    }

    public String sign(String user, String data) {
        String secret = prefs.getString("secret/" + user, "");
        return EncodeUtil.encode(sha256((secret + "|" + data).getBytes(StandardCharsets.UTF_8)));
    }

    public void clear(String user) {
        prefs.edit().remove("cert/" + user).remove("secret/" + user).remove("pin/" + user).remove("stamp/" + user)
                .remove("auto/" + user).apply();
    }

    public String current() {
        return prefs.getString("current", null);
    }

    public void setCurrent(String user) {
        prefs.edit().putString("current", user).apply();
    }

    public String stamp(String user) {
        return prefs.getString("stamp/" + user, null);
    }

    public void setStamp(String user, String stamp) {
        prefs.edit().putString("stamp/" + user, stamp).apply();
    }

    public void setAutoSign(String user, boolean on) {
        prefs.edit().putBoolean("auto/" + user, on).apply();
    }

    /** A 64x64 stamp: a red 8x8 pattern drawn from the digest of the user's id, PNG, base64. */
    public static String stampImage(String user) {
        byte[] digest = sha256(String.valueOf(user).getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int cell = 0; cell < 64; cell++) {
            boolean on = ((digest[cell / 8] >> (cell % 8)) & 1) == 1;
            int color = on ? Color.rgb(0xC6, 0x28, 0x28) : Color.WHITE;
            for (int y = 0; y < 8; y++) {
                for (int x = 0; x < 8; x++) {
                    bitmap.setPixel((cell % 8) * 8 + x, (cell / 8) * 8 + y, color);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return EncodeUtil.encode(out.toByteArray());
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
