/*
 * Smoke tests for PortDetailsTableModel. setUp builds one electrical and one optical table before
 * each test. Each test only calls a factory or initialize and asserts nothing, so it passes when
 * the call finishes without throwing. tearDown clears both references.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PortDetailsTableModelTest{

	PortDetailsTableModel classUnderTest1;
	PortDetailsTableModel classUnderTest2;
	
	@Before
	public void setUp() throws Exception {
		classUnderTest1 = PortDetailsTableModel.newElectricalTable();
		classUnderTest2 = PortDetailsTableModel.newOpticalTable();
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest1 = null;
		classUnderTest2 = null;
	}
	@Test
	public void testNewOpticalTable() {
		PortDetailsTableModel.newOpticalTable();
	}

	@Test
	public void testNewElectricalTable() {
		PortDetailsTableModel.newElectricalTable();
	}

	@Test
	public void testInitializeForElectricalTable() {
		classUnderTest1.initialize();
	}
	
	@Test
	public void testInitializeForOpticalTable() {
		classUnderTest2.initialize();
	}
}
