/*
 * Checks that the EX5_1 model's default available list contains a TYPE_TOP_PHASE source when the
 * PIU type is TYPE_PWE_B_E1. The model is built after setting InstanceCreator's platform and
 * version, then its SCF handler and builder fields are replaced with Mockito mocks before the list
 * is requested.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class PWESynchronizationDataModelEX5_1Test
{
	
	//System Under Test
	PWESynchronizationDataModelEX5_1 sut = null;
	
	@Before
	public void setUp() throws Exception
	{
		InstanceCreator.setPlatform("GF");
		InstanceCreator.setMivVersion(7.2f);
		sut = new PWESynchronizationDataModelEX5_1(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_IN_COMMISSIONING);
	}

	@After
	public void tearDown() throws Exception
	{
		sut = null;
	}

	@Test
	public void testGetDefaultAvailList() throws EMException
	{
		// The mocks must be in place before getDefaultAvailList runs, since construction has
		// already filled scfHandler and builder.
		prepareForTest();
		ArrayList<SyncSourcesItem> mySyncListItem = sut.getDefaultAvailList();
		
		// Returns as soon as a TYPE_TOP_PHASE item is found; reaching the end of the list without
		// one fails the test.
		for (SyncSourcesItem syncSourcesItem : mySyncListItem)
		{
			if (syncSourcesItem.getSyncType() == SynchType.TYPE_TOP_PHASE)
				return;
		}
		
		Assert.fail("testGetDefaultAvailList is not correct");
	}
	
	private void prepareForTest()
	{
		// Preparing SCF Handler
		sut.scfHandler = Mockito.mock(SCFModelInstanceHandler.class);
		SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(sut.scfHandler.getLatestScfModel()).thenReturn(mSCFDataModel);
		
		// Preparing Builder
		sut.builder = Mockito.mock(PWESynchronizationDataModel.PWESynchronizationDataModelBuilder.class);
		TransmissionMainAssociations mTransmissionMainAssociations = Mockito.mock(TransmissionMainAssociations.class);
		Mockito.when(sut.builder.getTransmissionMainAssociationsInstance(mSCFDataModel)).thenReturn(mTransmissionMainAssociations);
		// TYPE_PWE_B_E1 is one of the two PIU types for which the subclass appends the ToP phase
		// item.
		Mockito.when(mTransmissionMainAssociations.getPiuType()).thenReturn(PIUType.TYPE_PWE_B_E1);
		
	}

}
