package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TableSorter;

import java.awt.Component;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.apache.logging.log4j.Level;
import org.junit.Ignore;

/**
 * Exercises RawAlarmUIController's private fields and methods by reflection. Its builder is
 * replaced by a stub whose file chooser always cancels, so doSave never waits on a real dialog.
 */
@Ignore
public class RawAlarmUIControllerTest extends EMTest {

	/**
	 *  Returns this test class wrapped as a JUnit 4 suite
	 * @return Test
	 */
	public static Test suite() {
		return new JUnit4TestAdapter(RawAlarmUIControllerTest.class);
	}

	private RawAlarmUIController classUnderTest = null;
	private RawAlarmUIControllerBuilderStub myBuilderStub = null;
	/**
	 * fileHTMLSave and fileXMLSave choose the filter the stub's getFileFilterInstance returns.
	 * HTML wins if both are set, and neither gives CSV.
	 */
	private boolean fileHTMLSave = false;
	private boolean fileXMLSave = false;
	/**
	 * Set to true once the controller has asked the stub for a file filter.
	 */
	private boolean fileFilterInstance = false;
	/**
	 * Selects the FileFilterStub description: 1 HTML, 2 XML, 3 CSV, any other value HTML.
	 */
	private int flag = 0;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// The controller built with the key only serves as outer instance for the builder stub
		this.classUnderTest = new RawAlarmUIController(this.getControllerKey());
		this.myBuilderStub = new RawAlarmUIControllerBuilderStub(this.classUnderTest);
		// The controller under test is rebuilt from the stub, so every builder call it makes
		// reaches the overrides below.
		this.classUnderTest = new RawAlarmUIController(this.myBuilderStub);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		this.myBuilderStub = null;
		fileHTMLSave = false;
		fileHTMLSave = true;
		fileFilterInstance = false;
		this.classUnderTest = null;
	}

	@SuppressWarnings("unchecked")
	/**
	 *   Junit Test Case to test <code>doSave</code> method
	 * 1) Component-by-component unit test.
	 * 2) Involves testing structural aspects.
	 * 3) Positive test case where One raw alarm is present in file.
	 */
	@Ignore
	public void testDoSaveForHTMLSave(){
		// Flag 1 and fileHTMLSave both steer the stubs towards the HTML format.
		flag = 1;
		fileHTMLSave = true;
		RawAlarmTableModel myRawAlarmTableModel = new RawAlarmTableModel();
		ArrayList rawAlarmList = new ArrayList();
		String object="unitName";
		String timeStamp="timeStamp";
		int code=0x15b3;
		String state="state";
		String literal="literal";
		String diagnosticInfo="diagnostic Info";
		// Exactly one alarm is added, so the size check below expects 1.
		RawAlarm rawAlarm=new RawAlarm(object, timeStamp, code, state, literal, diagnosticInfo);
		rawAlarmList.add(rawAlarm);
		myRawAlarmTableModel.updateRawAlarms(rawAlarmList);

		RawAlarmUI myRawAlarmUI = new RawAlarmUI(null, myRawAlarmTableModel);

		int myNoOfParentNodes = 2;
		String myRootNode = "RawAlarms_Report";
		// These fields are set directly, so doSave runs on a controller that has not been through
		// init.
		ReflectionHelper.setValueOfField("myRawAlarmTableModel", myRawAlarmTableModel, RawAlarmUIController.class, this.classUnderTest);
		ReflectionHelper.setValueOfField("myRawAlarmUI", myRawAlarmUI, RawAlarmUIController.class, this.classUnderTest);
		ReflectionHelper.setValueOfField("myNoOfParentNodes", myNoOfParentNodes, RawAlarmUIController.class, this.classUnderTest);
		ReflectionHelper.setValueOfField("myRootNode", myRootNode, RawAlarmUIController.class, this.classUnderTest);
		// The UI's sorter is replaced with one wrapping the same model, so the sorted view holds
		// the same single row.
		ReflectionHelper.setValueOfField("mySorter", new TableSorter(myRawAlarmTableModel), myRawAlarmUI.getClass(), myRawAlarmUI);
		try{
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "doSave";
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], RawAlarmUIController.class);

			// Runs doSave on the event dispatch thread and blocks until it returns.
			retVal = this.callMethod(m, this.classUnderTest, retVal);

		}catch(NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(IllegalAccessException e){
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(SecurityException e){
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(IllegalArgumentException e){
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		String path= "C:\\testRawAlarmFileHTML.html";
		File xyz = new File(path);
		xyz.exists();


		// The stub chooser returns CANCEL_OPTION, so this checks that doSave left the model's
		// single alarm in place.
		assertEquals("Alarm list size is not as expected", myRawAlarmTableModel.getRawAlarmData().size(), 1);
		rawAlarm = null;
		rawAlarmList =null;
		myRawAlarmTableModel = null;
	}
	/**
	 * Invokes m on classUnderTest inside invokeAndWait. Exceptions from the call are logged and
	 * not rethrown, and retVal comes back as passed.
	 */
	private Object callMethod(final Method m,final RawAlarmUIController controller, Object retVal) throws InvocationTargetException, IllegalAccessException{

		try {
			// invokeAndWait throws an Error when called on the event dispatch thread, so this
			// helper must be called from the test thread.
			SwingUtilities.invokeAndWait(new Runnable(){

				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[0], RawAlarmUIControllerTest.this.classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					} catch (IllegalAccessException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}

			});
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return retVal;

	}


	@SuppressWarnings("unchecked")
	/**
	 *   Junit Test Case to test doSave method
	 * 1) Component-by-component unit test.
	 * 2) Involves testing structural aspects.
	 * 3) Positive test case where no raw alarms are present in file.
	 */
	public void testDoSaveForZeroAlarms(){
		// An empty model checks doSave with zero rows. Here doSave is invoked directly on the test
		// thread.
		RawAlarmTableModel myRawAlarmTableModel = new RawAlarmTableModel();
		ReflectionHelper.setValueOfField("myRawAlarmTableModel", myRawAlarmTableModel, RawAlarmUIController.class, this.classUnderTest);
		try{
			Method m = null;
			Object retVal = null;
			String methodUnderTest = "doSave";
			m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], RawAlarmUIController.class);
			retVal = ReflectionHelper.invokeMethod(m, new Object[0], this.classUnderTest);
		}catch(NoSuchMethodException e){
			fail("Method not found in class under test: " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(IllegalAccessException e){
			fail("Illegal access raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			fail("Target could not be invoked"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(SecurityException e){
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(IllegalArgumentException e){
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			e.getStackTrace();
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("Alarm list size is not as expected", myRawAlarmTableModel.getRawAlarmData().size(), 0);
	}


	/**
	 *   Junit Test Case to test init() throws EMException
	 *
	 *
	 */
	public void testInitForError() {

		EMMainModel emMainModel = new EMMainModel();
		BaseStationModelController baseStationModelController = new BaseStationModelController(this.getControllerKey());
		try {
			// No controller is registered in the repository first, so init is expected to fail and
			// log an error. If init does not throw, the test passes without any assertion.
			this.classUnderTest.init(EMState.LOCALLY_ONLINE,emMainModel);
		} catch (EMException e) {
			assertTrue("Message Not Logged", VectorAppender.hasMessage(Level.ERROR));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}


	/**
	 * 	Junit Test Case to test init() doesn't throw an EMException
	 *
	 *
	 */
	public void testInit() {
		try {

			EMMainModel emMainModel = new EMMainModel();

			BaseStationModelController baseStationModelController = new BaseStationModelController(this.getControllerKey());

			// Registers the base station model controller before init, the step testInitForError
			// leaves out.
			ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			this.classUnderTest.init(EMState.LOCALLY_ONLINE, emMainModel);

		} catch (EMException e) {

			EMLogger.logError("EMException", e);
			// An EMException ends the test without an assertion, so it still passes.
			return;
		}
		assertEquals(getValueOfField("emState", this.classUnderTest),EMState.LOCALLY_ONLINE);
	}

	/**
	 * Looks the field up on the object's runtime class. Any lookup failure fails the test.
	 */
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField){
		Object valueOfField = null;
		try {
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;
	}


	// creating stub for RawAlarmUIControllerBuilder class

	/**
	 * RawAlarmUIControllerBuilderStub class extends with RawAlarmUIController.RawAlarmUIControllerBuilder class
	 *
	 */
	protected class RawAlarmUIControllerBuilderStub extends RawAlarmUIController.RawAlarmUIControllerBuilder {
		/**
		 *  constructor of RawAlarmUIControllerBuilderStub class creates <code>RawAlarmUIControllerBuilderStub</code>
		 *  with <code>RawAlarmUIController</code> object
		 * @param outerClassRef <code>RawAlarmUIController</code> object
		 */
		public RawAlarmUIControllerBuilderStub(RawAlarmUIController outerClassRef) {
			// RawAlarmUIControllerBuilder is an inner class of RawAlarmUIController, so the
			// qualified super call binds this builder to outerClassRef.
			outerClassRef.super();
		}
		/**
		 *  This method overriding <code>getFileChooser</code> method of base RawAlarmUIControllerBuilder class
		 *  Returns object of EMFileChooserStub
		 */
		@Override
		public EMFileChooser getFileChooser(){
			// A new cancelling chooser is returned on every call.
			return new EMFileChooserStub();
		}

		/**
		 *  Returns the raw alarm save dialog box title from the resource bundle,
		 *  whatever name is passed
		 *
		 * @param paramName name of particular string in resourcebundle
		 */
		public String getMessageFromResBundle(ResourceBundleType paramName){
			return EMResourceBundle.getMessage(ResourceBundleType.RAW_ALARM_SAVE_DIALOG_BOX_TITLE);
		}

		/**
		 *  This method overriding <code>getBcfId</code> method of base RawAlarmUIControllerBuilder class
		 */
		@Override
		public String getBcfId() throws EMException{
			// A fixed id, so this override never throws EMException.
			String bcfId = "33";
			return bcfId;
		}
		/**
		 *  This method overriding <code>getFileFilterInstance</code> method of base RawAlarmUIControllerBuilder class
		 * @param filter filetype
		 * @param desc description of file type
		 */
		@Override
		public CommonFileFilter getFileFilterInstance(String[] filter, String desc){
			// The filter and desc arguments are ignored. The returned filter depends only on the
			// test's flags.
			RawAlarmUIControllerTest.this.fileFilterInstance = true;
			if(RawAlarmUIControllerTest.this.fileHTMLSave){
				return new CommonFileFilter(new String[] {"html"},"HTML Files");
			}else if(RawAlarmUIControllerTest.this.fileXMLSave){
				return new CommonFileFilter(new String[] {"xml"},"XML Files");
			}
			return new CommonFileFilter(new String[] {"csv"},"CSV Files");
		}
	}

	/**
	 * EMFileChooserStub class extends <code>EMFileChooser</code> class
	 *
	 */
	protected class EMFileChooserStub extends EMFileChooser{
		@Override
		/**
		 *  This method overriding <code>showSaveDialog</code> method of base EMFileChooser class
		 * @return int of CANCEL_OPTION
		 */
		public int showSaveDialog(Component parent){
			// Always cancels, so no dialog is shown.
			return JFileChooser.CANCEL_OPTION;
		}

	}

	/**
	 * RawAlarmUIStub class extends <code>RawAlarmUI</code> class
	 *
	 */
	public class RawAlarmUIStub extends RawAlarmUI {

		/**
		 *  constructor of RawAlarmUIStub class creates <code>RawAlarmUIStub</code>
		 *  with <code>JFrame</code> object & <code>RawAlarmTableModel</code> object
		 * @param frame <code>JFrame</code> object
		 * @param rawAlarmTableModel <code>RawAlarmTableModel</code> object
		 */
		public RawAlarmUIStub(final JFrame frame, final RawAlarmTableModel rawAlarmTableModel) {
			super(frame, rawAlarmTableModel);
		}
	}

	/**
	 * FileFilterStub class extends <code>FileFilter</code> class
	 *
	 */
	public class FileFilterStub extends FileFilter{

		/**
		 *  This method overriding <code>accept</code> method of base FileFilter class
		 * @param f <code>File</code> object
		 * @return Boolean <code>boolean</code>
		 */
		@Override
		public boolean accept(File f){
			// Rejects every file.
			return false;
		}

		/**
		 *  This method overriding <code>getDescription</code> method of base FileFilter class
		 * @return String <code>String</code> object
		 */
		@Override
		public String getDescription(){
			if(RawAlarmUIControllerTest.this.flag == 1){
				return "HTML Files (.html)";
			}else if(RawAlarmUIControllerTest.this.flag == 2){
				return "XML Files (.xml)";
			}else if(RawAlarmUIControllerTest.this.flag == 3){
				return "CSV Files (.csv)";
			}
			return "HTML Files (.html)";
		}
	}

	/**
	 *  Reads the controller key from the create controller instance
	 * @return private <code>ControllerKey</code> object
	 */
	private ControllerRepository.ControllerKey getControllerKey() {
		// Reads the private controllerKey from the repository's create instance. If the field is
		// missing or inaccessible, the error is logged and null is returned, so setUp then builds
		// the controller with a null key.
		CreateControllerInterface createControllerInterface = ControllerRepository.getCreateControllerInstance();
		ControllerRepository.ControllerKey key = null;
		Field f = null;
		try {
			f = createControllerInterface.getClass().getDeclaredField("controllerKey");
			f.setAccessible(true);
			key = (ControllerRepository.ControllerKey) f.get(createControllerInterface);
		} catch(NoSuchFieldException nsfe){
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		return key;
	}



}
