/*
 * Part of the stand-in XNav server (see README, stubs/): the address business. It validates addresses, looks up
 * cities, streets, highways and cross streets, and reverse geocodes points, all from the street segments of
 * addresses.txt, and answers with an AddressStatus whose status is one of AddressStatusTypeDef.
 */
package stub.server;

import com.fenvovel.xnav.teleaddress.AddressLookUpParameters;
import com.fenvovel.xnav.teleaddress.AddressStatus;
import com.fenvovel.xnav.teleaddress.AddressStatusTypeDef;
import com.fenvovel.xnav.teleaddress.GeoCode;
import com.fenvovel.xnav.teleaddress.GeocodeParameter;
import com.fenvovel.xnav.teleaddress.SmartValidateParameter;
import com.televigation.db.address.Address;
import com.televigation.db.address.Street;
import com.televigation.proxycommon.ProxyAddress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AddressHandler implements Handler {

	/** How far from a point the nearest street may be, in metres, for a reverse geocode to find it. */
	private static final double SNAP_METRES = 500;

	private static final double METRES_PER_DEGREE = 111320;

	private final List segments = new ArrayList();

	public AddressHandler() {
		List rows = DataFile.rows("addresses.txt");
		for (int i = 0; i < rows.size(); i++) {
			segments.add(new Segment((String[]) rows.get(i)));
		}
	}

	public Serializable handle(String type, Serializable data) {
		if ("address.validate".equals(type)) {
			return validate((ProxyAddress) data, false, Integer.MAX_VALUE, Integer.MAX_VALUE);
		}
		if ("address.validateWithContext".equals(type) || "address.smartValidate".equals(type)) {
			SmartValidateParameter param = (SmartValidateParameter) data;
			return validate(param.getAddress(), true, param.getCityBound(), param.getAddressBound());
		}
		if ("address.getCities".equals(type)) {
			AddressLookUpParameters param = (AddressLookUpParameters) data;
			List found = inPlace(param.getPrefix(), true, param.getState(), null, param.getCountry());
			return found.isEmpty() ? status(AddressStatusTypeDef.CITY_NOT_FOUND, new ArrayList())
				: status(-1, centroids(found, false));
		}
		if ("address.getStreets".equals(type) || "address.getHighway".equals(type)) {
			AddressLookUpParameters param = (AddressLookUpParameters) data;
			boolean highway = "address.getHighway".equals(type);
			return lookUp(highway ? "highway" : "street", highway ? param.getHighway() : param.getPrefix(),
				param.getCity(), param.getState(), param.getCountry());
		}
		if ("address.getCrossStreets".equals(type)) {
			return crossStreets((AddressLookUpParameters) data);
		}
		if ("address.reverseGeocode".equals(type)) {
			ProxyAddress point = ((GeocodeParameter) data).getAddress();
			Address found = nearest(point.getLat(), point.getLon());
			List addresses = new ArrayList();
			if (found != null) {
				addresses.add(found);
			}
			return status(found == null ? AddressStatusTypeDef.NOT_FOUND : AddressStatusTypeDef.EXACT_FOUND, addresses);
		}
		if ("address.batchRGC".equals(type)) {
			GeoCode[] latlons = ((GeocodeParameter) data).getLatlons();
			Vector batch = new Vector();
			int found = 0;
			for (int i = 0; latlons != null && i < latlons.length; i++) {
				Address address = latlons[i] == null ? null : nearest(latlons[i].getLat(), latlons[i].getLon());
				batch.add(address);
				found += address == null ? 0 : 1;
			}
			AddressStatus status = new AddressStatus(found == 0 ? AddressStatusTypeDef.NOT_FOUND
				: AddressStatusTypeDef.EXACT_FOUND, null);
			status.setBatchAddress(batch);
			return status;
		}
		throw new UnsupportedOperationException("Unknown operation: " + type);
	}

	/**
	 * Validates a first line "number street" against a last line "city, state zip".
	 *
	 * @param cityPrefix whether the city of the last line may be the start of a city name
	 */
	private AddressStatus validate(ProxyAddress address, boolean cityPrefix, int cityBound, int addressBound) {
		String[] place = lastLine(address.getLastLine());
		List found = inPlace(place[0], cityPrefix, place[1], place[2], null);
		if (found.isEmpty()) {
			return status(AddressStatusTypeDef.CITY_NOT_FOUND, new ArrayList());
		}
		boolean byZip = place[0].length() == 0 && place[2].length() > 0;
		List cities = centroids(found, byZip);
		if (cities.size() > cityBound) {
			return status(AddressStatusTypeDef.TOO_MANY_MATCHED_CITIES, cities.subList(0, cityBound));
		}
		String first = address.getFirstLine() == null ? "" : address.getFirstLine().trim();
		int number = 0;
		int space = first.indexOf(' ');
		if (space > 0 && first.substring(0, space).matches("\\d+")) {
			number = Integer.parseInt(first.substring(0, space));
			first = first.substring(space + 1).trim();
		}
		if (first.length() == 0) {
			return status(byZip ? AddressStatusTypeDef.ZIP_CENTROID_USED : AddressStatusTypeDef.CITY_CENTROID_USED, cities);
		}
		List exact = new ArrayList();
		List moved = new ArrayList();
		for (int i = 0; i < found.size(); i++) {
			Segment segment = (Segment) found.get(i);
			if (matches(segment.street, first, true)) {
				if (number == 0) {
					exact.add(segment.address(0.5, false));
				} else {
					int at = Math.max(segment.low, Math.min(segment.high, number));
					(at == number ? exact : moved).add(segment.address(segment.fractionOf(at), true));
				}
			}
		}
		if (exact.isEmpty() && moved.isEmpty()) {
			return status(AddressStatusTypeDef.STREET_NOT_FOUND, exact);
		}
		if (exact.isEmpty()) {
			return status(AddressStatusTypeDef.ADDRESS_NOT_IN_RANGE, moved.subList(0, Math.min(addressBound, moved.size())));
		}
		return status(-1, exact.subList(0, Math.min(addressBound, exact.size())));
	}

	private AddressStatus lookUp(String kind, String name, String city, String state, String country) {
		List found = inPlace(city, false, state, null, country);
		if (found.isEmpty()) {
			return status(AddressStatusTypeDef.CITY_NOT_FOUND, found);
		}
		List addresses = new ArrayList();
		for (int i = 0; i < found.size(); i++) {
			Segment segment = (Segment) found.get(i);
			if (segment.kind.equals(kind) && matches(segment.street, name, true)) {
				addresses.add(segment.address(0.5, false));
			}
		}
		return status(addresses.isEmpty() ? AddressStatusTypeDef.STREET_NOT_FOUND : -1, addresses);
	}

	private AddressStatus crossStreets(AddressLookUpParameters param) {
		List found = inPlace(param.getCity(), false, param.getState(), null, param.getCountry());
		if (found.isEmpty()) {
			return status(AddressStatusTypeDef.CITY_NOT_FOUND, found);
		}
		List addresses = new ArrayList();
		boolean street = false;
		for (int i = 0; i < found.size(); i++) {
			Segment segment = (Segment) found.get(i);
			if (!matches(segment.street, param.getStreet(), true)) {
				continue;
			}
			street = true;
			for (int j = 0; j < segments.size(); j++) {
				Segment other = (Segment) segments.get(j);
				double at = segment.crossing(other);
				if (at >= 0 && !norm(other.street).equals(norm(segment.street)) && matches(other.street, param.getPrefix(), true)) {
					Address address = segment.address(at, false);
					address.setFirst(segment.street + " & " + other.street);
					address.getStreetInfo().setFirstLine(address.getFirst());
					address.getStreetInfo().setXstreetName(other.street);
					address.getStreetInfo().setAnIntersection(true);
					addresses.add(address);
				}
			}
		}
		if (!street) {
			return status(AddressStatusTypeDef.STREET_NOT_FOUND, addresses);
		}
		return status(addresses.isEmpty() ? AddressStatusTypeDef.INTERSECTION_NOT_FOUND : -1, addresses);
	}

	/**
	 * @return the address on the street nearest to the point, or null when no street is within SNAP_METRES
	 */
	private Address nearest(double lat, double lon) {
		Segment best = null;
		double bestMetres = SNAP_METRES;
		double bestAt = 0;
		for (int i = 0; i < segments.size(); i++) {
			Segment segment = (Segment) segments.get(i);
			double at = segment.projection(lat, lon);
			double metres = segment.metres(at, lat, lon);
			if (metres <= bestMetres) {
				best = segment;
				bestMetres = metres;
				bestAt = at;
			}
		}
		return best == null ? null : best.address(bestAt, true);
	}

	/**
	 * @return the segments in the city (or cities starting with it), state, zip and country given; an empty
	 *         value matches all
	 */
	private List inPlace(String city, boolean cityPrefix, String state, String zip, String country) {
		List found = new ArrayList();
		for (int i = 0; i < segments.size(); i++) {
			Segment segment = (Segment) segments.get(i);
			if (matches(segment.city, city, cityPrefix) && matches(segment.state, state, false)
				&& matches(segment.zip, zip, false) && matches(segment.country, country, false)) {
				found.add(segment);
			}
		}
		return found;
	}

	/**
	 * @return one address a city (and zip, when byZip) of the segments, at the mean of their midpoints
	 */
	private static List centroids(List found, boolean byZip) {
		Map groups = new LinkedHashMap();
		for (int i = 0; i < found.size(); i++) {
			Segment segment = (Segment) found.get(i);
			String key = segment.city + "|" + segment.state + "|" + segment.country + (byZip ? "|" + segment.zip : "");
			List group = (List) groups.get(key);
			if (group == null) {
				group = new ArrayList();
				groups.put(key, group);
			}
			group.add(segment);
		}
		List addresses = new ArrayList();
		for (Iterator it = groups.values().iterator(); it.hasNext();) {
			List group = (List) it.next();
			Segment segment = (Segment) group.get(0);
			double lat = 0;
			double lon = 0;
			for (int i = 0; i < group.size(); i++) {
				Segment member = (Segment) group.get(i);
				lat += (member.lat1 + member.lat2) / 2 / group.size();
				lon += (member.lon1 + member.lon2) / 2 / group.size();
			}
			Address address = new Address();
			address.setCity(segment.city);
			address.setProvince(segment.state);
			address.setCountry(segment.country);
			address.setPostalCode(byZip ? segment.zip : null);
			address.setLast(segment.city + ", " + segment.state + (byZip ? " " + segment.zip : ""));
			address.setLat(lat);
			address.setLon(lon);
			addresses.add(address);
		}
		return addresses;
	}

	/**
	 * @param code the status, or -1 for EXACT_FOUND or MULTIPLE_MATCH by the number of addresses
	 */
	private static AddressStatus status(int code, List addresses) {
		if (code < 0) {
			code = addresses.size() == 1 ? AddressStatusTypeDef.EXACT_FOUND : AddressStatusTypeDef.MULTIPLE_MATCH;
		}
		return new AddressStatus(code, (Address[]) addresses.toArray(new Address[addresses.size()]));
	}

	/**
	 * @return city, state and zip of a last line such as "Sunnyvale, CA 94086", "sa, CA" or "94086"
	 */
	private static String[] lastLine(String line) {
		String[] place = {"", "", ""};
		String rest = line == null ? "" : line;
		int comma = rest.indexOf(',');
		if (comma >= 0) {
			place[0] = rest.substring(0, comma).trim();
			rest = rest.substring(comma + 1);
		}
		String[] words = rest.trim().split("\\s+");
		for (int i = 0; i < words.length; i++) {
			int field = words[i].matches("\\d+") ? 2 : comma >= 0 ? 1 : 0;
			place[field] = (place[field] + " " + words[i]).trim();
		}
		return place;
	}

	private static boolean matches(String value, String wanted, boolean prefix) {
		String key = norm(wanted);
		return key.length() == 0 || (prefix ? norm(value).startsWith(key) : norm(value).equals(key));
	}

	/**
	 * @return the letters and digits of a name, in lower case, so that "US 101" matches "US-101"
	 */
	private static String norm(String name) {
		return name == null ? "" : name.toLowerCase().replaceAll("[^a-z0-9]", "");
	}

	/** One row of addresses.txt: a straight street segment whose house numbers run from low to high. */
	private static class Segment {
		final String kind;
		final String street;
		final int low;
		final int high;
		final String city;
		final String state;
		final String zip;
		final String country;
		final double lat1;
		final double lon1;
		final double lat2;
		final double lon2;

		Segment(String[] row) {
			kind = row[0];
			street = row[1];
			low = Integer.parseInt(row[2]);
			high = Integer.parseInt(row[3]);
			city = row[4];
			state = row[5];
			zip = row[6];
			country = row[7];
			lat1 = Double.parseDouble(row[8]);
			lon1 = Double.parseDouble(row[9]);
			lat2 = Double.parseDouble(row[10]);
			lon2 = Double.parseDouble(row[11]);
		}

		double fractionOf(int number) {
			return high == low ? 0.5 : (double) (number - low) / (high - low);
		}

		/**
		 * @return the fraction of the segment at which the point nearest to (lat, lon) lies
		 */
		double projection(double lat, double lon) {
			double scale = Math.cos(Math.toRadians(lat));
			double dLat = lat2 - lat1;
			double dLon = (lon2 - lon1) * scale;
			double length = dLat * dLat + dLon * dLon;
			double at = length == 0 ? 0 : ((lat - lat1) * dLat + (lon - lon1) * scale * dLon) / length;
			return Math.max(0, Math.min(1, at));
		}

		double metres(double at, double lat, double lon) {
			double dLat = lat - (lat1 + at * (lat2 - lat1));
			double dLon = (lon - (lon1 + at * (lon2 - lon1))) * Math.cos(Math.toRadians(lat));
			return Math.sqrt(dLat * dLat + dLon * dLon) * METRES_PER_DEGREE;
		}

		/**
		 * @return the fraction of this segment at which the other crosses it, or -1 when they do not cross
		 */
		double crossing(Segment other) {
			double rLat = lat2 - lat1;
			double rLon = lon2 - lon1;
			double sLat = other.lat2 - other.lat1;
			double sLon = other.lon2 - other.lon1;
			double det = rLat * sLon - rLon * sLat;
			if (det == 0) {
				return -1;
			}
			double qLat = other.lat1 - lat1;
			double qLon = other.lon1 - lon1;
			double at = (qLat * sLon - qLon * sLat) / det;
			double onOther = (qLat * rLon - qLon * rLat) / det;
			return at >= 0 && at <= 1 && onOther >= 0 && onOther <= 1 ? at : -1;
		}

		/**
		 * @param withNumber whether to give the house number at that fraction (streets only)
		 */
		Address address(double at, boolean withNumber) {
			int number = withNumber && high > 0 ? low + (int) Math.round(at * (high - low)) : 0;
			String first = number > 0 ? number + " " + street : street;
			Street info = new Street();
			info.setStreetName(street);
			info.setStreetNumberRange(low, high);
			info.setStreetNumber(number > 0 ? String.valueOf(number) : null);
			info.setFirstLine(first);
			Address address = new Address();
			address.setStreetInfo(info);
			address.setStreet(street);
			address.setFirst(first);
			address.setCity(city);
			address.setProvince(state);
			address.setPostalCode(zip);
			address.setCountry(country);
			address.setLast(city + ", " + state + " " + zip);
			address.setLat(lat1 + at * (lat2 - lat1));
			address.setLon(lon1 + at * (lon2 - lon1));
			return address;
		}
	}
}
