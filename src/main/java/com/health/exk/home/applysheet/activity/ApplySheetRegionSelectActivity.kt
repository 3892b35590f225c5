/*
 * Runs a four-step region picker (province, city, area, street) and returns the chosen names to
 * the caller as an activity result. Each level's list is loaded through HomeViewModel only after
 * its parent is chosen, and the callback either auto-selects a preset name passed in the launching
 * Intent and requests the next level, or shows the list for the user to pick from. The current
 * level, the four loaded lists and the four selections are shared state that the click handler,
 * the tab handlers and the request callbacks all read and write. Choosing an item clears every
 * lower selection and list before the child request is sent.
 */
package com.health.exk.home.applysheet.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.adapter.ApplySheetRegionAdapter
import com.health.exk.home.bean.ApplySheetRegionItem
import com.health.exk.home.databinding.HomeAtyApplySheetRegionSelectBinding
import com.health.exk.home.model.HomeViewModel

class ApplySheetRegionSelectActivity : BaseActivity() {
    /**
     * These keys are read from the launching Intent as presets and written to the result Intent,
     * so caller and picker share one set of names.
     */
    companion object {
        const val EXTRA_ADDRESS_TEXT = "addressText"
        const val EXTRA_PROVINCE_NAME = "provinceName"
        const val EXTRA_CITY_NAME = "cityName"
        const val EXTRA_AREA_NAME = "areaName"
        const val EXTRA_STREET_NAME = "streetName"
        private const val LOG_TAG = "ApplySheetRegion"
    }

    /**
     * Declaration order matches the cascade: a selection at one level is needed to request the
     * next.
     */
    private enum class RegionLevel {
        PROVINCE,
        CITY,
        AREA,
        STREET
    }

    private val binding by viewBinding(HomeAtyApplySheetRegionSelectBinding::bind)

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    /**
     * Item clicks look up the row with getOrNull, so a position outside the current data is
     * ignored rather than throwing.
     */
    private val mRegionAdapter: ApplySheetRegionAdapter by lazy {
        ApplySheetRegionAdapter().apply {
            val mNoDataBinding = ItemNoDataBinding.inflate(layoutInflater)
            mNoDataBinding.tvRemind.text = "暂无数据"
            setEmptyView(mNoDataBinding.root)
            setOnItemClickListener { _, _, position ->
                data.getOrNull(position)?.let { onRegionSelected(it) }
            }
        }
    }

    /**
     * Each list is filled by its request callback and reset to empty when a higher level is
     * re-chosen, so an empty list also means "not loaded for the current parent".
     */
    private var provinceList: List<ApplySheetRegionItem> = emptyList()
    private var cityList: List<ApplySheetRegionItem> = emptyList()
    private var areaList: List<ApplySheetRegionItem> = emptyList()
    private var streetList: List<ApplySheetRegionItem> = emptyList()

    /**
     * Decides which selection slot a click fills in onRegionSelected and which list showLevel puts
     * in the adapter.
     */
    private var currentLevel: RegionLevel = RegionLevel.PROVINCE
    private var selectedProvince: ApplySheetRegionItem? = null
    private var selectedCity: ApplySheetRegionItem? = null
    private var selectedArea: ApplySheetRegionItem? = null
    private var selectedStreet: ApplySheetRegionItem? = null
    /**
     * Preset names are read once in initData and never cleared, so they are matched again whenever
     * the user re-picks a parent. For example, with a preset city "X", picking another province
     * whose cities include "X" auto-selects it and jumps on to areas.
     */
    private var presetProvinceName: String? = null
    private var presetCityName: String? = null
    private var presetAreaName: String? = null
    private var presetStreetName: String? = null

    override fun getLayoutId(): Int = R.layout.home_aty_apply_sheet_region_select

    override fun initView() {
        binding.titleBar.setTitle("选择地区")
        binding.rvRegion.adapter = mRegionAdapter
        binding.rvRegion.layoutManager = LinearLayoutManager(this)

        // A tab only switches when its parent is chosen and its list is non-empty, so the user can
        // step back to loaded levels but cannot open one that has not been fetched.
        binding.llTabProvince.setOnClickListener {
            if (provinceList.isNotEmpty()) showLevel(RegionLevel.PROVINCE)
        }
        binding.llTabCity.setOnClickListener {
            if (selectedProvince != null && cityList.isNotEmpty()) showLevel(RegionLevel.CITY)
        }
        binding.llTabArea.setOnClickListener {
            if (selectedCity != null && areaList.isNotEmpty()) showLevel(RegionLevel.AREA)
        }
        binding.llTabStreet.setOnClickListener {
            if (selectedArea != null && streetList.isNotEmpty()) showLevel(RegionLevel.STREET)
        }

        // Paints the initial placeholder text before any list has arrived.
        updateTabs()
    }

    override fun initData() {
        intent?.let {
            presetProvinceName = it.getStringExtra(EXTRA_PROVINCE_NAME)
            presetCityName = it.getStringExtra(EXTRA_CITY_NAME)
            presetAreaName = it.getStringExtra(EXTRA_AREA_NAME)
            presetStreetName = it.getStringExtra(EXTRA_STREET_NAME)
        }
        LogUtils.dTag(
            LOG_TAG,
            "ApplySheetRegionSelect init preset province=${presetProvinceName} city=${presetCityName} area=${presetAreaName} street=${presetStreetName}"
        )
        // Starts the request chain; every later level is requested from a callback of the level
        // above.
        requestProvinceList()
    }

    /**
     * Clearing the lower selections and lists before the child request keeps children of the
     * previous parent from being shown in tabs or returned in the result.
     */
    private fun onRegionSelected(item: ApplySheetRegionItem) {
        when (currentLevel) {
            RegionLevel.PROVINCE -> {
                selectedProvince = item
                selectedCity = null
                selectedArea = null
                selectedStreet = null
                cityList = emptyList()
                areaList = emptyList()
                streetList = emptyList()
                updateTabs()
                requestCityList(item.id)
            }

            RegionLevel.CITY -> {
                selectedCity = item
                selectedArea = null
                selectedStreet = null
                areaList = emptyList()
                streetList = emptyList()
                updateTabs()
                requestAreaList(item.id)
            }

            RegionLevel.AREA -> {
                selectedArea = item
                selectedStreet = null
                streetList = emptyList()
                updateTabs()
                requestStreetList(item.id)
            }

            // Street is the last level, so a click here returns immediately instead of requesting
            // more.
            RegionLevel.STREET -> {
                selectedStreet = item
                finishWithResult()
            }
        }
    }

    private fun showLevel(level: RegionLevel) {
        currentLevel = level
        // With no selection at this level the adapter gets an empty id, so no row is highlighted.
        mRegionAdapter.selectedId = when (level) {
            RegionLevel.PROVINCE -> selectedProvince?.id
            RegionLevel.CITY -> selectedCity?.id
            RegionLevel.AREA -> selectedArea?.id
            RegionLevel.STREET -> selectedStreet?.id
        } ?: ""
        mRegionAdapter.setList(
            when (level) {
                RegionLevel.PROVINCE -> provinceList
                RegionLevel.CITY -> cityList
                RegionLevel.AREA -> areaList
                RegionLevel.STREET -> streetList
            }
        )
        updateTabs()
    }

    private fun updateTabs() {
        // Unselected levels show the placeholder text; updateTab also uses that exact string to
        // choose the dimmed color.
        updateTab(binding.tvProvince, binding.vProvince, selectedProvince?.name ?: "请选择", currentLevel == RegionLevel.PROVINCE)
        updateTab(binding.tvCity, binding.vCity, selectedCity?.name ?: "请选择", currentLevel == RegionLevel.CITY)
        updateTab(binding.tvArea, binding.vArea, selectedArea?.name ?: "请选择", currentLevel == RegionLevel.AREA)
        updateTab(binding.tvStreet, binding.vStreet, selectedStreet?.name ?: "请选择", currentLevel == RegionLevel.STREET)
    }

    private fun updateTab(textView: TextView, indicator: View, text: String, selected: Boolean) {
        textView.text = text
        // The active level wins over the placeholder check, so an empty but active tab gets the
        // main color rather than the dimmed one.
        textView.setTextColor(
            ContextCompat.getColor(
                this,
                when {
                    selected -> R.color.main_color
                    text == "请选择" -> R.color.font_999
                    else -> R.color.font_555
                }
            )
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so tabs do not shift when the
        // active one changes.
        indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    private fun requestProvinceList() {
        mViewModel.findApplySheetProvinceList { result ->
            provinceList = result ?: emptyList()
            LogUtils.dTag(LOG_TAG, "provinceList=${formatRegionList(provinceList)}")
            // A preset match skips showing provinces and requests cities at once; the province
            // list is still stored, so the tab can reopen it later.
            val matched = findMatchedItem(provinceList, presetProvinceName)
            if (matched != null) {
                selectedProvince = matched
                updateTabs()
                requestCityList(matched.id)
            } else {
                // Without a match the chain stops here and the user picks from the list.
                showLevel(RegionLevel.PROVINCE)
            }
        }
    }

    private fun requestCityList(provinceId: String) {
        LogUtils.dTag(LOG_TAG, "requestCityList provinceId=$provinceId")
        mViewModel.findApplySheetCityList(provinceId) { result ->
            cityList = result ?: emptyList()
            LogUtils.dTag(LOG_TAG, "cityList=${formatRegionList(cityList)}")
            val matched = findMatchedItem(cityList, presetCityName)
            if (matched != null) {
                selectedCity = matched
                updateTabs()
                requestAreaList(matched.id)
            } else {
                showLevel(RegionLevel.CITY)
            }
        }
    }

    private fun requestAreaList(cityId: String) {
        LogUtils.dTag(LOG_TAG, "requestAreaList cityId=$cityId")
        mViewModel.findApplySheetAreaList(cityId) { result ->
            areaList = result ?: emptyList()
            LogUtils.dTag(LOG_TAG, "areaList=${formatRegionList(areaList)}")
            val matched = findMatchedItem(areaList, presetAreaName)
            if (matched != null) {
                selectedArea = matched
                updateTabs()
                requestStreetList(matched.id)
            } else {
                showLevel(RegionLevel.AREA)
            }
        }
    }

    private fun requestStreetList(areaId: String) {
        LogUtils.dTag(LOG_TAG, "requestStreetList areaId=$areaId")
        mViewModel.findApplySheetStreetList(areaId) { result ->
            streetList = result ?: emptyList()
            LogUtils.dTag(LOG_TAG, "streetList=${formatRegionList(streetList)}")
            // An area without streets completes the selection right away
            if (streetList.isEmpty()) {
                finishWithResult()
            } else {
                // A preset street is only highlighted, not auto-returned; the user still has to
                // click a row. When nothing matches, the selection is null and no row is
                // highlighted.
                selectedStreet = findMatchedItem(streetList, presetStreetName)
                showLevel(RegionLevel.STREET)
            }
        }
    }

    private fun findMatchedItem(list: List<ApplySheetRegionItem>, name: String?): ApplySheetRegionItem? {
        // A null or blank name never matches, and with duplicate names the first item in the list
        // wins.
        return list.firstOrNull { !name.isNullOrBlank() && it.name == name }
    }

    /**
     * Used only for the debug log.
     */
    private fun formatRegionList(list: List<ApplySheetRegionItem>): String {
        return list.joinToString(prefix = "[", postfix = "]") {
            "{id=${it.id}, name=${it.name}, provinceId=${it.provinceId}, cityId=${it.cityId}, areaId=${it.areaId}, streetId=${it.streetId}, code=${it.code}}"
        }
    }

    private fun finishWithResult() {
        // Returns without setting a result or finishing if any of the first three levels is
        // missing; the street is optional because areas without streets finish from
        // requestStreetList.
        val province = selectedProvince ?: return
        val city = selectedCity ?: return
        val area = selectedArea ?: return
        val street = selectedStreet
        // Names are joined with no separator, e.g. "P" + "C" + "A" + "S" gives "PCAS".
        val addressText = buildString {
            append(province.name)
            append(city.name)
            append(area.name)
            if (street != null) {
                append(street.name)
            }
        }
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_ADDRESS_TEXT, addressText)
                putExtra(EXTRA_PROVINCE_NAME, province.name)
                putExtra(EXTRA_CITY_NAME, city.name)
                putExtra(EXTRA_AREA_NAME, area.name)
                // An empty string, not a missing extra, marks an area that has no street.
                putExtra(EXTRA_STREET_NAME, street?.name ?: "")
            }
        )
        finish()
    }
}
