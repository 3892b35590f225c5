/*
 * Holds one drug-use entry as plain fields with getters and setters. It is Serializable, so it can
 * be put in an Intent or Bundle, and every field is marked @Expose, so a Gson instance limited to
 * exposed fields still reads and writes all of them. No accessor validates or converts, and
 * numeric-looking values such as price, num and dose stay as text. Defaults are null except
 * drugRemind and uploadFlag, which start as an empty string, and maxSales, which starts at -999.
 * toString joins most fields into one line for logging.
 */
package com.health.exk.home.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * desc:新增用药实体类
 */

public class AddUseDrugBean implements Serializable {

    /**
     * Fields and accessors are interleaved rather than grouped. Gson and Java serialization match
     * by field name, not declaration order, so moving declarations is harmless, while renaming a
     * field changes its JSON key.
     */
    @Expose
    private String useType;          //用药方式

    @Expose
    private String spec;          //规格
    @Expose
    private String name; //医院用药名字

    /**
     * Getters return fields as stored, with no defaulting, so a never-set useType comes back null.
     */
    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * An accessor may come before the field it uses, because Java resolves field names across the
     * whole class body.
     */
    public String getDoseunit() {
        return doseunit;
    }

    public void setDoseunit(String doseunit) {
        this.doseunit = doseunit;
    }

    /**
     * The JSON key is the lower-case doseunit, spelled exactly as the field.
     */
    @Expose
    private String doseunit; //医院用药剂量单位

    public String getZxjldw() {
        return zxjldw;
    }

    public void setZxjldw(String zxjldw) {
        this.zxjldw = zxjldw;
    }

    @Expose
    private String zxjldw; //最小计量单位

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this bean. For Java
     * serialization the list and every DictBean in it must be serializable too, or writing the
     * bean throws NotSerializableException.
     */
    public List<DictBean> getJldwList() {
        return jldwList;
    }

    public void setJldwList(List<DictBean> jldwList) {
        this.jldwList = jldwList;
    }

    @Expose
    private List<DictBean> jldwList;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Expose
    private String manufacturer; //生产厂家

    public String getChineseMedDose() {
        return chineseMedDose;
    }

    public void setChineseMedDose(String chineseMedDose) {
        this.chineseMedDose = chineseMedDose;
    }

    @Expose
    private String chineseMedDose; //每剂剂量

    public String getProductionMethods() {
        return productionMethods;
    }

    public void setProductionMethods(String productionMethods) {
        this.productionMethods = productionMethods;
    }

    @Expose
    private String productionMethods; //生产方法

    public String getHisId() {
        return hisId;
    }

    public void setHisId(String hisId) {
        this.hisId = hisId;
    }

    @Expose
    private String hisId; //his系统药品id

    public String getDrugRemind() {
        return drugRemind;
    }

    public void setDrugRemind(String drugRemind) {
        this.drugRemind = drugRemind;
    }

    /**
     * Unlike most String fields here, this one is non-null until something sets it to null. Gson
     * therefore writes it even when it was never assigned, while null fields are omitted under
     * Gson's default settings.
     */
    @Expose
    private String drugRemind = ""; //0-不提醒 1-提醒

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    /**
     * Uses the same empty-string default as drugRemind, so an unset bean holds neither flag value.
     */
    @Expose
    private String uploadFlag = ""; //0-不上传 1-上传

    /**
     * Returns -999 when neither a setter nor parsed JSON supplied a value.
     */
    public int getMaxSales() {
        return maxSales;
    }

    public void setMaxSales(int maxSales) {
        this.maxSales = maxSales;
    }

    /**
     * A primitive int cannot be null, so the field holds -999 until set. Gson keeps -999 when the
     * key is absent because the no-arg constructor runs. JSON without maxSales yields -999, while
     * "maxSales":5 yields 5.
     */
    @Expose
    private int maxSales = -999; //每日上限

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Price is kept as text, so any arithmetic needs parsing by the caller, and a malformed value
     * only shows up there.
     */
    @Expose
    private String price;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNumDoseUnit() {
        return numDoseUnit;
    }

    public void setNumDoseUnit(String numDoseUnit) {
        this.numDoseUnit = numDoseUnit;
    }

    public String getSingleDose() {
        return singleDose;
    }

    public void setSingleDose(String singleDose) {
        this.singleDose = singleDose;
    }

    public String getSingleDoseUnit() {
        return singleDoseUnit;
    }

    public void setSingleDoseUnit(String singleDoseUnit) {
        this.singleDoseUnit = singleDoseUnit;
    }

    @Expose
    private String code;
    @Expose
    private String content;
    @Expose
    private String period;
    /**
     * dose, singleDose and num each have a separate unit field, so a quantity and its unit are set
     * independently and nothing here keeps them consistent.
     */
    @Expose
    private String dose;
    @Expose
    private String singleDose;
    @Expose
    private String singleDoseUnit;
    @Expose
    private String num;
    @Expose
    private String numDoseUnit;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDose() {
        return dose;
    }

    /**
     * Setters assign without trimming or checking, so an empty string and null stay distinct.
     */
    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * id and drugId are Long wrappers, so they can be null when not yet assigned, and toString
     * then prints null for them.
     */
    @Expose
    private Long id;					//用药表ID
    @Expose
    private Long drugId;			//知识库ID
    /**
     * Gson sets these fields directly by name and bypasses the setters, so any check placed in a
     * setter would not run for parsed JSON.
     */
    @Expose
    private String ypmc;				//药品名称
    @Expose
    private String ypmb;
    @Expose
    private String yplb;				//药品类别
    @Expose
    private String ypjx;	//药品剂型
    @Expose
    private String ypgg;					//药品规格
    @Expose
    private String slgx;				//服药时刻
    @Expose
    private String zxdw;					//最小剂量单位
    @Expose
    private String zxbzdw;					//最小包装单位
    @Expose
    private String scqydm;					//生产企业代码
    @Expose
    private String scqymc;					//生产企业名称
    @Expose
    private String provideprice;				//药品参考价格
    @Expose
    private String hhcpid;					//呼吸产品Id
    @Expose
    private String hhmemo;					//呼吸产品名称
    @Expose
    private String appraise;					//呼吸综合评分
    /**
     * The JSON key is this exact identifier, so renaming the field stops it matching existing
     * JSON.
     */
    @Expose
    private String drugCalss;					//药品类型
    @Expose
    private String updatetime;					//最新更新日期
    @Expose
    private String ypmcPy;					//药品名称拼音
    @Expose
    private String yypc;					//用药频次
    @Expose
    private String yypcValue;
    @Expose
    private String lsdj;					//零售单价
    @Expose
    private String lcBz;					//零售限价标致
    @Expose
    private String attr1;					//属性1
    @Expose
    private String attr2;					//属性2
    @Expose
    private String img;					//药品图片
    @Expose
    private String ypyf;//用药与餐时间
    @Expose
    private String itemcode;//HIS标识

    /**
     * An explicit no-arg constructor lets Gson build the bean through it, so field initializers
     * such as maxSales = -999 and the empty flags take effect for parsed JSON.
     */
    public AddUseDrugBean() {
    }


    public String getYpyf() {
        return ypyf;
    }

    public void setYpyf(String ypyf) {
        this.ypyf = ypyf;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }


    /**
     * Returns the wrapper, so unboxing a null id into a long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDrugId() {
        return drugId;
    }

    public void setDrugId(Long drugId) {
        this.drugId = drugId;
    }

    public String getYpmc() {
        return ypmc;
    }

    public void setYpmc(String ypmc) {
        this.ypmc = ypmc;
    }

    public String getYpmb() {
        return ypmb;
    }

    public void setYpmb(String ypmb) {
        this.ypmb = ypmb;
    }

    public String getYplb() {
        return yplb;
    }

    public void setYplb(String yplb) {
        this.yplb = yplb;
    }

    public String getYpjx() {
        return ypjx;
    }

    public void setYpjx(String ypjx) {
        this.ypjx = ypjx;
    }

    public String getYpgg() {
        return ypgg;
    }

    public void setYpgg(String ypgg) {
        this.ypgg = ypgg;
    }

    public String getSlgx() {
        return slgx;
    }

    public void setSlgx(String slgx) {
        this.slgx = slgx;
    }

    public String getZxdw() {
        return zxdw;
    }

    public void setZxdw(String zxdw) {
        this.zxdw = zxdw;
    }

    public String getZxbzdw() {
        return zxbzdw;
    }

    public void setZxbzdw(String zxbzdw) {
        this.zxbzdw = zxbzdw;
    }

    public String getScqydm() {
        return scqydm;
    }

    public void setScqydm(String scqydm) {
        this.scqydm = scqydm;
    }

    public String getScqymc() {
        return scqymc;
    }

    public void setScqymc(String scqymc) {
        this.scqymc = scqymc;
    }

    public String getProvideprice() {
        return provideprice;
    }

    public void setProvideprice(String provideprice) {
        this.provideprice = provideprice;
    }

    public String getHhcpid() {
        return hhcpid;
    }

    public void setHhcpid(String hhcpid) {
        this.hhcpid = hhcpid;
    }

    public String getHhmemo() {
        return hhmemo;
    }

    public void setHhmemo(String hhmemo) {
        this.hhmemo = hhmemo;
    }

    public String getAppraise() {
        return appraise;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public String getDrugCalss() {
        return drugCalss;
    }

    public void setDrugCalss(String drugCalss) {
        this.drugCalss = drugCalss;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getYpmcPy() {
        return ypmcPy;
    }

    public void setYpmcPy(String ypmcPy) {
        this.ypmcPy = ypmcPy;
    }

    public String getYypc() {
        return yypc;
    }

    public void setYypc(String yypc) {
        this.yypc = yypc;
    }

    public String getLsdj() {
        return lsdj;
    }

    public void setLsdj(String lsdj) {
        this.lsdj = lsdj;
    }

    public String getLcBz() {
        return lcBz;
    }

    public void setLcBz(String lcBz) {
        this.lcBz = lcBz;
    }

    public String getAttr1() {
        return attr1;
    }

    public void setAttr1(String attr1) {
        this.attr1 = attr1;
    }

    public String getAttr2() {
        return attr2;
    }

    public void setAttr2(String attr2) {
        this.attr2 = attr2;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setYypcValue(String yypcValue) {
        this.yypcValue = yypcValue;
    }

    public String getYypcValue() {
        return yypcValue;
    }

    /**
     * Builds the string by concatenation on each call. Null fields appear as null, Strings are
     * wrapped in single quotes while id, drugId and maxSales are not, and jldwList is rendered by
     * the list's own toString.
     */
    @Override
    public String toString() {
        return "AddUseDrugBean{" +
                "id=" + id +
                ", drugid=" + drugId +
                ", ypmc='" + ypmc + '\'' +
                ", ypmb='" + ypmb + '\'' +
                ", yplb='" + yplb + '\'' +
                ", ypjx='" + ypjx + '\'' +
                ", ypgg='" + ypgg + '\'' +
                ", slgx='" + slgx + '\'' +
                ", zxdw='" + zxdw + '\'' +
                ", zxjldw='" + zxjldw + '\'' +
                ", zxbzdw='" + zxbzdw + '\'' +
                ", scqydm='" + scqydm + '\'' +
                ", scqymc='" + scqymc + '\'' +
                ", provideprice='" + provideprice + '\'' +
                ", hhcpid='" + hhcpid + '\'' +
                ", hhmemo='" + hhmemo + '\'' +
                ", appraise='" + appraise + '\'' +
                ", drugCalss='" + drugCalss + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", ypmcPy='" + ypmcPy + '\'' +
                ", yypc='" + yypc + '\'' +
                ", yypcValue='" + yypcValue + '\'' +
                ", lsdj='" + lsdj + '\'' +
                ", lcBz='" + lcBz + '\'' +
                ", attr1='" + attr1 + '\'' +
                ", attr2='" + attr2 + '\'' +
                ", img='" + img + '\'' +
                ", ypyf='" + ypyf + '\'' +
                ", itemcode='" + itemcode + '\'' +
                ", code='" + code + '\'' +
                ", content='" + content + '\'' +
                ", dose='" + dose + '\'' +
                ", period='" + period + '\'' +
                ", singleDose='" + singleDose + '\'' +
                ", singleDoseUnit='" + singleDoseUnit + '\'' +
                ", num='" + num + '\'' +
                ", numDoseUnit='" + numDoseUnit + '\'' +
                ", price='" + price + '\'' +
                ", hisId='" + hisId + '\'' +
                ", chineseMedUseMethod='" + productionMethods + '\'' +
                ", maxSales=" + maxSales +
                ", drugRemind='" + drugRemind + '\'' +
                ", uploadFlag='" + uploadFlag + '\'' +
                ", jldwList=" + jldwList +
                '}';
    }
}
