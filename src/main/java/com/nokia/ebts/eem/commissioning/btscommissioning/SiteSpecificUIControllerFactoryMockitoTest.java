/*
 * Exercises the static site-specific controller factory with plain Mockito, so no static methods
 * are replaced and the real ControllerRepository is used. setUp builds a mock main controller
 * whose main model reports OFFLINE. Each test sets the platform to "ME", picks an MIV, restubs the
 * connection state to LOCALLY_ONLINE and registers the mock controller under the main controller
 * ID. Only then does it call the factory, which takes no arguments.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.Hashtable;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SiteSpecificUIControllerFactoryMockitoTest
{
        /**
         * Runs once when the class loads, so the home directory property is set before setUp or
         * any test runs.
         */
        static 
        { 
                System.setProperty("user_emhome.dir", "D:\\temp");		
        } 

	SiteSpecificUIControllerFactory sut = null;
	ControllerId idAppCtrl = null;
	EMUIController mEMUIController = null;
	EMMainModel mEMMainModel = null;
	MIV miv = null;
	ObjectModel mObjModel = null;

	/*
	 * This method will execute before our main test case method
	 */
	@Before
	public void setUp()
	{
		idAppCtrl = ControllerId.APPLICATION_MAIN_CONTROLLER_ID;
		mEMUIController =  Mockito.mock(EMUIController.class);
		mEMMainModel = Mockito.mock(EMMainModel.class);
		mObjModel = Mockito.mock(ObjectModel.class);
		// The mock controller hands out the mock main model, so anything reaching the model
		// through the registered controller sees these stubs; OFFLINE is the default the tests
		// replace.
		Mockito.when(mEMUIController.getEMMainModelRef()).thenReturn(mEMMainModel);
		Mockito.when(mEMMainModel.getConnectionState()).thenReturn(EMState.OFFLINE);

		UIControllerIDType uiCtrlID = UIControllerIDType.SITE_SPECIFIC_UI_CONTROLLER_ID;
		SiteSpecificUIController siteSpecUICtrl = new SiteSpecificUIControllerEX5_2();
	    Hashtable<UIControllerIDType,SiteSpecificUIController> hashtableCtrlMap = new Hashtable<UIControllerIDType,SiteSpecificUIController>();
	    hashtableCtrlMap.put(uiCtrlID, siteSpecUICtrl);
	}
	/**
	 * An empty subclass gives a real, non-mock EMUIController instance.
	 */
	class EMUIControllerStub extends EMUIController
	{
		
	}

	/**
	 * Real main controller instance; the tests register the mock so its stubbed state is used.
	 */
	EMUIController ControllerInterfaceStub = new EMUIControllerStub();
	
	

	/*
	 * This method will test getSiteSpecificUIController method of 
	 * SiteSpecificUIControllerFactory with MIV 4.2.
	 */
	@Test
	public void testGetSiteSpecificUIController_003() 
	{
		InstanceCreator.setPlatform("ME");

		miv = new MIV(4, 2);
		
		
		Mockito.when(mObjModel.getMIVVersion()).thenReturn(miv);
		// A later stubbing of the same call replaces the earlier one, so from here the model
		// reports LOCALLY_ONLINE instead of the OFFLINE set in setUp.
		Mockito.when(mEMMainModel.getConnectionState()).thenReturn(EMState.LOCALLY_ONLINE);
		ControllerRepository.register (ControllerId.APPLICATION_MAIN_CONTROLLER_ID, mEMUIController);
		SiteSpecificUIController resultObject = SiteSpecificUIControllerFactory.getSiteSpecificUIController();
		// Any non-null result passes, since instanceof is false only for null here; the exact
		// subclass chosen for MIV 4.2 is not checked.
		Assert.assertTrue( "rObject is not SSI for SiteSpecificUIController" , (resultObject instanceof SiteSpecificUIController)  );
	}
	/*
	 * This method will test getSiteSpecificUIController method of 
	 * SiteSpecificUIControllerFactory with MIV 6.8.
	 * A SiteSpecificUIControllerEX5_2 object is expected.
	 */
	@Test
	public void testGetSiteSpecificUIController_004() 
	{
		InstanceCreator.setPlatform("ME");

		miv = new MIV(6, 8);
		
		//Return object of SiteSpecificUIControllerEX5_2 - Site controller is EX5_2
		Mockito.when(mObjModel.getMIVVersion()).thenReturn(miv);
		Mockito.when(mEMMainModel.getConnectionState()).thenReturn(EMState.LOCALLY_ONLINE);
		ControllerRepository.register (ControllerId.APPLICATION_MAIN_CONTROLLER_ID, mEMUIController);
		
		SiteSpecificUIController resultObject = SiteSpecificUIControllerFactory.getSiteSpecificUIController();
		// For MIV 6.8 on the ME platform while locally online, the exact EX5_2 subclass is
		// required, unlike the 4.2 case above.
		Assert.assertTrue( "rObject is not SSI for SiteSpecificUIController" , (resultObject instanceof SiteSpecificUIControllerEX5_2)  );
	}
}
