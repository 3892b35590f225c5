// Stand-in for the app's backend (the real service can't be had here): a small HTTP server on
// 127.0.0.1 that serves the environment list, the gateway (OkGo, Retrofit and HttpHelper posts),
// doctor login, the CDSS and MB calls, uploads, and the files of data/download (the app update). It
// keeps records in memory, seeded from the data files in stubs/server/data, and computes every
// answer from what it receives.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** The keys EncryptUtils holds for the FORM-ENCODE header values "2" and "3". */
    static final String KEY_2 = "KEY2_PLACEHOLDER";
    static final String KEY_3 = "KEY3_PLACEHOLDER";

    /** Uris a caller may reach without a token: sign-in, sign-up, SMS, version and CA set-up. */
    private static final Pattern PUBLIC_URI = Pattern.compile(
            "(?i).*(/login|register|sms|forgetPassword|LatestVersion|Agreement|getCaConfig).*");
    private static final Pattern READ_VERB = Pattern.compile(
            "find|get|query|select|search|list|page|load|fetch|show|view|count|statistics|check|is|has|calculator|detail|calendar|schedule");
    private static final Pattern DELETE_VERB = Pattern.compile("del|delete|remove|clear");
    private static final Pattern UPDATE_VERB = Pattern.compile(
            "update|modify|edit|set|change|cancel|close|end|grab|recall|revoke|confirm|reject|agree|finish|complete|stop|restart|operate|mark|read");
    private static final Pattern PAGE_KEY = Pattern.compile("pageNo|pageNum|page|current|pageSize|size|rows|limit");

    private static HttpServer server;
    private static BackendServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final File dataDir;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> mbSessions = new ConcurrentHashMap<>();
    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    private final Map<String, String> shapes = new ConcurrentHashMap<>();
    /** Chat sends ("relay" in a records file): the history uri each one's messages are kept for, and how. */
    private final Map<String, JsonObject> relays = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final JsonArray accounts;

    /** Records of one kind, named after the noun of the uris that touch them. */
    private static final class Table {
        final List<JsonObject> records = new ArrayList<>();
    }

    /** What a uri's last segment says: its verb, the table its noun names, and whether it asks for a page or a list. */
    private static final class Route {
        String verb = "";
        String table;
        boolean page;
        boolean list;
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with the data files in dataDir; returns the bound port. */
    public static synchronized int start(File dataDir, int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        BackendServer backend = new BackendServer(dataDir);
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", backend::handle);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        instance = backend;
        return s.getAddress().getPort();
    }

    public static int start(String dataDir, int port) throws IOException {
        return start(new File(dataDir), port);
    }

    /** Starts with stubs/server/data and the port of src/main/assets/server.properties, both under the project root (the working directory). */
    public static int start() throws IOException {
        return start(new File("stubs/server/data"), settingsPort(new File("src/main/assets/server.properties")));
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            instance = null;
        }
    }

    /** Runs the server alone: java backend.BackendServer [dataDir] [port]. */
    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : settingsPort(new File("src/main/assets/server.properties"));
        System.out.println("backend stand-in on http://127.0.0.1:" + start(data, port));
        Thread.currentThread().join();
    }

    static int settingsPort(File settings) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(settings)) {
            p.load(in);
        }
        return Integer.parseInt(p.getProperty("server.port", "0").trim());
    }

    private BackendServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        accounts = JsonParser.parseString(read("accounts.json")).getAsJsonArray();
        for (String file : dataFiles("shapes")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(read(file)).getAsJsonObject().entrySet()) {
                shapes.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (String file : dataFiles("records")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(read(file)).getAsJsonObject().entrySet()) {
                Table t = table(e.getKey().contains("/") ? route(e.getKey()).table : e.getKey());
                JsonObject spec = e.getValue().getAsJsonObject();
                if (spec.has("relay")) {
                    relays.put(e.getKey(), spec.getAsJsonObject("relay"));
                }
                if (spec.has("shape")) {
                    shapes.put(e.getKey(), spec.get("shape").getAsString());
                }
                if (spec.has("records")) {
                    for (JsonElement r : spec.getAsJsonArray("records")) {
                        JsonObject rec = r.getAsJsonObject();
                        if (!rec.has("id")) {
                            rec.addProperty("id", ids.incrementAndGet());
                        }
                        t.records.add(rec);
                    }
                }
            }
        }
    }

    /** shapes.json / records.json and each part's own shapes-<part>.json / records-<part>.json, by name. */
    private List<String> dataFiles(String kind) {
        List<String> names = new ArrayList<>();
        for (String name : dataDir.list()) {
            if (name.equals(kind + ".json") || name.startsWith(kind + "-") && name.endsWith(".json")) {
                names.add(name);
            }
        }
        java.util.Collections.sort(names);
        return names;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = base(ex);
            byte[] raw = readAll(ex.getRequestBody());
            String mbLevel = header(ex, "mb_level");
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.endsWith("xkHealthConfig.json")) {
                    reply(ex, 200, "application/json;charset=UTF-8", read("environments.json").replace("${server}", base));
                } else if (path.startsWith("/api/knowledge/")) {
                    cdssKnowledge(ex, path, query(ex.getRequestURI().getRawQuery()));
                } else if (files.containsKey(path)) {
                    reply(ex, 200, "application/octet-stream", files.get(path));
                } else if (path.startsWith("/download/") && !path.contains("..") && new File(dataDir, path).isFile()) {
                    reply(ex, 200, "application/octet-stream", Files.readAllBytes(new File(dataDir, path).toPath()));
                } else {
                    reply(ex, 404, "text/plain", "not found: " + path);
                }
            } else if (!mbLevel.isEmpty() || path.startsWith("/healthApi2/")) {
                mb(ex, path, raw);
            } else if (path.startsWith("/api/mobile/")) {
                cdssDiagnosis(ex, path, parse(new String(raw, StandardCharsets.UTF_8)));
            } else {
                gateway(ex, path, base, raw);
            }
        } catch (Exception e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器错误: " + e);
            answer.addProperty("success", false);
            reply(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer));
        } finally {
            ex.close();
        }
    }

    /**
     * The environment's gateway. OkGo and HttpHelper post to the environment's serverUrl (under
     * /gateway/) or to NetConstants.IP (/wxapi) and read code 1 as success; Retrofit posts reach
     * any other path ("/api", or the last segment of serverUrl where SwitchHostInterceptor puts
     * them) and read code 200. Either envelope is {uri, method, version, body}; a body without uri
     * is addressed by the request path.
     */
    private void gateway(HttpExchange ex, String path, String base, byte[] raw) throws Exception {
        boolean retrofit = !path.startsWith("/gateway/") && !path.startsWith("/wxapi");
        int ok = retrofit ? 200 : 1;
        String token = header(ex, "Authorization");
        String key = null;
        JsonElement envelope;
        String contentType = header(ex, "Content-Type");
        Map<String, Part> parts = null;
        if (contentType.startsWith("multipart/form-data")) {
            parts = multipart(raw, contentType);
            Part api = parts.get("api");
            envelope = api == null ? new JsonObject() : parse(api.text());
        } else if (contentType.startsWith("application/x-www-form-urlencoded") && !new String(raw, StandardCharsets.UTF_8).trim().startsWith("{")) {
            Map<String, String> form = query(new String(raw, StandardCharsets.UTF_8));
            envelope = form.containsKey("api") ? parse(form.get("api")) : gson.toJsonTree(form);
        } else {
            String text = new String(raw, StandardCharsets.UTF_8);
            String formEncode = header(ex, "FORM-ENCODE");
            if (!formEncode.isEmpty()) {
                key = keyFor(formEncode, token);
                text = decrypt(parse(text).getAsJsonObject().get("data").getAsString(), key);
            }
            envelope = parse(text);
        }
        String uri = path;
        JsonElement body = envelope;
        if (envelope.isJsonObject() && envelope.getAsJsonObject().has("uri")) {
            JsonObject env = envelope.getAsJsonObject();
            uri = env.get("uri").getAsString();
            body = env.has("body") && !env.get("body").isJsonNull() ? env.get("body") : env.get("params");
        }
        if (body != null && body.isJsonPrimitive() && body.getAsString().trim().startsWith("{")) {
            body = parse(body.getAsString());
        }
        JsonObject args = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();

        if (uri.endsWith("/login")) {
            login(ex, args, ok, key, base);
            return;
        }
        JsonObject account = sessions.get(token);
        if (account == null && !PUBLIC_URI.matcher(uri).matches()) {
            answer(ex, 401, "登录已失效，请重新登录", false, JsonNull.INSTANCE, null, retrofit);
            return;
        }
        JsonElement result;
        if (parts != null && hasFile(parts)) {
            result = upload(parts, uri, base);
            if (parts.containsKey("vo") && result.isJsonObject()) {
                JsonObject vo = parse(parts.get("vo").text()).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : result.getAsJsonObject().entrySet()) {
                    vo.add(e.getKey(), e.getValue());
                }
                result = relays.containsKey(uri) ? relay(uri, vo, account) : records(uri, vo, vo);
            }
        } else {
            result = relays.containsKey(uri) ? relay(uri, args, account) : records(uri, args, body);
        }
        answer(ex, ok, "操作成功", true, result, key, retrofit);
    }

    private void login(HttpExchange ex, JsonObject args, int ok, String key, String base) throws IOException {
        String phone = str(args, "userName", str(args, "phone", ""));
        String password = str(args, "password", "");
        for (JsonElement a : accounts) {
            JsonObject account = a.getAsJsonObject();
            if (!phone.equals(str(account, "phone", null))) {
                continue;
            }
            if (!password.equals(str(account, "password", null))) {
                break;
            }
            JsonObject profile = JsonParser.parseString(gson.toJson(account).replace("${server}", base)).getAsJsonObject();
            profile.remove("password");
            String token = UUID.randomUUID().toString().replace("-", "");
            profile.addProperty("access_token", token);
            profile.addProperty("access_user", phone);
            profile.addProperty("randmId", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            profile.addProperty("expires_in", 7200L);
            sessions.put(token, profile);
            answer(ex, ok, "登录成功", true, profile, key, ok == 200);
            return;
        }
        answer(ex, 0, "用户名或密码错误", false, JsonNull.INSTANCE, key, ok == 200);
    }

    /** The MB server: /healthApi2/app/auth issues a token; every other call needs it. Results go in data. */
    private void mb(HttpExchange ex, String path, byte[] raw) throws IOException {
        JsonElement body = parse(new String(raw, StandardCharsets.UTF_8));
        JsonObject args = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject answer = new JsonObject();
        if (path.endsWith("/app/auth")) {
            boolean known = !str(args, "code", "").isEmpty();
            answer.addProperty("code", known ? 200 : 500);
            answer.addProperty("msg", known ? "操作成功" : "认证失败");
            answer.addProperty("execTime", String.valueOf(System.currentTimeMillis()));
            answer.add("permissions", new JsonArray());
            if (known) {
                String token = UUID.randomUUID().toString().replace("-", "");
                mbSessions.put(token, args);
                answer.addProperty("token", token);
            }
        } else if (!mbSessions.containsKey(header(ex, "Authorization"))) {
            answer.addProperty("code", 401);
            answer.addProperty("msg", "认证失败，无法访问系统资源");
        } else {
            JsonElement result = records(path, args, body);
            answer.addProperty("code", 200);
            answer.addProperty("msg", "操作成功");
            answer.addProperty("success", true);
            answer.add("data", result);
        }
        send(ex, answer);
    }

    // ---------------------------------------------------------------- CDSS

    /** Suspected / confirmed diagnosis: the groups of cdss.json whose items' keywords occur in the case text. */
    private void cdssDiagnosis(HttpExchange ex, String path, JsonElement body) throws IOException {
        JsonObject cdss = JsonParser.parseString(read("cdss.json")).getAsJsonObject();
        String text = body.toString();
        boolean confirm = path.endsWith("confirmDiagnosis");
        JsonArray groups = new JsonArray();
        for (JsonElement g : cdss.getAsJsonArray("diagnosis")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            if (confirm != "confirm".equals(str(group, "type", ""))) {
                continue;
            }
            JsonArray hits = new JsonArray();
            for (JsonElement i : group.getAsJsonArray("data")) {
                JsonObject item = i.getAsJsonObject();
                int score = 0;
                for (JsonElement k : item.getAsJsonArray("keywords")) {
                    if (text.contains(k.getAsString())) {
                        score++;
                    }
                }
                if (score > 0) {
                    item.remove("keywords");
                    item.addProperty("scoreHit", score);
                    hits.add(item);
                }
            }
            if (hits.size() > 0) {
                group.add("data", hits);
                groups.add(group);
            }
        }
        JsonObject object = new JsonObject();
        object.addProperty("popup", groups.size() > 0);
        object.add("data", groups);
        answer(ex, 200, "操作成功", true, object, null, true);
    }

    /**
     * Knowledge list (type, keyword, page, pageSize; type 0, the app's 综合 tab, is every type) and
     * detail (type, id) from cdss.json. The detail is declared a String and read through Gson, so it goes out as a JSON string holding
     * the detail's JSON text.
     */
    private void cdssKnowledge(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        JsonObject cdss = JsonParser.parseString(read("cdss.json")).getAsJsonObject();
        String type = q.getOrDefault("type", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cdss.getAsJsonArray("knowledge")) {
            JsonObject k = e.getAsJsonObject();
            boolean typeOk = type.isEmpty() || "0".equals(type) || type.equals(str(k, "kl_type", ""));
            if (path.endsWith("/detail")) {
                if (typeOk && q.getOrDefault("id", "").equals(str(k, "id", ""))) {
                    JsonObject detail = new JsonObject();
                    detail.add("data", k.get("detail"));
                    send(ex, new JsonPrimitive(gson.toJson(detail)));
                    return;
                }
            } else if (typeOk && str(k, "name", "").contains(q.getOrDefault("keyword", ""))) {
                JsonObject item = k.deepCopy();
                item.remove("detail");
                found.add(item);
            }
        }
        if (path.endsWith("/detail")) {
            send(ex, new JsonPrimitive("{\"data\":{}}"));
            return;
        }
        int page = Math.max(1, intOf(q.get("page"), 1));
        int size = Math.max(1, intOf(q.get("pageSize"), 30));
        JsonObject data = new JsonObject();
        data.add("data", slice(found, page, size));
        data.addProperty("total", found.size());
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        send(ex, answer);
    }

    // ---------------------------------------------------------------- records

    /**
     * Every other uri: its verb (the first word of its last segment) says read, write or delete, its
     * noun (the rest, less Page/List/Detail/By... suffixes, or the folder when nothing is left) names
     * the table. Reads filter the table by the body's plain fields and answer a page, a list or one
     * record; writes add or merge the body; deletes remove the records the body names.
     */
    private JsonElement records(String uri, JsonObject args, JsonElement body) {
        Route route = route(uri);
        String verb = route.verb;
        Table table = table(route.table);
        synchronized (table) {
            String declared = shapes.get(uri);
            if (READ_VERB.matcher(verb).matches()) {
                String shape = declared != null ? declared
                        : route.page || hasPaging(args) ? "page" : route.list ? "list" : "object";
                return shaped(shape, filter(table.records, args), args);
            }
            return declared == null ? write(table, verb, args, body) : as(declared, write(table, verb, args, body), args);
        }
    }

    /**
     * A chat send, as the chat service does it: each message (the body, or each JSON text of its vo
     * list; an uploaded file's address as url) gets its sender (the signed-in doctor), its time and
     * the names its history reads, is kept in the table of the relay's history uri, and goes out
     * through the IM as a custom message from the sender's IM account (the IM stand-in, when it runs
     * in this process). The history's body is the message text, or with "body":"json" the whole
     * message; "with" adds fixed fields to each message, "session" names its IM session type ("None": kept, not sent). Answers the messages kept.
     */
    private JsonElement relay(String uri, JsonObject args, JsonObject account) {
        JsonObject spec = relays.get(uri);
        List<JsonObject> sent = new ArrayList<>();
        if (args.has("vo") && args.get("vo").isJsonArray()) {
            for (JsonElement v : args.getAsJsonArray("vo")) {
                sent.add(v.isJsonPrimitive() ? parse(v.getAsString()).getAsJsonObject() : v.getAsJsonObject().deepCopy());
            }
        } else {
            sent.add(args.deepCopy());
        }
        JsonArray kept = new JsonArray();
        Table table = table(route(str(spec, "history", uri)).table);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        for (JsonObject m : sent) {
            m.add("doctorId", account.get("doctorId"));
            m.add("doctorIco", account.get("docIcon"));
            m.add("sendDoctorName", account.get("name"));
            if (spec.has("with")) {
                for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("with").entrySet()) {
                    m.add(w.getKey(), w.getValue());
                }
            }
            if (!m.has("memberId")) {
                m.add("memberId", m.has("getSendId") ? m.get("getSendId") : m.get("groupId"));
            }
            if (m.has("filePath")) {
                m.add("url", m.get("filePath"));
            }
            String im = gson.toJson(m);
            JsonObject rec = m.deepCopy();
            rec.addProperty("body", "json".equals(str(spec, "body", "")) ? im : str(m, "msg", ""));
            rec.add("send_id", m.get("doctorId"));
            rec.add("name", m.get("sendDoctorName"));
            rec.add("doctorName", m.get("sendDoctorName"));
            rec.add("docIcon", m.get("doctorIco"));
            rec.add("msgtype", m.get("msgType"));
            rec.add("chatDirection", m.has("direction") ? m.get("direction") : new JsonPrimitive(1));
            rec.add("file_urls", m.get("url"));
            rec.add("fileUrls", m.get("url"));
            rec.addProperty("createTime", now);
            rec.addProperty("create_time", now);
            synchronized (table) {
                kept.add(insert(table, rec));
            }
            String to = str(m, "memberId", str(m, "serviceId", str(m, "clinicId", "")));
            if ("None".equals(str(spec, "session", "P2P"))) {
                continue;
            }
            try {
                Class<?> im2 = Class.forName("com.netease.nimlib.sdk.LocalIm");
                @SuppressWarnings({"unchecked", "rawtypes"})
                Object type = Enum.valueOf((Class) Class.forName("com.netease.nimlib.sdk.msg.constant.SessionTypeEnum"),
                        str(spec, "session", "P2P"));
                im2.getMethod("serverSend", String.class, String.class, type.getClass(), String.class)
                        .invoke(im2.getMethod("get").invoke(null), str(account, "accid", ""), to, type, im);
            } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
                // no IM in this process: the message is kept for the history alone
            }
        }
        return kept;
    }

    /** Deletes answer how many records went; other writes the record they added or changed. */
    private JsonElement write(Table table, String verb, JsonObject args, JsonElement body) {
        if (DELETE_VERB.matcher(verb).matches()) {
            List<JsonObject> gone = named(table.records, args, body);
            table.records.removeAll(gone);
            return new JsonPrimitive(gone.size());
        }
        List<JsonObject> matched = named(table.records, args, body);
        if (matched.isEmpty() || !(UPDATE_VERB.matcher(verb).matches() || args.has("id"))) {
            if (body != null && body.isJsonArray()) {
                JsonArray added = new JsonArray();
                for (JsonElement e : body.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        added.add(insert(table, e.getAsJsonObject()));
                    }
                }
                return added;
            }
            return insert(table, args);
        }
        for (JsonObject rec : matched) {
            for (Map.Entry<String, JsonElement> e : args.entrySet()) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        return matched.get(0).deepCopy();
    }

    /** A write's result in the type its caller declares: a list, a page, a text (the id), a count or a flag. */
    private JsonElement as(String shape, JsonElement result, JsonObject args) {
        List<JsonObject> rows = new ArrayList<>();
        if (result.isJsonArray()) {
            for (JsonElement e : result.getAsJsonArray()) {
                rows.add(e.getAsJsonObject());
            }
        } else if (result.isJsonObject()) {
            rows.add(result.getAsJsonObject());
        }
        switch (shape) {
            case "list":
            case "page":
                return shaped(shape, rows, new JsonObject());
            case "text":
                return result.isJsonPrimitive() ? new JsonPrimitive(result.getAsString())
                        : new JsonPrimitive(rows.isEmpty() ? "" : rows.get(0).get("id").getAsString());
            case "count":
                return result.isJsonPrimitive() ? result : new JsonPrimitive(rows.size());
            case "flag":
                return new JsonPrimitive(true);
            default:
                return result;
        }
    }

    static Route route(String uri) {
        String[] segments = uri.replaceAll("/+$", "").split("/");
        int at = segments.length - 1;
        if (at > 0 && segments[at].matches("\\d+")) {
            at--;
        }
        List<String> words = new ArrayList<>();
        for (String w : segments[at].split("(?<=[a-z0-9])(?=[A-Z])|_")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        Route route = new Route();
        route.verb = words.isEmpty() ? "" : words.get(0).toLowerCase(Locale.ROOT);
        StringBuilder noun = new StringBuilder();
        for (int i = 1; i < words.size(); i++) {
            String w = words.get(i);
            if (w.equals("By") || w.equals("For")) {
                break;
            }
            if (w.equals("Page")) {
                route.page = true;
            } else if (w.equals("List") || w.equals("All")) {
                route.list = true;
            } else if (!w.matches("Detail|Details|Dto|Vo|V\\d|New|Batch|Info")) {
                noun.append(w.toLowerCase(Locale.ROOT));
            }
        }
        route.page |= route.verb.equals("page");
        route.list |= route.verb.equals("list");
        route.table = noun.length() > 0 ? noun.toString()
                : at > 0 ? segments[at - 1].toLowerCase(Locale.ROOT) : route.verb;
        return route;
    }

    /** "page" (records/list with total/count), "list", "object" (the first match), or "in:key:shape" (that shape under key). */
    private JsonElement shaped(String shape, List<JsonObject> found, JsonObject args) {
        if (shape.startsWith("in:")) {
            String[] p = shape.split(":", 3);
            JsonObject wrap = new JsonObject();
            wrap.add(p[1], shaped(p[2], found, args));
            return wrap;
        }
        if (shape.equals("page")) {
            int pageNo = Math.max(1, intOf(first(args, "pageNo", "pageNum", "page", "current"), 1));
            int size = Math.max(1, intOf(first(args, "pageSize", "size", "rows", "limit"), 10));
            JsonArray rows = slice(found, pageNo, size);
            JsonObject p = new JsonObject();
            p.add("records", rows);
            p.add("list", rows);
            p.addProperty("total", found.size());
            p.addProperty("count", found.size());
            p.addProperty("current", pageNo);
            p.addProperty("size", size);
            p.addProperty("pages", (found.size() + size - 1) / size);
            return p;
        }
        if (shape.equals("list")) {
            return slice(found, 1, Integer.MAX_VALUE);
        }
        if (shape.equals("count") || shape.equals("text") || shape.equals("flag")) {
            if (!found.isEmpty() && found.get(0).has("value")) {
                return found.get(0).get("value");
            }
            return shape.equals("count") ? new JsonPrimitive(found.size())
                    : shape.equals("flag") ? new JsonPrimitive(!found.isEmpty()) : new JsonPrimitive("");
        }
        return found.isEmpty() ? new JsonObject() : found.get(0).deepCopy();
    }

    private JsonObject insert(Table table, JsonObject fields) {
        JsonObject rec = fields.deepCopy();
        if (!rec.has("id") || rec.get("id").isJsonNull() || rec.get("id").getAsString().isEmpty()) {
            rec.addProperty("id", ids.incrementAndGet());
        }
        table.records.add(0, rec);
        return rec.deepCopy();
    }

    /** The records whose plain fields equal every plain body field they also hold (paging fields aside). */
    private List<JsonObject> filter(List<JsonObject> records, JsonObject args) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> e : args.entrySet()) {
                JsonElement v = e.getValue();
                if (PAGE_KEY.matcher(e.getKey()).matches() || !v.isJsonPrimitive() || v.getAsString().isEmpty()) {
                    continue;
                }
                JsonElement r = rec.get(e.getKey());
                if (r != null && r.isJsonPrimitive() && !sameValue(r, v)) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                out.add(rec);
            }
        }
        return out;
    }

    /** The records a write or delete names: by id, by ids (array or comma list), or by any *Id field they share. */
    private List<JsonObject> named(List<JsonObject> records, JsonObject args, JsonElement body) {
        List<String> ids = new ArrayList<>();
        JsonElement idList = args.has("ids") ? args.get("ids") : body != null && body.isJsonArray() ? body : null;
        if (idList != null && idList.isJsonArray()) {
            for (JsonElement e : idList.getAsJsonArray()) {
                if (e.isJsonPrimitive()) {
                    ids.add(e.getAsString());
                }
            }
        } else if (idList != null && idList.isJsonPrimitive()) {
            for (String s : idList.getAsString().split(",")) {
                ids.add(s.trim());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records) {
            String recId = rec.has("id") ? rec.get("id").getAsString() : "";
            if (ids.contains(recId) || (args.has("id") && args.get("id").isJsonPrimitive() && sameValue(rec.get("id"), args.get("id")))) {
                out.add(rec);
            }
        }
        if (!out.isEmpty() || !ids.isEmpty() || args.has("id")) {
            return out;
        }
        for (Map.Entry<String, JsonElement> e : args.entrySet()) {
            if (!e.getKey().endsWith("Id") || !e.getValue().isJsonPrimitive()) {
                continue;
            }
            for (JsonObject rec : records) {
                JsonElement r = rec.get(e.getKey());
                if (r != null && r.isJsonPrimitive() && sameValue(r, e.getValue())) {
                    out.add(rec);
                }
            }
            if (!out.isEmpty()) {
                break;
            }
        }
        return out;
    }

    /** Stores the uploaded files and answers where they can be fetched (filePath, flag, fileName). */
    private JsonElement upload(Map<String, Part> parts, String uri, String base) {
        JsonArray saved = new JsonArray();
        for (Map.Entry<String, Part> e : parts.entrySet()) {
            Part part = e.getValue();
            if (part.fileName == null) {
                continue;
            }
            String name = ids.incrementAndGet() + "_" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put("/oss/" + name, part.data);
            JsonObject f = new JsonObject();
            f.addProperty("filePath", base + "/oss/" + name);
            f.addProperty("fileName", part.fileName);
            f.addProperty("flag", parts.containsKey("flag") ? parts.get("flag").text() : "");
            saved.add(f);
            table("upload").records.add(f);
        }
        return saved.size() == 1 || !uri.contains("Batch") ? saved.get(0) : saved;
    }

    private Table table(String name) {
        return tables.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new Table());
    }

    // ---------------------------------------------------------------- answers

    /** {code, message, success, object, encryption}: the object encrypted with the request's key when the request came encrypted. */
    private void answer(HttpExchange ex, int code, String message, boolean success, JsonElement object,
                        String key, boolean retrofit) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        if (retrofit) {
            answer.addProperty("originStatus", code);
        }
        answer.addProperty("message", message);
        answer.addProperty("success", success);
        if (key != null && !object.isJsonNull()) {
            answer.addProperty("object", encrypt(gson.toJson(object).replace("${server}", base(ex)), key));
            answer.addProperty("encryption", true);
        } else {
            answer.add("object", object);
            answer.addProperty("encryption", false);
        }
        send(ex, answer);
    }

    /** Sends a JSON answer; "${server}" in the data files becomes this server's address as the caller reached it. */
    private void send(HttpExchange ex, JsonElement answer) throws IOException {
        reply(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).replace("${server}", base(ex)));
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    private static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        reply(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    // ---------------------------------------------------------------- AES (as EncryptUtils / AESEncrypt)

    private String keyFor(String formEncode, String token) {
        switch (formEncode) {
            case "1":
                JsonObject session = sessions.get(token);
                return session == null ? "" : str(session, "randmId", "");
            case "3":
                return KEY_3;
            default:
                return KEY_2;
        }
    }

    /** AES/ECB/PKCS5Padding, the key's UTF-8 bytes as the AES key, Base64 text. */
    public static String encrypt(String plain, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt", e);
        }
    }

    public static String decrypt(String base64, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decrypt", e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static final class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private static boolean hasFile(Map<String, Part> parts) {
        for (Part p : parts.values()) {
            if (p.fileName != null) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Part> multipart(byte[] raw, String contentType) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            int dataEnd = next - 2;
            part.data = java.util.Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                part.fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            }
            parts.put(parts.containsKey(name) ? name + parts.size() : name, part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    private static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(text);
    }

    private static boolean hasPaging(JsonObject args) {
        return args.has("pageNo") || args.has("pageNum") || args.has("pageSize") || args.has("current");
    }

    private static String first(JsonObject args, String... keys) {
        for (String k : keys) {
            if (args.has(k) && args.get(k).isJsonPrimitive()) {
                return args.get(k).getAsString();
            }
        }
        return null;
    }

    private static JsonArray slice(List<JsonObject> found, int page, int size) {
        JsonArray rows = new JsonArray();
        long from = (long) (page - 1) * size;
        for (int i = 0; i < found.size(); i++) {
            if (i >= from && i < from + size) {
                rows.add(found.get(i).deepCopy());
            }
        }
        return rows;
    }

    private static boolean sameValue(JsonElement a, JsonElement b) {
        if (a == null || b == null || !a.isJsonPrimitive() || !b.isJsonPrimitive()) {
            return false;
        }
        if (a.getAsJsonPrimitive().isNumber() || b.getAsJsonPrimitive().isNumber()) {
            try {
                return Double.parseDouble(a.getAsString()) == Double.parseDouble(b.getAsString());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return a.getAsString().equals(b.getAsString());
    }

    private static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    /** The first non-empty value of a header ("" when none): a caller may send an empty one before the real one. */
    private static String header(HttpExchange ex, String name) {
        List<String> values = ex.getRequestHeaders().get(name);
        if (values != null) {
            for (String v : values) {
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
        }
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
