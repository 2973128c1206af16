/*
 * Tests which HwConfigurationUIController class the no-argument factory method returns for a given
 * launch mode, MIV version, connection state and platform. Each test stubs the shared mock
 * EMUIController to return a mocked BTSParamInfoInterface with the chosen launch mode. It then
 * recreates the ObjectModel for that mode and sets its MIV. Tests that do not set
 * InstanceCreator's platform expect a controller that is not HwConfigurationUIController_EX5_2_ME.
 * Tests that set platform "ME" with MIV 6.80 expect that subclass.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController_EX5_2_ME;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class HwConfigurationUIControllerFactoryTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own mock, which
	 * setUp registers and tearDown removes.
	 */
	EMUIController controller = mock(EMUIController.class);
    ControllerId controllerID = ControllerId.APPLICATION_MAIN_CONTROLLER_ID;
    
    /**
     * Test cases specific setup
     * @throws java.lang.Exception
     */
    @Before
    public void setUp() throws Exception {
        ControllerRepository.register(controllerID, controller);
    }
    
    /**
     * Test cases specific teardown
     * @throws java.lang.Exception
     */
    @After
    public void tearDown() throws Exception {
        // Deregistering keeps one test's mock, and its stubbing, from staying registered under
        // this id for the next test.
        ControllerRepository.deregister(controllerID);
    }
    
	@Test
	public void testGetHwConfigurationUIController_launchmode_EP() {
		
		/* launch mode is EP, miv is 0.0 => HWConfigurationUIController class  */
        BTSParamInfoInterface btsInterface = mock(BTSParamInfoInterface.class);
        // No connection status is stubbed in this test, so the mock's getConnectionStatus returns
        // Mockito's default of null.
        when(controller.getBTSParamInfoInterface()).thenReturn(btsInterface);
        when(btsInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.EP);
        ObjectModel.createInstance(null,LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(0,0));        
		
		// Only the class of the returned object is checked; its init state is not examined.
		HwConfigurationUIController obj = HwConfigurationUIControllerFactory.getHwConfigurationUIController();		
		Assert.assertTrue("expected object was of HwConfigurationUIController" , !(obj instanceof HwConfigurationUIController_EX5_2_ME));		
	}


	@Test
	public void testGetHwConfigurationUIController_launchmode_EP_online_miv_7_0() {
		
		/* launch mode is EP, EM is online and miv is 6.5 => HWConfigurationUIController  */
        BTSParamInfoInterface btsInterface = mock(BTSParamInfoInterface.class);
        when(controller.getBTSParamInfoInterface()).thenReturn(btsInterface);
        when(btsInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.EP);
        EMState state = EMState.LOCALLY_ONLINE;
        when(controller.getConnectionStatus()).thenReturn(state);
        ObjectModel.createInstance(null,LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6,5));
        HwConfigurationUIController obj = HwConfigurationUIControllerFactory.getHwConfigurationUIController();		
        	Assert.assertTrue("expected object was of HwConfigurationUIController" , !(obj instanceof HwConfigurationUIController_EX5_2_ME));
	}
	

	@Test
	public void testGetHwConfigurationUIController_launchmode_ME_online_miv_6_5() {
		
		/* launch mode is ME and miv is 6.5 => HWConfigurationUIController  */
        BTSParamInfoInterface btsInterface = mock(BTSParamInfoInterface.class);
        when(controller.getBTSParamInfoInterface()).thenReturn(btsInterface);
        when(btsInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
        EMState state = EMState.LOCALLY_ONLINE;
        when(controller.getConnectionStatus()).thenReturn(state);
        // ME launch mode with MIV 6.5 and no platform set in this test still expects the base
        // controller, not the EX5_2_ME subclass.
        ObjectModel.createInstance(null,LaunchingModeBTSType.ME);
        ObjectModel.getReference().setMIVVersion(new MIV(6,5));
        HwConfigurationUIController obj = HwConfigurationUIControllerFactory.getHwConfigurationUIController();		
        Assert.assertTrue("expected object was of HwConfigurationUIController" , !(obj instanceof HwConfigurationUIController_EX5_2_ME));
	}	 
	
	/**
	 * Same setup as the ME/6.5 test but with EP launch mode, so only the launch mode differs
	 * between the two.
	 */
	@Test
	public void testGetHwConfigurationUIController_launchmode_EP_online_miv_6_5() {
		
		/* launch mode is EP and miv is 6.5 => HWConfigurationUIController   */
        BTSParamInfoInterface btsInterface = mock(BTSParamInfoInterface.class);
        when(controller.getBTSParamInfoInterface()).thenReturn(btsInterface);
        when(btsInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.EP);
        EMState state = EMState.LOCALLY_ONLINE;
        when(controller.getConnectionStatus()).thenReturn(state);
        ObjectModel.createInstance(null,LaunchingModeBTSType.EP);
        ObjectModel.getReference().setMIVVersion(new MIV(6,5));

        HwConfigurationUIController obj = HwConfigurationUIControllerFactory.getHwConfigurationUIController();		
        Assert.assertTrue("expected object was of HwConfigurationUIController" , !(obj instanceof HwConfigurationUIController_EX5_2_ME));		
	}	 

	@Test
	public void testGetHwConfigurationUIController_launchmode_ME_online_miv_6_80() {
		
		/* launch mode is ME and miv is 6.80 and instance creator platform is ME => HWConfigurationUIController_EX5_2_ME   */
        BTSParamInfoInterface btsInterface = mock(BTSParamInfoInterface.class);
        when(controller.getBTSParamInfoInterface()).thenReturn(btsInterface);
        when(btsInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
        EMState state = EMState.LOCALLY_ONLINE;
        when(controller.getConnectionStatus()).thenReturn(state);
        ObjectModel.createInstance(null,LaunchingModeBTSType.ME);
        ObjectModel.getReference().setMIVVersion(new MIV(6,80));
		// Setting platform "ME" is what separates this case from the ME/6.5 test. With it and MIV
		// 6.80, the factory is expected to return the EX5_2_ME subclass.
		InstanceCreator.setPlatform("ME");

        HwConfigurationUIController obj = HwConfigurationUIControllerFactory.getHwConfigurationUIController();		
        Assert.assertTrue("expected object was of HwConfigurationUIController_EX5_2_ME" , obj instanceof HwConfigurationUIController_EX5_2_ME);		
	}	 


	@Test
	public void testGetHwConfigurationUIController_launchmode_ME_offline() {
		
		/* launch mode is ME, EM is offline, miv is 6.80 and instance creator platform is ME => HWConfigurationUIController_EX5_2_ME   */
        BTSParamInfoInterface btsInterface = mock(BTSParamInfoInterface.class);
        when(controller.getBTSParamInfoInterface()).thenReturn(btsInterface);
        when(btsInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
        // With OFFLINE state, ME mode, MIV 6.80 and platform ME, the EX5_2_ME subclass is still
        // expected.
        EMState state = EMState.OFFLINE;
        when(controller.getConnectionStatus()).thenReturn(state);
        ObjectModel.createInstance(null,LaunchingModeBTSType.ME);
        ObjectModel.getReference().setMIVVersion(new MIV(6,80));
		InstanceCreator.setPlatform("ME");


        HwConfigurationUIController obj = HwConfigurationUIControllerFactory.getHwConfigurationUIController();		
        Assert.assertTrue("Expected object was of HwConfigurationUIController_EX5_2_ME" , obj instanceof HwConfigurationUIController_EX5_2_ME);		
	
	}	 	
}
