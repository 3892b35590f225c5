/*
 * Lets the user choose a province, a city and a district from three linked lists and returns the
 * choice in a CityHospital. doBusiness reads the lists from the bundled city2.json asset and
 * signals the handler, which fills all three columns from the first province and its first city
 * and records them as defaults. Tapping a province or a city refreshes the columns to its right
 * and updates cityHospital. Only a district tap completes the choice: it adds the district and the
 * caller's type and finishes with the result. A result that comes back under request code 101 is
 * forwarded unchanged.
 */
package com.health.exk.personal.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseActivity;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.AreaAdapter;
import com.health.exk.personal.adapter.CityAdapter;
import com.health.exk.personal.adapter.ProvinceAdapter;
import com.health.exk.personal.bean.CityHospital;
import com.health.exk.personal.bean.Province;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ProvinceCityActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_title;

    private ListView lv_province;
    private ListView lv_city;
    private ListView lv_area;

    /**
     * Message code meaning provinces has just been filled.
     */
    private static final int Success = 1;

    /**
     * Filled from the asset in doBusiness, or by getProvinceCity, before Success is sent; read by
     * the handler and the province click listener.
     */
    private List<Province> provinces;

    private ProvinceAdapter adapter_province;

    private CityAdapter adapter_city;

    private AreaAdapter adapter_area;
    /**
     * A single result intent, so the province extra set by the handler is still inside it when the
     * district tap returns it.
     */
    private Intent intent = new Intent();
    /**
     * Holds the current selection. Each tap writes its own level, and a province tap also resets
     * the city to that province's first city.
     */
    private CityHospital cityHospital = new CityHospital();
    /**
     * The caller's type extra, 0 when absent, copied into cityHospital only when a district is
     * tapped.
     */
    private int type;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    adapter_province.setData(provinces);
                    // With a non-empty list, the first province and its first city become the
                    // default without any tap. For provinces [A, B], A's cities and the first
                    // city's districts are shown, A goes into the province extra as JSON, and both
                    // ids and names go into cityHospital.
                    if (provinces.size() > 0) {
                        intent.putExtra("province",GsonUtils.toJsonString(provinces.get(0)));
                        if (provinces.get(0).getCityList() != null) {
                            adapter_city.setData(provinces.get(0).getCityList());
                            // Reads the first city of the first province, so this needs that city
                            // list to hold at least one entry.
                            if (provinces.get(0).getCityList().get(0).getArealist() != null) {
                                adapter_area.setData(provinces.get(0).getCityList().get(0).getArealist());
                            }
                        }
                        // Ids are stored as strings by appending an empty string; the city lines
                        // below again read the first province's first city.
                        cityHospital.setProvince(provinces.get(0).getId() + "");
                        cityHospital.setProvinceName(provinces.get(0).getName());
                        cityHospital.setCity(provinces.get(0).getCityList().get(0).getId() + "");
                        cityHospital.setCityName(provinces.get(0).getCityList().get(0).getCity());
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    protected int bindLayout() {
        return R.layout.personal_aty_province_city;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        //初始化控件
        type=getIntent().getIntExtra("type", 0);
        initView();

        adapter_province = new ProvinceAdapter(this);
        adapter_city = new CityAdapter(this);
        adapter_area = new AreaAdapter(this);
        lv_province.setAdapter(adapter_province);
        lv_city.setAdapter(adapter_city);

        lv_area.setAdapter(adapter_area);

        try {
            // Reads the tree from the city2.json asset on the current thread, and the message
            // defers filling the lists to the handler. A parse error leaves provinces null and
            // every list empty.
            provinces = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(AppUtils.getJson("city2.json", this)), Province.class);
            handler.sendEmptyMessage(Success);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lv_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A province tap replaces the city list and checks the first city, then shows that
                // city's districts if it has any. The first city is recorded, while the recorded
                // district stays as it was.
                adapter_city.setData(provinces.get(position).getCityList());
                adapter_province.setCheck(position);
                adapter_city.setCheck(0);
                if (provinces.get(position).getCityList().get(0).getArealist() != null) {
                    adapter_area.setData(adapter_city.getItem(0).getArealist());
                    adapter_area.setCheck(0);
                }
                cityHospital.setProvince(adapter_province.getItem(position).getId() + "");
                cityHospital.setProvinceName(adapter_province.getItem(position).getName() + "");
                cityHospital.setCity(adapter_city.getItem(0).getId() + "");
                cityHospital.setCityName(adapter_city.getItem(0).getCity() + "");
            }
        });
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A city tap replaces the district list with that city's districts and checks the
                // first one, recording only the city.
                adapter_area.setData(adapter_city.getItem(position).getArealist());
                adapter_city.setCheck(position);
                adapter_area.setCheck(0);
                cityHospital.setCity(adapter_city.getItem(position).getId() + "");
                cityHospital.setCityName(adapter_city.getItem(position).getCity());

            }
        });
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only this tap ends the flow. The district id and name and the caller's type are
                // written, and the CityHospital is returned under the data extra.
                adapter_area.setCheck(position);
                cityHospital.setArea(adapter_area.getItem(position).getId() + "");
                cityHospital.setAreaName(adapter_area.getItem(position).getArea());
                cityHospital.setType(type);
                intent.putExtra("data", cityHospital);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择地区");
        lv_province = findViewById(R.id.lv_province);
        lv_city = findViewById(R.id.lv_city);
        lv_area = findViewById(R.id.lv_area);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * A result that arrives under request code 101 is handed straight to this activity's caller
     * and the screen closes; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * 获取城市列表
     */
    private void getProvinceCity() {
        // This request carries only the route and has no body fields.
        ComJsonBean jsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/province/provinceCityList");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject JsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(JsonObject, "code").getAsInt();
                            // Code 1 replaces provinces with the decoded object array and has the
                            // handler refill the lists; other codes and parse errors change
                            // nothing.
                            if (code == 1) {
                                JsonArray jsonArray = EncryptUtils.deArray(JsonObject, "object");
                                provinces = GsonUtils.JsonArrayToListBean(jsonArray, Province.class);
                                handler.sendEmptyMessage(Success);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
