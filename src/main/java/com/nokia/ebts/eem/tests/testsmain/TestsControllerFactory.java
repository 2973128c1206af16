/*
 * Turns a ControllerId into a controller for the tests main view. createControllerReference
 * compares the id with nine known ids and hands the matching case to the builder created once in
 * the constructor. Seven builder methods construct a new controller on each call, while the loop
 * test and test pattern cases take whatever their own factories return. The BCCH and continuous
 * transmission cases choose between a base controller and its EX5MP1 subclass from feature checks
 * made at call time. An id that matches none of the nine yields null.
 */
package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.bcchtransmission.BCCHUIController;
import com.nokia.ebts.eem.tests.bcchtransmission.BCCHUIControllerEX5MP1;
import com.nokia.ebts.eem.tests.bist.BISTUIController;
import com.nokia.ebts.eem.tests.crossconnectionvalidity.CrossConnectionValidityUIController;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputUIController;
import com.nokia.ebts.eem.tests.looptest.controller.LoopTestFactory;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternTransmissionFactory;
import com.nokia.ebts.eem.tests.trxcontinuoustransmission.TRXContTransUIController;
import com.nokia.ebts.eem.tests.trxcontinuoustransmission.TRXContTransUIControllerEX5MP1;
import com.nokia.ebts.eem.tests.trxtest.TRXTestUIController;

/**
 * This class hold the instances for different controllers 
 * required for creation of TESTS main view
 */
public class TestsControllerFactory
{
    
    /**
     * Set only in the constructor, so every call to createControllerReference goes through the
     * same builder.
     */
    private TestControllerBuilder myBuilder = null;

    
    public TestsControllerFactory()
    {
        myBuilder = new TestControllerBuilder(); 
    }

 /**
  * This method creates the instance of the required controller 
  * based on ControllerId
  * @param id is the controllerId
  * @return ControllerObject, corresponding to the ControllerId passed
  */   
 public ControllerInterface createControllerReference(
                 ControllerId id)
 {
     EMLogger.logMethodEntry();
     
     ControllerInterface  newController = null;
    
    // Each check is a separate if rather than else-if, so all nine comparisons run; newController
    // stays null unless id matches one, and a later match would overwrite an earlier one.
    if (id == ControllerId.BCCH_CONTROLLER_ID) 
    {
        newController = myBuilder.getBCCHControllerInstance();
    }
    
    if (id == ControllerId.BIST_CONTROLLER_ID) 
    {
        newController = myBuilder.getBISTControllerInstance();
    }
    
    if (id == ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID) 
    {
        newController = myBuilder.getLoopTestControllerInstance();
    }
    
    if (id == ControllerId.TESTPATTERN_CONTROLLER_ID) 
    {
        newController = myBuilder.getTestPatternControllerInstance();
    }
    
    if(id == ControllerId.TRXTEST_CONTROLLER_ID)
    {
        newController = myBuilder.getTRXTestControllerInstance();
    }
   
    if(id == ControllerId.EAC_INPUT_CONTROLLER_ID)
    {
        newController = myBuilder.getEacInputTestControllerInstance();
    }
    
    if(id == ControllerId.EAC_OUTPUT_CONTROLLER_ID)
    {
        newController = myBuilder.getEacOutputTestControllerInstance();
    }
    
    if(id == ControllerId.CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID)
    {
        newController = myBuilder.getXCValidityControllerInstance();
    }
    
    if(id == ControllerId.TRX_CONT_TRANS_CONTROLLER_ID)
    {
        newController = myBuilder.getTRXContTransControllerInstance();
    }
        
    
     EMLogger.logMethodExit();
        return newController;
 }
    
    /**
     * Groups one creation method per controller, each typed as ControllerInterface, so the factory
     * needs no knowledge of the concrete classes.
     */
    protected class TestControllerBuilder
    {

        public 
        ControllerInterface getBCCHControllerInstance()
        {
            EMLogger.logMethodEntry();
            
            BCCHUIController  bcchUIController = null;
            // The MIV check runs on every request, so the BCCH controller type follows the support
            // state at the moment of the call.
            MIVCheckUtility mivCheck = new MIVCheckUtility();
            
            // When the check passes, the EX5MP1 subclass is built; because it extends
            // BCCHUIController, both branches fit the same local variable.
            if(mivCheck.isMIV_EX5_MP1_Supported())
            {
                bcchUIController = new BCCHUIControllerEX5MP1();
            }
            else
            {
                bcchUIController = new BCCHUIController();
            }
            
            EMLogger.logMethodExit();
            return bcchUIController;
        }

       
        public ControllerInterface getBISTControllerInstance()
        {
            return new BISTUIController();
        }

        public ControllerInterface getLoopTestControllerInstance()
        {
            // The instance, and whether it is new or shared, is decided by LoopTestFactory, not by
            // this builder.
            return LoopTestFactory.getLoopTestControllerInstance();
        }
        
        public ControllerInterface getEacOutputTestControllerInstance()
        {
            return new EACOutputUIController();
        }
        
        public ControllerInterface getXCValidityControllerInstance()
        {
            return new CrossConnectionValidityUIController();
        }
        
        
        public ControllerInterface getEacInputTestControllerInstance()
        {
            return new EACInputUIController();
        }
        
        public ControllerInterface getTRXTestControllerInstance()
        {
            return new TRXTestUIController();
        }
        
        public 
        ControllerInterface getTestPatternControllerInstance()
        {
            // As with loop test, TestPatternTransmissionFactory decides which test pattern
            // controller comes back.
            return TestPatternTransmissionFactory.getTestPatternUIController();
        }
        
        public 
        ControllerInterface getTRXContTransControllerInstance()
        {
            EMLogger.logMethodEntry();
            TRXContTransUIController  trxContTransUIController = null;
             
             // The EX5MP1 variant needs both PSEUDO_RANDOM_TEST, asked of InstanceCreator, and
             // TEST_32767_PATTERN, asked of CompatibilityChecker; for example, pseudo-random
             // supported but the pattern not gives the base TRXContTransUIController.
             if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PSEUDO_RANDOM_TEST))
             {
                 if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TEST_32767_PATTERN))
                 {
                     trxContTransUIController = new TRXContTransUIControllerEX5MP1();  
                 }
                 else
                 {
                     trxContTransUIController = new TRXContTransUIController();
                 }
             }
             else
             {
                 // Without pseudo-random support the pattern check is skipped and the base
                 // controller is built.
                 trxContTransUIController = new TRXContTransUIController();
             }
             
             EMLogger.logMethodExit();
             return trxContTransUIController;

        }
  
        
    }
 
}
