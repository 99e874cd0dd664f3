/*
 * Maps one row of orderdb.so_record to a JPA entity keyed by orderId, with public fields mirrored
 * by getters and setters. Unlike SoProduct, orderId has no @GeneratedValue, so the caller must
 * assign it before the row is persisted. Most fee and id fields start at 0 and orderMsg starts as
 * an empty string, so a record built with the no-argument constructor stores zeros rather than
 * NULLs. The boolean constructor can null every field, the long constructor assigns all sixteen
 * columns, and the nested Builder gives TableBean.Builder the catalog-qualified table name.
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
@Table(name = "so_record", catalog = "orderdb")
public class SoRecord implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written under
	 * the old value.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String TABLE = "so_record";
	
	public static final String ALIAS_ORDER_ID = "order_id";
	public static final String ALIAS_PARTY_ID = "party_id";
	public static final String ALIAS_ORDER_TYPE = "order_type";
	public static final String ALIAS_ORDER_STATE = "order_state";
	public static final String ALIAS_ORDER_NAME = "order_name";
	public static final String ALIAS_TOTAL_FEE = "total_fee";
	public static final String ALIAS_REAL_FEE = "real_fee";
	public static final String ALIAS_REAL_GOLD = "real_gold";
	public static final String ALIAS_REAL_CASH = "real_cash";
	public static final String ALIAS_AGENT_FEE = "agent_fee";
	public static final String ALIAS_BUYER = "buyer";
	public static final String ALIAS_AGENT_ID = "agent_id";
	public static final String ALIAS_AGENT_UID = "agent_uid";
	public static final String ALIAS_ORDER_TIME = "order_time";
	public static final String ALIAS_UPDATE_TIME = "update_time";
	public static final String ALIAS_ORDER_MSG = "order_msg";

	// Fields    

	@Id

    @Column(name = "order_id")
    public Long orderId;

    @Column(name = "party_id")
    public Long partyId;

    @Column(name = "order_type")
    public String orderType;

    @Column(name = "order_state")
    public String orderState;

    @Column(name = "order_name")
    public String orderName;

    /**
     * Zero default, shared by realFee, realGold, realCash and agentFee below, so amounts that are
     * never set are stored as 0 rather than NULL.
     */
    @Column(name = "total_fee")
    public Long totalFee = 0L;

    @Column(name = "real_fee")
    public Long realFee = 0L;

    @Column(name = "real_gold")
    public Long realGold = 0L;

    @Column(name = "real_cash")
    public Long realCash = 0L;

    @Column(name = "agent_fee")
    public Long agentFee = 0L;

    /**
     * buyer, agentId and agentUid also start at 0, so a record whose party fields are never set
     * stores 0 in those columns.
     */
    @Column(name = "buyer")
    public Long buyer = 0L;

    @Column(name = "agent_id")
    public Long agentId = 0L;

    @Column(name = "agent_uid")
    public Long agentUid = 0L;

    /**
     * TIMESTAMP keeps the time of day as well as the date for both orderTime and updateTime.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "order_time")
    public Date orderTime;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date updateTime;

    /**
     * Empty-string default keeps order_msg non-null for records that never set a message.
     */
    @Column(name = "order_msg")
    public String orderMsg = "";
    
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

    public  String getOrderType(){
    	 return orderType;
    }
    public void setOrderType(String value){
    	 this.orderType = value;
    }

    public  String getOrderState(){
    	 return orderState;
    }
    public void setOrderState(String value){
    	 this.orderState = value;
    }

    public  String getOrderName(){
    	 return orderName;
    }
    public void setOrderName(String value){
    	 this.orderName = value;
    }

    public  Long getTotalFee(){
    	 return totalFee;
    }
    public void setTotalFee(Long value){
    	 this.totalFee = value;
    }

    public  Long getRealFee(){
    	 return realFee;
    }
    public void setRealFee(Long value){
    	 this.realFee = value;
    }

    public  Long getRealGold(){
    	 return realGold;
    }
    public void setRealGold(Long value){
    	 this.realGold = value;
    }

    public  Long getRealCash(){
    	 return realCash;
    }
    public void setRealCash(Long value){
    	 this.realCash = value;
    }

    public  Long getAgentFee(){
    	 return agentFee;
    }
    public void setAgentFee(Long value){
    	 this.agentFee = value;
    }

    public  Long getBuyer(){
    	 return buyer;
    }
    public void setBuyer(Long value){
    	 this.buyer = value;
    }

    public  Long getAgentId(){
    	 return agentId;
    }
    public void setAgentId(Long value){
    	 this.agentId = value;
    }

    public  Long getAgentUid(){
    	 return agentUid;
    }
    public void setAgentUid(Long value){
    	 this.agentUid = value;
    }

    public  Date getOrderTime(){
    	 return orderTime;
    }
    public void setOrderTime(Date value){
    	 this.orderTime = value;
    }

    public  Date getUpdateTime(){
    	 return updateTime;
    }
    public void setUpdateTime(Date value){
    	 this.updateTime = value;
    }

    public  String getOrderMsg(){
    	 return orderMsg;
    }
    public void setOrderMsg(String value){
    	 this.orderMsg = value;
    }
   

    // Constructors
    public SoRecord() {
    }
    /**
     * With true, every field becomes null, replacing the 0 and empty-string defaults. For example,
     * new SoRecord(true).getTotalFee() returns null while new SoRecord().getTotalFee() returns 0.
     * With false the result is the same as the no-argument constructor.
     */
    public SoRecord(boolean qryflag) {
        if(qryflag){
           this.orderId = null;
           this.partyId = null;
           this.orderType = null;
           this.orderState = null;
           this.orderName = null;
           this.totalFee = null;
           this.realFee = null;
           this.realGold = null;
           this.realCash = null;
           this.agentFee = null;
           this.buyer = null;
           this.agentId = null;
           this.agentUid = null;
           this.orderTime = null;
           this.updateTime = null;
           this.orderMsg = null;
        }      
    }
    
       
	/**
	 * Sets all sixteen columns, including the key orderId, which must come from the caller because
	 * it is not generated. Null arguments replace the 0 and empty-string defaults because these
	 * assignments run after the field initializers.
	 */
	public SoRecord(Long  inOrderId,
			Long  inPartyId,
			String inOrderType,
			String inOrderState,
			String inOrderName,
			Long  inTotalFee,
			Long  inRealFee,
			Long  inRealGold,
			Long  inRealCash,
			Long  inAgentFee,
			Long  inBuyer,
			Long  inAgentId,
			Long  inAgentUid,
			Date inOrderTime,
			Date inUpdateTime,
			String inOrderMsg) {
				this.orderId=inOrderId;
				this.partyId=inPartyId;
				this.orderType=inOrderType;
				this.orderState=inOrderState;
				this.orderName=inOrderName;
				this.totalFee=inTotalFee;
				this.realFee=inRealFee;
				this.realGold=inRealGold;
				this.realCash=inRealCash;
				this.agentFee=inAgentFee;
				this.buyer=inBuyer;
				this.agentId=inAgentId;
				this.agentUid=inAgentUid;
				this.orderTime=inOrderTime;
				this.updateTime=inUpdateTime;
				this.orderMsg=inOrderMsg;
	}

	public static class Builder extends TableBean.Builder
	{
		public Builder() {
			super("orderdb" +"." + TABLE) ;
		}

	}


} // endof SoRecord
