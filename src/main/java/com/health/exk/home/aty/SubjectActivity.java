/*
 * Shows a vertical list of subject dictionary entries held in preferences. initView looks up the
 * views and sets the title. doBusiness then deserializes the JSON stored under the key "subject"
 * and hands the resulting list to SubjectRcyAdapter.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.DictionaryObject;
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SubjectRcyAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SubjectActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private RecyclerView mRecyclerView;

    private ArrayList<DictionaryObject> subject;

    private SubjectRcyAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_subject;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // No network call is made here; the entries come only from the preference string stored
        // under this key.
        subject = getDictionaryObjects("subject");
        adapter = new SubjectRcyAdapter(this, subject);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("所属学科");
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    /**
     * Gson needs a TypeToken to keep the generic element type. With a plain ArrayList.class the
     * elements would come back as LinkedTreeMap instead of DictionaryObject. A null or empty
     * stored string makes Gson return null.
     */
    private ArrayList<DictionaryObject> getDictionaryObjects(String strKey) {
        Type type = new TypeToken<ArrayList<DictionaryObject>>() {
        }.getType();
        return new Gson().fromJson(PreferencesUtils.getPreferenceString(strKey), type);
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
