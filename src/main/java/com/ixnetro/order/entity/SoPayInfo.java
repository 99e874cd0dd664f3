/*
 * Maps one row of the orderdb so_pay_info table onto a JPA entity, with columns named by the
 * ALIAS_ constants and an id the database generates. Unlike the id fields, payType, payOrg,
 * payValue, payCity and payInfo start at empty or zero values; the boolean constructor, given
 * true, clears them to null, and the full constructor overwrites every field, nulls included.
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
@Table(name = "so_pay_info", catalog = "orderdb")
public class SoPayInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
    public static final String TABLE = "so_pay_info";		// table name	

	public static final String ALIAS_PAY_ID = "pay_id";
	public static final String ALIAS_ORDER_ID = "order_id";
	public static final String ALIAS_PAY_TYPE = "pay_type";
	public static final String ALIAS_PAY_ORG = "pay_org";
	public static final String ALIAS_PAY_VALUE = "pay_value";
	public static final String ALIAS_PAY_CITY = "pay_city";
	public static final String ALIAS_PAY_DATE = "pay_date";
	public static final String ALIAS_PAY_INFO = "pay_info";
	

	/**
	 * Field access applies here as well, and pay_id stays null on a new instance until the insert
	 * assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name=ALIAS_PAY_ID, unique = true, nullable = false)	
    public Long payId;
	/**
	 * A plain Long column with no relationship annotation, so JPA performs no join or cascade, and
	 * the caller must set the matching order id itself.
	 */
	@Column(name=ALIAS_ORDER_ID)
	public Long orderId;
	@Column(name=ALIAS_PAY_TYPE)
	public String payType = "";
	@Column(name=ALIAS_PAY_ORG)
	public Integer payOrg = 0;
	@Column(name=ALIAS_PAY_VALUE)
	public Long payValue = 0L;
	@Column(name=ALIAS_PAY_CITY)
	public String payCity = "";
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name=ALIAS_PAY_DATE)
	public Date payDate;
	@Column(name=ALIAS_PAY_INFO)
	public String payInfo = "";
	
	
    public Long getPayId() {
		return payId;
	}

	public void setPayId(Long payId) {
		this.payId = payId;
	}
	
    public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	
    public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}
	
    public Integer getPayOrg() {
		return payOrg;
	}

	public void setPayOrg(Integer payOrg) {
		this.payOrg = payOrg;
	}
	
    public Long getPayValue() {
		return payValue;
	}

	public void setPayValue(Long payValue) {
		this.payValue = payValue;
	}
	
    public String getPayCity() {
		return payCity;
	}

	public void setPayCity(String payCity) {
		this.payCity = payCity;
	}
	
    public Date getPayDate() {
		return payDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}
	
    public String getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}
	



    /**
     * Keeps the empty-string and zero defaults, so for example payValue reads 0 and payDate reads
     * null.
     */
    public SoPayInfo() {
    }

    /** Instantiates a new SoPayInfo.
     * If qryflag equals TRUE then all properties should be initialed to null, that table query criteria 
     * will be constrainted by the properties of SoPayInfo which are not NULL.
     * @param qryflag the qryflag 
     */
    public SoPayInfo(boolean qryflag) {
        // With true, the five defaulted fields become null as well; payId, orderId and payDate are
        // null already.
        if (qryflag) {
        	this.payId = null;
        	this.orderId = null;
        	this.payType = null;
        	this.payOrg = null;
        	this.payValue = null;
        	this.payCity = null;
        	this.payDate = null;
        	this.payInfo = null;
        }
    }

    /**
     * Passing null for any argument replaces that field's default, so inPayValue null leaves
     * payValue null rather than 0.
     */
    public SoPayInfo(Long inPayId, Long inOrderId, String inPayType, Integer inPayOrg, Long inPayValue,String inPayCity,Date inPayDate,String inPayInfo) {
        payId = inPayId;
        orderId = inOrderId;
        payType = inPayType;
        payOrg = inPayOrg;
        payValue = inPayValue;
        payCity = inPayCity;
        payDate = inPayDate;
        payInfo = inPayInfo;
    }




    public static class Builder extends TableBean.Builder {
        public Builder() {
            super("orderdb.so_pay_info");
        }
    }

}
