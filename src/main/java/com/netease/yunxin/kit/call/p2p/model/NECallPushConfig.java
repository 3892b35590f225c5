/*
 * Holds an immutable push configuration for a call request: a push flag, a title, a content text
 * and a payload kept as a JSON string. The shorter constructors fill in defaults and pass down to
 * the four-argument string constructor. A map payload is first turned into JSON by mutually
 * recursive helpers that walk nested maps, lists and org.json values. The object crosses process
 * boundaries as a Parcelable. The write and read sides must keep the same field order: flag byte,
 * title, content, payload.
 */
package com.netease.yunxin.kit.call.p2p.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送配置描述类，用于描述推送呼叫请求的具体内容
 */
public class NECallPushConfig implements Parcelable {
  private static final String TAG = "NECallPushConfig";
  /** 是否主动推送 */
  @SerializedName(value = "needPush")
  public final boolean needPush;

  /** 推送通知的标题 */
  @SerializedName(value = "pushTitle")
  public final String pushTitle;

  /** 推送通知的内容 */
  @SerializedName(value = "pushContent")
  public final String pushContent;

  /** 推送通知的payload，JSON 字符串 */
  @SerializedName(value = "pushPayload")
  public final String pushPayload;

  /**
   * Sets needPush to true and gives no payload.
   */
  public NECallPushConfig(@Nullable String pushTitle,
      @Nullable String pushContent) {
    this(pushTitle, pushContent, null);
  }

  public NECallPushConfig(@Nullable String pushTitle,
      @Nullable String pushContent,
      @Nullable Map<String, Object> pushPayload) {
    // needPush defaults to true here. Only the four-argument constructors let a caller turn it
    // off.
    this(true, pushTitle, pushContent, pushPayload);
  }

  public NECallPushConfig(boolean needPush, @Nullable String pushTitle,
      @Nullable String pushContent,
      @Nullable Map<String, Object> pushPayload) {
    // A null or empty map gives a null payload. A map that fails conversion also gives a null
    // payload, and the error is only logged.
    this(needPush, pushTitle, pushContent, getJsonStringFromMap(pushPayload));
  }

  @SuppressWarnings("WeakerAccess")
  public NECallPushConfig(boolean needPush, @Nullable String pushTitle,
      @Nullable String pushContent,
      @Nullable String pushPayload) {
    this.needPush = needPush;
    this.pushTitle = pushTitle;
    this.pushContent = pushContent;
    this.pushPayload = pushPayload;
  }

  /**
   * Reads fields in the exact order writeToParcel writes them. Reordering either side would shift
   * the strings into the wrong fields.
   */
  protected NECallPushConfig(Parcel in) {
    needPush = in.readByte() != 0;
    pushTitle = in.readString();
    pushContent = in.readString();
    pushPayload = in.readString();
  }

  public static final Creator<NECallPushConfig> CREATOR = new Creator<NECallPushConfig>() {
    @Override
    public NECallPushConfig createFromParcel(Parcel in) {
      return new NECallPushConfig(in);
    }

    @Override
    public NECallPushConfig[] newArray(int size) {
      return new NECallPushConfig[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The boolean travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
    dest.writeByte((byte) (needPush ? 1 : 0));
    dest.writeString(pushTitle);
    dest.writeString(pushContent);
    dest.writeString(pushPayload);
  }

  /**
   * Never throws. Any exception from the recursive walk is caught and logged, and the result is
   * null.
   */
  private static String getJsonStringFromMap(Map<?, ?> map) {
    String pushPayLoad = null;
    if (map != null && !map.isEmpty()) {
      try {
        pushPayLoad = recursiveParseMap(map).toString();
      } catch (Exception e) {
        ALog.e(TAG, "getJsonStringFromMap exception =" + e.getMessage());
      }
    }

    return pushPayLoad;
  }

  /**
   * Builds a new JSONObject entry by entry. Keys pass through String.valueOf, so an Integer key 1
   * becomes "1". A null key becomes "null".
   */
  private static JSONObject recursiveParseMap(Map<?, ?> map) throws JSONException {
    if (map == null) {
      return null;
    }

    JSONObject object = new JSONObject();
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      String key = String.valueOf(entry.getKey());
      Object value = entry.getValue();

      // Nested lists and maps recurse. A JSONObject or JSONArray value is first unpacked into a
      // map or list and then rebuilt, so the result holds fresh JSON objects. Any other value is
      // put as-is, and Android's JSONObject drops a key whose value is null.
      if (value instanceof List<?>) {
        object.put(key, recursiveParseList((List<?>) value));
      } else if (value instanceof Map<?, ?>) {
        object.put(key, recursiveParseMap((Map<?, ?>) value));
      } else if (value instanceof JSONObject) {
        object.put(key, recursiveParseMap(recursiveParseJsonObject((JSONObject) value)));
      } else if (value instanceof JSONArray) {
        object.put(key, recursiveParseList(recursiveParseJsonArray((JSONArray) value)));
      } else {
        object.put(key, value);
      }
    }

    return object;
  }

  /**
   * Mirrors recursiveParseMap for list elements, keeping their order. Example: a list [1, {"b":
   * 2}] becomes the JSON array [1,{"b":2}].
   */
  private static JSONArray recursiveParseList(List<?> list) throws JSONException {
    if (list == null) {
      return null;
    }

    JSONArray root = new JSONArray();
    for (Object object : list) {
      if (object instanceof List<?>) {
        root.put(recursiveParseList((List<?>) object));
      } else if (object instanceof Map<?, ?>) {
        root.put(recursiveParseMap((Map<?, ?>) object));
      } else {
        // Elements that are neither a List nor a Map, including JSONObject and JSONArray, are
        // appended unchanged.
        root.put(object);
      }
    }

    return root;
  }

  /**
   * Turns a JSONArray into an ArrayList, unpacking nested JSON arrays and objects at every depth.
   */
  private static List<Object> recursiveParseJsonArray(JSONArray array) throws JSONException {
    if (array == null) {
      return null;
    }

    List<Object> list = new ArrayList<>(array.length());
    for (int i = 0; i < array.length(); i++) {
      Object object = array.get(i);
      if (object instanceof JSONArray) {
        list.add(recursiveParseJsonArray((JSONArray) object));
      } else if (object instanceof JSONObject) {
        list.add(recursiveParseJsonObject((JSONObject) object));
      } else {
        list.add(object);
      }
    }

    return list;
  }

  /**
   * Unpacks into a HashMap, so the rebuilt JSONObject's key order follows HashMap iteration rather
   * than the source order.
   */
  private static Map<String, Object> recursiveParseJsonObject(JSONObject object)
      throws JSONException {
    if (object == null) {
      return null;
    }

    Map<String, Object> map = new HashMap<>(object.length());
    Iterator<String> keys = object.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Object value = object.get(key);

      if (value instanceof JSONArray) {
        map.put(key, recursiveParseJsonArray((JSONArray) value));
      } else if (value instanceof JSONObject) {
        map.put(key, recursiveParseJsonObject((JSONObject) value));
      } else {
        map.put(key, value);
      }
    }

    return map;
  }

  @NonNull
  @Override
  public String toString() {
    return "NECallPushConfig{"
        + "needPush="
        + needPush
        + ", pushTitle='"
        + pushTitle
        + '\''
        + ", pushContent='"
        + pushContent
        + '\''
        + ", pushPayload="
        + pushPayload
        + '}';
  }
}
