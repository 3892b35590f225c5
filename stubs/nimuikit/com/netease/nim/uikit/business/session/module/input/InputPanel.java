// Stand-in for the NetEase IM UIKit (a vendor source module, not served here): the chat-screen pieces the app builds on.
package com.netease.nim.uikit.business.session.module.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's input bar: a text box, a send button and a more-button that opens the
 * actions. Typed text goes out as a custom message whose body is JSON
 * ({"msgType":0,"msg":text,...} plus the panel's ids); the screen's ModuleProxy is asked first,
 * then the message is sent through the IM. The views are looked up under the given root; when the
 * root has none, R.layout.nim_message_activity_bottom_layout is inflated into the view with id
 * messageActivityBottomLayout (or into the root itself).
 */
public class InputPanel {
    protected Container container;
    protected final View view;
    protected final List<BaseAction> actions;
    protected final boolean isMedShop;
    protected SessionCustomization customization;
    protected long serviceId;
    protected int serviceType;
    protected int rose;

    protected EditText messageEditText;
    protected View sendMessageButton;
    protected View moreFunctionButton;
    protected ViewGroup actionsLayout;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this(false, container, view, actions);
    }

    public InputPanel(boolean isMedShop, Container container, View view, List<BaseAction> actions) {
        this.isMedShop = isMedShop;
        this.container = container;
        this.view = view;
        this.actions = actions == null ? new ArrayList<>() : actions;
        init();
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /** The sender's role: 1 doctor, 0 patient. */
    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    /** Hides the actions and the keyboard. */
    public void collapse(boolean immediately) {
        // This stub ignores the immediately flag and hides the actions and keyboard at once, while
        // the UIKit panel delays the hiding by the double-tap timeout unless immediately is true.
        if (actionsLayout != null) {
            actionsLayout.setVisibility(View.GONE);
        }
        hideKeyboard();
    }

    /** Hands a picker's result to the action whose request it was. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    public void onDestroy() {
        hideKeyboard();
    }

    /** The JSON body of a text message; subclasses add their own ids. */
    protected JSONObject buildTextBody(String text) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("msgType", 0);
        body.put("msg", text);
        body.put("ope", 0);
        body.put("direction", rose);
        if (isMedShop) {
            body.put("clinicId", serviceId);
        } else {
            body.put("serviceId", serviceId);
            body.put("serviceType", serviceType);
        }
        return body;
    }

    /** Called once a text message went out. */
    protected void onTextSent(String text) {
    }

    private void init() {
        messageEditText = view.findViewById(R.id.editTextMessage);
        if (messageEditText == null) {
            View holder = view.findViewById(R.id.messageActivityBottomLayout);
            ViewGroup parent = holder instanceof ViewGroup ? (ViewGroup) holder : view instanceof ViewGroup ? (ViewGroup) view : null;
            if (parent != null) {
                LayoutInflater.from(view.getContext()).inflate(R.layout.nim_message_activity_bottom_layout, parent, true);
            }
            messageEditText = view.findViewById(R.id.editTextMessage);
        }
        sendMessageButton = view.findViewById(R.id.buttonSendMessage);
        moreFunctionButton = view.findViewById(R.id.buttonMoreFuntionInText);
        actionsLayout = view.findViewById(R.id.actionsLayout);
        if (sendMessageButton != null) {
            sendMessageButton.setOnClickListener(v -> sendText());
        }
        if (moreFunctionButton != null) {
            moreFunctionButton.setOnClickListener(v -> toggleActions());
        }
        if (messageEditText != null) {
            messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && container != null && container.proxy != null) {
                    container.proxy.onInputPanelExpand();
                }
            });
        }
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            addActionView(action);
        }
    }

    private void addActionView(final BaseAction action) {
        if (actionsLayout == null) {
            return;
        }
        Context context = view.getContext();
        TextView item = new TextView(context);
        item.setGravity(android.view.Gravity.CENTER);
        item.setPadding(16, 8, 16, 8);
        try {
            item.setText(action.getTitleId());
        } catch (RuntimeException e) {
            item.setText(R.string.nim_action);
        }
        try {
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        } catch (RuntimeException ignored) {
            // the icon is the app's art; without it the title alone shows
        }
        item.setOnClickListener(v -> action.onClick());
        actionsLayout.addView(item);
    }

    private void toggleActions() {
        if (actionsLayout == null) {
            return;
        }
        boolean show = actionsLayout.getVisibility() != View.VISIBLE;
        actionsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            hideKeyboard();
            if (container != null && container.proxy != null) {
                container.proxy.onInputPanelExpand();
            }
        }
    }

    private void sendText() {
        if (messageEditText == null || container == null) {
            return;
        }
        final String text = messageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String json;
        try {
            json = buildTextBody(text).toString();
        } catch (JSONException e) {
            return;
        }
        IMMessage message = MessageBuilder.createCustomMessage(container.account, container.sessionType, new BodyAttachment(json));
        if (container.proxy != null && !container.proxy.sendMessage(message)) {
            return;
        }
        messageEditText.setText("");
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onTextSent(text);
            }

            @Override
            public void onFailed(int code) {
                messageEditText.setText(text);
                android.widget.Toast.makeText(view.getContext(), view.getContext().getString(R.string.nim_send_failed, code),
                        android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    private void hideKeyboard() {
        if (messageEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
    }
}
