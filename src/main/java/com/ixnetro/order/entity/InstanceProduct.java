/*
 * Maps one row of the orderdb.instance_product table onto a JPA entity whose public fields carry
 * the column mappings. Callers can read and write either the fields or the matching getters and
 * setters, since each accessor only returns or assigns its field. The ALIAS_ constants repeat each
 * column name as a string. The nested Builder hands the catalog-qualified table name to
 * TableBean.Builder. An instance is filled field by field, through the all-argument constructor,
 * or starts empty through either the no-argument or the boolean constructor.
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
@Table(name = "instance_product", catalog = "orderdb")
public class InstanceProduct implements Serializable {

	/**
	 * Kept at 1, so Java serialization accepts streams written by any build that used the same
	 * value; changing a field's name or type changes what those streams can restore.
	 */
	private static final long serialVersionUID = 1L;

	public static final String TABLE = "instance_product";
	public static final String ALIAS_PROD_INSTANCE_ID = "prod_instance_id";
	public static final String ALIAS_ORDER_ID = "order_id";
	public static final String ALIAS_PARTY_ID = "party_id";
	public static final String ALIAS_STATE = "state";
	public static final String ALIAS_PROD_ID = "prod_id";
	public static final String ALIAS_PROD_NAME = "prod_name";
	public static final String ALIAS_PROD_PRICE = "prod_price";
	public static final String ALIAS_PROD_DESC = "prod_desc";
	public static final String ALIAS_TOTAL_FEE = "total_fee";
	public static final String ALIAS_PRODUCT_USER = "product_user";
	public static final String ALIAS_PRODUCT_PEROID = "product_peroid";
	public static final String ALIAS_CREATE_TIME = "create_time";
	public static final String ALIAS_VALID_TIME = "valid_time";
	public static final String ALIAS_EXPIRE_TIME = "expire_time";

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "prod_instance_id", unique = true, nullable = false)
	public Long prodInstanceId;

	@Column(name = "order_id")
	public Long orderId;

	@Column(name = "party_id")
	public Long partyId;

	/**
	 * A Long here, while the attribute tables in this package keep state as a String, so state
	 * values cannot be compared across them without conversion.
	 */
	@Column(name = "state")
	public Long state;

	@Column(name = "prod_id")
	public Long prodId;

	@Column(name = "prod_name")
	public String prodName;

	/**
	 * Prices and fees are whole Long values; this class applies no scale or unit to them.
	 */
	@Column(name = "prod_price")
	public Long prodPrice;

	@Column(name = "prod_desc")
	public String prodDesc;

	@Column(name = "total_fee")
	public Long totalFee;

	@Column(name = "product_user")
	public String productUser;

	/**
	 * Plain text, not a number or a Date, so nothing in this class relates it to validTime or
	 * expireTime.
	 */
	@Column(name = "product_peroid")
	public String productPeroid;

	/**
	 * TIMESTAMP stores both the date and the time of day of each Date written and read.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time")
	public Date createTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "valid_time")
	public Date validTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "expire_time")
	public Date expireTime;

	public Long getProdInstanceId() {
		return this.prodInstanceId;
	}

	/**
	 * 
	 * @param value
	 *            产品实例ID
	 */
	public void setProdInstanceId(Long value) {
		// Setters here assign without checks, so null or any value is stored exactly as given.
		this.prodInstanceId = value;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	/**
	 * 
	 * @param value
	 *            订单ID
	 */
	public void setOrderId(Long value) {
		this.orderId = value;
	}

	public Long getPartyId() {
		return this.partyId;
	}

	/**
	 * 
	 * @param value
	 *            客户ID
	 */
	public void setPartyId(Long value) {
		this.partyId = value;
	}

	public Long getState() {
		return this.state;
	}

	/**
	 * 
	 * @param state
	 *            状态
	 */
	public void setState(Long state) {
		this.state = state;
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

	public String getProdName() {
		return this.prodName;
	}

	/**
	 * 
	 * @param value
	 *            产品名称
	 */
	public void setProdName(String value) {
		this.prodName = value;
	}

	public Long getProdPrice() {
		return this.prodPrice;
	}

	/**
	 * 
	 * @param value
	 *            产品价格
	 */
	public void setProdPrice(Long value) {
		this.prodPrice = value;
	}

	public String getProdDesc() {
		return this.prodDesc;
	}

	/**
	 * 
	 * @param value
	 *            产品描述
	 */
	public void setProdDesc(String value) {
		this.prodDesc = value;
	}

	public Long getTotalFee() {
		return this.totalFee;
	}

	/**
	 * 
	 * @param value
	 *            总费用
	 */
	public void setTotalFee(Long value) {
		this.totalFee = value;
	}

	public String getProductUser() {
		return this.productUser;
	}

	/**
	 * 
	 * @param value
	 *            产品使用人
	 */
	public void setProductUser(String value) {
		this.productUser = value;
	}

	public String getProductPeroid() {
		return this.productPeroid;
	}

	/**
	 * 
	 * @param value
	 *            租期时间
	 */
	public void setProductPeroid(String value) {
		this.productPeroid = value;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	/**
	 * 
	 * @param value
	 *            订购时间
	 */
	public void setCreateTime(Date value) {
		this.createTime = value;
	}

	public Date getValidTime() {
		return this.validTime;
	}

	/**
	 * 
	 * @param value
	 *            生效时间
	 */
	public void setValidTime(Date value) {
		this.validTime = value;
	}

	public Date getExpireTime() {
		return this.expireTime;
	}

	/**
	 * 
	 * @param value
	 *            失效时间
	 */
	public void setExpireTime(Date value) {
		this.expireTime = value;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public InstanceProduct() {
	}

	/**
	 * No field in this class has an initializer, so every field already starts null. Passing true
	 * or false therefore gives the same state as the no-argument constructor.
	 */
	public InstanceProduct(boolean qryflag) {
		if (qryflag) {
			this.prodInstanceId = null;
			this.orderId = null;
			this.partyId = null;
			this.state = null;
			this.prodId = null;
			this.prodName = null;
			this.prodPrice = null;
			this.prodDesc = null;
			this.totalFee = null;
			this.productUser = null;
			this.productPeroid = null;
			this.createTime = null;
			this.validTime = null;
			this.expireTime = null;
		}
	}

	/**
	 * Arguments follow the order in which the fields are declared, and each one is stored as
	 * given, including null. Several neighbours share the type Long, so swapping two of them, such
	 * as orderId and partyId, still compiles.
	 */
	public InstanceProduct(Long inProdInstanceId, Long inOrderId, Long inPartyId,
			Long inState, Long inProdId, String inProdName, Long inProdPrice,
			String inProdDesc, Long inTotalFee, String inProductUser,
			String inProductPeroid, Date inCreateTime, Date inValidTime,
			Date inExpireTime) {
		this.prodInstanceId = inProdInstanceId;
		this.orderId = inOrderId;
		this.partyId = inPartyId;
		this.state = inState;
		this.prodId = inProdId;
		this.prodName = inProdName;
		this.prodPrice = inProdPrice;
		this.prodDesc = inProdDesc;
		this.totalFee = inTotalFee;
		this.productUser = inProductUser;
		this.productPeroid = inProductPeroid;
		this.createTime = inCreateTime;
		this.validTime = inValidTime;
		this.expireTime = inExpireTime;
	}

	/**
	 * Passes "orderdb.instance_product" to the TableBean.Builder constructor; what is done with
	 * that name is defined in the superclass.
	 */
	public static class Builder extends TableBean.Builder {

		public Builder() {
			super("orderdb." + TABLE);
		}

	}

}
