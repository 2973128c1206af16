/*
 * Tests the same factory under PowerMock, replacing the static methods of ControllerRepository,
 * ObjectModel and WizardControllerRepository so the factory meets only stubbed collaborators.
 * setUp wires the chain: the repository returns a mock main controller whose main model reports
 * OFFLINE, and ObjectModel.getReference returns a mock object model. The wizard repository returns
 * a map holding an EX5_2 controller under the site-specific ID. Each test then only chooses the
 * MIV the object model reports and checks the controller type the factory returns.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Hashtable;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner is required for the static mocking in setUp and for the per-method
 * PrepareForTest annotations, which list the same three classes.
 */
@RunWith(PowerMockRunner.class)
public class SiteSpecificUIControllerFactoryTest 
{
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
		// mockStatic must run before the static stubs below, which are recorded against these
		// replaced classes.
		PowerMockito.mockStatic(ControllerRepository.class);
		PowerMockito.mockStatic(ObjectModel.class);
		PowerMockito.mockStatic(WizardControllerRepository.class);
		
		idAppCtrl = ControllerId.APPLICATION_MAIN_CONTROLLER_ID;
		mEMUIController =  PowerMockito.mock(EMUIController.class);
		mEMMainModel = Mockito.mock(EMMainModel.class);
		mObjModel = Mockito.mock(ObjectModel.class);
		Mockito.when(mEMUIController.getEMMainModelRef()).thenReturn(mEMMainModel);
		Mockito.when(mEMMainModel.getConnectionState()).thenReturn(EMState.OFFLINE);
		// Tests stub getMIVVersion on this same mock, so the MIV they pick is what getReference
		// callers see.
		PowerMockito.when(ObjectModel.getReference()).thenReturn(mObjModel);

		UIControllerIDType uiCtrlID = UIControllerIDType.SITE_SPECIFIC_UI_CONTROLLER_ID;
		SiteSpecificUIController siteSpecUICtrl = new SiteSpecificUIControllerEX5_2();
	    Hashtable<UIControllerIDType,SiteSpecificUIController> hashtableCtrlMap = new Hashtable<UIControllerIDType,SiteSpecificUIController>();
	    hashtableCtrlMap.put(uiCtrlID, siteSpecUICtrl);
	    // During a test, any call to getControllerMap returns this one-entry map.
	    PowerMockito.when(WizardControllerRepository.getControllerMap()).thenReturn(hashtableCtrlMap);
		
		try 
		{
			// The stubbing call sits in a try because getController can raise EMException; any
			// such exception is logged and fails the test at once.
			PowerMockito.when(ControllerRepository.getController(idAppCtrl)).thenReturn(mEMUIController);
		} 
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not get this exception"+e.getMessage());
		}			
	}

	/*
	 * This method will test getSiteSpecificUIController method of 
	 * SiteSpecificUIControllerFactory with MIV 6.0.
	 * A SiteSpecificUIControllerEX5 object is expected.
	 */
	@Test
	@PrepareForTest({ControllerRepository.class, ObjectModel.class, WizardControllerRepository.class})
	public void testGetSiteSpecificUIController_001() 
	{

		miv = new MIV(6, 0);
		
		//Return object of SiteSpecificUIControllerEX5 - Site controller is EX5
		Mockito.when(mObjModel.getMIVVersion()).thenReturn(miv);
		SiteSpecificUIController resultObject = SiteSpecificUIControllerFactory.getSiteSpecificUIController();
		// MIV 6.0, with the connection state left OFFLINE from setUp, must yield an EX5
		// controller.
		Assert.assertTrue( "rObject is not SSI for SiteSpecificUIControllerEX5" , (resultObject instanceof SiteSpecificUIControllerEX5)  );
		PowerMockito.verifyStatic();
	}
	/*
	 * This method will test getSiteSpecificUIController method of 
	 * SiteSpecificUIControllerFactory with MIV 4.2.
	 * A SiteSpecificUIControllerEX5 object is expected.
	 */
	@Test
	@PrepareForTest({ControllerRepository.class, ObjectModel.class, WizardControllerRepository.class})
	public void testGetSiteSpecificUIController_002() 
	{

		miv = new MIV(4, 2);
		
		//Return object of SiteSpecificUIControllerEX5 - Site controller is EX5
		Mockito.when(mObjModel.getMIVVersion()).thenReturn(miv);
		SiteSpecificUIController resultObject = SiteSpecificUIControllerFactory.getSiteSpecificUIController();
		// MIV 4.2 is expected to yield the same EX5 type as MIV 6.0.
		Assert.assertTrue( "rObject is not SSI for SiteSpecificUIControllerEX5" , (resultObject instanceof SiteSpecificUIControllerEX5)  );
		PowerMockito.verifyStatic();
	}
}
