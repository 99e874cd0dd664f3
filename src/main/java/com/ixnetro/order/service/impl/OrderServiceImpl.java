/*
 * Implements IOrderService over JPA. Every public method opens its own EntityManager and
 * transaction through transaction(), and the private overloads that take an EntityManager let
 * freeOrder and affirmSoRecord chain several steps inside one transaction. An order is built from
 * order lines, each a SoProduct plus optional SoProdAttr rows. Each line is priced, and the lines
 * are summed into a SoRecord. Affirming the order marks the record and its lines affirmed and
 * turns each line into an InstanceProduct. Reads find records, lines, attributes, instances and
 * payments by id, party or order, and querySoRecords and countSoRecord filter by the non-null
 * fields of a sample SoRecord.
 */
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
import java.util.Objects;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;

public class OrderServiceImpl implements IOrderService {

	// 订单及订单产品状态：新建、已确认
	public static final String STATE_NEW = "0";
	/**
	 * affirmSoRecord sets this on the record and on every one of its lines.
	 */
	public static final String STATE_AFFIRMED = "1";
	// 已办产品状态：生效
	public static final Long INSTANCE_STATE_VALID = 1L;
	// 订单类型：免费订单
	public static final String ORDER_TYPE_FREE = "free";

	/**
	 * Each transaction() call creates and closes its own EntityManager from this factory, so
	 * entities handed back to callers are no longer managed.
	 */
	private final EntityManagerFactory emf;
	/**
	 * Static, so it orders freeOrder calls made through every instance of this class in the same
	 * JVM.
	 */
	private static final Object FREE_ORDER_LOCK = new Object();

	public OrderServiceImpl(EntityManagerFactory emf) {
		this.emf = emf;
	}

	// 一次事务中的工作
	private interface Work<T> {
		/**
		 * Any exception may be thrown here. One that is not a PersistenceException reaches the
		 * caller unchanged, after the rollback in transaction()'s finally block.
		 */
		T run(EntityManager em) throws Exception;
	}

	// 每次调用一个事务，出错时回滚
	private <T> T transaction(Work<T> work) throws Exception {
		EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			// The result is returned only after commit, so a failure found when the writes are
			// flushed, such as a duplicate key, reaches the caller as an exception instead of a
			// value.
			T result = work.run(em);
			em.getTransaction().commit();
			return result;
		} catch (PersistenceException e) {
			// Walks to the innermost cause so the message is the database's own text, which the
			// duplicate-id test searches. The PersistenceException stays attached as the cause.
			Throwable cause = e;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			throw new Exception(cause.getMessage(), e);
		} finally {
			// The transaction is still active when run threw before commit. Rolling back here
			// undoes every write of the work, including earlier steps of the same call.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}

	/**
	 * Binds params to ?1, ?2, … in the order given. A parameter number may appear more than once
	 * in the JPQL, as ?1 does in getOrderExpDay.
	 */
	private static <T> List<T> list(EntityManager em, String jpql, Class<T> type, Object... params) {
		TypedQuery<T> query = em.createQuery(jpql, type);
		for (int i = 0; i < params.length; i++) {
			query.setParameter(i + 1, params[i]);
		}
		return query.getResultList();
	}

	/**
	 * Gives null for an unknown id, which is what em.find returns when no row matches.
	 */
	public Product queryProductById(long productId) throws Exception {
		return transaction(em -> em.find(Product.class, productId));
	}

	public List<SoProduct> querySoProductByOrderId(long soId) throws Exception {
		return transaction(em -> querySoProductByOrderId(em, soId));
	}

	/**
	 * Lines come in prodOrdId order. affirmSoRecord reuses this overload inside its own
	 * transaction.
	 */
	private static List<SoProduct> querySoProductByOrderId(EntityManager em, long soId) {
		return list(em, "from SoProduct p where p.orderId = ?1 order by p.prodOrdId", SoProduct.class, soId);
	}

	public List<InstanceProduct> queryInstanceProductByOrderId(long soRecordId) throws Exception {
		return transaction(em -> list(em, "from InstanceProduct i where i.orderId = ?1 order by i.prodInstanceId",
				InstanceProduct.class, soRecordId));
	}

	public List<InstanceProduct> queryInstanceProductByPartyId(long partyId) throws Exception {
		return transaction(em -> list(em, "from InstanceProduct i where i.partyId = ?1 order by i.prodInstanceId",
				InstanceProduct.class, partyId));
	}

	public List<SoProdAttr> querySoProdAttrByOrderId(long soId) throws Exception {
		return transaction(em -> list(em, "from SoProdAttr a where a.orderId = ?1 order by a.attrOrdId",
				SoProdAttr.class, soId));
	}

	public SoRecord querySoRecordById(long soRecordId) throws Exception {
		return transaction(em -> em.find(SoRecord.class, soRecordId));
	}

	public List<SoRecord> querySoRecordByPartyId(long partyId) throws Exception {
		// Newest first. Orders with the same orderTime put the larger orderId first.
		return transaction(em -> list(em, "from SoRecord o where o.partyId = ?1 order by o.orderTime desc, o.orderId desc",
				SoRecord.class, partyId));
	}

	public SoRecord createOrder(List<orderVO> orderLines, String state, long soId, long operateStaff,
			long operateShop, long operateRole, String comment, String orderType) throws Exception {
		// The whole order is one transaction. If any line, attribute or the record fails, for
		// example because soId is already taken, none of them is saved.
		return transaction(em -> createOrder(em, orderLines, state, soId, operateStaff, operateShop, comment, orderType));
	}

	private SoRecord createOrder(EntityManager em, List<orderVO> orderLines, String state, long soId,
			long operateStaff, long operateShop, String comment, String orderType) throws Exception {
		// Refused before anything is persisted, since the record takes its partyId from the first
		// line.
		if (orderLines == null || orderLines.isEmpty()) {
			throw new Exception("order " + soId + " has no order lines");
		}
		Date now = new Date();
		SoRecord soRecord = new SoRecord();
		soRecord.orderId = soId;
		// Lines without a partyId inherit this value. Lines with their own keep it, while the
		// record always shows the first line's party.
		soRecord.partyId = orderLines.get(0).getSoProduct().partyId;
		List<String> names = new ArrayList<String>();
		for (orderVO line : orderLines) {
			SoProduct soProduct = line.getSoProduct();
			List<SoProdAttr> attrs = line.getSoProdAttr() == null ? new ArrayList<SoProdAttr>() : line.getSoProdAttr();
			// The unit price is the product price plus every attribute price. With prodPrice 3000
			// and one 500 attribute it is 3500.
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
			// totalFee is the unit price times the amount, minus the discount: unit price 3500,
			// amount 2 and discount 0 give 7000.
			soProduct.totalFee = price * soProduct.prodAmount - soProduct.discountPrice;
			// The line is persisted before its attributes, which copy its prodOrdId on the lines
			// below.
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
			// The record's totalFee and agentFee are sums over all of its lines.
			soRecord.totalFee += soProduct.totalFee;
			soRecord.agentFee += soProduct.agentFee;
		}
		soRecord.orderType = orderType;
		soRecord.orderState = state;
		soRecord.orderName = String.join(",", names);
		soRecord.orderMsg = comment;
		soRecord.agentId = operateShop;
		soRecord.agentUid = operateStaff;
		soRecord.orderTime = now;
		soRecord.updateTime = now;
		soRecord.realFee = soRecord.totalFee;
		// A soId that is already used fails when the transaction flushes. The rollback then
		// discards this order's lines and attributes as well.
		em.persist(soRecord);
		return soRecord;
	}

	public List<SoRecord> querySoRecords(SoRecord soRecord, PageFilter page) throws Exception {
		return transaction(em -> {
			TypedQuery<SoRecord> query = filter(em, "select o", soRecord, " order by o.orderTime desc, o.orderId desc",
					SoRecord.class);
			// With no page, every match is returned. pageNo counts from 1, so pageNo 2 with
			// pageSize 2 skips 2 rows and returns at most the next 2.
			if (page != null) {
				query.setFirstResult((page.getPageNo() - 1) * page.getPageSize());
				query.setMaxResults(page.getPageSize());
			}
			return query.getResultList();
		});
	}

	public Long countSoRecord(SoRecord soRecord) throws Exception {
		// Uses the same conditions as querySoRecords without the ordering, so the count covers the
		// same rows the pages are cut from.
		return transaction(em -> filter(em, "select count(o)", soRecord, "", Long.class).getSingleResult());
	}

	// 以soRecord中非空的属性作为查询条件
	private <T> TypedQuery<T> filter(EntityManager em, String select, SoRecord soRecord, String order, Class<T> type)
			throws IllegalAccessException {
		// "1 = 1" lets each condition be appended as " and …" whether or not another one came
		// before it.
		StringBuilder jpql = new StringBuilder(select).append(" from SoRecord o where 1 = 1");
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		// Each non-static public field with a non-null value becomes an equality condition, with
		// the field's name used as both property and parameter. A sample with partyId 5 and
		// orderState "new" adds " and o.partyId = :partyId and o.orderState = :orderState", in the
		// order getFields lists the fields.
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
			// A payDate the caller set is kept. Only a missing one gets the current time.
			if (soPayInfo.payDate == null) {
				soPayInfo.payDate = new Date();
			}
			em.persist(soPayInfo);
			return soPayInfo;
		});
	}

	public void affirmSoRecord(long soRecordId) throws Exception {
		transaction(em -> {
			// 锁住订单行，同一订单同时确认时只有一次生效
			em.find(SoRecord.class, soRecordId, LockModeType.PESSIMISTIC_WRITE);
			// The locked find and the find inside the helper return the same managed SoRecord, so
			// the state check reads the row only after the lock is held. A caller that waited on
			// the lock therefore sees the first caller's commit and fails with "already affirmed".
			// An unknown id makes both finds return null, and the helper throws.
			affirmSoRecord(em, soRecordId);
			return null;
		});
	}

	private void affirmSoRecord(EntityManager em, long soRecordId) throws Exception {
		// Only managed entities are changed here, so the new states of the record and its lines
		// are written at commit without any merge call.
		SoRecord soRecord = em.find(SoRecord.class, soRecordId);
		if (soRecord == null) {
			throw new Exception("order " + soRecordId + " does not exist");
		}
		// Only this exact state is refused. Any other orderState, including values other than
		// STATE_NEW, is affirmed.
		if (STATE_AFFIRMED.equals(soRecord.orderState)) {
			throw new Exception("order " + soRecordId + " is already affirmed");
		}
		Date now = new Date();
		soRecord.orderState = STATE_AFFIRMED;
		soRecord.updateTime = now;
		// Each line becomes exactly one InstanceProduct, copying the line's order, party, product,
		// price and totalFee.
		for (SoProduct soProduct : querySoProductByOrderId(em, soRecordId)) {
			soProduct.state = STATE_AFFIRMED;
			InstanceProduct instanceProduct = new InstanceProduct();
			instanceProduct.orderId = soProduct.orderId;
			instanceProduct.partyId = soProduct.partyId;
			instanceProduct.prodId = soProduct.prodId;
			instanceProduct.prodName = soProduct.prodName;
			instanceProduct.prodPrice = soProduct.prodPrice;
			instanceProduct.totalFee = soProduct.totalFee;
			Product product = em.find(Product.class, soProduct.prodId);
			// A product missing from the catalogue leaves prodDesc null instead of failing the
			// affirmation.
			instanceProduct.prodDesc = product == null ? null : product.prodDesc;
			instanceProduct.state = INSTANCE_STATE_VALID;
			// A line without validTime starts now. expireTime is copied as it is and may stay
			// null.
			instanceProduct.validTime = soProduct.validTime == null ? now : soProduct.validTime;
			instanceProduct.expireTime = soProduct.expireTime;
			soProductTransInstance(em, instanceProduct);
		}
	}

	/**
	 * Persists a single instance in a transaction of its own. The tests store instances directly
	 * through it.
	 */
	public void soProductTransInstance(InstanceProduct instanceProduct) throws Exception {
		transaction(em -> {
			soProductTransInstance(em, instanceProduct);
			return null;
		});
	}

	private static void soProductTransInstance(EntityManager em, InstanceProduct instanceProduct) {
		// createTime is filled in only when the caller left it null.
		if (instanceProduct.createTime == null) {
			instanceProduct.createTime = new Date();
		}
		em.persist(instanceProduct);
	}

	public SoPayInfo querySoPayInfoByOrderId(long soId) throws Exception {
		// Sorted by payId, highest first, and only the first row is kept. The result is the latest
		// payment, or null when the order has none.
		List<SoPayInfo> payInfos = transaction(em -> list(em, "from SoPayInfo p where p.orderId = ?1 order by p.payId desc",
				SoPayInfo.class, soId));
		return payInfos.isEmpty() ? null : payInfos.get(0);
	}

	public void freeOrder(long partyId, int saleChannNo, int loginId) throws Exception {
		// 订单号取 max + 1：各线程的免费订单逐个办理，以免取到同一个订单号
		synchronized (FREE_ORDER_LOCK) {
			// The lock is held until this transaction has committed, so the next caller's max
			// already includes this order.
			transaction(em -> {
				// Free products are those with price 0 sold on this channel, in prodId order. The
				// channel number is widened to long for the saleType parameter.
				List<Product> products = list(em, "from Product p where p.prodPrice = 0 and p.saleType = ?1 order by p.prodId",
						Product.class, (long) saleChannNo);
				if (products.isEmpty()) {
					// Thrown inside the work, so the message reaches the caller unchanged and
					// nothing is written.
					throw new Exception("sales channel " + saleChannNo + " has no free product");
				}
				List<orderVO> orderLines = new ArrayList<orderVO>();
				for (Product product : products) {
					SoProduct soProduct = new SoProduct();
					soProduct.partyId = partyId;
					soProduct.prodId = product.prodId;
					soProduct.prodName = product.prodName;
					soProduct.catalogId = product.catalogId;
					soProduct.moneyType = product.moneyType;
					// Each free product becomes one line of amount 1 at price 0, with no
					// attributes.
					soProduct.prodAmount = 1L;
					soProduct.prodPrice = 0L;
					orderVO line = new orderVO();
					line.setSoProduct(soProduct);
					orderLines.add(line);
				}
				Long maxId = em.createQuery("select max(o.orderId) from SoRecord o", Long.class).getSingleResult();
				// An empty SoRecord table makes max null, so the first id is 1. Otherwise the new
				// id is the highest id plus 1.
				long soId = maxId == null ? 1 : maxId + 1;
				// Staff is loginId and shop is 0. The order is created new and then affirmed in
				// this same transaction, so a failure in either step leaves nothing behind.
				createOrder(em, orderLines, STATE_NEW, soId, loginId, 0, "", ORDER_TYPE_FREE);
				affirmSoRecord(em, soId);
				return null;
			});
		}
	}

	public void checkInstanceProductRule(long partyId, long productId, long insProdId) throws Exception {
		transaction(em -> {
			InstanceProduct instanceProduct = em.find(InstanceProduct.class, insProdId);
			if (instanceProduct == null) {
				throw new Exception("instance product " + insProdId + " does not exist");
			}
			// Comparing through Long.valueOf also refuses an instance whose partyId is null.
			if (!Long.valueOf(partyId).equals(instanceProduct.partyId)) {
				throw new Exception("instance product " + insProdId + " does not belong to party " + partyId);
			}
			Product product = em.find(Product.class, productId);
			Product heldProduct = em.find(Product.class, instanceProduct.prodId);
			// Passes only when both products exist and their catalogIds are equal. Objects.equals
			// also counts two null catalogIds as equal. Returning normally means the product is
			// accepted.
			if (product == null || heldProduct == null || !Objects.equals(product.catalogId, heldProduct.catalogId)) {
				throw new Exception("product " + productId + " is not of the type of instance product " + insProdId);
			}
			return null;
		});
	}

	public InstanceProduct getUpperCycleInsPro(long insProdId) throws Exception {
		return transaction(em -> {
			InstanceProduct instanceProduct = em.find(InstanceProduct.class, insProdId);
			if (instanceProduct == null) {
				return null;
			}
			// Candidates share the instance's party and product and expire no later than the
			// instance becomes valid. The latest expiry wins: against a start at day −2, expiries
			// at day −3 and at day −2 minus a second give the second.
			List<InstanceProduct> previous = list(em, "from InstanceProduct i where i.partyId = ?1 and i.prodId = ?2"
					+ " and i.expireTime <= ?3 order by i.expireTime desc", InstanceProduct.class,
					instanceProduct.partyId, instanceProduct.prodId, instanceProduct.validTime);
			return previous.isEmpty() ? null : previous.get(0);
		});
	}

	public List<InstanceProduct> getOrderExpDay(long soId) throws Exception {
		// Returns every instance of the order whose expireTime equals the order's earliest one, in
		// prodInstanceId order. min ignores null expiries, and an order whose instances all lack
		// one yields an empty list.
		return transaction(em -> list(em, "from InstanceProduct i where i.orderId = ?1 and i.expireTime ="
				+ " (select min(j.expireTime) from InstanceProduct j where j.orderId = ?1) order by i.prodInstanceId",
				InstanceProduct.class, soId));
	}
}
