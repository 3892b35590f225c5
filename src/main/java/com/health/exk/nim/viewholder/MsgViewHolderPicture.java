/*
 * Binds an image chat message into one list row. It puts the sender's avatar and the body on the
 * left or right, shows a timestamp, loads a thumbnail with Glide, and sets a tap on the thumbnail
 * to open the full-size image in BigImageShowActivity. Three bind methods serve three message
 * models (BodyBean, a chat-list item and TeamBodyBean). Each one gets the thumbnail path and the
 * full-image path from getUrl, which reads the first object of a JSON array string. The int-based
 * bindHolder compares its argument with the rose field, so setRose has to be called before that
 * bind for the sides to come out right.
 */
package com.health.exk.nim.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.Constants;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.aty.BigImageShowActivity;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.TeamBodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;

/**
 * 图片消息
 */
public class MsgViewHolderPicture extends IMsgViewHolderBase {

    /**
     * header
     */
    private HeadImageView message_item_portrait_left; // left-header
    private HeadImageView message_item_portrait_right; // right-header

    /**
     * body
     */
    private LinearLayout message_item_body;
    private TextView message_item_time;
    private TextView message_item_nickname;

    /**
     * 图片缩略图控件
     */
    private MsgThumbImageView message_item_thumb_thumbnail;
    /**
     * Compared with the rose argument of bindHolder(BodyBean, ...): a different value puts the
     * message on the left, an equal value puts it on the right. It also decides which side shows
     * the member icon and which the doctor icon. It stays 0 until setRose is called.
     */
    private int rose;

    /**
     * All child views are looked up once here, so each later bind only updates them. The thumbnail
     * is fetched through the base class getView instead of itemView.findViewById.
     */
    public MsgViewHolderPicture(View itemView) {
        super(itemView);
        message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);
        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        message_item_nickname = itemView.findViewById(R.id.message_item_nickname);

        message_item_thumb_thumbnail = (MsgThumbImageView) getView(R.id.message_item_thumb_thumbnail);
    }

    @Override
    public void setOnMessageLongClickListener(View.OnLongClickListener listener) {
        // Long presses are registered on the thumbnail only, not on the whole row.
        message_item_thumb_thumbnail.setOnLongClickListener(listener);
    }

    /**
     * Chooses the side by comparing rose with this.rose. When this.rose is 1, the left avatar
     * shows the member icon and the right avatar shows the doctor icon passed through
     * AppUtils.loadSmallUrl; any other value swaps the two. Example: this.rose = 1 and rose = 2
     * gives the left side with the member icon.
     */
    @Override
    public void bindHolder(BodyBean bodyBean, int rose, String time) {
        if (rose != this.rose) { //左侧
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (this.rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar( AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }
        } else { //右侧
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            if (this.rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }
        }

        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        // Uses the same rose comparison as the avatar choice above, so the bubble and the avatar
        // end up on the same side.
        layoutDirection(rose);
        // Both images come from one URL string with two keys: smallFileName for the thumbnail and
        // fileName for the tap target. Example: [{"smallFileName":"a_s.jpg","fileName":"a.jpg"}]
        // with prefix P loads P + "a_s.jpg" and opens P + "a.jpg". Inner-network builds use the
        // server URL prefix as P; other builds use getOss().
        if (Constants.isInnerNetword()) {
            String serverUrlPrefix = PrefUtils.getInstance().getServerUrlPrefix();
            Glide.with(getContext())
                    .load(serverUrlPrefix + getUrl(bodyBean.getUrl(),"smallFileName"))
                    .into(message_item_thumb_thumbnail);
            showLargeImage(message_item_thumb_thumbnail, serverUrlPrefix + getUrl(bodyBean.getUrl(),"fileName"));
        } else {
            Glide.with(getContext())
                    .load(PrefUtils.getInstance().getOss() + getUrl(bodyBean.getUrl(),"smallFileName"))
                    .into(message_item_thumb_thumbnail);
            showLargeImage(message_item_thumb_thumbnail,
                    PrefUtils.getInstance().getOss() + getUrl(bodyBean.getUrl(),"fileName"));
        }
    }

    /**
     * Here rose is a boolean, and true means the left side. The left side shows the nickname and
     * the right side hides it with GONE. Both sides load the same getDocIcon avatar through
     * loadSmallUrl.
     */
    @Override
    public void bindHolderDoc(ChatMsgListBean.ObjectBean.PageBean.ListBean bodyBean, boolean rose, String time) {
        if (rose) { //左侧
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDocIcon()));
            setGravity(message_item_body, Gravity.LEFT);
            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(bodyBean.getName()));
        } else { //右侧
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_portrait_right.loadAvatar( AppUtils.loadSmallUrl(bodyBean.getDocIcon()));
            setGravity(message_item_body, Gravity.RIGHT);
            message_item_nickname.setVisibility(View.GONE);
        }

        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        Log.e("error",bodyBean.getFile_urls());
        // A value starting with "/storage" is loaded as a device file path, unchanged, for both
        // the thumbnail and the full view. Any other value is read as a JSON array string and
        // resolved against DConstants.getOssUrl().
        if (bodyBean.getFile_urls().startsWith("/storage")){
            Glide.with(getContext())
                    .load(bodyBean.getFile_urls())
                    .into(message_item_thumb_thumbnail);
            showLargeImage(message_item_thumb_thumbnail, bodyBean.getFile_urls());
        }else {
                Glide.with(getContext())
                        .load(DConstants.getOssUrl() + getUrl(bodyBean.getFile_urls(), "smallFileName"))
                        .into(message_item_thumb_thumbnail);
                showLargeImage(message_item_thumb_thumbnail,
                        DConstants.getOssUrl() + getUrl(bodyBean.getFile_urls(), "fileName"));

        }
    }

    /**
     * Team variant: true rose means the left side with the member name shown. On the left the
     * avatar goes through loadSmallUrl only when getMemberType() is 3; otherwise the raw icon
     * string is loaded. The right side always uses loadSmallUrl. Images always resolve against
     * DConstants.getOssUrl(), with no local-path branch.
     */
    @Override
    public void bindHolderFp(TeamBodyBean teamBodyBean, boolean rose, String time) {
        if (rose) { //左侧
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(teamBodyBean.getChatRoomMemberName()));
            if (teamBodyBean.getMemberType() == 3) {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(teamBodyBean.getRoomMemberIco()));
            } else {
                message_item_portrait_left.loadAvatar(teamBodyBean.getRoomMemberIco());
            }
            setGravity(message_item_body, Gravity.LEFT);
        } else { //右侧
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_nickname.setVisibility(View.GONE);
            message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(teamBodyBean.getRoomMemberIco()));
            setGravity(message_item_body, Gravity.RIGHT);
        }

        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        Glide.with(getContext())
                .load(DConstants.getOssUrl() + getUrl(teamBodyBean.getFileUrls(), "smallFileName"))
                .into(message_item_thumb_thumbnail);
        showLargeImage(message_item_thumb_thumbnail,
                DConstants.getOssUrl() + getUrl(teamBodyBean.getFileUrls(), "fileName"));
    }

    /**
     * Must be set before bindHolder(BodyBean, ...) runs. The value stays with the holder when it
     * is reused for other rows.
     */
    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Same comparison as in bindHolder(BodyBean, ...): a different rose puts the body on the left
     * and an equal rose puts it on the right.
     */
    private void layoutDirection(int rose) {
        if (rose != this.rose) {
            setGravity(message_item_body, Gravity.LEFT);
        } else {
            setGravity(message_item_body, Gravity.RIGHT);
        }
    }

    /**
     * The cast needs message_item_body to sit inside a FrameLayout; any other parent throws
     * ClassCastException. Only the existing params object is changed, so the new gravity applies
     * at the next layout pass.
     */
    protected final void setGravity(View view, int gravity) {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }

    /**
     * Returns "" for null input or for a string without "[". Otherwise it parses the string as a
     * JSON array and returns the urlName value of its first object. If parsing fails, the array is
     * empty or the key is missing, the stack trace is printed and imgUrl is still "", so the
     * caller's URL is just its prefix.
     */
    private String getUrl(String bodyBean, String urlName) {
        String imgUrl = "";
        if (bodyBean != null) {
            try {
                if (bodyBean.contains("[")){
                    JsonArray array = GsonUtils.getRootJsonArray(bodyBean);
                    imgUrl = GsonUtils.getKeyValue(array.get(0).getAsJsonObject(),urlName).getAsString();
                    Log.i("url--->",bodyBean);
                    Log.i("imgUrl--->",imgUrl);
                    Log.i("imgUrl--->",PrefUtils.getInstance().getOss()+imgUrl);
                }else {
                    return "";
                }
                return imgUrl;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return "";
        }
        return imgUrl;
    }

    /**
     * 显示大图
     */
    private void showLargeImage(ImageView imageView, final String imgUrl) {
        // Setting the listener replaces any earlier one, so a recycled row opens the URL of the
        // message bound last. The activity gets the URL under the key "path" and the int 1 under
        // "type".
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("path", imgUrl);
                intent.putExtra("type", 1);
                intent.setClass(getContext(), BigImageShowActivity.class);
                getContext().startActivity(intent);
            }
        });
    }
}
