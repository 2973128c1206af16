package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.logging.log4j.Level;

/**
 * Tests TrafficUIController by calling its private methods through reflection and by checking the
 * log lines that VectorAppender captures. Each check matches an exact logger name and message
 * text, so renaming a method or changing a log message in the controller breaks these tests.
 */
public class TrafficUIControllerFifthTest extends EMTest
{
   /**
    * Reference to the  myTrafficCtrlRef traffic controller class.
    */
   private TrafficUIController myTrafficCtrlRef = null;
   
   /**
    * Reference to Builder Instance.
    */
   private TrafficUIControllerBuilderStub myBuilderInstance = null;
   
   /**
    * Reference to the scf model instance for holding the data
    */
   private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
   
   /**
    * Reference to Model used by View.
    */
   private TrafficModel myTrafficModel = null;
   
   /**
    * Flag to make the progress indication raise an exception.
    */
   private boolean myRaiseException = false;
   
   /**
    * Flag to make the fetch from BTS raise an exception.
    */
   private boolean myBTSExceptionFlag = false;
   

   /**
    * This method is used to test that handleImport updates the Traffic UI without exception.
    */
   public void testHandleImportpopulateDataUpdateUIException()
   {
      // Reloads the logging configuration named for access-level logging before the controller is
      // exercised.
      EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
      // The builder stub's file chooser flag stays set only for the import and is cleared again
      // after the assertion.
      myBuilderInstance.myFileChooserFlag = true;
      // The displayed termination gets OMU signalling on IF_1 at position zero, timeslot EIGHT,
      // width 16K. IF_1 is also the first interface added to the model below.
      AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
      abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
      abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
      abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
      abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
      
      // Setting SCFDataModel to have interface Status
      SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
      // Both interfaces are marked in use with CRC on and T1 mode, and they differ only in their
      // ID, IF_1 and IF_2.
      PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
      interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
      interfaceItem.setInterfaceName("T1");
      interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
      interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
      interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);
      
      PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
      interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
      interfaceItem1.setInterfaceName("T1");
      interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
      interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
      interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);
      
      TRScmData trs = scfModel.getMyTRScmData();
      Unitmo unit = trs.getMyUnitmo();
      ArrayList ifList =  unit.getInterfaceSettingItemList();
      ifList.add(interfaceItem);
      ifList.add(interfaceItem1);
      
      // One termination and one mapping are added for each of CREATE, DELETE and EXIST, so the
      // import sees every operation value. Only this CREATE termination gets a reference timeslot
      // list, which is empty; the other two keep what their constructor sets.
      AbisTerminationmo terminationMo = new AbisTerminationmo();
      terminationMo .setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
      terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
      trs.getMyAbisTerminationList().add(terminationMo);
      
      AbisMappingmo mappingmo1 = new AbisMappingmo() ;
      mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
      trs.getMyAbisMappingList().add(mappingmo1);
     
      AbisTerminationmo terminationMo1 = new AbisTerminationmo();
      terminationMo1 .setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
      trs.getMyAbisTerminationList().add(terminationMo1);
      
      AbisMappingmo mappingmo2 = new AbisMappingmo() ;
      mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
      trs.getMyAbisMappingList().add(mappingmo2);
      
      AbisTerminationmo terminationMo2 = new AbisTerminationmo();
      terminationMo2 .setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
      trs.getMyAbisTerminationList().add(terminationMo2);
      
      AbisMappingmo mappingmo3 = new AbisMappingmo() ;
      mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
      trs.getMyAbisMappingList().add(mappingmo3);
      
      // The PIU type is set to E1T1 on the same model before it is installed.
      trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);
      // The model must be installed before handleImport is invoked so that the import reads the
      // data built above.
      mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
      // mySelectedInterfaceID is cleared to null so that handleImport runs with no interface
      // selected.
      Field fld=null;
      try {
         fld = TrafficUIController.class.getDeclaredField("mySelectedInterfaceID");
      } catch (NoSuchFieldException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);     
         fail("No such field 'mySelectedInterfaceID' exists");
      }
      fld.setAccessible(true);
   
      try {
         fld.set(myTrafficCtrlRef, null);
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);      
         fail("No access to field 'mySelectedInterfaceID'");
      }
      
      String methodUnderTest = "handleImport"; 

      Method m = null;
      try { 
         // The empty class array selects the no-argument overload.
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);       
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest); 
      }
      // Exceptions from handleImport are only logged here, not failed. The test's verdict rests
      // only on the absence of the error line checked below.
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
       } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   // The text must match the controller's error line exactly. ERROR lines checked in this class
   // put a space after the method name, while the INFO lines in the fetch tests use a tab.
   assertFalse("no Exception while updating Traffic UI", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport Exception while updating Traffic UI", Level.ERROR.toString()));
   // The file chooser flag is cleared and IF_1 is selected again below, so the controller ends in
   // that state after this test.
   myBuilderInstance.myFileChooserFlag = false;
   abisMo = null;
   try {
      fld = TrafficUIController.class.getDeclaredField("mySelectedInterfaceID");
   } catch (NoSuchFieldException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);     
      fail("No such field 'mySelectedInterfaceID' exists");
   }
   fld.setAccessible(true);

   try {
      fld.set(myTrafficCtrlRef, InterfaceIDType.IF_1);
   } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);      
      fail("No access to field 'mySelectedInterfaceID'");
   }
   }
   
   /**
    * This method is used to test the method fetchAbisSettingFromBTS surrounded by ShowProgress;
    */
   public void testFetchAbisSettingFromBTSShowProgress()
   {
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      // The tab between the method name and the message is part of the expected INFO text.
      assertTrue(" Progress indication is not displayed", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS\tShowing Progress Indication for Fetch",Level.INFO.toString()));
   }
   
   /**
    * This method is used to test exception in ShowProgress of the method fetchAbisSettingFromBTS;
    */
   public void testFetchAbisSettingFromBTSShowProgressException()
   {
      // Set before the call. The test then expects the progress-indicator error line, and the call
      // itself must still return normally, because an InvocationTargetException fails the test.
      myRaiseException = true;
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      // Passes only if the error line was logged.
      assertTrue(" Progress indication displayed", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS Error in displaying Progress Indicator", Level.ERROR.toString()));
      }
   
   /**
    * This method is used to test successful fetch of the traffic allocations from BTS.
    */
   public void testFetchAbisSettingFromBTSFetch()
   {
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      assertTrue(" Fetch Traffic Allocations from BTS failed", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS\tFetching Traffic Allocations from BTS",Level.INFO.toString()));
   }
   
   /**
    * This method is used to test exception on fetching traffic allocations from BTS.
    */
   public void testFetchAbisSettingFromBTSFetchException()
   {
      // Set before the call. The fetch must log its failure at ERROR level and return normally,
      // not propagate an exception.
      myBTSExceptionFlag = true;
      String methodUnderTest = "fetchAbisSettingFromBTS";
      Method m = null;
      try { 
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[]{}, myTrafficCtrlRef);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
      // Passes only if the failure line was logged.
      assertTrue("Fetch Traffic Allocations successfull", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.fetchAbisSettingFromBTS Fetch Traffic Allocations Failed",Level.ERROR.toString()));
   }
   
   /**
    * This method is used to test the mouse exited event when the event is null.
    */
   public void testMouseExitedEventNull()
   {
      // A null event must be handled by logging an error. An exception would escape the test,
      // since nothing catches it here.
      myTrafficCtrlRef.mouseExited(null);
      assertTrue("event is not null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.mouseExited event is null", Level.ERROR.toString()));
   }
  
   /**
    * This method is used to test the mouse exited event with a valid event.
    */
   public void testMouseExitedEventNotNull()
   {
      // Reloads the access-level logging configuration so that the showColorOnTable entry check
      // below runs against it.
      EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
      // The table serves only as the event source.
      PDHFrameTableUI testFrmTable = new PDHFrameTableUI(31);
      // Arguments in order are source, id 500 (MouseEvent.MOUSE_CLICKED), when 1, modifiers 1024
      // (InputEvent.BUTTON1_DOWN_MASK), x 1, y 1, click count 1, and no popup trigger.
      MouseEvent testEvent = new MouseEvent(testFrmTable, 500, 1, 1024, 1, 1, 1, false);
      myTrafficCtrlRef.mouseExited(testEvent);
      assertFalse("event is null", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.mouseExited event is null", Level.ERROR.toString()));
      // Asserts that the entry line for TrafficUI.showColorOnTable was not logged for this event.
      assertFalse(" showColorOnTable() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUI.showColorOnTable [", EMLevel.ACCESS.toString()));
   }
   
   /**
    * This method is used to test the position to column mapping for signal position zero.
    */
   public void testPositionToColumnMappingPosZero()
   {
      // positionToColumnMapping maps even signal positions to table columns as position / 2. For
      // example, ZERO gives 0, TWO gives 1, FOUR gives 2 and SIX gives 3.
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, 
               new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_ZERO}, myTrafficCtrlRef);
         // The expected 0 is boxed to Integer, so the method must return int or Integer. A long
         // result would not be equal.
         assertEquals("Value returned is not 0", 0,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }

   }
   
   /**
    * This method is used to test the position to column mapping for signal position two.
    */
   public void testPositionToColumnMappingPosTwo()
   {
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_TWO}, myTrafficCtrlRef);
         // SIGNAL_POS_TWO must map to column 1.
         assertEquals("Value returned is not 1", 1,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }

   }

   /**
    * This method is used to test the position to column mapping for signal position four.
    */
   public void testPositionToColumnMappingPosFour()
   {
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_FOUR}, myTrafficCtrlRef);
         // SIGNAL_POS_FOUR must map to column 2.
         assertEquals("Value returned is not 2", 2,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
   }
   
   /**
    * This method is used to test the position to column mapping for signal position six.
    */
   public void testPositionToColumnMappingPosSix()
   {
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{SignalPosType.SIGNAL_POS_SIX}, myTrafficCtrlRef);
         // SIGNAL_POS_SIX must map to column 3.
         assertEquals("Value returned is not 3", 3,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
   }
   
   /**
    * This method is used to test the position to column mapping for an invalid (null) signal position.
    */
   public void testPositionToColumnMappingPosInvalid()
   {
      // A null position must not throw. The method has to return -60, and an exception would fail
      // the test as an InvocationTargetException.
      String methodUnderTest = "positionToColumnMapping";

      Method m = null;
      try { 

         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {SignalPosType.class}, myTrafficCtrlRef.getClass());
      } catch (NoSuchMethodException e) { 
         EMLogger.logError(e.getStackTrace().toString(), e);
         Throwable cause = e.getCause();
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         // The null is wrapped in a one-element array so the method receives a single null
         // SignalPosType rather than no arguments.
         Object returnVal = ReflectionHelper.invokeMethod(m, new Object[]{null}, myTrafficCtrlRef);
         // The expected -60 is boxed to Integer, so it is compared by value with the returned
         // object.
         assertEquals("Value returned is not -60", -60,returnVal);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest+ ", " + e.getMessage());
         Throwable cause = e.getCause();
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest+ ", " + e.getMessage());
      }
   }
}
