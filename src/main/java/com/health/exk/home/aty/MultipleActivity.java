/*
 * Lets the user pick and order the function shortcuts shown on the home screen, using two grids: a
 * top grid of selected items that can be dragged in edit mode and a bottom grid of all functions,
 * with section headers that span a full row. doBusiness wires both adapters, then getMenu fetches
 * the menu, adds a header, and copies every item flagged shortcuts == 1 into selData. The
 * right-hand text toggles edit mode, and leaving edit mode posts the ordered doctorMenuId list
 * through save. The add and remove listeners keep the shortcuts flag in allData in step with
 * selData, and resetEditHeight resizes the top grid to the rows it needs.
 */
package com.health.exk.home.aty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.widget.SpaceItemDecoration;
import com.health.exk.home.R;
import com.health.exk.home.adapter.DefaultItemCallback;
import com.health.exk.home.adapter.DefaultItemTouchHelper;
import com.health.exk.home.adapter.FunctionAdapter;
import com.health.exk.home.adapter.FunctionBlockAdapter;
import com.health.exk.home.bean.FunctionBean;
import com.health.exk.home.bean.FunctionItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能管理
 */
public class MultipleActivity extends BaseStatusAty {
    /**
     * Span count for both grids, and the divisor used for row counts and for the item height.
     */
    private static final int COLUMN_COUNT = 4;
    private static final int MAX_COUNT = 9;          // 首页最多添加多少个
    private RecyclerView recyclerViewExist;          // 已存在的，可拖拽
    private RecyclerView recyclerViewAll;            // 所有的显示
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    private FunctionBlockAdapter blockAdapter;
    private FunctionAdapter functionAdapter;
    /**
     * Filled only by getData, which parses the response as grouped FunctionBean records.
     */
    private List<FunctionBean> list;

    /**
     * Flat list behind the all-functions grid, with level 1 header items followed by their
     * function items; the span lookup indexes into it by adapter position, so it must always match
     * what the adapter shows.
     */
    private List<FunctionItem> allData = new ArrayList<>();
    /**
     * Selected shortcuts in display order; save sends their ids in this order.
     */
    private List<FunctionItem> selData = new ArrayList<>();

    /**
     * Pixel height of one row in the top grid, set in doBusiness to screen width / 4 plus 2dp; for
     * example 1080px at density 3 gives 270 + 6 = 276.
     */
    private int itemWidth = 0;
    private GridLayoutManager gridManager;      // 全部功能的布局
    /**
     * Row count last applied to the top grid; starting at 0 guarantees the first resetEditHeight
     * call sets a height, since it always computes at least one row.
     */
    private int lastRow = 0;
    private boolean isEdit = false;     // 是否是编辑状态
    /**
     * Drag callback; the edit toggle switches dragging on and off through setCanMove.
     */
    private DefaultItemCallback callback;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_multiple;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("编辑");
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的功能管理");
        recyclerViewExist = findViewById(R.id.recyclerViewExist);
        recyclerViewAll = findViewById(R.id.recyclerViewAll);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        blockAdapter = new FunctionBlockAdapter(this, selData);
        // Scrolling is disabled because resetEditHeight sizes the view to fit every row.
        recyclerViewExist.setLayoutManager(new GridLayoutManager(this, COLUMN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewExist.setAdapter(blockAdapter);
        recyclerViewExist.addItemDecoration(new SpaceItemDecoration(COLUMN_COUNT, dip2px(this, 10f)));

        callback = new DefaultItemCallback(blockAdapter, false);
        // Attaching the touch helper is what makes the selected items draggable.
        new DefaultItemTouchHelper(callback).attachToRecyclerView(recyclerViewExist);


        gridManager = new GridLayoutManager(this, COLUMN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header items (level 1) take all 4 spans so each starts its own row; function
                // items take one span.
                return allData.get(position).getLevel() == 1 ? COLUMN_COUNT : 1;
            }
        });

        functionAdapter = new FunctionAdapter(this, allData);
        recyclerViewAll.setLayoutManager(gridManager);
        recyclerViewAll.setAdapter(functionAdapter);
        recyclerViewAll.addItemDecoration(new SpaceItemDecoration(COLUMN_COUNT, dip2px(this, 0f)));

        // Must run before resetEditHeight below, otherwise the top grid would get a height of 0;
        // with selData still empty the call applies one row.
        itemWidth = getAtyWidth(this) / COLUMN_COUNT + dip2px(this, 2);

        resetEditHeight(selData.size());

        // addListener needs both adapters to exist; getMenu fills the lists asynchronously
        // afterwards.
        addListener();
        getMenu();
    }

    public void addListener() {
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch tests the old state: entering edit mode enables dragging, leaving it
                // disables dragging and saves.
                if (!isEdit) {
                    tv_right.setText("完成");
                    callback.setCanMove(true);
                } else {
                    tv_right.setText("编辑");
                    callback.setCanMove(false);

                    // 保存
                    ArrayList<Long> ids = new ArrayList<>();
                    // Ids are collected in the current order of selData, so the saved order
                    // matches what is shown.
                    for (int i = 0; i < selData.size(); i++) {
                        ids.add(selData.get(i).getDoctorMenuId());
                    }
                    save(ids);
                }
                // Both adapters are then redrawn with the new edit flag.
                isEdit = !isEdit;
                blockAdapter.setEdit(isEdit);
                blockAdapter.notifyDataSetChanged();
                functionAdapter.setEdit(isEdit);
                functionAdapter.notifyDataSetChanged();
            }
        });
        /**
         * 添加监听
         */
        functionAdapter.setOnItemAddListener(new FunctionAdapter.OnItemAddListener() {
            @Override
            public boolean add(FunctionItem data) {
                // With 9 items already selected, 9 >= 9 triggers the toast and returns false, so
                // the item is not added.
                if (selData == null || selData.size() >= MAX_COUNT) {
                    Toast.makeText(MultipleActivity.this, "首页最多添加" + MAX_COUNT + "个应用", Toast.LENGTH_SHORT).show();
                    return false;
                }
                try {
                    // Appends to the end, grows the grid if a new row is needed, then flags the
                    // item as a shortcut; true is returned only when all of this succeeds.
                    selData.add(data);
                    resetEditHeight(selData.size());
                    blockAdapter.notifyDataSetChanged();
                    data.setShortcuts(1);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        /**
         * 删除监听
         */
        blockAdapter.setOnItemRemoveListener(new FunctionBlockAdapter.OnItemRemoveListener() {
            @Override
            public void remove(FunctionItem data) {
                try {
                    // Finds the first allData entry with the same doctorMenuId and clears its
                    // shortcut flag so the bottom grid shows it as available again; equals
                    // compares the boxed ids by value.
                    if (data != null && data.getDoctorMenuId() != null) {
                        for (int i = 0; i < allData.size(); i++) {
                            FunctionItem temp = allData.get(i);
                            if (temp != null && temp.getDoctorMenuId() != null && data.getDoctorMenuId().equals(temp.getDoctorMenuId())) {
                                temp.setShortcuts(0);
                                break;
                            }
                        }
                        functionAdapter.notifyDataSetChanged();
                    }
                    // Height is recomputed from selData's current size, whether or not an id was
                    // given.
                    resetEditHeight(selData.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the display width in pixels, or 0 if the context is not an Activity or the lookup
     * throws; in that case itemWidth becomes only the 2dp margin.
     */
    public int getAtyWidth(Context context) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Rows are count / 4 rounded up, and an empty selection counts as one so the grid keeps one
     * empty row: 0 gives 1, 4 gives 1, 5 gives 2, and 9 gives 3. Layout params change only when
     * the row count changes.
     */
    private void resetEditHeight(int count) {
        int size = count;
        if (size == 0) size = 1;
        try {
            int row = (size / COLUMN_COUNT) + (size % COLUMN_COUNT > 0 ? 1 : 0);
            if (row <= 0) {
                row = 1;
            }
            if (lastRow != row) {
                lastRow = row;
                ViewGroup.LayoutParams lp = recyclerViewExist.getLayoutParams();
                lp.height = itemWidth * row;
                recyclerViewExist.setLayoutParams(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, so 10dp at density 2.75 gives
        // 27.5 + 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Calls the same endpoint as getMenu but reads each record as a group, appending its dto and
     * then its list so every header comes before its items; it does not touch selData.
     */
    private void getData() {
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findDoctorAllMenuDtoListByDoctorId");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(jsonBean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement codeElement = GsonUtils.getKeyValue(jsonObject, "code");
                            int code = codeElement.getAsInt();
                            if (code == 1) {
                                JsonElement data = GsonUtils.getKeyValue(jsonObject, "object");
                                JsonArray rows = data.getAsJsonArray();
                                list = GsonUtils.JsonArrayToListBean(rows, FunctionBean.class);
                                for (int i = 0; i < list.size(); i++) {
                                    allData.add(list.get(i).getDto());
                                    allData.addAll(list.get(i).getList());
                                }
                                functionAdapter.notifyDataSetChanged();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts with the stored token; on code 1 it builds allData and selData, on 401 it asks for a
     * new login, and it ignores other codes; parse errors are only printed.
     */
    private void getMenu() {
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findDoctorAllMenuDtoListByDoctorId");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(jsonBean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement codeElement = GsonUtils.getKeyValue(jsonObject, "code");
                            int code = codeElement.getAsInt();
                            if (code == 1) {
                                JsonElement data = GsonUtils.getKeyValue(jsonObject, "object");
                                JsonArray rows = data.getAsJsonArray();

                                // A synthetic header with level 1, so the span lookup gives it a
                                // full row ahead of the fetched items.
                                FunctionItem title = new FunctionItem();
                                title.setLevel(1);
                                title.setMenuName("基础功能");
                                allData.add(title);
                                allData.addAll(GsonUtils.JsonArrayToListBean(rows, FunctionItem.class));

                                // 去掉id为11的功能
                                for (int i = 0; i < allData.size(); i++) {
                                    // Concatenating with "" turns a null id into "null" instead of
                                    // throwing, so items without an id are kept.
                                    if ("11".equals("" + allData.get(i).getId())) {
                                        allData.remove(i);
                                    }
                                }

                                functionAdapter.notifyDataSetChanged();

                                // 根据shortcuts把选中的item选出来
                                for (int i = 0; i < allData.size(); i++) {
                                    FunctionItem temp = allData.get(i);
                                    if (temp.getShortcuts() == 1) {
                                        selData.add(allData.get(i));
                                    }
                                }
                                resetEditHeight(selData.size());
                                blockAdapter.notifyDataSetChanged();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog and posts a body whose doctorMenuId field is a JSON array of the ids,
     * in the order given.
     */
    private void save(ArrayList<Long> ids) {
        showLoadingDialog();
        JsonObjectBuilder bulder = new JsonObjectBuilder();
        bulder.append("doctorMenuId", GsonUtils.ListToJsonArray(ids));

        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/insertMenuPriority")
                .setBody(bulder.get());
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(jsonBean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement codeElement = GsonUtils.getKeyValue(jsonObject, "code");
                            int code = codeElement.getAsInt();
                            // Code 1 confirms the save, 401 asks for a new login, and any other
                            // code shows the server's message field.
                            if (code == 1) {
                                Toast.makeText(MultipleActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                                Toast.makeText(MultipleActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * 各个页面回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child screen started with request code 1 returns result 1, this screen passes
        // result 1 on to its own caller and closes.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
