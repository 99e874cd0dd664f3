/*
 * Runs one order end to end against the "orderdb" persistence unit. It stores a product, creates a
 * two-line order for it, affirms the order, records a payment for the order's total fee, and
 * prints the order with its lines, attributes, instance products and payment.
 */
package com.ixnetro.order.example;

import com.ixnetro.order.entity.InstanceProduct;
import com.ixnetro.order.entity.Product;
import com.ixnetro.order.entity.SoPayInfo;
import com.ixnetro.order.entity.SoProdAttr;
import com.ixnetro.order.entity.SoProduct;
import com.ixnetro.order.entity.SoRecord;
import com.ixnetro.order.service.IOrderService;
import com.ixnetro.order.service.impl.OrderServiceImpl;
import com.ixnetro.order.vo.orderVO;

import java.util.Arrays;
import java.util.Collections;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

// 示例：创建订单、确认订单、保存支付信息
public class OrderExample {

	public static void main(String[] args) throws Exception {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("orderdb");
		IOrderService orderService = new OrderServiceImpl(emf);
		// The current time serves as both order id and party id, so repeated runs do not collide
		// on the order id.
		long soId = System.currentTimeMillis();
		long partyId = soId;

		// 产品目录由其他模块维护，示例自己保存所卖的产品
		Product product = new Product();
		product.prodName = "Cloud hosting";
		product.prodDesc = "2 cores, 4 GB";
		product.prodPrice = 3000L;
		// Committed in its own transaction so that product.prodId is set before the order lines
		// copy it.
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		em.persist(product);
		em.getTransaction().commit();
		em.close();

		SoProdAttr backup = new SoProdAttr();
		backup.attrName = "daily backup";
		backup.attrPrice = 500L;
		// Two units, each priced 3000 plus the 500 backup attribute, so the line's fee is 3500
		// times 2, less its discount.
		orderVO withBackup = line(partyId, product, 2L);
		withBackup.setSoProdAttr(Collections.singletonList(backup));
		orderService.createOrder(Arrays.asList(withBackup, line(partyId, product, 1L)),
				OrderServiceImpl.STATE_NEW, soId, 1, 1, 1, "example order", "normal");
		// Turns each of the two lines into an instance product and marks the order affirmed.
		orderService.affirmSoRecord(soId);

		SoPayInfo payInfo = new SoPayInfo();
		payInfo.orderId = soId;
		payInfo.payType = "alipay";
		// Reads the stored record back so the payment equals the fee createOrder summed over both
		// lines.
		payInfo.payValue = orderService.querySoRecordById(soId).totalFee;
		orderService.saveSoPayInfo(payInfo);

		SoRecord soRecord = orderService.querySoRecordById(soId);
		System.out.println("order " + soRecord.orderId + " (" + soRecord.orderName + "), party " + soRecord.partyId
				+ ", state " + soRecord.orderState + ", total fee " + soRecord.totalFee);
		for (SoProduct soProduct : orderService.querySoProductByOrderId(soId)) {
			System.out.println("  line " + soProduct.prodOrdId + ": " + soProduct.prodAmount + " x " + soProduct.prodName
					+ " at " + soProduct.prodPrice + ", total fee " + soProduct.totalFee);
		}
		for (SoProdAttr attr : orderService.querySoProdAttrByOrderId(soId)) {
			System.out.println("  attribute of line " + attr.prodOrdId + ": " + attr.attrName + " at " + attr.attrPrice);
		}
		for (InstanceProduct instanceProduct : orderService.queryInstanceProductByOrderId(soId)) {
			System.out.println("  instance product " + instanceProduct.prodInstanceId + ": " + instanceProduct.prodName
					+ " (" + instanceProduct.prodDesc + "), valid from " + instanceProduct.validTime);
		}
		SoPayInfo paid = orderService.querySoPayInfoByOrderId(soId);
		System.out.println("  payment " + paid.payId + ": " + paid.payValue + " by " + paid.payType + " on " + paid.payDate);
		emf.close();
	}

	/**
	 * Builds a line at the product's own price, with no attributes.
	 */
	private static orderVO line(long partyId, Product product, long amount) {
		SoProduct soProduct = new SoProduct();
		soProduct.partyId = partyId;
		soProduct.prodId = product.prodId;
		soProduct.prodName = product.prodName;
		soProduct.prodPrice = product.prodPrice;
		soProduct.prodAmount = amount;
		orderVO line = new orderVO();
		line.setSoProduct(soProduct);
		return line;
	}
}
