/*
 * Holds a request envelope of version, uri, method, body and params, which callers build with
 * chained setters starting from getInstance() and turn into JSON through toString().
 */
package com.health.commonlibrary.config;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ComJsonBean implements Serializable {
    /**
     * Defaults that apply unless a setter overrides them: version 2, method "POST", params null.
     */
    @Expose
    private int version=2;
    @Expose
    private String uri;
    @Expose
    private String method="POST";
    @Expose
    private Object body;
    @Expose
    private Object params=null;

    public static ComJsonBean getInstance(){
        return new ComJsonBean();
    }

    public int getVersion() {
        return version;
    }

    /**
     * Each setter returns this so calls chain, e.g. getInstance().setUri(u).setBody(b).
     */
    public ComJsonBean setVersion(int version) {
        this.version = version;
        return this;
    }

    public String getUri() {
        return uri;
    }

    public ComJsonBean setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public ComJsonBean setMethod(String method) {
        this.method = method;
        return this;
    }

    public Object getBody() {
        return body;
    }

    public ComJsonBean setBody(Object body) {
        this.body = body;
        return this;
    }

    public Object getParams() {
        return params;
    }

    public ComJsonBean setParams(Object params) {
        this.params = params;
        return this;
    }

    @Override
    public String toString() {
        // A plain Gson ignores @Expose and by default skips null fields, so defaults alone yield
        // only version 2 and method "POST", with no uri, body or params keys.
        return  new Gson().toJson(this);
    }
}
