package com.ixnetro.order.service.impl;

import com.ixnetro.common.vo.PageFilter;
import com.ixnetro.order.entity.InstanceProduct;
import com.ixnetro.order.entity.Product;
import com.ixnetro.order.entity.SoPayInfo;
import com.ixnetro.order.entity.SoProdAttr;
import com.ixnetro.order.entity.SoProduct;
import com.ixnetro.order.entity.SoRecord;
import com.ixnetro.order.service.IOrderService;
import com.ixnetro.order.vo.orderVO;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;

public class OrderServiceImpl implements IOrderService {

	private final EntityManagerFactory emf;

	public OrderServiceImpl(EntityManagerFactory emf) {
		this.emf = emf;
	}

	// 一次事务中的工作
	private interface Work<T> {
		T run(EntityManager em) throws Exception;
	}

	// 每次调用一个事务，出错时回滚
	private <T> T transaction(Work<T> work) throws Exception {
		EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			T result = work.run(em);
			em.getTransaction().commit();
			return result;
		} catch (PersistenceException e) {
			Throwable cause = e;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			throw new Exception(cause.getMessage(), e);
		} finally {
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}

	private <T> List<T> list(String jpql, Class<T> type, Object... params) throws Exception {
		return transaction(em -> {
			TypedQuery<T> query = em.createQuery(jpql, type);
			for (int i = 0; i < params.length; i++) {
				query.setParameter(i + 1, params[i]);
			}
			return query.getResultList();
		});
	}

	public Product queryProductById(long productId) throws Exception {
		return transaction(em -> em.find(Product.class, productId));
	}

	public List<SoProduct> querySoProductByOrderId(long soId) throws Exception {
		return list("from SoProduct p where p.orderId = ?1 order by p.prodOrdId", SoProduct.class, soId);
	}

	public List<InstanceProduct> queryInstanceProductByOrderId(long soRecordId) throws Exception {
		throw new UnsupportedOperationException("queryInstanceProductByOrderId");
	}

	public List<InstanceProduct> queryInstanceProductByPartyId(long partyId) throws Exception {
		throw new UnsupportedOperationException("queryInstanceProductByPartyId");
	}

	public List<SoProdAttr> querySoProdAttrByOrderId(long soId) throws Exception {
		return list("from SoProdAttr a where a.orderId = ?1 order by a.attrOrdId", SoProdAttr.class, soId);
	}

	public SoRecord querySoRecordById(long soRecordId) throws Exception {
		return transaction(em -> em.find(SoRecord.class, soRecordId));
	}

	public List<SoRecord> querySoRecordByPartyId(long partyId) throws Exception {
		return list("from SoRecord o where o.partyId = ?1 order by o.orderTime desc, o.orderId desc",
				SoRecord.class, partyId);
	}

	public SoRecord createOrder(List<orderVO> soRecords, String state, long soId, long operateStaff,
			long operateShop, long operateRole, String comment, String OrderType) throws Exception {
		return transaction(em -> createOrder(em, soRecords, state, soId, operateStaff, operateShop, comment, OrderType));
	}

	private SoRecord createOrder(EntityManager em, List<orderVO> soRecords, String state, long soId,
			long operateStaff, long operateShop, String comment, String OrderType) throws Exception {
		if (soRecords == null || soRecords.isEmpty()) {
			throw new Exception("order " + soId + " has no order lines");
		}
		Date now = new Date();
		SoRecord soRecord = new SoRecord();
		soRecord.orderId = soId;
		soRecord.partyId = soRecords.get(0).getSoProduct().partyId;
		List<String> names = new ArrayList<String>();
		for (orderVO line : soRecords) {
			SoProduct soProduct = line.getSoProduct();
			List<SoProdAttr> attrs = line.getSoProdAttr() == null ? new ArrayList<SoProdAttr>() : line.getSoProdAttr();
			long price = soProduct.prodPrice;
			for (SoProdAttr attr : attrs) {
				price += attr.attrPrice;
			}
			soProduct.orderId = soId;
			if (soProduct.partyId == null) {
				soProduct.partyId = soRecord.partyId;
			}
			soProduct.state = state;
			soProduct.createTime = now;
			soProduct.totalFee = price * soProduct.prodAmount - soProduct.discountPrice;
			em.persist(soProduct);
			for (SoProdAttr attr : attrs) {
				attr.prodOrdId = soProduct.prodOrdId;
				attr.orderId = soId;
				attr.partyId = soProduct.partyId;
				attr.prodId = soProduct.prodId;
				attr.prodName = soProduct.prodName;
				attr.createDate = now;
				em.persist(attr);
			}
			names.add(soProduct.prodName);
			soRecord.totalFee += soProduct.totalFee;
			soRecord.agentFee += soProduct.agentFee;
		}
		soRecord.orderType = OrderType;
		soRecord.orderState = state;
		soRecord.orderName = String.join(",", names);
		soRecord.orderMsg = comment;
		soRecord.agentId = operateShop;
		soRecord.agentUid = operateStaff;
		soRecord.orderTime = now;
		soRecord.updateTime = now;
		soRecord.realFee = soRecord.totalFee;
		em.persist(soRecord);
		return soRecord;
	}

	public List<SoRecord> querySoRecords(SoRecord soRecord, PageFilter page) throws Exception {
		return transaction(em -> {
			TypedQuery<SoRecord> query = filter(em, "select o", soRecord, " order by o.orderTime desc, o.orderId desc",
					SoRecord.class);
			if (page != null) {
				query.setFirstResult((page.getPageNo() - 1) * page.getPageSize());
				query.setMaxResults(page.getPageSize());
			}
			return query.getResultList();
		});
	}

	public Long countSoRecord(SoRecord soRecord) throws Exception {
		return transaction(em -> filter(em, "select count(o)", soRecord, "", Long.class).getSingleResult());
	}

	// 以soRecord中非空的属性作为查询条件
	private <T> TypedQuery<T> filter(EntityManager em, String select, SoRecord soRecord, String order, Class<T> type)
			throws IllegalAccessException {
		StringBuilder jpql = new StringBuilder(select).append(" from SoRecord o where 1 = 1");
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		for (Field field : SoRecord.class.getFields()) {
			Object value = field.get(soRecord);
			if (!Modifier.isStatic(field.getModifiers()) && value != null) {
				jpql.append(" and o.").append(field.getName()).append(" = :").append(field.getName());
				params.put(field.getName(), value);
			}
		}
		TypedQuery<T> query = em.createQuery(jpql.append(order).toString(), type);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			query.setParameter(param.getKey(), param.getValue());
		}
		return query;
	}

	public SoPayInfo saveSoPayInfo(SoPayInfo soPayInfo) throws Exception {
		return transaction(em -> {
			if (soPayInfo.payDate == null) {
				soPayInfo.payDate = new Date();
			}
			em.persist(soPayInfo);
			return soPayInfo;
		});
	}

	public void affirmSoRecord(long soRecordId) throws Exception {
		throw new UnsupportedOperationException("affirmSoRecord");
	}

	public void soProductTransInstance(InstanceProduct instanceProduct) throws Exception {
		throw new UnsupportedOperationException("soProductTransInstance");
	}

	public SoPayInfo querySoPayInfoByOrderId(long soId) throws Exception {
		List<SoPayInfo> payInfos = list("from SoPayInfo p where p.orderId = ?1 order by p.payId desc",
				SoPayInfo.class, soId);
		return payInfos.isEmpty() ? null : payInfos.get(0);
	}

	public void freeOrder(long partyId, int saleChannNo, int loginId) throws Exception {
		throw new UnsupportedOperationException("freeOrder");
	}

	public void checkInstanceProductRule(long partyId, long productId, long insProdId) throws Exception {
		throw new UnsupportedOperationException("checkInstanceProductRule");
	}

	public InstanceProduct getUpperCycleInsPro(long insProdId) throws Exception {
		throw new UnsupportedOperationException("getUpperCycleInsPro");
	}

	public List<InstanceProduct> getOrderExpDay(long soId) throws Exception {
		throw new UnsupportedOperationException("getOrderExpDay");
	}
}
