/*
 * Part of the stand-in XNav server (see README, stubs/): the guide tone business. It keeps each user's guide tone
 * orders and default tone in memory; a user has bought the tones he ordered. The tones on sale come from
 * guidetones.txt.
 */
package stub.server;

import com.fenvovel.xnav.datatype.guidetone.GuideToneOrder;
import com.fenvovel.xnav.guidetone.Error;
import com.fenvovel.xnav.guidetone.GuideToneParam;
import com.fenvovel.xnav.guidetone.GuideToneStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class GuideToneHandler implements Handler {

	private static final String TONES = "guidetones.txt";

	/** The orders of each user (a List of GuideToneOrder), by user id. */
	private final Map orders = new HashMap();

	public synchronized Serializable handle(String type, Serializable data) {
		if ("gt.getUserGuideToneInfo".equals(type)) {
			return info((GuideToneParam) data);
		}
		if ("gt.addNewOrder".equals(type)) {
			return addOrder((GuideToneParam) data);
		}
		if ("gt.getDefaultGt".equals(type)) {
			return answer(defaultOrder(ordersOf(((GuideToneParam) data).getUserId())));
		}
		if ("gt.setDefaultGt".equals(type)) {
			return setDefault((GuideToneParam) data);
		}
		if ("gt.clrDefaultGt".equals(type)) {
			clearDefault(ordersOf(((GuideToneParam) data).getUserId()));
			return answer(null);
		}
		throw new UnsupportedOperationException("Unknown operation: " + type);
	}

	/** The tones the user bought and those he did not, in the order of the tones on sale, and his default. */
	private GuideToneStatus info(GuideToneParam param) {
		List userOrders = ordersOf(param.getUserId());
		Vector purchased = new Vector();
		Vector unpurchased = new Vector();
		for (Iterator it = DataFile.rows(TONES).iterator(); it.hasNext();) {
			String name = ((String[]) it.next())[0];
			if (find(userOrders, name) != null) {
				purchased.add(name);
			} else {
				unpurchased.add(name);
			}
		}
		GuideToneStatus status = answer(defaultOrder(userOrders));
		status.setPurchased(purchased);
		status.setUnpurchased(unpurchased);
		return status;
	}

	/** Orders a tone on sale; a tone the user already bought answers his order of it. */
	private GuideToneStatus addOrder(GuideToneParam param) {
		String[] tone = null;
		for (Iterator it = DataFile.rows(TONES).iterator(); it.hasNext() && tone == null;) {
			String[] row = (String[]) it.next();
			if (row[0].equals(param.getGtName())) {
				tone = row;
			}
		}
		if (tone == null) {
			return error(Error.BAD_REQ_FORMAT);
		}
		List userOrders = ordersOf(param.getUserId());
		GuideToneOrder order = find(userOrders, tone[0]);
		if (order == null) {
			Date now = new Date();
			order = new GuideToneOrder();
			order.setGuideToneId(StubServer.nextId());
			order.setUserId(param.getUserId());
			order.setGuideToneName(tone[0]);
			order.setPrice(Double.parseDouble(tone[1]));
			order.setProductDesc(tone[2]);
			order.setCreateTime(now);
			order.setUpdateTime(now);
			userOrders.add(order);
		}
		return answer(order);
	}

	/** Makes a bought tone the user's only default. */
	private GuideToneStatus setDefault(GuideToneParam param) {
		List userOrders = ordersOf(param.getUserId());
		GuideToneOrder order = find(userOrders, param.getGtName());
		if (order == null) {
			return error(Error.BAD_REQ_FORMAT);
		}
		clearDefault(userOrders);
		order.setDefault(true);
		order.setUpdateTime(new Date());
		return answer(order);
	}

	private List ordersOf(long userId) {
		List userOrders = (List) orders.get(Long.valueOf(userId));
		if (userOrders == null) {
			userOrders = new ArrayList();
			orders.put(Long.valueOf(userId), userOrders);
		}
		return userOrders;
	}

	private static GuideToneOrder find(List userOrders, String name) {
		for (Iterator it = userOrders.iterator(); it.hasNext();) {
			GuideToneOrder order = (GuideToneOrder) it.next();
			if (order.getGuideToneName().equals(name)) {
				return order;
			}
		}
		return null;
	}

	private static GuideToneOrder defaultOrder(List userOrders) {
		for (Iterator it = userOrders.iterator(); it.hasNext();) {
			GuideToneOrder order = (GuideToneOrder) it.next();
			if (order.isDefault()) {
				return order;
			}
		}
		return null;
	}

	private static void clearDefault(List userOrders) {
		GuideToneOrder order = defaultOrder(userOrders);
		if (order != null) {
			order.setDefault(false);
			order.setUpdateTime(new Date());
		}
	}

	private static GuideToneStatus answer(GuideToneOrder order) {
		GuideToneStatus status = new GuideToneStatus();
		status.setStatus(Error.NO_ERROR);
		status.setGtOrder(order);
		return status;
	}

	private static GuideToneStatus error(int code) {
		GuideToneStatus status = new GuideToneStatus();
		status.setStatus(code);
		return status;
	}
}
