/*
 * Maps one row of the orderdb product table onto a JPA entity whose public fields carry the column
 * mappings, each column name taken from a matching ALIAS_ constant. An instance can come from one
 * of three constructors: the no-argument one leaves every field null except splitRate, which
 * starts at "0.00"; the boolean one, given true, also clears splitRate so no field holds a value;
 * the full one copies all twenty-two arguments in declaration order. Getters and setters move
 * values in and out with no checks, and the nested Builder passes the qualified table name to the
 * shared TableBean builder.
 */
package com.ixnetro.order.entity;

import com.ixnetro.common.util.TableBean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "product", catalog = "orderdb")
public class Product implements Serializable {  //公司产品或者是产品目录结构

    /**
     * Held at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE = "product";

    public static final String ALIAS_PROD_ID = "prod_id";
    public static final String ALIAS_PROD_NAME = "prod_name";
    public static final String ALIAS_PROD_VALUE = "prod_value";
    public static final String ALIAS_BAND_ID = "band_id";
    public static final String ALIAS_KK_ID = "kk_id";
    public static final String ALIAS_CATALOG_ID = "catalog_id";
    public static final String ALIAS_PROD_DESC = "prod_desc";
    public static final String ALIAS_SALE_TYPE = "sale_type";
    public static final String ALIAS_MONEY_TYPE = "money_type";
    public static final String ALIAS_PAY_TYPE = "pay_type";
    public static final String ALIAS_PROD_PRICE = "prod_price";
    public static final String ALIAS_ORIGIN_PRICE = "origin_price";
    public static final String ALIAS_DISCOUNT_FEE = "discount_fee";
    public static final String ALIAS_DISCOUNT_REASON = "discount_reason";
    public static final String ALIAS_SPLIT_RATE = "split_rate";
    public static final String ALIAS_TOTAL_AMOUNT = "total_amount";
    public static final String ALIAS_SELLED_AMMOUNT = "selled_ammount";
    public static final String ALIAS_SCORE_NUM = "score_num";
    public static final String ALIAS_STATE = "state";
    public static final String ALIAS_CREATE_TIME = "create_time";
    public static final String ALIAS_EFF_TIME = "eff_time";
    public static final String ALIAS_EXP_TIME = "exp_time";

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = ALIAS_PROD_ID, unique = true, nullable = false)
    public Long prodId;
    @Column(name = ALIAS_PROD_NAME)
    public String prodName;
    @Column(name = ALIAS_PROD_VALUE)
    public String prodValue;
    @Column(name = ALIAS_BAND_ID)
    public Long bandId;
    @Column(name = ALIAS_KK_ID)
    public Long kkId;
    @Column(name = ALIAS_CATALOG_ID)
    public Long catalogId;
    @Column(name = ALIAS_PROD_DESC)
    public String prodDesc;
    @Column(name = ALIAS_SALE_TYPE)
    public Long saleType;
    @Column(name = ALIAS_MONEY_TYPE)
    public Long moneyType;
    @Column(name = ALIAS_PAY_TYPE)
    public Long payType;
    @Column(name = ALIAS_PROD_PRICE)
    public Long prodPrice;
    @Column(name = ALIAS_ORIGIN_PRICE)
    public Long originPrice;
    @Column(name = ALIAS_DISCOUNT_FEE)
    public Long discountFee;
    @Column(name = ALIAS_DISCOUNT_REASON)
    public String discountReason;
    /**
     * Only field with an initializer, and it is held as text rather than a number; each
     * constructor either keeps it, clears it or overwrites it.
     */
    @Column(name = ALIAS_SPLIT_RATE)
    public String splitRate = "0.00";
    @Column(name = ALIAS_TOTAL_AMOUNT)
    public Long totalAmount;
    @Column(name = ALIAS_SELLED_AMMOUNT)
    public Long selledAmmount;
    @Column(name = ALIAS_SCORE_NUM)
    public Long scoreNum;
    @Column(name = ALIAS_STATE)
    public String state;
    /**
     * TIMESTAMP keeps both the date and the time of day for this column and the two below.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = ALIAS_CREATE_TIME)
    public Date createTime;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = ALIAS_EFF_TIME)
    public Date effTime;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = ALIAS_EXP_TIME)
    public Date expTime;

    public Long getProdId() {
        return this.prodId;
    }

    /**
     * Like every setter in this class, it stores the argument as given, null included, with no
     * range or format check.
     */
    public void setProdId(Long prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return this.prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdValue() {
        return this.prodValue;
    }

    public void setProdValue(String prodValue) {
        this.prodValue = prodValue;
    }

    public Long getBandId() {
        return this.bandId;
    }

    public void setBandId(Long band_id) {
        this.bandId = band_id;
    }

    public Long getKkId() {
        return this.kkId;
    }

    public void setKkId(Long kk_id) {
        this.kkId = kk_id;
    }

    public Long getCatalogId() {
        return this.catalogId;
    }

    public void setCatalogId(Long catalog_id) {
        this.catalogId = catalog_id;
    }

    public String getProdDesc() {
        return this.prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public Long getSaleType() {
        return this.saleType;
    }

    public void setSaleType(Long saleType) {
        this.saleType = saleType;
    }

    public Long getMoneyType() {
        return this.moneyType;
    }

    public void setMoneyType(Long moneyType) {
        this.moneyType = moneyType;
    }

    public Long getPayType() {
        return this.payType;
    }

    public void setPayType(Long payType) {
        this.payType = payType;
    }

    public Long getProdPrice() {
        return this.prodPrice;
    }

    public void setProdPrice(Long prodPrice) {
        this.prodPrice = prodPrice;
    }

    public Long getOriginPrice() {
        return this.originPrice;
    }

    public void setOriginPrice(Long originPrice) {
        this.originPrice = originPrice;
    }

    public Long getDiscountFee() {
        return this.discountFee;
    }

    public void setDiscountFee(Long discountFee) {
        this.discountFee = discountFee;
    }

    public String getDiscountReason() {
        return this.discountReason;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    public String getSplitRate() {
        return this.splitRate;
    }

    /**
     * Any string is accepted, null included, and replaces the "0.00" default.
     */
    public void setSplitRate(String splitRate) {
        this.splitRate = splitRate;
    }

    public Long getTotalAmount() {
        return this.totalAmount;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Long getSelledAmmount() {
        return this.selledAmmount;
    }

    public void setSelledAmmount(Long selledAmmount) {
        this.selledAmmount = selledAmmount;
    }

    public Long getScoreNum() {
        return this.scoreNum;
    }

    public void setScoreNum(Long scoreNum) {
        this.scoreNum = scoreNum;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the stored Date object itself, so changes a caller makes to it show up in this
     * entity.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getEffTime() {
        return this.effTime;
    }

    public void setEffTime(Date effTime) {
        this.effTime = effTime;
    }

    public Date getExpTime() {
        return this.expTime;
    }

    public void setExpTime(Date expTime) {
        this.expTime = expTime;
    }


    /**
     * JPA needs a no-argument constructor to build loaded rows; this one leaves splitRate at
     * "0.00" and every other field null.
     */
    public Product() {
    }

    /** Instantiates a new Product.
     * If qryflag equals TRUE then all properties should be initialed to null, that table query criteria 
     * will be constrainted by the properties of Product which are not NULL.
     * @param qryflag the qryflag 
     */
    public Product(boolean qryflag) {
        // Example: new Product(true) gives splitRate null, while new Product(false) and new
        // Product() both keep "0.00".
        if (qryflag) {
        	this.prodId = null;
        	this.prodName = null;
        	this.prodValue = null;
        	this.bandId = null;
        	this.kkId = null;
        	this.catalogId = null;
        	this.prodDesc = null;
        	this.saleType = null;
        	this.moneyType = null;
        	this.payType = null;
        	this.prodPrice = null;
        	this.originPrice = null;
        	this.discountFee = null;
        	this.discountReason = null;
        	// The only assignment in this block that changes anything, because every other field
        	// is already null from its declaration.
        	this.splitRate = null;
        	this.totalAmount = null;
        	this.selledAmmount = null;
        	this.scoreNum = null;
        	this.state = null;
        	this.createTime = null;
        	this.effTime = null;
        	this.expTime = null;
        }
    }

    public Product(Long inProdId, String inProdName, String inProdValue, Long inBandId, Long inKkId, Long inCatalogId,
            String inProdDesc, Long inSaleType, Long inMoneyType, Long inPayType, Long inProdPrice, Long inOriginPrice,
            Long inDiscountFee, String inDiscountReason, String inSplitRate, Long inTotalAmount, Long inSelledAmmount, Long inScoreNum,
            String inState, Date inCreateTime, Date inEffTime, Date inExpTime ) {

        // Each argument is copied as given, after the field initializer has run, so passing null
        // for inSplitRate leaves splitRate null rather than "0.00". Many neighbouring parameters
        // are Long, so swapping two of them, such as inProdPrice and inOriginPrice, still compiles
        // and silently stores values in the wrong columns.
        prodId = inProdId;
        prodName = inProdName;
        prodValue = inProdValue;
        bandId = inBandId;
        kkId = inKkId;
        catalogId = inCatalogId;
        prodDesc = inProdDesc;
        saleType = inSaleType;
        moneyType = inMoneyType;
        payType = inPayType;
        prodPrice = inProdPrice;
        originPrice = inOriginPrice;
        discountFee = inDiscountFee;
        discountReason = inDiscountReason;
        splitRate = inSplitRate;
        totalAmount = inTotalAmount;
        selledAmmount = inSelledAmmount;
        scoreNum = inScoreNum;
        state = inState;
        createTime = inCreateTime;
        effTime = inEffTime;
        expTime = inExpTime;
    }




    public static class Builder extends TableBean.Builder {
        public Builder() {
            super("orderdb.product");
        }
    }

}
