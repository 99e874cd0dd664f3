/*
 * Maps one row of orderdb.prod_attr_relat onto a JPA entity. Each row joins a product ID, an
 * attribute ID and a detail ID, and also holds its own attribute type, code, text, name and price,
 * plus a price type and an ordering number. The three IDs are plain Long columns without JPA
 * associations, so loading a row loads no related row. Nothing in this class keeps the stored
 * copies in line with prod_attr or prod_attr_detail. As in ProdAttrDetail, only seqBy has an
 * initializer, and the constructors treat it the same way.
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
@Table(name = "prod_attr_relat", catalog = "orderdb")
public class ProdAttrRelat implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLE = "prod_attr_relat";
	public static final String ALIAS_RELAT_ID = "relat_id";
	public static final String ALIAS_PROD_ID = "prod_id";
	public static final String ALIAS_ATTR_ID = "attr_id";
	public static final String ALIAS_DETAIL_ID = "detail_id";
	public static final String ALIAS_ATTR_TYPE = "attr_type";
	public static final String ALIAS_ATTR_CODE = "attr_code";
	public static final String ALIAS_ATTR_TEXT = "attr_text";
	public static final String ALIAS_ATTR_NAME = "attr_name";
	public static final String ALIAS_ATTR_PRICE = "attr_price";
	public static final String ALIAS_PRICE_TYPE = "price_type";
	public static final String ALIAS_SEQ_BY = "seq_by";
	public static final String ALIAS_STATE = "state";
	public static final String ALIAS_EFF_TIME = "eff_time";
	public static final String ALIAS_EXP_TIME = "exp_time";

	/**
	 * With IDENTITY the database assigns relatId on insert, so a new instance holds null here
	 * until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "relat_id", unique = true, nullable = false)
	public Long relatId;

	/**
	 * prodId, attrId and detailId are plain Long columns, so the provider neither checks that the
	 * referenced rows exist nor loads them.
	 */
	@Column(name = "prod_id")
	public Long prodId;

	@Column(name = "attr_id")
	public Long attrId;

	@Column(name = "detail_id")
	public Long detailId;

	/**
	 * An Integer here, while ProdAttr.attrType is a Long. Copying a ProdAttr value over needs a
	 * conversion, and any value outside the int range cannot be held.
	 */
	@Column(name = "attr_type")
	public Integer attrType;

	@Column(name = "attr_code")
	public String attrCode;

	@Column(name = "attr_text")
	public String attrText;

	@Column(name = "attr_name")
	public String attrName;

	/**
	 * The price is a whole Long with no scale; priceType is an Integer code that this class never
	 * interprets.
	 */
	@Column(name = "attr_price")
	public Long attrPrice;

	@Column(name = "price_type")
	public Integer priceType;

	/**
	 * Starts at 0, so rows built with the no-argument constructor write 0 instead of NULL when the
	 * ordering is never set.
	 */
	@Column(name = "seq_by")
	public Long seqBy = 0L;

	@Column(name = "state")
	public String state;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "eff_time")
	public Date effTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "exp_time")
	public Date expTime;

	public Long getRelatId() {
		return this.relatId;
	}

	/**
	 * 
	 * @param value
	 *            属性关系表编码
	 */
	public void setRelatId(Long value) {
		this.relatId = value;
	}

	public Long getProdId() {
		return this.prodId;
	}

	/**
	 * 
	 * @param value
	 *            产品ID
	 */
	public void setProdId(Long value) {
		this.prodId = value;
	}

	public Long getAttrId() {
		return this.attrId;
	}

	/**
	 * 
	 * @param value
	 *            属性ID
	 */
	public void setAttrId(Long value) {
		this.attrId = value;
	}

	public Long getDetailId() {
		return this.detailId;
	}

	/**
	 * 
	 * @param value
	 *            属性值ID
	 */
	public void setDetailId(Long value) {
		this.detailId = value;
	}

	public Integer getAttrType() {
		return this.attrType;
	}

	/**
	 * 
	 * @param value
	 *            属性类型
	 * 
	 */
	public void setAttrType(Integer value) {
		this.attrType = value;
	}

	public String getAttrCode() {
		return this.attrCode;
	}

	/**
	 * 
	 * @param value
	 *            属性编码
	 */
	public void setAttrCode(String value) {
		this.attrCode = value;
	}

	public String getAttrText() {
		return this.attrText;
	}

	/**
	 * 
	 * @param value
	 *            属性文本描述
	 */
	public void setAttrText(String value) {
		this.attrText = value;
	}

	public String getAttrName() {
		return this.attrName;
	}

	/**
	 * 
	 * @param value
	 *            属性值名称
	 */
	public void setAttrName(String value) {
		this.attrName = value;
	}

	public Long getAttrPrice() {
		return this.attrPrice;
	}

	/**
	 * 
	 * @param value
	 *            属性值定价
	 */
	public void setAttrPrice(Long value) {
		this.attrPrice = value;
	}

	public Integer getPriceType() {
		return this.priceType;
	}

	/**
	 * 
	 * @param value
	 *            计价类型
	 * 
	 */
	public void setPriceType(Integer value) {
		this.priceType = value;
	}

	public Long getSeqBy() {
		return this.seqBy;
	}

	/**
	 * 
	 * @param value
	 *            属性值序号
	 */
	public void setSeqBy(Long value) {
		// Accepts null, which replaces the 0 default.
		this.seqBy = value;
	}

	public String getState() {
		return this.state;
	}

	/**
	 * 
	 * @param value
	 *            状态
	 */
	public void setState(String value) {
		this.state = value;
	}

	public Date getEffTime() {
		return this.effTime;
	}

	/**
	 * 
	 * @param value
	 *            生效时间
	 */
	public void setEffTime(Date value) {
		this.effTime = value;
	}

	public Date getExpTime() {
		return this.expTime;
	}

	/**
	 * 
	 * @param value
	 *            失效时间
	 */
	public void setExpTime(Date value) {
		this.expTime = value;
	}

	public ProdAttrRelat() {
	}

	/**
	 * Only seqBy has an initializer, so true changes just that field: new
	 * ProdAttrRelat(true).seqBy is null, while new ProdAttrRelat(false).seqBy stays 0.
	 */
	public ProdAttrRelat(boolean qryflag) {
		if (qryflag) {
			this.relatId = null;
			this.prodId = null;
			this.attrId = null;
			this.detailId = null;
			this.attrType = null;
			this.attrCode = null;
			this.attrText = null;
			this.attrName = null;
			this.attrPrice = null;
			this.priceType = null;
			this.seqBy = null;
			this.state = null;
			this.effTime = null;
			this.expTime = null;
		}
	}

	/**
	 * Arguments follow field declaration order. Swapping an Integer argument (attrType, priceType)
	 * with a Long one fails to compile, but swapping two Longs such as prodId and attrId does not.
	 * seqBy is set to 0 by its initializer before this body replaces it with inSeqBy, including
	 * null.
	 */
	public ProdAttrRelat(Long inRelatId, Long inProdId, Long inAttrId,
			Long inDetailId, Integer inAttrType, String inAttrCode,
			String inAttrText, String inAttrName, Long inAttrPrice,
			Integer inPriceType, Long inSeqBy, String inState, Date inEffTime,
			Date inExpTime) {
		this.relatId = inRelatId;
		this.prodId = inProdId;
		this.attrId = inAttrId;
		this.detailId = inDetailId;
		this.attrType = inAttrType;
		this.attrCode = inAttrCode;
		this.attrText = inAttrText;
		this.attrName = inAttrName;
		this.attrPrice = inAttrPrice;
		this.priceType = inPriceType;
		this.seqBy = inSeqBy;
		this.state = inState;
		this.effTime = inEffTime;
		this.expTime = inExpTime;
	}

	/**
	 * Passes "orderdb.prod_attr_relat" to the TableBean.Builder constructor, built from the TABLE
	 * constant.
	 */
	public static class Builder extends TableBean.Builder {

		public Builder() {
			super("orderdb." + TABLE);
		}

	}

}
