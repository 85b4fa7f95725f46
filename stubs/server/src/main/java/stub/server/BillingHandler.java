/*
 * Part of the stand-in XNav server (see README, stubs/): the billing business, a plain billing and sign-in
 * stand-in. It keeps the accounts it is asked to create, checks a login against them, cancels them, and answers
 * product look-ups from billing-products.txt. It answers unpaid: it holds no key, takes no free trial key or
 * activation code as a purchase, and an account has a bought product only after a test calls markPaid.
 */
package stub.server;

import com.fenvovel.xnav.billing.BillingDBParam;
import com.fenvovel.xnav.billing.BillingDBStatus;
import com.fenvovel.xnav.billing.BillingParam;
import com.fenvovel.xnav.billing.BillingStatus;
import com.fenvovel.xnav.billing.Error;
import com.fenvovel.xnav.billing.LoginResponse;
import com.fenvovel.xnav.billing.ResponseStatusDef;
import com.televigation.db.billing.Product;
import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;
import com.televigation.db.user.Login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class BillingHandler implements Handler {

	private static final String PRODUCTS = "billing-products.txt";

	/** The accounts, by PTN and by user id; static so that markPaid reaches the ones the server uses. */
	private static final Map ACCOUNTS_BY_PTN = new HashMap();
	private static final Map ACCOUNTS_BY_USER = new HashMap();

	private static class Account {
		String password;
		Login login = new Login();
		ServiceUser serviceUser = new ServiceUser();
		Vector userProducts = new Vector();
	}

	public Serializable handle(String type, Serializable data) {
		synchronized (BillingHandler.class) {
			if ("billing.fetchuserproduct".equals(type) || "billing.fetchnewuserproduct".equals(type)) {
				return fetchUserProducts((BillingDBParam) data);
			}
			BillingParam param = (BillingParam) data;
			if ("billing.create".equals(type) || "billing.createbellWM".equals(type)) {
				return create(param.getPtn(), param.getPwd(), param.getCarrierType(), param.getUserFamily(),
						param.getProductCode());
			} else if ("billing.createWithAccode".equals(type)) {
				return create(param.getPtn(), param.getPin(), param.getCarrierId(), param.getUserFamily(), null);
			} else if ("billing.login".equals(type) || "billing.loginbell".equals(type)
					|| "billing.loginbellWM".equals(type)) {
				return login(param);
			} else if ("billing.cancel".equals(type)) {
				return cancel(param);
			} else if ("billing.getItem".equals(type)) {
				return getItem(param);
			} else if ("billing.getUpgradeProductCode".equals(type)) {
				return getUpgradeProductCodes(param);
			} else if ("billing.getUpgradeProducts".equals(type)) {
				return getUpgradeProducts(param, false);
			} else if ("billing.getUpgradeProductsBell".equals(type) || "billing.getUpgradeProductsExtra".equals(type)) {
				return getUpgradeProducts(param, true);
			}
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
	}

	/**
	 * For tests only: marks the account of a PTN paid for a product, which it then has as a bought user product
	 * and as its service user's product.
	 */
	public static void markPaid(String ptn, String productCode) {
		synchronized (BillingHandler.class) {
			Account account = (Account) ACCOUNTS_BY_PTN.get(ptn);
			if (account == null) {
				throw new IllegalArgumentException("No account for PTN " + ptn);
			}
			UserProduct userProduct = new UserProduct();
			userProduct.setUserId(account.login.getUserId());
			userProduct.setProductCode(productCode);
			account.userProducts.add(userProduct);
			account.serviceUser.setProductCode(productCode);
		}
	}

	private BillingStatus create(String ptn, String password, long carrier, int family, String productCode) {
		if (ACCOUNTS_BY_PTN.containsKey(ptn)) {
			return loginError(ResponseStatusDef.FAILED_TO_CREATE_USER_RECORD);
		}
		if (productCode != null && findProduct(productCode) == null) {
			return loginError(ResponseStatusDef.ERROR_GETTING_PRODUCT);
		}
		Account account = new Account();
		account.password = password;
		account.login.setUserId(StubServer.nextId());
		account.login.setPtn(ptn);
		account.serviceUser.setCarrierId(carrier);
		account.serviceUser.setUserFamily(family);
		ACCOUNTS_BY_PTN.put(ptn, account);
		ACCOUNTS_BY_USER.put(Long.valueOf(account.login.getUserId()), account);
		return loginStatus(account);
	}

	private BillingStatus login(BillingParam param) {
		Account account = (Account) ACCOUNTS_BY_PTN.get(param.getPtn());
		if (account == null) {
			return loginError(ResponseStatusDef.PTN_NOT_FOUND);
		}
		if (account.password == null || !account.password.equals(param.getPwd())) {
			return loginError(ResponseStatusDef.INVALID_ACCOUNT_LOGIN);
		}
		return loginStatus(account);
	}

	private BillingStatus cancel(BillingParam param) {
		Account account = (Account) ACCOUNTS_BY_PTN.remove(param.getPtn());
		if (account == null) {
			return loginError(ResponseStatusDef.PTN_NOT_FOUND);
		}
		ACCOUNTS_BY_USER.remove(Long.valueOf(account.login.getUserId()));
		return status(ResponseStatusDef.NO_ERROR);
	}

	private BillingDBStatus fetchUserProducts(BillingDBParam param) {
		Account account = (Account) ACCOUNTS_BY_USER.get(Long.valueOf(param.getUserID()));
		BillingDBStatus status = new BillingDBStatus();
		status.setVproduct(account == null ? new Vector() : new Vector(account.userProducts));
		return status;
	}

	private BillingStatus getItem(BillingParam param) {
		String[] row = findProduct(param.getProductCode());
		if (row == null) {
			return status(ResponseStatusDef.ERROR_GETTING_PRODUCT);
		}
		BillingStatus status = status(ResponseStatusDef.NO_ERROR);
		status.setItemInfo(product(row));
		return status;
	}

	private BillingStatus getUpgradeProductCodes(BillingParam param) {
		String[] row = findProduct(param.getProductCode());
		if (row == null) {
			return status(ResponseStatusDef.ERROR_GETTING_PRODUCT);
		}
		BillingStatus status = status(ResponseStatusDef.NO_ERROR);
		status.setUpgradeProductCodes(upgradeCodes(row));
		return status;
	}

	/**
	 * @param byCarrier keep only the upgrades offered on the request's carrier type or on every carrier (type 0)
	 */
	private BillingStatus getUpgradeProducts(BillingParam param, boolean byCarrier) {
		String[] row = findProduct(param.getProductCode());
		if (row == null) {
			return status(ResponseStatusDef.ERROR_GETTING_PRODUCT);
		}
		String[] codes = upgradeCodes(row);
		List upgrades = new ArrayList();
		for (int i = 0; i < codes.length; i++) {
			Product product = product(findProduct(codes[i]));
			if (!byCarrier || product.getCarrierType() == 0 || product.getCarrierType() == param.getCarrierType()) {
				upgrades.add(product);
			}
		}
		BillingStatus status = status(ResponseStatusDef.NO_ERROR);
		status.setUpgradeProducts((Product[]) upgrades.toArray(new Product[upgrades.size()]));
		return status;
	}

	private static String[] findProduct(String productCode) {
		for (Iterator it = DataFile.rows(PRODUCTS).iterator(); it.hasNext();) {
			String[] row = (String[]) it.next();
			if (row[0].equals(productCode)) {
				return row;
			}
		}
		return null;
	}

	private static Product product(String[] row) {
		Product product = new Product();
		product.setProductCode(row[0]);
		product.setName(row[1]);
		product.setCarrierType(Integer.parseInt(row[2]));
		return product;
	}

	private static String[] upgradeCodes(String[] row) {
		return row[3].length() == 0 ? new String[0] : row[3].split("\\s+");
	}

	/**
	 * @return the answer to a request that reached the server: billing status NO_ERROR and the given return code
	 */
	private static BillingStatus status(int returnCode) {
		BillingStatus status = new BillingStatus();
		status.setStatus(Error.NO_ERROR);
		status.setReturnCode(returnCode);
		return status;
	}

	private static BillingStatus loginError(int returnCode) {
		LoginResponse loginResponse = new LoginResponse();
		loginResponse.setErrorCode(returnCode);
		BillingStatus status = status(returnCode);
		status.setLoginResponse(loginResponse);
		return status;
	}

	private static BillingStatus loginStatus(Account account) {
		LoginResponse loginResponse = new LoginResponse();
		loginResponse.setLogin(account.login);
		loginResponse.setServiceUser(account.serviceUser);
		if (!account.userProducts.isEmpty()) {
			loginResponse.setCurrUserProduct((UserProduct) account.userProducts.lastElement());
		}
		BillingStatus status = status(ResponseStatusDef.NO_ERROR);
		status.setLoginResponse(loginResponse);
		return status;
	}
}
