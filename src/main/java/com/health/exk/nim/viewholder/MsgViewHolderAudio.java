/*
 * Binds a voice message to a chat row and drives its playback icon. bindHolder stores the message
 * direction, and isReceivedMessage compares it with rose (set beforehand by setRose) to choose the
 * left or right layout, avatar slot and animation drawables. The bubble width grows with clip
 * length along an arctangent curve, bounded by fractions of the screen's shorter side, and a label
 * shows the length in seconds. After binding, the icon rests on its end frame. play and stop start
 * and stop the drawable, and stop also pauses MediaManager.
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
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.config.MediaManager;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 音频消息展示
 */
public class MsgViewHolderAudio  extends IMsgViewHolderBase{
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;

    private LinearLayout message_item_body;

    public ImageView animationView;
    private TextView durationLabel;

    public View containerView;

    private int rose;
    /**
     * Holds the direction of the last bound message. isReceivedMessage and the no-argument
     * animation methods read it, so they reflect whatever bindHolder last stored.
     */
    private int direction;

    public MsgViewHolderAudio(View itemView) {
        super(itemView);
        message_item_time = (TextView) getView(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) getView(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) getView(R.id.message_item_portrait_right);
        message_item_body = (LinearLayout) getView(R.id.message_item_body);
        durationLabel = (TextView) getView(R.id.message_item_audio_duration);
        containerView = getView(R.id.message_item_audio_container);
        animationView = (ImageView) getView(R.id.message_item_audio_playing_animation);
        animationView.setBackgroundResource(0);
    }


    /**
     * The avatar choice follows rose: with rose 1, the member icon goes left and the doctor icon
     * right; otherwise they swap. Width and label change only when the play time is non-null, so a
     * row without one keeps the width and text from the message this holder showed before.
     */
    public void bindHolder(BodyBean message, int direction, String today) {
        this.direction = direction;
    if (direction != rose) {
        message_item_portrait_left.setVisibility(View.VISIBLE);
        message_item_portrait_right.setVisibility(View.INVISIBLE);
        if (rose == 1) {
            message_item_portrait_left.loadAvatar(message.getMemberIco());
        } else {
            message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(message.getDoctorIco()));
        }
    } else {
        message_item_portrait_left.setVisibility(View.INVISIBLE);
        message_item_portrait_right.setVisibility(View.VISIBLE);
        if (rose == 1) {
            message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(message.getDoctorIco()));
        } else {
            message_item_portrait_right.loadAvatar(message.getMemberIco());
        }
    }
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(today, TimeUtils.getDataNow2()));

        // Must run after direction is stored above, since layoutByDirection reads it through
        // isReceivedMessage.
        layoutByDirection();
        if (message.getPlayTime() != null) {
            // The play time is taken as seconds and multiplied by 1000, because
            // setAudioBubbleWidth and updateTime both expect milliseconds.
            setAudioBubbleWidth(message.getPlayTime() * 1000);
            updateTime(message.getPlayTime() * 1000);
        }

        // initPlayAnim followed by endPlayAnim leaves the end-frame drawable in place, replacing
        // the animation list that layoutByDirection had also set.
        initPlayAnim();
        endPlayAnim();
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Received bubbles sit on the left with the duration on the container's right, and sent
     * bubbles are mirrored. The duration text is black on both sides, and padding puts 15dp on the
     * outer edge and 10dp on the inner one.
     */
    private void layoutByDirection() {
        if (isReceivedMessage()) {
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
            durationLabel.setTextColor(Color.BLACK);
        }
    }
    /**
     * The widest bubble is 60% of ScreenUtil.screenMin, truncated to int; for example, 648 px when
     * screenMin is 1080.
     */
    public static int getAudioMaxEdge() {
        return (int) (ScreenUtil.screenMin * 0.60);
    }

    /**
     * The narrowest bubble is 18.75% of screenMin, truncated; for example, 202 when screenMin is
     * 1080 (202.5 cut down).
     */
    public static int getAudioMinEdge() {
        return (int) (ScreenUtil.screenMin * 0.1875);
    }

    /**
     * Converts the milliseconds with TimeUtil.getSecondsByMilliseconds and limits the result
     * against the UI kit's audioRecordMaxTime. It then writes the width back through
     * setLayoutParams so the container is laid out again.
     */
    private void setAudioBubbleWidth(long milliseconds) {
        int bubbleWidth = calculateBubbleWidth(TimeUtil.getSecondsByMilliseconds(milliseconds), NimUIKitImpl.getOptions().audioRecordMaxTime);
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        layoutParams.width = bubbleWidth;
        containerView.setLayoutParams(layoutParams);
    }

    /**
     * A zero or negative duration gives the minimum width, and anything above MAX_TIME gives the
     * maximum. In between, the constant equals 2/π, so 2/π·atan(duration/10) rises from 0 toward
     * 1, growing fastest for short clips. Example with screenMin 1080 (min 202, max 648): a
     * 10-second clip gives atan(1) = π/4, a factor of 0.5, and a width of (int)(446·0.5 + 202) =
     * 425. The checks after it clamp the result into [min, max].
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
     * The argument is in milliseconds and is converted to seconds first. A non-negative result is
     * shown as the number followed by a double-quote mark (12 seconds shows 12 and the mark), and
     * a negative one clears the label.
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
     * Starts the background only if it is an AnimationDrawable and otherwise does nothing.
     * initPlayAnim is what puts the side's animation list back after endPlayAnim has replaced it.
     */
    public void play() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).start();
        }

    }

    /**
     * Resets to the end frame only when the background was an AnimationDrawable.
     * MediaManager.pause runs in every case, whether or not this row's icon was animating.
     */
    public void stop() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getBackground()).stop();
            endPlayAnim();
        }
        MediaManager.pause();
    }


    public void initPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
    }

    public void endPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }

    /**
     * Acts on a caller-supplied ImageView and decides the side by comparing the given direction
     * with this holder's rose, not the stored direction. This lets a caller reset the icon of a
     * row other than this one.
     */
    public void endPlayAnim(ImageView animationView, int direction) {
        if (direction != rose) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }

    /**
     * Changes the view's existing FrameLayout params in place. A view whose parent gives another
     * params type makes the cast throw.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    /**
     * True when the stored direction differs from rose; such messages are laid out on the left.
     */
    protected boolean isReceivedMessage() {
        return direction != rose;
    }

    /**
     * Returns an empty string for null input, for text without '[', or when parsing throws before
     * the value is read. Otherwise it parses the text as a JSON array and returns the string under
     * key in the first object; for example, [{"url":"a.mp3"}] with key url gives a.mp3. Once read,
     * the value is returned even if the logging after it throws.
     */
    public String getUrl(String picContent, String key) {
        String imgUrl = "";
        if (picContent != null) {
            if (!picContent.contains("[")) {
                return "";
            }
            try {
                JsonArray array = GsonUtils.getRootJsonArray(picContent);
                // An empty array or a first element that is not an object throws here, and the
                // exception is caught below.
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
