/*
 * Part of the stand-in XNav server (see README, stubs/): the finder business, the POI searches of FenvoVelFinder
 * and FenvoVelFinderUnify. POIs and airports come from finder-pois.txt and the states of a country from
 * finder-states.txt, filtered by the request's own fields; categories come from the POI database stand-in
 * (PoiTelelocator), as CategoryCache reads them on the client. The "unify" forms answer a UnifiedResponse, the
 * others a NavFinderStatus (status 0 with the POIs, 1 when none is found, another Error code when the request lacks
 * what the search needs). Results near an anchor come nearest first, with their distance in the request's unit.
 * The rects of a route search are com.televigation.db.address.Address points taken two by two, each pair the
 * opposite corners of a rectangle; a unified phone search takes the phone number from the brand name.
 */
package stub.server;

import com.fenvovel.content.common.GeneralContentRequest;
import com.fenvovel.content.common.GeneralContentResponse;
import com.fenvovel.content.common.StatusCode;
import com.fenvovel.poi.common.unified.UnifiedResponse;
import com.fenvovel.xnav.telenavfinder.AirportSearchParam;
import com.fenvovel.xnav.telenavfinder.AreaSearchParam;
import com.fenvovel.xnav.telenavfinder.CategorySearchParam;
import com.fenvovel.xnav.telenavfinder.Error;
import com.fenvovel.xnav.telenavfinder.NavFinderStatus;
import com.fenvovel.xnav.telenavfinder.PointSearchParam;
import com.fenvovel.xnav.telenavfinder.TwoboxSearchParam;
import com.televigation.db.address.Address;
import com.televigation.db.poi.Category;
import com.televigation.db.poi.Poi;
import com.televigation.db.poi.tnf.PoiTelelocator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FinderHandler implements Handler {

	private static final double KM_PER_MILE = 1.609344;

	/** The searches of POIs in an area, all with an AreaSearchParam. */
	private static final List AREA_OPS = Arrays.asList(new String[] {"withinDistance", "unifyWithinDistance",
			"withinCityState", "unifyWithinCityState", "withinZipCode", "unifyWithinZipCode", "tlWithinRoute",
			"unifyWithinRoute", "unifyCityInfoSearch", "unifyStateInfoSearch", "unifyAddressSearch", "unifyPhoneSearch"});

	/** What a search looks for; a field left null, 0 or NaN does not filter. */
	private static class Query {
		long poiId;
		long categoryId;
		String brand, matching, alias, code, market, city, state, zip, country, street, phone;
		boolean airports;
		/** The words of a wildcard airport search, the level searched (code, market, ...) and the deepest one. */
		String[] wild;
		int level, depth;
		Vector rects;
		double lat = Double.NaN, lon = Double.NaN;
		/** In miles. */
		double radius;
		/** Distances are answered in km. */
		boolean km;
		int max, page;
		/** The Error code when the request lacks what the search needs, else 0. */
		int missing;
	}

	public Serializable handle(String type, Serializable data) throws Exception {
		String op = type.substring(type.indexOf('.') + 1);
		if ("tlCategory".equals(op) || "tlSubCategory".equals(op)) {
			return categories(op, (CategorySearchParam) data);
		}
		if ("tlFetchAllStates".equals(op)) {
			return states((AreaSearchParam) data);
		}
		if ("tlTopBrandNames".equals(op)) {
			return topBrandNames((AreaSearchParam) data);
		}
		if ("poiContentSearch".equals(op)) {
			return contentSearch((GeneralContentRequest) data);
		}
		Query q = query(op, data);
		if (q == null) {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		Vector found = new Vector();
		if (q.missing == 0) {
			found = search(q);
			// a wildcard airport search goes one level deeper (code, market, city and state, name, alias) until
			// something is found
			while (q.wild != null && found.isEmpty() && q.level < q.depth) {
				q.level++;
				found = search(q);
			}
		}
		int raw = found.size();
		found = page(found, q.max > 0 ? q.max : found.size(), q.page);
		int status = q.missing != 0 ? q.missing : found.isEmpty() ? Error.POI_NOT_FOUND : Error.POI_FOUND;
		if (op.startsWith("unify") || "unfiyAirport".equals(op)) {
			UnifiedResponse response = new UnifiedResponse();
			response.setPois(found);
			response.setAdditionalInfo(UnifiedResponse.ADDITONAL_STATUS, status == Error.POI_FOUND
					? UnifiedResponse.STATUS_FOUND
					: status == Error.POI_NOT_FOUND ? UnifiedResponse.STATUS_NOT_FOUND : UnifiedResponse.STATUS_BAD_REQUEST);
			return response;
		}
		NavFinderStatus reply = new NavFinderStatus();
		reply.setStatus(status);
		if (status == Error.POI_FOUND) {
			reply.setPois(found);
			reply.setRawCount(raw);
		}
		return reply;
	}

	/**
	 * @return the query of a POI search, or null for an operation this business does not know
	 */
	private static Query query(String op, Serializable data) {
		Query q = new Query();
		if ("airport".equals(op) || "unfiyAirport".equals(op) || "airportWithinDistance".equals(op)) {
			AirportSearchParam p = (AirportSearchParam) data;
			q.airports = true;
			q.code = p.getAirportCode();
			q.market = p.getMarket();
			q.city = p.getCity();
			q.state = p.getState();
			q.brand = p.getBrandName();
			q.matching = p.getBrandNameMatching();
			q.alias = p.getAlias();
			anchor(q, p.getAnchor(), false);
			if (p.getWildcardSearchParam1() != null) {
				q.wild = new String[] {p.getWildcardSearchParam1(), p.getWildcardSearchParam2(),
						p.getWildcardSearchParam3()};
				q.level = AirportSearchParam.AIRPORT_DEEPTH_MAX_CODE;
				q.depth = p.getWildcardSearchDeepth() > 0 ? Math.min(p.getWildcardSearchDeepth(),
						AirportSearchParam.AIRPORT_DEEPTH_MAX_ALIAS) : AirportSearchParam.AIRPORT_DEEPTH_MAX_ALIAS;
			} else if ("airportWithinDistance".equals(op)) {
				q.max = p.getNumber();
				if (Double.isNaN(q.lat)) {
					q.missing = Error.ADDRESS_NOT_FOUND;
				}
			} else if (empty(q.code) && empty(q.market) && empty(q.city) && empty(q.state) && empty(q.brand)
					&& empty(q.alias)) {
				q.missing = Error.MISSING_AIRSP_ELEM;
			}
		} else if ("poiById".equals(op) || "unifyPoiById".equals(op)) {
			q.poiId = ((PointSearchParam) data).getPoiId();
			if (q.poiId <= 0) {
				q.missing = Error.MISSING_PSP_ELEM;
			}
		} else if ("tlTwoboxSearch".equals(op) || "unifyTwoboxSearch".equals(op)) {
			TwoboxSearchParam p = (TwoboxSearchParam) data;
			what(q, p);
			if (p.getSearchLocationFlag() == TwoboxSearchParam.ESEARCHLOCATIONFLAG_GPS) {
				if (p.getDLat() != Double.MIN_VALUE && p.getDLon() != Double.MIN_VALUE) {
					q.lat = p.getDLat();
					q.lon = p.getDLon();
				}
			} else if (p.getSearchLocationFlag() == TwoboxSearchParam.ESEARCHLOCATIONFLAG_ADDRESS) {
				anchor(q, p.getAnchor(), true);
			} else if (!empty(p.getWhere())) {
				String where = p.getWhere().trim();
				int comma = where.indexOf(',');
				if (comma >= 0) {
					q.city = where.substring(0, comma).trim();
					q.state = where.substring(comma + 1).trim();
				} else if (where.matches("[0-9]+")) {
					q.zip = where;
				} else {
					q.city = where;
				}
			}
			if (p.getMaxSearchFlag() != TwoboxSearchParam.EMAXSEARCHFLAG_ITEMS && !Double.isNaN(q.lat)) {
				q.radius = p.getMaxSearchRadius();
			}
			if (p.getMaxSearchFlag() != TwoboxSearchParam.EMAXSEARCHFLAG_RADIUS) {
				q.max = p.getMaxItems();
			}
			if (Double.isNaN(q.lat) && empty(q.city) && empty(q.state) && empty(q.zip)) {
				q.missing = Error.ADDRESS_NOT_FOUND;
			}
		} else if (AREA_OPS.contains(op)) {
			AreaSearchParam p = (AreaSearchParam) data;
			what(q, p);
			q.max = p.getMaxResultCount() > 0 ? p.getMaxResultCount() : AreaSearchParam.DEFAULT_MAX_RESULT_SIZE;
			q.page = Math.max(p.getPageNumber(), 0);
			Address a = p.getAnchor();
			if ("withinDistance".equals(op) || "unifyWithinDistance".equals(op)) {
				anchor(q, a, false);
				q.km = PointSearchParam.UNITS_METRIC.equals(p.getSearchUnit());
				q.radius = q.km ? p.getSearchRadius() / KM_PER_MILE : p.getSearchRadius();
				q.missing = Double.isNaN(q.lat) ? Error.ADDRESS_NOT_FOUND : p.getSearchRadius() < 0 ? Error.BAD_RADIUS : 0;
			} else if ("tlWithinRoute".equals(op) || "unifyWithinRoute".equals(op)) {
				q.rects = p.getRects();
				q.missing = q.rects == null || q.rects.size() < 2 ? Error.MISSING_RSP_ELEM : 0;
			} else if (a == null) {
				q.missing = Error.MISSING_ASP_ELEM;
			} else if ("withinZipCode".equals(op) || "unifyWithinZipCode".equals(op)) {
				q.zip = a.getPostalCode();
				q.missing = empty(q.zip) ? Error.INVALID_ZIPCODE : 0;
			} else if ("withinCityState".equals(op) || "unifyWithinCityState".equals(op)
					|| "unifyCityInfoSearch".equals(op)) {
				q.city = a.getCity();
				q.state = a.getProvince();
				q.missing = empty(q.city) ? Error.NO_CITY_ZIPCODE_AIRPORTCODE : 0;
			} else if ("unifyStateInfoSearch".equals(op)) {
				q.state = a.getProvince();
				q.country = a.getCountry();
				q.missing = empty(q.state) ? Error.MISSING_ASP_ELEM : 0;
			} else if ("unifyAddressSearch".equals(op)) {
				q.street = a.getStreet();
				q.city = a.getCity();
				q.state = a.getProvince();
				q.zip = a.getPostalCode();
				q.country = a.getCountry();
				q.missing = empty(q.street) ? Error.ADDRESS_NOT_FOUND : 0;
			} else {
				q.phone = q.brand == null ? "" : q.brand.replaceAll("[^0-9]", "");
				q.brand = null;
				q.missing = q.phone.length() == 0 ? Error.MISSING_ASP_ELEM : 0;
			}
		} else {
			return null;
		}
		return q;
	}

	/** Takes what a POI search looks for: its category, its brand name. */
	private static void what(Query q, PointSearchParam p) {
		q.categoryId = p.getCategoryId();
		q.brand = p.getBrandName();
		q.matching = p.getBrandNameMatching();
	}

	/** Takes where a search looks: the anchor's coordinates, or when asked its city, state, zip if it has none. */
	private static void anchor(Query q, Address a, boolean place) {
		if (a == null) {
			return;
		}
		if (a.getLat() != 0 || a.getLon() != 0) {
			q.lat = a.getLat();
			q.lon = a.getLon();
		}
		q.country = a.getCountry();
		if (place && Double.isNaN(q.lat)) {
			q.city = a.getCity();
			q.state = a.getProvince();
			q.zip = a.getPostalCode();
		}
	}

	/**
	 * @return the POIs of the data file that the query matches, nearest first when it has an anchor
	 */
	private static Vector search(Query q) {
		List rows = DataFile.rows("finder-pois.txt");
		Vector found = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.get(i);
			Poi poi = poi(row);
			if (!Double.isNaN(q.lat)) {
				double miles = miles(q.lat, q.lon, poi.getLat(), poi.getLon());
				poi.setDistance(q.km ? miles * KM_PER_MILE : miles);
				if (q.radius > 0 && miles > q.radius) {
					continue;
				}
			}
			if (matches(q, poi, row[13])) {
				found.add(poi);
			}
		}
		if (!Double.isNaN(q.lat)) {
			Collections.sort(found, new Comparator() {
				public int compare(Object a, Object b) {
					return Double.compare(((Poi) a).getDistance(), ((Poi) b).getDistance());
				}
			});
		}
		return found;
	}

	private static boolean matches(Query q, Poi poi, String code) {
		if ((q.airports && code.length() == 0) || (q.poiId > 0 && poi.getPoiId() != q.poiId)) {
			return false;
		}
		if (q.categoryId > 0 && poi.getCategoryId() != q.categoryId) {
			return false;
		}
		if (!same(q.code, code) || !same(q.market, poi.getMarketName()) || !same(q.city, poi.getCity())
				|| !same(q.state, poi.getProvince()) || !same(q.zip, poi.getPostalCode())
				|| !same(q.country, poi.getCountry())) {
			return false;
		}
		if ((!empty(q.brand) && !nameMatches(poi.getBrandName(), q.brand, q.matching))
				|| (!empty(q.alias) && !hasAlias(poi, q.alias))) {
			return false;
		}
		if ((!empty(q.street) && !nameMatches(poi.getAddress().getStreet(), q.street, PointSearchParam.ANY))
				|| (q.phone != null && !poi.getPhone().replaceAll("[^0-9]", "").equals(q.phone))) {
			return false;
		}
		if (q.rects != null && !inRects(q.rects, poi)) {
			return false;
		}
		return q.wild == null || wildMatches(q.level, q.wild, poi, code);
	}

	private static boolean wildMatches(int level, String[] wild, Poi poi, String code) {
		if (level == AirportSearchParam.AIRPORT_DEEPTH_MAX_CITYSTATE) {
			return same(wild[0], poi.getCity()) && same(wild[1], poi.getProvince());
		}
		for (int i = 0; i < wild.length; i++) {
			if (empty(wild[i])) {
				continue;
			}
			if (level == AirportSearchParam.AIRPORT_DEEPTH_MAX_CODE ? wild[i].trim().equalsIgnoreCase(code)
					: level == AirportSearchParam.AIRPORT_DEEPTH_MAX_MARKET ? wild[i].trim().equalsIgnoreCase(poi.getMarketName())
					: level == AirportSearchParam.AIRPORT_DEEPTH_MAX_NAME ? nameMatches(poi.getBrandName(), wild[i], PointSearchParam.ANY)
					: hasAlias(poi, wild[i])) {
				return true;
			}
		}
		return false;
	}

	private static boolean inRects(Vector rects, Poi poi) {
		for (int i = 0; i + 1 < rects.size(); i += 2) {
			Address a = (Address) rects.get(i);
			Address b = (Address) rects.get(i + 1);
			if (poi.getLat() >= Math.min(a.getLat(), b.getLat()) && poi.getLat() <= Math.max(a.getLat(), b.getLat())
					&& poi.getLon() >= Math.min(a.getLon(), b.getLon()) && poi.getLon() <= Math.max(a.getLon(), b.getLon())) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasAlias(Poi poi, String alias) {
		for (int i = 0; i < poi.getAliases().size(); i++) {
			if (alias.trim().equalsIgnoreCase((String) poi.getAliases().get(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return whether name matches text as PointSearchParam's brandNameMatching says (ANY: anywhere), ignoring case
	 */
	private static boolean nameMatches(String name, String text, String matching) {
		String n = name.toLowerCase();
		String t = text.trim().toLowerCase();
		return PointSearchParam.EXACT.equals(matching) ? n.equals(t)
				: PointSearchParam.PREFIX.equals(matching) ? n.startsWith(t)
				: PointSearchParam.SUFFIX.equals(matching) ? n.endsWith(t)
				: PointSearchParam.PREFIXHEAD.equals(matching) ? (" " + n).indexOf(" " + t) >= 0
				: n.indexOf(t) >= 0;
	}

	private static boolean same(String wanted, String value) {
		return empty(wanted) || wanted.trim().equalsIgnoreCase(value);
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static Vector page(Vector found, int size, int page) {
		Vector part = new Vector();
		for (int i = page * size; i < found.size() && i < (page + 1) * size; i++) {
			part.add(found.get(i));
		}
		return part;
	}

	/**
	 * @return the great-circle distance in miles
	 */
	private static double miles(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * 3958.8 * Math.asin(Math.sqrt(h));
	}

	private static Poi poi(String[] row) {
		Poi poi = new Poi();
		poi.setPoiId(Long.parseLong(row[0]));
		poi.setBrandName(row[1]);
		poi.setCategoryId(Long.parseLong(row[2]));
		poi.setCategoryName(row[3]);
		poi.setStreetNo(row[4].length() == 0 ? null : row[4]);
		poi.setStreet(row[5]);
		poi.setCity(row[6]);
		poi.setProvince(row[7]);
		poi.setPostalCode(row[8]);
		poi.setCountry(row[9]);
		poi.setLat(Double.parseDouble(row[10]));
		poi.setLon(Double.parseDouble(row[11]));
		poi.setPhone(row[12]);
		poi.setMarketName(row[14].length() == 0 ? null : row[14]);
		if (row[13].length() > 0) {
			poi.addAlias(row[13]);
		}
		String[] aliases = row[15].split(",");
		for (int i = 0; i < aliases.length; i++) {
			if (aliases[i].trim().length() > 0) {
				poi.addAlias(aliases[i].trim());
			}
		}
		return poi;
	}

	/** The categories, as CategoryCache gets them on the client. */
	private static NavFinderStatus categories(String op, CategorySearchParam p) throws Exception {
		PoiTelelocator db = new PoiTelelocator(-1, p.getBrandName(), null, "TELEATLAS", p.getBrandNameMatching(),
				p.getHierarchyId(), p.getVersion());
		Vector categories;
		if ("tlSubCategory".equals(op)) {
			categories = db.fetchChildCategory(p.getCategoryId(), p.getBrandName());
		} else if (p.getBrandName() != null) {
			categories = db.fetchCategory(p.getBrandName());
		} else if (p.getCategoryId() != 0) {
			Category category = db.fetchOneCategory(p.getCategoryId());
			categories = new Vector();
			if (category != null) {
				categories.add(category);
			}
		} else {
			categories = db.fetchAllParentCategory();
		}
		NavFinderStatus status = new NavFinderStatus();
		status.setStatus(categories.isEmpty() ? Error.POI_NOT_FOUND : Error.POI_FOUND);
		if (!categories.isEmpty()) {
			status.setCategoryies(categories);
		}
		return status;
	}

	/** The codes of the states of the anchor's country. */
	private static NavFinderStatus states(AreaSearchParam p) {
		String country = p.getAnchor() == null ? null : p.getAnchor().getCountry();
		List rows = DataFile.rows("finder-states.txt");
		Vector states = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.get(i);
			if (row[0].equalsIgnoreCase(country)) {
				states.add(row[1]);
			}
		}
		NavFinderStatus status = new NavFinderStatus();
		status.setStatus(states.isEmpty() ? Error.POI_NOT_FOUND : Error.POI_FOUND);
		status.setAllStates(states);
		return status;
	}

	/** The brand names with the most POIs in the anchor's country, most first, at most maxResultCount of them. */
	private static NavFinderStatus topBrandNames(AreaSearchParam p) {
		Query q = new Query();
		q.country = p.getAnchor() == null ? null : p.getAnchor().getCountry();
		q.categoryId = p.getCategoryId();
		final Map counts = new HashMap();
		Vector pois = search(q);
		for (int i = 0; i < pois.size(); i++) {
			String brand = ((Poi) pois.get(i)).getBrandName();
			counts.put(brand, Integer.valueOf(counts.containsKey(brand) ? ((Integer) counts.get(brand)).intValue() + 1 : 1));
		}
		List brands = new ArrayList(counts.keySet());
		Collections.sort(brands, new Comparator() {
			public int compare(Object a, Object b) {
				int byCount = ((Integer) counts.get(b)).compareTo((Integer) counts.get(a));
				return byCount != 0 ? byCount : ((String) a).compareTo((String) b);
			}
		});
		Vector top = new Vector();
		for (int i = 0; i < brands.size() && (p.getMaxResultCount() <= 0 || i < p.getMaxResultCount()); i++) {
			top.add(brands.get(i));
		}
		NavFinderStatus status = new NavFinderStatus();
		status.setStatus(top.isEmpty() ? Error.POI_NOT_FOUND : Error.POI_FOUND);
		status.setTopBrandNames(top);
		return status;
	}

	private static GeneralContentResponse contentSearch(GeneralContentRequest request) {
		GeneralContentResponse response = new GeneralContentResponse();
		Query q = new Query();
		q.brand = request.get(GeneralContentRequest.QUERY);
		q.city = request.get(GeneralContentRequest.CITY);
		q.state = request.get(GeneralContentRequest.STATE);
		try {
			if (request.get(GeneralContentRequest.CATEGORY_ID) != null) {
				q.categoryId = Long.parseLong(request.get(GeneralContentRequest.CATEGORY_ID).trim());
			}
			if (request.get(GeneralContentRequest.LAT) != null || request.get(GeneralContentRequest.LON) != null) {
				q.lat = Double.parseDouble(request.get(GeneralContentRequest.LAT).trim());
				q.lon = Double.parseDouble(request.get(GeneralContentRequest.LON).trim());
			}
			if (request.get(GeneralContentRequest.RADIUS) != null) {
				q.radius = Double.parseDouble(request.get(GeneralContentRequest.RADIUS).trim());
			}
		} catch (RuntimeException e) {
			response.setStatusCode(StatusCode.InvalidRequest);
			return response;
		}
		if (empty(q.brand) && q.categoryId <= 0 && empty(q.city) && empty(q.state) && Double.isNaN(q.lat)) {
			response.setStatusCode(StatusCode.InvalidRequest);
			return response;
		}
		response.setPois(search(q));
		response.setStatusCode(response.getPois().isEmpty() ? StatusCode.NoResult : StatusCode.Success);
		return response;
	}
}
