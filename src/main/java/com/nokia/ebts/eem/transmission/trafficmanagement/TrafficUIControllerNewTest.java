package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Drives private TrafficUIController methods through reflection while the builder stub replaces
 * every collaborator, dialog and file chooser. Each test sets a few of the flags below and then
 * reads the popup flags that the stubs set.
 */
public class TrafficUIControllerNewTest extends EMTest
{

   /**
    * Built in setUp with the builder stub, so its controller lookups, dialogs and file choosers
    * all come from the stubs in this class.
    */
   private TrafficUIController classUnderTest = null;
   private TrafficUIControllerBuilderStub myBuilderStub = null;

   // Booleans to control stub behaviour
   private boolean cntrlNotFoundException = false;

   /**
    * Makes getBTSModelDispatcherInstance throw. The export test then expects "UNKNOWN" in place of
    * the BCF id in the default file name.
    */
   private boolean baseStatioModelDispatcherNotFoundException = false;

   /**
    * Set only by the stub infoDialog.
    */
   private boolean infoPopUpShown = false;

   /**
    * Set only by the stub errorDialog.
    */
   private boolean errorPopUpShown = false;

   /**
    * Set only by the stub showInformationPopup.
    */
   private boolean infoPopUpForAdditionalInfoInSCFDataModelShown = false;

   /**
    * The chooser stub checks cancel before close and before any file flag, so cancel wins when
    * several flags are set.
    */
   private boolean isCancelOption = false;

   private boolean isCloseOption = false;

   /**
    * The chooser stub tests withoutExtension first, then TMN, then EPT. Only the first one set
    * picks the file.
    */
   private boolean withTMNOption = false;

   private boolean withoutExtension = false;

   private boolean withEPTOption = false;

   /**
    * Checked before the I/O flag in populateDataModelFromFilePath, so with both set the not-found
    * error is thrown.
    */
   private boolean fileNotFoundException = false;

   private boolean fileIOException = false;

   /**
    * When set, the import stub leaves the Abis Termination list null rather than empty.
    */
   private boolean abisTerminationDataNotExists = false;

   private boolean abisMappingDataNotExists = false;

   /**
    * Adds one extra modified row to the imported model. This applies even when both Abis lists are
    * left null.
    */
   private boolean additionalMOExists = false;

   @Override
   protected void setUp() throws Exception
   {
      super.setUp();
      // The builder is an inner class of TrafficUIController and needs an enclosing controller.
      // This throwaway controller serves only that role, so inherited builder code that reaches
      // its outer instance touches it, not classUnderTest.
      myBuilderStub =
         new TrafficUIControllerBuilderStub(
            new TrafficUIController(ContextType.LAUNCHED_STANDALONE, new AbisTerminationUIController(null)));
      // Only this second controller is exercised. It is wired to the stub, so its lookups reach
      // the stubs first.
      classUnderTest = new TrafficUIController(ContextType.LAUNCHED_STANDALONE, myBuilderStub);
      // initializement for current application state.
      EMMainModel mainModel = new EMMainModel();
      LaunchingMode launchingMode = new LaunchingMode(LaunchingModeBTSType.ME);
      mainModel.setLaunchingMode(launchingMode);
      classUnderTest.init(EMState.OFFLINE, mainModel);
   }

   @Override
   protected void tearDown() throws Exception
   {
      super.tearDown();
      // Every flag the stubs read is cleared here. A new flag belongs in this list so each test
      // starts with all flags false.
      cntrlNotFoundException = false;
      baseStatioModelDispatcherNotFoundException = false;
      infoPopUpShown = false;
      errorPopUpShown = false;
      infoPopUpForAdditionalInfoInSCFDataModelShown = false;
      isCancelOption = false;
      isCloseOption = false;
      withoutExtension = false;
      withTMNOption = false;
      withEPTOption = false;
      fileNotFoundException = false;
      fileIOException = false;
      abisTerminationDataNotExists = false;
      abisMappingDataNotExists = false;
      additionalMOExists = false;
      myBuilderStub = null;
      classUnderTest = null;
   }

   /**
    * <p>
    * Method is used to get value of data field.
    * </p>
    *
    * @param fieldName
    *           - Name of field, for which value need to get.
    * @return - Object Value of same field.
    */
   private Object getFieldValue(String fieldName)
   {
      Class classType = classUnderTest.getClass();
      try
      {
         Object fieldValue = ReflectionHelper.getFieldValue(fieldName, classUnderTest, classType);
         return fieldValue;
      }
      catch (NoSuchFieldException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Exception occured" + e);
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Exception occured" + e);
      }
      // Reached only if fail returns; the compiler needs a return on every path.
      return null;
   }

   /**
    * <p>
    * Method is used to set value of any data field.
    * </p>
    *
    * @param field
    *           - Name of field, for the value need to set.
    * @param value
    *           - Value of field.
    */
   @SuppressWarnings("unchecked")
   private void setValueOfField(String field, Object value)
   {
      Class classType = classUnderTest.getClass();
      try
      {
         // getDeclaredField sees only fields declared on TrafficUIController itself, not inherited
         // ones. setAccessible lets private fields be written.
         Field fieldToSet = classType.getDeclaredField(field);
         fieldToSet.setAccessible(true);
         fieldToSet.set(classUnderTest, value);
      }
      catch (SecurityException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Security Exception thrown " + e.getMessage());
      }
      catch (NoSuchFieldException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Such field does not exist " + e.getMessage());
      }
      catch (IllegalArgumentException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Argument is Illegal " + e.getMessage());
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal Access Exception " + e.getMessage());
      }
      catch (Exception e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unknown Exception occured " + e.getMessage());
      }
   }

   /**
    * Method is used to invoke any private method.
    *
    * @param methodName
    *           - Name of method to invoke.
    * @param classArray
    *           - parameter types for the method to invoke.
    * @param objectArray
    *           - parameter values for the method to invoke.
    * @return Object value returned after method invocation
    */
   @SuppressWarnings("unchecked")
   private Object invokeMethod(final String methodName, final Class[] classArray, final Object[] objectArray)
   {
      Class classType = classUnderTest.getClass();
      Object obj = null;
      try
      {
         Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
         obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not found : " + methodName);
      }
      catch (InvocationTargetException e)
      {
         // A throw from the invoked method is only logged and null is returned. Tests then judge
         // the outcome by the flags the stubs set, not by the return value.
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("IllegalAccessException in : " + methodName);
      }
      return obj;
   }

   /**
    * Method is used to invoke any private method and theoretically exception
    * needs to be thrown when actual method code get executed.
    *
    * @param methodName
    *           - Name of method to invoke.
    * @param classArray
    *           - parameter types for the method to invoke.
    * @param objectArray
    *           - parameter values for the method to invoke.
    * @param exceptionMessageExpected
    *           - Exception message required to check with actual exception
    *           thrown.
    * @return Exception String occured after the method invocation
    */
   @SuppressWarnings("unchecked")
   private String invokeMethodWhenExceptionExpected(final String methodName, final Class[] classArray,
      final Object[] objectArray, final String exceptionMessageExpected)
   {
      Class classType = classUnderTest.getClass();
      String exceptionOccured = null;
      try
      {
         Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
         ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
         // Reached only when the invoked method returns normally. The failure raised by fail is
         // none of the reflection exceptions caught below, so it propagates.
         fail("Exception not occurred: " + methodName);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not found : " + methodName);
      }
      catch (InvocationTargetException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         assertTrue(e.getMessage().contains(exceptionMessageExpected));
         exceptionOccured = e.getMessage();
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("IllegalAccessException in : " + methodName);
      }
      return exceptionOccured;
   }

   /* ---------------------- testHandleImport starts here ------------------- */

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not exists
    * in File System.
    * </p>
    */
   public void testHandleImport_WhenBrowsedFileNotExists()
   {
      // No need to create actual file for testing.

      withoutExtension = true;
      // The chooser stub selects a file named "trafficAllocations", and the import stub throws
      // file-not-found before building any data.
      fileNotFoundException = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Error popUp for browsed fileNotExists not shown.", (errorPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file can't be
    * read at FileSystem (I/O Exceptions)
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_ThrowsIOException()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      // A TMN file is chosen, then the import stub throws the I/O error before any data is built.
      fileIOException = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Error popUp for selectedFile can't be read not shown.", (errorPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file can't be
    * read at FileSystem (I/O Exceptions)
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_ThrowsIOException()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      // Same as the TMN case, with an EPT file chosen.
      fileIOException = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Error popUp for selectedFile can't be read not shown.", (errorPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains any traffic-allocation data in that.
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_NotContainsAnyTrafficAllocationData()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      // Both lists stay null in the imported model, so the import carries no traffic-allocation
      // data at all.
      abisTerminationDataNotExists = true;
      abisMappingDataNotExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains any traffic-allocation data in that.
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_NotContainsAnyTrafficAllocationData()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      abisTerminationDataNotExists = true;
      abisMappingDataNotExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Termination data in that.
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_NotContainsAbisTerminationData()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      // Only the Abis Termination list is null; the mapping list still holds one entry.
      abisTerminationDataNotExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains traffic-allocation data not shown.", (infoPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Termination data in that.
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_NotContainsAbisTerminationData()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      abisTerminationDataNotExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Mapping data in that.
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_NotContainsAbisMappingData()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      // Only the Abis Mapping list is null; the termination list still holds one entry.
      abisMappingDataNotExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Mapping data in that.
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_NotContainsAbisMappingData()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      abisMappingDataNotExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file contains
    * additional data other than tranmission related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      // Both Abis lists hold one entry, and the model also carries one extra modified row.
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertFalse(
            "Information popUp for browsed file contains additional information not shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file contains
    * additional data other than TMmanagement related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertFalse(
            "Information popUp for browsed file contains additional information not shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains any traffic-allocation data in that even if it contains
    * additional data other than TMmanagement related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_NotContainsAnyTrafficAllocationData_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      abisTerminationDataNotExists = true;
      abisMappingDataNotExists = true;
      // All three flags together give no Abis data plus an extra row, and the no-data popup is
      // expected.
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
      assertFalse(
            "Information popUp for browsed file contains additional information shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains any traffic-allocation data in that even if it contains
    * additional data other than TMmanagement related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_NotContainsAnyTrafficAllocationData_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      abisTerminationDataNotExists = true;
      abisMappingDataNotExists = true;
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
      assertFalse(
            "Information popUp for browsed file contains additional information shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Termination data in that even if it contains additional data
    * other than TMmanagement related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_NotContainsAbisTerminationData_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      abisTerminationDataNotExists = true;
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
      assertFalse(
            "Information popUp for browsed file contains additional information shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Termination data in that even if it contains additional data
    * other than TMmanagement related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_NotContainsAbisTerminationData_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      abisTerminationDataNotExists = true;
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
      assertFalse(
            "Information popUp for browsed file contains additional information shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Mapping data in that even if it contains additional data
    * other than TMmanagement related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedTMNFile_NotContainsAbisMappingData_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withTMNOption = true;
      abisMappingDataNotExists = true;
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
      assertFalse(
            "Information popUp for browsed file contains additional information shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /**
    * <p>
    * Covers test scenario when file importing, and user browsed file not
    * contains Abis Mapping data in that even if it contains additional data
    * other than TMmanagement related data in it.
    * </p>
    */
   public void testHandleImport_WhenBrowsedEPTFile_NotContainsAbisMappingData_ContainsAdditionalMo()
   {
      // No need to create actual file for testing.
      withEPTOption = true;
      abisMappingDataNotExists = true;
      additionalMOExists = true;

      String methodToTest = "handleImport";
      Class[] argTypes = new Class[] {};
      Object[] argValues = new Object[] {};
      invokeMethod(methodToTest, argTypes, argValues);

      assertTrue("Information popUp for browsed file not contains any traffic-allocation data not shown.", (infoPopUpShown));
      assertFalse(
            "Information popUp for browsed file contains additional information shown.",
            (infoPopUpForAdditionalInfoInSCFDataModelShown));
   }

   /* ---------------------- testHandleImport ends here --------------------- */

   /* ---------------------- testShowFileChooser starts here ---------------- */

   /**
    * <p>
    * Covers test scenario when exporting, and user saved file in FS. But
    * controller not found error occured.
    * </p>
    */
   public void testShowFileChooser_WhenApplicationMainCntrlNotRegistered()
   {
      // Makes every getController call throw, so no controller id reaches the stubs. A null file
      // name is expected.
      cntrlNotFoundException = true;
      String methodToTest = "showFileChooser";
      String operation = "EXPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      final String fileNameExpected = null;

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when exporting, and user canceled the operation.
    * </p>
    */
   public void testShowFileChooser_WhenUserCancel_ForFileExport()
   {
      // The chooser stub returns 1, the JFileChooser cancel code, and a null file name is
      // expected.
      isCancelOption = true;

      String methodToTest = "showFileChooser";
      String operation = "EXPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      final String fileNameExpected = null;

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when user closes export dialog.
    * </p>
    */
   public void testShowFileChooser_WhenUserCloses_ForFileExport()
   {
      // The chooser stub returns -1, the JFileChooser error code that a dismissed dialog also
      // gives, and null is expected.
      isCloseOption = true;

      String methodToTest = "showFileChooser";
      String operation = "EXPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      final String fileNameExpected = null;

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when exporting, and user provides default filename
    * </p>
    */
   public void testShowFileChooser_WhenUserProvidesDefaultFilename_ForFileExport()
   {
      // With no flag set, the chooser approves with no selected file, so the controller's default
      // name is expected.
      String methodToTest = "showFileChooser";
      String operation = "EXPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      String fileNameExpected = null;

      try
      {
         // Worked example: the dispatcher stub reports BCF id 1, so the expected name is the one
         // generated for "1" and "AbisAllocation", with ".tmn" appended.
         fileNameExpected = SaveFileUtil.generateFileName("1", "AbisAllocation");
         fileNameExpected = fileNameExpected + ".tmn";
      }
      catch (EMException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unknown exception occured" + e.getMessage());
      }

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when exporting, and btsModel reference not found
    * </p>
    */
   public void testShowFileChooser_WhenBTSModelDispatcherNotFound_ForFileExport()
   {
      baseStatioModelDispatcherNotFoundException = true;

      String methodToTest = "showFileChooser";
      String operation = "EXPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      String fileNameExpected = null;

      try
      {
         // With the dispatcher lookup failing, the expected name uses "UNKNOWN" in place of the
         // BCF id.
         fileNameExpected = SaveFileUtil.generateFileName("UNKNOWN", "AbisAllocation");
         fileNameExpected = fileNameExpected + ".tmn";
      }
      catch (EMException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unknown exception occured" + e.getMessage());
      }

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when exporting, and default name not changed.
    * </p>
    */
   public void testShowFileChooser_WhenUserProvidesFilenameWithoutExtn_ForFileExport()
   {
      // policy: set default name with tmn extension.
      withoutExtension = true;

      // The chooser returns "trafficAllocations" with the tmn filter active. The expected result
      // is "trafficAllocations.tmn", the filter's extension appended.
      String methodToTest = "showFileChooser";
      String operation = "EXPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      String fileNameExpected = null;
      fileNameExpected = "trafficAllocations.tmn";

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when exporting, and default name not changed.
    * </p>
    */
   public void testShowFileChooser_WhenUserNotProvidesFilenameWithExtn_ForFileExport()
   {
      // policy: set default name with tmn extension.
      withTMNOption = true;

      // The selected name already ends in ".tmn" and is expected back unchanged, not as
      // "trafficAllocations.tmn.tmn".
      String methodToTest = "showFileChooser";
      String operation = "EXPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      String fileNameExpected = null;
      fileNameExpected = "trafficAllocations.tmn";

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when importing, and user canceled the operation.
    * </p>
    */
   public void testShowFileChooser_WhenUserCancel_ForFileImport()
   {
      isCancelOption = true;

      String methodToTest = "showFileChooser";
      String operation = "IMPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      final String fileNameExpected = null;

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when user closes import dialog.
    * </p>
    */
   public void testShowFileChooser_WhenUserCloses_ForFileImport()
   {
      isCloseOption = true;

      String methodToTest = "showFileChooser";
      String operation = "IMPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      final String fileNameExpected = null;

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when importing, and user selects a tmn file.
    * </p>
    */
   public void testShowFileChooser_WhenUserBrowsesTMNfile_ForFileImport()
   {
      // The open dialog returns the file name as selected, here with the tmn filter active.
      withTMNOption = true;

      String methodToTest = "showFileChooser";
      String operation = "IMPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      final String fileNameExpected = "trafficAllocations.tmn";

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /**
    * <p>
    * Covers test scenario when importing, and user selects a ept file.
    * </p>
    */
   public void testShowFileChooser_WhenUserBrowsesEPTfile_ForFileImport()
   {
      withEPTOption = true;

      String methodToTest = "showFileChooser";
      String operation = "IMPORT_BTN";
      Class[] argTypes = new Class[] { String.class };
      Object[] argValues = new Object[] { operation };
      final String fileNameReturned = (String) invokeMethod(methodToTest, argTypes, argValues);
      // An ".ept" selection keeps its own extension rather than getting the export default ".tmn".
      final String fileNameExpected = "trafficAllocations.ept";

      assertEquals("expectedFileName " + fileNameExpected + " not matched with returnedFileName " + fileNameReturned, fileNameExpected,
            fileNameReturned);
   }

   /* ---------------------- testShowFileChooser ends here ----------------- */

   public static void assertTrue(final String message, final boolean value)
   {
      EMTest.assertTrue(message, value);
   }

   public static void assertFalse(final String message, final boolean value)
   {
      EMTest.assertFalse(message, value);
   }

   public static void assertEquals(final String message, final String expected, final String actual)
   {
      EMTest.assertEquals(message, expected, actual);
   }

   /**
    * Inner class of the test, so its overrides read the current test's flags. Through
    * outerCntrlRef.super() it is also bound to the controller passed in.
    */
   protected class TrafficUIControllerBuilderStub extends TrafficUIController.TrafficUIControllerBuilder
   {

      public TrafficUIControllerBuilderStub(TrafficUIController outerCntrlRef)
      {
         outerCntrlRef.super();
      }

      @Override
      public ControllerInterface getController(final ControllerId ctrlId) throws EMException
      {
         ControllerInterface ctrl = null;

         if (cntrlNotFoundException)
         {
            // Checked before the id is examined, so the flag blocks every controller, including
            // ids left to the real builder.
            throw new EMException("Controller not found Exception");
         }

         if (ctrlId.equals(ControllerId.APPLICATION_MAIN_CONTROLLER_ID))
         {
            ctrl = new EMUIControllerStub();
         }
         else if (ctrlId.equals(ControllerId.SCFHANDLING_CONTROLLER_ID))
         {
            // Stub controllers are created with a null repository key. A new instance is returned
            // per call, so nothing set on one is seen through the next lookup.
            ctrl = new SCFHandlingControllerStub(null);
         }
         else if (ctrlId.equals(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID))
         {
            ctrl = new TransmissionMainUIControllerStub(null);
         }
         else
         {
            // Ids with no stub fall through to the real builder lookup.
            ctrl = super.getController(ctrlId);
         }
         return ctrl;
      }

      @Override
      public ControllerInterface getBTSModelDispatcherInstance() throws EMException
      {
         if (baseStatioModelDispatcherNotFoundException)
         {
            throw new EMException(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND, "Controller referece not found for ID :"
                  + ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID.getControllerString());
         }
         // Returns a new stub on each call. Its BCF id of 1 feeds the default export file name.
         return new BaseStationModelDispatcherStub(null);
      }

      @Override
      public String getMessage(ResourceBundleType key)
      {
         String messageStr = null;
         if (key.equals(ResourceBundleType.TMN_FILE_BROWSE_ALERT_TITLE))
         {
            messageStr = "trafficAllocation_Alert_Title";
         }
         else if (key.equals(ResourceBundleType.TMN_FILE_BROWSE_DESC))
         {
            messageStr = "trafficAllocation_description";
         }
         else if (key.equals(ResourceBundleType.TMN_FILE_BROWSE_DIALOG_TITLE))
         {
            messageStr = "trafficAllocation_Dialog_Title";
         }
         else
         {
            // Any other key gets this placeholder, so the method never returns null.
            messageStr = "MessageBundle String";
         }
         return messageStr;
      }

      @Override
      public EMFileChooser getFileChooser()
      {
         // A fresh chooser per call, so a selected file never carries over from an earlier dialog.
         return new EMFileChooserStub();
      }

      @Override
      public void infoDialog(String alertTitle, String message, String dialogTitle) throws EMException
      {
         // Records the popup instead of showing a dialog, so the tests need no display.
         infoPopUpShown = true;
      }

      @Override
      public void errorDialog(String alertTitle, String message, String dialogTitle) throws EMException
      {
         errorPopUpShown = true;
      }

      public void showInformationPopup(String dialogTitle, String alertTitle, String desc, String scfName,
         Vector<ModifiedSCFRowModel> detailsList)
      {
         infoPopUpForAdditionalInfoInSCFDataModelShown = true;
      }

      @Override
      public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController)
      {
         return new LicensingUtilityStub(myTrsMainController);
      }
   }

   protected class EMUIControllerStub extends EMUIController
   {

      /*
       * (non-Javadoc)
       *
       * @see
       * com.nokia.ebts.eem.application.main.EMUIController#getDefaultSavePath()
       */
      @Override
      public String getDefaultSavePath()
      {
         return "Default Path";
      }

   }

   protected class BaseStationModelDispatcherStub extends BaseStationModelDispatcher
   {

      BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key)
      {
         super(key);
      }

      @Override
      public synchronized int getBCFId()
      {
         // Fixed BCF id. The default-filename test passes "1" to generateFileName to match it.
         return 1;
      }

      @Override
      public BTSObject getSystemModule()
      {
         return new ESMxStub();
      }
   }

   protected class LicensingUtilityStub extends LicensingUtility
   {
      public LicensingUtilityStub(TransmissionBaseController trsMainController)
      {
         super(trsMainController);
      }

      @Override
      public String checkForLicenceViolation(TRSFeatureName featureName) throws EMException
      {
         // Returns null for every feature.
         return null;
      }
   }

   /**
    * Static nested class, so unlike the inner stubs it cannot read the test's flags. Its results
    * are the same in every scenario.
    */
   protected static class TransmissionMainUIControllerStub extends TransmissionMainUIController
   {

      TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key)
      {
         super(key);
      }

      @Override
      public SCFModelInstanceHandler getSCFModelInstanceHandlerRef()
      {
         // A new handler per call, and its getLatestScfModel also builds a fresh model each time.
         return new SCFModelInstanceHandlerStub();
      }

      @Override
      public TrafficModel getTrafficModelRef()
      {
         return new TrafficModelStub();
      }

      public AbisProtectionUIController getAbisProtectionControllerRef()
      {
         return new AbisProtectionUIControllerStub(ContextType.LAUNCHED_STANDALONE);
      }
   }

   protected static class AbisProtectionUIControllerStub extends AbisProtectionUIController
   {
      public AbisProtectionUIControllerStub(ContextType invocationType)
      {
         super(invocationType);
      }

      @Override
      public boolean compareModel(SCFDataModel tempModel)
      {
         // Always reports the models as different.
         return false;
      }
   }

   protected static class TrafficModelStub extends TrafficModel
   {
      @Override
      public AbisTerminationmo getDisplayAbisTerminationMo()
      {
         // An unpopulated termination object, new on every call.
         return new AbisTerminationmo();
      }
   }

   protected static class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
   {
      @Override
      public SCFDataModel getLatestScfModel()
      {
         // Fixed model: one Abis Termination and one Abis Mapping, both CREATE at version "1.0",
         // plus a TRENE object and a unit with an empty interface list.
         SCFDataModel scfModel = new SCFDataModel();
         // Scm data till AbisTermination mo
         TRScmData trsData = new TRScmData();
         TRENEmo treNeMo = new TRENEmo();

         // AbisTermination data
         AbisTerminationmo abisTermMo = new AbisTerminationmo();
         abisTermMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION);
         abisTermMo.setMyDistNameAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
         abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
         abisTermMo.setMyVersionAtrb(String.valueOf("1.0"));
         ArrayList<AbisTerminationmo> abisTermList = new ArrayList<AbisTerminationmo>();
         abisTermList.add(abisTermMo);

         AbisMappingmo abisMappMo = new AbisMappingmo();
         abisMappMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_MAPPING);
         abisMappMo.setMyDistNameAtrb(MoAttributeTagClassValueType.ABIS_MAPPING.getMoAttributeTagClassValueTypeStr());
         abisMappMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
         abisMappMo.setMyVersionAtrb(String.valueOf("1.0"));
         ArrayList<AbisMappingmo> abisMappList = new ArrayList<AbisMappingmo>();
         abisMappList.add(abisMappMo);

         // Unit data
         Unitmo unitMo = new Unitmo();
         unitMo.setMyClassAtrb(MoAttributeTagClassValueType.UNIT);
         unitMo.setMyDistNameAtrb(MoAttributeTagClassValueType.UNIT.getMoAttributeTagClassValueTypeStr());
         unitMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
         unitMo.setMyVersionAtrb(String.valueOf("1.0"));
         ArrayList<PlatformInterfaceSettingsItem> interfaceItemList = new ArrayList<PlatformInterfaceSettingsItem>();
         unitMo.setInterfaceSettingItemList(interfaceItemList);

         // Populating scfModel data
         trsData.setMyTRENEmo(treNeMo);
         trsData.setMyAbisTerminationList(abisTermList);
         trsData.setMyAbisMappingList(abisMappList);
         trsData.setMyUnitmo(unitMo);
         scfModel.setMyTRScmData(trsData);

         return scfModel;
      }
   }

   protected class SCFHandlingControllerStub extends SCFHandlingController
   {

      SCFHandlingControllerStub(ControllerRepository.ControllerKey key)
      {
         super(key);
      }

      @Override
      public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException
      {
         ArrayList<AbisTerminationmo> abisTermList = null;
         ArrayList<AbisMappingmo> abisMappList = null;
         TRScmData trsCMData = null;

         SCFDataModel scfModel = new SCFDataModel();

         // Failures are raised before the model is built, not-found first and then I/O.
         if (fileNotFoundException)
         {
            throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION);
         }

         if (fileIOException)
         {
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
         }

         // The extra row has "additional_MO" as its fourth value and empty strings everywhere
         // else.
         if (additionalMOExists)
         {
            Vector<ModifiedSCFRowModel> extraItemList = new Vector<ModifiedSCFRowModel>();
            String emptyStr = "";
            String extraMo = "additional_MO";
            ModifiedSCFRowModel extraItem = new ModifiedSCFRowModel(emptyStr, emptyStr, emptyStr, extraMo, emptyStr, emptyStr);
            extraItemList.add(extraItem);
            scfModel.setModifiedInfoList(extraItemList);
         }

         if (!abisTerminationDataNotExists)
         {
            AbisTerminationmo abisTermMo = new AbisTerminationmo();
            abisTermMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION);
            abisTermMo
               .setMyDistNameAtrb(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
            abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            abisTermMo.setMyVersionAtrb(String.valueOf("1.0"));
            abisTermList = new ArrayList<AbisTerminationmo>();
            abisTermList.add(abisTermMo);
         }

         if (!abisMappingDataNotExists)
         {
            AbisMappingmo abisMappMo = new AbisMappingmo();
            abisMappMo.setMyClassAtrb(MoAttributeTagClassValueType.ABIS_MAPPING);
            abisMappMo.setMyDistNameAtrb(MoAttributeTagClassValueType.ABIS_MAPPING.getMoAttributeTagClassValueTypeStr());
            abisMappMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            abisMappMo.setMyVersionAtrb(String.valueOf("1.0"));
            abisMappList = new ArrayList<AbisMappingmo>();
            abisMappList.add(abisMappMo);
         }

         // The TRS data is always attached, even when both lists are null, so callers see a
         // non-null TRScmData holding null lists.
         trsCMData = new TRScmData();
         trsCMData.setMyAbisTerminationList(abisTermList);
         trsCMData.setMyAbisMappingList(abisMappList);
         scfModel.setMyTRScmData(trsCMData);

         return scfModel;
      }
   }

   /**
    * Never shows a window. The show methods pick a file from the flags and return a JFileChooser
    * result code.
    */
   protected class EMFileChooserStub extends EMFileChooser
   {

      /**
       * Backs the overridden get and set methods, so the selection never goes through
       * JFileChooser's own state.
       */
      public File selectedFile = null;

      @Override
      public int showOpenDialog(Component parent) throws HeadlessException
      {
         if (isCancelOption)
         {
            // JFileChooser.CANCEL_OPTION is 1.
            return 1;
         }
         if (isCloseOption)
         {
            // JFileChooser.ERROR_OPTION is -1, which is also what a dismissed dialog returns.
            return -1;
         }

         File file = null;
         CommonFileFilter filter = null;
         if (withoutExtension)
         {
            file = new File("trafficAllocations");
            filter = new CommonFileFilter("tmn", "TMN Files");
            setSelectedFile(file);
            setFileFilter(filter);
         }
         else if (withTMNOption)
         {
            file = new File("trafficAllocations.tmn");
            filter = new CommonFileFilter("tmn", "TMN Files");
            setSelectedFile(file);
            setFileFilter(filter);
         }
         else if (withEPTOption)
         {
            file = new File("trafficAllocations.ept");
            filter = new CommonFileFilter("ept", "Transmission Template Files");
            setSelectedFile(file);
            setFileFilter(filter);
         }
         // Always approves (0, APPROVE_OPTION) once past cancel and close, even with no file flag
         // set and no file selected.
         return 0;
      }

      @Override
      public int showSaveDialog(Component parent) throws HeadlessException
      {
         // Same flag handling as showOpenDialog; the two must stay in step for import and export
         // tests to agree.
         if (isCancelOption)
         {
            return 1;
         }
         if (isCloseOption)
         {
            return -1;
         }

         File file = null;
         CommonFileFilter filter = null;
         if (withoutExtension)
         {
            file = new File("trafficAllocations");
            filter = new CommonFileFilter("tmn", "TMN Files");
            setSelectedFile(file);
            setFileFilter(filter);
         }
         else if (withTMNOption)
         {
            file = new File("trafficAllocations.tmn");
            filter = new CommonFileFilter("tmn", "TMN Files");
            setSelectedFile(file);
            setFileFilter(filter);
         }
         else if (withEPTOption)
         {
            file = new File("trafficAllocations.ept");
            filter = new CommonFileFilter("ept", "Transmission Template Files");
            setSelectedFile(file);
            setFileFilter(filter);
         }
         return 0;
      }

      /*
       * (non-Javadoc)
       *
       * @see javax.swing.JFileChooser#getSelectedFile()
       */
      @Override
      public File getSelectedFile()
      {
         // Returns null until setSelectedFile has been called on this chooser.
         return selectedFile;
      }

      /*
       * (non-Javadoc)
       *
       * @see javax.swing.JFileChooser#setSelectedFile(java.io.File)
       */
      @Override
      public void setSelectedFile(File file)
      {
         selectedFile = file;
      }
   }

   protected class ESMxStub extends ESMx
   {
      @Override
      public ArrayList<SystemModuleLimit> getSystemModuleLimitList()
      {
         ArrayList<SystemModuleLimit> smLimit = new ArrayList<SystemModuleLimit>();
         smLimit.add(new SystemModuleLimit(UnitTypeTSC.ESMC, 36));
         smLimit.add(new SystemModuleLimit(UnitTypeTSC.ESMB, 18));
         return smLimit;
      }
   }
}
