/*
 * Exercises ARPRequestUI in isolation by handing its constructors EasyMock class-extension mocks
 * of the builder, the query interface and the controller. setUp builds a fresh set of mocks before
 * every test, and tearDown drops them afterwards. Most tests first construct the UI, then use
 * setValueOfField to overwrite one private widget field with either null or a widget mock. They
 * then call the matching getter, either directly or through ReflectionHelper. No expectations are
 * recorded and replay is never called, so the mocks stay in record state and each test passes as
 * long as no exception escapes.
 */
package com.nokia.ebts.eem.transmission.arprequest;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * Test class for testing ARP Request Feature.
 */
public class ARPRequestUIEasyMockTest extends EMTest {

	/**
	 * OBJeCT UNDER TEST.
	 */
	private ARPRequestUI myARPRequestUI = null;

	/**
	 * mock of ARPRequestUI.ARPRequestUIBuilder.
	 */
	private ARPRequestUI.ARPRequestUIBuilder myARPRequestUIBuilder = null;

	/**
	 * mock of ARPRequestQueryInterface.
	 */
	private ARPRequestQueryInterface myARPRequestQueryInterface = null;

	/**
	 * mock of ARPRequestUIController.
	 */
	private ARPRequestUIController myARPRequestUIController = null;

	/**
	 * mock Reference of EMTable object.
	 */
	private EMTable myPlatypusTable = null;

	/**
	 * mock Reference of EMPanel object.
	 */
	private EMPanel myPlatypusPanel = null;

	/**
	 * mock Reference of EMButton object.
	 */
	private EMButton myPlatypusButton = null;

	/**
	 * mock Reference of EMLabel object.
	 */
	private EMLabel myPlatypusLabel = null;

	/**
	 * mock Reference of EMScrollPane object.
	 */
	private EMScrollPane myJScrollPane = null;

	/**
	 * mock Reference of EMMultiLineLabel object.
	 */
	private EMMultiLineLabel myMultiLineLabel = null;

	/**
	 * setUp() calls the super Class setUp() and creates all Required Mocks.
	 * 
	 * @see    junit.framework.TestCase#setUp()
	 * @throws Exception exception
	 */
	protected void setUp() throws Exception {
		// EMTest's own setup runs first, so the mocks below are created on top of whatever state
		// the base class prepares.
		super.setUp();
		// The class-extension EasyMock can mock concrete classes as well as interfaces, which is
		// why a nested builder class and plain widget classes can be mocked here.
		myARPRequestUIBuilder = EasyMock.createMock(ARPRequestUI.ARPRequestUIBuilder.class);
		myARPRequestQueryInterface = EasyMock.createMock(ARPRequestQueryInterface.class);
		myARPRequestUIController = EasyMock.createMock(ARPRequestUIController.class);
		// These widget mocks are never given to a constructor; setValueOfField stores them
		// straight into the UI's private fields for the non-null getter tests.
		myPlatypusTable = EasyMock.createMock(EMTable.class);
		myPlatypusPanel = EasyMock.createMock(EMPanel.class);
		myPlatypusButton = EasyMock.createMock(EMButton.class);
		myPlatypusLabel = EasyMock.createMock(EMLabel.class);
		myJScrollPane = EasyMock.createMock(EMScrollPane.class);
		myMultiLineLabel = EasyMock.createMock(EMMultiLineLabel.class);
	}

	/**
	 * tearDown() calls the super Class tearDown() and 
	 * sets all Required Mocks to null.
	 * 
	 * @see    junit.framework.TestCase#tearDown()
	 * @throws Exception exception
	 */
	protected void tearDown() throws Exception {
		// Clearing every reference means the next test cannot see a UI or mocks left over from
		// this one, because setUp always rebuilds them.
		super.tearDown();
		myARPRequestUI = null;
		myARPRequestUIBuilder = null;
		myARPRequestQueryInterface = null;
		myARPRequestUIController = null;
		myPlatypusTable = null;
		myPlatypusPanel = null;
		myPlatypusButton = null;
		myPlatypusLabel = null;
		myJScrollPane = null;
		myMultiLineLabel = null;
	}

	/**
	 * Test ARPRequestUI Constructor when 
	 * Model(myARPRequestQueryInterface) is null.
	 */
	public void testARPRequestUIConstructorWhenARPRequestModelisNull() {
	    // This uses the two-argument constructor with a null model; nothing is asserted, so the
	    // test only checks that construction does not throw.
	    myARPRequestQueryInterface = null;	
	    myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController);
	}
	
	/**
	 * Test ARPRequestUI Constructor when 
	 * Controller Reference(myARPRequestUIController) is null.
	 */
	public void testARPRequestUIConstructorWhenControllerReferenceisNull() {
	    // This uses the three-argument constructor, with the builder mock present and only the
	    // controller null.
	    myARPRequestUIController = null;
	    myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
	}
	
	/**
	 * Test ARPRequestUI Builder Constructor when 
	 * Model(myARPRequestQueryInterface) is null.
	 */
	public void testARPRequestUIBuilderConstructorWhenARPRequestModelisNull() {
	    // This is the three-argument constructor again, this time with the model null and both the
	    // controller and builder mocks present.
	    myARPRequestQueryInterface = null;
	    myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
	}
	
	/**
	 * Test ARPRequestUI Builder Constructor when 
	 * Controller Reference(myARPRequestUIController) is null.
	 */
	public void testARPRequestUIBuilderConstructorWhenControllerReferenceisNull() {
	    // This is the two-argument constructor, with a model mock and a null controller.
	    myARPRequestUIController = null;
	    myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController);
	}
	
	/**
	 * test getPlatyARPTable() Method 
	 *  when PlatyARPTable is null.
	 */
	public void testGetPlatyARPTableWhenPlatyARPTableisNull() {
		// The UI must be built before setValueOfField runs. That helper reads the class from
		// myARPRequestUI outside its try block, so a null UI would end the test with a
		// NullPointerException.
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// This overwrites whatever the constructor put in the field, forcing the getter down its
		// null-field path.
		setValueOfField("myPlatyARPTable",null);
		// The returned table is discarded, because the test only checks that the call completes.
		myARPRequestUI.getPlatyARPTable();
	}
	
	/**
	 * test getPlatyARPTable() Method 
	 *  when PlatyARPTable is non null.
	 */
	public void testGetPlatyARPTableWhenPlatyARPTableisNonNull() {
		// The same getter runs here with the field already holding the table mock instead of null.
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		setValueOfField("myPlatyARPTable",myPlatypusTable);
		myARPRequestUI.getPlatyARPTable();
	}
	
	/**
	 * test getLowerBtnPnl() Method 
	 *  when myPlatyLowerBtnPnl is null.
	 */
	public void testGetLowerBtnPnlWhenPlatyLowerBtnPnlisNull() {
		// Each getter is run twice, once with its backing field forced to null and once with a
		// mock in it.
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		setValueOfField("myPlatyLowerBtnPnl",null);
		Method m = null;
		try {
		  // The method is looked up by its name string, so renaming getLowerBtnPnl breaks this
		  // test at run time rather than at compile time. The empty Class array selects the
		  // no-argument overload.
		  m = ReflectionHelper.getMethod("getLowerBtnPnl", new Class[] {}, 
					myARPRequestUI.getClass());
		  // The empty Object array passes no arguments, and the result is ignored.
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			// Each checked reflection exception is turned into a test failure that carries the
			// exception's message.
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * test getLowerBtnPnl() Method 
	 *  when myPlatyLowerBtnPnl is non null
	 */
	public void testGetLowerBtnPnlWhenPlatyLowerBtnPnlisNonNull() {
		// This repeats the reflective call with a panel mock already stored in myPlatyLowerBtnPnl.
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		setValueOfField("myPlatyLowerBtnPnl",myPlatypusPanel);
		Method m = null;
		try {
		  m = ReflectionHelper.getMethod("getLowerBtnPnl", new Class[] {},
					myARPRequestUI.getClass());
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * test getMyPlatyFetchARPTableBtn() Method 
	 *  when PlatyFetchARPTableBtn is null.
	 */
	public void testGetMyPlatyFetchARPTableBtnWhenPlatyFetchARPTableBtnisNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The field name here and the method name below are independent strings, and each must
		// match ARPRequestUI exactly.
		setValueOfField("myPlatyFetchARPTableBtn",null);
		Method m = null;
		try {
		  m = ReflectionHelper.getMethod("getMyPlatyFetchARPTableBtn", new Class[] {},
				  									myARPRequestUI.getClass());
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * test getMyPlatyFetchARPTableBtn() Method 
	 *  when PlatyFetchARPTableBtn is non null.
	 */
	public void testGetMyPlatyFetchARPTableBtnWhenPlatyFetchARPTableBtnisNonNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The button mock stands in for an already-built fetch button.
		setValueOfField("myPlatyFetchARPTableBtn",myPlatypusButton);
		Method m = null;
		try {
		  m = ReflectionHelper.getMethod("getMyPlatyFetchARPTableBtn", new Class[] {},
				  										myARPRequestUI.getClass());
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * test getMyPlatyARPHeadingLbl() Method 
	 *  when PlatyARPHeadingLbl is null.
	 */
	public void testGetMyPlatyARPHeadingLblWhenPlatyHeadingLblisNull() {
		// getMyPlatyARPHeadingLbl is called directly, unlike the reflectively invoked getters. Its
		// backing field is named myPlatyHeadingLbl, without "ARP".
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		setValueOfField("myPlatyHeadingLbl",null);
		myARPRequestUI.getMyPlatyARPHeadingLbl();
	}
	
	/**
	 * test getMyPlatyARPHeadingLbl() Method 
	 *  when PlatyARPHeadingLbl is non null.
	 */
	public void testGetMyPlatyARPHeadingLblWhenPlatyHeadingLblisNonNull() {
		// The label mock occupies myPlatyHeadingLbl for the non-null case.
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		setValueOfField("myPlatyHeadingLbl",myPlatypusLabel);
		myARPRequestUI.getMyPlatyARPHeadingLbl();
	}
	
	/**
	 * test getMyScrollPaneForTable() Method 
	 *  when myScrollPaneForTable is null.
	 */
	public void testGetMyScrollPaneForTableWhenScrollPaneForTableisNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// With myScrollPaneForTable forced to null, the scroll-pane getter below is reached
		// through reflection.
		setValueOfField("myScrollPaneForTable",null);
		Method m = null;
		try {
		  m = ReflectionHelper.getMethod("getMyScrollPaneForTable", new Class[] {},
					myARPRequestUI.getClass());
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * test getMyScrollPaneForTable() Method 
	 *  when myScrollPaneForTable is non null.
	 */
	public void testGetMyScrollPaneForTableWhenScrollPaneForTableisNonNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The scroll-pane mock is stored before the getter is invoked, so the getter sees a
		// non-null field.
		setValueOfField("myScrollPaneForTable",myJScrollPane);
		Method m = null;
		try {
		  m = ReflectionHelper.getMethod("getMyScrollPaneForTable", new Class[] {},
					myARPRequestUI.getClass());
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	 /**
	  * test getPlatyPrintBtn() Method
	  * when PlatyPrintBtn is null.
	  */
	public void testGetPlatyPrintBtnWhenPlatyPrintBtnisNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// getPlatyPrintBtn is called directly after its field is cleared.
		setValueOfField("myPlatyPrintBtn",null);
		myARPRequestUI.getPlatyPrintBtn();
	}
	
	 /**
	  * test getPlatyPrintBtn() Method
	  * when PlatyPrintBtn is non null.
	  */
	public void testGetPlatyPrintBtnWhenPlatyPrintBtnisNonNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The same button mock is reused for the print, save and fetch button fields, because each
		// test builds a fresh UI.
		setValueOfField("myPlatyPrintBtn",myPlatypusButton);
		myARPRequestUI.getPlatyPrintBtn();
	}
	
	/**
	 * test getPlatySaveBtn() Method 
	 * when PlatySaveBtn is null. 
	 */
	public void testGetPlatySaveBtnWhenPlatySaveBtnisNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The save-button getter is exercised with its field cleared.
		setValueOfField("myPlatySaveBtn",null);
		myARPRequestUI.getPlatySaveBtn();
	}
	
	/**
	 * test getPlatySaveBtn() Method 
	 * when PlatySaveBtn is non null. 
	 */
	public void testGetPlatySaveBtnWhenPlatySaveBtnisNonNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The save-button getter is exercised with the shared button mock in its field.
		setValueOfField("myPlatySaveBtn",myPlatypusButton);
		myARPRequestUI.getPlatySaveBtn();
	}
	
	/**
	 * test getPlatyARPInfoLabel() Method 
	 * when myPlatyLblForARPInfoInfo is null. 
	 */
	public void testGetPlatyARPInfoLabelWhenPlatyLblForARPInfoInfoisNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The field name must match the declared field myPlatyLblForARPInfoInfo character for
		// character, or setValueOfField fails with NoSuchFieldException.
		setValueOfField("myPlatyLblForARPInfoInfo",null);
		Method m = null;
		try {
		  m = ReflectionHelper.getMethod("getPlatyARPInfoLabel", new Class[] {},
					myARPRequestUI.getClass());
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * test getPlatyARPInfoLabel() Method 
	 * when myPlatyLblForARPInfoInfo is non null. 
	 */
	public void testGetPlatyARPInfoLabelWhenPlatyLblForARPInfoInfoisNonNull() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// An EMMultiLineLabel mock is used because that is the widget type this test places in
		// myPlatyLblForARPInfoInfo.
		setValueOfField("myPlatyLblForARPInfoInfo",myMultiLineLabel);
		Method m = null;
		try {
		  m = ReflectionHelper.getMethod("getPlatyARPInfoLabel", new Class[] {},
					myARPRequestUI.getClass());
		  ReflectionHelper.invokeMethod(m,new Object[] {}, myARPRequestUI);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	/**
	 * test updateARPRequestUI() Method. 
	 */
	public void testUpdateARPRequestUI() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The builder mock is stored into myBuilder again through reflection. This guarantees that
		// updateARPRequestUI sees the mock regardless of what the constructor assigned.
		setValueOfField("myBuilder",myARPRequestUIBuilder);
		myARPRequestUI.updateARPRequestUI();
	}
	
	/**
	 * test notifyAck() Method. 
	 */
	public void testNotifyAck() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// notifyAck runs on a freshly constructed UI with no extra field setup.
		myARPRequestUI.notifyAck();
	}
	
	/**
	 * test notifyNack() Method. 
	 */
	public void testNotifyNack() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// The string is arbitrary message text passed to the nack path.
		myARPRequestUI.notifyNack("hello");
	}
	
	/**
	 * test notifyUpdate() Method. 
	 */
	public void testNotifyUpdate() {
		myARPRequestUI = new ARPRequestUI(myARPRequestQueryInterface, myARPRequestUIController, myARPRequestUIBuilder);
		// notifyUpdate is called once on a freshly built UI, and only completion is checked.
		myARPRequestUI.notifyUpdate();
	}
	
	/**
	 * This private method is used to set the value of a field of the
	 * object under test using reflection API.
	 * @param field
	 * 			field in which the value has to be set
	 * @param value
	 * 			value to be set 
	 */
	private void setValueOfField(String field,Object value){
		Class ctrlClass = null;
		// The runtime class of the object under test is used. getDeclaredField below sees only
		// fields declared on that exact class and does not search superclasses.
		ctrlClass = myARPRequestUI.getClass();
		try {
			// A field name that no longer exists in ARPRequestUI raises NoSuchFieldException here.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			/** 
			 * Field is made Accessible.
			 */
			fieldToSet.setAccessible(true);
			// Storing null works for object-typed fields. A value whose type does not fit the
			// field raises IllegalArgumentException, which is reported below.
			fieldToSet.set(myARPRequestUI, value);
		} catch (SecurityException e) {
			// fail throws, so the first matching catch ends the test with its message.
			fail("Security Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		} catch (Exception e) {
			// The final catch turns any other exception thrown inside the try into a test failure
			// as well.
			fail("Unknown Exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
}
