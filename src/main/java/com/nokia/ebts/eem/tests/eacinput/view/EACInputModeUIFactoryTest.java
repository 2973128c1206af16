/*
 * Checks which EACInputModeUI type EACInputModeUIFactory returns for the normal, detailed and null
 * screen modes, and that the null case logs an error.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputScreenModeEnum;

import org.apache.logging.log4j.Level;

public class EACInputModeUIFactoryTest extends EMTest {

	private EACInputModeUIFactory classUnderTest = null;

	/**
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 *
	 * @throws Exception
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// A new factory for each test, so no state carries over between tests.
		classUnderTest = new EACInputModeUIFactory();
	}

	/**
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 *
	 * @throws Exception
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testGetModeUIForNormalModeUI() {
		EACInputModeUI modeUI = classUnderTest.getModeUI(EACInputScreenModeEnum.NORMALMODE);
		assertTrue(modeUI instanceof EACInputNormalModeUI);
	}

	public void testGetModeUIForAdvancedModeUI() {
		EACInputModeUI modeUI = classUnderTest.getModeUI(EACInputScreenModeEnum.DETAILEDMODE);
		assertTrue(modeUI instanceof EACInputAdvancedModeUI);
	}

	public void testGetModeUIForInvalidScreenMode() {
		// null matches neither enum constant, so the factory takes its fallback branch.
		EACInputModeUI modeUI = classUnderTest.getModeUI(null);
		assertTrue(modeUI instanceof EACInputNormalModeUI);
		// Expects the message at ERROR level, prefixed by the fully qualified factory class name
		// and the method name getModeUI.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUIFactory.getModeUI "
				+ "Invalid screen mode: returning normal mode UI", Level.ERROR.toString()));
	}
}
