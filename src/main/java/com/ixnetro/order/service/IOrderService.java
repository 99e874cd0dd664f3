/*
 * Declares the order service: lookups of products, orders (SoRecord), their order products,
 * attributes and payment info, and of instance products by record or party, plus operations that
 * create, confirm and issue free orders and turn an order product into an instance product. Order,
 * record, party and product ids are primitive long, so none of them can be passed as null.
 */
package com.ixnetro.order.service;

import com.ixnetro.common.vo.PageFilter;
import com.ixnetro.order.entity.InstanceProduct;
import com.ixnetro.order.entity.Product;
import com.ixnetro.order.entity.SoPayInfo;
import com.ixnetro.order.entity.SoProdAttr;
import com.ixnetro.order.entity.SoProduct;
import com.ixnetro.order.entity.SoRecord;
import com.ixnetro.order.vo.orderVO;

import java.util.List;

/**
 * Every method declares throws Exception, so callers must catch or rethrow a checked exception.
 * querySoRecords and countSoRecord take the same SoRecord as a filter, so one criteria object can
 * serve both a paged list and its total.
 */
public interface IOrderService {
	
	//根据产品Id获取产品
	Product queryProductById(long productId) throws Exception;
	
	//根据订单ID获得订单产品
	List<SoProduct> querySoProductByOrderId(long soId) throws Exception;
	
	//根据记录ID获得已办产品
	List<InstanceProduct> queryInstanceProductByOrderId(long soRecordId) throws Exception;
	
	//根据参与方ID获取已办产品
	List<InstanceProduct> queryInstanceProductByPartyId(long partyId) throws Exception;
	
	//根据订单ID获得订单属性
	List<SoProdAttr> querySoProdAttrByOrderId(long soId) throws Exception;
	
	//根据ID获得订单
	SoRecord querySoRecordById(long soRecordId) throws Exception;
	
	//根据partyID获取订单列表
	List<SoRecord> querySoRecordByPartyId(long partyId) throws Exception;
	
	//创建一个新的订单
	SoRecord createOrder(List<orderVO> orderLines,String state,long soId,long operateStaff,long operateShop,long operateRole,String comment,String orderType)throws Exception;
	
	//根据条件获得订单列表
	List<SoRecord> querySoRecords(SoRecord soRecord,PageFilter page)throws Exception;
	//查询订单总数
	Long countSoRecord(SoRecord soRecord)throws Exception;
	//保存订单支付相关信息
	SoPayInfo saveSoPayInfo(SoPayInfo soPayInfo)throws Exception;
	//订单确认
	void affirmSoRecord(long soRecordId) throws Exception;
	//生成已办产品
	void soProductTransInstance(InstanceProduct instanceProduct)  throws Exception;
	//根据订单ID查询服务支付信息
	SoPayInfo querySoPayInfoByOrderId(long soId) throws Exception;
	//生成免费订单
	void freeOrder(long partyId,int saleChannNo,int loginId)  throws Exception;
	//校验该已办产品是否可以被同类型的产品关联
	public void checkInstanceProductRule(long partyId,long productId,long insProdId) throws Exception ;
	//获取当前被关联的已办产品
	public InstanceProduct getUpperCycleInsPro(long insProdId) throws Exception;
	//获取指定订单中最近的到期时间
	public List<InstanceProduct> getOrderExpDay(long soId) throws Exception;
}
