/*
 * The stand-in XNav server (see README, stubs/): it runs in the caller's JVM, found by DatabusPooledClient with
 * java.util.ServiceLoader. It reads the Commuter, hands its data to the handler of its business (the part of the
 * type before the first '.', which is the service code for a service request) and answers with a Commuter that
 * carries the handler's reply, or with the Exception that the request raised.
 */
package stub.server;

import com.televigation.databus.client.pool.DatabusServer;
import com.televigation.databus.protocol.Commuter;
import com.televigation.databus.util.ByteBufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer implements DatabusServer {

	/** The handler class of each business. */
	private static final Map HANDLER_CLASSES = new HashMap();

	/** The handlers made so far, by class name: two businesses with one handler share its state. */
	private static final Map HANDLERS = new HashMap();

	private static final AtomicLong IDS = new AtomicLong(1000);

	static {
		register("MonitorHandler", new String[] {"monitor"});
		register("FavoriteHandler", new String[] {"favorite", "30"});
		register("RecentStopHandler", new String[] {"stop", "70"});
		register("TripHandler", new String[] {"trip"});
		register("AddressShareHandler", new String[] {"18"});
		register("ContactHandler", new String[] {"20"});
		register("SmsHandler", new String[] {"17"});
		register("FinderHandler", new String[] {"finder"});
		register("ReviewHandler", new String[] {"60"});
		register("AdHandler", new String[] {"12"});
		register("AddressHandler", new String[] {"address"});
		register("PersonalizeHandler", new String[] {"personalize"});
		register("BillingHandler", new String[] {"billing"});
		register("GuideToneHandler", new String[] {"gt"});
		register("CcmHandler", new String[] {"ccm"});
		register("FeedbackHandler", new String[] {"feedback"});
		register("MessageHandler", new String[] {"telenavmessage"});
		register("MessageConsumerHandler", new String[] {"messageconsumer"});
		register("PeriodicMessageHandler", new String[] {"periodicmessage"});
		register("PrefsHandler", new String[] {"telenavprefs"});
		register("ContextHandler", new String[] {"contextMgr"});
		register("TrafficHandler", new String[] {"traffic", "75"});
	}

	private static void register(String handlerClass, String[] businesses) {
		for (int i = 0; i < businesses.length; i++) {
			HANDLER_CLASSES.put(businesses[i], "stub.server." + handlerClass);
		}
	}

	/**
	 * @return a new id, unique in this JVM
	 */
	public static long nextId() {
		return IDS.incrementAndGet();
	}

	public ByteBuffer serve(ByteBuffer request) {
		Object reply;
		try {
			Object packet = ByteBufferUtil.toObject(request);
			if (packet instanceof Exception) {
				throw (Exception) packet;
			}
			Commuter commuter = (Commuter) packet;
			Commuter answer = new Commuter();
			answer.setType(commuter.getType());
			answer.setVersion(commuter.getVersion());
			answer.setData(handlerFor(commuter.getType()).handle(commuter.getType(), (Serializable) commuter.getData()));
			reply = answer;
		} catch (Exception e) {
			reply = e;
		}
		return ByteBufferUtil.toBuffer(reply);
	}

	private static Handler handlerFor(String type) throws Exception {
		int pos = type.indexOf('.');
		String business = pos > 0 ? type.substring(0, pos) : type;
		String className = (String) HANDLER_CLASSES.get(business);
		if (className == null) {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		synchronized (HANDLERS) {
			Handler handler = (Handler) HANDLERS.get(className);
			if (handler == null) {
				try {
					handler = (Handler) Class.forName(className).getDeclaredConstructor().newInstance();
				} catch (ClassNotFoundException e) {
					throw new UnsupportedOperationException("No handler for operation: " + type);
				}
				HANDLERS.put(className, handler);
			}
			return handler;
		}
	}
}
