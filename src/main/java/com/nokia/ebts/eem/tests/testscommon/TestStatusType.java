/*
 * Defines a fixed set of test statuses whose only content is a display label read from the
 * resource bundle. toString returns that label for report text and XML. The private constructor
 * makes the public constants the only instances, so statuses can be compared by identity.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class TestStatusType {
	/**
	 * These label fields must stay above the constants below. Static initializers run in textual
	 * order, so a constant declared first would capture null.
	 */
	private static String PASS = EMResourceBundle
			.getMessage(ResourceBundleType.LOOPTESTUI_PASS_LABEL);
	private static String FAIL = EMResourceBundle
			.getMessage(ResourceBundleType.LOOPTESTUI_FAIL_LABEL);
	private static String PARTIALLY_PASS = EMResourceBundle
			.getMessage(ResourceBundleType.LOOPTESTUI_PARTIALLY_PASS_LABEL);
	private static String ONGOING = EMResourceBundle
			.getMessage(ResourceBundleType.LOOPTESTUI_ONGOING_LABEL);
	private static String COMPLETED = EMResourceBundle
			.getMessage(ResourceBundleType.COMPLETED_LABEL);
	private static String START_REQ = EMResourceBundle
			.getMessage(ResourceBundleType.START_REQUESTED_LABEL);
	private static String STOP_REQ = EMResourceBundle
			.getMessage(ResourceBundleType.STOP_REQUESTED_LABEL);
	private static String FAIL_DUE_TO_ABRUPT_DISCONNECTION = EMResourceBundle
			.getMessage(ResourceBundleType
					.FAIL_DUE_TO_ABRUPT_DISCONNECTION_LABEL);
	private static String UNKNOWN = EMResourceBundle
			.getMessage(ResourceBundleType.UNKNOWN);

	/**
	 * This initializer runs first, but the constructor always overwrites it.
	 */
	private String testStatus = "";

	public static final TestStatusType PASS_STATUS = new TestStatusType(
			TestStatusType.PASS);
	public static final TestStatusType FAIL_STATUS = new TestStatusType(
			TestStatusType.FAIL);
	public static final TestStatusType PARTIALLY_PASS_STATUS = new TestStatusType(
			TestStatusType.PARTIALLY_PASS);
	public static final TestStatusType COMPLETED_STATUS = new TestStatusType(
			TestStatusType.COMPLETED);
	public static final TestStatusType ONGOING_STATUS = new TestStatusType(
			TestStatusType.ONGOING);
	public static final TestStatusType FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS = new TestStatusType(
			TestStatusType.FAIL_DUE_TO_ABRUPT_DISCONNECTION);
	public static final TestStatusType START_REQ_STATUS = new TestStatusType(
			TestStatusType.START_REQ);
	public static final TestStatusType STOP_REQ_STATUS = new TestStatusType(
			TestStatusType.STOP_REQ);
	/**
	 * NA reads its label directly rather than through a private field.
	 */
	public static final TestStatusType NA = new TestStatusType(
			EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE));
	public static final TestStatusType UNKNOWN_STATUS = new TestStatusType(
			TestStatusType.UNKNOWN);

	/**
	 * Two constants with equal labels stay distinct objects, so only identity tells them apart.
	 */
	private TestStatusType(String testStatus) {
		this.testStatus = testStatus;
	}

	@Override
	public String toString() {
		return testStatus;
	}
}
