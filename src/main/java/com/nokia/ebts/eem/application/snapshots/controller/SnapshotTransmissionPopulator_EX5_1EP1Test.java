/*
 * Checks, through a Mockito spy, that populating an empty IPSec section calls both the data and
 * model factory methods.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class SnapshotTransmissionPopulator_EX5_1EP1Test {

	
	private SnapshotTransmissionPopulator_EX5_1EP1 classUnderTest = null;
	
	
	@Before
	public void setUp() throws Exception {
		MockitoAnnotations.initMocks(this);
		classUnderTest = new SnapshotTransmissionPopulator_EX5_1EP1();
	}
	
	@After
	public void tearDown() throws Exception {
		this.classUnderTest = null;
	}
	
	@Test
	public void test_PopulateIPSecParameters(){
		IPSecParametersType type = new IPSecParametersType();
		// A spy is used so that calls to the protected factory methods can be verified.
		SnapshotTransmissionPopulator_EX5_1EP1 spy = Mockito.spy(classUnderTest);
		spy.populateIPSecParameters(type);
		// Both factories run before any controller lookup, and exceptions are caught inside the
		// method, so these checks do not depend on any controller being set.
		Mockito.verify(spy).getPacketAbisSecurityData();
		Mockito.verify(spy).getPacketAbisSecurityModel();
		
	}
}
