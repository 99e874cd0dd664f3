/*
 * Maps one row of the orderdb.so_product table to a JPA entity with public fields and plain
 * getters and setters, so callers can use either. The ALIAS constants repeat the column names from
 * the @Column annotations, so other code can name columns without writing string literals. Three
 * constructors set the starting state. The no-argument one keeps the zero defaults on agentFee and
 * discountPrice. The boolean one can set every field to null, and the long one assigns every
 * column at once. The nested Builder passes the catalog-qualified table name to TableBean.Builder.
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
@Table(name = "so_product", catalog = "orderdb")
public class SoProduct implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String TABLE = "so_product";
	
	public static final String ALIAS_PROD_ORD_ID = "prod_ord_id";
	public static final String ALIAS_UID = "uid";
	public static final String ALIAS_ORDER_ID = "order_id";
	public static final String ALIAS_PARTY_ID = "party_id";
	public static final String ALIAS_STATE = "state";
	public static final String ALIAS_PROD_ID = "prod_id";
	public static final String ALIAS_CATALOG_ID = "catalog_id";
	public static final String ALIAS_PROD_NAME = "prod_name";
	public static final String ALIAS_PROD_AMOUNT = "prod_amount";
	public static final String ALIAS_PROD_PRICE = "prod_price";
	public static final String ALIAS_MONEY_TYPE = "money_type";
	public static final String ALIAS_TOTAL_FEE = "total_fee";
	public static final String ALIAS_SPLIT_RATE = "split_rate";
	public static final String ALIAS_AGENT_FEE = "agent_fee";
	public static final String ALIAS_CREATE_TIME = "create_time";
	public static final String ALIAS_VALID_TIME = "valid_time";
	public static final String ALIAS_EXPIRE_TIME = "expire_time";
	public static final String ALIAS_DISCOUNT_PRICE = "discount_price";
	public static final String ALIAS_DISCOUNT_REASON = "discount_reason";
	

	// Fields    

    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name = "prod_ord_id", unique = true, nullable = false)
    public Long prodOrdId;

    @Column(name = "uid")
    public Long uid;

    @Column(name = "order_id")
    public Long orderId;

    @Column(name = "party_id")
    public Long partyId;

    @Column(name = "state")
    public String state;

    @Column(name = "prod_id")
    public Long prodId;

    @Column(name = "catalog_id")
    public Long catalogId;

    @Column(name = "prod_name")
    public String prodName;

    @Column(name = "prod_amount")
    public Long prodAmount;

    @Column(name = "prod_price")
    public Long prodPrice;

    @Column(name = "money_type")
    public Long moneyType;

    @Column(name = "total_fee")
    public Long totalFee;

    @Column(name = "split_rate")
    public String splitRate;

    /**
     * Starts at 0, so a row built with the no-argument constructor stores 0 rather than NULL in
     * agent_fee unless a setter or constructor replaces it.
     */
    @Column(name = "agent_fee")
    public Long agentFee = 0L;

    /**
     * TIMESTAMP keeps both the date and the time of day; TemporalType.DATE would drop the time
     * part on the way to the database.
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

    /**
     * Same zero default as agentFee, so a row saved without a discount stores 0 in discount_price.
     */
    @Column(name = "discount_price")
    public Long discountPrice = 0L;

    @Column(name = "discount_reason")
    public String discountReason;
    
    public  Long getProdOrdId(){
    	 return prodOrdId;
    }
    public void setProdOrdId(Long value){
    	 this.prodOrdId = value;
    }

    public  Long getUid(){
    	 return uid;
    }
    public void setUid(Long value){
    	 this.uid = value;
    }

    public  Long getOrderId(){
    	 return orderId;
    }
    public void setOrderId(Long value){
    	 this.orderId = value;
    }

    public  Long getPartyId(){
    	 return partyId;
    }
    public void setPartyId(Long value){
    	 this.partyId = value;
    }

    public  String getState(){
    	 return state;
    }
    public void setState(String value){
    	 this.state = value;
    }

    public  Long getProdId(){
    	 return prodId;
    }
    public void setProdId(Long value){
    	 this.prodId = value;
    }

    public  Long getCatalogId(){
    	 return catalogId;
    }
    public void setCatalogId(Long value){
    	 this.catalogId = value;
    }

    public  String getProdName(){
    	 return prodName;
    }
    public void setProdName(String value){
    	 this.prodName = value;
    }

    public  Long getProdAmount(){
    	 return prodAmount;
    }
    public void setProdAmount(Long value){
    	 this.prodAmount = value;
    }

    public  Long getProdPrice(){
    	 return prodPrice;
    }
    public void setProdPrice(Long value){
    	 this.prodPrice = value;
    }

    public  Long getMoneyType(){
    	 return moneyType;
    }
    public void setMoneyType(Long value){
    	 this.moneyType = value;
    }

    public  Long getTotalFee(){
    	 return totalFee;
    }
    public void setTotalFee(Long value){
    	 this.totalFee = value;
    }

    public  String getSplitRate(){
    	 return splitRate;
    }
    public void setSplitRate(String value){
    	 this.splitRate = value;
    }

    public  Long getAgentFee(){
    	 return agentFee;
    }
    public void setAgentFee(Long value){
    	 this.agentFee = value;
    }

    public  Date getCreateTime(){
    	 return createTime;
    }
    public void setCreateTime(Date value){
    	 this.createTime = value;
    }

    public  Date getValidTime(){
    	 return validTime;
    }
    public void setValidTime(Date value){
    	 this.validTime = value;
    }

    public  Date getExpireTime(){
    	 return expireTime;
    }
    public void setExpireTime(Date value){
    	 this.expireTime = value;
    }

    public  Long getDiscountPrice(){
    	 return discountPrice;
    }
    public void setDiscountPrice(Long value){
    	 this.discountPrice = value;
    }

    public  String getDiscountReason(){
    	 return discountReason;
    }
    public void setDiscountReason(String value){
    	 this.discountReason = value;
    }
   

    // Constructors
    public SoProduct() {
    }
    /**
     * With true, every field becomes null, including agentFee and discountPrice, which otherwise
     * start at 0. For example, new SoProduct(true).getAgentFee() returns null while new
     * SoProduct(false).getAgentFee() returns 0. With false the result is the same as the
     * no-argument constructor. A true instance therefore carries no value in any column that the
     * caller did not set afterwards.
     */
    public SoProduct(boolean qryflag) {
        if(qryflag){
           this.prodOrdId = null;
           this.uid = null;
           this.orderId = null;
           this.partyId = null;
           this.state = null;
           this.prodId = null;
           this.catalogId = null;
           this.prodName = null;
           this.prodAmount = null;
           this.prodPrice = null;
           this.moneyType = null;
           this.totalFee = null;
           this.splitRate = null;
           this.agentFee = null;
           this.createTime = null;
           this.validTime = null;
           this.expireTime = null;
           this.discountPrice = null;
           this.discountReason = null;
        }      
    }
    
       
	/**
	 * Assigns every column in declaration order, including the identity key prodOrdId. The
	 * assignments run after the field initializers, so passing null for inAgentFee or
	 * inDiscountPrice stores null rather than the 0 default.
	 */
	public SoProduct(Long  inProdOrdId,
			Long  inUid,
			Long  inOrderId,
			Long  inPartyId,
			String inState,
			Long  inProdId,
			Long  inCatalogId,
			String inProdName,
			Long  inProdAmount,
			Long  inProdPrice,
			Long  inMoneyType,
			Long  inTotalFee,
			String inSplitRate,
			Long  inAgentFee,
			Date inCreateTime,
			Date inValidTime,
			Date inExpireTime,
			Long  inDiscountPrice,
			String inDiscountReason) {
				this.prodOrdId=inProdOrdId;
				this.uid=inUid;
				this.orderId=inOrderId;
				this.partyId=inPartyId;
				this.state=inState;
				this.prodId=inProdId;
				this.catalogId=inCatalogId;
				this.prodName=inProdName;
				this.prodAmount=inProdAmount;
				this.prodPrice=inProdPrice;
				this.moneyType=inMoneyType;
				this.totalFee=inTotalFee;
				this.splitRate=inSplitRate;
				this.agentFee=inAgentFee;
				this.createTime=inCreateTime;
				this.validTime=inValidTime;
				this.expireTime=inExpireTime;
				this.discountPrice=inDiscountPrice;
				this.discountReason=inDiscountReason;
	}

	public static class Builder extends TableBean.Builder
	{
		public Builder() {
			super("orderdb" +"." + TABLE) ;
		}

	}


} // endof SoProduct
