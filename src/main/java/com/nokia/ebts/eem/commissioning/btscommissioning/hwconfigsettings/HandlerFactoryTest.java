/*
 * Checks that HandlerFactory.createHandler returns a handler of the matching concrete class for
 * each SCF_FILE_CARDINALITY constant, with one test per constant.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import org.junit.Assert;
import org.junit.Test;

public class HandlerFactoryTest {

	/**
	 * These fields only hold each test's result; JUnit makes a new instance per test, so they
	 * start null every time.
	 */
	IHwConfigSCFbrowseHandler oneSCFBrowsedHandler = null;
	IHwConfigSCFbrowseHandler twoSCFBrowsedHandler = null;

	@Test
	public void testOneSCFHandler() {
		oneSCFBrowsedHandler = HandlerFactory.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.ONE_SCF);
		Assert.assertTrue("one SCF handler is instance of one SCF handler",
				oneSCFBrowsedHandler instanceof HwConfigOneSCFBrowseHandler);
	}

	@Test
	public void testTwoSCFHandler() {
		twoSCFBrowsedHandler = HandlerFactory.createHandler(HandlerFactory.SCF_FILE_CARDINALITY.TWO_SCF);
		Assert.assertTrue("two SCF handler is instance of two SCF handler",
				twoSCFBrowsedHandler instanceof HwConfigTwoSCFBrowseHandler);
	}

}
