/*
 * Shows a pharmacist's review statistics for a chosen date range. A radio group picks the range,
 * and getDate posts an encrypted request for it. On success the decoded reply is stored in the
 * shared statistic field, and the message code the caller chose is sent to the handler. Codes for
 * single days (today, yesterday) fill the horizontal bar chart, while multi-day codes (week,
 * month, custom) fill the line chart; both set the two progress bars and texts. The line chart's
 * x-axis formatter also reads statistic, so it depends on a reply having been stored first.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.datepicker.CustomDatePicker;
import com.health.commonlibrary.widget.datepicker.DateFormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Statistic;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

/**统计*/
public class PharmacistStatisticsFragment extends BaseFragment {

	/**
	 * Message codes carried through getDate to the handler: 1 and 2 are single-day views drawn as
	 * bars, 3 to 5 are multi-day ranges drawn as lines, and 6 reports a failed or rejected
	 * request.
	 */
	private static final int getSuccess_1 = 1;
	private static final int getSuccess_2 = 2;
	private static final int getSuccess_3 = 3;
	private static final int getSuccess_4 = 4;
	private static final int getSuccess_5 = 5;
	private static final int getDictFail = 6;

	private RadioGroup rg_status;

	//开始时间
	private EditText et_startTime;
	//结束时间
	private EditText et_endTime;

	//审核时长
	private TextView tv_duration;
	//审核通过率
	private TextView tv_passingTate;

	//时长
	private ProgressBar progressbar;
	//通过率
	private ProgressBar progressbar2;

	private HorizontalBarChart barChart;
	private LineChart lineChart;
	private LinearLayout ll_time_s;
	private LinearLayout ll_time_e;
	private Button btn_check;
	private CustomDatePicker mTimerPicker;

	/**
	 * Last decoded reply, written only in getDate's success callback and read by the handler and
	 * the line chart's x-axis formatter, so every reader sees the most recent reply, whichever
	 * range requested it.
	 */
	private Statistic statistic;

	/**
	 * What is applied from statistic depends on the message code the request was started with, not
	 * on the radio button checked when the reply lands.
	 */
	private Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what) {
				case getSuccess_1:
				case getSuccess_2:

					// The setProgress overload with an animate flag exists only from API 24, so
					// older devices take the plain call. Duration is divided by 600 and truncated,
					// so a duration of 1800 gives progress 3. The passing rate goes through
					// checkEmpty with "0" as second argument, is parsed as a double and truncated,
					// so "87.5" shows as 87.
					if (Build.VERSION.SDK_INT >= 24) {
						progressbar.setProgress((int) (statistic.getDuration().doubleValue() / (10 * 60)), true);
						progressbar2.setProgress(Double.valueOf(FormatUtils.checkEmpty(statistic.getPassingRate(), "0")).intValue(), true);
					} else {
						progressbar.setProgress((int) (statistic.getDuration().doubleValue() / (10 * 60)));
						progressbar2.setProgress(Double.valueOf(FormatUtils.checkEmpty(statistic.getPassingRate(), "0")).intValue());
					}


					// Only index 0 of each list is read, one value per series for a single day;
					// the arguments go to setData in the order total, through, reject, give-up,
					// which setData's reuse branch relies on.
					setData(statistic.getTotal().get(0), statistic.getThrough().get(0), statistic.getReject().get(0), statistic.getGiveUp().get(0));


					tv_duration.setText(FormatUtils.checkEmpty(statistic.getDuration(), "0") + "s");
					tv_passingTate.setText(FormatUtils.checkEmpty(statistic.getPassingRate(), "0") + "%");


					// The line chart is hidden in single-day mode, so it is emptied rather than
					// left showing an older range.
					lineChart.clear();
					lineChart.invalidate();
					break;
				case getSuccess_3:
				case getSuccess_4:
				case getSuccess_5:

					if (Build.VERSION.SDK_INT >= 24) {
						progressbar.setProgress((int) (statistic.getDuration().doubleValue() / (10 * 60)), true);
						progressbar2.setProgress(Double.valueOf(FormatUtils.checkEmpty(statistic.getPassingRate(), "0")).intValue(), true);
					} else {
						progressbar.setProgress((int) (statistic.getDuration().doubleValue() / (10 * 60)));
						progressbar2.setProgress(Double.valueOf(FormatUtils.checkEmpty(statistic.getPassingRate(), "0")).intValue());
					}

					tv_duration.setText(FormatUtils.checkEmpty(statistic.getDuration(), "0") + "s");
					tv_passingTate.setText(FormatUtils.checkEmpty(statistic.getPassingRate(), "0") + "%");

					// The full lists become lines here, and animateX replays the drawing over 750
					// ms.
					lineChart.setData(generateDataLine(statistic));
					lineChart.invalidate();
					lineChart.animateX(750);

					break;
				// On failure only the progress bars and line chart are reset; the bar chart and
				// both texts keep their previous values.
				case getDictFail:
					//获取失败
					Toast.makeText(getActivity(), "获取失败", Toast.LENGTH_SHORT).show();
					progressbar.setProgress(0);
					progressbar2.setProgress(0);

					lineChart.clear();
					lineChart.invalidate();
					break;
			}

			return true;
		}
	});

	@Override
	public int bindLayout() {
		return R.layout.home_fragment_statistics;
	}

	@Override
	public void initView(View view) {

		rg_status = (RadioGroup) $(view, R.id.rg_status);
		et_startTime = (EditText) $(view, R.id.et_startTime);
		et_endTime = (EditText) $(view, R.id.et_endTime);
		progressbar = (ProgressBar) $(view, R.id.progressbar);
		progressbar2 = (ProgressBar) $(view, R.id.progressbar2);

		barChart = (HorizontalBarChart) $(view, R.id.barChart);
		lineChart = (LineChart) $(view, R.id.lineChart);
		ll_time_s = (LinearLayout) $(view, R.id.ll_time_s);
		ll_time_e = (LinearLayout) $(view, R.id.ll_time_e);
		btn_check = (Button) $(view, R.id.btn_check);

		tv_duration = (TextView) $(view, R.id.tv_duration);
		tv_passingTate = (TextView) $(view, R.id.tv_passingTate);

		//默认时间范围：近七天
		et_startTime.setText(TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -6));
		et_endTime.setText(TimeUtils.getDataNow());
	}

	@Override
	public void doBusiness(Context mContext) {


		// Each branch zeroes both progress bars, shows one chart and hides the other, and shows
		// the date fields and query button only for custom. It then requests data with its own
		// message code: today and yesterday use the same date for both ends, week starts 6 days
		// back and month 29 days back.
		rg_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_today) {
					progressbar.setProgress(0);
					progressbar2.setProgress(0);
					barChart.setVisibility(View.VISIBLE);
					lineChart.setVisibility(View.GONE);
					ll_time_s.setVisibility(View.GONE);
					ll_time_e.setVisibility(View.GONE);
					btn_check.setVisibility(View.GONE);
					//今日
					getDate(getSuccess_1, TimeUtils.getDataNow(), TimeUtils.getDataNow());
				} else if (checkedId == R.id.rb_yesterday) {
					//昨日
					progressbar.setProgress(0);
					progressbar2.setProgress(0);
					barChart.setVisibility(View.VISIBLE);
					lineChart.setVisibility(View.GONE);
					ll_time_s.setVisibility(View.GONE);
					ll_time_e.setVisibility(View.GONE);
					btn_check.setVisibility(View.GONE);

					getDate(getSuccess_2, TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -1), TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -1));
				} else if (checkedId == R.id.rb_week) {
					//近一周
					progressbar.setProgress(0);
					progressbar2.setProgress(0);
					barChart.setVisibility(View.GONE);
					lineChart.setVisibility(View.VISIBLE);
					ll_time_s.setVisibility(View.GONE);
					ll_time_e.setVisibility(View.GONE);
					btn_check.setVisibility(View.GONE);
					getDate(getSuccess_3, TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -6), TimeUtils.getDataNow());
				} else if (checkedId == R.id.rb_month) {
					//近一月
					progressbar.setProgress(0);
					progressbar2.setProgress(0);
					barChart.setVisibility(View.GONE);
					lineChart.setVisibility(View.VISIBLE);
					ll_time_s.setVisibility(View.GONE);
					ll_time_e.setVisibility(View.GONE);
					btn_check.setVisibility(View.GONE);
					getDate(getSuccess_4, TimeUtils.dateAfterNum(TimeUtils.getDataNow(), -29), TimeUtils.getDataNow());
				} else if (checkedId == R.id.rb_custom) {
					//自定义
					progressbar.setProgress(0);
					progressbar2.setProgress(0);
					barChart.setVisibility(View.GONE);
					lineChart.setVisibility(View.VISIBLE);
					ll_time_s.setVisibility(View.VISIBLE);
					ll_time_e.setVisibility(View.VISIBLE);
					btn_check.setVisibility(View.VISIBLE);
					// Checking custom queries at once with whatever the two fields hold, without
					// the empty and order checks the query button applies.
					getDate(getSuccess_5, et_startTime.getText().toString(), et_endTime.getText().toString());
				}
			}
		});

		// A new picker is built on every click and bound to the clicked field, so a chosen date is
		// written back only into that field. It opens at the field's current text, or at now when
		// the field is empty.
		et_startTime.setOnClickListener(view -> {
			//开始
			initTimerPicker(et_startTime);

			if (TextUtils.isEmpty(et_startTime.getText().toString())) {
				mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
			} else {
				mTimerPicker.show(et_startTime.getText().toString());
			}
		});


		et_endTime.setOnClickListener(view -> {
			//结束
			initTimerPicker(et_endTime);

			if (TextUtils.isEmpty(et_endTime.getText().toString())) {
				mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
			} else {
				mTimerPicker.show(et_endTime.getText().toString());
			}
		});


		btn_check.setOnClickListener(view -> {
			//自定义查询
			if (!TextUtils.isEmpty(et_startTime.getText().toString()) && !TextUtils.isEmpty(et_endTime.getText().toString())) {
				// A negative dateDiff between start and end under PATTERN_3 stops here with a
				// toast, before any request is sent.
				if (TimeUtils.dateDiff(et_startTime.getText().toString(), et_endTime.getText().toString(), TimeUtils.PATTERN_3) < (0)) {
					Toast.makeText(getContext(), "开始日期不能早于结束日期", Toast.LENGTH_SHORT).show();
					return;
				}

				getDate(getSuccess_5, et_startTime.getText().toString(), et_endTime.getText().toString());
			} else {
				Toast.makeText(getContext(), "请选择查询时间范围", Toast.LENGTH_SHORT).show();
			}

		});


		// The bar chart is seeded with zeros before the first request so that later setData calls
		// find four datasets and take the reuse branch. The line chart only gets axis settings;
		// its data arrives with multi-day replies.
		initBarChart();
		setData(0, 0, 0, 0);

		initLineChart();

		//默认刷新数据
		getDate(getSuccess_1, TimeUtils.getDataNow(), TimeUtils.getDataNow());
	}


	/**
	 * Places the legend at the top left outside the plot and draws x labels in transparent colour,
	 * so the single category shows no label. Only the right y-axis is shown, and every axis starts
	 * at 0.
	 */
	private void initBarChart() {
		Legend l = barChart.getLegend();
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		l.setDrawInside(false);
		l.setYOffset(20f);
		l.setXEntrySpace(10f);
		l.setYEntrySpace(20f);
		l.setTextSize(12f);

		barChart.getDescription().setEnabled(false);// 不显示描述
		XAxis xAxis = barChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置 默认为上侧 可为下侧
		xAxis.setTextColor(Color.TRANSPARENT);
		xAxis.setDrawGridLines(false);
		xAxis.setLabelRotationAngle(10f);
		xAxis.setTextSize(10f);
		xAxis.setAxisMinimum(0f);


		YAxis rightAxis = barChart.getAxisRight();//获得右侧坐标轴
		rightAxis.setEnabled(true);
		rightAxis.setAxisMinimum(0);

		YAxis leftAxis = barChart.getAxisLeft();
		leftAxis.setEnabled(false);
		leftAxis.setDrawAxisLine(false);
		leftAxis.setAxisMinimum(0f);


		barChart.setNoDataText("暂无数据");

	}

	/**
	 * Builds one entry at x=0 per series. On the first call it creates four datasets; later calls
	 * only replace their values.
	 */
	private void setData(int a, int b, int c, int d) {
		ArrayList<BarEntry> yVals1 = new ArrayList<>();
		ArrayList<BarEntry> yVals2 = new ArrayList<>();
		ArrayList<BarEntry> yVals3 = new ArrayList<>();
		ArrayList<BarEntry> yVals4 = new ArrayList<>();

		yVals1.add(new BarEntry(0, d));
		yVals2.add(new BarEntry(0, c));
		yVals3.add(new BarEntry(0, b));
		yVals4.add(new BarEntry(0, a));

		// BarData was built as (set4, set3, set2, set1), so dataset index 0 is the one labeled 撤销数
		// and receives d, while index 3, labeled 审核总数, receives a. The labels therefore match
		// calls made as setData(total, through, reject, giveUp). The create branch runs with the
		// zeros passed from doBusiness.
		if (barChart.getData() != null &&
				barChart.getData().getDataSetCount() > 0) {
			BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
			BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
			BarDataSet set3 = (BarDataSet) barChart.getData().getDataSetByIndex(2);
			BarDataSet set4 = (BarDataSet) barChart.getData().getDataSetByIndex(3);
			set1.setValues(yVals1);
			set2.setValues(yVals2);
			set3.setValues(yVals3);
			set4.setValues(yVals4);
			barChart.getData().notifyDataChanged();
			// 刷新
			barChart.notifyDataSetChanged();
		} else {
			BarDataSet set1, set2, set3, set4;
			set1 = new BarDataSet(yVals1, "审核总数");
			set1.setColor(getResources().getColor(R.color.main_color));
			set2 = new BarDataSet(yVals2, "通过数");
			set2.setColor(getResources().getColor(R.color.main_green_grey));
			set3 = new BarDataSet(yVals3, "驳回数");
			set3.setColor(getResources().getColor(R.color.red_color));
			set4 = new BarDataSet(yVals4, "撤销数");
			set4.setColor(getResources().getColor(R.color.font_hint));
			BarData data = new BarData(set4, set3, set2, set1);
			data.setValueFormatter(new LargeValueFormatter());
			barChart.setData(data);
		}
		// getGroupWidth gives 4 datasets × (0.15 bar + 0.05 space) + 0.08 group space = 0.88. With
		// one group the x-axis spans 0 to 0.88, and groupBars lays the four bars side by side from
		// x=0.
		int groupCount = 1;
		float barWidth = 0.15f;
		float barSpace = 0.05f;
		float groupSpace = 0.08f;

		barChart.getBarData().setBarWidth(barWidth);
		// restrict the x-axis range
		barChart.getXAxis().setAxisMinimum(0);
		// barData.getGroupWith(...) is a helper that calculates the width each group needs based on the provided parameters
		barChart.getXAxis().setAxisMaximum(0 + barChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
		barChart.groupBars(0, groupSpace, barSpace);
		barChart.setFitBars(true);

		// add a nice and smooth animation
		barChart.invalidate();
		barChart.animateY(500);

	}


	/**
	 * 初始化图表
	 */
	private void initLineChart() {

		Legend l = lineChart.getLegend();
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		l.setDrawInside(false);
		l.setYOffset(20f);
		lineChart.getDescription().setEnabled(false);// 不显示描述
		lineChart.setDrawGridBackground(false);
		lineChart.setNoDataText("暂无数据");

		XAxis xAxis = lineChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置 默认为上侧 可为下侧
		xAxis.setDrawGridLines(false);
		xAxis.setDrawAxisLine(true);
		xAxis.setLabelRotationAngle(30f);

		YAxis leftAxis = lineChart.getAxisLeft();
		leftAxis.setLabelCount(5, false);
		leftAxis.setAxisMinimum(0f);

		YAxis rightAxis = lineChart.getAxisRight();
		rightAxis.setLabelCount(5, false);
		rightAxis.setDrawGridLines(false);
		rightAxis.setAxisMinimum(0f);
		rightAxis.setEnabled(false);
		// Maps an x value to a label from statistic's x-axis list. The cast truncates, so 2.7 uses
		// index 2, and values at or beyond the list size give an empty label. It dereferences
		// statistic, so it needs a stored reply before the chart draws its labels.
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {

				if (statistic.getXaxis().size() <= value) {
					return "";
				}

				return statistic.getXaxis().get((int) value);
			}
		});
	}

	/**
	 * 生成折线图数据
	 */
	private LineData generateDataLine(Statistic statistic) {

		// Each list becomes one line whose x is the list index, which the axis formatter maps back
		// to a label. Every line hides its point values and is smoothed with horizontal Bezier
		// curves.
		ArrayList<Entry> e1 = new ArrayList<>();
		for (int i = 0; i < statistic.getTotal().size(); i++) {
			e1.add(new Entry(i, statistic.getTotal().get(i)));
		}
		LineDataSet d1 = new LineDataSet(e1, "审核总数");
		d1.setLineWidth(1.5f);
		d1.setCircleRadius(2.5f);
		d1.setHighLightColor(Color.rgb(244, 117, 117));

		d1.setColor(getResources().getColor(R.color.main_color));
		d1.setCircleColor(getResources().getColor(R.color.main_color));

		d1.setDrawValues(false);
		d1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


		ArrayList<Entry> e2 = new ArrayList<>();
		for (int i = 0; i < statistic.getThrough().size(); i++) {
			e2.add(new Entry(i, statistic.getThrough().get(i)));
		}

		LineDataSet d2 = new LineDataSet(e2, "通过数量");
		d2.setLineWidth(1.5f);
		d2.setCircleRadius(2.5f);
		d2.setHighLightColor(Color.rgb(244, 117, 117));

		d2.setColor(getResources().getColor(R.color.main_green_grey));
		d2.setCircleColor(getResources().getColor(R.color.main_green_grey));

		d2.setDrawValues(false);
		d2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


		ArrayList<Entry> e3 = new ArrayList<>();
		for (int i = 0; i < statistic.getReject().size(); i++) {
			e3.add(new Entry(i, statistic.getReject().get(i)));
		}

		LineDataSet d3 = new LineDataSet(e3, "驳回数");
		d3.setLineWidth(1.5f);
		d3.setCircleRadius(2.5f);
		d3.setHighLightColor(Color.rgb(244, 117, 117));

		d3.setColor(getResources().getColor(R.color.red_color));
		d3.setCircleColor(getResources().getColor(R.color.red_color));


		d3.setDrawValues(false);
		d3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

		ArrayList<Entry> e4 = new ArrayList<>();
		for (int i = 0; i < statistic.getGiveUp().size(); i++) {
			e4.add(new Entry(i, statistic.getGiveUp().get(i)));
		}

		LineDataSet d4 = new LineDataSet(e4, "撤销数");
		d4.setLineWidth(1.5f);
		d4.setCircleRadius(2.5f);
		d4.setHighLightColor(Color.rgb(244, 117, 117));

		d4.setColor(getResources().getColor(R.color.font_hint));
		d4.setCircleColor(getResources().getColor(R.color.font_hint));

		d4.setDrawValues(false);
		d4.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


		// The order added here is the legend order: total, passed, rejected, withdrawn.
		ArrayList<ILineDataSet> sets = new ArrayList<>();
		sets.add(d1);
		sets.add(d2);
		sets.add(d3);
		sets.add(d4);

		LineData cd = new LineData(sets);
		return cd;
	}


	/**
	 * 获取数据
	 */
	private void getDate(int msg, String minData, String maxData) {

		((BaseStatusAty) getActivity()).showLoadingDialog();

		// The two dates go through unchanged as minTime and maxTime. The body is wrapped with the
		// endpoint path in ComJsonBean, serialised and passed through EncryptUtils.enData. It is
		// then posted to the base URL with the stored token as the Authorization header.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("minTime", minData);
		jsonObject.addProperty("maxTime", maxData);


		ComJsonBean comJsonBean = ComJsonBean.getInstance()
				.setUri("/doctorapi/xk/doctor/msg/pharmacistStatistics")
				.setBody(jsonObject);

		PostRequest<String> postRequest = (PostRequest) OkGo.post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(comJsonBean.toString()));

		postRequest.execute(new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				try {
					LogUtils.printJson("-->", response.body(), "statistic");

					JsonObject jsonObjectRsp = GsonUtils.getRootJsonObject(response.body());

					// The "object" field is replaced by EncryptUtils.deObject's result before
					// parsing, so toBean reads that value rather than the raw one.
					jsonObjectRsp.add("object", EncryptUtils.deObject(jsonObjectRsp, "object"));

					// Code 1 stores statistic and sends the caller's message. Code 401 calls
					// reLogin without sending any handler message. Any other code, and any
					// exception thrown while reading the reply, sends getDictFail.
					int code = GsonUtils.getKeyValue(jsonObjectRsp, "code").getAsInt();
					if (code == 1) {
						statistic = GsonUtils.toBean(jsonObjectRsp, "object", Statistic.class);
						handler.sendEmptyMessage(msg);
					} else if (code == 401) {
						AppUtils.reLogin();
					} else {
						handler.sendEmptyMessage(getDictFail);
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(getDictFail);
				}
			}

			// Closes the loading dialog opened at the start of getDate; both calls cast the host
			// activity to BaseStatusAty, so this fragment needs such a host.
			@Override
			public void onFinish() {
				super.onFinish();
				((BaseStatusAty) getActivity()).closeLoadingDialog();
			}
		});
	}


	/**
	 * The picker is given the date two months before now and the current time as its two bounds. A
	 * chosen timestamp is written with long2Str(..., false), the same form used to open the picker
	 * on an empty field.
	 */
	private void initTimerPicker(EditText et_time) {
		String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
		String endTime = TimeUtils.monthAfterNum(beginTime, -2);

		mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
			@Override
			public void onTimeSelected(long timestamp) {
				et_time.setText(DateFormatUtils.long2Str(timestamp, false));
			}
		}, endTime, beginTime);
		mTimerPicker.setCancelable(true);// 设置是否可以通过返回键取消
		mTimerPicker.setCanShowPreciseTime(false);// 不显示“时分秒”
		mTimerPicker.setScrollLoop(true);// 允许循环滚动
		mTimerPicker.setCanShowAnim(true);// 选择动画


	}
}
