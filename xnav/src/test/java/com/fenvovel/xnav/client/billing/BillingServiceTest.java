/*
 * Exercises BillingService through whole account flows: creating phone-number logins, authorizing
 * them with right and wrong PINs, product and upgrade lookups, cancelling, and refusals of a taken
 * number or an unknown product. Each test uses phone numbers that no other test uses, so the
 * accounts one test creates never show up in another. BillingHandler.markPaid is called between
 * requests to make a product count for a number. The assertions around it show that a login
 * reports no current product before that call and reports the product after it.
 */
package com.fenvovel.xnav.client.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.billing.BillingStatus;
import com.fenvovel.xnav.billing.ResponseStatusDef;
import com.televigation.db.billing.Product;
import com.televigation.db.billing.UserProduct;

import java.util.Vector;

import org.junit.Test;

import stub.server.BillingHandler;

public class BillingServiceTest {

	private final BillingService billing = new BillingService();

	@Test
	public void createTwoAccountsAndLogInToOneWithTheRightAndTheWrongPin() {
		// userId asserts success and a null current product, so both creations also prove that a
		// new account starts with no product.
		long first = userId(billing.createTnLogin("4250120001", "1111", false, 1, 1, 2, "BASIC", "REF"));
		long second = userId(billing.createTnLogin("4250120002", "2222", false, 1, 70, 2, "BELL_PLUS", "trial",
				billing.encodeExtraInfo("NEW", "Ann", "Lee", "ann@example.com")));
		assertTrue(first != second);

		BillingStatus right = billing.authorizeTnLogin("4250120002", "2222", false, 70, 2);
		assertEquals(ResponseStatusDef.NO_ERROR, right.getReturnCode());
		assertEquals(second, right.getLoginResponse().getLogin().getUserId());
		// With the overload that takes two extra strings, the login still reports no current
		// product and no product code on the service user, because markPaid has not yet been
		// called for this number.
		BillingStatus withTrialKey = billing.authorizeTnLogin("4250120002", "2222", false, 70, 2, "trial", "NEW");
		assertNull(withTrialKey.getLoginResponse().getCurrUserProduct());
		assertNull(withTrialKey.getLoginResponse().getServiceUser().getProductCode());
		// Once markPaid is called for this number with BELL_PLUS, a plain authorize reports
		// BELL_PLUS as the service user's product code.
		BillingHandler.markPaid("4250120002", "BELL_PLUS");
		assertEquals("BELL_PLUS", billing.authorizeTnLogin("4250120002", "2222", false, 70, 2).getLoginResponse()
				.getServiceUser().getProductCode());

		// A wrong PIN gives INVALID_ACCOUNT_LOGIN twice, as the return code and inside the login
		// response, and the response carries no login object.
		BillingStatus wrong = billing.authorizeTnLogin("4250120002", "1111", false, 70, 2, "X1");
		assertEquals(ResponseStatusDef.INVALID_ACCOUNT_LOGIN, wrong.getReturnCode());
		assertEquals(ResponseStatusDef.INVALID_ACCOUNT_LOGIN, wrong.getLoginResponse().getErrorCode());
		assertNull(wrong.getLoginResponse().getLogin());
	}

	@Test
	public void productLookUpsAnswerFromTheProductFile() {
		Product item = billing.getItemByCode("PLUS").getItemInfo();
		assertEquals("PLUS", item.getProductCode());
		assertEquals("Navigation Plus", item.getName());
		// BASIC upgrades to the same three codes in the same order from both the code-only lookup
		// and the full-product lookup.
		assertArrayEquals(new String[] {"PLUS", "PREMIUM", "BELL_PLUS"},
				billing.getUpgradeProductCode("BASIC").getUpgradeProductCodes());
		assertArrayEquals(new String[] {"PLUS", "PREMIUM", "BELL_PLUS"},
				codes(billing.getUpgradeProducts("BASIC").getUpgradeProducts()));
		// The extra arguments narrow the list while keeping the order of the rest: with 70 and X1,
		// PLUS drops out, and with 1, X1 and NEW, BELL_PLUS drops out.
		assertArrayEquals(new String[] {"PREMIUM", "BELL_PLUS"},
				codes(billing.getUpgradeProducts("BASIC", 70, "4250120003", "X1").getUpgradeProducts()));
		assertArrayEquals(new String[] {"PLUS", "PREMIUM"},
				codes(billing.getUpgradeProducts("BASIC", 1, "4250120003", "X1", "NEW").getUpgradeProducts()));
		// A product with no upgrades is answered with an empty array, not null, so length can be
		// read directly.
		assertEquals(0, billing.getUpgradeProducts("PREMIUM").getUpgradeProducts().length);

		// An unknown code gives ERROR_GETTING_PRODUCT as the return code and leaves the item info
		// null.
		BillingStatus unknown = billing.getItemByCode("NO_SUCH_PRODUCT");
		assertEquals(ResponseStatusDef.ERROR_GETTING_PRODUCT, unknown.getReturnCode());
		assertNull(unknown.getItemInfo());
	}

	@Test
	public void aNewAccountFetchesNoUserProductUntilATestMarksItPaid() {
		// createTnLoginWithActCode answers with the same kind of status as createTnLogin, so
		// userId checks it the same way, including with a null argument among the ones passed.
		long userId = userId(billing.createTnLoginWithActCode("4250120004", "4444", 70, 9, "Bo", "Ng",
				"bo@example.com", null, false, "ACT-1", "10.0.0.1"));
		// Before markPaid is called, both fetches return an empty Vector rather than null.
		assertEquals(0, billing.fetchUserProduct(userId).size());
		assertEquals(0, billing.fetchNewUserProduct(userId).size());

		// After markPaid, fetchUserProduct holds exactly one entry, and authorize reports the same
		// product as the current user product.
		BillingHandler.markPaid("4250120004", "PREMIUM");
		Vector products = billing.fetchUserProduct(userId);
		assertEquals(1, products.size());
		assertEquals("PREMIUM", ((UserProduct) products.get(0)).getProductCode());
		assertEquals("PREMIUM",
				billing.authorizeTnLogin("4250120004", "4444", false, 70, 0).getLoginResponse().getCurrUserProduct()
						.getProductCode());
	}

	@Test
	public void encodeExtraInfoJoinsTheNonBlankFieldsWithHashes() {
		// Fields are joined with '#'. A blank field, such as the single space in the second call,
		// is dropped together with its separator, so four fields yield three joined parts.
		assertEquals("NEW#Ann#Lee#ann@example.com", billing.encodeExtraInfo("NEW", "Ann", "Lee", "ann@example.com"));
		assertEquals("NEW#Ann#ann@example.com", billing.encodeExtraInfo("NEW", "Ann", " ", "ann@example.com"));
	}

	@Test
	public void aCancelledAccountCanNoLongerLogIn() {
		billing.createTnLogin("4250120005", "5555", false, 1, 1, 2, "BASIC", null);
		// Cancelling removes the account: authorizing then gives PTN_NOT_FOUND, and so does a
		// second cancel of the same number.
		assertEquals(ResponseStatusDef.NO_ERROR, billing.cancelTnLogin("4250120005", 1, 2, "BASIC", "").getReturnCode());
		assertEquals(ResponseStatusDef.PTN_NOT_FOUND,
				billing.authorizeTnLogin("4250120005", "5555", false, 1, 2).getReturnCode());
		assertEquals(ResponseStatusDef.PTN_NOT_FOUND, billing.cancelTnLogin("4250120005", 1, 2, "BASIC", "").getReturnCode());
	}

	@Test
	public void createRefusesATakenPtnAndAnUnknownProduct() {
		billing.createTnLogin("4250120006", "6666", false, 1, 1, 2, "BASIC", null);
		// A second create for a taken number fails with FAILED_TO_CREATE_USER_RECORD and leaves
		// the first PIN working.
		assertEquals(ResponseStatusDef.FAILED_TO_CREATE_USER_RECORD,
				billing.createTnLogin("4250120006", "7777", false, 1, 1, 2, "BASIC", null).getReturnCode());
		assertEquals(ResponseStatusDef.NO_ERROR,
				billing.authorizeTnLogin("4250120006", "6666", false, 1, 2).getReturnCode());

		// A create with an unknown product code fails with ERROR_GETTING_PRODUCT and leaves no
		// account behind, so the number cannot be authorized afterwards.
		assertEquals(ResponseStatusDef.ERROR_GETTING_PRODUCT,
				billing.createTnLogin("4250120007", "7777", false, 1, 1, 2, "NO_SUCH_PRODUCT", null).getReturnCode());
		assertEquals(ResponseStatusDef.PTN_NOT_FOUND,
				billing.authorizeTnLogin("4250120007", "7777", false, 1, 2).getReturnCode());
	}

	/**
	 * Fails the calling test unless creation returned NO_ERROR with no current product, then
	 * returns the new login's user id.
	 */
	private static long userId(BillingStatus status) {
		assertEquals(ResponseStatusDef.NO_ERROR, status.getReturnCode());
		assertNull(status.getLoginResponse().getCurrUserProduct());
		return status.getLoginResponse().getLogin().getUserId();
	}

	/**
	 * Maps each product to its code in the same order, so upgrade lists can be compared with
	 * assertArrayEquals.
	 */
	private static String[] codes(Product[] products) {
		String[] codes = new String[products.length];
		for (int i = 0; i < products.length; i++) {
			codes[i] = products[i].getProductCode();
		}
		return codes;
	}
}
