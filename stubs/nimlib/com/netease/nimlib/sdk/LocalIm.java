// Stand-in for the NetEase IM SDK (not served here; its cloud can't be had): an in-process IM on this machine.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM "server" and client in one, kept in this process: the logged-in account, the messages of
 * each session, the registered observers and the custom attachment parser. Every callback and
 * observer event is delivered on the main looper.
 */
public final class LocalIm implements AuthService, MsgService, MsgServiceObserve, SystemMessageService {
    static final int CODE_BAD_LOGIN = 302;
    static final int CODE_NOT_LOGGED_IN = 1000;
    static final int CODE_NO_SUCH_MESSAGE = 404;

    private static final LocalIm INSTANCE = new LocalIm();

    public static LocalIm get() {
        return INSTANCE;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<Message>> sessions = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private final List<IMMessage> systemMessages = new ArrayList<>();
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile String account;
    private MsgAttachmentParser parser;
    private long lastServerId;
    private int unread;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    private LocalIm() {
    }

    StatusCode status() {
        return status;
    }

    public String account() {
        return account;
    }

    // ---- auth

    @Override
    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        final Future<LoginInfo> future = new Future<>();
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            future.fail(CODE_BAD_LOGIN);
            return future;
        }
        // Any non-empty account and token log in here, because the token is never checked; in the
        // SDK the server verifies the credentials and a wrong pair fails.
        status = StatusCode.LOGINING;
        main.post(() -> {
            if (future.aborted) {
                status = StatusCode.UNLOGIN;
                return;
            }
            account = info.getAccount();
            status = StatusCode.LOGINED;
            future.succeed(info);
        });
        return future;
    }

    @Override
    public void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
    }

    // ---- messages

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        Future<Void> future = new Future<>();
        // The resend argument is ignored in this stub, while in the SDK it marks a message that is
        // being sent again.
        if (status != StatusCode.LOGINED || !(msg instanceof Message)) {
            future.fail(CODE_NOT_LOGGED_IN);
            return future;
        }
        final Message kept = (Message) msg;
        synchronized (this) {
            kept.fromAccount = account;
            kept.direct = MsgDirectionEnum.Out;
            kept.serverId = ++lastServerId;
            kept.time = System.currentTimeMillis();
            kept.attachStr = kept.attachment == null ? null : kept.attachment.toJson(true);
            sessions.computeIfAbsent(key(kept.sessionId, kept.sessionType), k -> new ArrayList<>()).add(kept);
            if (!(TextUtils.equals(chattingAccount, kept.sessionId) && chattingType == kept.sessionType)) {
                unread++;
            }
        }
        final IMMessage delivered = delivered(kept);
        // The sender's own message is passed to the receive observers here, unlike the SDK, where
        // these observers get incoming messages and a message sent from this client is not
        // reported to them.
        main.post(() -> {
            List<IMMessage> batch = Collections.singletonList(delivered);
            for (Observer<List<IMMessage>> o : receiveObservers) {
                o.onEvent(batch);
            }
        });
        future.succeed(null);
        return future;
    }

    /**
     * The IM server's own send (what an app backend calls): a message from any account to a
     * session, kept and delivered to this client's observers like one it sent itself. For a P2P
     * message to the logged-in account, the session is the sender's. Returns false when nobody is
     * logged in.
     */
    public boolean serverSend(String fromAccount, String toSessionId, SessionTypeEnum sessionType, String attachJson) {
        if (status != StatusCode.LOGINED || TextUtils.isEmpty(fromAccount)) {
            return false;
        }
        String sessionId = sessionType == SessionTypeEnum.P2P && TextUtils.equals(toSessionId, account) ? fromAccount : toSessionId;
        final Message kept = new Message(sessionId, sessionType, fromAccount, null);
        synchronized (this) {
            kept.serverId = ++lastServerId;
            kept.attachStr = attachJson;
            sessions.computeIfAbsent(key(sessionId, sessionType), k -> new ArrayList<>()).add(kept);
        }
        final IMMessage delivered = delivered(kept);
        main.post(() -> {
            List<IMMessage> batch = Collections.singletonList(delivered);
            for (Observer<List<IMMessage>> o : receiveObservers) {
                o.onEvent(batch);
            }
        });
        return true;
    }

    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage msg) {
        Future<Void> future = new Future<>();
        if (status != StatusCode.LOGINED) {
            future.fail(CODE_NOT_LOGGED_IN);
            return future;
        }
        Message removed = null;
        synchronized (this) {
            List<Message> list = msg == null ? null : sessions.get(key(msg.getSessionId(), msg.getSessionType()));
            if (list != null) {
                for (Message m : list) {
                    if (m.uuid.equals(msg.getUuid()) || (msg.getServerId() != 0 && m.serverId == msg.getServerId())) {
                        removed = m;
                    }
                }
                list.remove(removed);
            }
        }
        if (removed == null) {
            future.fail(CODE_NO_SUCH_MESSAGE);
            return future;
        }
        final RevokeMsgNotification notification = new RevokeMsgNotification(delivered(removed), account);
        main.post(() -> {
            for (Observer<RevokeMsgNotification> o : revokeObservers) {
                o.onEvent(notification);
            }
        });
        future.succeed(null);
        return future;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        Future<List<IMMessage>> future = new Future<>();
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = sessions.get(key(account, sessionType));
            if (list != null) {
                int end = (int) Math.max(0, list.size() - Math.max(0, offset));
                int start = Math.max(0, end - Math.max(0, limit));
                for (Message m : list.subList(start, end)) {
                    result.add(delivered(m));
                }
            }
        }
        future.succeed(result);
        return future;
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        chattingType = sessionType;
    }

    @Override
    public synchronized void clearAllUnreadCount() {
        unread = 0;
    }

    @Override
    public synchronized void clearSystemMessages() {
        systemMessages.clear();
    }

    // ---- observers

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (register) {
            if (!receiveObservers.contains(observer)) {
                receiveObservers.add(observer);
            }
        } else {
            receiveObservers.remove(observer);
        }
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        if (register) {
            if (!revokeObservers.contains(observer)) {
                revokeObservers.add(observer);
            }
        } else {
            revokeObservers.remove(observer);
        }
    }

    // ---- helpers

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /**
     * The message as a receiver gets it: its attachment goes out as JSON (toJson) and comes back
     * through the registered parser; without a parser the original attachment stays.
     */
    private synchronized IMMessage delivered(Message kept) {
        Message copy = new Message(kept.sessionId, kept.sessionType, kept.fromAccount, kept.attachment);
        copy.uuid = kept.uuid;
        copy.serverId = kept.serverId;
        copy.time = kept.time;
        copy.attachStr = kept.attachStr;
        copy.direct = TextUtils.equals(kept.fromAccount, account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        if (parser != null && kept.attachStr != null) {
            MsgAttachment parsed = parser.parse(kept.attachStr);
            if (parsed != null) {
                copy.attachment = parsed;
            }
        }
        if (copy.attachment == null && kept.attachStr != null) {
            final String json = kept.attachStr;
            copy.attachment = (MsgAttachment) send -> json;
        }
        return copy;
    }

    /** A message of the in-process IM. */
    public static final class Message implements IMMessage {
        String uuid = UUID.randomUUID().toString();
        final String sessionId;
        final SessionTypeEnum sessionType;
        String fromAccount;
        MsgDirectionEnum direct = MsgDirectionEnum.Out;
        long serverId;
        long time = System.currentTimeMillis();
        MsgAttachment attachment;
        String attachStr;

        public Message(String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.fromAccount = fromAccount;
            this.attachment = attachment;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public long getServerId() {
            return serverId;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public String getAttachStr() {
            return attachStr != null ? attachStr : attachment == null ? null : attachment.toJson(false);
        }

        @Override
        public String toString() {
            return "IMMessage{" + sessionType + "/" + sessionId + " from " + fromAccount + " #" + serverId + " " + getAttachStr() + "}";
        }
    }

    /** A future whose callback runs on the main looper once the result is known. */
    private final class Future<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private boolean ok;
        private T result;
        private int code;
        volatile boolean aborted;

        synchronized void succeed(T value) {
            done = true;
            ok = true;
            result = value;
            dispatch();
        }

        synchronized void fail(int failure) {
            done = true;
            code = failure;
            dispatch();
        }

        @Override
        public synchronized void setCallback(RequestCallback<T> cb) {
            callback = cb;
            dispatch();
        }

        private void dispatch() {
            if (!done || callback == null) {
                return;
            }
            final RequestCallback<T> cb = callback;
            callback = null;
            final boolean success = ok;
            final T value = result;
            final int failure = code;
            main.post(() -> {
                if (success) {
                    cb.onSuccess(value);
                } else {
                    cb.onFailed(failure);
                }
            });
        }

        @Override
        public boolean abort() {
            aborted = true;
            return !done;
        }
    }
}
