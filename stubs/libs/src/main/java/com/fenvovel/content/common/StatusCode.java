/*
 * Stand-in for com.fenvovel.content.common.StatusCode of the Fenvovel content library (see README, stubs/):
 * the status of a content search.
 */
package com.fenvovel.content.common;

public enum StatusCode {
	CoSEServerError,
	Success,
	NoResult,
	InvalidRequest
}
