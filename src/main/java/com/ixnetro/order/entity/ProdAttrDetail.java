/*
 * Maps one row of orderdb.prod_attr_detail onto a JPA entity. Each row carries an attrId as a
 * plain Long column, with no declared association, so loading a detail never loads a prod_attr
 * row. seqBy is the one field with an initializer, which defaults it to 0. That default survives
 * the no-argument constructor but not the boolean constructor with true, nor the all-argument
 * constructor. A nested Builder passes "orderdb.prod_attr_detail" to TableBean.Builder.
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
@Table(name = "prod_attr_detail", catalog = "orderdb")
public class ProdAttrDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLE = "prod_attr_detail";
	public static final String ALIAS_DETAIL_ID = "detail_id";
	public static final String ALIAS_ATTR_ID = "attr_id";
	public static final String ALIAS_ATTR_NAME = "attr_name";
	public static final String ALIAS_ATTR_VALUE = "attr_value";
	public static final String ALIAS_ATTR_TEXT = "attr_text";
	public static final String ALIAS_ATTR_PRICE = "attr_price";
	public static final String ALIAS_SEQ_BY = "seq_by";
	public static final String ALIAS_STATE = "state";
	public static final String ALIAS_EFF_TIME = "eff_time";
	public static final String ALIAS_EXP_TIME = "exp_time";

	/**
	 * With IDENTITY the database assigns detailId on insert, so a new instance carries null here
	 * until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "detail_id", unique = true, nullable = false)
	public Long detailId;

	@Column(name = "attr_id")
	public Long attrId;

	@Column(name = "attr_name")
	public String attrName;

	@Column(name = "attr_value")
	public String attrValue;

	@Column(name = "attr_text")
	public String attrText;

	/**
	 * Stored as a whole Long; this class applies no scale or unit to it.
	 */
	@Column(name = "attr_price")
	public Long attrPrice;

	/**
	 * Starts at 0, so an instance built with the no-argument constructor writes 0 rather than NULL
	 * when seqBy is never set.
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

	public Long getDetailId() {
		return this.detailId;
	}

	/**
	 * 
	 * @param value
	 *            属性明细编码
	 */
	public void setDetailId(Long value) {
		this.detailId = value;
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

	public String getAttrName() {
		return this.attrName;
	}

	/**
	 * 
	 * @param value
	 *            属性名称
	 */
	public void setAttrName(String value) {
		this.attrName = value;
	}

	public String getAttrValue() {
		return this.attrValue;
	}

	/**
	 * 
	 * @param value
	 *            属性值
	 */
	public void setAttrValue(String value) {
		this.attrValue = value;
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

	public Long getAttrPrice() {
		return this.attrPrice;
	}

	/**
	 * 
	 * @param value
	 *            属性价格
	 */
	public void setAttrPrice(Long value) {
		this.attrPrice = value;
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
		// Accepts null, which replaces the 0 default and is written as NULL.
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

	public ProdAttrDetail() {
	}

	/**
	 * seqBy is the only field with an initializer, so it is the only field this branch changes.
	 * new ProdAttrDetail(true) has seqBy null, while new ProdAttrDetail(false) keeps seqBy at 0,
	 * like the no-argument constructor.
	 */
	public ProdAttrDetail(boolean qryflag) {
		if (qryflag) {
			this.detailId = null;
			this.attrId = null;
			this.attrName = null;
			this.attrValue = null;
			this.attrText = null;
			this.attrPrice = null;
			this.seqBy = null;
			this.state = null;
			this.effTime = null;
			this.expTime = null;
		}
	}

	/**
	 * The field initializer runs before this body, so seqBy is first 0 and is then overwritten by
	 * inSeqBy. Passing null stores null.
	 */
	public ProdAttrDetail(Long inDetailId, Long inAttrId, String inAttrName,
			String inAttrValue, String inAttrText, Long inAttrPrice,
			Long inSeqBy, String inState, Date inEffTime, Date inExpTime) {
		this.detailId = inDetailId;
		this.attrId = inAttrId;
		this.attrName = inAttrName;
		this.attrValue = inAttrValue;
		this.attrText = inAttrText;
		this.attrPrice = inAttrPrice;
		this.seqBy = inSeqBy;
		this.state = inState;
		this.effTime = inEffTime;
		this.expTime = inExpTime;
	}

	public static class Builder extends TableBean.Builder {

		public Builder() {
			super("orderdb." + TABLE);
		}

	}

}
