/*
 * Stores primitives, strings and serialized objects in SharedPreferences through the application
 * instance from BaseApplication. Each accessor has two overloads: one uses the shared default
 * file, the other a file named by spName. A value is only found when the same file name is used to
 * save and read it. Every write builds its own editor and commits synchronously, blocking until
 * the change is written. Objects are stored as Java-serialized bytes encoded to Base64 strings.
 * The class ends with key-name constants used by callers.
 */
package com.health.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.health.commonlibrary.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PreferencesUtils {
    /**
     * Default file used by every overload without an spName argument; all files are opened in
     * MODE_PRIVATE.
     */
    private static final String APPLICATION_PREFERENCE_NAME = "module_all_sp_name";

    private static SharedPreferences getApplicationPreference(Context context) {
        return context.getSharedPreferences(APPLICATION_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getApplicationPreference(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getApplicationPreference(context, APPLICATION_PREFERENCE_NAME).edit();
    }

    private static SharedPreferences.Editor getEditor(Context context, String fileName) {
        return getApplicationPreference(context, fileName).edit();
    }

    public static void savePreferenceInt(String spName, String key, int value) {
        // commit() writes before returning and its boolean result is ignored, so a failed write is
        // not reported to callers.
        getEditor(BaseApplication.getIns(), spName).putInt(key, value).commit();

    }

    public static void savePreferenceInt(String key, int value) {
        getEditor(BaseApplication.getIns()).putInt(key, value).commit();

    }

    public static int getPreferenceInt(String key, int defaultValue) {
        return getApplicationPreference(BaseApplication.getIns()).getInt(key, defaultValue);
    }

    public static int getPreferenceInt(String spName, String key, int defaultValue) {
        return getApplicationPreference(BaseApplication.getIns(), spName).getInt(key, defaultValue);
    }

    public static void savePreferenceBoolean(String key, boolean value) {
        getEditor(BaseApplication.getIns()).putBoolean(key, value).commit();
    }

    public static void savePreferenceBoolean(String spName, String key, boolean value) {
        getEditor(BaseApplication.getIns(), spName).putBoolean(key, value).commit();
    }

    public static boolean getPreferenceBoolean(String key, boolean defVaule) {
        return getApplicationPreference(BaseApplication.getIns()).getBoolean(key, defVaule);
    }

    public static boolean getPreferenceBoolean(String spName, String key, boolean defaultValue) {
        return getApplicationPreference(BaseApplication.getIns(), spName).getBoolean(key, defaultValue);
    }

    public static void savePreferenceString(String key, String value) {
        getEditor(BaseApplication.getIns()).putString(key, value).commit();
    }

    public static void savePreferenceString(String spName, String key, String value) {
        getEditor(BaseApplication.getIns(), spName).putString(key, value).commit();
    }

    public static String getPreferenceString(String key) {
        // A missing key yields an empty string, not null; use getPreferenceStringWithDefault to
        // tell absence apart or choose another fallback.
        return getApplicationPreference(BaseApplication.getIns()).getString(key, "");
    }

    public static String getPreferenceString(String spName, String key) {
        return getApplicationPreference(BaseApplication.getIns(), spName).getString(key, "");
    }
 
 
    public static String getPreferenceStringWithDefault(String key, String defaultString) {
        return getApplicationPreference(BaseApplication.getIns()).getString(key, defaultString);
    }

    public static String getPreferenceStringWithDefault(String spName, String key, String defaultString) {
        return getApplicationPreference(BaseApplication.getIns(), spName).getString(key, defaultString);
    }

    public static void savePreferenceLong(String key, long value) {
        getEditor(BaseApplication.getIns()).putLong(key, value).commit();
    }

    public static void savePreferenceLong(String spName, String key, long value) {
        getEditor(BaseApplication.getIns(), spName).putLong(key, value).commit();
    }

    public static long getPreferenceLong(String key, long defaultValue) {
        return getApplicationPreference(BaseApplication.getIns()).getLong(key, defaultValue);
    }

    public static long getPreferenceLong(String spName, String key, long defaultValue) {
        return getApplicationPreference(BaseApplication.getIns(), spName).getLong(key, defaultValue);
    }

    public static void savePreferenceFloat(String key, float value) {
        getEditor(BaseApplication.getIns()).putFloat(key, value).commit();
    }

    public static void savePreferenceFloat(String spName, String key, float value) {
        getEditor(BaseApplication.getIns(), spName).putFloat(key, value).commit();
    }

    public static float getPreferenceFloat(String key, float defaultValue) {
        return getApplicationPreference(BaseApplication.getIns()).getFloat(key, defaultValue);
    }

    public static float getPreferenceFloat(String spName, String key, float defaultValue) {
        return getApplicationPreference(BaseApplication.getIns(), spName).getFloat(key, defaultValue);
    }

    public static void deleteKey(String spName, String key) {
        getEditor(BaseApplication.getIns(), spName).remove(key).commit();
    }

    public static void deleteKey(String key) {
        getEditor(BaseApplication.getIns()).remove(key).commit();
    }

    /**
     * Empties only the named file; there is no overload that clears the default file.
     */
    public static void clearSp(String spName) {
        getEditor(BaseApplication.getIns(), spName).clear().commit();
    }

    /**
     * Serializes obj, Base64-encodes the bytes and saves the text under key in spName via
     * savePreferenceString. A null or non-Serializable object throws IllegalArgumentException; an
     * IOException is printed and nothing is saved.
     */
    public static void savePreferencesBean(String spName, String key, Object obj) {
        if (obj instanceof Serializable) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos;
                oos = new ObjectOutputStream(baos);
                oos.writeObject(obj);
                // Base64 turns the binary serialization into text that a string preference can
                // hold.
                String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                savePreferenceString(spName, key, objectVal);
                baos.close();
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
          
        } else {
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
    }

    /**
     * Reverses savePreferencesBean for the same spName and key, returning an Object the caller
     * must cast. It returns null when the key is missing or empty, and also when decoding or
     * deserialization throws, since every exception is caught and printed.
     */
    public static Object getPreferencesBean(String spName, String key) {
        Object obj = null;
        try {
            String objectVal = getPreferenceString(spName, key);
            if (TextUtils.isEmpty(objectVal)) {
                return null;
            }
            byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = new ObjectInputStream(bais);
            obj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Key names shared by callers; each value is the literal key stored in the preference file.
     */
    public static final String isImLogin = "is_im_login";

    public static final String IS_INVOKE_NOTIFICATION_HAS_READ = "is_invoke_notification_has_read";

    public static final String HAS_READ_SERVICE_ID = "has_read_service_id";
    public static final String RECORD_ELECTRONIC_PRESCRIPTION_COUNT_DOWN_TIME = "record_electronic_prescription_count_down_time";
    public static final String REMOTE_CLINIC_APPLY_PATIENT_KEY = "remote_clinic_apply_patient_key";
    public static final String REMOTE_CLINIC_APPLY_PATIENT = "remote_clinic_apply_patient";

    public static final String REMOTE_CONSULTATION_APPLY_PATIENT_KEY = "remote_consultation_apply_patient_key";
    public static final String REMOTE_CONSULTATION_APPLY_PATIENT = "remote_consultation_apply_patient_key";

}
