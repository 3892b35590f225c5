/*
 * Binds each FamilyDoctorMessage to a row that shows the member's name, gender, age worked out
 * from the birthday, latest message time, unreplied count and signed team, with a round avatar.
 * setDataList supplies the list, and getItemCount and onBindViewHolder read it. Tapping a row
 * packs the row's contract, team and member fields into a Bundle and routes to the team IM screen
 * through ARouterUtils.
 */
package com.health.exk.message.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.bean.FamilyDoctorMessage;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.message.R;

import java.util.ArrayList;
import java.util.List;

public class MsgFamilyDoctor extends RecyclerView.Adapter<MsgFamilyDoctor.FamilyDoctorMsgHolder> {

    Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList runs; setDataList swaps in the
     * caller's list reference rather than copying it.
     */
    private List<FamilyDoctorMessage> dataList = new ArrayList<>();

    public MsgFamilyDoctor(Context context) {
        this.mContext = context;
    }

    public FamilyDoctorMsgHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.msg_adapter_family_doctor, viewGroup, false);
        return new FamilyDoctorMsgHolder(view);
    }

    public void onBindViewHolder(FamilyDoctorMsgHolder helper, final int position) {
        final FamilyDoctorMessage data = dataList.get(position);
        /**
         * 患者姓名
         */
        helper.userName.setText(data.getMemberName());
        // Only gender code 1 shows 男 (male); every other value, including 0 or an unexpected code,
        // shows 女 (female).
        helper.gander.setText(data.getGender() == 1 ? "男" : "女");
        // The age is derived from the birthday on each bind; the click handler calls getAgeByBirth
        // again at tap time instead of reusing this value.
        int age = TimeUtils.getAgeByBirth(data.getBirthday());
        helper.age.setText(String.valueOf(age) + "岁");
        helper.msgTime.setText("最新消息：" + data.getCreateTime());
        helper.feedbackCount.setText(data.getNum() + "条未回复");
        helper.teamName.setText("签约团队：" + data.getTeamName());

        /**
         * 头像显示圆形
         */
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d)
                .centerCrop().circleCrop();

        // centerCrop followed by circleCrop makes the avatar round, and ic_doc_h_d serves as both
        // the placeholder and the error image.
        Glide.with(helper.header).load("").apply(options).into(helper.header);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // contractStatus is always sent as 0 and liveType as 2 from this adapter, whatever
                // the message itself contains.
                Bundle bundle = new Bundle();
                bundle.putLong("contractId", Long.valueOf(data.getContractId()));
                /**
                 * 签约状态
                 */
                bundle.putInt("contractStatus", 0);
                /**
                 * 用户名字
                 */
                bundle.putString("memberName", data.getMemberName());

                /**
                 * serviceId
                 */
                bundle.putInt("roomId", data.getServiceId());
                // The service id travels under the key roomId, not serviceId, next to the team id.
                bundle.putInt("teamId", data.getTeamId());

                /**
                 * 性别
                 */
                bundle.putInt("gender", data.getGender());
                /**
                 * 类型
                 */
                bundle.putInt("liveType", 2);
                /**
                 * 年龄
                 */
                bundle.putInt("age", TimeUtils.getAgeByBirth(data.getBirthday()));
                ARouterUtils.navigation("/nim/FPTeamImActivity", bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Stores the given list as-is, so later changes the caller makes to that list appear on the
     * next bind or count.
     */
    public void setDataList(List<FamilyDoctorMessage> data) {
        this.dataList = data;
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind only sets text and images.
     */
    class FamilyDoctorMsgHolder extends RecyclerView.ViewHolder {

        public ImageView header;

        public TextView userName;

        public TextView gander;
        public TextView age;
        public TextView msgTime;

        public TextView feedbackCount;

        public TextView teamName;

        public FamilyDoctorMsgHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            userName = itemView.findViewById(R.id.name_text);
            gander = itemView.findViewById(R.id.gander_text);
            age = itemView.findViewById(R.id.age_text);
            msgTime = itemView.findViewById(R.id.feed_back_time);
            feedbackCount = itemView.findViewById(R.id.feedback_count);
            teamName = itemView.findViewById(R.id.team_name_text);
        }
    }
}
