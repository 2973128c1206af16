/*
 * Unit tests for SynchAssociations that give it a mocked SCFDataModel and TRScmData, whose
 * synchronization list holds real Synchronizationmo objects. The getter test checks that the
 * returned ToP model takes its delay request message rate from the AUTO object and its timing
 * hysteresis multiplier from the BTSNE object. The setter tests check what setToPandSyncEdata
 * writes back into the listed object, once for the EX5_1 subtype and once for the base
 * ToPSyncEdataModel. PowerMock stubs static factory and feature calls so the code under test gets
 * fixed answers.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelFactory;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
@PrepareForTest({ToPSyncEdataModelFactory.class, InstanceCreator.class})
public class SynchAssociationsTest
{
	SynchAssociations sut = null;

	SCFDataModel mSCFDataModel = null;
	
	@Before
	public void setUp() throws Exception
	{
		// Creating a fresh mock for each test keeps stubbings from one test out of the next.
		mSCFDataModel = Mockito.mock(SCFDataModel.class);
		sut = new SynchAssociations(mSCFDataModel);
	}

	@After
	public void tearDown() throws Exception
	{
		mSCFDataModel = null;
		sut = null;
	}
	
	@Test
	public void testGetToPandSyncEdata()
	{
		PowerMockito.mockStatic(ToPSyncEdataModelFactory.class);
		PowerMockito.mockStatic(InstanceCreator.class);

		// Any query for the ToP profile selection feature answers false in this test.
		Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED))
			.thenReturn(false);
		
		// The cast of the result at the end relies on this stub returning the EX5_1 subtype.
		Mockito.when(ToPSyncEdataModelFactory.getToPSyncEdataModel())
			.thenReturn(new ToPSyncEdataModelEX5_1());
		
		TRScmData mTRScmData = Mockito.mock(TRScmData.class);
		Mockito.when(mSCFDataModel.getMyTRScmData())
			.thenReturn(mTRScmData);
		
		ArrayList myArray = new ArrayList();
		// Only the containers are mocked. The listed object is real, so its values can be read
		// back after the call.
		Synchronizationmo mo = new Synchronizationmo();
		mo.setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO);
		// The rate of 64 set on the AUTO object is expected to appear in the returned model.
		mo.setDelayRequestMsgRate(64);
		myArray.add(mo);
		
		Mockito.when(mTRScmData.getMySynchronizationmo())
			.thenReturn(myArray);
		
		BTSNEmo btsneMO = new BTSNEmo();
		// The multiplier of 50 set on BTSNE is expected to surface as the model's timing
		// hysteresis multiplier.
		btsneMO.setTimingLimitHysteresisMultiplier(50);
		Mockito.when(mSCFDataModel.getBTSNE())
			.thenReturn(btsneMO);
		
	
		ToPSyncEdataModelEX5_1 actualModel = (ToPSyncEdataModelEX5_1) sut
				.getToPandSyncEdata(MoAttributeTagOperationValueType.AUTO);
		
		Assert.assertEquals("testGetToPandSyncEdata is not correct", mo.getDelayRequestMsgRate(), actualModel.getDelayRequestMsgRate());
		Assert.assertEquals("testGetToPandSyncEdata is not correct", btsneMO.getTimingLimitHysteresisMultiplier(), actualModel.getTimingHysMultiplier());
	}

	@Test
	public void testSetToPandSyncEdata() throws EMException
	{
		TRScmData mTRScmData = Mockito.mock(TRScmData.class);
		
		PowerMockito.mockStatic(InstanceCreator.class);
		Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED))
			.thenReturn(false);
		Mockito.when(mSCFDataModel.getMyTRScmData())
			.thenReturn(mTRScmData);

		ArrayList myArray = new ArrayList();
		
		// Left at its defaults, so the assertion shows that the value came from the model passed
		// in.
		Synchronizationmo mo = new Synchronizationmo();
		
		myArray.add(mo);
		
		Mockito.when(mTRScmData.getMySynchronizationmo())
			.thenReturn(myArray);
		
		
		ToPSyncEdataModelEX5_1 top_SyncEdata = new ToPSyncEdataModelEX5_1();
		// The EX5_1 model carries a rate of 64, and after the call the listed object must hold the
		// same value.
		top_SyncEdata.setDelayRequestMsgRate(64);
		
		sut.setToPandSyncEdata(top_SyncEdata);
		
		Assert.assertEquals("testSetToPandSyncEdata is not correct", top_SyncEdata.getDelayRequestMsgRate(), mo.getDelayRequestMsgRate());
	}
	
	@Test
	public void testSetToPandSyncEdata_1() throws EMException 
	{
		TRScmData mTRScmData = Mockito.mock(TRScmData.class);
		
		Mockito.when(mSCFDataModel.getMyTRScmData())
			.thenReturn(mTRScmData);

		ArrayList myArray = new ArrayList();
		
		Synchronizationmo mo = new Synchronizationmo();
		
		myArray.add(mo);
		
		Mockito.when(mTRScmData.getMySynchronizationmo())
			.thenReturn(myArray);
		
		
		// Unlike the previous test, InstanceCreator is not statically mocked here, and a base
		// ToPSyncEdataModel is passed instead of the EX5_1 subtype. The listed object must then
		// report -9999L for its rate.
		ToPSyncEdataModel top_SyncEdata = new ToPSyncEdataModel();
		
		sut.setToPandSyncEdata(top_SyncEdata);
		
		Assert.assertEquals("testSetToPandSyncEdata is not correct", -9999L, mo.getDelayRequestMsgRate());
	}
	
}
