package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.testsmain.TestsMainInterface;

/**
 * 
 * This class is factory class which will return instance of 
 * ExecuteLoopTestUIController and ExecuteMultiTRXLoopTestUIController
 * according to the platform and version of the application
 * 
 */
public class LoopTestFactory {
   
   /**
    * Method determines which controller to be called.
    * @return the loop test controller, or null on error
    */
   public static ControllerInterface getLoopTestControllerInstance() {
      
      try {
         // This lookup may throw EMException. It is caught below, so callers get null rather than
         // an exception.
         TestsMainInterface myTestsMainControllerRef = (TestsMainInterface)ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();      
         // Multi TRX needs all three conditions: the feature is supported, the version level is
         // RND, and BCF mode is 1. Every other combination falls back to
         // ExecuteLoopTestUIController.
         int myBCFMode = myTestsMainControllerRef.getBCFMode();
         // Multi TRX loop test only in local mode of the developer version.
         if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.MULTI_TRX_LOOPTEST) && EMVersion.getMyLevel().equals(EMVersionConstants.RND_VERSION) && myBCFMode == 1) {
            EMLogger.logError("LoopTestFactory -> getLoopTestControllerInstance():: In local mode developer verdion GF platform support multitrx test, so creating object of  ExecuteMultiTRXLoopTestUIController");
            return new ExecuteMultiTRXLoopTestUIController();
         }
         else
         {
            EMLogger.logError("LoopTestFactory -> getLoopTestControllerInstance():: creating instance of ExecuteLoopTestUIController ");
            return new ExecuteLoopTestUIController();
         }
      } catch (EMException e) {
         EMLogger.logError("LoopTestFactory -> getLoopTestControllerInstance():: LoopTestFactory encountered error : \n" + e, e);
      }
	  // Reached only after an EMException, so callers must handle a null controller.
	  return null;
   }
}
