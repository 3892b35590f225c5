// Stand-in for OkGo 3.x (com.lzy.net:okgo is not served here): the request builder (headers, params,
// tag, cache mode and key, converter) and its asynchronous run on the served OkHttp client, with the
// global retries and the callback steps delivered on the main thread.
package com.lzy.okgo.request.base;

import android.content.Context;
import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        headers.put(go.getCommonHeaders());
        retryCount = go.getRetryCount();
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R headers(String headerKey, String headerValue) {
        headers.put(headerKey, headerValue);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** The body that this request sends, or null. */
    protected abstract RequestBody generateRequestBody();

    /** The OkHttp request for this builder, with the given body. */
    protected abstract okhttp3.Request generateRequest(RequestBody requestBody);

    protected okhttp3.Request.Builder requestBuilder(String fullUrl) {
        Headers.Builder h = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            h.add(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(fullUrl).headers(h.build()).tag(tag);
    }

    /** Runs the request on OkHttp's threads; the callback's steps run on the main thread. */
    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        final Converter<T> convert = converter != null ? converter : callback;
        main.post(() -> {
            callback.onStart(this);
            if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
                String cached = readCache();
                if (cached != null) {
                    callback.onCacheSuccess(Response.success(true, (T) cached, null));
                }
            }
            okhttp3.Request request;
            try {
                request = generateRequest(generateRequestBody());
            } catch (Throwable t) {
                // a request that can't be built (an empty or bad url) fails through the callback
                deliver(main, callback, Response.error(false, null, t));
                return;
            }
            enqueue(request, convert, callback, main, 0);
        });
    }

    private void enqueue(final okhttp3.Request request, final Converter<T> convert, final Callback<T> callback,
            final Handler main, final int attempt) {
        Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried, and an error is delivered even for a cancelled call;
                // OkGo retries only on SocketTimeoutException and reports no error once a call is
                // cancelled.
                if (!call.isCanceled() && attempt < retryCount) {
                    enqueue(request, convert, callback, main, attempt + 1);
                    return;
                }
                deliver(main, callback, Response.error(false, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(main, callback, Response.error(false, response,
                            new IOException("HTTP " + code + " " + response.message())));
                    return;
                }
                T body;
                try {
                    body = convert.convertResponse(response);
                } catch (Throwable t) {
                    deliver(main, callback, Response.error(false, response, t));
                    return;
                }
                // Only String bodies are cached, as files under the app cache folder; OkGo keeps
                // cache entries in its own SQLite database and can store converted bodies of other
                // types too.
                if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && body instanceof String) {
                    writeCache((String) body);
                }
                deliver(main, callback, Response.success(false, body, response));
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private File cacheFile() {
        Context context = OkGo.getInstance().getContext();
        if (context == null) {
            return null;
        }
        // Without a cacheKey, the bare url is the key; OkGo's default cache key is the url with
        // the query params appended, so requests differing only in params share one entry here.
        String key = cacheKey != null ? cacheKey : url;
        File dir = new File(context.getCacheDir(), "okgo");
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    private String readCache() {
        File file = cacheFile();
        if (file == null || !file.isFile()) {
            return null;
        }
        if (cacheTime != -1 && System.currentTimeMillis() - file.lastModified() > cacheTime) {
            file.delete();
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private void writeCache(String body) {
        File file = cacheFile();
        if (file == null) {
            return;
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the cache is an optimisation; the reply is still delivered
        }
    }

    protected static String appendQuery(String url, Map<String, List<String>> urlParams) {
        if (urlParams.isEmpty()) {
            return url;
        }
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        okhttp3.HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String value : e.getValue()) {
                builder.addQueryParameter(e.getKey(), value);
            }
        }
        return builder.build().toString();
    }
}
