// Stand-in for com.ejlchina:okhttps-gson (not served here; okhttps 2.5.0 itself is): its JSON convertor over Gson.
package com.ejlchina.okhttps.gson;

import com.ejlchina.okhttps.Array;
import com.ejlchina.okhttps.Mapper;
import com.ejlchina.okhttps.MsgConvertor;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;

/** Reads and writes JSON bodies (application/json) with the given Gson. */
public class GsonMsgConvertor implements MsgConvertor {
    private final Gson gson;

    public GsonMsgConvertor(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String mediaType() {
        return "application/json";
    }

    @Override
    public Mapper toMapper(InputStream in, Charset charset) {
        return new GsonMapper(gson.fromJson(new InputStreamReader(in, charset), JsonObject.class));
    }

    @Override
    public Array toArray(InputStream in, Charset charset) {
        return new GsonArray(gson.fromJson(new InputStreamReader(in, charset), JsonArray.class));
    }

    @Override
    public byte[] serialize(Object object, Charset charset) {
        return gson.toJson(object).getBytes(charset);
    }

    @Override
    public <T> T toBean(Type type, InputStream in, Charset charset) {
        return gson.fromJson(new InputStreamReader(in, charset), type);
    }

    @Override
    public <T> List<T> toList(Class<T> type, InputStream in, Charset charset) {
        return gson.fromJson(new InputStreamReader(in, charset), TypeToken.getParameterized(List.class, type).getType());
    }
}
