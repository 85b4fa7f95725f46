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

	/** The handler of each business: two businesses with one handler share its state. */
	private static final Map HANDLERS = new HashMap();

	private static final AtomicLong IDS = new AtomicLong(1000);

	static {
		register(new MonitorHandler(), new String[] {"monitor"});
		register(new FavoriteHandler(), new String[] {"favorite", "30"});
		register(new RecentStopHandler(), new String[] {"stop", "70"});
		register(new TripHandler(), new String[] {"trip"});
		register(new AddressShareHandler(), new String[] {"18"});
		register(new ContactHandler(), new String[] {"20"});
		register(new SmsHandler(), new String[] {"17"});
		register(new FinderHandler(), new String[] {"finder"});
		register(new ReviewHandler(), new String[] {"60"});
		register(new AdHandler(), new String[] {"12"});
		register(new AddressHandler(), new String[] {"address"});
		register(new PersonalizeHandler(), new String[] {"personalize"});
		register(new BillingHandler(), new String[] {"billing"});
		register(new GuideToneHandler(), new String[] {"gt"});
		register(new CcmHandler(), new String[] {"ccm"});
		register(new FeedbackHandler(), new String[] {"feedback"});
		register(new MessageHandler(), new String[] {"telenavmessage"});
		register(new MessageConsumerHandler(), new String[] {"messageconsumer"});
		register(new PeriodicMessageHandler(), new String[] {"periodicmessage"});
		register(new PrefsHandler(), new String[] {"telenavprefs"});
		register(new ContextHandler(), new String[] {"contextMgr"});
		register(new TrafficHandler(), new String[] {"traffic", "75"});
	}

	private static void register(Handler handler, String[] businesses) {
		for (int i = 0; i < businesses.length; i++) {
			HANDLERS.put(businesses[i], handler);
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

	private static Handler handlerFor(String type) {
		int pos = type.indexOf('.');
		Handler handler = (Handler) HANDLERS.get(pos > 0 ? type.substring(0, pos) : type);
		if (handler == null) {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		return handler;
	}
}
