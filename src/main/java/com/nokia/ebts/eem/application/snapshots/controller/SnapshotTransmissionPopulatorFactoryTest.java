/*
 * Checks which populator subclass the factory returns for a given MIV version. One shared Mockito
 * mock of ObjectModel is installed as the result of the static ObjectModel.getReference(). Each
 * test then stubs the MIV version that this mock reports, calls the factory and asserts the type
 * of the returned object. Because each test sets its own stub before calling the factory, the
 * tests do not depend on the order they run in.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/****
 *         OBJECT: SnapshotTransmissionPopulatorFactoryTest.java
 * 
 *         PURPOSE: This is a junit test class to test SnapshotTransmissionPopulatorFactory operations.
 ****/

@RunWith(PowerMockRunner.class)
public class SnapshotTransmissionPopulatorFactoryTest {

	
	
	/**
	 * Set once for the whole class and re-stubbed by each test.
	 */
	private static ObjectModel mObjectModel;

	/**
	 * Runs once before all tests; mockStatic must come before the static stub below, or
	 * getReference() would run the real method.
	 */
	@BeforeClass
	public static void setUp() {

		// Mock the ObjectModel class
		PowerMockito.mockStatic(ObjectModel.class);
		// ObjectModel instance
	    mObjectModel = Mockito.mock( ObjectModel.class);
				
		// From here on, any code that calls ObjectModel.getReference() receives the mock.
		PowerMockito.when( ObjectModel.getReference()).thenReturn( mObjectModel);		

		}

	// De-register
	@AfterClass
	public static void tearDown() {

		// Drops the shared reference once all tests have finished.
		mObjectModel = null;
	}
	
	
	/**
	 * With the EP3 version the factory's first check finds the version not below EP3, so the EP3
	 * populator is expected.
	 */
	@Test
	@PrepareForTest({ ObjectModel.class })
	public void testGetSnapshotTransmissionPopulatorInstanceTest_001() {
		
		Mockito.when(mObjectModel.getMIVVersion()).thenReturn(ObjectModel.EX5_1_EP3_MIV);
		SnapshotTransmissionPopulator mSnapshotTransmissionPopulatorFactory = SnapshotTransmissionPopulatorFactory.getSnapshotTransmissionPopulatorInstance() ;
		Assert.assertTrue(mSnapshotTransmissionPopulatorFactory instanceof SnapshotTransmissionPopulator_EX5_1EP3); 
		
	}
	
	/**
	 * With PP1_2 the version is below EP3 but not below PP1_2, so the factory takes its second
	 * branch.
	 */
	@Test
	@PrepareForTest({ ObjectModel.class })
	public void testGetSnapshotTransmissionPopulatorInstanceTest_002() {
		
		Mockito.when(mObjectModel.getMIVVersion()).thenReturn(ObjectModel.EX5_1_PP1_2_MIV);
		SnapshotTransmissionPopulator mSnapshotTransmissionPopulatorFactory = SnapshotTransmissionPopulatorFactory.getSnapshotTransmissionPopulatorInstance() ;
		Assert.assertTrue(mSnapshotTransmissionPopulatorFactory instanceof SnapshotTransmissionPopulator_EX5_1PP1_2); 
		
	}
	
	/**
	 * With ME1 MP3 the version is expected to fall below EP1, which leads to the base populator.
	 */
	@Test
	@PrepareForTest({ ObjectModel.class })
	public void testGetSnapshotTransmissionPopulatorInstanceTest_003() {
		
		Mockito.when(mObjectModel.getMIVVersion()).thenReturn(ObjectModel.ME1_MP3_MIV);
		SnapshotTransmissionPopulator mSnapshotTransmissionPopulatorFactory = SnapshotTransmissionPopulatorFactory.getSnapshotTransmissionPopulatorInstance() ;
		Assert.assertTrue(mSnapshotTransmissionPopulatorFactory instanceof SnapshotTransmissionPopulator); 
		
	}
	
	/**
	 * With 5.1 EP1 the version is below PP1_2 but not below EP1, so the EP1 populator is expected.
	 */
	@Test
	@PrepareForTest({ ObjectModel.class })
	public void testGetSnapshotTransmissionPopulatorInstanceTest_004() {
		
		Mockito.when(mObjectModel.getMIVVersion()).thenReturn(ObjectModel.MIV5_1EP1);
		SnapshotTransmissionPopulator mSnapshotTransmissionPopulatorFactory = SnapshotTransmissionPopulatorFactory.getSnapshotTransmissionPopulatorInstance() ;
		Assert.assertTrue(mSnapshotTransmissionPopulatorFactory instanceof SnapshotTransmissionPopulator_EX5_1EP1); 
		
	}
	

}
