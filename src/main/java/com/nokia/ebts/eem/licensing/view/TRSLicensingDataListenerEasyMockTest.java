/*
 * Unit tests for TRSLicensingDataListener that surround it with EasyMock mocks of its builder,
 * licensing controller, UI, comparator and license data. setUp builds a fresh builder mock and a
 * listener around it before every test. Most tests record expectations, inject the private fields
 * myLicUI and myQueryInterface by reflection, replay only the mocks whose calls should be checked,
 * then call a public method or reach a private one through ReflectionHelper, and finally verify.
 * Where the listener hands work to the builder's invokeLater, an IAnswer runs the Runnable at
 * once, so that queued UI work is checked in the same call. The timeout tests also check the log
 * text captured by VectorAppender.
 */
package com.nokia.ebts.eem.licensing.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.LicenseDataComparator;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.IAnswer;
import org.easymock.classextension.EasyMock;

/**
 * Each field is rebuilt in setUp, so the expectations recorded in one test never carry over to the
 * next. A test that leaves a mock out of its replay array gets a mock still in record state; calls
 * on it are then recorded, not checked.
 */
public class TRSLicensingDataListenerEasyMockTest extends EMTest{
	
	/**
	 * The listener under test. It is built only around myBuilder, so controller lookups, default
	 * labels, error popups and invokeLater all go through that mock.
	 */
	private TRSLicensingDataListener myTRSLicensingDataListener = null;
	/**
	 * Builder mock passed to the listener's constructor; it is replayed only in tests that check
	 * how the listener uses it.
	 */
	private TRSLicensingDataListener.LicenceModelListenerBuilder myBuilder = null;
	/**
	 * UI mock. Tests assign its public label fields (myUnknownlbl, myDislbl and others) directly,
	 * because these are fields and not mocked calls, and then inject the mock into the listener as
	 * myLicUI.
	 */
	private TRSLicensingUI myTRSLicensingUI = null;
	/**
	 * Stands in as the query interface. testinit expects the controller to hand it out, and other
	 * tests inject it as myQueryInterface to feed the three license lists.
	 */
	private LicenseDataComparator myLicenseDataComparator = null;
	private LicensingController myLicensingController = null;
	/**
	 * A single license entry. Tests put it at index 0 of a one-element list, so the listener's
	 * loops run exactly once.
	 */
	private LicenseData myLicenseData = null;
	/**
	 * A single label/value row returned from getDataForUI. The name and value getters at index 0
	 * are the ones expected to be filled from it.
	 */
	private LicenceModelForUI myLicenceModelForUI = null;
	
	/**
	 * The builder mock must exist before the listener is constructed, because the constructor
	 * takes it. Every mock starts in record state, so each test decides which of them to replay.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// Setup up all required mocks
		myBuilder = EasyMock.createMock(TRSLicensingDataListener.LicenceModelListenerBuilder.class);
		myTRSLicensingDataListener = new TRSLicensingDataListener(myBuilder);
		myLicensingController = EasyMock.createMock(LicensingController.class);
		myLicenseData = EasyMock.createMock(LicenseData.class);
		myTRSLicensingUI = EasyMock.createMock( TRSLicensingUI.class);
		myLicenseDataComparator = EasyMock.createMock(LicenseDataComparator.class);
		myLicenceModelForUI = EasyMock.createMock(LicenceModelForUI.class);
	}
	
	/**
	 * Only delegates to EMTest; no mock is reset here, since setUp replaces them all.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
			}
	/**
	 * Writes a private field of the listener by name, so that tests can skip init and place mocks
	 * straight into myLicUI or myQueryInterface. getDeclaredField only finds fields declared on
	 * the listener's own class, not inherited ones. A misspelled or renamed field, or any other
	 * reflection failure, fails the test. For example, setValueOfField("myLicUI", null) sets up
	 * the timeout case with no UI.
	 */
	private void setValueOfField(String field,Object value)
	{
		
		Class ctrlClass = myTRSLicensingDataListener.getClass();    
        //use reflection to set the given field      
        try {
			// setAccessible is needed because the target fields are private; without it set()
			// throws IllegalAccessException.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			//change the visibility of field
			fieldToSet.setAccessible(true);
			//set private instance member to the given value
			fieldToSet.set(myTRSLicensingDataListener, value);   
		} catch (SecurityException e) {
			fail("Security Exception thrown "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 *  Testing positive flow of init by mocking the builder
	 * @throws EMException if the mocked builder throws.
	 */
	public void testinit() throws EMException {
		EasyMock.expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andReturn(myLicensingController).anyTimes();
		EasyMock.expect(myLicensingController.getLicenceModelForQueryRef()).andReturn(myLicenseDataComparator);
		// The array lists exactly the mocks whose expectations are switched on and checked by
		// verify.
		Object[] obj1 = {myBuilder,myLicensingController};
		EasyMock.replay(obj1);
		myTRSLicensingDataListener.init(myTRSLicensingUI);
		EasyMock.verify(obj1);
	     }
	
	/**
	 *  Testing negative flow of init by mocking the builder to throw exception
	 * @throws EMException if the mocked builder throws.
	 */
	public void testinitCatch() throws EMException {
		EasyMock.expect(myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID)).andThrow(new EMException("My Exception"));
		Object[] obj1 = {myBuilder,myLicensingController};
		EasyMock.replay(obj1);
		myTRSLicensingDataListener.init(myTRSLicensingUI);
		EasyMock.verify(obj1);
	     }
	
	/**
	 *  Testing launch of UI 
	 */
	public void testlaunchUI() {
		ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenseData> myUnKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenseData> myDiscardedLicenceList = new ArrayList<LicenseData>();
		EMDialogEDT dialog = new EMDialogEDT();
		myTRSLicensingUI.myUnknownlbl = new EMLabel();
		myTRSLicensingUI.myDislbl = new EMLabel();
		myTRSLicensingUI.myPlatyLicencesLabel = new EMLabel();
		myTRSLicensingUI.myPlatyNoLicRecInd = new EMLabel();
		setValueOfField("myLicUI",myTRSLicensingUI);
		setValueOfField("myQueryInterface",myLicenseDataComparator);
		// anyTimes lets launchUI ask for the dialog as often as it needs, including never.
		EasyMock.expect(myTRSLicensingUI.getLicDialog()).andReturn(dialog).anyTimes();
		EasyMock.expect(myLicenseDataComparator.getKnownLicenseList()).andReturn(myKnownLicenceList);
		EasyMock.expect(myLicenseDataComparator.getUnKnownLicenseList()).andReturn(myUnKnownLicenceList);
		EasyMock.expect(myLicenseDataComparator.getDiscardedLicenseList()).andReturn(myDiscardedLicenceList);
		// With three empty lists, the only accepted addMinimumLabelsToNameAndValueLists calls
		// carry count 0 and one of the three info types. The anyTimes setting also allows none; a
		// call with any other count would fail on the replayed mock.
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.KNOWN);
		EasyMock.expectLastCall().anyTimes();
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.UNKNOWN);
		EasyMock.expectLastCall().anyTimes();
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.DISCARDED);
		EasyMock.expectLastCall().anyTimes();
		Object[] obj1 = {myTRSLicensingUI,myLicenseDataComparator};
		EasyMock.replay(obj1);
		myTRSLicensingDataListener.launchUI();
		EasyMock.verify(obj1);	
	}
	
	/**
	 *  test updateUIforKnownLicenses method with a null list.
	 */	
	public void testupdateUIforKnownLicensesNullList() {
		setValueOfField("myLicUI",myTRSLicensingUI);
		String methodUnderTest = "updateUIforKnownLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			// The lookup uses the parameter types {ArrayList}, so the private method must take a
			// single ArrayList; a change to its signature fails here with NoSuchMethodException.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			// The one-element array supplies null as the method's single list argument.
			ReflectionHelper.invokeMethod(m, new Object[] {null}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 *  test updateUIforKnownLicenses method.Mock the objects.
	 */
	public void testupdateUIforKnownLicensesifTrue() {
		ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenceModelForUI> myLicenceModelForUIList = new ArrayList<LicenceModelForUI>();
		EMLabel label = new EMLabel();
		myKnownLicenceList.add(0, myLicenseData);
		myLicenceModelForUIList.add(0, myLicenceModelForUI);
		// Returning true sends the method down its default-license branch; the companion test
		// below returns false.
		EasyMock.expect(myLicenseData.isDefauilt()).andReturn(true);
		EasyMock.expect(myBuilder.getDefaultLicLabel()).andReturn(label).anyTimes();
		// A null row list for the default entry; the method must cope with it without throwing.
		EasyMock.expect(myLicenseData.getDataForUI()).andReturn(null);
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(1, LicensingConstants.LicenceInfoType.KNOWN);
		EasyMock.expectLastCall().anyTimes();
		setValueOfField("myLicUI",myTRSLicensingUI);
		Object[] obj1 = {myLicenseData,myBuilder};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUIforKnownLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {myKnownLicenceList}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Fails if either isDefauilt or getDataForUI was not called exactly once.
		EasyMock.verify(obj1);
	}
	/**
	 *  test updateUIforKnownLicenses method.Mock the objects.
	 */
	public void testupdateUIforKnownLicensesifFalse() {
		ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenceModelForUI> myLicenceModelForUIList = new ArrayList<LicenceModelForUI>();
		EMLabel label = new EMLabel();
		myKnownLicenceList.add(0, myLicenseData);
		setValueOfField("myLicUI",myTRSLicensingUI);
		myLicenceModelForUIList.add(0, myLicenceModelForUI);
		EasyMock.expect(myLicenseData.isDefauilt()).andReturn(false);
		EasyMock.expect(myLicenseData.getDataForUI()).andReturn(myLicenceModelForUIList);
		// Recorded with exactly these arguments; any other first argument or info type fails the
		// replayed mock.
		myTRSLicensingUI.addLabelToNameAndValueLists(-2,LicensingConstants.LicenceInfoType.KNOWN);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getDefaultLicLabel()).andReturn(label).anyTimes();
		// The same real label serves as both the name and the value component. Only index 0 is
		// allowed, matching the single row.
		EasyMock.expect(myTRSLicensingUI.getName(0)).andReturn(label).anyTimes();
		EasyMock.expect(myLicenceModelForUI.getMyLabel()).andReturn("");
		EasyMock.expect(myTRSLicensingUI.getValue(0)).andReturn(label).anyTimes();
		EasyMock.expect(myLicenceModelForUI.getMyLabelValue()).andReturn("");
		// anyTimes here allows the closing minimum-label call with count 1 for this single-entry
		// input to happen or not.
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(1, LicensingConstants.LicenceInfoType.KNOWN);
		EasyMock.expectLastCall().anyTimes();
		Object[] obj1 = {myLicenseData,myBuilder,myTRSLicensingUI,myLicenceModelForUI};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUIforKnownLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {myKnownLicenceList}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj1);
	}
	
	/**
	 *  test updateUIforUnknownLicenses method.Mock the objects.
	 */
	public void testupdateUIforUnknownLicenses() {
	ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
	ArrayList<LicenceModelForUI> myLicenceModelForUIList = new ArrayList<LicenceModelForUI>();
	EMLabel label = new EMLabel();
	myKnownLicenceList.add(0, myLicenseData);
	// A real label in myUnknownlbl, so that any call the method makes on it reaches a working
	// component rather than null.
	myTRSLicensingUI.myUnknownlbl = new EMLabel();
	setValueOfField("myLicUI",myTRSLicensingUI);
	myLicenceModelForUIList.add(0, myLicenceModelForUI);
	EasyMock.expect(myLicenseData.getDataForUI()).andReturn(myLicenceModelForUIList);
	// One addLabelToNameAndValueLists(-2, UNKNOWN) call is expected per row list, here exactly
	// once.
	myTRSLicensingUI.addLabelToNameAndValueLists(-2,LicensingConstants.LicenceInfoType.UNKNOWN);
	EasyMock.expectLastCall();
	EasyMock.expect(myTRSLicensingUI.getNameUnknown(0)).andReturn(label).anyTimes();
	EasyMock.expect(myLicenceModelForUI.getMyLabel()).andReturn("");
	EasyMock.expect(myTRSLicensingUI.getValueUnknown(0)).andReturn(label).anyTimes();
	EasyMock.expect(myLicenceModelForUI.getMyLabelValue()).andReturn("");
	myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(1, LicensingConstants.LicenceInfoType.UNKNOWN);
	EasyMock.expectLastCall().anyTimes();
	Object[] obj1 = {myLicenseData,myTRSLicensingUI,myLicenceModelForUI};
	EasyMock.replay(obj1);
	String methodUnderTest = "updateUIforUnknownLicenses";
	//Use reflection to get private member of class under test
	Method m = null;
	try {
		m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
	} catch (NoSuchMethodException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("Method not found in class under test: " + methodUnderTest);
	}
	try {
		ReflectionHelper.invokeMethod(m, new Object[] {myKnownLicenceList}, myTRSLicensingDataListener);
	} catch (InvocationTargetException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	} catch (IllegalAccessException e) {
		fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	EasyMock.verify(obj1);
}
	
	/**
	 *  test updateUIforUnknownLicenses method.Mock methods of object being tested.
	 */
	public void testupdateUIforUnknownLicensesNull() {
		setValueOfField("myLicUI",myTRSLicensingUI);
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.UNKNOWN);
		// expectLastCall without a count means exactly once.
		EasyMock.expectLastCall();
		Object[] obj = {myTRSLicensingUI};
		EasyMock.replay(obj);
		String methodUnderTest = "updateUIforUnknownLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {null}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * One unknown entry whose getDataForUI returns null. Since no addLabelToNameAndValueLists or
	 * getter expectations are recorded on the replayed UI, the method must not touch row
	 * components for an entry without rows.
	 */
	public void testUpdateUIforUnknownLicensesNoData() {
		ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenceModelForUI> myLicenceModelForUIList = new ArrayList<LicenceModelForUI>();
		EMLabel.getInstance();
		myKnownLicenceList.add(0, myLicenseData);
		myTRSLicensingUI.myUnknownlbl = EMLabel.getInstance();
		setValueOfField("myLicUI",myTRSLicensingUI);
		myLicenceModelForUIList.add(0, myLicenceModelForUI);
		// Recorded without expectLastCall, so EasyMock expects exactly one call. The count must be
		// 1, the number of entries, even though that entry contributes no rows.
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(1, LicensingConstants.LicenceInfoType.UNKNOWN);
		EasyMock.expect(myLicenseData.getDataForUI()).andReturn(null);
		Object[] obj1 = {myLicenseData,myTRSLicensingUI};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUIforUnknownLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {myKnownLicenceList}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj1);
	}
	
	/**
	 * A null discarded list. changePanelsHeight may be called any number of times.
	 * addMinimumLabelsToNameAndValueLists(0, DISCARDED) must be called exactly once, the default
	 * count for a recorded void call.
	 */
	public void testupdateUIforDisLicensesListNull() {
		setValueOfField("myLicUI",myTRSLicensingUI);
		myTRSLicensingUI.changePanelsHeight();
		EasyMock.expectLastCall().anyTimes();
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0,LicensingConstants.LicenceInfoType.DISCARDED);
		Object[] obj1 = {myTRSLicensingUI};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUIforDisLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {null}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj1);
	}
	
	/**
	 * One discarded entry with no rows. Only the license data is replayed, so the test checks that
	 * getDataForUI is called exactly once; the UI stays in record state and its calls go
	 * unchecked.
	 */
	public void testupdateUIforDisLicenses() {
		ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenceModelForUI> myLicenceModelForUIList = new ArrayList<LicenceModelForUI>();
		myTRSLicensingUI.myDislbl = new EMLabel();
		myKnownLicenceList.add(0, myLicenseData);
		setValueOfField("myLicUI",myTRSLicensingUI);
		myLicenceModelForUIList.add(0, myLicenceModelForUI);
		EasyMock.expect(myLicenseData.getDataForUI()).andReturn(null);
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(1, LicensingConstants.LicenceInfoType.DISCARDED);
		EasyMock.expectLastCall().anyTimes();
		Object[] obj1 = {myLicenseData};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUIforDisLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {myKnownLicenceList}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj1);
	}
	
	/**
	 * Discarded counterpart of the unknown test with rows. The row goes into the components from
	 * getNameDis(0) and getValueDis(0), and addLabelToNameAndValueLists(-2, DISCARDED) is expected
	 * exactly once.
	 */
	public void testupdateUIforDisLicensesListIsNotNull() {
		ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenceModelForUI> myLicenceModelForUIList = new ArrayList<LicenceModelForUI>();
		myTRSLicensingUI.myDislbl = new EMLabel();
		EMLabel label = new EMLabel() ;
		myKnownLicenceList.add(0, myLicenseData);
		setValueOfField("myLicUI",myTRSLicensingUI);
		myLicenceModelForUIList.add(0, myLicenceModelForUI);
		EasyMock.expect(myLicenseData.getDataForUI()).andReturn(myLicenceModelForUIList);
		myTRSLicensingUI.addLabelToNameAndValueLists(-2,LicensingConstants.LicenceInfoType.DISCARDED);
		EasyMock.expectLastCall();
		EasyMock.expect(myTRSLicensingUI.getNameDis(0)).andReturn(label).anyTimes();
		EasyMock.expect(myLicenceModelForUI.getMyLabel()).andReturn("");
		EasyMock.expect(myTRSLicensingUI.getValueDis(0)).andReturn(label).anyTimes();
		EasyMock.expect(myLicenceModelForUI.getMyLabelValue()).andReturn("");
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(1, LicensingConstants.LicenceInfoType.DISCARDED);
		EasyMock.expectLastCall().anyTimes();
		Object[] obj1 = {myLicenseData,myTRSLicensingUI,myLicenceModelForUI};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUIforDisLicenses";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {myKnownLicenceList}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj1);
	}
	
	/**
	 * updateUI with all three lists null. Only the UI and builder are replayed; the label and
	 * button mocks stay in record state, so the setVisible and setEnabled calls below are
	 * recorded, not checked. The checked calls are these: getRefreshButton and changePanelsHeight
	 * once each on the UI, and invokeLater once on the builder. Because no
	 * addMinimumLabelsToNameAndValueLists call is expected on the replayed UI, null lists must not
	 * produce one.
	 */
	public void testUpdateUIForAllThreeListsNull() {
		setValueOfField("myLicUI",myTRSLicensingUI);
		myTRSLicensingUI.myUnknownlbl = (EMLabel) EasyMock.createMock(EMLabel.class);
		myTRSLicensingUI.myDislbl =  (EMLabel) EasyMock.createMock(EMLabel.class);
		myTRSLicensingUI.myPlatyLicencesLabel = (EMLabel) EasyMock.createMock(EMLabel.class);
		myTRSLicensingUI.myPlatyNoLicRecInd = (EMLabel) EasyMock.createMock(EMLabel.class);
		EMButton refreshButton = (EMButton) EasyMock.createMock(EMButton.class); 
		// Takes argument 0 of the intercepted call as the Runnable and runs it on the calling
		// thread. This makes the work that updateUI posts through invokeLater happen before the
		// reflective call returns, so verify can see the UI calls made inside it.
		IAnswer answer = new IAnswer() {
			public Object answer() throws Throwable {
				Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		EasyMock.expect(myTRSLicensingUI.getRefreshButton()).andReturn(refreshButton);
		refreshButton.setEnabled(true);
		EasyMock.expectLastCall();
		myTRSLicensingUI.myUnknownlbl.setVisible(false);
		myTRSLicensingUI.myDislbl.setVisible(false);
		EasyMock.expectLastCall();
		myTRSLicensingUI.myPlatyLicencesLabel.setVisible(false);
		myTRSLicensingUI.myPlatyNoLicRecInd.setVisible(true);
		EasyMock.expectLastCall();
		myTRSLicensingUI.changePanelsHeight();
		EasyMock.expectLastCall();
		// anyObject matches whatever Runnable the listener builds. andAnswer both satisfies the
		// single expected call and executes the Runnable.
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer);

		Object[] obj1 = {myTRSLicensingUI,myBuilder};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUI";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class,ArrayList.class,ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {null,null,null}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	} catch (IllegalAccessException e) {
		fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj1);
	}
	
	/**
	 * Same as the all-null test, but with three empty lists. In addition,
	 * addMinimumLabelsToNameAndValueLists must now be called exactly once each for KNOWN, UNKNOWN
	 * and DISCARDED with count 0. This separates empty input from null input, which makes no such
	 * call.
	 */
	public void testUpdateUIForListsNotNull() {
		
		setValueOfField("myLicUI",myTRSLicensingUI);
		myTRSLicensingUI.myUnknownlbl = (EMLabel) EasyMock.createMock(EMLabel.class);
		myTRSLicensingUI.myDislbl =  (EMLabel) EasyMock.createMock(EMLabel.class);
		myTRSLicensingUI.myPlatyLicencesLabel = (EMLabel) EasyMock.createMock(EMLabel.class);
		myTRSLicensingUI.myPlatyNoLicRecInd = (EMLabel) EasyMock.createMock(EMLabel.class);
		EMButton refreshButton = (EMButton) EasyMock.createMock(EMButton.class); 
		IAnswer answer = new IAnswer() {
			public Object answer() throws Throwable {
				Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		ArrayList<LicenseData> knownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenseData> unknownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenseData> discardedLicenceList = new ArrayList<LicenseData>();
		EasyMock.expect(myTRSLicensingUI.getRefreshButton()).andReturn(refreshButton);
		refreshButton.setEnabled(true);
		EasyMock.expectLastCall();
		myTRSLicensingUI.myUnknownlbl.setVisible(false);
		myTRSLicensingUI.myDislbl.setVisible(false);
		EasyMock.expectLastCall();
		myTRSLicensingUI.myPlatyLicencesLabel.setVisible(true);
		myTRSLicensingUI.myPlatyNoLicRecInd.setVisible(false);
		EasyMock.expectLastCall();
		myTRSLicensingUI.changePanelsHeight();
		EasyMock.expectLastCall();
		// The next three recordings have no expectLastCall, so each stands for exactly one call.
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.KNOWN);
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.UNKNOWN);
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.DISCARDED);
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer);

		Object[] obj1 = {myTRSLicensingUI,myBuilder};
		EasyMock.replay(obj1);
		String methodUnderTest = "updateUI";
		//Use reflection to get private member of class under test
		Method m = null;
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {ArrayList.class,ArrayList.class,ArrayList.class}, myTRSLicensingDataListener.getClass());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {knownLicenceList,unknownLicenceList,discardedLicenceList}, myTRSLicensingDataListener);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
	} catch (IllegalAccessException e) {
		fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj1);
	}
	
	/**
	 * Combines the launchUI expectations, with three empty lists from the injected comparator, and
	 * one getRefreshButton call that returns a button mock. The builder is left out of the
	 * replayed set, so any call the listener makes on it is recorded rather than checked, and no
	 * answer runs.
	 */
	public void testnotifyLicensingValues() {
		
		ArrayList<LicenseData> myKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenseData> myUnKnownLicenceList = new ArrayList<LicenseData>();
		ArrayList<LicenseData> myDiscardedLicenceList = new ArrayList<LicenseData>();
		EMDialogEDT dialog = new EMDialogEDT();
		myTRSLicensingUI.myUnknownlbl = new EMLabel();
		myTRSLicensingUI.myDislbl = new EMLabel();
		myTRSLicensingUI.myPlatyLicencesLabel = new EMLabel();
		myTRSLicensingUI.myPlatyNoLicRecInd = new EMLabel();
		setValueOfField("myLicUI",myTRSLicensingUI);
		setValueOfField("myQueryInterface",myLicenseDataComparator);
		EasyMock.expect(myTRSLicensingUI.getLicDialog()).andReturn(dialog).anyTimes();
		EasyMock.expect(myLicenseDataComparator.getKnownLicenseList()).andReturn(myKnownLicenceList);
		EasyMock.expect(myLicenseDataComparator.getUnKnownLicenseList()).andReturn(myUnKnownLicenceList);
		EasyMock.expect(myLicenseDataComparator.getDiscardedLicenseList()).andReturn(myDiscardedLicenceList);
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.KNOWN);
		EasyMock.expectLastCall().anyTimes();
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.UNKNOWN);
		EasyMock.expectLastCall().anyTimes();
		myTRSLicensingUI.addMinimumLabelsToNameAndValueLists(0, LicensingConstants.LicenceInfoType.DISCARDED);
		EasyMock.expectLastCall().anyTimes();
		EMButton refreshButton = (EMButton) EasyMock.createMock(EMButton.class); 
		EasyMock.expect(myTRSLicensingUI.getRefreshButton()).andReturn(refreshButton);
		refreshButton.setEnabled(true);
		EasyMock.expectLastCall();
		Object[] obj1 = {myTRSLicensingUI,myLicenseDataComparator};
		EasyMock.replay(obj1);
		myTRSLicensingDataListener.notifyLicensingValues();
		EasyMock.verify(obj1);
	}
	
	/**
	 *  Tests dispose of component.
	 */
	public void testdispose() {
		myTRSLicensingDataListener.dispose();
	}
	/**
	 * This method is used for testing whether licensingResponseTimeOut method is working fine.
	 */
	public void testnotifyLicensingResponseTimeOut() {
		setValueOfField("myLicUI",myTRSLicensingUI);
		EMResourceBundle mybundle = (EMResourceBundle) EasyMock.createMock(EMResourceBundle.class);
		// Same immediate-run answer as in the updateUI tests, so the work posted through
		// invokeLater happens inside notifyLicensingResponseTimeOut.
		IAnswer answer = new IAnswer() {
				public Object answer() throws Throwable {
					Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
					r.run();
					return null;
				}
			};
		try {
		// The messages are resolved here, at record time. The listener must look up the same three
		// keys and pass them in the same order, or the arguments will not match.
		myBuilder.showErrorPopup(EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_LICENSING_REQ_TIMEOUT),
				EMResourceBundle.getMessage(ResourceBundleType.POP_MSG_FOR_LICENSING_VAL_CMD_TIMEOUT),
				EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_LICENSING_CMD_TIMEOUT));
		EasyMock.expectLastCall();
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer);
		} catch (EMException e ) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMButton refreshButton = (EMButton) EasyMock.createMock(EMButton.class);
		EasyMock.expect(myTRSLicensingUI.getRefreshButton()).andReturn(refreshButton);
		refreshButton.setEnabled(true);
		EasyMock.expectLastCall();
		Object []obj = {myBuilder,myTRSLicensingUI};
		EasyMock.replay(obj);
		myTRSLicensingDataListener.notifyLicensingResponseTimeOut();
		EasyMock.verify(obj);
		// matchMessage takes the exact text and the level name; the listener must log this message
		// while handling the timeout.
		assertTrue(VectorAppender.matchMessage("Licensing command Timed out at the BTS...", "Info"));
	}
	/**
	 * With myLicUI null, notifyLicensingResponseTimeOut must return without throwing and must not
	 * log the timeout message. No mock is replayed here, so any builder calls are only recorded.
	 */
	public void testnotifyLicensingResponseTimeOut_myLicUI_null()
	{
		setValueOfField("myLicUI",null);
		myTRSLicensingDataListener.notifyLicensingResponseTimeOut();
		assertFalse(VectorAppender.matchMessage("Licensing command Timed out at the BTS...", "Info"));
	}

}
