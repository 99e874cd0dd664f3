/*
 * Maps one row of the orderdb so_prod_attr table onto a JPA entity keyed by a database-generated
 * attr_ord_id. Each row records one attribute value together with the product and order ids it
 * belongs to, as plain columns rather than JPA relationships. attrValue, attrText, attrPrice and
 * priceExt start at "" or 0, while every other field starts null. The boolean constructor, given
 * true, nulls those four as well, and the full constructor sets all seventeen fields from its
 * arguments exactly as passed.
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
@Table(name = "so_prod_attr", catalog = "orderdb")
public class SoProdAttr implements Serializable {

	private static final long serialVersionUID = 1L;
	
    public static final String TABLE = "so_prod_attr";		// table name	

	/**
	 * Column names for the annotations below; editing one remaps its field to a different column.
	 */
	public static final String ALIAS_ATTR_ORD_ID = "attr_ord_id";
	public static final String ALIAS_PROD_ORD_ID = "prod_ord_id";
	public static final String ALIAS_ORDER_ID = "order_id";
	public static final String ALIAS_PARTY_ID = "party_id";
	public static final String ALIAS_PROD_ID = "prod_id";
	public static final String ALIAS_PROD_NAME = "prod_name";
	public static final String ALIAS_ATTR_ID = "attr_id";
	public static final String ALIAS_ATTR_TYPE = "attr_type";
	public static final String ALIAS_ATTR_NAME = "attr_name";
	public static final String ALIAS_ATTR_VALUE = "attr_value";
	public static final String ALIAS_ATTR_TEXT = "attr_text";
	public static final String ALIAS_ATTR_PRICE = "attr_price";
	public static final String ALIAS_PRICE_EXT = "price_ext";
	public static final String ALIAS_CREATE_DATE = "create_date";
	public static final String ALIAS_EFF_DATE = "eff_date";
	public static final String ALIAS_EXP_DATE = "exp_date";
	public static final String ALIAS_SEQ_BY = "seq_by";
	

	/**
	 * Field access applies as in the other entities, and attrOrdId stays null on a new instance
	 * until the insert assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name=ALIAS_ATTR_ORD_ID, unique = true, nullable = false)	
    public Long attrOrdId;
	/**
	 * prodOrdId, orderId, partyId and prodId are plain Long columns with no relationship
	 * annotation, so JPA loads no linked rows and checks no consistency between them; callers must
	 * keep them in step.
	 */
	@Column(name=ALIAS_PROD_ORD_ID)
	public Long prodOrdId;
	@Column(name=ALIAS_ORDER_ID)
	public Long orderId;
	@Column(name=ALIAS_PARTY_ID)
	public Long partyId;
	@Column(name=ALIAS_PROD_ID)
	public Long prodId;
	/**
	 * The product name is stored in its own column on this row, so a later change to a product's
	 * name is not reflected here unless this field is set again.
	 */
	@Column(name=ALIAS_PROD_NAME)
	public String prodName;
	@Column(name=ALIAS_ATTR_ID)
	public Long attrId;
	@Column(name=ALIAS_ATTR_TYPE)
	public String attrType;
	@Column(name=ALIAS_ATTR_NAME)
	public String attrName;
	/**
	 * Starts as "" rather than null, as does attrText, so rows saved from the no-argument
	 * constructor store empty strings instead of NULL.
	 */
	@Column(name=ALIAS_ATTR_VALUE)
	public String attrValue = "";
	@Column(name=ALIAS_ATTR_TEXT)
	public String attrText = "";
	/**
	 * attrPrice and priceExt start at 0L, so a row saved without setting them stores 0 rather than
	 * NULL.
	 */
	@Column(name=ALIAS_ATTR_PRICE)
	public Long attrPrice = 0L;
	@Column(name=ALIAS_PRICE_EXT)
	public Long priceExt = 0L;
	/**
	 * TIMESTAMP keeps the time of day in this date and in effDate and expDate below.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name=ALIAS_CREATE_DATE)
	public Date createDate;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name=ALIAS_EFF_DATE)
	public Date effDate;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name=ALIAS_EXP_DATE)
	public Date expDate;
	@Column(name=ALIAS_SEQ_BY)
	public Long seqBy;
	
	
    public Long getAttrOrdId() {
		return attrOrdId;
	}

	public void setAttrOrdId(Long attrOrdId) {
		this.attrOrdId = attrOrdId;
	}
	
    public Long getProdOrdId() {
		return prodOrdId;
	}

	public void setProdOrdId(Long prodOrdId) {
		this.prodOrdId = prodOrdId;
	}
	
    public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	
    public Long getPartyId() {
		return partyId;
	}

	public void setPartyId(Long partyId) {
		this.partyId = partyId;
	}
	
    public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}
	
    public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
	
    public Long getAttrId() {
		return attrId;
	}

	public void setAttrId(Long attrId) {
		this.attrId = attrId;
	}
	
    public String getAttrType() {
		return attrType;
	}

	public void setAttrType(String attrType) {
		this.attrType = attrType;
	}
	
    public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}
	
    public String getAttrValue() {
		return attrValue;
	}

	public void setAttrValue(String attrValue) {
		this.attrValue = attrValue;
	}
	
    public String getAttrText() {
		return attrText;
	}

	public void setAttrText(String attrText) {
		this.attrText = attrText;
	}
	
    public Long getAttrPrice() {
		return attrPrice;
	}

	/**
	 * Stores the value as given, null included, with no check that it is non-negative.
	 */
	public void setAttrPrice(Long attrPrice) {
		this.attrPrice = attrPrice;
	}
	
    public Long getPriceExt() {
		return priceExt;
	}

	public void setPriceExt(Long priceExt) {
		this.priceExt = priceExt;
	}
	
    public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	
    public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}
	
    public Date getExpDate() {
		return expDate;
	}

	public void setExpDate(Date expDate) {
		this.expDate = expDate;
	}
	
    public Long getSeqBy() {
		return seqBy;
	}

	public void setSeqBy(Long seqBy) {
		this.seqBy = seqBy;
	}
	



    /**
     * JPA uses this constructor for loaded rows; it keeps the "" and 0L defaults, so for example
     * attrPrice reads 0 while seqBy reads null.
     */
    public SoProdAttr() {
    }

    /** Instantiates a new SoProdAttr.
     * If qryflag equals TRUE then all properties should be initialed to null, that table query criteria 
     * will be constrainted by the properties of SoProdAttr which are not NULL.
     * @param qryflag the qryflag 
     */
    public SoProdAttr(boolean qryflag) {
        // With true, attrValue, attrText, attrPrice and priceExt become null too; the other
        // thirteen fields are already null from their declarations.
        if (qryflag) {
        	this.attrOrdId = null;
        	this.prodOrdId = null;
        	this.orderId = null;
        	this.partyId = null;
        	this.prodId = null;
        	this.prodName = null;
        	this.attrId = null;
        	this.attrType = null;
        	this.attrName = null;
        	this.attrValue = null;
        	this.attrText = null;
        	this.attrPrice = null;
        	this.priceExt = null;
        	this.createDate = null;
        	this.effDate = null;
        	this.expDate = null;
        	this.seqBy = null;
        }
    }

    /**
     * Each argument overwrites its field, so passing null for inAttrPrice leaves attrPrice null
     * rather than 0. The parameter list mixes many adjacent Long and String values, so a swapped
     * pair still compiles and stores values in the wrong columns.
     */
    public SoProdAttr(Long inAttrOrdId, Long inProdOrdId, Long inOrderId, Long inPartyId, Long inProdId, String inProdName, Long inAttrId, String inAttrType, String inAttrName, String inAttrValue, String inAttrText,Long inAttrPrice,Long inPriceExt,Date inCreateDate,Date inEffDate,Date inExpDate,Long inSeqBy) {
        attrOrdId = inAttrOrdId;
        prodOrdId = inProdOrdId;
        orderId = inOrderId;
        partyId = inPartyId;
        prodId = inProdId;
        prodName = inProdName;
        attrId = inAttrId;
        attrType = inAttrType;
        attrName = inAttrName;
        attrValue = inAttrValue;
        attrText = inAttrText;
        attrPrice = inAttrPrice;
        priceExt = inPriceExt;
        createDate = inCreateDate;
        effDate = inEffDate;
        expDate = inExpDate;
        seqBy = inSeqBy;
    }




    public static class Builder extends TableBean.Builder {
        public Builder() {
            super("orderdb.so_prod_attr");
        }
    }

}
