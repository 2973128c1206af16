/*
 * Picks the release-specific test pattern controller, UI and command data at run time. Each getter
 * builds a fresh MIVCheckUtility, asks it which release features are present and returns a new
 * instance, with no caching between calls. The controller choice also depends on the BTS launching
 * mode, read from the main tests controller in ControllerRepository, and EP is assumed when that
 * controller is missing.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;

/**
 * Factory class for Test Pattern Transmission. 
 */
public abstract class TestPatternTransmissionFactory
{
    /**
     * Static method to returns the instance of TestPatternUIController
     * @return TestPatternUIController instance of TestPatternUIController
     */
    public static TestPatternUIController getTestPatternUIController()
    {
    	TestPatternUIController testPatternUIController = null;
    	MIVCheckUtility mivCheck = new MIVCheckUtility();
    	LaunchingModeBTSType btsType = getLaunchingModeBTSType();
    	// The ME-specific EX5_1_EP1 controller is used only when the release check passes and the
    	// mode is ME; the EP fallback always leads to the generic branch.
    	if ( mivCheck.isMIV_EX5_1_EP1_Supported() && LaunchingModeBTSType.ME.equals(btsType)  ) 
    	{
    		testPatternUIController = new METestPatternUIControllerEX5_1_EP1();
    	}
    	else
    	{
    		// Otherwise InstanceCreator builds the instance from the base controller's class name,
    		// so it, not this method, decides the concrete class.
    		testPatternUIController = (TestPatternUIController)InstanceCreator.createInstance(TestPatternUIController.class.getName());
    	}
        return testPatternUIController;
    }
    /**
     * method to get the launching mode
     * @return LaunchingModeBTSType
     */
    public static LaunchingModeBTSType getLaunchingModeBTSType()
    {
        EMLogger.logMethodEntry();
        LaunchingModeBTSType btsType = null;
        try
        {
            ControllerInterface ctrlIf = ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
            // A controller of another type registered under this id would throw an uncaught
            // ClassCastException here.
            btsType = ((TestsMainUIController)ctrlIf).getLaunchingModeBTStype();
        }
        catch (EMException e)
        {
            // A failed lookup yields EP, so callers treat the mode as not ME.
            EMLogger.logError("Controller ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID not found in ControllerRepository",
                    e);
            // return EP (!LaunchingModeBTSType.ME)
            btsType = LaunchingModeBTSType.EP;
        }
        EMLogger.logMethodExit();
        return btsType;
    }
    /**
     * Static method to returns the instance of TestPatternUI
     * @return TestPatternUI instances of TestPatternUI
     */
    public static TestPatternUI getTestPatternUI()
    {
        TestPatternUI testPatternUI = null;
        MIVCheckUtility mivCheck = new MIVCheckUtility();
        // An EX5 release gets TestPatternUIEX5; anything else gets the base TestPatternUI.
        if ( mivCheck.isEX5ReleaseSupported() )
        {                                          
            testPatternUI = new TestPatternUIEX5();
        }
        else
        {
            testPatternUI = new TestPatternUI();
        }               
        return testPatternUI;
    }
    
    /**
     * Static method to returns the instance of TestPatternCommandData
     * @return TestPatternCommandData instance of TestPatternCommandData
     */
    public static TestPatternCommandData getTestPatternCommandData()
    {
        TestPatternCommandData testPatternCommandData = null;
        MIVCheckUtility mivCheck = new MIVCheckUtility();
        // Uses the same EX5 check as getTestPatternUI, and picks the EX5 data with its 65-byte
        // packed layout when the check passes.
        if ( mivCheck.isEX5ReleaseSupported() )
        {                                          
            testPatternCommandData = new TestPatternCommandDataEX5();
        }
        else
        {
            testPatternCommandData = new TestPatternCommandData();
        }               
        return testPatternCommandData;
    }
    
}
