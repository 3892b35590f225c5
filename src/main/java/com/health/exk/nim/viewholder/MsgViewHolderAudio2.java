/*
 * Binds voice messages whose side is given directly as isLeft. They come from two sources: a
 * chat-history list item through bindHolder, and a group-chat body through bindHolderFp. Both
 * paths show the avatar on the chosen side, show the sender's nickname only on the left, size the
 * bubble from the play time and leave the icon on its end frame. The width, label and animation
 * helpers take isLeft instead of comparing direction with rose, and the duration text on the right
 * side is white. stop pauses the shared MediaManager.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.TeamBodyBean;
import com.health.exk.nim.config.MediaManager;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 音频消息展示
 */
public class MsgViewHolderAudio2 extends IMsgViewHolderBase {
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;

    private LinearLayout message_item_body;

    /**
     * Shown with the sender's name only on left-side rows. On the right it is set to GONE, so it
     * takes no space.
     */
    private TextView message_item_nickname;
    public ImageView animationView;
    private TextView durationLabel;

    public View containerView;

    /**
     * Set through setRose and read only by isReceivedMessage, together with direction. The bind
     * methods decide the side from isLeft.
     */
    private int rose;
    private int direction;

    public MsgViewHolderAudio2(View itemView) {
        super(itemView);
        message_item_time = (TextView) getView(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) getView(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) getView(R.id.message_item_portrait_right);
        message_item_body = (LinearLayout) getView(R.id.message_item_body);
        message_item_nickname = (TextView) getView(R.id.message_item_nickname);
        durationLabel = (TextView) getView(R.id.message_item_audio_duration);
        containerView = getView(R.id.message_item_audio_container);
        animationView = (ImageView) getView(R.id.message_item_audio_playing_animation);
        animationView.setBackgroundResource(0);
    }


    /**
     * Both avatar slots load the list item's doctor icon through AppUtils.loadSmallUrl. The time
     * label uses dataTime, with TimeUtils.getDataNow2 as checkEmpty's second argument.
     */
    public void bindHolder(ChatMsgListBean.ObjectBean.PageBean.ListBean body, boolean isLeft, String dataTime) {
        direction = direction;
        if (isLeft) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(body.getDocIcon()));
            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(body.getName()));
        } else {
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(body.getDocIcon()));
            message_item_nickname.setVisibility(View.GONE);
        }
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(dataTime, TimeUtils.getDataNow2()));

        layoutByDirection(isLeft);
        // The play time is taken as seconds and scaled by 1000, because the width and label
        // helpers expect milliseconds.
        setAudioBubbleWidth(body.getPlay_time() * 1000);
        updateTime(body.getPlay_time() * 1000);
        // Installs the animation list and then replaces it with the end frame, so the row rests
        // idle after binding.
        initPlayAnim(isLeft);
        endPlayAnim(isLeft);
    }

    /**
     * 群聊音频消息展示
     */
    public void bindHolderFp(TeamBodyBean bodyBean, boolean isLeft, String dataTime) {
        direction = direction;
        if (isLeft) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(bodyBean.getChatRoomMemberName()));
            // On left rows, a member type of 3 loads the icon through AppUtils.loadSmallUrl and
            // other types load it as given. Right rows always use loadSmallUrl.
            if (bodyBean.getMemberType() == 3) {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
            }else{
                message_item_portrait_left.loadAvatar(bodyBean.getRoomMemberIco());
            }
        } else {
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_nickname.setVisibility(View.GONE);
            message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
        }
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(dataTime, TimeUtils.getDataNow2()));

        layoutByDirection(isLeft);
        // Width and label change only when the play time is non-null. Otherwise this recycled
        // holder keeps what it showed for its previous message.
        if (bodyBean.getPlayTime() != null) {
            // Long.valueOf turns the play time into a long before scaling, so the multiplication
            // by 1000 runs in long arithmetic.
            setAudioBubbleWidth(Long.valueOf(bodyBean.getPlayTime()) * 1000);
            updateTime(Long.valueOf(bodyBean.getPlayTime()) * 1000);
        }
        initPlayAnim(isLeft);
        endPlayAnim(isLeft);
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Left rows align left, with the duration on the container's right and black text. Right rows
     * are mirrored, with white text. Padding is 15dp on the outer edge, 10dp on the inner edge and
     * 8dp top and bottom.
     */
    private void layoutByDirection(boolean isLeft) {
        if (isLeft) {
            setGravity(message_item_body, Gravity.LEFT);
            setGravity(animationView, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            setGravity(durationLabel, Gravity.RIGHT | Gravity.CENTER);
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            containerView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
            durationLabel.setTextColor(Color.BLACK);
        } else {
            setGravity(message_item_body, Gravity.RIGHT);
            setGravity(animationView, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            setGravity(durationLabel, Gravity.LEFT | Gravity.CENTER);
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            containerView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
            durationLabel.setTextColor(Color.WHITE);
        }
    }

    /**
     * Returns 60% of screenMin, truncated; for example, 432 when screenMin is 720.
     */
    public static int getAudioMaxEdge() {
        return (int) (ScreenUtil.screenMin * 0.60);
    }

    /**
     * Returns 18.75% of screenMin, truncated; for example, 135 when screenMin is 720.
     */
    public static int getAudioMinEdge() {
        return (int) (ScreenUtil.screenMin * 0.1875);
    }

    /**
     * Converts the milliseconds with TimeUtil.getSecondsByMilliseconds and computes the width
     * against the UI kit's audioRecordMaxTime. It then reassigns the params so the container is
     * laid out again.
     */
    private void setAudioBubbleWidth(long milliseconds) {
        int bubbleWidth = calculateBubbleWidth(TimeUtil.getSecondsByMilliseconds(milliseconds), NimUIKitImpl.getOptions().audioRecordMaxTime);
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        layoutParams.width = bubbleWidth;
        containerView.setLayoutParams(layoutParams);
    }

    /**
     * Zero or less maps to the minimum, and anything above MAX_TIME maps to the maximum. In
     * between, (max − min)·(2/π)·atan(duration/10) + min is used. Example with screenMin 720 (min
     * 135, max 432): a 5-second clip gives atan(0.5) ≈ 0.4636, times 0.6366 ≈ 0.2952, times 297 ≈
     * 87.7, plus 135 ≈ 222.7, truncated to 222. The final checks keep the result within [min,
     * max].
     */
    private int calculateBubbleWidth(long duration, int MAX_TIME) {
        int audioMaxEdge = getAudioMaxEdge();
        int audioMinEdge = getAudioMinEdge();
        int bubbleWidth = (duration <= 0 ? audioMinEdge :
                (duration > 0 && duration <= MAX_TIME ?
                        (int) (((double) (audioMaxEdge - audioMinEdge)) * 0.6366197723675814 * Math.atan(((double) duration) / 10.0) + audioMinEdge) :
                        audioMaxEdge));

        if (bubbleWidth < audioMinEdge) {
            return audioMinEdge;
        } else if (bubbleWidth <= audioMaxEdge) {
            return bubbleWidth;
        }

        return audioMaxEdge;
    }

    /**
     * Takes milliseconds and shows the converted seconds followed by a double-quote mark. A
     * negative result leaves the label empty.
     */
    private void updateTime(long secondes) {
        final long duration = TimeUtil.getSecondsByMilliseconds(secondes);
        if (duration >= 0L) {
            durationLabel.setText(duration + "\"");
        } else {
            durationLabel.setText("");
        }
    }

    /**
     * Does nothing unless the current background is an AnimationDrawable. initPlayAnim restores
     * the side's animation list after endPlayAnim has replaced it.
     */
    public void play() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).start();
        }

    }

    /**
     * Resets to the isLeft side's end frame only when the background was an AnimationDrawable.
     * MediaManager.pause runs in every case.
     */
    public void stop(boolean isLeft) {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).stop();
            endPlayAnim(isLeft);
        }
        MediaManager.pause();
    }


    public void initPlayAnim(boolean isLeft) {
        if (isLeft) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
    }

    /**
     * Puts this holder's icon back on the idle end frame for the given side.
     */
    public void endPlayAnim(boolean isLeft) {
        if (isLeft) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }

    /**
     * Does the same on a caller-supplied ImageView, so the icon of another row can be reset
     * without binding it.
     */
    public void endPlayAnim(ImageView animationView, boolean isLeft) {
        if (isLeft) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }

    /**
     * Changes the view's existing FrameLayout params in place. If the parent supplies another
     * params type, the cast throws.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }


    /**
     * True when direction differs from rose.
     */
    protected boolean isReceivedMessage() {
        return direction != rose;
    }

    /**
     * Returns an empty string for null input, for text without '[', or when parsing throws before
     * the value is read. Otherwise it returns the string under key in the first object of the
     * parsed JSON array. A value already read is still returned if the logging after it throws.
     */
    public String getUrl(String picContent, String key) {
        String imgUrl = "";
        if (picContent != null) {
            if (!picContent.contains("[")) {
                return "";
            }
            try {
                JsonArray array = GsonUtils.getRootJsonArray(picContent);
                JsonObject object = array.get(0).getAsJsonObject();
                JsonElement element = GsonUtils.getKeyValue(object, key);
                imgUrl = element.getAsString();
                Log.i("url--->", "" + picContent);
                Log.i("imgUrl--->", imgUrl);
                Log.i("imgUrl--->", "" + PrefUtils.getInstance().getOss() + imgUrl);
            } catch (Exception e) {
                e.printStackTrace();


            }
        }

        return imgUrl;
    }
}
