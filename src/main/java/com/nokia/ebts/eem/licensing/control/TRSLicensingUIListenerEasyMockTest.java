/*
 * Drives TRSLicensingUIListener through EasyMock class-extension mocks, so concrete classes can be
 * mocked as well as interfaces, to check its button handling, printing, saving to text and XML,
 * licence formatting, BCF id lookup and error popup. setUp gives a nice mock of the listener's
 * builder to its constructor. Everything the listener gets through that builder can then be
 * scripted: the temp file, printer job, file chooser, XML framework, owner window and event-queue
 * posting. Other collaborators are written into private fields with setValueOfField, and private
 * methods are reached by name through ReflectionHelper. Each test records expectations, replays
 * the mocks it lists, calls the listener and verifies, and some also check a message captured by
 * VectorAppender.
 */
package com.nokia.ebts.eem.licensing.control;

import static org.easymock.classextension.EasyMock.*;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.LicensingDataQueryInterace;
import com.nokia.ebts.eem.licensing.model.LicensingModel;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants.LicenceValidity;
import com.nokia.ebts.eem.licensing.view.TRSLicensingUI;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JFrame;

import org.easymock.IAnswer;

/**
 * This class is a JUNIT class for TRSLicensingUIListener class using EasyMock.
 */
public class TRSLicensingUIListenerEasyMockTest extends EMTest {

	/** Object for TRSLicensingUIListener.*/
	private TRSLicensingUIListener myTRSLicensingUIListener = null; 

	/**
	 * Nice mock passed to the listener's constructor. Because it is nice, it answers unrecorded
	 * calls with default values (null, zero, false) instead of failing, so each test records only
	 * the builder calls it cares about, and verify checks just those.
	 */
	private TRSLicensingUIListener.TRSLicensingUIListenerBuilder myBuilder = null;
	/** Object for LicensingController class */
	private LicensingController myLicensingController=null;
	/** Object for LicensingModel mock class */
	private LicensingModel myLicensingModel=null;
	/** Object for TRSLicensingUI class */
	private TRSLicensingUI myTRSLicensingUI=null;
	/**
	 * These buttons stay null unless a test assigns one. JUnit builds a new test instance for each
	 * test method, so a button assigned in one test is null in the others. That is how the
	 * refresh, print and save tests make getCloseButton return something other than the event
	 * source.
	 */
	private EMButton myClosePlatypusButton=null;
	private EMButton myRefreshPlatypusButton=null;
	private EMButton myPrintPlatypusButton=null;
	private EMButton mySavePlatypusButton=null;
	private EMHelpButton myHelpPlatypusButton=null;
	/**
	 * Real dialog, handed out by the UI mock's getLicDialog in the refresh test.
	 */
	private EMDialogEDT myDialog=null;
	/**
	 * Nice mock, so calls on the printer job beyond those recorded return default values instead
	 * of failing. Calls recorded without anyTimes are still checked by verify.
	 */
	private PrinterJob myPrinterJob = null;
	private PageFormat myPageFormat = null;
	private EMFileChooser myEMFileChooser=null;
	private EMUIController myEMUIController=null;
	/**
	 * BCF mock whose id feeds both getBcfId and the default file name built in saveData.
	 */
	private BCF myBCF=null;

	/**
	 * Default mock through which the listener reaches the trigger model, the dispose listener and
	 * the query model. Once it is replayed, any call not recorded on it throws at the call.
	 */
	private TRSLicensingControllerInterface myTRSLicensingControllerInterface=null; 
	private DisposeLicensingListeners myDisposeLicensingListeners=null;
	/**
	 * Receives every XML node the listener builds. Tests record each node by name, value, parent
	 * and flags, so verify proves the exact set of nodes was created.
	 */
	private XMLFramework myXMLFramework=null;
	/**
	 * Query side of the licensing model, supplying the known, unknown and discarded licence lists.
	 */
	private LicensingDataQueryInterace  myLicensingDataQueryInterace=null;

      /**
       * setUp() fixture method to set up the test fixture.
       * @throws Exception Any Throwable that needs to be thrown to JUNIT.
       */

	@Override
	protected void setUp() throws Exception {
	    super.setUp();
	    // The builder has to exist first because the constructor takes it. It is the only
	    // collaborator handed over at construction; the UI and controller come later through init
	    // or setValueOfField.
	    myBuilder = createNiceMock(TRSLicensingUIListener.TRSLicensingUIListenerBuilder.class);
	    myTRSLicensingUIListener = new TRSLicensingUIListener(myBuilder);
	    // Default mocks from here on. Once one is replayed, any call not recorded on it throws, so
	    // listing it in a test's replay array pins down exactly which of its methods the listener
	    // may call. None is replayed here: each test replays only the mocks it uses.
	    myLicensingController=createMock(LicensingController.class);
	    myLicensingModel=createMock(LicensingModel.class);
	    myTRSLicensingUI=createMock(TRSLicensingUI.class);
	    // The printer job is the one nice mock besides the builder, since PrinterJob is abstract
	    // and the listener may touch more of it than the tests record.
	    myPrinterJob =  createNiceMock(PrinterJob.class);
	    myPageFormat = createMock(PageFormat.class);
	    myEMFileChooser = createMock(EMFileChooser.class);
	    myEMUIController = createMock(EMUIController.class);
	    myBCF = createMock(BCF.class);
	    myTRSLicensingControllerInterface=createMock(TRSLicensingControllerInterface.class); 
	    myDisposeLicensingListeners=createMock(DisposeLicensingListeners.class);
	    myXMLFramework=createMock(XMLFramework.class);
	    myLicensingDataQueryInterace=createMock(LicensingDataQueryInterace.class);
	    
	}
	
	
      /**
       * tearDown() fixture method to tear down the test fixture.
       * @throws Exception Any Throwable that needs to be thrown to JUNIT.
       */

	 @Override
    protected void tearDown() throws Exception {
	     // After the parent teardown, only these four references are cleared; each test method
	     // runs on its own instance.
	     super.tearDown();
	     myTRSLicensingControllerInterface=null; 
		 myDisposeLicensingListeners=null;
		 myXMLFramework=null;
		 myLicensingDataQueryInterace=null;
    }
	 
	 
	 
	 /**
	 * This method is fixture method to set field value.
	 * @param field - String
	 * @param value - Object ( value to be set to field) 
	 */
	private void  setValueOfField(String field,Object value)
	 {	 		 
		 // A helper that writes a value into a private field of the listener, so a test can set
		 // state without calling init.
		 Class ctrlClass = myTRSLicensingUIListener.getClass(); // Getting the class reference for the TRSLicensingUIListener class using getClass() method
		 try
		 {
			 // getDeclaredField on the runtime class finds only fields declared directly in
			 // TRSLicensingUIListener, not inherited ones. The listener is built with new
			 // TRSLicensingUIListener, so the runtime class is exactly that type.
			 Field fieldToSet = ctrlClass.getDeclaredField(field); // getting the field declared in field for the class under test
			 fieldToSet.setAccessible(true); // setting the access permission for the protected or private field to true
			 // Field.set checks the value against the field's type. Passing a LicensingController
			 // for myDisposeLicenceListeners works only because that class is assignable to the
			 // field, and a mismatch lands in the IllegalArgumentException branch. A null value is
			 // accepted for reference fields, which the null-controller tests rely on.
			 fieldToSet.set(myTRSLicensingUIListener, value);
		 }
		 catch(SecurityException e)
		 {			
			 // fail throws at once, so each branch turns a reflection problem, such as a
			 // misspelled field name, into a test failure that carries the exception's message.
			 fail("Security Exception thrown "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch(NoSuchFieldException e)
		 {
			 fail("Such field does not exist "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch(IllegalArgumentException e)
		 {
			 fail("Argument is Illegal "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("Illegal Access Exception "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch(Exception e)
		 {
			 fail("Unknown Exception occured "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 
	 }

	/** 
	* This method tests TRSLicensingUIListener.init().
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	*/
	public void testinit()  throws EMException{
		// init must call each getter exactly once. The controller interface is a default mock, so
		// a missing call fails verify and a second call throws at the call itself.
		expect(myTRSLicensingControllerInterface.getLicenceModelforTriggerRef()).andReturn(myLicensingModel);
		expect(myTRSLicensingControllerInterface.getDisposeListenerInterface()).andReturn(myDisposeLicensingListeners);
		Object obj1[] ={myBuilder,myTRSLicensingControllerInterface};
          // The builder is replayed with nothing recorded. As a nice mock it accepts any calls
          // init makes on it, and verify has nothing to check on it.
          replay(obj1);
		
		// The UI and controller interface are both handed over here. The assertion below reads the
		// stored UI back through getFieldValue.
		myTRSLicensingUIListener.init(myTRSLicensingUI, myTRSLicensingControllerInterface);		
	
		//Verify the mock object behaviour.
		verify(obj1);
		// Assert the values.
		assertSame(getFieldValue("myLicUI"), myTRSLicensingUI);
	}
	
	
	/** 
	* This method tests TRSLicensingUIListener.init() when TRSLicensingUI is null.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	*/
	public void testinit_PAssed_UI_Null() throws EMException {

		// The same controller calls are required as with a real UI, so init fetches the licence
		// model and dispose listener whether or not the UI is null.
		expect(myTRSLicensingControllerInterface.getLicenceModelforTriggerRef()).andReturn(myLicensingModel);
		expect(myTRSLicensingControllerInterface.getDisposeListenerInterface()).andReturn(myDisposeLicensingListeners);

		Object obj1[] ={myBuilder,myTRSLicensingControllerInterface};
          replay(obj1);
		//TRSLicensingUI is null.
		(myTRSLicensingUIListener).init(null, myTRSLicensingControllerInterface);
				
		verify(obj1);

		// A null UI is stored as it is: init neither rejects it nor throws, and myLicUI reads back
		// as null.
		assertNull(getFieldValue("myLicUI"));
	}
	
    
	/**
	* This test method tests actionPerformed(ActionEvent e) when Close Button is Clicked.
	*/
	public void testactionPerformedCloseButton() {
		// The close button is both the event source and the value getCloseButton returns, so the
		// listener's comparison of the source with the close button selects the close branch.
		myClosePlatypusButton = new EMButton();
		ActionEvent e = new ActionEvent(myClosePlatypusButton,0,"");

		setValueOfField("myLicUI",myTRSLicensingUI);
		// The dispose-listener field receives the LicensingController mock, which must get
		// disposeListeners exactly once when Close is clicked.
		setValueOfField("myDisposeLicenceListeners",myLicensingController);

		// Recorded once and without anyTimes, so the test passes only if the listener checks the
		// close button first and stops there. A getRefreshButton call, or a call to any other
		// getter, would throw from the default UI mock.
		expect(myTRSLicensingUI.getCloseButton()).andReturn(myClosePlatypusButton);
		myLicensingController.disposeListeners();
		expectLastCall();
		
		// Only the UI and the controller are replayed; together they cover every call the close
		// branch is allowed to make.
		Object obj1[] ={myTRSLicensingUI,myLicensingController};
          replay(obj1);
          myTRSLicensingUIListener.actionPerformed(e);
		//Verify the mock object behaviour.
		verify(obj1);
		// The close branch also logs this text at Info level, and VectorAppender has captured it.
		assertTrue(VectorAppender.matchMessage("User clicked Close button.","Info"));
	}
	
	/**
	* This test method tests actionPerformed(ActionEvent e) when Refresh Button is Clicked
	*/
	public void testactionPerformedRefreshButton() {
		// A new button is the source of the event and is also what getRefreshButton returns, so
		// the event is routed to the refresh branch.
		myRefreshPlatypusButton = new EMButton();

		// getLicDialog returns this real dialog. Because of anyTimes, the test allows any number
		// of calls to it, including none.
		myDialog = new EMDialogEDT();
		ActionEvent e = new ActionEvent(myRefreshPlatypusButton,0,"");
		
		setValueOfField("myLicUI",myTRSLicensingUI);
		setValueOfField("myDisposeLicenceListeners",myLicensingController);
		setValueOfField("myTriggerInterface",myLicensingModel);
		// The trigger model and the controller interface are placed in their fields, but their
		// mocks are never replayed, so this test checks only the calls made on the UI mock.
		setValueOfField("licensingControllerIf",myTRSLicensingControllerInterface);
		
		// myClosePlatypusButton is still null in this test, so getCloseButton returns null. That
		// never equals the event source, so the listener moves on to the refresh check.
		expect(myTRSLicensingUI.getCloseButton()).andReturn(myClosePlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getRefreshButton()).andReturn(myRefreshPlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getLicDialog()).andReturn(myDialog).anyTimes();

		
		Object obj1[] ={myTRSLicensingUI};
          replay(obj1);
          // The test passes if actionPerformed returns without an exception and the UI mock saw
          // only its recorded getters.
          myTRSLicensingUIListener.actionPerformed(e);
		//Verify the mock object behaviour.
		verify(obj1);
	}

	/**
	* This test method tests actionPerformed(ActionEvent e) when Print Button is Clicked.
	*/
	public void testactionPerformedPrintButton() {
		// Print source: close and refresh are null in this test, and getPrintButton returns this
		// button.
		myPrintPlatypusButton = new EMButton();
		ActionEvent e = new ActionEvent(myPrintPlatypusButton,0,"");

		setValueOfField("myLicUI",myTRSLicensingUI);

		expect(myTRSLicensingUI.getCloseButton()).andReturn(myClosePlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getRefreshButton()).andReturn(myRefreshPlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getPrintButton()).andReturn(myPrintPlatypusButton).anyTimes();        
		
		// The builder supplies both the temp file and the printer job, so the print path never
		// needs a real printer. The file here is a bare relative path.
		expect(myBuilder.getTempFile()).andReturn(new File("1"));
		expect(myBuilder.getPrinterJob()).andReturn(myPrinterJob);
		// The page format from defaultPage is the one that gets switched to landscape.
		expect(myPrinterJob.defaultPage()).andReturn(myPageFormat);
		myPageFormat.setOrientation(PageFormat.LANDSCAPE);
		// setOrientation is made to throw IllegalArgumentException. Nothing surrounds the
		// actionPerformed call, so the test passes only if the listener catches this inside its
		// print handling.
		expectLastCall().andThrow(new IllegalArgumentException("My Exception"));
		
        // All four are replayed, so verify confirms that the print path asked the builder once
        // each for the temp file and the printer job and reached setOrientation.
        Object obj1[] = {myTRSLicensingUI, myBuilder,myPrinterJob,myPageFormat};
		replay	(obj1);
    	myTRSLicensingUIListener.actionPerformed(e);		
        //Verify the mock object behaviour.
		verify(obj1);
	}

	/**
	* This test method tests actionPerformed(ActionEvent e) when Save Button is Clicked.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	*/
	public void testactionPerformedSaveButton() throws EMException {
		mySavePlatypusButton = new EMButton();
		ActionEvent e = new ActionEvent(mySavePlatypusButton,0,"");

		setValueOfField("myLicUI",myTRSLicensingUI);

		expect(myTRSLicensingUI.getCloseButton()).andReturn(myClosePlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getRefreshButton()).andReturn(myRefreshPlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getPrintButton()).andReturn(myPrintPlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getSaveButton()).andReturn(mySavePlatypusButton).anyTimes(); 
		// The save path asks the builder for a file chooser exactly once. The chooser mock itself
		// stays in record state here, so its calls are not checked.
		expect(myBuilder.getFileChooserInstance()).andReturn(myEMFileChooser);

		// Every request for the UI controller throws EMException. actionPerformed is called
		// without a try, so if the save handling makes that request, the test passes only if the
		// exception is absorbed there.
		expect(myBuilder.getEMUIControllerInstance()).andThrow(new EMException("My Exception")).anyTimes();
		
        Object obj1[] = {myTRSLicensingUI,myBuilder};
		replay	(obj1);
    	myTRSLicensingUIListener.actionPerformed(e);		
        //Verify the mock object behaviour.
		verify(obj1);
	}

	/**
	* This test method tests actionPerformed(ActionEvent e) when the event source is none of the dialog buttons.
	*/
	public void testactionPerformed() {
		// A new button that equals none of the five getters' results, which are null in this test,
		// so actionPerformed must fall through every branch without acting. All getters are
		// anyTimes, so how many of them it checks is not pinned down.
		ActionEvent e = new ActionEvent(new EMButton(),0,"");

		setValueOfField("myLicUI",myTRSLicensingUI);

		expect(myTRSLicensingUI.getCloseButton()).andReturn(myClosePlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getRefreshButton()).andReturn(myRefreshPlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getPrintButton()).andReturn(myPrintPlatypusButton).anyTimes();
		expect(myTRSLicensingUI.getSaveButton()).andReturn(mySavePlatypusButton).anyTimes(); 
		expect(myTRSLicensingUI.getHelpButton()).andReturn(myHelpPlatypusButton).anyTimes();
		Object obj1[] ={myTRSLicensingUI};
          replay(obj1);
          myTRSLicensingUIListener.actionPerformed(e);
		//Verify the mock object behaviour.
		verify(obj1);
	}
	
	/**
	* This method tests actionPerformed(ActionEvent e) with null event.
	*/
	public void  testactionPerformed_eventNull(){
		// No mocks are replayed and no fields are set, so the test passes only if actionPerformed
		// returns without throwing when the event is null.
		ActionEvent e = null;
		myTRSLicensingUIListener.actionPerformed(e);
	}
	
	
	/**
	* This test method tests printData().
	* @throws NullPointerException If tempFile is null or it does not have read permission.
	* @throws IOException  If unexpected I/O exception is encountered.
	* @throws PrinterException If an unhandled exception is thrown.
	*/
	public void testprintData() throws NullPointerException, IOException, PrinterException {
		
		// printData obtains its file from the builder, so a real empty file is created at a fixed
		// absolute path. createNewFile leaves an existing file as it is.
		File tempFile= new File("D:\\tempfile.txt");
		tempFile.createNewFile();
		// If the file could not be created, opening a stream on it throws FileNotFoundException,
		// an IOException declared by this test, and the test errors before any mock is set up.
		new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));

		expect(myBuilder.getTempFile()).andReturn(tempFile);
		expect(myBuilder.getPrinterJob()).andReturn(myPrinterJob);  
		expect(myPrinterJob.defaultPage()).andReturn(myPageFormat);
		myPageFormat.setOrientation(PageFormat.LANDSCAPE);
		expectLastCall();
		// Approving the print dialog must lead to one print call. The printer job is nice, but
		// print is recorded without anyTimes, so verify fails if it is skipped.
		expect(myPrinterJob.printDialog()).andReturn(true);
		myPrinterJob.print();
		expectLastCall();
		
		Object obj1[] ={myBuilder,myPrinterJob,myPageFormat};
		replay(obj1);

		String methodUnderTest ="printData";
		Method m =null;
		try
		{
		    // The method is looked up by name with an empty parameter list, so printData must take
		    // no arguments. A rename or a signature change lands in the NoSuchMethodException
		    // branch.
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              // An exception thrown inside printData comes back wrapped in
              // InvocationTargetException and fails the test, so printData must handle printing
              // and file errors itself.
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		verify(obj1);
		// The cleanup message at the end of printing is expected once printing succeeds.
		assertTrue(VectorAppender.matchMessage("Printing complete. Cleaning up..","info"));
	}

	
	/**
	* This test method tests printData() when the print dialog is cancelled.
	* @throws NullPointerException If tempFile is null or it does not have read permission.
	* @throws IOException  If unexpected I/O exception is encountered.
	* @throws PrinterException If an unhandled exception is thrown.
	*/
	public void testprintData_PrintJobFalse() throws NullPointerException, IOException, PrinterException {
		
		File tempFile= new File("D:\\tempfile.txt");
		tempFile.createNewFile();
		new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));

		expect(myBuilder.getTempFile()).andReturn(tempFile);
		expect(myBuilder.getPrinterJob()).andReturn(myPrinterJob);  
		expect(myPrinterJob.defaultPage()).andReturn(myPageFormat);
		myPageFormat.setOrientation(PageFormat.LANDSCAPE);
		expectLastCall();
		// The print dialog is declined and print is not recorded. verify confirms that each step
		// up to printDialog ran once.
		expect(myPrinterJob.printDialog()).andReturn(false);
		
		Object obj1[] ={myBuilder,myPrinterJob,myPageFormat};
		replay(obj1);

		String methodUnderTest ="printData";
		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		verify(obj1);
		// The same cleanup message is expected when the dialog is declined, so the listener logs
		// it on both outcomes.
		assertTrue(VectorAppender.matchMessage("Printing complete. Cleaning up..","info"));
	}
	
	/**
	* This test method tests saveData()
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT.
	*/
	public void testsaveData() throws EMException {

		// Returned later as the chooser's current directory. The File is never created on disk; it
		// only passes through the mock.
		File tempFile = new File("c:\\tempfile.txt");
		JFrame frame = new JFrame();

		// Here the builder and controller calls are recorded with anyTimes, unlike the
		// filter-specific tests below, which expect getFileChooserInstance exactly once.
		expect(myBuilder.getFileChooserInstance()).andReturn(myEMFileChooser).anyTimes();
		expect(myBuilder.getEMUIControllerInstance()).andReturn(myEMUIController).anyTimes();
		// Recorded with its exact argument, so calling it with true, or not calling it at all,
		// fails the test.
		myEMFileChooser.setAcceptAllFileFilterUsed(false);
		expectLastCall();

		expect(myEMUIController.getDefaultSavePath()).andReturn("C:\\").anyTimes();
          // The default save path is recorded with anyTimes, yet setCurrentDirectory is expected
          // with a fixed directory. EasyMock matches the File argument with File.equals, which
          // compares abstract pathnames, so the path string must match exactly.
          myEMFileChooser.setCurrentDirectory(new File("C:\\NOKIAMGR\\FEBTSMAN\\REPORTS"));
		expectLastCall();
		// The default file name is built from the BCF id. getBcfID returns the int 4, and
		// getDefaultFileName must receive the string "4" together with "LICENCE", so the id's
		// conversion to text is part of this check.
		expect(myBuilder.getObjectModel(UnitTypeTSC.BCF,1,0)).andReturn(myBCF);
		expect(myBCF.getBcfID()).andReturn(4);
		expect(myBuilder.getDefaultFileName("4","LICENCE")).andReturn("BCFID4_05Oct2007_1604_LICENCE");
		// The name returned by getDefaultFileName is preselected unchanged, and getSelectedFile
		// hands the same name back later.
		myEMFileChooser.setSelectedFile(new File("BCFID4_05Oct2007_1604_LICENCE"));
		expectLastCall();
		expect(myEMFileChooser.getSelectedFile()).andReturn(new File("BCFID4_05Oct2007_1604_LICENCE")).anyTimes();
		// The dialog title must be exactly this text.
		myEMFileChooser.setDialogTitle("Save TRS Licensing");
		expectLastCall();
		// The save dialog is parented to the window the builder reports as its owner, so the same
		// JFrame must reach showSaveDialog.
		expect(myBuilder.getOwner()).andReturn(frame);
		// A result of 0 sends saveData down the branch that goes on to read the chosen filter and
		// current directory.
		expect(myEMFileChooser.showSaveDialog(frame)).andReturn(0);
		
		// A nice mock filter stands as the chooser's selected filter. Its recorded description is
		// a single space rather than the TXT or XML description used in the other tests.
		CommonFileFilter myFilter = createNiceMock(CommonFileFilter.class);
		expect(myEMFileChooser.getFileFilter()).andReturn(myFilter).anyTimes();
		expect(myFilter.getDescription()).andReturn(" ").anyTimes();
		// Recorded once and without anyTimes, so the approved branch must read the current
		// directory exactly once.
		expect(myEMFileChooser.getCurrentDirectory()).andReturn(tempFile);


		Object obj1[] ={myBuilder,myEMUIController,myBCF,myEMFileChooser};
          replay(obj1);

		String methodUnderTest ="saveData";

		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
		// verify covers the builder, the UI controller, the BCF and the chooser.
		verify(obj1);
	}
	
	
	/**
	 * This test method tests saveData for text file.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveData_fileFilter_TXT() throws EMException {
		
		// A real filter for the txt extension with the TXT description. It is what the chooser
		// reports as selected, which lets saveData reach the text-writing step.
		CommonFileFilter tempFilter=new CommonFileFilter();
		tempFilter.addExtension("txt");
		tempFilter.setDescription("TXT Files (.txt)");

		File tempFile = new File("c:\\tempfile.txt");
		JFrame frame = new JFrame();

		//dependency start
		expect(myBuilder.getFileChooserInstance()).andReturn(myEMFileChooser);
		myEMFileChooser.setAcceptAllFileFilterUsed(false);
		expectLastCall();
		
		expect(myBuilder.getEMUIControllerInstance()).andReturn(myEMUIController).anyTimes();
		expect(myEMUIController.getDefaultSavePath()).andReturn("C:\\").anyTimes();
          myEMFileChooser.setCurrentDirectory(new File("C:\\NOKIAMGR\\FEBTSMAN\\REPORTS"));
		expectLastCall();
		expect(myBuilder.getObjectModel(UnitTypeTSC.BCF,1,0)).andReturn(myBCF);
		expect(myBCF.getBcfID()).andReturn(4);
		expect(myBuilder.getDefaultFileName("4","LICENCE")).andReturn("BCFID4_05Oct2007_1604_LICENCE");
		myEMFileChooser.setSelectedFile(new File("BCFID4_05Oct2007_1604_LICENCE"));
		expectLastCall();
		expect(myEMFileChooser.getSelectedFile()).andReturn(new File("BCFID4_05Oct2007_1604_LICENCE")).anyTimes();
		myEMFileChooser.setDialogTitle("Save TRS Licensing");
		expectLastCall();
		expect(myBuilder.getOwner()).andReturn(frame);
		expect(myEMFileChooser.showSaveDialog(frame)).andReturn(0);
		
		expect(myEMFileChooser.getFileFilter()).andReturn(tempFilter).anyTimes();
		expect(myEMFileChooser.getCurrentDirectory()).andReturn(tempFile);
		expectLastCall();
          // isA matches any non-null instance of the class, so neither the file name nor the
          // content is checked. anyTimes also accepts zero calls, so verify does not prove the
          // text file was written.
          myBuilder.saveTxtfile(isA(String.class),isA(StringBuffer.class));
		expectLastCall().anyTimes();
		//dependency end

		Object obj1[]={myBuilder,myEMUIController,myBCF,myEMFileChooser};
          replay(obj1);

		String methodUnderTest ="saveData";
		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		verify(obj1);
	}
	
	/**
	 * This test method tests saveData for text file, when filter is TXT but the names involved carry another extension.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveData_fileFilter_TXT_But_WrongExt_inFilename() throws EMException {
		
		CommonFileFilter tempFilter=new CommonFileFilter();
		tempFilter.addExtension("txt");
		tempFilter.setDescription("TXT Files (.txt)");
		
		// The current directory carries a .jpg name, while the filter is TXT and the default file
		// name ends in .txt. This case checks that saveData still completes when the names
		// disagree.
		File tempFile = new File("c:\\tempfile.jpg");
		JFrame frame = new JFrame();
		
		//dependency start

		expect(myBuilder.getFileChooserInstance()).andReturn(myEMFileChooser);
		myEMFileChooser.setAcceptAllFileFilterUsed(false);
		expectLastCall();
		
		expect(myBuilder.getEMUIControllerInstance()).andReturn(myEMUIController).anyTimes();
		expect(myEMUIController.getDefaultSavePath()).andReturn("C:\\").anyTimes();
          myEMFileChooser.setCurrentDirectory(new File("C:\\NOKIAMGR\\FEBTSMAN\\REPORTS"));
		expectLastCall();
		expect(myBuilder.getObjectModel(UnitTypeTSC.BCF,1,0)).andReturn(myBCF);
		expect(myBCF.getBcfID()).andReturn(4);
		// Here the builder's default name already ends in .txt, and the same name comes back from
		// setSelectedFile and getSelectedFile.
		expect(myBuilder.getDefaultFileName("4","LICENCE")).andReturn("BCFID4_05Oct2007_1604_LICENCE.txt");
		myEMFileChooser.setSelectedFile(new File("BCFID4_05Oct2007_1604_LICENCE.txt"));
		expectLastCall();
		expect(myEMFileChooser.getSelectedFile()).andReturn(new File("BCFID4_05Oct2007_1604_LICENCE.txt")).anyTimes();
		myEMFileChooser.setDialogTitle("Save TRS Licensing");
		expectLastCall();
		expect(myBuilder.getOwner()).andReturn(frame);
		expect(myEMFileChooser.showSaveDialog(frame)).andReturn(0);
		
		expect(myEMFileChooser.getFileFilter()).andReturn(tempFilter).anyTimes();
		expect(myEMFileChooser.getCurrentDirectory()).andReturn(tempFile);
		expectLastCall();
		//dependency end
          myBuilder.saveTxtfile(isA(String.class),isA(StringBuffer.class));
		expectLastCall().anyTimes();
		
		
		Object obj1[]={myBuilder,myEMUIController,myBCF,myEMFileChooser};
          replay(obj1);

		String methodUnderTest ="saveData";
		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		verify(obj1);
	}


	/**
	 * This test method tests saveData for xml file
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveData_fileFilter_XML() throws EMException {
	
		// A real XML filter. Only the chooser steps up to reading the current directory are
		// recorded; nothing is recorded for the XML writing itself.
		CommonFileFilter tempFilter=new CommonFileFilter();
		tempFilter.addExtension("xml");
		tempFilter.setDescription("XML Files");
	
		File tempFile = new File("c:\\tempfile.xml");
		JFrame frame = new JFrame();

		//dependency start
		expect(myBuilder.getFileChooserInstance()).andReturn(myEMFileChooser);
		myEMFileChooser.setAcceptAllFileFilterUsed(false);
		expectLastCall();
		
		expect(myBuilder.getEMUIControllerInstance()).andReturn(myEMUIController).anyTimes();
		expect(myEMUIController.getDefaultSavePath()).andReturn("C:\\").anyTimes();
          myEMFileChooser.setCurrentDirectory(new File("C:\\NOKIAMGR\\FEBTSMAN\\REPORTS"));
		expectLastCall();
		expect(myBuilder.getObjectModel(UnitTypeTSC.BCF,1,0)).andReturn(myBCF);
		expect(myBCF.getBcfID()).andReturn(4);
		expect(myBuilder.getDefaultFileName("4","LICENCE")).andReturn("BCFID4_05Oct2007_1604_LICENCE");
		myEMFileChooser.setSelectedFile(new File("BCFID4_05Oct2007_1604_LICENCE"));
		expectLastCall();
		expect(myEMFileChooser.getSelectedFile()).andReturn(new File("BCFID4_05Oct2007_1604_LICENCE")).anyTimes();
		myEMFileChooser.setDialogTitle("Save TRS Licensing");
		expectLastCall();
		expect(myBuilder.getOwner()).andReturn(frame);
		expect(myEMFileChooser.showSaveDialog(frame)).andReturn(0);
		
		expect(myEMFileChooser.getFileFilter()).andReturn(tempFilter).anyTimes();
		expect(myEMFileChooser.getCurrentDirectory()).andReturn(tempFile);
		expectLastCall();
		//dependency end
				
		Object obj1[] ={myBuilder,myEMUIController,myBCF,myEMFileChooser};
          replay(obj1);

		String methodUnderTest ="saveData";
		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
          verify(obj1);
	}


	/**
	 * This test method tests saveData for text file when saving the text file throws an exception.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveData_fileFilter_TXT_Exception() throws EMException {

		CommonFileFilter tempFilter = new CommonFileFilter();
		tempFilter.addExtension("txt");
		tempFilter.setDescription("TXT Files (.txt)");

		File tempFile = new File("c:\\tempfile.txt");
		JFrame frame = new JFrame();

		// A SaveFileUtil mock is created and replayed below with nothing recorded on it.
		SaveFileUtil tempSaveFileUtil = createMock(SaveFileUtil.class);

		//dependency start
		expect(myBuilder.getFileChooserInstance()).andReturn(myEMFileChooser);
		myEMFileChooser.setAcceptAllFileFilterUsed(false);
		expectLastCall();

		expect(myBuilder.getEMUIControllerInstance()).andReturn(myEMUIController).anyTimes();
		expect(myEMUIController.getDefaultSavePath()).andReturn("C:\\").anyTimes();
          myEMFileChooser.setCurrentDirectory(new File("C:\\NOKIAMGR\\FEBTSMAN\\REPORTS"));
		expectLastCall();
		expect(myBuilder.getObjectModel(UnitTypeTSC.BCF,1,0)).andReturn(myBCF);
		expect(myBCF.getBcfID()).andReturn(4);
		expect(myBuilder.getDefaultFileName("4","LICENCE")).andReturn("BCFID4_05Oct2007_1604_LICENCE");
		myEMFileChooser.setSelectedFile(new File("BCFID4_05Oct2007_1604_LICENCE"));
		expectLastCall();
		expect(myEMFileChooser.getSelectedFile()).andReturn(new File("BCFID4_05Oct2007_1604_LICENCE")).anyTimes();
		myEMFileChooser.setDialogTitle("Save TRS Licensing");
		expectLastCall();
		expect(myBuilder.getOwner()).andReturn(frame);
		expect(myEMFileChooser.showSaveDialog(frame)).andReturn(0);

		expect(myEMFileChooser.getFileFilter()).andReturn(tempFilter).anyTimes();
		expect(myEMFileChooser.getCurrentDirectory()).andReturn(tempFile);
		expectLastCall();
		//dependency end

		myBuilder.saveTxtfile(isA(String.class), isA(StringBuffer.class));
		// The text write fails with EMException, so the path after saveTxtfile is the one under
		// test.
		expectLastCall().andThrow(new EMException()); // checks the saveTxtfile exception condition.

		// The write failure must be caught inside saveData. An exception escaping it would come
		// back as InvocationTargetException and fail the test.
		Object obj1[]= {myBuilder, myEMUIController, myBCF, myEMFileChooser, tempSaveFileUtil};
		replay(obj1);

		String methodUnderTest = "saveData";

		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

		verify(obj1);
		// After the failed write, the listener must log this text at Error level.
		assertTrue(VectorAppender.matchMessage("Error while writing to text file", "Error"));
	}

		
	/**
	 * This test method tests saveData when the save dialog is not approved.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveDataElse() throws EMException {
		
		File tempFile = new File("c:\\tempfile.txt");
		JFrame frame = new JFrame();		

		expect(myBuilder.getFileChooserInstance()).andReturn(myEMFileChooser);
		myEMFileChooser.setAcceptAllFileFilterUsed(false);
		expectLastCall();
		
		expect(myBuilder.getEMUIControllerInstance()).andReturn(myEMUIController).anyTimes();
		expect(myEMUIController.getDefaultSavePath()).andReturn("C:\\").anyTimes();
          myEMFileChooser.setCurrentDirectory(new File("C:\\NOKIAMGR\\FEBTSMAN\\REPORTS"));
		expectLastCall();
		expect(myBuilder.getObjectModel(UnitTypeTSC.BCF,1,0)).andReturn(myBCF);
		expect(myBCF.getBcfID()).andReturn(4);
		expect(myBuilder.getDefaultFileName("4","LICENCE")).andReturn("BCFID4_05Oct2007_1604_LICENCE");
		myEMFileChooser.setSelectedFile(new File("BCFID4_05Oct2007_1604_LICENCE"));
		expectLastCall();
		expect(myEMFileChooser.getSelectedFile()).andReturn(new File("BCFID4_05Oct2007_1604_LICENCE")).anyTimes();
		myEMFileChooser.setDialogTitle("Save TRS Licensing");
		expectLastCall();
		expect(myBuilder.getOwner()).andReturn(frame);
		// getFileFilter returns null, so any reading of the filter on this path must cope with
		// that.
		expect(myEMFileChooser.getFileFilter()).andReturn(null).anyTimes();
		// A result of 4 instead of 0 takes the other branch. getCurrentDirectory is not recorded
		// on the default chooser mock, so reading it here would throw and fail the test.
		expect(myEMFileChooser.showSaveDialog(frame)).andReturn(4);
		
		Object obj1[] ={myBuilder,myEMUIController,myBCF,myEMFileChooser};
          replay(obj1);

		String methodUnderTest ="saveData";
		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

		verify(obj1);
		// That branch logs the cancel message at Info level.
		assertTrue(VectorAppender.matchMessage("Cancel button clicked","Info"));
	}




	/**
	 * This test method tests makeTXTFormatForLicence .
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testmakeTXTFormatForLicence() throws EMException
	{
		// Two licences built by hand: license1 is valid with code 907 and license2 is invalid with
		// code 908. The same pair feeds the XML tests, whose expected node values show how each
		// field is rendered.
		LicenceCode code1 = new LicenceCode(907);
		LicenceCode code2 = new LicenceCode(908);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

        LicenseData lic2 = new LicenseData();
        lic2.setLicenceName("license2");
        lic2.setLicenceValidity(LicenceValidity.LICENCE_INVALID);
        lic2.setLicenceCode(code2);
        tempList.add(lic2);

        String methodUnderTest ="makeTXTFormatForLicence";
		String ret = null;
		Method m =null;
		try
		{
		    // The lookup names ArrayList as the single parameter type, and the result is cast to
		    // String. The method must therefore take one ArrayList and return a String, or the
		    // lookup or the cast fails.
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{ArrayList.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ret = (String) ReflectionHelper.invokeMethod(m,new Object[]{tempList},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
        // Only non-null output is checked, not its layout.
        assertNotNull(ret);
	}
	/**
	 * This test method tests makeTXTFormatForLicence for one of the LicenseData object in the ArrayList is null.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testmakeTXTFormatForLicence_OneLicense_Null() throws EMException
	{
		LicenceCode code1 = new LicenceCode(907);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

		// A null element after a valid one. The method is expected to fail with
		// NullPointerException rather than skip the element.
		tempList.add(null);

		String methodUnderTest ="makeTXTFormatForLicence";
		String ret = null;
		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{ArrayList.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ret = (String) ReflectionHelper.invokeMethod(m,new Object[]{tempList},myTRSLicensingUIListener);
			// fail throws AssertionFailedError, which is not an InvocationTargetException. It
			// escapes the catch blocks and fails the test whenever the call returns normally.
			fail("Method invocation successful despite null in LicenseData list.");
          } 
          catch (InvocationTargetException e) 
          {
				// The check looks for the NullPointerException class name inside the message of
				// the caught exception, so it depends on that message naming the cause.
				assertTrue("Unable to invoke method due to cause other than null LicenseData", -1 != e.getMessage().indexOf("java.lang.NullPointerException"));
				EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
	}
	
	/**
	 * This test method tests makeTXTFormatForLicence with null array list 
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testmakeTXTFormatForLicence_ListNull() throws EMException
	{
	
		// A null list must still produce a non-null string rather than an exception.
		ArrayList<LicenseData> tempList= null; 

		String methodUnderTest ="makeTXTFormatForLicence";
		String ret = null;
		Method m =null;
		try
		{
		    m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{ArrayList.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ret = (String) ReflectionHelper.invokeMethod(m,new Object[]{tempList},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
          assertNotNull(ret);
	}
 
	/**
	 * This test method tests makeTXTFormatForLicence with empty array list 
	 * @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testmakeTXTFormatForLicence_ListEMPTY() throws EMException
	{
	
        // An empty list must likewise give a non-null string.
        ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        String methodUnderTest ="makeTXTFormatForLicence";
		String ret = null;
		Method m =null;
		try
		{
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{ArrayList.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ret = (String) ReflectionHelper.invokeMethod(m,new Object[]{tempList},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
          assertNotNull(ret);
	}
 
	/**
	 * This test method tests makeXMLFormatForLicence.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testmakeXMLFormatForLicence() throws EMException
	{
		XMLData 	myXMLData = new XMLData();
		LicenceCode code1 = new LicenceCode(907);
		LicenceCode code2 = new LicenceCode(908);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

        LicenseData lic2 = new LicenseData();
        lic2.setLicenceName("license2");
        lic2.setLicenceValidity(LicenceValidity.LICENCE_INVALID);
        lic2.setLicenceCode(code2);   
        tempList.add(lic2);
		
		// Each licence yields three leaf nodes under the given parent: its name, a count of "1"
		// for LICENCE_VALID or "0" for LICENCE_INVALID, and its code as decimal text. For license2
		// that is Feature_Name license2, Number_of_Licenses 0 and Feature_Code 908. Each leaf is
		// given two nulls and two false flags.
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","parent",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","parent",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","parent",null,null, false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","parent",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","parent",null,null, false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","parent",null,null, false, false)).andReturn(myXMLData);
		expectLastCall();
		// The default mock accepts these in any order, but each must come exactly once, so two
		// licences give exactly six calls.
		Object obj1[]={myXMLFramework};
          replay(obj1);

		String methodUnderTest ="makeXMLFormatForLicence";
		Method m =null;
		try
		{
            // The signature is looked up as (XMLFramework, ArrayList, String), with the parent
            // node name last.
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{XMLFramework.class, ArrayList.class , String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              // "parent" is passed as the parent name, which is why every expected leaf above
              // names it.
              ReflectionHelper.invokeMethod(m,new Object[]{myXMLFramework, tempList, "parent"},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

		verify(obj1);
	}

	/**
	 * This test method tests makeXMLFormatForLicence for one LicenseData object in arrayList is null.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testmakeXMLFormatForLicence_OneLicenseNull() throws EMException
	{
		XMLData 	myXMLData = new XMLData();
		LicenceCode code1 = new LicenceCode(907);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

		tempList.add(null);
		
		// Only license1's three nodes are expected. The null element must then raise
		// NullPointerException, and verify confirms that all three nodes for the first licence
		// were made before that. The order here differs from the previous test, which the default
		// mock does not check.
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","parent",null,null, false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","parent",null,null, false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","parent",null,null, false, false)).andReturn(myXMLData);

		Object obj1[]={myXMLFramework};
          replay(obj1);

		String methodUnderTest ="makeXMLFormatForLicence";
		Method m =null;
		try
		{
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{XMLFramework.class, ArrayList.class , String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{myXMLFramework, tempList, "parent"},myTRSLicensingUIListener);
			fail("Method invocation successful despite null in LicenseData list.");
          } 
          catch (InvocationTargetException e) 
          {
				assertTrue("Unable to invoke method due to cause other than null LicenseData", -1 != e.getMessage().indexOf("java.lang.NullPointerException"));
				EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

		// verify runs after the expected failure and confirms that the first licence's nodes were
		// created.
		verify(obj1);
	}
    
	/**
	 * This test method tests saveLicensingDatainTXT method.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveLicensingDatainTXT() throws EMException{
    
		LicenceCode code1 = new LicenceCode(907);
		LicenceCode code2 = new LicenceCode(908);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

        LicenseData lic2 = new LicenseData();
        lic2.setLicenceName("license2");
        lic2.setLicenceValidity(LicenceValidity.LICENCE_INVALID);
        lic2.setLicenceCode(code2);   
        tempList.add(lic2);

		// The controller field is set directly instead of through init.
		setValueOfField("licensingControllerIf",myTRSLicensingControllerInterface);

		// The query model is fetched once, and each of its three lists is read once. The same
		// two-licence list serves as the known, unknown and discarded list.
		expect(myTRSLicensingControllerInterface.getLicenceModelForQueryRef()).andReturn(myLicensingDataQueryInterace);
		expect(myLicensingDataQueryInterace.getKnownLicenseList()).andReturn(tempList);
		expect(myLicensingDataQueryInterace.getUnKnownLicenseList()).andReturn(tempList);
		expect(myLicensingDataQueryInterace.getDiscardedLicenseList()).andReturn(tempList);

		Object obj1[]={myTRSLicensingControllerInterface, myLicensingDataQueryInterace};
          replay(obj1);

		String methodUnderTest ="saveLicensingDatainTXT";
		Method m =null;
		try
		{
              m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		// verify proves that all four reads happened exactly once.
		verify(obj1);
	}

	/**
	 * This test method tests saveLicensingDatainTXT method, when LicensingControllerIf is null.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveLicensingDatainTXT_null() throws EMException{
		// With no controller interface, saveLicensingDatainTXT must return without throwing. No
		// mocks are replayed, so nothing about its output is checked.
		setValueOfField("licensingControllerIf",null);

		String methodUnderTest ="saveLicensingDatainTXT";
		Method m =null;
		try
		{
              m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
	}

	/**
	 * This test method gets the Bcf id .
	 */
	public void testgetBcfId(){

		String ret = "";
		// getBcfId asks the builder for the BCF object model with exactly these arguments and
		// reads its id.
		expect(myBuilder.getObjectModel( UnitTypeTSC.BCF , 1 , 0)).andReturn(myBCF);
		expect(myBCF.getBcfID()).andReturn(4);
		
		Object obj1[]={myBuilder, myBCF};
          replay(obj1);

		String methodUnderTest ="getBcfId";
		Method m =null;
		try
		{
              m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ret = (String) ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

		// The int id 4 comes back as the string "4".
		assertEquals(ret, "4");
		verify(obj1);
	}

	/**
	 * This test method  saves the licensing data in xml inpput takes filename as xml .
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveLicensingDatainXML() throws EMException{
		XMLData 	myXMLData = new XMLData();
		LicenceCode code1 = new LicenceCode(907);
		LicenceCode code2 = new LicenceCode(908);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

        LicenseData lic2 = new LicenseData();
        lic2.setLicenceName("license2");
        lic2.setLicenceValidity(LicenceValidity.LICENCE_INVALID);
        lic2.setLicenceCode(code2);   
        tempList.add(lic2);

        // The same list is used for all three groups, so each licence's three leaves appear under
        // Known_Licenses, UnKnown_Licenses and Discarded_Licenses. That gives 2 licences × 3
        // leaves × 3 groups = 18 leaf calls, each expected exactly once.
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","UnKnown_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","Known_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","Known_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","Known_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","UnKnown_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","UnKnown_Licenses",null,null, false, false)).andReturn(myXMLData);

        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","Known_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","UnKnown_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","Known_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","Known_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","UnKnown_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","UnKnown_Licenses",null,null, false, false)).andReturn(myXMLData);

        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","Discarded_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","Discarded_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","Discarded_Licenses",null,null, false, false)).andReturn(myXMLData);

        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","Discarded_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","Discarded_Licenses",null,null, false, false)).andReturn(myXMLData);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","Discarded_Licenses",null,null, false, false)).andReturn(myXMLData);

		// The framework comes from the builder and is initialised with the file name, which here
		// already ends in .xml and reaches init unchanged.
		expect(myBuilder.getXMLFrameworkInstance()).andReturn(myXMLFramework);
		myXMLFramework.init("tempfile.xml",2);
		expectLastCall();
		// The root node Licence_Data has no value and no parent, and both its flags are true. The
		// three group nodes sit under it with the flags false and true, while the leaves use false
		// and false.
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Licence_Data",null, null,null, null,  true, true)).andReturn(new XMLData());
		// The query model and its three lists are each read once, as in the text variant.
		expect(myTRSLicensingControllerInterface.getLicenceModelForQueryRef()).andReturn(myLicensingDataQueryInterace);
        expect(myLicensingDataQueryInterace.getKnownLicenseList()).andReturn(tempList);
        expect(myLicensingDataQueryInterace.getUnKnownLicenseList()).andReturn(tempList);
        expect(myLicensingDataQueryInterace.getDiscardedLicenseList()).andReturn(tempList);
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Known_Licenses", null,"Licence_Data", null, null,  false, true)).andReturn(new XMLData());
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("Discarded_Licenses", null,"Licence_Data",null, null,  false, true)).andReturn(new XMLData());
        expect(myXMLFramework.makeXMLDataObjectAndAddToList("UnKnown_Licenses", null,"Licence_Data", null, null,  false, true)).andReturn(new XMLData());
		// writeDataToXML must be called once to write out the tree.
		expect(myXMLFramework.writeDataToXML()).andReturn("Success");

		setValueOfField("licensingControllerIf",myTRSLicensingControllerInterface);

		// All four collaborators are replayed, so verify checks the complete set of calls: init,
		// the root, three groups, 18 leaves, the query reads and the write.
		Object obj1[]={myXMLFramework, myLicensingDataQueryInterace, myTRSLicensingControllerInterface, myBuilder};
		replay(obj1);

		String methodUnderTest ="saveLicensingDatainXML";
		Method m =null;
		try
		{
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{"tempfile.xml"},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
          
		verify(obj1);
	}

	/**
	 * This test method  saves the licensing data in xml inpput takes filename as xml , when licensingControllerIf is null.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveLicensingDatainXML_ControllerIf_null() throws EMException{

		// Without a controller interface, only the root node is made and the file is still
		// written. No group nodes, no query-model calls and no leaves are allowed, because the
		// framework is a default mock.
		expect(myBuilder.getXMLFrameworkInstance()).andReturn(myXMLFramework);
		myXMLFramework.init("tempfile.xml",2);
		expectLastCall();
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Licence_Data",null, null,null, null,  true, true)).andReturn(new XMLData());
		expect(myXMLFramework.writeDataToXML()).andReturn("Success");

		// The field is set to null explicitly, even though a new listener starts with nothing set
		// through init.
		setValueOfField("licensingControllerIf",null);

		Object obj1[]={myXMLFramework, myBuilder};
		replay(obj1);

		String methodUnderTest ="saveLicensingDatainXML";
		Method m =null;
		try
		{
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ReflectionHelper.invokeMethod(m,new Object[]{"tempfile.xml"},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
          
		verify(obj1);

	}

	/**
	 * This test method  saves the licensing data in xml inpput takes filename without xml.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveLicensingDatainXML_Filename_without_xml() throws EMException{

		XMLData 	myXMLData = new XMLData();
		LicenceCode code1 = new LicenceCode(907);
		LicenceCode code2 = new LicenceCode(908);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

        LicenseData lic2 = new LicenseData();
        lic2.setLicenceName("license2");
        lic2.setLicenceValidity(LicenceValidity.LICENCE_INVALID);
        lic2.setLicenceCode(code2);   
        tempList.add(lic2);

		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses","1","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);

		expect(myBuilder.getXMLFrameworkInstance()).andReturn(myXMLFramework);
		// The file name passed in is "tempfile", but init must receive "tempfile.xml", so the
		// method appends the extension when it is missing.
		myXMLFramework.init("tempfile.xml",2);
		expectLastCall();
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Licence_Data",null, null,null, null,  true, true)).andReturn(new XMLData());
		expect(myTRSLicensingControllerInterface.getLicenceModelForQueryRef()).andReturn(myLicensingDataQueryInterace);
		expect(myLicensingDataQueryInterace.getKnownLicenseList()).andReturn(tempList);
		expect(myLicensingDataQueryInterace.getUnKnownLicenseList()).andReturn(tempList);
		expect(myLicensingDataQueryInterace.getDiscardedLicenseList()).andReturn(tempList);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Known_Licenses",null, "Licence_Data", null, null,  false, true)).andReturn(new XMLData());
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Discarded_Licenses",null, "Licence_Data", null, null,  false, true)).andReturn(new XMLData());
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("UnKnown_Licenses",null, "Licence_Data", null, null, false, true)).andReturn(new XMLData());
		expect(myXMLFramework.writeDataToXML()).andReturn("Success");

		setValueOfField("licensingControllerIf",myTRSLicensingControllerInterface);
		Object obj1[]={myXMLFramework, myLicensingDataQueryInterace, myTRSLicensingControllerInterface, myBuilder};
		replay(obj1);

		String methodUnderTest ="saveLicensingDatainXML";
		Method m =null;
		try
		{
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              // The name is given without an extension, which is the case the expectation on init
              // depends on.
              ReflectionHelper.invokeMethod(m,new Object[]{"tempfile"},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		verify(obj1);
	}

	/**
	 * This test method  saves the licensing data in xml inpput takes filename without xml extension.
	* @throws EMException Any EM Throwable that needs to be thrown to JUNIT. 
	 */
	public void testsaveLicensingDatainXML_Filename_Exception() throws EMException{

		XMLData 	myXMLData = new XMLData();
		LicenceCode code1 = new LicenceCode(907);
		LicenceCode code2 = new LicenceCode(908);

		ArrayList<LicenseData> tempList= new ArrayList<LicenseData>();

        LicenseData lic1 = new LicenseData();
        lic1.setLicenceName("license1");
        lic1.setLicenceValidity(LicenceValidity.LICENCE_VALID);
        lic1.setLicenceCode(code1);   
        tempList.add(lic1);

        LicenseData lic2 = new LicenseData();
        lic2.setLicenceName("license2");
        lic2.setLicenceValidity(LicenceValidity.LICENCE_INVALID);
        lic2.setLicenceCode(code2);   
        tempList.add(lic2);

		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses","1","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","Known_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","UnKnown_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license1","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "907","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "1","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Name", "license2","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Feature_Code", "908","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Number_of_Licenses", "0","Discarded_Licenses",null,null,  false, false)).andReturn(myXMLData);
		// The same calls as the previous test, with writeDataToXML recorded first. The default
		// mock does not check order, so the outcome is the same.
		expect(myXMLFramework.writeDataToXML()).andReturn("Success");

		expect(myBuilder.getXMLFrameworkInstance()).andReturn(myXMLFramework);
		myXMLFramework.init("tempfile.xml",2);
		expectLastCall();
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Licence_Data",null, null,null, null,  true, true)).andReturn(new XMLData());
		expect(myTRSLicensingControllerInterface.getLicenceModelForQueryRef()).andReturn(myLicensingDataQueryInterace);
		expect(myLicensingDataQueryInterace.getKnownLicenseList()).andReturn(tempList);
		expect(myLicensingDataQueryInterace.getUnKnownLicenseList()).andReturn(tempList);
		expect(myLicensingDataQueryInterace.getDiscardedLicenseList()).andReturn(tempList);
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Known_Licenses",null, "Licence_Data", null, null,  false, true)).andReturn(new XMLData());
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("Discarded_Licenses",null, "Licence_Data", null, null,  false, true)).andReturn(new XMLData());
		expect(myXMLFramework.makeXMLDataObjectAndAddToList("UnKnown_Licenses",null, "Licence_Data", null, null,  false, true)).andReturn(new XMLData());

		setValueOfField("licensingControllerIf",myTRSLicensingControllerInterface);
		Object obj1[]={myXMLFramework, myLicensingDataQueryInterace, myTRSLicensingControllerInterface, myBuilder};
		replay(obj1);

		String methodUnderTest ="saveLicensingDatainXML";
		Method m =null;
		try
		{
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              // As before, "tempfile" must reach init as "tempfile.xml".
              ReflectionHelper.invokeMethod(m,new Object[]{"tempfile"},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		verify(obj1);
	}

	
	/** 
	 * This method tests errorDialog, running the posted Runnable directly.
	 */
	public void testerrorDialog (){

		// The answer runs the posted Runnable on the spot. The work that errorDialog hands to
		// invokeLater therefore happens inside the reflective call, and the builder's errorDialog
		// expectation can be verified straight after it.
		IAnswer<Object> answer = new IAnswer<Object>() 
		{
			public Object answer() throws Throwable 
			{
				Runnable r = (Runnable) (getCurrentArguments()[0]);
				r.run();
				return null;
		     }
               
          };
		
          // Recording builder.errorDialog needs a try because that method declares EMException,
          // even though in record state the call only registers the expectation.
          try 
          {
              // The three strings must reach the builder unchanged. The middle one is the literal
              // text "null", not a null reference.
              myBuilder.errorDialog("Saving Error", "null", "Saving Error");
              expectLastCall();
			// anyObject matches whatever Runnable the listener posts, and the cast only satisfies
			// the parameter type.
			myBuilder.invokeLater((Runnable) anyObject());
			expectLastCall().andAnswer(answer);
          } 
		catch (EMException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

		Object obj[]={myBuilder};
          replay(obj);

		String methodUnderTest ="errorDialog";
		Method m =null;
		try
		{
            m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{String.class,String.class,String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
            ReflectionHelper.invokeMethod(m,new Object[]{"Saving Error", "null", "Saving Error"},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
          }
		// verify confirms that the Runnable was posted and that running it called the builder's
		// errorDialog once.
		verify(obj);
    }

	
	/** 
	 * This method tests errorDialog when showing the dialog throws an exception.
	 */
	public void testerrorDialog_exception() {

		IAnswer<Object> answer = new IAnswer<Object>() 
		{
			public Object answer() throws Throwable 
			{
				Runnable r = (Runnable) (getCurrentArguments()[0]);
				r.run();
				return null;
		     }
               
          };
		
          try 
		{
              myBuilder.errorDialog("Saving Error", "null", "Saving Error");
			// Here the builder's dialog throws EMException inside the Runnable. The listener must
			// catch it there, since an escaping exception would fail the reflective call.
			expectLastCall().andThrow(new EMException());

              myBuilder.invokeLater((Runnable) anyObject());
			expectLastCall().andAnswer(answer);
          } 
		catch (EMException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

          Object obj[]={myBuilder};
		replay(obj);

		String methodUnderTest ="errorDialog";
		Method m =null;
		try
		{
              m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{String.class,String.class,String.class},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
            ReflectionHelper.invokeMethod(m,new Object[]{"Saving Error", "null", "Saving Error"},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          } 
          catch (IllegalAccessException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
          }
		verify(obj);
          // The logged text is the prefix followed by the exception's message. The exception is
          // built with no arguments, and the expected text ends in "null".
          assertTrue(VectorAppender.matchMessage("Error in Popup: null","Error"));
    }

	/**
	 * This test method tests the getBcfId method when BCF object is null.
	 */
	public void testgetBcfIdObjectNull(){
		String ret = "";
		// A null BCF model gives the text "_UNKNOWN" instead of an id. The BCF mock is not
		// involved, so no id is read.
		expect(myBuilder.getObjectModel( UnitTypeTSC.BCF , 1 , 0)).andReturn(null);
		Object obj1[]={myBuilder};
		replay(obj1);

		String methodUnderTest ="getBcfId";
		Method m =null;
		try
		{
              m=ReflectionHelper.getMethod(methodUnderTest,new Class[]{},myTRSLicensingUIListener.getClass());
		}
          catch (NoSuchMethodException e) 
          {
              fail("Method not found in class under test: " + methodUnderTest);
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
		
          try 
          {
              ret = (String) ReflectionHelper.invokeMethod(m,new Object[]{},myTRSLicensingUIListener);
          } 
          catch (InvocationTargetException e) 
          {
              EMLogger.logError(e.getStackTrace().toString(), e);
              fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
          } 
          catch (IllegalAccessException e) 
          {
              fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
              EMLogger.logError(e.getStackTrace().toString(), e);
          }

		assertEquals(ret, "_UNKNOWN");
		verify(obj1);
	}

	/**
	 * This test method tests windowClosing.
	 */
	public void testwindowClosing(){

		// windowClosing must call disposeListeners exactly once, the same cleanup the Close button
		// performs.
		setValueOfField("myDisposeLicenceListeners",myLicensingController);
		myLicensingController.disposeListeners();
		expectLastCall();

		Object obj1[]={myLicensingController};
        replay(obj1);
        // The window event is passed as null, so windowClosing must not depend on it.
        myTRSLicensingUIListener.windowClosing(null);
		verify(obj1);		
	}

	/**
	 * This test method tests dispose.
	 */
	public void testdispose(){
        // dispose is called with nothing set up. The test passes as long as it does not throw.
        myTRSLicensingUIListener.dispose();
	}


	
	/**
	 * This method is fixture method to get field value from the class under test.
	 * @param fieldName - String 
	 * @return Object - Value of the field fieldName in the TRSLicensingUIListener instance. 
	 */
	private Object getFieldValue(String fieldName){
		Object Obj=null;
		try {
			// ReflectionHelper reads the named field from the listener, looking it up on
			// TRSLicensingUIListener itself. A misspelled name fails the test with the
			// NoSuchFieldException message.
			Obj=ReflectionHelper.getFieldValue(fieldName, myTRSLicensingUIListener, TRSLicensingUIListener.class);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException.."+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException.."+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return Obj;
	}

}
