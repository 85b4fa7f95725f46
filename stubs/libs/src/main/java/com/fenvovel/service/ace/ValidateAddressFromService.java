/*
 * Stand-in for com.fenvovel.service.ace.ValidateAddressFromService of the Fenvovel ACE address service (see README, stubs/):
 * the direct address calls that ValidateAddress makes when aceServiceSwitch is on.
 * It answers from the street segments of a data file: getInstance uses its own ace-addresses.txt; the stand-in
 * XNav server's address business (stub.server.AddressHandler) creates one on addresses.txt and hands each address.*
 * request on to it, so this is the one address-matching engine of both. Status codes are those of the XNav
 * AddressStatusTypeDef (which ValidateAddress and AddressHandler hand on unchanged).
 */
package com.fenvovel.service.ace;

import com.fenvovel.ws.datatypes.address.GeoCode;
import com.televigation.db.address.Address;
import com.televigation.db.address.Street;
import com.televigation.proxycommon.ProxyAddress;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ValidateAddressFromService {

	private static final int EXACT_FOUND = 0;
	private static final int MULTIPLE_MATCH = 1;
	private static final int ZIP_CENTROID_USED = 2;
	private static final int NOT_FOUND = 3;
	private static final int ADDRESS_NOT_IN_RANGE = 4;
	private static final int STREET_NOT_FOUND = 5;
	private static final int CITY_NOT_FOUND = 6;
	private static final int INTERSECTION_NOT_FOUND = 8;
	private static final int CITY_CENTROID_USED = 11;
	private static final int TOO_MANY_MATCHED_CITIES = 21;

	private static final int DEFAULT_CITY_BOUND = 5;
	private static final int DEFAULT_ADDRESS_BOUND = 10;

	/** How far from a point the nearest street may be, in metres, for a reverse geocode to find it. */
	private static final double SNAP_METRES = 500;

	private static final double METRES_PER_DEGREE = 111320;

	private static final String DATA = "ace-addresses.txt";

	/** The segments of each data file read so far, by resource name. */
	private static final Map loaded = new HashMap();

	private final List segments;

	/**
	 * @param dataFile the resource name of the data file of street segments to answer from
	 */
	public ValidateAddressFromService(String dataFile) {
		segments = segments(dataFile);
	}

	public static ValidateAddressFromService getInstance(String contextString) {
		return new ValidateAddressFromService(DATA);
	}

	public AddressStatus validate(ProxyAddress address) {
		return validate(address, false, Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public AddressStatus validateWithContext(ProxyAddress address) {
		return validate(address, true, DEFAULT_CITY_BOUND, DEFAULT_ADDRESS_BOUND);
	}

	public AddressStatus smartValidate(ProxyAddress address, boolean streetBased, int maxLimit, int firstLimit) {
		return validate(address, true, maxLimit < 1 ? DEFAULT_CITY_BOUND : maxLimit,
			firstLimit < 1 ? DEFAULT_ADDRESS_BOUND : firstLimit);
	}

	public AddressStatus getCities(String prefix, String state, String country) {
		List found = inPlace(prefix, true, state, null, country);
		return found.isEmpty() ? status(CITY_NOT_FOUND, new ArrayList()) : status(-1, centroids(found, false));
	}

	public AddressStatus getStreets(String prefix, String city, String state, String country) {
		return lookUp("street", prefix, city, state, country);
	}

	public AddressStatus getHighway(String highway, String city, String state, String country) {
		return lookUp("highway", highway, city, state, country);
	}

	public AddressStatus getCrossStreets(String street, String city, String state, String country, String prefix) {
		List found = inPlace(city, false, state, null, country);
		if (found.isEmpty()) {
			return status(CITY_NOT_FOUND, found);
		}
		List addresses = new ArrayList();
		boolean onStreet = false;
		for (int i = 0; i < found.size(); i++) {
			Segment segment = (Segment) found.get(i);
			if (!matches(segment.street, street, true)) {
				continue;
			}
			onStreet = true;
			for (int j = 0; j < segments.size(); j++) {
				Segment other = (Segment) segments.get(j);
				double at = segment.crossing(other);
				if (at >= 0 && !norm(other.street).equals(norm(segment.street)) && matches(other.street, prefix, true)) {
					Address address = segment.address(at, false);
					address.setFirst(segment.street + " & " + other.street);
					address.getStreetInfo().setFirstLine(address.getFirst());
					address.getStreetInfo().setXstreetName(other.street);
					address.getStreetInfo().setAnIntersection(true);
					addresses.add(address);
				}
			}
		}
		if (!onStreet) {
			return status(STREET_NOT_FOUND, addresses);
		}
		return status(addresses.isEmpty() ? INTERSECTION_NOT_FOUND : -1, addresses);
	}

	public AddressStatus reverseGeocode(double lat, double lon, double heading, double speed) {
		Address found = nearest(lat, lon);
		List addresses = new ArrayList();
		if (found != null) {
			addresses.add(found);
		}
		return status(found == null ? NOT_FOUND : EXACT_FOUND, addresses);
	}

	public AddressStatus batchRGC(GeoCode[] latlons) {
		Vector batch = new Vector();
		int found = 0;
		for (int i = 0; latlons != null && i < latlons.length; i++) {
			Address address = latlons[i] == null ? null : nearest(latlons[i].getLatitude(), latlons[i].getLongitude());
			batch.add(address);
			found += address == null ? 0 : 1;
		}
		AddressStatus status = new AddressStatus(found == 0 ? NOT_FOUND : EXACT_FOUND, null, null);
		status.setBatchAddress(batch);
		return status;
	}

	private static synchronized List segments(String dataFile) {
		List rows = (List) loaded.get(dataFile);
		if (rows == null) {
			rows = load(dataFile);
			loaded.put(dataFile, rows);
		}
		return rows;
	}

	private static List load(String dataFile) {
		List rows = new ArrayList();
		try {
			InputStream in = ValidateAddressFromService.class.getClassLoader().getResourceAsStream(dataFile);
			if (in == null) {
				throw new IOException("No data file " + dataFile);
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					String[] fields = line.split("\\|", -1);
					for (int i = 0; i < fields.length; i++) {
						fields[i] = fields[i].trim();
					}
					rows.add(new Segment(fields));
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + dataFile, e);
		}
		return rows;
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
			return status(CITY_NOT_FOUND, new ArrayList());
		}
		boolean byZip = place[0].length() == 0 && place[2].length() > 0;
		List cities = centroids(found, byZip);
		if (cities.size() > cityBound) {
			return status(TOO_MANY_MATCHED_CITIES, cities.subList(0, cityBound));
		}
		String first = address.getFirstLine() == null ? "" : address.getFirstLine().trim();
		int number = 0;
		int space = first.indexOf(' ');
		if (space > 0 && first.substring(0, space).matches("\\d+")) {
			number = Integer.parseInt(first.substring(0, space));
			first = first.substring(space + 1).trim();
		}
		if (first.length() == 0) {
			return status(byZip ? ZIP_CENTROID_USED : CITY_CENTROID_USED, cities);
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
			return status(STREET_NOT_FOUND, exact);
		}
		if (exact.isEmpty()) {
			return status(ADDRESS_NOT_IN_RANGE, moved.subList(0, Math.min(addressBound, moved.size())));
		}
		return status(-1, exact.subList(0, Math.min(addressBound, exact.size())));
	}

	private AddressStatus lookUp(String kind, String name, String city, String state, String country) {
		List found = inPlace(city, false, state, null, country);
		if (found.isEmpty()) {
			return status(CITY_NOT_FOUND, found);
		}
		List addresses = new ArrayList();
		for (int i = 0; i < found.size(); i++) {
			Segment segment = (Segment) found.get(i);
			if (segment.kind.equals(kind) && matches(segment.street, name, true)) {
				addresses.add(segment.address(0.5, false));
			}
		}
		return status(addresses.isEmpty() ? STREET_NOT_FOUND : -1, addresses);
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
			code = addresses.size() == 1 ? EXACT_FOUND : MULTIPLE_MATCH;
		}
		return new AddressStatus(code, null, (Address[]) addresses.toArray(new Address[addresses.size()]));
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

	/** One row of a data file: a straight street segment whose house numbers run from low to high. */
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
