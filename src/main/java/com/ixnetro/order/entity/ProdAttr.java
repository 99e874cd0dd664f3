/*
 * Maps one row of orderdb.prod_attr onto a JPA entity with field-level mappings. The ALIAS_
 * constants name each column, and the getters and setters only read or assign their fields. A
 * nested Builder passes "orderdb.prod_attr" to TableBean.Builder.
 */
package com.ixnetro.order.entity;

import com.ixnetro.common.util.TableBean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "prod_attr", catalog = "orderdb")
public class ProdAttr implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLE = "prod_attr";
	public static final String ALIAS_ATTR_ID = "attr_id";
	public static final String ALIAS_ATTR_TYPE = "attr_type";
	public static final String ALIAS_ATTR_CODE = "attr_code";
	public static final String ALIAS_ATTR_NAME = "attr_name";
	public static final String ALIAS_STATE = "state";
	public static final String ALIAS_EFF_TIME = "eff_time";
	public static final String ALIAS_EXP_TIME = "exp_time";

	@Id
	@Column(name = "attr_id", unique = true, nullable = false)
	public Long attrId;

	/**
	 * A Long here, while ProdAttrRelat stores attr_type as an Integer, so copying between them
	 * needs an explicit conversion.
	 */
	@Column(name = "attr_type")
	public Long attrType;

	@Column(name = "attr_code")
	public String attrCode;

	@Column(name = "attr_name")
	public String attrName;

	/**
	 * State is text in this table, unlike the Long state of InstanceProduct.
	 */
	@Column(name = "state")
	public String state;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "eff_time")
	public Date effTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "exp_time")
	public Date expTime;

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

	public Long getAttrType() {
		return this.attrType;
	}

	/**
	 * 
	 * @param value
	 *            属性类型
	 */
	public void setAttrType(Long value) {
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

	public ProdAttr() {
	}

	/**
	 * No field here has an initializer, so both values of qryflag produce the same all-null object
	 * as the no-argument constructor.
	 */
	public ProdAttr(boolean qryflag) {
		if (qryflag) {
			this.attrId = null;
			this.attrType = null;
			this.attrCode = null;
			this.attrName = null;
			this.state = null;
			this.effTime = null;
			this.expTime = null;
		}
	}

	/**
	 * Takes values in field order. The attrId given here is the key used on persist, because none
	 * is generated.
	 */
	public ProdAttr(Long inAttrId, Long inAttrType, String inAttrCode,
			String inAttrName, String inState, Date inEffTime, Date inExpTime) {
		this.attrId = inAttrId;
		this.attrType = inAttrType;
		this.attrCode = inAttrCode;
		this.attrName = inAttrName;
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
