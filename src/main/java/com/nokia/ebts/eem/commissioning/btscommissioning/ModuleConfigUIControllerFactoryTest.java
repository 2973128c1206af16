/*
 * Unit test checking that the static module configuration controller factory returns a
 * ModuleConfigUIControllerBase. setUp builds Mockito and PowerMockito mocks and stubs the UI
 * controller to hand back a main model whose connection state is OFFLINE. The test then switches
 * that state to LOCALLY_ONLINE, sets the MIV version and platform through InstanceCreator and
 * calls the factory.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigUIControllerBase;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.Hashtable;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;

public class ModuleConfigUIControllerFactoryTest 
{
	ModuleConfigUIControllerFactory sut = null;
	ControllerId idAppCtrl = null;
	EMUIController mEMUIController = null;
	EMMainModel mEMMainModel = null;
	MIV miv = null;
	ObjectModel mObjModel = null;
	WizardControllerRepository wizard = null;
	
	@Before
	public void setUp()
	{
		sut = new ModuleConfigUIControllerFactory();
		idAppCtrl = ControllerId.APPLICATION_MAIN_CONTROLLER_ID;
		mEMUIController = PowerMockito.mock(EMUIController.class);
		@SuppressWarnings("rawtypes")
		Hashtable mockTab = Mockito.mock(Hashtable.class);
		mEMMainModel = Mockito.mock(EMMainModel.class);
		mObjModel = Mockito.mock(ObjectModel.class);
		Mockito.when(mEMUIController.getEMMainModelRef()).thenReturn(mEMMainModel);
		// Default for every test; a later thenReturn on the same call replaces it, as the test
		// does with LOCALLY_ONLINE.
		Mockito.when(mEMMainModel.getConnectionState()).thenReturn(EMState.OFFLINE);
	}
	
	public void tearDown()
	{
		sut = null;
	}
	
	@Test
	public void testGetModuleConfigUIControllerBase() throws Exception
	{
		miv = new MIV(6, 8);
        InstanceCreator.setMivVersion(6.8f);
        InstanceCreator.setPlatform("FC");
        Mockito.when(mObjModel.getMIVVersion()).thenReturn(miv);
		Mockito.when(mEMMainModel.getConnectionState()).thenReturn(EMState.LOCALLY_ONLINE);
		// Both arguments are null; instanceof is false for null, so the assertion passes only when
		// the factory returns a non-null object of that type.
		ModuleConfigUIControllerBase resultObject = ModuleConfigUIControllerFactory.getModuleConfigUIControllerBase(null, null);
		Assert.assertTrue("rObject is not SSI for SiteSpecificUIController", resultObject instanceof ModuleConfigUIControllerBase);	
	}
}
