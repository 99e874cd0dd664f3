/*
 * Integration tests that run OrderServiceImpl against the real "orderdb" persistence unit through
 * one factory shared by the class. Each run draws its ids from BASE so it never meets rows from
 * earlier runs. Helpers store catalogue products, build order lines with attributes, create
 * one-line orders, persist instance products directly, and fire the same call from several threads
 * at once. The tests cover fee arithmetic, ordering and paging, payments, refused input,
 * affirmation and free orders made together, the product rule check, and the previous-cycle and
 * soonest-expiry lookups.
 */
package com.ixnetro.order.service.impl;

import static com.ixnetro.order.service.impl.OrderServiceImpl.INSTANCE_STATE_VALID;
import static com.ixnetro.order.service.impl.OrderServiceImpl.ORDER_TYPE_FREE;
import static com.ixnetro.order.service.impl.OrderServiceImpl.STATE_AFFIRMED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixnetro.common.vo.PageFilter;
import com.ixnetro.order.entity.InstanceProduct;
import com.ixnetro.order.entity.Product;
import com.ixnetro.order.entity.SoPayInfo;
import com.ixnetro.order.entity.SoProdAttr;
import com.ixnetro.order.entity.SoProduct;
import com.ixnetro.order.entity.SoRecord;
import com.ixnetro.order.vo.orderVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OrderServiceImplTest {

	// ids of this run: above every id of earlier runs, and multiples of 10 so that freeOrder's max + 1 never meets one
	private static final long BASE = System.currentTimeMillis() * 1000;
	/**
	 * Read and advanced only by id(), which the tests call from the main thread.
	 */
	private static long next = 0;
	/**
	 * One day in milliseconds.
	 */
	private static final long DAY = 24 * 3600 * 1000L;

	private static EntityManagerFactory emf;
	private static OrderServiceImpl service;

	@BeforeClass
	public static void open() {
		emf = Persistence.createEntityManagerFactory("orderdb");
		service = new OrderServiceImpl(emf);
	}

	@AfterClass
	public static void close() {
		emf.close();
	}

	private static long id() {
		// The first call gives BASE + 10, the next BASE + 20, and so on.
		return BASE + 10 * ++next;
	}

	// the product catalogue is kept outside this module: a test stores the products it needs
	private static Product product(String name, long price, long catalogId, long saleType) {
		Product product = new Product();
		product.prodName = name;
		product.prodPrice = price;
		product.catalogId = catalogId;
		product.saleType = saleType;
		product.prodDesc = name + " desc";
		// Committed in its own EntityManager so the generated prodId is set and visible to the
		// service's later transactions. The description is the name plus " desc", which the
		// affirmation test reads back.
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		em.persist(product);
		em.getTransaction().commit();
		em.close();
		return product;
	}

	private static orderVO line(Long partyId, Product product, long amount, long discount, long... attrPrices) {
		SoProduct soProduct = new SoProduct();
		soProduct.partyId = partyId;
		soProduct.prodId = product.prodId;
		soProduct.prodName = product.prodName;
		soProduct.prodPrice = product.prodPrice;
		soProduct.prodAmount = amount;
		soProduct.discountPrice = discount;
		// Each line carries agentFee 1, so an order's agentFee equals its number of lines.
		soProduct.agentFee = 1L;
		List<SoProdAttr> attrs = new ArrayList<SoProdAttr>();
		for (long attrPrice : attrPrices) {
			SoProdAttr attr = new SoProdAttr();
			attr.attrName = "colour";
			attr.attrPrice = attrPrice;
			attrs.add(attr);
		}
		orderVO vo = new orderVO();
		vo.setSoProduct(soProduct);
		// A line without attribute prices gets a null list, which exercises createOrder's null
		// branch.
		vo.setSoProdAttr(attrs.isEmpty() ? null : attrs);
		return vo;
	}

	private static SoRecord order(long soId, long partyId, Product product) throws Exception {
		// One unit with no discount and no attributes, so the order's fee is the product price.
		return service.createOrder(Arrays.asList(line(partyId, product, 1, 0)), "new", soId, 7, 8, 9, "test", "normal");
	}

	private static InstanceProduct instance(Long orderId, long partyId, Product product, Date valid, Date expire)
			throws Exception {
		InstanceProduct instanceProduct = new InstanceProduct();
		instanceProduct.orderId = orderId;
		instanceProduct.partyId = partyId;
		instanceProduct.prodId = product.prodId;
		instanceProduct.validTime = valid;
		instanceProduct.expireTime = expire;
		// Goes through soProductTransInstance, so the instance need not come from an affirmed
		// order, and orderId may be null.
		service.soProductTransInstance(instanceProduct);
		return instanceProduct;
	}

	// makes the same call from several threads at once and returns what the calls threw
	private static List<Throwable> together(int times, Callable<Object> call) throws InterruptedException {
		// One thread per call, so all of the calls can run at the same time.
		ExecutorService threads = Executors.newFixedThreadPool(times);
		List<Throwable> failures = new ArrayList<Throwable>();
		// invokeAll waits for every call to finish. Failures are collected in submission order,
		// each unwrapped to what the call itself threw.
		for (Future<Object> result : threads.invokeAll(Collections.nCopies(times, call))) {
			try {
				result.get();
			} catch (ExecutionException e) {
				failures.add(e.getCause());
			}
		}
		threads.shutdown();
		return failures;
	}

	@Test
	public void queryProductByIdFindsStoredProduct() throws Exception {
		Product product = product("book", 100, id(), 0);
		assertEquals("book", service.queryProductById(product.prodId).prodName);
	}

	@Test
	public void createOrderSavesOrderLinesAndAttributesWithFees() throws Exception {
		long soId = id();
		long partyId = id();
		Product book = product("book", 100, id(), 0);
		Product pen = product("pen", 20, id(), 0);
		// The second line has no partyId and must inherit the first line's party.
		service.createOrder(Arrays.asList(line(partyId, book, 2, 30, 5, 7), line(null, pen, 3, 0)),
				"new", soId, 7, 8, 9, "gift", "normal");

		SoRecord soRecord = service.querySoRecordById(soId);
		assertEquals(Long.valueOf(partyId), soRecord.partyId);
		assertEquals("book,pen", soRecord.orderName);
		assertEquals("new", soRecord.orderState);
		assertEquals("normal", soRecord.orderType);
		assertEquals("gift", soRecord.orderMsg);
		assertEquals(Long.valueOf(8), soRecord.agentId);
		assertEquals(Long.valueOf(7), soRecord.agentUid);
		// (100 + 5 + 7) * 2 - 30 = 194, and 20 * 3 = 60
		assertEquals(Long.valueOf(254), soRecord.totalFee);
		assertEquals(Long.valueOf(254), soRecord.realFee);
		// One per line, from the agentFee that line() sets.
		assertEquals(Long.valueOf(2), soRecord.agentFee);

		List<SoProduct> lines = service.querySoProductByOrderId(soId);
		assertEquals(2, lines.size());
		// Lines come back in prodOrdId order, so the book line, persisted first, comes first.
		assertEquals(Long.valueOf(194), lines.get(0).totalFee);
		assertEquals(Long.valueOf(60), lines.get(1).totalFee);
		assertEquals(Long.valueOf(partyId), lines.get(1).partyId);
		assertEquals("new", lines.get(1).state);

		List<SoProdAttr> attrs = service.querySoProdAttrByOrderId(soId);
		assertEquals(2, attrs.size());
		// Both attributes belong to the book line and carry its product and party.
		for (SoProdAttr attr : attrs) {
			assertEquals(lines.get(0).prodOrdId, attr.prodOrdId);
			assertEquals(book.prodId, attr.prodId);
			assertEquals(Long.valueOf(partyId), attr.partyId);
		}
	}

	@Test
	public void querySoRecordByPartyIdListsNewestFirst() throws Exception {
		long partyId = id();
		Product book = product("book", 100, id(), 0);
		long first = id();
		long second = id();
		order(first, partyId, book);
		// Both orders may share one orderTime, and then the larger orderId, second, must still
		// come first.
		order(second, partyId, book);
		// An order of another party must not appear in the list.
		order(id(), id(), book);
		List<SoRecord> orders = service.querySoRecordByPartyId(partyId);
		assertEquals(2, orders.size());
		assertEquals(Long.valueOf(second), orders.get(0).orderId);
		assertEquals(Long.valueOf(first), orders.get(1).orderId);
	}

	@Test
	public void querySoRecordsMatchesNonNullPropertiesByPage() throws Exception {
		long partyId = id();
		Product book = product("book", 100, id(), 0);
		long[] soIds = { id(), id(), id() };
		for (long soId : soIds) {
			order(soId, partyId, book);
		}
		// Same party but another state, so the filter has to exclude it.
		service.createOrder(Arrays.asList(line(partyId, book, 1, 0)), "paid", id(), 7, 8, 9, "test", "normal");
		// A sample with only partyId and orderState set, so only those two fields become
		// conditions.
		SoRecord filter = new SoRecord(true);
		filter.partyId = partyId;
		filter.orderState = "new";
		PageFilter page = new PageFilter();
		page.setPageNo(2);
		page.setPageSize(2);

		assertEquals(Long.valueOf(3), service.countSoRecord(filter));
		List<SoRecord> secondPage = service.querySoRecords(filter, page);
		assertEquals(1, secondPage.size());
		// Page 2 of size 2 skips the two newest of the three matches and leaves the oldest,
		// soIds[0].
		assertEquals(Long.valueOf(soIds[0]), secondPage.get(0).orderId);
		assertEquals(3, service.querySoRecords(filter, null).size());
		filter.orderId = soIds[1];
		assertEquals(Long.valueOf(soIds[1]), service.querySoRecords(filter, null).get(0).orderId);
	}

	@Test
	public void querySoPayInfoByOrderIdReturnsLatestPayment() throws Exception {
		long soId = id();
		order(soId, id(), product("book", 100, id(), 0));
		SoPayInfo first = new SoPayInfo();
		first.orderId = soId;
		first.payValue = 40L;
		service.saveSoPayInfo(first);
		SoPayInfo second = new SoPayInfo();
		second.orderId = soId;
		second.payValue = 60L;
		service.saveSoPayInfo(second);

		SoPayInfo latest = service.querySoPayInfoByOrderId(soId);
		// The latest payment is the one with the higher payId.
		assertEquals(second.payId, latest.payId);
		assertEquals(Long.valueOf(60), latest.payValue);
		// No payDate was set, so saveSoPayInfo filled it in.
		assertTrue(latest.payDate != null);
	}

	@Test
	public void createOrderRefusesEmptyLinesAndRepeatedOrderId() throws Exception {
		long soId = id();
		try {
			service.createOrder(Collections.<orderVO>emptyList(), "new", soId, 7, 8, 9, "test", "normal");
			fail("an order without lines was created");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("no order lines"));
		}
		Product book = product("book", 100, id(), 0);
		order(soId, id(), book);
		long otherParty = id();
		try {
			order(soId, otherParty, book);
			fail("an order id was used twice");
		} catch (Exception e) {
			// The duplicate order id fails at commit, and the message is the database's own
			// duplicate-key text.
			assertTrue(e.getMessage(), e.getMessage().contains("Duplicate entry"));
		}
		// The rollback kept the second order's line and record out, leaving only the first order's
		// line.
		assertEquals(1, service.querySoProductByOrderId(soId).size());
		assertTrue(service.querySoRecordByPartyId(otherParty).isEmpty());
	}

	@Test
	public void unknownIdsReadNull() throws Exception {
		long unknown = id();
		assertNull(service.queryProductById(unknown));
		assertNull(service.querySoRecordById(unknown));
		assertNull(service.querySoPayInfoByOrderId(unknown));
	}

	@Test
	public void affirmSoRecordTurnsLinesIntoInstanceProducts() throws Exception {
		long soId = id();
		long partyId = id();
		Product book = product("book", 100, id(), 0);
		Date expire = new Date(System.currentTimeMillis() + DAY);
		orderVO first = line(partyId, book, 2, 0, 5);
		first.getSoProduct().expireTime = expire;
		service.createOrder(Arrays.asList(first, line(partyId, book, 1, 0)), "new", soId, 7, 8, 9, "test", "normal");
		service.affirmSoRecord(soId);

		assertEquals(STATE_AFFIRMED, service.querySoRecordById(soId).orderState);
		for (SoProduct soProduct : service.querySoProductByOrderId(soId)) {
			assertEquals(STATE_AFFIRMED, soProduct.state);
		}
		List<InstanceProduct> byOrder = service.queryInstanceProductByOrderId(soId);
		assertEquals(2, byOrder.size());
		InstanceProduct held = byOrder.get(0);
		assertEquals(book.prodId, held.prodId);
		assertEquals(Long.valueOf(partyId), held.partyId);
		assertEquals("book desc", held.prodDesc);
		// (100 + 5) × 2 with no discount, copied from the first line's totalFee.
		assertEquals(Long.valueOf(210), held.totalFee);
		assertEquals(INSTANCE_STATE_VALID, held.state);
		assertEquals(expire.getTime(), held.expireTime.getTime());
		// The second line had no validTime, so affirmation started it at the current time.
		assertTrue(byOrder.get(1).validTime != null);
		assertNull(byOrder.get(1).expireTime);
		List<InstanceProduct> byParty = service.queryInstanceProductByPartyId(partyId);
		assertEquals(2, byParty.size());
		assertEquals(held.prodInstanceId, byParty.get(0).prodInstanceId);
	}

	@Test
	public void affirmSoRecordRefusesUnknownAndAffirmedOrders() throws Exception {
		long soId = id();
		try {
			service.affirmSoRecord(soId);
			fail("an unknown order was affirmed");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("does not exist"));
		}
		order(soId, id(), product("book", 100, id(), 0));
		service.affirmSoRecord(soId);
		try {
			service.affirmSoRecord(soId);
			fail("an order was affirmed twice");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("already affirmed"));
		}
		assertEquals(1, service.queryInstanceProductByOrderId(soId).size());
	}

	@Test
	public void affirmSoRecordMadeTogetherAffirmsOnce() throws Exception {
		long soId = id();
		order(soId, id(), product("book", 100, id(), 0));
		// Four threads affirm the same order at once. The row lock lets exactly one succeed.
		List<Throwable> failures = together(4, () -> {
			service.affirmSoRecord(soId);
			return null;
		});
		assertEquals(3, failures.size());
		assertTrue(failures.get(0).getMessage().contains("already affirmed"));
		assertEquals(1, service.queryInstanceProductByOrderId(soId).size());
	}

	@Test
	public void freeOrderGivesThePartyTheChannelsFreeProducts() throws Exception {
		// A channel number taken from this run's start time, so only products stored by this run
		// are sold on it. The other free-order tests add 1 and 2 to keep their channels apart.
		int channel = (int) (BASE / 1000 % 1000000000);
		long partyId = id();
		Product trial = product("trial", 0, id(), channel);
		Product manual = product("manual", 0, id(), channel);
		product("paid", 100, id(), channel);
		EntityManager em = emf.createEntityManager();
		// Read before the call, because freeOrder numbers its order as this maximum plus 1.
		Long maxId = em.createQuery("select max(o.orderId) from SoRecord o", Long.class).getSingleResult();
		em.close();
		service.freeOrder(partyId, channel, 42);

		SoRecord soRecord = service.querySoRecordById(maxId + 1);
		assertEquals(Long.valueOf(partyId), soRecord.partyId);
		assertEquals(ORDER_TYPE_FREE, soRecord.orderType);
		assertEquals(STATE_AFFIRMED, soRecord.orderState);
		assertEquals(Long.valueOf(42), soRecord.agentUid);
		assertEquals(Long.valueOf(0), soRecord.totalFee);
		List<InstanceProduct> held = service.queryInstanceProductByPartyId(partyId);
		assertEquals(2, held.size());
		// Instances come in prodInstanceId order, which follows the free products' prodId order.
		// The paid product on the same channel is left out.
		assertEquals(trial.prodId, held.get(0).prodId);
		assertEquals(manual.prodId, held.get(1).prodId);
	}

	@Test
	public void freeOrdersMadeTogetherEachGetAnOrder() throws Exception {
		int channel = (int) (BASE / 1000 % 1000000000) + 2;
		long partyId = id();
		product("trial", 0, id(), channel);
		// Every call must succeed, because the static lock keeps the four calls from taking the
		// same order id.
		assertEquals(Collections.emptyList(), together(4, () -> {
			service.freeOrder(partyId, channel, 42);
			return null;
		}));
		// One free product on the channel gives one instance per order, so four orders give four
		// instances.
		assertEquals(4, service.queryInstanceProductByPartyId(partyId).size());
	}

	@Test
	public void freeOrderRefusesChannelWithoutFreeProduct() throws Exception {
		int channel = (int) (BASE / 1000 % 1000000000) + 1;
		// The channel sells only a paid product, so freeOrder has nothing free to give.
		product("paid", 100, id(), channel);
		try {
			service.freeOrder(id(), channel, 42);
			fail("a free order was made without a free product");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("no free product"));
		}
	}

	@Test
	public void checkInstanceProductRuleAcceptsOnlyTheOwnersSameTypeProduct() throws Exception {
		long partyId = id();
		long catalogId = id();
		Product book = product("book", 100, catalogId, 0);
		Product sameType = product("book 2", 100, catalogId, 0);
		Product otherType = product("pen", 20, id(), 0);
		long held = instance(null, partyId, book, new Date(), null).prodInstanceId;
		// Returning without an exception means a product from the held product's catalogue is
		// accepted.
		service.checkInstanceProductRule(partyId, sameType.prodId, held);

		// Each row holds party, product, instance and the message expected: an unknown instance,
		// another party, and another catalogue.
		Object[][] refused = { { partyId, sameType.prodId, id(), "does not exist" },
				{ id(), sameType.prodId, held, "does not belong" },
				{ partyId, otherType.prodId, held, "is not of the type" } };
		for (Object[] call : refused) {
			try {
				service.checkInstanceProductRule((Long) call[0], (Long) call[1], (Long) call[2]);
				fail("accepted, expected: " + call[3]);
			} catch (Exception e) {
				assertTrue(e.getMessage(), e.getMessage().contains((String) call[3]));
			}
		}
	}

	@Test
	public void getUpperCycleInsProFindsTheLatestCycleExpiredBeforeThisOne() throws Exception {
		long partyId = id();
		Product book = product("book", 100, id(), 0);
		Product pen = product("pen", 20, id(), 0);
		long now = System.currentTimeMillis();
		InstanceProduct oldest = instance(null, partyId, book, new Date(now - 4 * DAY), new Date(now - 3 * DAY));
		InstanceProduct previous = instance(null, partyId, book, new Date(now - 3 * DAY), new Date(now - 2 * DAY - 1000));
		// An instance of another party and an instance of another product expire at day −2, later
		// than previous, and must still be ignored.
		instance(null, id(), book, new Date(now - 3 * DAY), new Date(now - 2 * DAY));
		instance(null, partyId, pen, new Date(now - 3 * DAY), new Date(now - 2 * DAY));
		InstanceProduct current = instance(null, partyId, book, new Date(now - 2 * DAY), new Date(now + DAY));

		// previous expires a second before current starts and beats oldest, which expired a day
		// earlier.
		assertEquals(previous.prodInstanceId, service.getUpperCycleInsPro(current.prodInstanceId).prodInstanceId);
		// Nothing of this party and product expired by day −4, when oldest started.
		assertNull(service.getUpperCycleInsPro(oldest.prodInstanceId));
		assertNull(service.getUpperCycleInsPro(id()));
	}

	@Test
	public void getOrderExpDayReturnsTheOrdersSoonestExpiring() throws Exception {
		long soId = id();
		long partyId = id();
		Product book = product("book", 100, id(), 0);
		long now = System.currentTimeMillis();
		InstanceProduct first = instance(soId, partyId, book, new Date(now), new Date(now + DAY));
		instance(soId, partyId, book, new Date(now), new Date(now + 2 * DAY));
		instance(soId, partyId, book, new Date(now), null);
		InstanceProduct second = instance(soId, partyId, book, new Date(now), new Date(now + DAY));
		// Another order's earlier expiry must not lower this order's minimum.
		instance(id(), partyId, book, new Date(now), new Date(now - DAY));

		List<InstanceProduct> soonest = service.getOrderExpDay(soId);
		// first and second share the earliest expiry of one day. The two-day instance and the one
		// without expiry are left out.
		assertEquals(2, soonest.size());
		assertEquals(first.prodInstanceId, soonest.get(0).prodInstanceId);
		assertEquals(second.prodInstanceId, soonest.get(1).prodInstanceId);
		long withoutExpiry = id();
		instance(withoutExpiry, partyId, book, new Date(now), null);
		// An order whose only instance has no expireTime has no minimum, so nothing matches.
		assertTrue(service.getOrderExpDay(withoutExpiry).isEmpty());
	}
}
