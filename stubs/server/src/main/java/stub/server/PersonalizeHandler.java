/*
 * Part of the stand-in XNav server (see README, stubs/): the personalize business. It keeps in memory the users it
 * is told about (names, e-mail, carrier, device, address, family, and the e-mail address waiting to be confirmed),
 * finds them by user id, phone number or e-mail, and answers with a UserStatus that carries the user's data.
 * A user first told about by phone number or e-mail gets a user id from StubServer.nextId().
 * Error codes are those of com.fenvovel.xnav.teletrip.Error: MISSING_USERID when the request names no user,
 * USERIDTYPE_ERROR for a search type other than userId, ptn or email, NO_ERROR otherwise; the status is false
 * when no user answers the request.
 */
package stub.server;

import com.fenvovel.xnav.teletrip.Error;
import com.fenvovel.xnav.user.UserSearchParam;
import com.fenvovel.xnav.user.UserStatus;
import com.fenvovel.xnav.user.UserUpdateParam;
import com.televigation.db.address.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalizeHandler implements Handler {

	/** The search types, by the index that User.key takes. */
	private static final String[] SEARCH_TYPES = {"userId", "ptn", "email"};

	private final List users = new ArrayList();

	public synchronized Serializable handle(String type, Serializable data) {
		UserStatus status = new UserStatus();
		if ("personalize.convertQuery".equals(type) || "personalize.fetchQuery".equals(type)) {
			UserSearchParam param = (UserSearchParam) data;
			User user = user(status, param.getSearchType(), param.getSearchCondition(), false);
			return user == null ? status : user.answer(status, "personalize.fetchQuery".equals(type));
		}
		if (!(data instanceof UserUpdateParam)) {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		UserUpdateParam param = (UserUpdateParam) data;
		User user;
		if ("personalize.updateAddress".equals(type)) {
			user = user(status, param.getSearchType(), param.getUserId(), true);
			if (user != null) {
				user.address = param.getAddress();
			}
		} else if ("personalize.updateUserInfo".equals(type)) {
			user = user(status, null, param.getUserId(), true);
			if (user != null) {
				user.firstName = param.getFirstName();
				user.lastName = param.getLastName();
				user.email = param.getEmail();
				user.carrierId = param.getCarrierId();
				user.deviceId = param.getDeviceId();
				user.unconfirmedEmail = param.isNeedSendEmail() ? param.getEmail() : null;
			}
		} else if ("personalize.sendConfirmEmail".equals(type)) {
			user = user(status, null, param.getUserId(), false);
			if (user != null) {
				user.unconfirmedEmail = param.getEmail();
			}
		} else if ("personalize.confirmEmail".equals(type)) {
			user = user(status, null, param.getUserId(), false);
			if (user != null && (user.unconfirmedEmail == null || !user.unconfirmedEmail.equalsIgnoreCase(param.getEmail()))) {
				user = null;
			} else if (user != null) {
				user.email = user.unconfirmedEmail;
				user.unconfirmedEmail = null;
			}
		} else if ("personalize.forgetPin".equals(type)) {
			user = user(status, "ptn", param.getPtn(), false);
		} else if ("personalize.getUserFamily".equals(type)) {
			user = user(status, null, param.getUserId(), false);
		} else if ("personalize.updateUserFamily".equals(type)) {
			user = user(status, null, param.getUserId(), true);
			if (user != null) {
				user.userFamilyId = param.getUserFamilyId();
			}
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		return user == null ? status : user.answer(status, true);
	}

	/**
	 * @param searchType userId (also when null), ptn or email
	 * @param create whether to make the user when there is none yet
	 * @return the user whose search type field is the key, or null, with the error code set on the status
	 */
	private User user(UserStatus status, String searchType, String key, boolean create) {
		int field = searchType == null ? 0 : -1;
		for (int i = 0; i < SEARCH_TYPES.length; i++) {
			field = SEARCH_TYPES[i].equalsIgnoreCase(searchType) ? i : field;
		}
		if (key == null || key.trim().length() == 0) {
			status.setErrorCode(Error.MISSING_USERID);
			return null;
		}
		status.setErrorCode(field < 0 ? Error.USERIDTYPE_ERROR : Error.NO_ERROR);
		if (field < 0) {
			return null;
		}
		for (int i = 0; i < users.size(); i++) {
			User user = (User) users.get(i);
			if (key.equalsIgnoreCase(user.key(field))) {
				return user;
			}
		}
		if (!create) {
			return null;
		}
		User user = new User();
		user.userId = field == 0 ? key : String.valueOf(StubServer.nextId());
		user.ptn = field == 1 ? key : null;
		user.email = field == 2 ? key : null;
		users.add(user);
		return user;
	}

	private static class User {
		String userId;
		String ptn;
		String firstName;
		String lastName;
		String email;
		String unconfirmedEmail;
		long carrierId;
		long deviceId;
		Address address;
		long userFamilyId;

		String key(int field) {
			return field == 0 ? userId : field == 1 ? ptn : email;
		}

		/**
		 * @param full whether to give all the user's data, or only the user id and phone number
		 */
		UserStatus answer(UserStatus status, boolean full) {
			status.setStatus(true);
			status.setUserId(userId);
			status.setPtn(ptn);
			if (full) {
				status.setFirstName(firstName);
				status.setLastName(lastName);
				status.setEmail(email);
				status.setCarrierId(carrierId);
				status.setDeviceId(deviceId);
				status.setAddress(address);
				status.setUserFamilyId(userFamilyId);
			}
			return status;
		}
	}
}
