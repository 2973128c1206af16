/*
 * Unit tests for SWEnquiryUIListener covering its save, print, button and combo-box handling, run
 * against inner stub classes instead of real files, printers, transformers and dialogs. setUp
 * builds the listener reflectively from a builder stub, a UI stub, a model stub, a real
 * SWEnquiryUIController, a table-handler stub and an updater stub. Tests then reach methods such
 * as saveData, printData, saveAsCSV, saveAsHTML and saveAsXML through ReflectionHelper, or call
 * actionPerformed and itemStateChanged directly. Tests and stubs share state only through the
 * outer class's fields: tests set input flags that steer stub answers, and stubs set output flags
 * that the assertions read. tearDown clears most of these fields and the lazily cached objects, so
 * each test starts from the defaults.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.CellMap;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;
import com.nokia.ebts.eem.swmgmnt.swmodel.FRMDetails;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModelUpdator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryConcreteFactory;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorType;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModelUpdator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitSWDetails;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;
import org.mockito.Mockito;

public class SWEnquiryUIListenerTest  extends EMTest  {
	
	/**
	 * The listener under test, built reflectively in setUp. The item-state tests replace it with a
	 * Mockito spy for the rest of that test, so later calls in those tests go to the spy.
	 */
	private SWEnquiryUIListener classUnderTest = null;
	/**
	 * Builder stub passed as the first constructor argument. The listener gets its collaborators
	 * from it: file chooser, printer job, transformer factory, XML framework, download controller
	 * and help. Its answers therefore decide which branch a test reaches.
	 */
	private SWEnquiryUIListener.IBuilderInterface myBuilderStub = null;
	/**
	 * UI stub given to the constructor. Its buttons and combo box are created lazily and cached in
	 * outer fields. The object a test uses as an event source is therefore the same instance the
	 * listener gets from this stub.
	 */
	private SWEnquiryUIStub swEnquiryUIStub = null;
	/**
	 * Combo box created once, on the event dispatch thread, by SWEnquiryUIStub.getComboBox. Every
	 * UI stub instance returns it until tearDown clears it.
	 */
	private EMComboBoxEDTStub emComboBoxEDTStub = null;
	/**
	 * Parameter stub passed to the real controller's init. The launching mode it reports depends
	 * on btsTypeSet.
	 */
	private BTSParamInfoInterface btsParamInfoInterface = null;
	/**
	 * Cache for the builder's getJFileChooser. The first call in a test creates an
	 * EMFileChooserStub, and later calls in that test return the same instance.
	 */
	private EMFileChooser fileChooser = null;
	private AssertTrueClass assertTrueObj = null;
	/**
	 * Format selectors read only by FileFilterStub.getDescription. Tests set one of them to choose
	 * which format description the chooser reports.
	 */
	private boolean fileHTMLSave = false;
	private boolean fileXMLSave = false;
	private boolean fileCSVSave = false;
	private boolean fileTXTSave = false;
	/**
	 * Output flags. The stubs set them when the listener reaches the matching call, and only the
	 * assertions read them.
	 */
	private boolean errorPopupDisplayed = false;
	private boolean processPrintCalled = false;
	private boolean xmlDataWrite = false;
	private boolean xmlDataSet = false;
	private boolean configValueSet = false;
	private boolean fileDeleted = false;
	private boolean textSave = false;
	private boolean launchUIThrowException = false;
	private boolean launchUISWDownload = false;
	/**
	 * Set by SWDownloadUIControllerStub.init when it returns normally. initThrowException makes
	 * that init throw EMException before the flag is set.
	 */
	private boolean initSWDownload = false;
	private boolean initThrowException = false;
	/**
	 * Makes the builder's getSWDownloadUIControllerRef throw EMException before any download
	 * controller is created.
	 */
	private boolean downLoadUIRefThrowException = false;
	/**
	 * Real controller built with a null key. The refresh and print-button tests inject the UI stub
	 * into its mySWEnquiryUI field.
	 */
	private SWEnquiryUIController swEnquiryUIController = null;
	/**
	 * Recorded by the UI stub's setBusyCursor. The refresh test expects it to be true.
	 */
	private boolean busycursor = false;
	/**
	 * Each field ending in Flag is the answer MESWEnquiryModelStub gives for FRM detection. The
	 * paired field without Flag records the last answer actually returned. It therefore ends up
	 * true only if the listener asked the question while the Flag field was true.
	 */
	private boolean frmDetected2GSWMasterFlag = false;
	private boolean frmDetected2GSWMaster = false;
	private boolean frmDetected3GSWMasterFlag = false;
	private boolean frmDetected3GSWMaster = false;
	/**
	 * Selectors for the model stub's error-type answers. The default -1 matches no switch case and
	 * yields NO_ERROR_DETECTED. The values 1 and 2 map as written in the stub's switch statements.
	 */
	private int runningErrorType2G = -1;
	private int runningErrorType3G = -1;
	private int standbyErrorType2G = -1;
	/**
	 * setOutputPropertiesFlag and transformFlag record TransformerStub calls.
	 * transformerExceptionFlag makes transform throw TransformerException before transformFlag is
	 * set.
	 */
	private boolean setOutputPropertiesFlag = false;
	private boolean transformFlag = false;
	private boolean transformerExceptionFlag = false;
	/**
	 * PrinterJobStub.setPageable either throws NullPointerException, when setPageableExceptionFlag
	 * is true, or records setPageableFlag. It never does both in one call.
	 */
	private boolean setPageableFlag = false; 
	private boolean setPageableExceptionFlag = false;
	/**
	 * Recorded by EMFileChooserStub.setCurrentDirectory.
	 */
	private boolean setCurrentDirectoryFlag = false;
	/**
	 * When true, the builder's setConfigValueOfReportFile throws EMException instead of recording
	 * configValueSet. tearDown does not reset it, and the save tests assign it explicitly.
	 */
	private boolean setConfigValueOfReportFileFlag = false;
	/**
	 * When true, BTSParamInfoInterfaceStub reports LaunchingModeBTSType.ME; otherwise it reports
	 * null.
	 */
	private boolean btsTypeSet = false;
	/**
	 * Recorded by the UI stub's setFRMDetailMinWidthColmn.
	 */
	private boolean columnWidthSet = false;
	/**
	 * Buttons cached by the UI stub's getters. tearDown nulls them so the next test gets new
	 * instances.
	 */
	private EMHelpButton helpButton = null;
	private EMButton updateButton = null;
	private EMButton refreshButton = null;
	private EMButton closeButton = null;
	private EMButton saveAsButton = null;
	private EMButton printButton = null;
	/**
	 * Choose what EMComboBoxEDTStub.getSelectedItem returns, checked in the order running, active,
	 * standby, FRM. For example, with btsActiveItem and frmItem both true the result is "BTS
	 * Active Package". With none set it returns null.
	 */
	private boolean btsRunningItem = false;
	private boolean btsActiveItem = false;
	private boolean btsStandbyItem = false;
	private boolean frmItem = false;
	/**
	 * helpThrowException makes the builder's invokeHelp throw EMException. helpExceptionThrown
	 * records whether the last invokeHelp call took that throwing branch.
	 */
	private boolean helpThrowException = false;
	private boolean helpExceptionThrown = false;
	/**
	 * Value returned by PrinterJobStub.printDialog, that is, whether the print dialog reads as
	 * confirmed.
	 */
	private boolean printDialog = false;
	
    @Override
    protected void setUp() throws Exception {
          super.setUp();
          // Clears the captured log before the test. Without this, the later hasMessage level
          // checks could be satisfied by messages left over from earlier work.
          VectorAppender.clearAppender();
          myBuilderStub = new SWEnquiryUIListenerBuilderStub();
          swEnquiryUIStub = new SWEnquiryUIStub();
          // The real item handling resets the sorting of the detailed table, and the FRM detail
          // sets the widths of its four columns.
          swEnquiryUIStub.setDetailedTableModel(new DefaultTableModel(0, 4));
          // A model stub for the constructor. With every flag at its default it answers
          // NO_ERROR_DETECTED and false for FRM detection. The XML tests swap in a new instance
          // through reflection.
          SWEnquiryModel swEnquiryModel = new MESWEnquiryModelStub();
          ControllerRepository.ControllerKey key = null;
          swEnquiryUIController = new SWEnquiryUIController(key);
          SWEnquiryModelUpdator swEnquiryModelUpdator = new MESWEnquiryModelUpdatorStub();
          TableModelHandler tableModelHandler = new METableModelHandlerStub();
          // argTypes and args must list the same seven types in the same order. The constructor is
          // looked up by this exact signature and then invoked with args positionally, so a
          // mismatch fails at lookup or at newInstance.
          Class[] argTypes = {SWEnquiryUIListener.IBuilderInterface.class, SWEnquiryUI.class,
  			    SWEnquiryModel.class, SWEnquiryUIController.class, EMState.class, TableModelHandler.class, 
  			  SWEnquiryModelUpdator.class};
          Constructor cons = ReflectionHelper.getConstructor(argTypes, SWEnquiryUIListener.class);
          // ATTEMPTING_LOCAL_CONNECTION is the state every test's listener is built with. The
          // refresh test inits the controller with a different state.
          Object[] args = {myBuilderStub, swEnquiryUIStub, swEnquiryModel, swEnquiryUIController, 
        		  EMState.ATTEMPTING_LOCAL_CONNECTION, tableModelHandler, swEnquiryModelUpdator};
          classUnderTest = (SWEnquiryUIListener)cons.newInstance(args);
          // Used only by tests that call the controller's init.
          btsParamInfoInterface = new BTSParamInfoInterfaceStub();
          assertTrueObj = new AssertTrueClass();
    }

    @Override
    protected void tearDown() throws Exception {
          // Resets the flags and drops the cached chooser, combo box and buttons. Lazily created
          // objects and recorded calls from one test must not satisfy the next test's assertions.
          super.tearDown();
          myBuilderStub = null;
          classUnderTest = null;
          btsParamInfoInterface = null;
          assertTrueObj = null;
          this.fileChooser = null;
          this.errorPopupDisplayed = false;
          this.processPrintCalled = false;
          this.xmlDataWrite = false;
          this.xmlDataSet = false;
          this.configValueSet = false;
          this.fileHTMLSave = false;
          this.fileXMLSave = false;
          this.fileCSVSave = false;
          this.fileTXTSave = false;
          this.fileDeleted = false;
          this.textSave = false;
          this.launchUIThrowException = false;
          this.launchUISWDownload = false;
          this.initSWDownload = false;
          this.initThrowException = false;
          this.swEnquiryUIStub = null;
          this.busycursor = false;
          this.frmDetected2GSWMasterFlag = false;
          this.frmDetected2GSWMaster = false;
          this.frmDetected3GSWMasterFlag = false;
          this.frmDetected3GSWMaster = false;
          this.setOutputPropertiesFlag = false;
          this.transformFlag = false;
          this.transformerExceptionFlag = false;
          this.setPageableFlag = false;
          this.setPageableExceptionFlag = false;
          this.setCurrentDirectoryFlag = false;
          this.btsTypeSet = false;
          this.emComboBoxEDTStub = null;
          this.columnWidthSet = false;
          this.downLoadUIRefThrowException = false;
          this.updateButton = null;
          this.helpButton = null;
          this.refreshButton = null;
          this.closeButton = null;
          this.saveAsButton = null;
          this.printButton = null;
          this.btsRunningItem = false;
          this.btsActiveItem = false;
          this.btsStandbyItem = false;
          this.frmItem = false;
          this.helpThrowException = false;
          this.helpExceptionThrown = false;
          this.printDialog = false;
    }
    
    /**
     * setPageable throws NullPointerException here, so setPageableFlag stays false. The test
     * expects the listener to catch the exception, show an error popup and log at ERROR rather
     * than let it escape printData.
     */
    public void testPrintDataTestGotException() {
		this.setPageableExceptionFlag = true;
		this.btsRunningItem = true;
		Method mt = null;
		// Gives the listener a new UI stub. Its getComboBox still returns the shared
		// emComboBoxEDTStub, so btsRunningItem makes the selected item "BTS Running Package".
		ReflectionHelper.setValueOfField("swEnquiryUI", new SWEnquiryUIStub(), SWEnquiryUIListener.class, classUnderTest);	
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			// printData takes no parameters, so empty type and value arrays select it and call it.
			mt = ReflectionHelper.getMethod("printData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
			// A failed assertion inside this try still reaches the test runner, because the
			// assertion error it raises is not an Exception and the catch below does not take it.
			assertTrue("Error popup not displayed ", this.errorPopupDisplayed);
			assertTrue("No error message logged ", VectorAppender.hasMessage(Level.ERROR));
			assertFalse("Pageable flag is not set", this.setPageableFlag);
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/*This method tests saveData() for SWENQ in XML format
	 * Along with this frmDetected2GSWMaster and frmDetected3GSWMaster are also tested.*/
	public void testSaveDataForXML() {
		String path = new String("D:\\XmlData").intern();
		this.setConfigValueOfReportFileFlag =  false;
		// fileXMLSave is the only format flag set, so the chooser's filter describes XML files and
		// its selected file is FileStub("abc.xml").
		this.fileXMLSave = true;
		this.frmDetected2GSWMasterFlag = false;
		this.frmDetected3GSWMasterFlag = false;
		MESWEnquiryModelStub meSWEnquiryModelStub = new MESWEnquiryModelStub();
		// Replaces the model with a new MESWEnquiryModelStub, so the FRM and error-type answers
		// follow the flags set just above.
		ReflectionHelper.setValueOfField("swEnquiryModel", meSWEnquiryModelStub, SWEnquiryUIListener.class, classUnderTest);
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("saveData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Both XMLFrameworkStub calls must be reached: setMyXMLData records xmlDataSet, and
		// writeDataToXML records xmlDataWrite.
		assertTrue("XML Data is not set" , this.xmlDataSet);
		assertTrue("XML data is not written", this.xmlDataWrite);
		// Both FRM Flag fields are false, so the recorded answers stay false whether or not the
		// listener asked the model.
		assertFalse("frmDetected2GSWMaster is not set", this.frmDetected2GSWMaster);
		assertFalse("frmDetected3GSWMaster is not set", this.frmDetected3GSWMaster);
	}
	
	/*This method tests saveData() for SWENQ in TXT format*/
	public void testSaveDataForTXT() {
		// With only fileTXTSave set, getDescription returns the TXT description.
		this.fileTXTSave = true;
		this.setConfigValueOfReportFileFlag =  false;
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("saveData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
		} catch (Exception e) {
			// Exceptions are only logged here, so this test's outcome rests on the two assertions
			// below.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// assertTrueMethod checks the value at once on the calling thread.
		assertTrueObj.assertTrueMethod("setCurrentDirectory method is not called", this.setCurrentDirectoryFlag);
		// textSave is recorded by the builder's saveTxtFile, which writes nothing.
		assertTrueObj.assertTrueMethod("saveData for TXT couldn't executed", this.textSave);
	}
	
	/*This method tests saveData() for SWENQ in CSV format*/
	public void testSaveDataForCSV() {
		// Only CSV is flagged. The assertions expect saveData in this setup to reach none of the
		// chooser directory, file delete, output property or transform calls.
		this.fileCSVSave =  true;
		this.setConfigValueOfReportFileFlag = false;
		this.transformerExceptionFlag = false;
		String fileToSave = new String("fileToSave").intern();
		String path = new String("D:\\").intern();
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("saveData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);		
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("setCurrentDirectory method is not called", this.setCurrentDirectoryFlag);
		assertFalse("saveData for CSV couldn't executed", this.fileDeleted);
		assertFalse("setOutputProperties for CSV couldn't executed", this.setOutputPropertiesFlag);
		assertFalse("transform for CSV couldn't executed", this.transformFlag);
	}
	
	/*This method tests saveData() for SWENQ in HTML format*/
	public void testSaveDataForHTML() {
		// HTML is checked first in getDescription, so this flag alone selects the HTML
		// description.
		this.fileHTMLSave =  true;
		this.setConfigValueOfReportFileFlag = false;
		this.transformerExceptionFlag = false;
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("saveData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
			// An empty invokeAndWait returns only after every event already queued on the event
			// dispatch thread has run. Anything saveData posted there is therefore finished before
			// the assertions read the flags.
			SwingUtilities.invokeAndWait(new Runnable(){
				public void run() {
			}});
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrueObj.assertTrueMethod("setCurrentDirectory method is not called", this.setCurrentDirectoryFlag);
		assertTrueObj.assertTrueMethod("saveData for CSV couldn't executed", this.fileDeleted);
		// configValueSet shows that setConfigValueOfReportFile returned normally, which it does
		// because setConfigValueOfReportFileFlag is false.
		assertTrueObj.assertTrueMethod("setOutputProperties for CSV couldn't executed", this.configValueSet);
		assertTrueObj.assertTrueMethod("transform for CSV couldn't executed", this.transformFlag);
		assertTrueObj.assertTrueMethod("transform for HTML couldn't executed", this.transformFlag);
	}
	
	/*This method tests saveData() for SWENQ in CSV format in case of exception,
	 * the EMException thrown from setConfigValueOfReportFile() is to display error popup.*/
	public void testSaveDataForExceptionThrown() {
		this.fileCSVSave =  true;
		// setConfigValueOfReportFile now throws EMException. The test still expects the chooser
		// directory, file delete and transform steps to be recorded, and an error popup to be
		// shown.
		this.setConfigValueOfReportFileFlag = true;
		this.transformerExceptionFlag = false;
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("saveData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The exception raised through the builder is expected to be handled inside saveData.
		// These checks then confirm the other steps still ran.
		assertTrueObj.assertTrueMethod("setCurrentDirectory method is not called", this.setCurrentDirectoryFlag);
		assertTrueObj.assertTrueMethod("saveData for HTML couldn't executed", this.fileDeleted);
		assertTrueObj.assertTrueMethod("transform for HTML couldn't executed", this.transformFlag);
		assertTrueObj.assertTrueMethod("Error pop is not displayed", this.errorPopupDisplayed);
	}
	
	public void testPrintDataTestBTSRunningGotNoException() {
		this.setPageableExceptionFlag = false;
		// printDialog true makes the job's print dialog read as confirmed.
		this.printDialog =  true;
		this.btsRunningItem = true;
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("printData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
			SwingUtilities.invokeAndWait(new Runnable(){
				public void run() {
			}});
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("Error popup not displayed ", this.errorPopupDisplayed);
		// setPageableFlag is true only when setPageable returned without throwing.
		assertTrue("Pageable flag is not set", this.setPageableFlag);
	}
	
	public void testPrintDataTestBTSActiveGotNoException() {
		this.setPageableExceptionFlag = false;
		this.btsActiveItem = true;
		this.printDialog =  true;
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("printData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
			SwingUtilities.invokeAndWait(new Runnable(){
				public void run() {
			}});
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("Error popup not displayed ", this.errorPopupDisplayed);
		assertTrue("Pageable flag is not set", this.setPageableFlag);
	}
	
	public void testPrintDataTestBTSStandbyGotNoException() {
		this.setPageableExceptionFlag = false;
		this.btsStandbyItem = true;
		// printDialog is false, so the stub dialog reads as cancelled. The test still expects
		// setPageable to have been called.
		this.printDialog =  false;
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("printData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
			SwingUtilities.invokeAndWait(new Runnable(){
				public void run() {
			}});
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("Error popup not displayed ", this.errorPopupDisplayed);
		assertTrue("Pageable flag is not set", this.setPageableFlag);
	}
	
	public void testPrintDataTestFRMGotNoException() {
		this.setPageableExceptionFlag = false;
		// printDialog keeps its default of false, and the combo reports "FRM SW Versions".
		this.frmItem = true;
		Method mt = null;
		try {	
			Class[] argTypes = new Class[0];
			Object[] mtArgTypes = new Object[0];
			mt = ReflectionHelper.getMethod("printData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
			SwingUtilities.invokeAndWait(new Runnable(){
				public void run() {
			}});
		} catch (Exception e) {
			fail("Un Exception raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("Error popup not displayed ", this.errorPopupDisplayed);
		assertTrue("Pageable flag is not set", this.setPageableFlag);
	}
	
	public void testSaveAsTXTFormat() {
		this.fileTXTSave =  true;
		// Error type 1 makes both running-error queries return
		// MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED, and both FRM detection queries answer true.
		this.runningErrorType2G = 1;
		this.runningErrorType3G = 1;
		this.frmDetected2GSWMasterFlag = true;
		this.frmDetected3GSWMasterFlag = true;		
		Method mt  = null;
		Class[] argTypes = new Class[0];
		try {
			mt = ReflectionHelper.getMethod("saveData", argTypes, SWEnquiryUIListener.class); 
			// saveData has no parameters, so the empty Class array also works as the empty
			// argument array.
			ReflectionHelper.invokeMethod(mt, argTypes, classUnderTest);
			assertTrueObj.assertTrueMethod("saveData for TXT couldn't executed", this.textSave);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/*This method tests saveAsTXTFormat
	 * Both runningErrorType2G and runningErrorType3G are set to
	 * MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED*/
	public void testSaveAsTXTFormatUnableToGetMultipleRunningErrorType() {
		this.fileTXTSave =  true;
		// Error type 2 makes both running-error queries return
		// MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED, and both FRM queries answer false.
		this.runningErrorType2G = 2;
		this.runningErrorType3G = 2;
		this.frmDetected2GSWMasterFlag = false;
		this.frmDetected3GSWMasterFlag = false;		
		Method mt  = null;
		Class[] argTypes = new Class[0];
		try {
			mt = ReflectionHelper.getMethod("saveData", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, argTypes, classUnderTest);
			assertTrueObj.assertTrueMethod("saveData for TXT couldn't executed", this.textSave);
		} catch (Exception e) {
			fail("Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
 		}
	}
	
	/*This method tests saveAsCSV() for successful execution*/
	public void testSaveAsCSVForSuccessfulExecution() {
		this.fileCSVSave =  true;
		this.transformerExceptionFlag = false;
		String fileToSave = new String("fileToSave").intern();
		String path = new String("D:\\").intern();
		// saveAsCSV is looked up by two String parameters and receives the file name and the
		// directory in that order.
		Class[] argTypes = {String.class, String.class};
		Object[] mtArgTypes = {fileToSave, path};
		Method mt = null;
		try {
			mt = ReflectionHelper.getMethod("saveAsCSV", argTypes,SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
		} catch (Exception e) {
			fail("Exception thrown" );
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// On success the stub chain records all three calls: FileStub.delete,
		// TransformerStub.setOutputProperty and TransformerStub.transform. The transformer comes
		// from TransformerFactoryStub.newTransformer(Source), because the no-argument form returns
		// null.
		assertTrue("saveData for CSV couldn't executed", this.fileDeleted);
		assertTrue("setOutputProperties for CSV couldn't executed", this.setOutputPropertiesFlag);
		assertTrue("transform for CSV couldn't executed", this.transformFlag);
	}
	
	/*This method tests saveAsHTML()*/
	public void testSaveAsHTMLForExceptionThrown() {
		this.fileCSVSave =  true;
		// transform throws TransformerException. The listener is expected to log it at ERROR and
		// not rethrow. transformFlag stays false because the stub throws before setting it.
		this.transformerExceptionFlag = true;
		String fileToSave = new String("fileToSave").intern();
		String path = new String("D:\\").intern();
		Class[] argTypes = {String.class, String.class};
		Object[] mtArgTypes = {fileToSave, path};
		Method mt = null;
		try {
			mt = ReflectionHelper.getMethod("saveAsHTML", argTypes,SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
		} catch (Exception e) {
			fail("Exception thrown" );
			EMLogger.logError(e.getStackTrace().toString(),e);
		}	
		// The test expects no file delete once the transform has failed.
		assertFalse("saveData for HTML couldn't executed", this.fileDeleted);
		assertFalse("transform for HTML couldn't executed", this.transformFlag);
		assertTrue("", VectorAppender.hasMessage(Level.ERROR));
	}
	
	/*This method tests saveAsHTML() for successful execution*/
	public void testSaveAsHTMLForSuccessfulExecution() {
		this.fileHTMLSave =  true;
		this.transformerExceptionFlag = false;
		String fileToSave = new String("fileToSave").intern();
		String path = new String("D:\\").intern();
		Class[] argTypes = {String.class, String.class};
		Object[] mtArgTypes = {fileToSave, path};
		Method mt = null;
		try {
			mt = ReflectionHelper.getMethod("saveAsHTML", argTypes,SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
		} catch (Exception e) {
			fail("Exception thrown" );
			EMLogger.logError(e.getStackTrace().toString(),e);
		}	
		assertTrue("saveData for HTML couldn't executed", this.fileDeleted);
		assertTrue("transform for HTML couldn't executed", this.transformFlag);
	}
	
	/*This method tests saveAsCSV()*/
	public void testSaveAsCSVForExceptionThrown() {
		// The same failing transform, but through saveAsCSV, which also sets an output property.
		this.fileCSVSave =  true;
		this.transformerExceptionFlag = true;
		String fileToSave = new String("fileToSave").intern();
		String path = new String("D:\\").intern();
		Class[] argTypes = {String.class, String.class};
		Object[] mtArgTypes = {fileToSave, path};
		Method mt = null;
		try {
			mt = ReflectionHelper.getMethod("saveAsCSV", argTypes,SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
		} catch (Exception e) {
			fail("Exception thrown" );
			EMLogger.logError(e.getStackTrace().toString(),e);
		}	
		assertFalse("saveData for CSV couldn't executed", this.fileDeleted);
		// setOutputPropertiesFlag is true while transformFlag is false. This shows the output
		// property is set before the transform that throws.
		assertTrue("setOutputProperties for CSV couldn't executed", this.setOutputPropertiesFlag);
		assertFalse("transform for CSV couldn't executed", this.transformFlag);
		assertTrue("", VectorAppender.hasMessage(Level.ERROR));
	}

	/*This method tests saveAsXML()
	 * runningErrorType2G and runningErrorType3G are not set to any value. 
	 * frmDetected2GSWMaster and frmDetected3GSWMaster are expected to be false */
	public void testSaveAsXMLFormatForMESWEnquiryModel() {
		// saveAsXML takes a single String, the file to save.
		String fileToSave = new String("D:\\XmlData").intern();
		this.fileXMLSave = true;
		this.frmDetected2GSWMasterFlag = false;
		this.frmDetected3GSWMasterFlag = false;
		MESWEnquiryModelStub meSWEnquiryModelStub = new MESWEnquiryModelStub();
		ReflectionHelper.setValueOfField("swEnquiryModel", meSWEnquiryModelStub, SWEnquiryUIListener.class, classUnderTest);
		Method mt = null;
		Class[] argTypes = {String.class};
		Object[] mtArgTypes = {fileToSave};	
		try {	
			mt = ReflectionHelper.getMethod("saveAsXML", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
		} catch (Exception e) {
			fail("Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("XML Data is not set" , this.xmlDataSet);
		assertTrue("XML data is not written", this.xmlDataWrite);
		// With both Flag fields false, the recorded FRM answers stay false.
		assertFalse("frmDetected2GSWMaster is not set", this.frmDetected2GSWMaster);
		assertFalse("frmDetected3GSWMaster is not set", this.frmDetected3GSWMaster);
	}

	/*This method tests saveAsXML()
	 * runningErrorType2G and runningErrorType3G are set to 1.
	 * frmDetected2GSWMaster and frmDetected3GSWMaster are set to true.*/
	public void testSaveAsXMLFormatForMESWEnquiryModel1() {
		String fileToSave = new String("D:\\XmlData").intern();
		this.fileXMLSave = true;
		this.frmDetected2GSWMasterFlag = true;
		this.frmDetected3GSWMasterFlag = true;
		// Running error type 1 makes the model stub answer MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED
		// for 2G and 3G. Both FRM queries answer true.
		this.runningErrorType2G = 1;
		this.runningErrorType3G = 1;
		MESWEnquiryModelStub meSWEnquiryModelStub = new MESWEnquiryModelStub();
		ReflectionHelper.setValueOfField("swEnquiryModel", meSWEnquiryModelStub, SWEnquiryUIListener.class, classUnderTest);
		Method mt = null;
		Class[] argTypes = {String.class};
		Object[] mtArgTypes = {fileToSave};	
		try {	
			mt = ReflectionHelper.getMethod("saveAsXML", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
		} catch (Exception e) {
			fail("Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("XML Data is not set" , this.xmlDataSet);
		assertTrue("XML data is not written", this.xmlDataWrite);
		// These pass only if the listener actually asked both FRM questions, since the recorded
		// fields start false and change only when the model stub is asked.
		assertTrue("frmDetected2GSWMaster is not set", this.frmDetected2GSWMaster);
		assertTrue("frmDetected3GSWMaster is not set", this.frmDetected3GSWMaster);
	}
	
	/*This method tests saveAsXML()
	 * standbyErrorType2G is set to 1.
	 * frmDetected2GSWMaster and frmDetected3GSWMaster are set to true.*/
	public void testSaveAsXMLFormatStnadbyErrorType2GDetectForMESWEnquiryModel() {
		String fileToSave = new String("D:\\XmlData").intern();
		this.fileXMLSave = true;
		this.frmDetected2GSWMasterFlag = true;
		this.frmDetected3GSWMasterFlag = true;
		// Standby type 1 makes get2GSWMasterStandbyErrorType return
		// MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED. The running types keep -1 and so answer
		// NO_ERROR_DETECTED.
		this.standbyErrorType2G = 1;
		MESWEnquiryModelStub meSWEnquiryModelStub = new MESWEnquiryModelStub();
		ReflectionHelper.setValueOfField("swEnquiryModel", meSWEnquiryModelStub, SWEnquiryUIListener.class, classUnderTest);
		Method mt = null;
		Class[] argTypes = {String.class};
		Object[] mtArgTypes = {fileToSave};
		try {	
			mt = ReflectionHelper.getMethod("saveAsXML", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
		} catch (Exception e) {
			fail("Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("XML Data is not set" , this.xmlDataSet);
		assertTrue("XML data is not written", this.xmlDataWrite);
		assertTrue("frmDetected2GSWMaster is not set", this.frmDetected2GSWMaster);
		assertTrue("frmDetected3GSWMaster is not set", this.frmDetected3GSWMaster);
	}
	
	/*This method tests saveAsXML
	 * standbyErrorType2G is set to 2.
	 * frmDetected2GSWMaster and frmDetected3GSWMaster are set to true.*/
	public void testSaveAsXMLFormatStnadbyErrorType2GNotDetectForMESWEnquiryModel() {
		String fileToSave = new String("D:\\XmlData").intern();
		this.fileXMLSave = true;
		this.frmDetected2GSWMasterFlag = true;
		this.frmDetected3GSWMasterFlag = true;
		// Standby type 2 maps to NO_ERROR_DETECTED, the same answer as the default -1. The
		// expected outcome matches the previous test.
		this.standbyErrorType2G = 2;
		MESWEnquiryModelStub meSWEnquiryModelStub = new MESWEnquiryModelStub();
		ReflectionHelper.setValueOfField("swEnquiryModel", meSWEnquiryModelStub, SWEnquiryUIListener.class, classUnderTest);
		Method mt = null;
		Class[] argTypes = {String.class};
		Object[] mtArgTypes = {fileToSave};
		try {	
			mt = ReflectionHelper.getMethod("saveAsXML", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);	
		} catch (Exception e) {
			fail("Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("XML Data is not set" , this.xmlDataSet);
		assertTrue("XML data is not written", this.xmlDataWrite);
		assertTrue("frmDetected2GSWMaster is not set", this.frmDetected2GSWMaster);
		assertTrue("frmDetected3GSWMaster is not set", this.frmDetected3GSWMaster);
	}

	/*This method tests saveAsXML()
	 * runningErrorType2G and runningErrorType3G are set to 2.
	 * frmDetected2GSWMaster and frmDetected3GSWMaster are set to true.*/
	public void testSaveAsXMLFormatForMESWEnquiryModel2() {
		String fileToSave = new String("D:\\XmlData").intern();
		this.fileXMLSave = true;
		this.frmDetected2GSWMasterFlag = true;
		this.frmDetected3GSWMasterFlag = true;
		// Running type 2 makes both running queries return
		// MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED.
		this.runningErrorType2G = 2;
		this.runningErrorType3G = 2;
		MESWEnquiryModelStub meSWEnquiryModelStub = new MESWEnquiryModelStub();
		ReflectionHelper.setValueOfField("swEnquiryModel", meSWEnquiryModelStub, SWEnquiryUIListener.class, classUnderTest);
		Method mt = null;
		Class[] argTypes = {String.class};
		Object[] mtArgTypes = {fileToSave};	
		try {	
			mt = ReflectionHelper.getMethod("saveAsXML", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);			
		} catch (Exception e) {
			fail("Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("XML Data is not set" , this.xmlDataSet);
		assertTrue("XML data is not written", this.xmlDataWrite);
		assertTrue("frmDetected2GSWMaster is not set", this.frmDetected2GSWMaster);
		assertTrue("frmDetected3GSWMaster is not set", this.frmDetected3GSWMaster);
	}
	
	/*This method tests actionPerformed() for update SW Version button*/
	public void testActionPerformedUpdateButton() {
		this.launchUIThrowException = false;
		Method mt =null;
		// getUpdateSWButton caches the button in updateButton. The event source is thus the same
		// instance the listener obtains from this UI stub.
		Object updateButton = swEnquiryUIStub.getUpdateSWButton();
		ActionEvent e = new ActionEvent(updateButton, 1,"Update SW Version");
		Class[] argTypes = {ActionEvent.class};
		Object[] methodArgType = {e};
		try {
			mt = ReflectionHelper.getMethod("actionPerformed", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, methodArgType, classUnderTest);
			// Recorded by SWDownloadUIControllerStub.launchUI, whose controller the builder
			// returns.
			assertTrue("Couldn't open SWDownloadUI", this.launchUISWDownload);
		} catch (Exception em) {
			fail("Exception thrown" + em.getMessage());
			EMLogger.logError(em.getStackTrace().toString(), em);
		}
	}
	
	/*This method tests actionPerformed() for update SW Version button
	 * with launchUIThrowException set and init() of SWDownloadUI Controller succeeding*/
	public void testActionPerformedUpdateButtonThrowEMException() {
		this.launchUIThrowException = true;
		// init returns normally, so both the init and launchUI records are expected.
		this.initThrowException = false;
		Method mt =null;
		Object updateButton = swEnquiryUIStub.getUpdateSWButton();
		ActionEvent e = new ActionEvent(updateButton, 1,"Update SW Version");
		Class[] argTypes = {ActionEvent.class};
		Object[] methodArgType = {e};
		try {
			mt = ReflectionHelper.getMethod("actionPerformed", argTypes, SWEnquiryUIListener.class); 
			ReflectionHelper.invokeMethod(mt, methodArgType, classUnderTest);
			assertTrue("Couldn't execute init of SWDownloadUI", this.initSWDownload);
			assertTrue("Couldn't execute launchUI of SWDownloadUI", this.launchUISWDownload);
		} catch (Exception em) {
			fail("Exception thrown" + em.getMessage());
			EMLogger.logError(em.getStackTrace().toString(), em);
		}
	}
	
	/*This method tests actionPerformed() for update SW Version button
	 * throw EMException from init() of SWDownloadUI Controller.
	 * EMException is caught and here to check whether it throw EMRuntimeException */
	public void testActionPerformedUpdateButtonInnerThrowEMException() {
		this.launchUIThrowException = true;
		// init throws EMException, and actionPerformed is expected to surface it as
		// EMRuntimeException. The fail call below runs only if nothing was thrown. Its assertion
		// error is not caught by the EMRuntimeException handler.
		this.initThrowException = true;
		boolean flag = false;
		Object updateButton = swEnquiryUIStub.getUpdateSWButton();
		ActionEvent e = new ActionEvent(updateButton, 1,"Update SW Version");
		try {
			classUnderTest.actionPerformed(e);
			fail("It should throw EMRuntime exception");
		} catch (EMRuntimeException erm) {
			flag = true;
			EMLogger.logError(erm.getStackTrace().toString(), erm);
		}
		assertTrue("couldn't throw EMRuntimeException", flag);
	}
	
	/*This method tests actionPerformed() for Update SW button
	 * EMException thrown by getSWDownloadUIControllerRef() is caught in actionPerformed() 
	 * and checked whether it throws EMRuntimeException*/
	public void testActionPerformedUpdateButtonSWDownloadUIControllerRefThrowEMException() {
		this.launchUIThrowException = true;
		this.initThrowException = true;
		// The builder throws before any controller exists, so init is never reached.
		// actionPerformed is again expected to throw EMRuntimeException.
		this.downLoadUIRefThrowException = true;
		boolean flag = false;
		Object updateButton = swEnquiryUIStub.getUpdateSWButton();
		ActionEvent e = new ActionEvent(updateButton, 1,"Update SW Version");
		try {
			classUnderTest.actionPerformed(e);
			fail("It should throw EMRuntime exception");
		} catch (EMRuntimeException erm) {
			flag = true;
			EMLogger.logError(erm.getStackTrace().toString(), erm);
		}
		assertTrue("couldn't throw EMRuntimeException", flag);
	}
	
	/*This method tests actionPerformed() for refresh button */
	public void testActionPerformedRefreshButton() {
		// btsTypeSet makes the parameter stub report ME during the controller's init.
		this.btsTypeSet = true;
		Object refreshButton = swEnquiryUIStub.getRefreshButton();
		ActionEvent e = new ActionEvent(refreshButton, 1,"Refresh SW Version");
		// Puts the UI stub into the real controller's mySWEnquiryUI. The controller and the
		// listener then hold the same stub, whose setBusyCursor records busycursor.
		ReflectionHelper.setValueOfField("mySWEnquiryUI", swEnquiryUIStub, SWEnquiryUIController.class, swEnquiryUIController);
		// Both factories are constructed and discarded before the controller's init.
		new SWTableUIConcreteFactory();
		new SWEnquiryConcreteFactory();
		// The controller is initialised as REMOTELY_ONLINE, unlike the ATTEMPTING_LOCAL_CONNECTION
		// state the listener was built with.
		swEnquiryUIController.init(EMState.REMOTELY_ONLINE , btsParamInfoInterface);
		classUnderTest.actionPerformed(e);
		assertTrue("busycursor is not set", this.busycursor);
	}
	
	/*This method tests actionPerformed() for close button*/ 
	public void testActionPerformedCloseButton() {
		Object closeButton = swEnquiryUIStub.getCloseButton();
		ActionEvent e = new ActionEvent(closeButton, 1, "close SW Version");
		classUnderTest.actionPerformed(e);
		// Passes when any INFO message was captured during the test.
		assertTrue("It should not close SW Version", VectorAppender.hasMessage(Level.INFO));
	}
	
	/*This method tests actionPerformed() for help button*/
	public void testActionPerformedHelpButtonNoThrowException() {
		Object helpButton = swEnquiryUIStub.getHelpButton();
		ActionEvent e = new ActionEvent(helpButton, 1, "help SW Version");
		LaunchingModeBTSType btsType = LaunchingModeBTSType.ME;
		ReflectionHelper.setValueOfField("btsType", btsType, TheHelp.class, classUnderTest);
		// helpThrowException is false, so invokeHelp returns normally and leaves
		// helpExceptionThrown false.
		classUnderTest.actionPerformed(e);
		assertTrue("It should not help SW Version", !this.helpExceptionThrown);
	}
	
	/*This method tests actionPerformed() for help button
	 * Exception is thrown.*/
	public void testActionPerformedHelpButtonThrowException() {
		this.helpThrowException = true;
		Object helpButton = swEnquiryUIStub.getHelpButton();
		ActionEvent e = new ActionEvent(helpButton, 1, "help SW Version");
		// invokeHelp throws the checked EMException. actionPerformed is called without a try, so
		// the test passes only if the listener keeps the exception from escaping.
		// helpExceptionThrown shows the throwing branch ran.
		classUnderTest.actionPerformed(e);
		assertTrue("It should not help SW Version", this.helpExceptionThrown);
	}
	
	/*This method tests actionPerformed() for saveAs button*/
	public void testActionPerformedSaveAsButton() {
		// The save-as path uses the builder's chooser stub. Its showSaveDialog reads as approved
		// even though no format flag is set.
		Object saveAsButton = swEnquiryUIStub.getSaveAsButton();
		ActionEvent e = new ActionEvent(saveAsButton, 1, "saveAs SW Version");
		classUnderTest.actionPerformed(e);
		assertTrue("It should not saveAs SW Version", VectorAppender.hasMessage(Level.INFO));
	}
	
	/*This method tests actionPerformed() for print button*/
	public void testActionPerformedPrintButton() {
		Object printButton = swEnquiryUIStub.getPrintButton();
		this.btsRunningItem = true;
		ActionEvent e = new ActionEvent(printButton, 1, "saveAs SW Version");
		// The same controller injection as the refresh test. btsRunningItem makes the combo report
		// "BTS Running Package".
		ReflectionHelper.setValueOfField("mySWEnquiryUI", swEnquiryUIStub, SWEnquiryUIController.class, swEnquiryUIController);
		classUnderTest.actionPerformed(e);
		assertTrue("It should not print SW Version", VectorAppender.hasMessage(Level.INFO));
	}
	
	/*This method tests actionPerformed() for invalid button*/
	public void testActionPerformedInvalidButton() {
		// A new EMButton is none of the buttons cached by the UI stub, so the event matches no
		// button handled by the listener.
		Object invalidButton = new EMButton();
		ActionEvent e = new ActionEvent(invalidButton, 1, "saveAs SW Version");
		classUnderTest.actionPerformed(e);
		assertTrue("It should not execute else part", VectorAppender.hasMessage(Level.INFO));
	}

	/*This method tests itemStateChanged()*/
	public void testItemStateChangedRunning() {
		this.btsTypeSet = true;
		// The combo box is created on the event dispatch thread on its first use. The listener
		// later reaches the same instance through the UI stub.
		ItemSelectable itemSelectable = swEnquiryUIStub.getComboBox();
		// The running label comes from SWUtil.getMessage, unlike the literal labels used in the
		// other item tests.
		Object objRunning = SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_RUNNING_PACKAGE);
		new SWTableUIConcreteFactory();
		new SWEnquiryConcreteFactory();
		((EMComboBoxEDT)itemSelectable).addItem(objRunning);
		swEnquiryUIController.init(EMState.ATTEMPTING_LOCAL_CONNECTION, btsParamInfoInterface);
		// The last argument, 2, equals ItemEvent.DESELECTED. The other item tests pass the same
		// value.
		ItemEvent e = new ItemEvent(itemSelectable, 1, objRunning, 2);
		ReflectionHelper.setValueOfField("swEnquiryUI", swEnquiryUIStub, SWEnquiryUIListener.class, classUnderTest);
		// Mockito.spy copies the listener's current field values into a new object. The
		// swEnquiryUI injection must therefore happen before this line, and the spy is what
		// receives the event.
		classUnderTest = Mockito.spy(classUnderTest);
		classUnderTest.itemStateChanged(e);
		assertTrue("It should not execute displayRunning part", VectorAppender.hasMessage(Level.INFO));
	}
	
	/*This method tests itemStateChanged()*/
	public void testItemStateChangedActive() {
		ItemSelectable itemSelectable = swEnquiryUIStub.getComboBox();
		// EMComboBoxEDTStub.getItemAt returns interned strings at positions 0 to 3 regardless of
		// what was added. For example, getItemAt(1) is "BTS Active Package", the same object as
		// this interned literal.
		Object objRunning = new String("BTS Running Package").intern();
		Object objActive = new String("BTS Active Package").intern();
		((EMComboBoxEDT)itemSelectable).addItem(objRunning);
		((EMComboBoxEDT)itemSelectable).addItem(objActive);
		ReflectionHelper.setValueOfField("swEnquiryUI", swEnquiryUIStub, SWEnquiryUIListener.class, classUnderTest);
		ItemEvent e = new ItemEvent(itemSelectable, 1, objActive, 2);
		classUnderTest = Mockito.spy(classUnderTest);
		classUnderTest.itemStateChanged(e);
		assertTrue("It should execute displayActive part", VectorAppender.hasMessage(Level.INFO));
	}
	
	/*This method tests itemStateChanged()*/
	public void testItemStateChangedStandby() {
		ItemSelectable itemSelectable = swEnquiryUIStub.getComboBox();
		Object objRunning = new String("BTS Running Package").intern();
		Object objActive = new String("BTS Active Package").intern();
		// Not interned. It equals the stub's "BTS Standby Package" by equals but is a different
		// object from getItemAt(2).
		Object objStandby = new String("BTS Standby Package");
		((EMComboBoxEDT)itemSelectable).addItem(objRunning);
		((EMComboBoxEDT)itemSelectable).addItem(objActive);
		((EMComboBoxEDT)itemSelectable).addItem(objStandby);
		ReflectionHelper.setValueOfField("swEnquiryUI", swEnquiryUIStub, SWEnquiryUIListener.class, classUnderTest);
		ItemEvent e = new ItemEvent(itemSelectable, 1, objStandby, 2);
		classUnderTest = Mockito.spy(classUnderTest);
		classUnderTest.itemStateChanged(e);
		assertTrue("It should execute displayStandby part", VectorAppender.hasMessage(Level.INFO));
	}
	
	/*This method tests itemStateChanged()*/
	public void testItemStateChangedFRMDetail() {
		ItemSelectable itemSelectable = swEnquiryUIStub.getComboBox();
		Object objRunning = new String("BTS Running Package").intern();
		Object objActive = new String("BTS Active Package").intern();
		Object objStandby = new String("BTS Standby Package").intern();
		Object objFRM = new String("FRM SW Versions").intern();
		((EMComboBoxEDT)itemSelectable).addItem(objRunning);
		((EMComboBoxEDT)itemSelectable).addItem(objActive);
		((EMComboBoxEDT)itemSelectable).addItem(objStandby);
		((EMComboBoxEDT)itemSelectable).addItem(objFRM);
		ReflectionHelper.setValueOfField("swEnquiryUI", swEnquiryUIStub, SWEnquiryUIListener.class, classUnderTest);
		ItemEvent e = new ItemEvent(itemSelectable, 1, objFRM, 2);
		classUnderTest = Mockito.spy(classUnderTest);
		// No assertion follows, so the test passes whenever itemStateChanged completes without
		// throwing.
		classUnderTest.itemStateChanged(e);		
	}
	
	/*This method tests itemStateChanged()*/
	public void testItemStateChangedInvalid() {
		ItemSelectable itemSelectable = swEnquiryUIStub.getComboBox();
		Object objRunning = new String("BTS Running Package").intern();
		Object objActive = new String("BTS Active Package").intern();
		Object objStandby = new String("BTS Standby Package").intern();
		Object objFRM = new String("FRM SW Versions").intern();
		((EMComboBoxEDT)itemSelectable).addItem(objRunning);
		((EMComboBoxEDT)itemSelectable).addItem(objActive);
		((EMComboBoxEDT)itemSelectable).addItem(objStandby);
		((EMComboBoxEDT)itemSelectable).addItem(objFRM);
		// getItemAt answers only positions 0 to 3 and returns null for any higher index. The
		// invalid label added below is therefore never what it returns.
		Object objInvalid = "Invalid Object";
		((EMComboBoxEDT)itemSelectable).addItem(objRunning);
		((EMComboBoxEDT)itemSelectable).addItem(objActive);
		((EMComboBoxEDT)itemSelectable).addItem(objStandby);
		((EMComboBoxEDT)itemSelectable).addItem(objFRM);
		((EMComboBoxEDT)itemSelectable).addItem(objInvalid);
		ReflectionHelper.setValueOfField("swEnquiryUI", swEnquiryUIStub, SWEnquiryUIListener.class, classUnderTest);
		ItemEvent e = new ItemEvent(itemSelectable, 1, objInvalid, 2);
		classUnderTest = Mockito.spy(classUnderTest);
		classUnderTest.itemStateChanged(e);
		assertTrue("It should execute invalid part", VectorAppender.hasMessage(Level.INFO));
		
	}

	/**
	 * The assertion runs on the calling test thread, so a failure is reported to the test runner.
	 */
	private class AssertTrueClass {
		public void assertTrueMethod(final String message, final boolean value) {
			Assert.assertTrue(message, value);
		}
	}
	
	/**
	 * Each method records a flag in the outer test, returns a stub, or calls real code.
	 * getHelpBrokerRef, getController and getCurrentDirectory run the real helpers.
	 */
	protected class SWEnquiryUIListenerBuilderStub implements SWEnquiryUIListener.IBuilderInterface {

		@Override
		public PageHeaderFmt getPageHeaderFmtRef(String arg) {
			return new PageHeaderFmt(arg);
		}

		@Override
		public EMHelpBroker getHelpBrokerRef() throws EMException {
			// Creates TheHelp from a parameter stub fixed to ME before asking for its broker, so
			// getTheHelp returns that newly created instance.
			BTSParamInfoInterface btsParamInfoIfc = new BTSParamInfoClassStub();
			TheHelp.createInstance(btsParamInfoIfc);
			EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
			return broker;
		}

		@Override
		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			// Delegates to the real repository, so the controller returned depends on what that
			// repository holds.
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			return ctrl;
		}

		/**
		 * The StringBuffer overload returns null. The JTable overload below returns a PrinterStub
		 * whose processPrint only records processPrintCalled.
		 */
		public Printer getPrinterInstance(StringBuffer verTable,
				ArrayList header, boolean mode) {
			return null;
		}

		public Printer getPrinterInstance(JTable verTable,
				ArrayList header, boolean mode) {
			return new PrinterStub(verTable, header, mode);
		}

		@Override
		public XMLFramework getXMLFrameworkinstance() {
			return new XMLFrameworkStub();
		}

		@Override
		public EMFileChooser getJFileChooser() {
			// Creates the chooser once per test. If the EMFileChooserStub constructor throws, the
			// error is logged and null is returned.
			if(fileChooser == null) {
				try {
					fileChooser = new EMFileChooserStub();
				} catch (Exception e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			return fileChooser;
		}

		@Override
		public SWDownloadUIController getSWDownloadUIControllerRef()
				throws EMException {
			// Throws before any SWDownloadUIControllerStub is made, so neither init nor launchUI
			// can be recorded.
			if(downLoadUIRefThrowException){
				throw new EMException();
			}
			return new SWDownloadUIControllerStub(null);
		}
		
		@Override
		public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
			// Throws before recording configValueSet, so a single call either throws or records,
			// never both.
			if(setConfigValueOfReportFileFlag) {
				throw new EMException();
			}
			configValueSet = true;
		}

		@Override
		public void showErrorPopup(String title, String msg, String titlebarMsg) {
			// Records the call without showing any window.
			errorPopupDisplayed = true;
		}

		@Override
		public String getMessage(ResourceBundleType resourceBundle) {
			// Every resource message resolves to "testPrint", whatever bundle key is passed.
			return "testPrint";
		}

		public SWEnquiryUI getSWEnquiryUI() {
			return new SWEnquiryUIStub();
		}

		public String getComboSelectedItem() {
			return "Test Print Detail";
		}

		public String getCurrentDirectory(ConfigUtilType configUtilType) {
			// Calls the real SaveFileUtil for the configured directory.
			return SaveFileUtil.getCurrentDirectory(configUtilType);
		}

		public String generateFileName(String fileName, String unitName) {
			// Returns "abc.html" for every file and unit name, whatever the chosen format.
			return "abc.html";
		}

		public CommonFileFilter getCommonFileFilter(String [] format, String fileType) {
			return new CommonFileFilterStub(format, fileType);
		}

		public File getFile(String fileName) {
			// Every file the listener asks for is a FileStub. Its delete and getPath never touch
			// the disk.
			return new FileStub(fileName);
		}

		public void saveTxtFile(String fileToSave, StringBuffer headerData)
				throws EMException {
			// Records the call; nothing is written.
			textSave = true;
		}

		public TransformerFactory getTransformerInstance() {
			// A new factory on each call. Only its newTransformer(Source) returns a usable
			// transformer.
			return new TransformerFactoryStub();
		}

		public PrinterJob getPrinterJob() {
			return new PrinterJobStub();
		}

		@Override
		public void invokeHelp() throws EMException {
			// Sets helpExceptionThrown before throwing, so the test can see this branch after the
			// listener has handled the exception.
			if(helpThrowException){
				helpExceptionThrown = true;
				throw new EMException();
			}
			helpExceptionThrown = false;
		}
	}
	  
	/**
	 * Both constructors pass straight to Printer; only processPrint is replaced.
	 */
	private class PrinterStub extends  Printer {

		public PrinterStub(Object parent) {
			super(parent);
		}

		public PrinterStub(JTable verTable, ArrayList header, boolean mode) {
			super(verTable, header, mode);
		}
		
		/**
		 * Records the call; nothing is sent to a printer.
		 */
		public void processPrint() throws Exception {
			processPrintCalled = true;
		}

	}
	  
	private class XMLFrameworkStub extends XMLFramework {

		public void setMyXMLData(ArrayList myXMLDataList) {
			xmlDataSet = true;
		}

		/**
		 * Returns null rather than XML text, because the tests only check that the call happened.
		 */
		public String writeDataToXML() {
			xmlDataWrite = true;
			return null;
		}
	}
	
	private class EMFileChooserStub extends EMFileChooser {

		@Override
		public FileFilter getFileFilter() {
			return new FileFilterStub();
		}

		@Override
		public int showSaveDialog(Component parent) {
			// 0 equals JFileChooser.APPROVE_OPTION, so every save dialog reads as approved without
			// opening a window.
			return 0;
		}

		@Override
		public void setCurrentDirectory(File file) {
			setCurrentDirectoryFlag = true;
		}

		@Override
		public File getSelectedFile() {
			// Always FileStub("abc.xml"), whichever format the filter description names.
			return new FileStub("abc.xml");
		}

		@Override
		public void setSelectedFile(File file) {
			
		}

		@Override
		public void setFileSelectionMode(int fileChooserSel) {
			
		}

		@Override
		public void setFileFilter(FileFilter filter) {
			
		}

		@Override
		public void setAcceptAllFileFilterUsed(boolean flag) {
			
		}

		@Override
		public void setDialogTitle(String title) {
		}

		@Override
		public File getCurrentDirectory() {
			// The current directory is a FileStub built from "D:". Like every FileStub, its
			// absolute path is "".
			return new FileStub("D:");
		}
		
	}

	private class FileStub extends File {

		public FileStub(String fileName) {
			super(fileName);
		}

		public String getAbsolutePath() {
			// Returns an empty string for every instance, whatever name it was built with.
			return "";
		}

		public boolean delete() {
			// Records the delete and reports success without touching the disk.
			fileDeleted = true;
			return fileDeleted;
		}

		public String getPath() {
			return "D://abc";
		}
		
	}
	
	private class FileFilterStub extends FileFilter {

		@Override
		public boolean accept(File f) {
			// Accepts every file.
			return true;
		}

		@Override
		public String getDescription() {
			String fileType = null;
			// Flags are checked in the order HTML, XML, CSV, TXT, and the first true one wins. For
			// example, with fileHTMLSave and fileCSVSave both true the result is "HTML Files
			// (.html)". With none set, null is returned.
			if(fileHTMLSave) {
				fileType = new String("HTML Files (.html)").intern();
			} else if(fileXMLSave) {
				fileType = new String("XML Files (.xml)").intern();
			} else if(fileCSVSave) {
				fileType = new String("CSV Files (.csv)").intern();
			} else if(fileTXTSave) {
				fileType = new String("TXT Files (.txt)").intern();
			}
			return fileType;
		}
		
	}

	private class CommonFileFilterStub extends  CommonFileFilter {

		/**
		 * Ignores both arguments. Only the implicit no-argument superclass constructor runs.
		 */
		public CommonFileFilterStub(String[] format, String fileType) {
		}
		
	}

	
	private class SWDownloadUIControllerStub extends  SWDownloadUIController {

		public SWDownloadUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC idTSC) {
			// A one-element array whose single entry is null.
			JComponent[] component = null;
			component = new JComponent[1];
			launchUISWDownload = true;
			return component;
		}

		@Override
		public void init(EMState myState,
				BTSParamInfoInterface btsParamInfoInterface)
				throws EMException {
			// Throws before initSWDownload is set, so that flag shows only a successful init.
			if(initThrowException) {
				throw new EMException();
			}
			initSWDownload = true;
		}
	}
	
	private class TransformerFactoryStub extends TransformerFactory {

		public TransformerFactoryStub() {
		}

		@Override
		public Source getAssociatedStylesheet(Source source, String media,
				String title, String charset)
				throws TransformerConfigurationException {
			return null;
		}

		@Override
		public Object getAttribute(String name) {
			return null;
		}

		@Override
		public ErrorListener getErrorListener() {
			return null;
		}

		@Override
		public boolean getFeature(String name) {
			return false;
		}

		@Override
		public URIResolver getURIResolver() {
			return null;
		}

		@Override
		public Templates newTemplates(Source source)
				throws TransformerConfigurationException {
			return null;
		}

		@Override
		public Transformer newTransformer()
				throws TransformerConfigurationException {
			// The no-argument form returns null. Only the Source form hands out a TransformerStub.
			return null;
		}

		@Override
		public Transformer newTransformer(Source source)
				throws TransformerConfigurationException {
			// A new TransformerStub per call. Its behaviour depends only on the outer flags, not
			// on the stylesheet source.
			return new TransformerStub();
		}

		@Override
		public void setAttribute(String name, Object value) {
			
		}

		@Override
		public void setErrorListener(ErrorListener listener) {
			
		}

		@Override
		public void setFeature(String name, boolean value)
				throws TransformerConfigurationException {
			
		}

		@Override
		public void setURIResolver(URIResolver resolver) {
			
		}
		
	}
	
	private class TransformerStub extends Transformer {

		public TransformerStub() {
		}

		@Override
		public void clearParameters() {
			
		}

		@Override
		public ErrorListener getErrorListener() {
			return null;
		}

		@Override
		public Properties getOutputProperties() {
			return null;
		}

		@Override
		public String getOutputProperty(String name)
				throws IllegalArgumentException {
			return null;
		}

		@Override
		public Object getParameter(String name) {
			return null;
		}

		@Override
		public URIResolver getURIResolver() {
			return null;
		}

		@Override
		public void setErrorListener(ErrorListener listener)
				throws IllegalArgumentException {
			
		}

		@Override
		public void setOutputProperties(Properties oformat) {
			
		}

		@Override
		public void setOutputProperty(String name, String value)
				throws IllegalArgumentException {
			// Records any output property, whatever its name and value.
			setOutputPropertiesFlag = true;
		}

		@Override
		public void setParameter(String name, Object value) {
			
		}

		@Override
		public void setURIResolver(URIResolver resolver) {
			
		}

		@Override
		public void transform(Source xmlSource, Result outputTarget)
				throws TransformerException {
			// Nothing is recorded on the throwing branch, so transformFlag true means a transform
			// completed.
			if(transformerExceptionFlag) {
				
				throw new TransformerException("exception");
			}
			transformFlag = true;
		}
		
	}

	private class PrinterJobStub extends  PrinterJob {

		public PrinterJobStub() {
		}

		@Override
		public void cancel() {
		}

		@Override
		public PageFormat defaultPage(PageFormat page) {
			return null;
		}

		@Override
		public int getCopies() {
			return 0;
		}

		@Override
		public String getJobName() {
			return null;
		}

		@Override
		public String getUserName() {
			return null;
		}

		@Override
		public boolean isCancelled() {
			return false;
		}

		@Override
		public PageFormat pageDialog(PageFormat page)
				throws HeadlessException {
			return null;
		}

		/**
		 * Does nothing, so no output reaches a real printer.
		 */
		@Override
		public void print() throws PrinterException {
			
		}

		@Override
		public boolean printDialog() throws HeadlessException {
			// Returns the outer printDialog flag unchanged.
			if(printDialog) {
				return true;
			}
			return false;
		}

		@Override
		public void setCopies(int copies) {
			
		}

		@Override
		public void setJobName(String jobName) {
			
		}

		@Override
		public void setPageable(Pageable document) throws NullPointerException {
			// Throws before recording, so setPageableFlag is true only when a setPageable call
			// returned normally.
			if(setPageableExceptionFlag) {
				throw  new NullPointerException();
			}
			setPageableFlag = true;
		}

		@Override
		public void setPrintable(Printable painter) {
			
		}

		@Override
		public void setPrintable(Printable painter, PageFormat format) {
			
		}

		@Override
		public PageFormat validatePage(PageFormat page) {
			return null;
		}
		
	}

	protected class SWEnquiryUIStub extends MESWEnquiryUI {
		
		public SWEnquiryUIStub() {
			// Built over an empty CellMap(0, 0).
			super(new CellMap(0,0));
		}
		public EMDialog getMyJSWVersionDlg() {
			// Creates a new EMDialog on a new EMFrame at each call, so no dialog instance is
			// shared between calls.
			return new EMDialog(new EMFrame(), "SW Version", true);
		}
		
		public void initialize() {
			// Logs at INFO instead of building the window contents.
			EMLogger.logInfo("No Need to return");			
		}

		@Override
		public EMHelpButton getHelpButton() {
			// Creates the button on first use and caches it in the outer field. The other button
			// getters below follow the same pattern.
			if(null ==  helpButton) {
				helpButton = EMHelpButton.getInstance();
			}
			return helpButton;
		}

		@Override
		public EMButton getRefreshButton() {
			if(null == refreshButton) {
				refreshButton = EMButton.getInstance();
			}
			return refreshButton;
		}

		@Override
		public EMButton getUpdateSWButton() {
			if(null == updateButton) {
				updateButton = EMButton.getInstance();
			}
			return updateButton;
		}

		@Override
		public EMButton getCloseButton() {
			if(null == closeButton) {
				closeButton = EMButton.getInstance();
			}
			return closeButton;
		}

		@Override
		public EMButton getSaveAsButton() {
			if(null == saveAsButton) {
				saveAsButton = EMButton.getInstance();
			}
			return saveAsButton;
		}

		@Override
		public EMButton getPrintButton() {
			if(null == printButton) {
				printButton = EMButton.getInstance();
			}
			return printButton;
		}

		@Override
		public void setBusyCursor() {
			busycursor = true;
		}

		@Override
		public EMComboBoxEDTStub getComboBox() {
			if(emComboBoxEDTStub == null) {
				try {
					// invokeAndWait runs the construction on the event dispatch thread and blocks
					// until it is done. It throws an Error if called from that thread itself, so
					// the first getComboBox call must come from another thread.
					SwingUtilities.invokeAndWait(new Runnable (){
						public void run() {
							emComboBoxEDTStub = new EMComboBoxEDTStub();
							}});
				} catch (InterruptedException e) {
					// On interruption or a constructor failure the error is logged, and the field
					// may stay null for the caller.
					EMLogger.logError("Interrupted Exception", e);
				} catch (InvocationTargetException e) {
					EMLogger.logError("Invocation Target Exception", e);
				}
			}
			return emComboBoxEDTStub;
		}

		@Override
		public void setFRMDetailMinWidthColmn() {
			// Records the call; the table columns are not changed.
			columnWidthSet = true;
		}
	}
	
	private class EMComboBoxEDTStub extends EMComboBoxEDT {

		public Object getSelectedItem() {
			String str = null;
			// The answer comes from the outer flags, not from the items actually added to the
			// combo box.
			if(btsRunningItem) {
				str = "BTS Running Package";
			} else if(btsActiveItem) {
				str = "BTS Active Package";
			} else if(btsStandbyItem) {
				str = "BTS Standby Package";
			} else if(frmItem) {
				str = "FRM SW Versions";
			}
			return str;
		}

		@Override
		public Object getItemAt(int position) {
			String str = null;
			// Ignores the real item list. Positions 0 to 3 give the four fixed interned labels,
			// and any other position gives null.
			if(position == 0) {
				str = new String("BTS Running Package").intern();
			} else if(position == 1) {
				str = new String("BTS Active Package").intern();
			} else if(position == 2) {
				str = new String("BTS Standby Package").intern();
			} else if(position == 3) {
				str = new String("FRM SW Versions").intern();
			}
			return str;
		}
	}
	
	private class BTSParamInfoInterfaceStub implements BTSParamInfoInterface {

		public LaunchingModeBTSType getLaunchingModeBTSType() {
			// Returns ME only when btsTypeSet is true, otherwise null.
			if(btsTypeSet) {
				return LaunchingModeBTSType.ME;
			}
			return null;
		}

		public float[] getAllMIVVersions() {
			return null;
		}
		
	}

	private class MESWEnquiryModelStub extends MESWEnquiryModel {

		public MESWEnquiryModelStub() {
		}

		public boolean isFrmDetected2GSWMaster() {
			// Records the answer in frmDetected2GSWMaster before returning it, which lets tests
			// see what the listener was told.
			if(frmDetected2GSWMasterFlag) {
				frmDetected2GSWMaster = true;
			} else {
				frmDetected2GSWMaster = false;
			}
			return frmDetected2GSWMaster;
		}

		public boolean isFrmDetected3GSWMaster() {
			if(frmDetected3GSWMasterFlag) {
				frmDetected3GSWMaster = true;
			} else {
				frmDetected3GSWMaster = false;
			}
			return frmDetected3GSWMaster;
		}

		@Override
		public SWEnquiryErrorType get2GSWMasterRunningErrorType() {
			SWEnquiryErrorType errorType = SWEnquiryErrorType.NO_ERROR_DETECTED;
			// Any value other than 1 or 2, including the default -1, leaves NO_ERROR_DETECTED.
			switch(runningErrorType2G) {
			case 1 : 
				errorType = SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED;
					 break;
			case 2 :
				errorType =SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED;
					 break;
			}
			return errorType;
		}

		@Override
		public SWEnquiryErrorType get2GSWMasterStandbyErrorType() {
			SWEnquiryErrorType errorType = SWEnquiryErrorType.NO_ERROR_DETECTED;
			// Here 1 maps to MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED and 2 maps to
			// NO_ERROR_DETECTED, so only 1 produces an error.
			switch(standbyErrorType2G) {
			case 1 : 
				errorType = SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED;
					 break;
			case 2 :
				errorType = SWEnquiryErrorType.NO_ERROR_DETECTED;
					 break;
			}
			return errorType;
		}

		@Override
		public SWEnquiryErrorType get3GSWMasterRunningErrorType() {
			SWEnquiryErrorType errorType = SWEnquiryErrorType.NO_ERROR_DETECTED;
			switch(runningErrorType3G) {
			case 1 : 
				errorType = SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED;
					 break;
			case 2 :
				errorType = SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED;
					 break;
			}
			return errorType;
		}

		@Override
		public Hashtable<String, String> getRunningPackage() {
			// Builds a new one-entry table on each call, mapping "running" to "Package". The
			// active and standby getters follow the same pattern with their own keys.
			Hashtable<String, String> table = new Hashtable<String, String>();
			table.put("running", "Package");
			return table;
		}

		@Override
		public Hashtable<String, String> getActivePackage() {
			Hashtable<String, String> table = new Hashtable<String, String>();
			table.put("active", "Package");
			return table;
		}

		@Override
		public Hashtable<String, String> getStandbyPackage() {
			Hashtable<String, String> table = new Hashtable<String, String>();
			table.put("standby", "Package");
			return table;
		}

		@Override
		public ArrayList<SubUnitSWDetails> getSubUnitList() {
			ArrayList<SubUnitSWDetails> objList = new ArrayList<SubUnitSWDetails>();
			// Returns a single FRM sub-unit, with id "id" and SW master "FRM", whose running and
			// standby versions are both "3.0-3".
			SubUnitSWDetails obj = new FRMDetails();
			obj.setID("id");
			((FRMDetails)obj).setSWMaster("FRM");
			obj.setRunningVersion("3.0-3");
			obj.setStandbyVersion("3.0-3");
			objList.add(obj);
			return objList;
		}
	}

	private class METableModelHandlerStub extends METableModelHandler {

		public METableModelHandlerStub() {
		}

		/**
		 * Both table updates are no-ops, so neither method writes to the table models.
		 */
		@Override
		protected void updateDetailedTableModel(SWEnquiryModel swEnquiryModel,
				DetailTypeTSC detailType) {
		}

		@Override
		public void updateSubUnitDetailTableModel(
				SWEnquiryModel swEnquiryModel, DetailTypeTSC detailType) {
		}
		
	}

	private class MESWEnquiryModelUpdatorStub extends MESWEnquiryModelUpdator {
	}
	
	private class BTSParamInfoClassStub implements BTSParamInfoInterface{

		public BTSParamInfoClassStub() {
		}

		public float[] getAllMIVVersions() {
			return null;
		}

		public LaunchingModeBTSType getLaunchingModeBTSType() {
			// Always ME, unlike BTSParamInfoInterfaceStub, whose answer depends on btsTypeSet.
			return LaunchingModeBTSType.ME;
		}
		
	}
}
