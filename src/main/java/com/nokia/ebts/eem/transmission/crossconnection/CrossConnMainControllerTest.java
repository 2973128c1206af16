/*
 * Exercises the cross-connection main controller's import flow and its private file-chooser method
 * without real dialogs, files or controllers. Each test sets static flags on the file-chooser stub
 * and the SCF handling stub, calls the controller, and then reads flags that the builder stub
 * raises instead of showing popups. The builder stub is the controller's single source of
 * collaborators: other controllers, the BTS model dispatcher, messages, the file chooser and
 * dialogs. Every flag is static, so it outlives the test instance that set it and must be cleared
 * in tearDown before the next test runs.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Ignore;

/**
 * Inherits setUp and tearDown from EMTest, which this class extends and calls first in its own
 * versions. Tests are public no-argument methods whose names start with "test".
 */
public class CrossConnMainControllerTest extends EMTest {

	/**
	 * Built fresh in setUp for each test, in standalone context, with the builder stub below
	 * injected.
	 */
	private CrossConnMainController classUnderTest = null;
	/**
	 * Kept so tests can reach its flags. Those flags are static, so the casts used to read them
	 * only select the class.
	 */
	private CrossConnMainCtrlBuilderStub myBuilderStub = null;

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	protected void setUp() throws Exception {

		// The base setup runs before the home directory property is set and before the controller
		// is built.
		super.setUp();
		String emHomeDir = ConfigResourceUtil.getWorkingDirectory();
		String folderName = getUserHome();
		// The home directory is taken from the per-version application data folder, not from the
		// working directory read just above. R&D builds get " Developer Edition" appended before
		// the trailing backslash. Example: a folder of "H\\App1 Build 7" becomes "H\\App1 Build 7
		// Developer Edition\\".
		if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
			emHomeDir = folderName + " Developer Edition" +"\\";
		else
		  emHomeDir = folderName+"\\";

		// Set before the controller is constructed, so anything the controller reads from this
		// property at construction or init already sees it.
		System.setProperty("user_emhome.dir",emHomeDir);

		// The stub must exist before the controller, because the constructor takes it.
		this.myBuilderStub = new CrossConnMainCtrlBuilderStub();
		this.classUnderTest = new CrossConnMainController(ContextType.LAUNCHED_STANDALONE,this.myBuilderStub);

		//set MIV information	  	
		BTSParamInfoInterfaceStub myBTSParamInfoInterfaceStub = new BTSParamInfoInterfaceStub();

		// Initialises the controller in offline state. The parameter stub reports launching mode
		// ME and no MIV versions.
		this.classUnderTest.init(EMState.OFFLINE,myBTSParamInfoInterfaceStub);
	}


	/*
	 * (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();

		((CrossConnMainCtrlBuilderStub)this.myBuilderStub).cntrlNotFoundException = false;
		((CrossConnMainCtrlBuilderStub)this.myBuilderStub).baseStatioModelDispatcherNotFoundException = false;
		((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpShown = false;
		((CrossConnMainCtrlBuilderStub)this.myBuilderStub).errorPopUpShown = false;
		((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpForAdditionalInfoInSCFDataModelShown = false;

		// These static switches drive the SCF handling stub's populateDataModelFromFilePath.
		// Leaving one set would make every later test throw or return an altered model.
		SCFHandlingControllerStub.fileNotFoundException = false;
		SCFHandlingControllerStub.crossConnLimitExceededException = false;
		SCFHandlingControllerStub.crossConnDataNotExists = false;
		SCFHandlingControllerStub.additionalMOExists = false;

		// The chooser flags are checked in a fixed order in the dialog methods, so a stale flag
		// left over here would override the one a later test sets.
		EMFileChooserStub.isCancelOption = false;
		EMFileChooserStub.isCloseOption = false;
		EMFileChooserStub.withoutExtension = false;
		EMFileChooserStub.withXCSOption = false;
		EMFileChooserStub.withEPTOption = false;
		
		// Clears the property rather than restoring an earlier value.
		System.setProperty("user_emhome.dir","");	
		this.myBuilderStub = null;
		this.classUnderTest = null;
	}



	/**
	 * Calls a possibly non-public method of the controller by reflection, for showFileChooser. Any
	 * of the three reflection exceptions is logged and null is returned. A caller therefore cannot
	 * tell a failed lookup from a method that returned null.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,Object[] objectArray){
		Class classType = classUnderTest.getClass();

		Method m;
		Object obj = null;
		try {
			// The lookup needs the exact parameter types. Here that is a single String parameter.
			m = ReflectionHelper.getMethod(methodName, (Class[]) classArray, classType);
			obj= ReflectionHelper.invokeMethod(m, (Object[]) objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			// Any exception thrown inside the invoked method arrives wrapped in
			// InvocationTargetException and ends here.
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return obj;
	}
	
	
	/**
	 * The chooser approves a file named "crossConnections" with the XCS filter. The SCF stub then
	 * throws FILE_NOT_FOUND_EXCEPTION, which the test expects to come back out of importCrossConn
	 * as an EMException after the error dialog has been requested.
	 */
	public void testImportCrossConn_WhenBrowsedFileNotExists()
	{
		EMFileChooserStub.withoutExtension = true;
		SCFHandlingControllerStub.fileNotFoundException = true;

		try {
			classUnderTest.importCrossConn();
			fail("Exception for fileNotExists not thrown");
		} catch (EMException e) {
			// This is checked inside the catch, so it holds only when the exception actually
			// propagated.
			assertTrue("Error popUp for browsed fileNotExists not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).errorPopUpShown);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  
	}


	/**
	 * The XCS file is approved, and the SCF stub throws MAX_CC_LIMIT_CROSSED before any model is
	 * built. The test expects both the exception and the error dialog flag.
	 */
	public void testImportCrossConn_WhenBrowsedXCSFile_ContainsExcessCrossConn()
	{

		EMFileChooserStub.withXCSOption = true;
		// The limit check comes after the file-not-found check in the stub. With only this flag
		// set, the limit exception is the one thrown.
		SCFHandlingControllerStub.crossConnLimitExceededException = true;

		try {
			classUnderTest.importCrossConn();	  	
			fail("Exception for selectedFile contains cross-connections more than the allowed limit not thrown");

		}catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			try {
				// An empty runnable passed to invokeAndWait returns only after the events already
				// queued on the event dispatch thread have run. Any dialog call the controller
				// posted there has therefore happened before the flag is read.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
					}			
				});
			} catch (InterruptedException e1) {
				fail("InterruptedException : "+e1.getMessage());
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (InvocationTargetException e1) {				
				fail("InvocationTargetException : "+e1.getMessage());
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}	  	  


			assertTrue("Error popUp for selectedFile contains cross-connections more than the allowed limit not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).errorPopUpShown);
		}

	}

	/**
	 * Same as the XCS case, but the chooser approves "crossConnections.ept" under the transmission
	 * template filter.
	 */
	public void testImportCrossConn_WhenBrowsedEPTFile_ContainsExcessCrossConn()
	{		
		EMFileChooserStub.withEPTOption = true;
		SCFHandlingControllerStub.crossConnLimitExceededException = true;

		try {
			classUnderTest.importCrossConn();	  	
			fail("Exception for selectedFile contains cross-connections more than the allowed limit not thrown");

		}catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);	
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						// empty
					}			
				});
			} catch (InterruptedException e1) {
				fail("InterruptedException : "+e1.getMessage());
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			} catch (InvocationTargetException e1) {				
				fail("InvocationTargetException : "+e1.getMessage());
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}	  	  


			
			assertTrue("Error popUp for selectedFile contains cross-connections more than the allowed limit not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).errorPopUpShown);			
		}

	}


	/**
	 * The stub model carries a TRScmData whose cross-connection list is null. Import is expected
	 * to finish without an exception and to call infoDialog.
	 */
	public void testImportCrossConn_WhenBrowsedXCSFile_NotContainsAnyCrossConnData()
	{
		EMFileChooserStub.withXCSOption = true;
		// With only this flag set, the stub skips building the single CREATE cross-connection, so
		// the list stays null.
		SCFHandlingControllerStub.crossConnDataNotExists = true;

		try {
			classUnderTest.importCrossConn();	  		  	

		}catch(EMException e)
		{
			fail("Unknown exception occured"+e.getMessage());	  		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	

		try {
			// The wait runs outside the try, so it also covers a run in which importCrossConn
			// returned normally.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// empty
				}			
			});
		} catch (InterruptedException e) {
			fail("InterruptedException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {				
			fail("InvocationTargetException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	  


		// infoDialog only sets this flag in the stub, so the assertion proves that the call was
		// made, not which message was passed.
		assertTrue("Information popUp for browsed file not contains any cross-conn data not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpShown);	  			  
	}

	@Ignore
	public void testImportCrossConn_WhenBrowsedEPTFile_NotContainsAnyCrossConnData()
	{
		EMFileChooserStub.withEPTOption = true;
		SCFHandlingControllerStub.crossConnDataNotExists = true;

		try {
			classUnderTest.importCrossConn();	  		  	

		}catch(EMException e)
		{
			fail("Unknown exception occured"+e.getMessage());	  		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	

		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// empty
				}			
			});
		} catch (InterruptedException e) {
			fail("InterruptedException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {				
			fail("InvocationTargetException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	  


		assertTrue("Information popUp for browsed file not contains any cross-conn data not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpShown);	  			  
	}


	/**
	 * The model has one cross-connection plus one modified-info row whose fourth constructor
	 * argument is "additional_MO". Import is expected to call showInformationPopup.
	 */
	public void testImportCrossConn_WhenBrowsedXCSFile_ContainsAdditionalMo()
	{
		EMFileChooserStub.withXCSOption = true;
		// This adds the extra row to the model's modified info list. The cross-connection list is
		// still filled, because crossConnDataNotExists is false.
		SCFHandlingControllerStub.additionalMOExists = true;

		try {
			classUnderTest.importCrossConn();	  		  	

		}catch(EMException e)
		{
			fail("Unknown exception occured"+e.getMessage());	  		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	

		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// empty
				}			
			});
		} catch (InterruptedException e) {	
			fail("InterruptedException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {				
			fail("InvocationTargetException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	  


		assertTrue("Information popUp for browsed file contains additional information not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpForAdditionalInfoInSCFDataModelShown);	  			  
	}

	/**
	 * EPT variant of the additional-MO case. Here an unexpected EMException is reported with its
	 * message.
	 */
	public void testImportCrossConn_WhenBrowsedEPTFile_ContainsAdditionalMo()
	{
		EMFileChooserStub.withEPTOption = true;
		SCFHandlingControllerStub.additionalMOExists = true;

		try {
			classUnderTest.importCrossConn();
		} catch (EMException e1) {
			fail("EMException : "+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}	  	
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// empty
				}			
			});
		} catch (InterruptedException e) {	
			fail("InterruptedException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {				
			fail("InvocationTargetException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	  

		assertTrue("Information popUp for browsed file contains additional information not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpForAdditionalInfoInSCFDataModelShown);	  			  
	}




	/**
	 * Both switches are set, so the model has a null cross-connection list and one "additional_MO"
	 * row. The test expects the no-data info dialog and expects showInformationPopup not to be
	 * called.
	 */
	public void testImportCrossConn_WhenBrowsedXCSFile_NotContainsCrossConnData_ContainsAdditionalMo()
	{
		EMFileChooserStub.withXCSOption = true;
		SCFHandlingControllerStub.crossConnDataNotExists = true;
		SCFHandlingControllerStub.additionalMOExists = true;


		try {
			classUnderTest.importCrossConn();	  		  	

		}catch(EMException e)
		{
			fail("Unknown exception occured"+e.getMessage());	  		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	

		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// empty
				}			
			});
		} catch (InterruptedException e) {
			fail("InterruptedException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {				
			fail("InvocationTargetException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	  


		// The two assertions together require that the missing cross-connection data is reported
		// and that the additional-MO popup is not shown.
		assertTrue("Information popUp for browsed file not contains any cross-conn data not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpShown);	  			  
		assertFalse("Information popUp for browsed file contains additional information shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpForAdditionalInfoInSCFDataModelShown);	
	}

	/**
	 * The same combination as above, with the EPT file and its filter.
	 */
	public void testImportCrossConn_WhenBrowsedEPTFile_NotContainsCrossConnData_ContainsAdditionalMo()
	{
		EMFileChooserStub.withEPTOption = true;
		SCFHandlingControllerStub.crossConnDataNotExists = true;
		SCFHandlingControllerStub.additionalMOExists = true; 


		try {
			classUnderTest.importCrossConn();	  		  	

		}catch(EMException e)
		{
			fail("Unknown exception occured"+e.getMessage());	  		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	

		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// empty
				}			
			});
		} catch (InterruptedException e) {
			fail("InterruptedException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {				
			fail("InvocationTargetException : "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	  	  


		assertTrue("Information popUp for browsed file not contains any cross-conn data not shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpShown);	  			  
		assertFalse("Information popUp for browsed file contains additional information shown.",((CrossConnMainCtrlBuilderStub)this.myBuilderStub).infoPopUpForAdditionalInfoInSCFDataModelShown);	
	}


	/**
	 * The builder stub throws for every getController call, so the application main controller is
	 * unavailable. showFileChooser is expected to return null.
	 */
	public void testShowFileChooser_WhenApplicationMainCntrlNotRegistered()
	{
		((CrossConnMainCtrlBuilderStub)this.myBuilderStub).cntrlNotFoundException = true;

		String methodToTest ="showFileChooser";
		String operation = "EXPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		// invokeMethod also returns null when reflection fails, so a null here matches the
		// expected value either way.
		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  
	}


	/**
	 * showSaveDialog returns CANCEL_OPTION, and the export path is expected to give no file name.
	 */
	public void testShowFileChooser_WhenUserCancel_ForFileExport()
	{
		EMFileChooserStub.isCancelOption = true;

		String methodToTest ="showFileChooser";
		String operation = "EXPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  
	}


	/**
	 * Closing the dialog is simulated with ERROR_OPTION. Export is expected to return null, as it
	 * does for cancel.
	 */
	public void testShowFileChooser_WhenUserCloses_ForFileExport()
	{
		// Checked after isCancelOption, so it applies only when cancel is not also set.
		EMFileChooserStub.isCloseOption = true;

		String methodToTest ="showFileChooser";
		String operation = "EXPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  	    
	}


	/**
	 * No chooser flag is set, so the dialog approves with a null selected file. The expected name
	 * is built from BCF id "1", which comes from the dispatcher stub, plus ".xcs".
	 */
	public void testShowFileChooser_WhenUserProvidesDefaultFilename_ForFileExport()
	{
		String methodToTest ="showFileChooser";
		String operation = "EXPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		// The call runs before the expected name is computed. If generateFileName includes
		// anything time-based, both must produce the same value.
		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		try {
			// The arguments mirror what the controller is expected to pass: the dispatcher's BCF
			// id as text and the base name "Cross_Connections".
			fileNameExpected = SaveFileUtil.generateFileName("1","Cross_Connections");
			fileNameExpected = fileNameExpected+".xcs";			  			    
		} catch (EMException e) {
			fail("Unknown exception occured"+e.getMessage());	  		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	

		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  	    
	}


	/**
	 * The dispatcher lookup throws CONTROLLER_REFERENCE_NOT_FOUND. The expected default name then
	 * uses "UNKNOWN" in place of the BCF id, still with ".xcs" appended.
	 */
	public void testShowFileChooser_WhenBTSModelDispatcherNotFound_ForFileExport()
	{
		((CrossConnMainCtrlBuilderStub)this.myBuilderStub).baseStatioModelDispatcherNotFoundException = true;

		String methodToTest ="showFileChooser";
		String operation = "EXPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		try {
			// This is the same as the default-name case with "UNKNOWN" substituted. For example,
			// generateFileName("UNKNOWN","Cross_Connections") followed by ".xcs".
			fileNameExpected = SaveFileUtil.generateFileName("UNKNOWN","Cross_Connections");
			fileNameExpected = fileNameExpected+".xcs";			  			    
		} catch (EMException e) {
			fail("Unknown exception occured"+e.getMessage());	  		
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  	    
	}

	/**
	 * The chooser selects "crossConnections" under the XCS filter. The expected result adds the
	 * filter's extension: "crossConnections" becomes "crossConnections.xcs".
	 */
	public void testShowFileChooser_WhenUserProvidesFilenameWithoutExtn_ForFileExport()
	{
		EMFileChooserStub.withoutExtension = true;

		String methodToTest ="showFileChooser";
		String operation = "EXPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		// The result is compared as a bare name with no directory part.
		fileNameExpected = "crossConnections.xcs";			  			    

		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  	    
	}


	/**
	 * The chooser already selects "crossConnections.xcs", and the test expects the name to be
	 * returned unchanged, with no second extension.
	 */
	public void testShowFileChooser_WhenUserNotProvidesFilenameWithExtn_ForFileExport()
	{
		EMFileChooserStub.withXCSOption = true;

		String methodToTest ="showFileChooser";
		String operation = "EXPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		fileNameExpected = "crossConnections.xcs";			  			    
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  	    
	}


	/**
	 * On import, cancelling showOpenDialog is expected to give null.
	 */
	public void testShowFileChooser_WhenUserCancel_ForFileImport()
	{
		EMFileChooserStub.isCancelOption = true;	  	
		String methodToTest ="showFileChooser";
		String operation = "IMPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;		       
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);		 
	}


	public void testShowFileChooser_WhenUserCloses_ForFileImport()
	{
		EMFileChooserStub.isCloseOption = true;

		String methodToTest ="showFileChooser";
		String operation = "IMPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
		String fileNameExpected = null;
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  	    
	}


	/**
	 * On import, an approved "crossConnections.xcs" is expected to come back as that bare name.
	 */
	public void testShowFileChooser_WhenUserBrowsesXCSfile_ForFileImport()
	{
		EMFileChooserStub.withXCSOption = true;

		String methodToTest ="showFileChooser";
		String operation = "IMPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		

		String fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);		       
		String fileNameExpected = "crossConnections.xcs";			  			    
		assertEquals("expectedFileName "+fileNameExpected+" not matched with returnedFileName "+fileNameReturned, fileNameExpected, fileNameReturned);	  	    
	}

	/**
	 * Calls showFileChooser with an approved "crossConnections.ept" under the EPT filter. Only
	 * exceptions are logged, and no assertion compares the returned name.
	 */
	public void testShowFileChooser_WhenUserBrowsesEPTfile_ForFileImport()
	{
		EMFileChooserStub.withEPTOption = true;

		String methodToTest ="showFileChooser";
		String operation = "IMPORT_BTN";		
		Class[] argTypes = new Class[] {String.class};	  
		Object[] argValues = new Object[] {operation};		
		String fileNameReturned;
		try {
			fileNameReturned = (String)invokeMethod(methodToTest, argTypes, argValues);
			String fileNameExpected = "crossConnections.ept";			  			    
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}		  	


	/**
	 * Builds the per-version application data folder: user home, a configured relative path, the
	 * version label, " Build ", then the build number. Example: home "H", path "\\A\\", label "L",
	 * build "9" gives "H\\A\\L Build 9".
	 */
	private static String getUserHome(){

		String folderName = "";
		// This falls back to "." if the property is absent.
		String userHome = System.getProperty("user.home", ".");
		String emBuildVersion = EMVersion.getMyLabel();
		String emBuildNumber = EMVersion.getEMBuild();
		String osInfoStr = System.getProperty("os.name");

		// Exactly "Windows XP", ignoring case, selects the APPLICATION_DATA_PATH key. Every other
		// OS name selects APP_DATA_PATH.
		if(osInfoStr.equalsIgnoreCase("Windows XP")){
			try {
				folderName = userHome + ConfigUtil.getConfigValue(ConfigUtilType.APPLICATION_DATA_PATH)+ emBuildVersion+" Build "+emBuildNumber ;
			} catch (EMException e) {
				EMLogger.logError("Unable to get config value.", e);
			}
		}
		else{
			try {
				folderName = userHome + ConfigUtil.getConfigValue(ConfigUtilType.APP_DATA_PATH)+emBuildVersion+" Build "+emBuildNumber ;
			}
			catch (EMException e) {
				EMLogger.logError("Unable to get config value.", e);
			}			 
		}

		// This is an empty string when the config lookup threw, in which case setUp's home
		// directory becomes just a backslash or " Developer Edition\\".
		return folderName;
	}


	/**
	 * Stands in for the controller's builder so that the controller gets stubs instead of real
	 * collaborators, and so that dialog calls are recorded as static flags rather than shown.
	 */
	protected static class CrossConnMainCtrlBuilderStub extends CrossConnMainController.CrossConnMainCtrlBuilder
	{
		/**
		 * These two switches make the lookups below throw. The three flags after them record which
		 * dialog method the controller called.
		 */
		private static boolean cntrlNotFoundException = false;
		private static boolean baseStatioModelDispatcherNotFoundException = false;
		private static boolean infoPopUpShown = false; 
		private static boolean errorPopUpShown = false;
		private static boolean infoPopUpForAdditionalInfoInSCFDataModelShown = false;


		/**
		 * When the switch is set, every lookup throws, whatever the id. Otherwise three ids map to
		 * fresh stubs and the rest go to the real builder.
		 */
		@Override
		public ControllerInterface getController
		(ControllerId ctrlId)throws EMException{

			ControllerInterface ctrl=null;

			if(cntrlNotFoundException){
				throw new EMException("Controller not found Exception");            	  
			}
			else{
				// A new stub is created on each call, so no stub state is shared between lookups
				// except the static flags.
				if(ctrlId.equals(ControllerId.APPLICATION_MAIN_CONTROLLER_ID))
					ctrl = new EMUIControllerStub();
				else if(ctrlId.equals(ControllerId.SCFHANDLING_CONTROLLER_ID))
					ctrl = new SCFHandlingControllerStub(null);
				else if(ctrlId.equals(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID))
					ctrl = new TransmissionMainUIControllerStub(null);
				else
					ctrl = super.getController(ctrlId);
			}

			return ctrl;
		}

		/**
		 * Supplies the dispatcher whose BCF id feeds the default export file name, or throws to
		 * force the "UNKNOWN" path.
		 */
		@Override
		public ControllerInterface getBTSModelDispatcherInstance()throws EMException{        	

			if(baseStatioModelDispatcherNotFoundException){
				throw new EMException(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND,"Controller referece not found for ID :" + 
						ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID.getControllerString());            	  
			}
			else{
				// A null key is passed straight to the dispatcher's constructor. The stub only
				// overrides getBCFId.
				return new BaseStationModelDispatcherStub(null);                
			}        
		}
		

		/**
		 * Returns fixed placeholder text: three browse-dialog keys map to their own strings, and
		 * every other key gets "MessageBundle String".
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			String messageStr = null;
			if(key.equals(ResourceBundleType.CROSSCONN_FILE_BROWSE_ALERT_TITLE)){
				messageStr = "crossConnection_Alert_Title";          
			}
			else if(key.equals(ResourceBundleType.CROSSCONN_FILE_BROWSE_DESC)){
				messageStr = "crossConnection_description"; 
			}
			else if(key.equals(ResourceBundleType.CROSSCONN_FILE_BROWSE_DIALOG_TITLE)){
				messageStr = "crossConnection_Dialog_Title";          
			}else{
				messageStr = "MessageBundle String";
			}
			return messageStr;
		}

		/**
		 * Each call returns a new chooser instance, so its selected file starts as null. Its
		 * static flags still carry the test's scenario.
		 */
		public EMFileChooser getFileChooser(){
			EMFileChooserStub fileChooserStub = null;
			try {
				fileChooserStub = new EMFileChooserStub();  
			} catch (Exception e) {	
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			return fileChooserStub;
		}

		/**
		 * Records the call instead of opening a dialog. The message, title and button text are
		 * ignored.
		 */
		public void infoDialog(String message, String tittle,
				String buttonText)throws EMException{
			infoPopUpShown = true;	  
		}

		public void errorDialog(String message, String tittle,
				String buttonText)throws EMException{

			errorPopUpShown = true;	  
		}

		/**
		 * Raised when the controller reports extra MOs found in the imported model. The caption,
		 * message, SCF name and model are not checked.
		 */
		public void showInformationPopup(String strCaption,String strbCaption, 
				String strMessage, String scfName, SCFDataModel scfDataModel)
		{
			infoPopUpForAdditionalInfoInSCFDataModelShown = true;	  	  
		}

		/**
		 * Returns a bank UI stub whose init does nothing and whose launchUI returns a single
		 * panel.
		 */
		public CrossConnBankUIController createCrossConnBankUIController(ContextType context,CrossConnMainController controller)
		{	  
			return new CrossConnBankUIControllerStub(context, controller);
		}

		public LineInterfaceAssociations createLineInterfaceAssociations(
				SCFDataModel tempSCFModel) {
			
			return new LineInterfaceAssociationsStub(tempSCFModel);
		}		

	} 



	/**
	 * Only the default save path is replaced, with the fixed text "Default Path".
	 */
	protected static class EMUIControllerStub extends EMUIController
	{
		/*
		 * (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.main.EMUIController#getDefaultSavePath()
		 */
		public String getDefaultSavePath(){
			return "Default Path";
		}
	}


	/**
	 * Built with a null key. It is used only to hand out the SCF model instance handler stub.
	 */
	protected static class TransmissionMainUIControllerStub extends TransmissionMainUIController
	{
		public TransmissionMainUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);

		}

		/**
		 * Returns a new handler each call, and each handler builds a new model on request.
		 */
		public SCFModelInstanceHandler getSCFModelInstanceHandlerRef() {
			return new SCFModelInstanceHandlerStub();
		}      
	}


	/**
	 * Reports no interfaces: the list is empty and new on every call.
	 */
	protected static class LineInterfaceAssociationsStub extends LineInterfaceAssociations
	{
		public LineInterfaceAssociationsStub(SCFDataModel currentScfModel) 
		{
			super(currentScfModel);
		}

		@Override
		public ArrayList getInterfaceList()
		{
			return new ArrayList();
		}

	}  


	/**
	 * Lets the controller create and launch its bank UI without building real Swing content.
	 */
	protected static class CrossConnBankUIControllerStub extends CrossConnBankUIController
	{
		public CrossConnBankUIControllerStub(ContextType context,CrossConnMainController controller)
		{
			super(context, controller);	  	
		}

		public void init(EMState sourceInRNMode)
		{
			// empty
		}

		/**
		 * The array always has exactly one element, taken from EMPanel.getInstance().
		 */
		public JComponent[] launchUI(MenuItemIdTSC menuItemId) 
		{
			JComponent[] crossConnUI = new JComponent[1];
			crossConnUI[0] = EMPanel.getInstance();	  	  
			return crossConnUI;
		}
	}    


	/**
	 * Supplies a minimal current model that contains a TRENEmo inside a TRScmData and no
	 * cross-connections.
	 */
	protected static class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
	{
		@Override
		public SCFDataModel getLatestScfModel() {
			// Each call builds a new model, so changes the controller makes to it are not seen by
			// later calls.
			SCFDataModel scfModel = new SCFDataModel();
			TRScmData trsData = new TRScmData();    
			TRENEmo treNeMo = new TRENEmo();  
			trsData.setMyTRENEmo(treNeMo);        
			scfModel.setMyTRScmData(trsData);      
			return scfModel; 
		}
	}


	/**
	 * Replaces file parsing with a model shaped by four static switches, which lets import tests
	 * reach each outcome without real files.
	 */
	protected static class SCFHandlingControllerStub extends SCFHandlingController
	{
		/**
		 * The two exception switches are checked in field order, so file-not-found wins when both
		 * are set. The other two switches shape the returned model.
		 */
		private static boolean fileNotFoundException = false;
		private static boolean crossConnLimitExceededException = false;
		private static boolean crossConnDataNotExists = false;
		private static boolean additionalMOExists = false;

		public SCFHandlingControllerStub(ControllerRepository.ControllerKey key) 
		{
			super(key);

		}

		/**
		 * Ignores the file name and type. It throws first, then optionally adds the additional-MO
		 * row, then optionally adds one cross-connection, and always returns a model with a
		 * TRScmData.
		 */
		@Override
		public SCFDataModel populateDataModelFromFilePath(String fileName,FileType myFileType)throws EMException
		{
			ArrayList<CrossConn8kmo> crossConnList = null;
			TRScmData trsCMData = null;   
			SCFDataModel scfModel = new SCFDataModel();

			// Throws before any model content is built, so no other switch has an effect in this
			// case.
			if(fileNotFoundException)
			{
				throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION);
			}  	  

			if(crossConnLimitExceededException)
			{	  	  		
				throw new EMException(EMErrorCodes.MAX_CC_LIMIT_CROSSED);   	  	  	  
			} 	  	  

			// Adds a single modified row whose fourth argument is "additional_MO" and all of whose
			// other fields are empty strings.
			if(additionalMOExists)
			{
				Vector<ModifiedSCFRowModel> extraItemList = new Vector<ModifiedSCFRowModel>();
				String emptyStr = "";
				String extraMo = "additional_MO";
				ModifiedSCFRowModel extraItem = 
					new ModifiedSCFRowModel(emptyStr,emptyStr,emptyStr,extraMo,emptyStr,emptyStr);	  	  
				extraItemList.add(extraItem);
				scfModel.setModifiedInfoList(extraItemList);
			}

			// The list is built only in this branch. Otherwise it stays null, not empty, when it
			// is set on TRScmData below.
			if(!crossConnDataNotExists)
			{
				CrossConn8kmo crossConnMo = new CrossConn8kmo();
				crossConnMo.setMyClassAtrb(MoAttributeTagClassValueType.CROSS_CONNECTION_8K);
				crossConnMo.setMyDistNameAtrb(MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr());
				crossConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
				crossConnList = new ArrayList<CrossConn8kmo>();
				crossConnList.add(crossConnMo);
			} 

			// The TRScmData is always attached, so the controller always finds it even when the
			// cross-connection list is null.
			trsCMData = new TRScmData();
			trsCMData.setMyCrossConnList(crossConnList);	  

			scfModel.setMyTRScmData(trsCMData); 
			return scfModel;
		}     
	}  


	/**
	 * Built with a null key. It is used for its BCF id only.
	 */
	protected static class BaseStationModelDispatcherStub extends BaseStationModelDispatcher
	{
		public BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		/**
		 * The fixed id 1 is what testShowFileChooser_WhenUserProvidesDefaultFilename_ForFileExport
		 * turns into the "1" in its expected file name.
		 */
		public synchronized int getBCFId() {    
			return 1;
		}    
	}  


	/**
	 * Replaces the dialogs with immediate return codes and a preset selection. Cancel is checked
	 * first, then close, then the first of no-extension, XCS or EPT that is set.
	 */
	public static class EMFileChooserStub extends EMFileChooser
	{
		/**
		 * These are static, so they act on every chooser instance the builder creates, including
		 * ones created inside the controller.
		 */
		private static boolean isCancelOption = false;
		private static boolean isCloseOption = false;
		private static boolean withXCSOption = false;	  
		private static boolean withoutExtension = false;	  
		private static boolean withEPTOption = false;	  
		/**
		 * Kept here instead of in the Swing chooser state, so the getter and setter pair below
		 * read and write only this field.
		 */
		private File selectedFile = null;


		/**
		 * Cancel returns CANCEL_OPTION and close returns ERROR_OPTION. Every other case approves,
		 * and with no flag set the selected file stays null.
		 */
		@Override
		public int showOpenDialog(Component parent) throws HeadlessException {

			// Cancel is tested before close, so setting both gives CANCEL_OPTION.
			if(isCancelOption){
				return JFileChooser.CANCEL_OPTION;
			}else if(isCloseOption){
				return JFileChooser.ERROR_OPTION;
			}	  

			// The XCS filter is paired with both the bare name and the ".xcs" name. The EPT file
			// gets its own filter.
			File file = null;
			CommonFileFilter filter = null;
			if(withoutExtension){
				file = new File("crossConnections");
				filter=new CommonFileFilter("xcs", "XCS Files");
				this.setSelectedFile(file);
				this.setFileFilter(filter);
			}else if(withXCSOption){
				file = new File("crossConnections.xcs");
				filter=new CommonFileFilter("xcs", "XCS Files");
				this.setSelectedFile(file);
				this.setFileFilter(filter);
			}else if(withEPTOption){
				file = new File("crossConnections.ept");
				filter=new CommonFileFilter("ept", "Transmission Template Files");
				this.setSelectedFile(file);
				this.setFileFilter(filter);
			}
			// With no selection flag set, this still approves, which the default-name export test
			// depends on.
			return JFileChooser.APPROVE_OPTION;
		}


		/**
		 * Follows the same rules and order as showOpenDialog, so import and export tests share one
		 * set of flags.
		 */
		@Override
		public int showSaveDialog(Component parent) throws HeadlessException {

			if(isCancelOption){
				return JFileChooser.CANCEL_OPTION;
			}else if(isCloseOption){
				return JFileChooser.ERROR_OPTION;
			}
			File file = null;
			CommonFileFilter filter = null;
			if(withoutExtension){
				file = new File("crossConnections");
				filter=new CommonFileFilter("xcs", "XCS Files");  
				this.setSelectedFile(file);
				this.setFileFilter(filter);



			}
			else if(withXCSOption){
				file = new File("crossConnections.xcs");
				filter=new CommonFileFilter("xcs", "XCS Files");
				this.setSelectedFile(file);
				this.setFileFilter(filter);
			}else if(withEPTOption){
				file = new File("crossConnections.ept");
				filter=new CommonFileFilter("ept", "Transmission Template Files");
				this.setSelectedFile(file);
				this.setFileFilter(filter);
			}
			return JFileChooser.APPROVE_OPTION;
		}

		/**
		 * Returns only what setSelectedFile stored on this instance, which is null until a dialog
		 * method selects a file.
		 */
		public File getSelectedFile() {

			return this.selectedFile;
		}

		public void setSelectedFile(File file) {

			this.selectedFile =  file;
		}    	

		/**
		 * Always returns a new File for "C:\\", whatever directory was set earlier.
		 */
		@Override
		public File getCurrentDirectory(){        	        	 
			File myFile = new File("C:\\");
			return myFile;
		}

	} 

	/**
	 * An inner (non-static) class, so it can be created only from a test instance, as setUp does.
	 */
	private class BTSParamInfoInterfaceStub implements BTSParamInfoInterface{

		public LaunchingModeBTSType getLaunchingModeBTSType() {
			return LaunchingModeBTSType.ME;
		}

		@Override
		public float[] getAllMIVVersions() {
			// Reports no MIV versions by returning null rather than an empty array.
			return null;
		}

	}

}
