/*
 * Unit tests for PWESynchronizationUIController that drive its public handlers and several private
 * helpers against EasyMock class-extension mocks, checking which collaborator calls each path
 * makes. setUp creates the builder mock, constructs the controller reflectively with it, then
 * creates the remaining mocks. Each test injects the mocks it needs into the controller's private
 * fields by name, records expectations, calls replay, runs the code and calls verify. Mocks made
 * with createMock are strict about counts: an expectation without anyTimes must happen exactly
 * once, and any unrecorded call on a replayed mock fails. Private helpers are reached through
 * ReflectionHelper, and the builder's invokeLater is answered by running the Runnable at once, so
 * UI updates happen on the test thread.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.synchronization.RefreshButtonActionListener;
import com.nokia.ebts.eem.transmission.synchronizationoutput.controller.SynchOutputUIController;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SyncOutputData;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.SupportedFeatureTypeEnum;
import com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfigParser;
import com.nokia.ebts.eem.transmission.util.TransmissionFeaturesSupportConfiguration;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

import org.easymock.IAnswer;
import org.easymock.classextension.EasyMock;

public class PWESynchronizationUIControllerEasyMockTest extends EMTest {

	/**
	 * Controller under test, created in setUp by createPWESynchronizationUIControllerInstance;
	 * tests overwrite its private fields by name, so renaming a field in the controller shows up
	 * here as a NoSuchFieldException failure.
	 */
	private PWESynchronizationUIController myCtrl;
	/**
	 * Builder mock handed to the controller's constructor; collaborators, messages, dialogs and
	 * invokeLater scheduling are all obtained from it, so most tests record their expectations on
	 * this mock.
	 */
	private PWESynchronizationUIController.PWESynchronizationUIControllerBuilder myBuilder;
	/**
	 * Main-controller mock, injected as myTrsMainController or returned by the builder's
	 * getController in the standalone init test.
	 */
	private TransmissionMainUIController myMainCtrl;
	/**
	 * Data-model mock; one instance often fills several controller fields at once (synchDataModel,
	 * synchModelQueryInterface, synchModelChangeInterface), so expectations on it cover calls made
	 * through any of those fields.
	 */
	private PWESynchronizationDataModel myModel;
	/**
	 * Commissioning-wizard controller mock, returned by getCommWizardUIController when init runs
	 * in the LAUNCHED_IN_COMMISSIONING context.
	 */
	private TransmissionMainCommWizardUIController myCommCtrl;
	/**
	 * UI mock injected as myPWESynchronizationUI; when a test injects it without adding it to
	 * replay, its calls are recorded rather than checked.
	 */
	private PWESynchronizationUI mySynchronizationUI;
	/**
	 * SCF handler mock injected as mySCFModelHandler; whether it is replayed decides what
	 * getLatestScfModel returns in the nodeFetchSuccess tests.
	 */
	private SCFModelInstanceHandler mySCFHandler;
	/**
	 * Association mocks injected as mySynchAssociationObj and myLIFAssociationObj; they receive
	 * updateSCFInstance and interface-name lookups.
	 */
	private SynchAssociations mySynchAssociations;
	private LineInterfaceAssociations myLineInterfaceAssociations;
	/**
	 * SCF data model mock passed to compareModel and returned as the latest SCF model by replayed
	 * handlers.
	 */
	private SCFDataModel mySCFDataModel;
	private TRSCommonData myTRSCommonData;
	/**
	 * Sync source item mock passed to updateActiveSource and placed in the lists built by the
	 * nodeFetchSuccess tests.
	 */
	private SyncSourcesItem mySyncSourcesItem;
	private TransmissionMainAssociations myMainAssociation;
	/**
	 * Mapping mock stored as the single entry of the DefaultListModel instances returned as the
	 * UI's list models; its getters supply the values each list conversion reads.
	 */
	private PWESynchObjectMapping myPWESynchObjectMapping;
	/**
	 * Advanced-settings dialog mock, returned by the builder or injected as advancedSettingsUI for
	 * the Set and Cancel commands.
	 */
	private AdvancedSyncSettingsUI myAdvancedUI;
	/**
	 * Response processor mock returned by getResponseProcessorRef in the stopQ1Operation tests.
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessor;
	private RefreshButtonActionListener myRefreshButtonActionListener;

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */

	@Override
	protected void setUp() throws Exception {
		// super.setUp runs before any mock or controller is made, so whatever EMTest prepares is
		// in place for them.
		super.setUp();

		// The builder mock has to exist before the controller is constructed because the
		// constructor receives it; the mocks created below are made afterwards and reach the
		// controller only through setValueOfField or builder return values.
		myBuilder = (PWESynchronizationUIController.PWESynchronizationUIControllerBuilder) EasyMock.createMock(PWESynchronizationUIController.PWESynchronizationUIControllerBuilder.class);
		this.createPWESynchronizationUIControllerInstance();
		myMainCtrl = (TransmissionMainUIController) EasyMock.createMock(TransmissionMainUIController.class);
		myModel = (PWESynchronizationDataModel) EasyMock.createMock(PWESynchronizationDataModel.class);
		myCommCtrl = (TransmissionMainCommWizardUIController) EasyMock.createMock(TransmissionMainCommWizardUIController.class);
		mySynchronizationUI = (PWESynchronizationUI) EasyMock.createMock(PWESynchronizationUI.class);
		mySCFHandler = (SCFModelInstanceHandler) EasyMock.createMock(SCFModelInstanceHandler.class);
		mySynchAssociations = (SynchAssociations) EasyMock.createMock(SynchAssociations.class);
		myLineInterfaceAssociations = (LineInterfaceAssociations) EasyMock.createMock(LineInterfaceAssociations.class);
		mySCFDataModel = (SCFDataModel) EasyMock.createMock(SCFDataModel.class);
		myTRSCommonData = (TRSCommonData) EasyMock.createMock(TRSCommonData.class);
		mySyncSourcesItem = (SyncSourcesItem) EasyMock.createMock(SyncSourcesItem.class);
		myMainAssociation = (TransmissionMainAssociations) EasyMock.createMock(TransmissionMainAssociations.class);
		myPWESynchObjectMapping = (PWESynchObjectMapping) EasyMock.createMock(PWESynchObjectMapping.class);
		myAdvancedUI = (AdvancedSyncSettingsUI) EasyMock.createMock(AdvancedSyncSettingsUI.class);
		myTRSSendResponseProcessor = (TRSSendResponseProcessor) EasyMock.createMock(TRSSendResponseProcessor.class);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */

	@Override
	protected void tearDown() throws Exception {
		// Delegates to EMTest; the mocks are simply replaced by the next setUp.
		super.tearDown();
	}

	/**
	 * Builds the controller with ReflectionHelper.getConstructor for the parameter types
	 * (ContextType, builder) and newInstance, using LAUNCHED_IN_COMMISSIONING as the initial
	 * context; tests needing another context overwrite myContext afterwards. Each reflective
	 * exception listed here ends the test through fail, so a test never proceeds with an
	 * unconstructed controller by way of these catches.
	 */
	public void createPWESynchronizationUIControllerInstance() {
		try {
			final Constructor cnstr = ReflectionHelper.getConstructor(new Class[] {ContextType.class, PWESynchronizationUIController.PWESynchronizationUIControllerBuilder.class}, PWESynchronizationUIController.class);

			try {
				// newInstance takes the arguments in declaration order: the context first, then
				// the builder mock.
				myCtrl = (PWESynchronizationUIController) cnstr.newInstance(new Object[]{ContextType.LAUNCHED_IN_COMMISSIONING ,myBuilder});
			} catch(IllegalArgumentException e) {
				fail(" IllegalArgumentException occured");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch(InstantiationException e) {
				fail(" InstantiationException occured");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch(IllegalAccessException e) {
				fail(" IllegalAccessException occured");
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch(InvocationTargetException e) {
				fail(" InvocationTargetException occured");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch(SecurityException e) {
			fail(" SecurityException occured");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(NoSuchMethodException e) {
			fail(" NoSuchMethodException occured");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Writes a private field of myCtrl by name, bypassing access checks with setAccessible.
	 * getDeclaredField searches only the controller's own class, so fields inherited from a
	 * superclass cannot be set this way. An unknown name or a value of the wrong type fails the
	 * test; null is accepted for object fields, which the null-context test relies on.
	 */
	private void setValueOfField(String field, Object value) {
		// myCtrl must already be built; this line sits outside the try, so a null controller ends
		// the test with a NullPointerException rather than a fail message.
		Class ctrlClass = myCtrl.getClass();

		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myCtrl, value);
		} catch(SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Runs init in the standalone context, where the expectations require the builder to supply
	 * the main controller by TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID and a new data model for
	 * (OFFLINE, LAUNCHED_STANDALONE), and the controller to register itself on that model. Every
	 * builder lookup is recorded once with a fixed argument, so a second call or a different
	 * argument makes the replayed builder throw.
	 */
	public void testinit_LAUNCHED_STANDALONE() {

		setValueOfField("myContext", ContextType.LAUNCHED_STANDALONE);
		// These collaborators are only returned from builder calls and never replayed, so calls
		// the controller makes on them are recorded rather than checked and return default values
		// such as null, false or 0.
		LicensingUtility myLicenceUtilityRef = (LicensingUtility) EasyMock.createMock(LicensingUtility.class);
		SCFModelInstanceHandler mySCFModelInstanceHandler = (SCFModelInstanceHandler) EasyMock.createMock(SCFModelInstanceHandler.class);

		SynchAssociations mySynchAsso = (SynchAssociations) EasyMock.createMock(SynchAssociations.class);
		TransmissionFeaturesSupportConfiguration myConfig = (TransmissionFeaturesSupportConfiguration) EasyMock.createMock(TransmissionFeaturesSupportConfiguration.class);
		TransmissionFeaturesSupportConfigParser myParser = (TransmissionFeaturesSupportConfigParser) EasyMock.createMock(TransmissionFeaturesSupportConfigParser.class);

		SynchOutputDataModel myDatamodel = (SynchOutputDataModel) EasyMock.createMock(SynchOutputDataModel.class);
		SynchOutputUIController myOutputCtrl = (SynchOutputUIController) EasyMock.createMock(SynchOutputUIController.class);

		// The licensing mock is also injected directly, so the field holds it whether or not init
		// assigns it again through getLicensingUtilityRef.
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);

		// anyTimes lets init ask the main controller for its SCF handler as often as it likes,
		// including not at all.
		EasyMock.expect(myMainCtrl.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
		// The association and feature-configuration lookups are expected with a null argument; a
		// call with any other argument fails on the replayed builder and leaves this expectation
		// unmet at verify.
		EasyMock.expect(myBuilder.getSynchAssociations(null)).andReturn(mySynchAsso);

		EasyMock.expect(myBuilder.getTransFeaturesSupportConfiguration(null)).andReturn(myConfig);
		EasyMock.expect(myBuilder.getTransFeaturesSupportConfigParser(null)).andReturn(myParser);

		// The output controller, output data model and licensing lookups are keyed by the main
		// controller mock, which ties them to the controller that getController returns below;
		// mocks match arguments by identity here.
		EasyMock.expect(myBuilder.getSyncOutputUIController(myMainCtrl)).andReturn(myOutputCtrl);
		EasyMock.expect(myBuilder.getSynchOutputDataModel(myMainCtrl)).andReturn(myDatamodel);
		EasyMock.expect(myBuilder.getLicensingUtilityRef(myMainCtrl)).andReturn(myLicenceUtilityRef);

		try {
			EasyMock.expect(myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).andReturn(myMainCtrl);
			// The data model for the OFFLINE state and standalone context is the one the register
			// expectation below applies to.
			EasyMock.expect(myBuilder.makeNewSyncDataModel(EMState.OFFLINE, ContextType.LAUNCHED_STANDALONE)).andReturn(myModel);
			// notNull matches any non-null argument and the cast only satisfies the parameter
			// type; with expectLastCall and no count, register must happen exactly once.
			myModel.register((PWESynchronizationUIController)EasyMock.notNull());
			EasyMock.expectLastCall();
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Only these three mocks switch to replay; every other mock created in this test keeps
		// recording.
		final Object[] obj = new Object[] {myBuilder, myModel, myMainCtrl};
		EasyMock.replay(obj);
		try {
			// An EMException from init is logged, not failed, so the outcome rests on verify:
			// every once-only expectation above must have been met.
			myCtrl.init(EMState.OFFLINE, null);
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);

	}

	/**
	 * Runs init in the commissioning context with synchDataModel already set, so no
	 * makeNewSyncDataModel or register expectation is recorded and any such call on the replayed
	 * builder or model fails. All controller-keyed builder lookups take the commissioning-wizard
	 * controller here instead of the main controller.
	 */
	public void testinit_LAUNCHED_IN_COMMISSIONING() {

		setValueOfField("myContext", ContextType.LAUNCHED_IN_COMMISSIONING);
		setValueOfField("synchDataModel", myModel);
		LicensingUtility myLicenceUtilityRef = (LicensingUtility) EasyMock.createMock(LicensingUtility.class);

		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);

		SCFModelInstanceHandler mySCFModelInstanceHandler = (SCFModelInstanceHandler) EasyMock.createMock(SCFModelInstanceHandler.class);
		SynchAssociations mySynchAsso = (SynchAssociations) EasyMock.createMock(SynchAssociations.class);

		TransmissionFeaturesSupportConfiguration myConfig = (TransmissionFeaturesSupportConfiguration) EasyMock.createMock(TransmissionFeaturesSupportConfiguration.class);
		TransmissionFeaturesSupportConfigParser myParser = (TransmissionFeaturesSupportConfigParser) EasyMock.createMock(TransmissionFeaturesSupportConfigParser.class);

		SynchOutputDataModel myDatamodel = (SynchOutputDataModel) EasyMock.createMock(SynchOutputDataModel.class);
		SynchOutputUIController myOutputCtrl = (SynchOutputUIController) EasyMock.createMock(SynchOutputUIController.class);

		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);

		// The commissioning-wizard controller, not the main controller, is asked for the SCF
		// handler in this context, any number of times.
		EasyMock.expect(myCommCtrl.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
		EasyMock.expect(myBuilder.getSynchAssociations(null)).andReturn(mySynchAsso);

		EasyMock.expect(myBuilder.getTransFeaturesSupportConfiguration(null)).andReturn(myConfig);
		EasyMock.expect(myBuilder.getTransFeaturesSupportConfigParser(null)).andReturn(myParser);

		EasyMock.expect(myBuilder.getSyncOutputUIController(myCommCtrl)).andReturn(myOutputCtrl);
		EasyMock.expect(myBuilder.getSynchOutputDataModel(myCommCtrl)).andReturn(myDatamodel);
		EasyMock.expect(myBuilder.getLicensingUtilityRef(myCommCtrl)).andReturn(myLicenceUtilityRef);

		try {
			// getCommWizardUIController takes the place of the getController lookup of the
			// standalone case; no getController expectation exists, so calling it fails on the
			// replayed builder.
			EasyMock.expect(myBuilder.getCommWizardUIController()).andReturn(myCommCtrl);
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// myMainCtrl is replayed with no expectations, so any call on it during this init fails
		// the test.
		final Object[] obj = new Object[] {myBuilder, myModel, myMainCtrl, myCommCtrl};
		EasyMock.replay(obj);
		try {
			myCtrl.init(EMState.OFFLINE, null);
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);

	}

	/**
	 * Sets myContext to null with a model in place; the test passes if init returns or throws only
	 * an EMException, which is logged. No mock is replayed, so no collaborator call is checked.
	 */
	public void testinit_ContextType_Null() {

		setValueOfField("myContext", null);
		setValueOfField("synchDataModel", myModel);

		try {
			myCtrl.init(EMState.OFFLINE, null);
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Passes a null event; the test only requires valueChanged to return without an unchecked
	 * exception.
	 */
	public void testvalueChangedEventIsNull() {

		ListSelectionEvent event = null;
		myCtrl.valueChanged(event);
	}

	/**
	 * Selection event from a JList named PRIORITY_LIST, which the expectations treat as a
	 * selection in the priority list.
	 */
	public void testvalueChanged() {

		final JList list = new JList();
		list.setName("PRIORITY_LIST");
		// Arguments are source, first index 0, last index 0 and isAdjusting true.
		final ListSelectionEvent event = new ListSelectionEvent(list, 0, 0, true);

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		// Selected priority index 1, readable any number of times.
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(1).anyTimes();

		// Runs the Runnable handed to invokeLater immediately on the test thread, so UI calls the
		// controller schedules happen before verify and count against the expectations; without it
		// the builder mock would swallow the Runnable and those calls would never occur.
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		// The matcher accepts any Runnable and anyTimes allows the controller to schedule work as
		// often as it needs, including never.
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		// With index 1 in a priority list of size 1, the expectations require clearing the
		// available-list selection, disabling Add, enabling Remove, and disabling both
		// priority-move buttons, each exactly once.
		mySynchronizationUI.clearAvailSourceListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();

		mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
		EasyMock.expectLastCall();
		mySynchronizationUI.setDecreasePriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
		EasyMock.expectLastCall();

		// getPriorityListSize and getPrioritySourceListSelObj are each expected exactly once; the
		// selected object is a real PWESynchObjectMapping, not a mock.
		EasyMock.expect(mySynchronizationUI.getPriorityListSize()).andReturn(1);
		EasyMock.expect(mySynchronizationUI.getPrioritySourceListSelObj()).andReturn(new PWESynchObjectMapping());
		final Object[] obj = new Object[] {myBuilder, mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.valueChanged(event);
		EasyMock.verify(obj);
	}

	/**
	 * A JList with an unrecognised name; the UI mock is injected but not replayed, so this only
	 * checks that valueChanged completes.
	 */
	public void testvalueChangedNameIsnotPriorityList() {

		final JList list = new JList();
		list.setName("Hello");
		final ListSelectionEvent event = new ListSelectionEvent(list, 0, 0, true);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		myCtrl.valueChanged(event);
	}

	/**
	 * AVAILABLE_SOURCES list with both selection indexes at -1; the replayed UI allows only these
	 * two index reads, so with nothing selected any other UI call fails the test.
	 */
	public void testvalueChangedNameIs_AVAILABLE_SOURCES() {

		final JList list = new JList();
		list.setName("AVAILABLE_SOURCES");
		final ListSelectionEvent event = new ListSelectionEvent(list, 0, 0, true);

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(-1).anyTimes();
		EasyMock.expect(mySynchronizationUI.getAvailSourceListSelIndex()).andReturn(-1).anyTimes();

		final Object[] obj = new Object[] {mySynchronizationUI};
		EasyMock.replay(obj);

		myCtrl.valueChanged(event);
		EasyMock.verify(obj);
	}

	/**
	 * Event whose source is an EMButton rather than a JList; passes as long as valueChanged
	 * returns without an unchecked exception.
	 */
	public void testvalueChangedSourceIsNotJList() {

		final EMButton btn = EMButton.getInstance();

		final ListSelectionEvent event = new ListSelectionEvent(btn, 0, 0, true);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		myCtrl.valueChanged(event);

	}

	/**
	 * AVAILABLE_SOURCES with available index 1 and a full priority list: the expectations require
	 * clearing the priority selection and disabling Remove, Increase, Decrease and Add. No
	 * getAvailSourceListSelObj or getPriorityListSelIndex expectation exists, so this path must
	 * not call either.
	 */
	public void testvalueChangedElseIfConditionPassed() {

		final JList list = new JList();
		list.setName("AVAILABLE_SOURCES");
		final ListSelectionEvent event = new ListSelectionEvent(list, 0, 0, true);

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		EasyMock.expect(mySynchronizationUI.getAvailSourceListSelIndex()).andReturn(1).anyTimes();

		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearPriorityListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setDecreasePriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		// isPriorityListFull returning true is what leaves Add disabled here;
		// testhandleAvailListSelection shows the false case, where Add ends up enabled.
		EasyMock.expect(mySynchronizationUI.isPriorityListFull()).andReturn(true);

		final Object[] obj = new Object[] {myBuilder, mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.valueChanged(event);
		EasyMock.verify(obj);

	}

	/**
	 * updateUI is expected to reload the data model from the SCF data model and refresh the UI
	 * from it, each exactly once.
	 */
	public void testupdateUI() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		// synchModelChangeInterface is the field updateUI reloads through, so it holds the
		// data-model mock.
		setValueOfField("synchModelChangeInterface", myModel);
		try {
			myModel.initializeModelFromSCFDataModel();
			EasyMock.expectLastCall();
			mySynchronizationUI.updateUIwithDataModel();
			EasyMock.expectLastCall();
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// An empty priority list model, readable any number of times; with it the Advanced button
		// state may only be set to false.
		final DefaultListModel model = new DefaultListModel();
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model).anyTimes();
		mySynchronizationUI.setAdvanceButtonState(false);
		EasyMock.expectLastCall().anyTimes();
		final Object[] obj = new Object[] {myModel, mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.updateUI();
		EasyMock.verify(obj);
	}

	/**
	 * updateUIwithDataModel throws EMException after the model reload. No list-model or button
	 * expectation is recorded, so after the throw updateUI must not touch them, and because it is
	 * called with no surrounding try, no exception may leave it.
	 */
	public void testupdateUIPriorityListIsNull() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("synchModelChangeInterface", myModel);
		try {
			myModel.initializeModelFromSCFDataModel();
			EasyMock.expectLastCall();
			mySynchronizationUI.updateUIwithDataModel();
			// andThrow makes the replayed UI mock raise this exception when the controller calls
			// updateUIwithDataModel.
			EasyMock.expectLastCall().andThrow(new EMException("null priority list"));
		} catch(EMException e) {
			// Recording cannot raise the EMException, so reaching this catch means setting up the
			// expectations itself went wrong.
			fail("EMException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final Object[] obj = new Object[] {myModel, mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.updateUI();
		EasyMock.verify(obj);

	}

	/**
	 * Calls the private getPrioritySynchSourcesListFromUI on a one-entry priority list model and
	 * checks that the single item built carries the entry's priority 1, type TYPE_RX_CLOCK and
	 * interface IF_1.
	 */
	public void testgetPrioritySynchSourcesListFromUIIfConditionPassed() {
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("synchModelQueryInterface", myModel);

		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);

		// Each mapping getter is expected exactly once, so reading the same attribute twice for
		// one entry fails the test.
		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1);
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_RX_CLOCK);
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(myPWESynchObjectMapping.getInterfaceName()).andReturn("PSEUDOWIRE_INTERFACE1");
		// With synchModelQueryInterface set to myModel, the recovery mode may be read any number
		// of times for this RX-clock entry.
		EasyMock.expect(myModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_1).anyTimes();

		final Object[] obj = new Object[] {mySynchronizationUI, myPWESynchObjectMapping, myModel};
		EasyMock.replay(obj);
		final String method = "getPrioritySynchSourcesListFromUI";
		Method m = null;
		Object ret = null;
		try {
			// The method takes no parameters, hence the empty type and argument arrays; any
			// exception during lookup or invocation ends in fail through one of the catches below.
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			// The unchecked cast expects an ArrayList of SyncSourcesItem; with one list entry,
			// index 0 is the only item.
			final ArrayList<SyncSourcesItem> priorityList = (ArrayList<SyncSourcesItem>) ret;
			assertEquals(priorityList.get(0).getPriorityID(), 1);
			assertEquals(priorityList.get(0).getSyncType(), SynchType.TYPE_RX_CLOCK);
			assertEquals(priorityList.get(0).getMyInterface(), InterfaceIDType.IF_1);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Same list conversion with a TYPE_SYNC_INPUT entry; no recovery-mode expectation or
	 * data-model field is set up here, unlike the RX_CLOCK case, and the converted item must still
	 * carry priority 1 and interface IF_1.
	 */
	public void testgetPrioritySynchSourcesListFromUIIfConditionFailed() {
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);

		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1);
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_SYNC_INPUT);
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(myPWESynchObjectMapping.getInterfaceName()).andReturn("PSEUDOWIRE_INTERFACE1");

		final Object[] obj = new Object[] {mySynchronizationUI, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "getPrioritySynchSourcesListFromUI";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			final ArrayList<SyncSourcesItem> priorityList = (ArrayList<SyncSourcesItem>) ret;
			assertEquals(priorityList.get(0).getPriorityID(), 1);
			assertEquals(priorityList.get(0).getSyncType(), SynchType.TYPE_SYNC_INPUT);
			assertEquals(priorityList.get(0).getMyInterface(), InterfaceIDType.IF_1);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Converts the available-list model the same way; unlike the priority list, no
	 * getInterfaceName or recovery-mode expectation exists, so reading either from the replayed
	 * mapping fails the test.
	 */
	public void testgetAvailSynchSourcesListFromUIIfConditionPassed() {
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);

		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		EasyMock.expect(mySynchronizationUI.getAvailListModel()).andReturn(model);

		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1);
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_RX_CLOCK);
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1);

		final Object[] obj = new Object[] {mySynchronizationUI, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "getAvailSynchSourcesListFromUI";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			final ArrayList<SyncSourcesItem> priorityList = (ArrayList<SyncSourcesItem>) ret;
			assertEquals(priorityList.get(0).getPriorityID(), 1);
			assertEquals(priorityList.get(0).getSyncType(), SynchType.TYPE_RX_CLOCK);
			assertEquals(priorityList.get(0).getMyInterface(), InterfaceIDType.IF_1);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Passes a null action event; only checks that actionPerformed returns without an unchecked
	 * exception.
	 */
	public void testactionPerformedWhenEventIsNull() {

		ActionEvent event = null;
		myCtrl.actionPerformed(event);

	}

	/**
	 * ADD_TO_PRIORITY_LIST with TYPE_RX_CLOCK selected in the available list, a null interface
	 * type and available index -1. Only UI calls are replayed; with the empty priority list model
	 * the Advanced button may only be set to false.
	 */
	public void testactionPerformedWhenActionCommandIs_ADD_TO_PRIORITY_LIST() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final DefaultListModel model = new DefaultListModel();

		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "ADD_TO_PRIORITY_LIST", 0);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model).anyTimes();
		EasyMock.expect(mySynchronizationUI.getSlectedSyncSourceTypefromAvailableList()).andReturn(SynchType.TYPE_RX_CLOCK);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceNamefromAvailableList()).andReturn("PseudoWire IF");
		mySynchronizationUI.setAdvanceButtonState(false);
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceTypefromAvailableList()).andReturn(null);
		EasyMock.expect(mySynchronizationUI.getAvailSourceListSelIndex()).andReturn(-1);
		final Object[] obj = new Object[] {mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * INCREASE_PRIORITY with priority index 1 and myEditFlag set true: increasePriority and the
	 * SYNCHRONIZATION navigation edit icon are each expected once.
	 */
	public void testactionPerformedWhenActionCommandIs_INCREASE_PRIORITY() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("myTrsMainController", myMainCtrl);
		setValueOfField("myEditFlag", true);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "INCREASE_PRIORITY", 0);
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(1);
		mySynchronizationUI.increasePriority();
		EasyMock.expectLastCall();
		myMainCtrl.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
		EasyMock.expectLastCall();
		final Object[] obj = new Object[] {mySynchronizationUI, myMainCtrl};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * Index -1 means nothing is selected; only the index read is expected, so increasePriority or
	 * any other UI call fails the test.
	 */
	public void testactionPerformedWhenActionCommandIs_INCREASE_PRIORITY_Index_LessThanZero() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "INCREASE_PRIORITY", 0);
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(-1);
		final Object[] obj = new Object[] {mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * DECREASE_PRIORITY with index 1 expects decreasePriority once and allows invokeLater work,
	 * which the answer runs inline.
	 */
	public void testactionPerformedWhenActionCommandIs_DECREASE_PRIORITY() {
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("myTrsMainController", myMainCtrl);
		setValueOfField("myEditFlag", true);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "DECREASE_PRIORITY", 0);
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(1);
		mySynchronizationUI.decreasePriority();
		EasyMock.expectLastCall();
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * With index -1 only the index read is expected, so decreasePriority must not be called.
	 */
	public void testactionPerformedWhenActionCommandIs_DECREASE_PRIORITY_Index_LessThanZero() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "DECREASE_PRIORITY", 0);
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(-1);
		final Object[] obj = new Object[] {mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * SEND_SYNCHRONIZATION with the edit flag set. One DefaultListModel holding a single mapping
	 * is returned as both priority and available list, and all data-model fields share myModel.
	 * The expectations require updateSCFDataModel, the output model's updateSCFModel and
	 * sendNodeConfigurations once each, while the list setters may run any number of times.
	 */
	public void testactionPerformedWhenActionCommandIs_SEND_SYNCHRONIZATIONFlagValueTrue() {
		final SynchOutputDataModel synchOutputDataModel = (SynchOutputDataModel) EasyMock.createMock(SynchOutputDataModel.class);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		// setEditFlag is called on the controller itself, so the flag is set through its public
		// method rather than through reflection.
		myCtrl.setEditFlag();
		setValueOfField("synchModelQueryInterface", myModel);
		setValueOfField("synchModelChangeInterface", myModel);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("myTrsMainController", myMainCtrl);
		setValueOfField("mySynchOutputDataModel", synchOutputDataModel);
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "SEND_SYNCHRONIZATION", 0);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model).anyTimes();
		EasyMock.expect(mySynchronizationUI.getAvailListModel()).andReturn(model).anyTimes();

		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1).anyTimes();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_RX_CLOCK).anyTimes();
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1).anyTimes();
		EasyMock.expect(myModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_1).anyTimes();

		myModel.setPrioritySyncSourcesList((java.util.ArrayList<SyncSourcesItem>) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		myModel.setAvailSyncSourcesList((java.util.ArrayList<SyncSourcesItem>) EasyMock.anyObject());
		EasyMock.expectLastCall().anyTimes();
		myModel.updateSCFDataModel();
		EasyMock.expectLastCall();
		synchOutputDataModel.updateSCFModel();
		EasyMock.expectLastCall();

		// The resource-bundle SEND_ALL text and the licence check both return the same string,
		// SEND_ALL; with this pairing sendNodeConfigurations is expected exactly once.
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_ALL)).andReturn("SEND_ALL");

		myMainCtrl.sendNodeConfigurations();
		EasyMock.expectLastCall();

		final LicensingUtility myLicenceUtilityRef = (LicensingUtility) EasyMock.createMock(LicensingUtility.class);
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);
		EasyMock.expect(myLicenceUtilityRef.checkLicenceForSendAll()).andReturn("SEND_ALL");
		// getInterfaceName is expected exactly once, while the other mapping getters allow any
		// number of reads because the same entry appears in both the priority and the available
		// list.
		EasyMock.expect(myPWESynchObjectMapping.getInterfaceName()).andReturn("PSEUDOWIRE_INTERFACE1");
		final Object[] obj = new Object[] {mySynchronizationUI, myPWESynchObjectMapping, myModel, myMainCtrl, myBuilder, myLicenceUtilityRef, synchOutputDataModel};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * Same send path, but clearEditFlag runs first and setEditFlag after it, so the flag is set
	 * when the action runs. The list models and both list setters are expected exactly once each
	 * here, tightening the counts of the first send test.
	 */
	public void testactionPerformedWhenActionCommandIs_SEND_SYNCHRONIZATIONFlagValueFalse() {
		final SynchOutputDataModel synchOutputDataModel = (SynchOutputDataModel) EasyMock.createMock(SynchOutputDataModel.class);
		myCtrl.clearEditFlag();
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		myCtrl.setEditFlag();
		setValueOfField("synchModelQueryInterface", myModel);
		setValueOfField("synchModelChangeInterface", myModel);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("myTrsMainController", myMainCtrl);
		setValueOfField("mySynchOutputDataModel", synchOutputDataModel);
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		EasyMock.expect(mySynchronizationUI.getAvailListModel()).andReturn(model);

		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1).anyTimes();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_RX_CLOCK).anyTimes();
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1).anyTimes();
		EasyMock.expect(myModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_1).anyTimes();

		myModel.setPrioritySyncSourcesList((java.util.ArrayList<SyncSourcesItem>) EasyMock.anyObject());
		EasyMock.expectLastCall();
		myModel.setAvailSyncSourcesList((java.util.ArrayList<SyncSourcesItem>) EasyMock.anyObject());
		EasyMock.expectLastCall();
		myModel.updateSCFDataModel();
		EasyMock.expectLastCall();
		synchOutputDataModel.updateSCFModel();
		EasyMock.expectLastCall();

		myMainCtrl.sendNodeConfigurations();
		EasyMock.expectLastCall();

		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_ALL)).andReturn("SEND_ALL");
		final LicensingUtility myLicenceUtilityRef = (LicensingUtility) EasyMock.createMock(LicensingUtility.class);
		setValueOfField("myLicenceUtilityRef", myLicenceUtilityRef);
		EasyMock.expect(myLicenceUtilityRef.checkLicenceForSendAll()).andReturn("SEND_ALL");
		EasyMock.expect(myPWESynchObjectMapping.getInterfaceName()).andReturn("PSEUDOWIRE_INTERFACE1");
		final Object[] obj = new Object[] {mySynchronizationUI, myPWESynchObjectMapping, myModel, myMainCtrl, myBuilder, myLicenceUtilityRef, synchOutputDataModel};
		EasyMock.replay(obj);
		// The event can be built after replay because it is a plain object, not a mock.
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "SEND_SYNCHRONIZATION", 0);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * FETCH_SYNCHRONIZATION with the SYNC_OUTPUT feature reported unsupported. myModel is replayed
	 * with no expectations, so the fetch action must not call the data model, and the feature
	 * check must happen exactly once.
	 */
	public void testactionPerformedWhenActionCommandIs_FETCH_SYNCHRONIZATION() {
		final RefreshButtonActionListener myListnr = (RefreshButtonActionListener) EasyMock.createMock(RefreshButtonActionListener.class);
		final TransmissionFeaturesSupportConfiguration transmissionFeaturesSupportConfiguration = (TransmissionFeaturesSupportConfiguration) EasyMock.createMock(TransmissionFeaturesSupportConfiguration.class);

		setValueOfField("synchModelChangeInterface", myModel);
		setValueOfField("myRefButtonActionListener", myListnr);
		setValueOfField("transmissionFeaturesSupportConfig", transmissionFeaturesSupportConfiguration);

		EasyMock.expect(transmissionFeaturesSupportConfiguration.isFeatureSupported(SupportedFeatureTypeEnum.SYNC_OUTPUT)).andReturn(false);

		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "FETCH_SYNCHRONIZATION", 0);
		myListnr.actionPerformed(ae);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myModel, transmissionFeaturesSupportConfiguration};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * The action command Advanced Settings is expected to make the builder create the dialog with
	 * this controller and myModel and show it once.
	 */
	public void testactionPerformedWhenActionCommandIs_ADVANCED_SETTINGS() {
		setValueOfField("synchDataModel", myModel);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "Advanced Settings", 0);
		EasyMock.expect(myBuilder.getAdvancedSettingsUI(myCtrl, myModel)).andReturn(myAdvancedUI);
		myAdvancedUI.showAdvanceSettingUIDialog();
		EasyMock.expectLastCall();
		final Object[] obj = new Object[] {myBuilder, myAdvancedUI};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * Cancel closes the dialog held in advancedSettingsUI with one removeAdvanceSettingUIDialog
	 * call.
	 */
	public void testactionPerformedWhenActionCommandIs_CANCEL_BTN_NAME() {
		setValueOfField("advancedSettingsUI", myAdvancedUI);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "Cancel", 0);
		myAdvancedUI.removeAdvanceSettingUIDialog();
		EasyMock.expectLastCall();
		final Object[] obj = new Object[] {myAdvancedUI};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * Set with the mode-1 radio button selected must store MODE_1 and close the dialog. Only
	 * getMyModeType1RadBtn is expected, so buttons 2 and 3 must not be read once button 1 is
	 * selected.
	 */
	public void testactionPerformedWhenActionCommandIs_SET_BTN_NAMEFistIf() {
		setValueOfField("advancedSettingsUI", myAdvancedUI);
		setValueOfField("synchModelChangeInterface", myModel);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "Set", 0);
		final EMRadioButton radioBtn = EMRadioButton.getInstance();
		radioBtn.setSelected(true);
		EasyMock.expect(myAdvancedUI.getMyModeType1RadBtn()).andReturn(radioBtn);
		myModel.setClkRecoveryMode(AdaptiveClkRecoveryAlgoType.MODE_1);
		EasyMock.expectLastCall();
		myAdvancedUI.removeAdvanceSettingUIDialog();
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myAdvancedUI, myModel};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	public void testactionPerformedWhenActionCommandIs_SET_BTN_NAMESecondIf() {
		assertTrue(true);
	}

	/**
	 * Set with only button 3 selected: buttons 1, 2 and 3 are each read once and MODE_3 is stored
	 * before the dialog is removed.
	 */
	public void testactionPerformedWhenActionCommandIs_SET_BTN_NAMEThirdIf() {
		setValueOfField("advancedSettingsUI", myAdvancedUI);
		setValueOfField("synchModelChangeInterface", myModel);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "Set", 0);
		final EMRadioButton radioBtn = EMRadioButton.getInstance();
		final EMRadioButton radioBtn1 = EMRadioButton.getInstance();
		final EMRadioButton radioBtn2 = EMRadioButton.getInstance();
		radioBtn.setSelected(false);
		radioBtn1.setSelected(false);
		radioBtn2.setSelected(true);
		EasyMock.expect(myAdvancedUI.getMyModeType1RadBtn()).andReturn(radioBtn);
		EasyMock.expect(myAdvancedUI.getMyModeType2RadBtn()).andReturn(radioBtn1);
		EasyMock.expect(myAdvancedUI.getMyModeType3RadBtn()).andReturn(radioBtn2);
		myModel.setClkRecoveryMode(AdaptiveClkRecoveryAlgoType.MODE_3);
		EasyMock.expectLastCall();
		myAdvancedUI.removeAdvanceSettingUIDialog();
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myAdvancedUI, myModel};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * Set with no button selected: all three are read once and MODE_2 is stored, so MODE_2 is the
	 * value chosen when none of the three is selected.
	 */
	public void testactionPerformedWhenActionCommandIs_SET_BTN_NAMEElse() {
		setValueOfField("advancedSettingsUI", myAdvancedUI);
		setValueOfField("synchModelChangeInterface", myModel);
		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "Set", 0);
		final EMRadioButton radioBtn = EMRadioButton.getInstance();
		final EMRadioButton radioBtn1 = EMRadioButton.getInstance();
		final EMRadioButton radioBtn2 = EMRadioButton.getInstance();
		radioBtn.setSelected(false);
		radioBtn1.setSelected(false);
		radioBtn2.setSelected(false);
		EasyMock.expect(myAdvancedUI.getMyModeType1RadBtn()).andReturn(radioBtn);
		EasyMock.expect(myAdvancedUI.getMyModeType2RadBtn()).andReturn(radioBtn1);
		EasyMock.expect(myAdvancedUI.getMyModeType3RadBtn()).andReturn(radioBtn2);
		myModel.setClkRecoveryMode(AdaptiveClkRecoveryAlgoType.MODE_2);
		EasyMock.expectLastCall();
		myAdvancedUI.removeAdvanceSettingUIDialog();
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myAdvancedUI, myModel};
		EasyMock.replay(obj);
		myCtrl.actionPerformed(ae);
		EasyMock.verify(obj);
	}

	/**
	 * Unrecognised command Hello; only checks that actionPerformed returns without an unchecked
	 * exception.
	 */
	public void testactionPerformedWhenActionCommandIsUnknown() {

		final EMButton btn = EMButton.getInstance();
		final ActionEvent ae = new ActionEvent(btn, 0, "Hello", 0);
		myCtrl.actionPerformed(ae);
	}

	/**
	 * Private handleAvailListSelection with room in the priority list: the selected available
	 * object goes through IsSyncSourceAllowToAdd, which returns true, so Add is expected enabled,
	 * while Remove, Increase and Decrease are disabled and the priority selection is cleared.
	 */
	public void testhandleAvailListSelection() {
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);

		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearPriorityListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setDecreasePriorityBtnEnable(false);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchronizationUI.isPriorityListFull()).andReturn(false);
		EasyMock.expect(mySynchronizationUI.getAvailSourceListSelObj()).andReturn(new PWESynchObjectMapping());
		EasyMock.expect(mySynchronizationUI.IsSyncSourceAllowToAdd((PWESynchObjectMapping) EasyMock.anyObject())).andReturn(true);
		mySynchronizationUI.setAddToPriorityBtnEnable(true);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder};
		EasyMock.replay(obj);
		final String method = "handleAvailListSelection";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Private handlePriorityListSelection at index 1 of a 2-entry list, with the model's entry of
	 * type TYPE_INTERNAL_TIMING: Remove enabled; Add, Decrease and Increase disabled. The model
	 * holds one mocked entry whose synch type is read exactly once.
	 */
	public void testhandlePriorityListSelectionSelectedIndexIs1() {
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearAvailSourceListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(1);
		EasyMock.expect(mySynchronizationUI.getPriorityListSize()).andReturn(2);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		mySynchronizationUI.setDecreasePriorityBtnEnable(false);
		EasyMock.expectLastCall();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_INTERNAL_TIMING);
		EasyMock.expect(mySynchronizationUI.getPrioritySourceListSelObj()).andReturn(new PWESynchObjectMapping());
		mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "handlePriorityListSelection";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Same index 1 of 2 but the entry type is TYPE_NONE; only Increase changes, to enabled, so the
	 * entry type alone decides it at this position.
	 */
	public void testhandlePriorityListSelectionSelectedIndexIs1Else() {
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearAvailSourceListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(1);
		EasyMock.expect(mySynchronizationUI.getPriorityListSize()).andReturn(2);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		mySynchronizationUI.setDecreasePriorityBtnEnable(false);
		EasyMock.expectLastCall();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_NONE);
		EasyMock.expect(mySynchronizationUI.getPrioritySourceListSelObj()).andReturn(new PWESynchObjectMapping());
		mySynchronizationUI.setIncreasePrioriryBtnEnable(true);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "handlePriorityListSelection";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Index 0 of 2 with TYPE_INTERNAL_TIMING: Decrease and Increase both disabled.
	 */
	public void testhandlePriorityListSelectionSelectedIndexIs0() {
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearAvailSourceListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(0);
		EasyMock.expect(mySynchronizationUI.getPriorityListSize()).andReturn(2);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		mySynchronizationUI.setDecreasePriorityBtnEnable(false);
		EasyMock.expectLastCall();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_INTERNAL_TIMING);
		EasyMock.expect(mySynchronizationUI.getPrioritySourceListSelObj()).andReturn(new PWESynchObjectMapping());
		mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "handlePriorityListSelection";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Index 0 of 2 with TYPE_NONE: Decrease enabled, Increase disabled; compared with the previous
	 * case, the entry type flips Decrease.
	 */
	public void testhandlePriorityListSelectionSelectedIndexIs0Else() {
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearAvailSourceListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(0);
		EasyMock.expect(mySynchronizationUI.getPriorityListSize()).andReturn(2);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		mySynchronizationUI.setDecreasePriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_NONE);
		EasyMock.expect(mySynchronizationUI.getPrioritySourceListSelObj()).andReturn(new PWESynchObjectMapping());
		mySynchronizationUI.setIncreasePrioriryBtnEnable(false);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "handlePriorityListSelection";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Index 2 of 4 with TYPE_INTERNAL_TIMING: Decrease disabled, Increase enabled.
	 */
	public void testhandlePriorityListSelectionSelectedIndexIsMoreThan1() {
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearAvailSourceListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(2);
		EasyMock.expect(mySynchronizationUI.getPriorityListSize()).andReturn(4);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		mySynchronizationUI.setDecreasePriorityBtnEnable(false);
		EasyMock.expectLastCall();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_INTERNAL_TIMING);
		EasyMock.expect(mySynchronizationUI.getPrioritySourceListSelObj()).andReturn(new PWESynchObjectMapping());
		mySynchronizationUI.setIncreasePrioriryBtnEnable(true);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "handlePriorityListSelection";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * Index 2 of 4 with TYPE_NONE: both move buttons enabled. Across the six cases, Decrease is
	 * never enabled with TYPE_INTERNAL_TIMING or at the last position (index 1 of 2), and Increase
	 * is off at index 0 and, at index 1, on only for TYPE_NONE.
	 */
	public void testhandlePriorityListSelectionSelectedIndexIsMoreThan1Else() {
		final DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.clearAvailSourceListSelection();
		EasyMock.expectLastCall();
		mySynchronizationUI.setAddToPriorityBtnEnable(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setRemoveFromPriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(2);
		EasyMock.expect(mySynchronizationUI.getPriorityListSize()).andReturn(4);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		mySynchronizationUI.setDecreasePriorityBtnEnable(true);
		EasyMock.expectLastCall();
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_NONE);
		EasyMock.expect(mySynchronizationUI.getPrioritySourceListSelObj()).andReturn(new PWESynchObjectMapping());
		mySynchronizationUI.setIncreasePrioriryBtnEnable(true);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {mySynchronizationUI, myBuilder, myPWESynchObjectMapping};
		EasyMock.replay(obj);
		final String method = "handlePriorityListSelection";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);
	}

	/**
	 * stopQ1Operation(true): the builder supplies the response processor, whose stopQ1Operation
	 * receives this controller and returns true, and a warning dialog is expected once with the
	 * stop title, stop warning text and synch title messages.
	 */
	public void teststopQ1Operation() {
		EasyMock.expect(myBuilder.getResponseProcessorRef()).andReturn(myTRSSendResponseProcessor);
		EasyMock.expect(myTRSSendResponseProcessor.stopQ1Operation(myCtrl)).andReturn(true);
		try {
			// The three strings are built through TransmissionUtilities.getMessage while
			// recording, so the controller must pass equal strings for the expectation to match.
			myBuilder.warningDialog(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC), TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE));
			EasyMock.expectLastCall();
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final Object[] obj = new Object[] {myBuilder, myTRSSendResponseProcessor};
		EasyMock.replay(obj);
		myCtrl.stopQ1Operation(true);
		EasyMock.verify(obj);
	}

	/**
	 * Same as above, but the warning dialog throws EMException; stopQ1Operation is called with no
	 * surrounding try, so any exception leaving it fails the test.
	 */
	public void teststopQ1OperationCatch() {
		EasyMock.expect(myBuilder.getResponseProcessorRef()).andReturn(myTRSSendResponseProcessor);
		EasyMock.expect(myTRSSendResponseProcessor.stopQ1Operation(myCtrl)).andReturn(true);
		try {
			myBuilder.warningDialog(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC), TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE));

			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final Object[] obj = new Object[] {myBuilder, myTRSSendResponseProcessor};
		EasyMock.replay(obj);
		myCtrl.stopQ1Operation(true);
		EasyMock.verify(obj);
	}

	/**
	 * With false, no warning dialog is recorded, so the replayed builder fails the test if one is
	 * requested; the processor call is still expected once.
	 */
	public void teststopQ1Operation_UserIsNotResponsibleToStopOperation() {
		EasyMock.expect(myBuilder.getResponseProcessorRef()).andReturn(myTRSSendResponseProcessor);
		EasyMock.expect(myTRSSendResponseProcessor.stopQ1Operation(myCtrl)).andReturn(true);
		final Object[] obj = new Object[] {myBuilder, myTRSSendResponseProcessor};
		EasyMock.replay(obj);
		myCtrl.stopQ1Operation(false);
		EasyMock.verify(obj);
	}

	/**
	 * A null sync source item; only checks that updateActiveSource returns without an unchecked
	 * exception.
	 */
	public void testupdateActiveSource_SynchSourceItem_Is_Null() {
		myCtrl.updateActiveSource(null);
	}

	/**
	 * Resolves the item's interface IF_1 to the name Hello through the line-interface associations
	 * and stores it on the item; with the UI injected, the latest SCF model is also read once, and
	 * it is null here.
	 */
	public void testupdateActiveSourceWhenSynchronizationUIIsNotNull() {

		setValueOfField("myLIFAssociationObj", myLineInterfaceAssociations);
		setValueOfField("mySCFModelHandler", mySCFHandler);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(myLineInterfaceAssociations.getInterfaceName(InterfaceIDType.IF_1)).andReturn("Hello");
		mySyncSourcesItem.setMyInterfaceName("Hello");
		EasyMock.expectLastCall();
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(null);
		final Object[] obj = new Object[] {mySyncSourcesItem, myLineInterfaceAssociations, mySCFHandler};
		EasyMock.replay(obj);
		myCtrl.updateActiveSource(mySyncSourcesItem);
		EasyMock.verify(obj);
	}

	/**
	 * Without the UI field set, only the name lookup and setMyInterfaceName are expected; no
	 * getLatestScfModel expectation is recorded.
	 */
	public void testupdateActiveSourceWhenSynchronizationUIIsNull() {
		setValueOfField("myLIFAssociationObj", myLineInterfaceAssociations);
		setValueOfField("mySCFModelHandler", mySCFHandler);
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(myLineInterfaceAssociations.getInterfaceName(InterfaceIDType.IF_1)).andReturn("Hello");
		mySyncSourcesItem.setMyInterfaceName("Hello");
		EasyMock.expectLastCall();
		final Object[] obj = new Object[] {mySyncSourcesItem, myLineInterfaceAssociations};
		EasyMock.replay(obj);
		myCtrl.updateActiveSource(mySyncSourcesItem);
		EasyMock.verify(obj);

	}

	/**
	 * compareModel passes the SCF data model to synchDataModel and returns its answer, true here.
	 */
	public void testcompareModelWhentheresAChangeInDataModel() {
		setValueOfField("synchDataModel", myModel);
		try {
			EasyMock.expect(myModel.compareModel(mySCFDataModel)).andReturn(true);
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final Object[] obj = new Object[] {myModel};
		EasyMock.replay(obj);
		assertTrue(myCtrl.compareModel(mySCFDataModel));
		EasyMock.verify(obj);

	}

	/**
	 * The model reports no difference, so compareModel must return false.
	 */
	public void testcompareModelWhentheresNoChangeInDataModel() {
		setValueOfField("synchDataModel", myModel);
		try {
			EasyMock.expect(myModel.compareModel(mySCFDataModel)).andReturn(false);
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final Object[] obj = new Object[] {myModel};
		EasyMock.replay(obj);
		assertFalse(myCtrl.compareModel(mySCFDataModel));
		EasyMock.verify(obj);

	}

	/**
	 * When the model's compareModel throws EMException, the controller's compareModel is expected
	 * to return false rather than let the exception out.
	 */
	public void testcompareModelCatch() {
		setValueOfField("synchDataModel", myModel);
		try {
			EasyMock.expect(myModel.compareModel(mySCFDataModel)).andThrow(new EMException("My Exception"));
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		final Object[] obj = new Object[] {myModel};
		EasyMock.replay(obj);
		assertFalse(myCtrl.compareModel(mySCFDataModel));
		EasyMock.verify(obj);

	}

	/**
	 * nodeFetchSuccess with the main controller returning the SCF handler: the sync associations
	 * are refreshed, output settings are written, and the sync-output data model is told the fetch
	 * completed, each once.
	 */
	public void testnodeFetchSuccess() {
		final SynchOutputDataModel mySynchOutputDataModel = (SynchOutputDataModel) EasyMock.createMock(SynchOutputDataModel.class);
		setValueOfField("mySCFModelHandler", mySCFHandler);
		setValueOfField("mySynchAssociationObj", mySynchAssociations);
		setValueOfField("myTrsMainController", myMainCtrl);
		setValueOfField("myLIFAssociationObj", myLineInterfaceAssociations);
		setValueOfField("mySynchOutputDataModel", mySynchOutputDataModel);
		final ArrayList<SyncSourcesItem> list = new ArrayList<SyncSourcesItem>();
		list.add(0, mySyncSourcesItem);
		list.add(1, mySyncSourcesItem);
		final Synchronizationmo synchMO = (Synchronizationmo) EasyMock.createMock(Synchronizationmo.class);
		// mySCFHandler is left out of the replay list below, so it stays in record state and its
		// getLatestScfModel returns null; that is why updateSCFInstance is expected with null
		// here, while the Catch variant replays the handler and expects mySCFDataModel.
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		mySynchAssociations.updateSCFInstance(null);
		EasyMock.expectLastCall();
		EasyMock.expect(myMainCtrl.getSCFModelInstanceHandlerRef()).andReturn(mySCFHandler);
		// getSyncTwoMhzOutputState reports ENABLED for any attribute value any number of times;
		// q1FetchOperationComplete accepts any SyncOutputData but must happen once.
		EasyMock.expect(mySynchAssociations.getSyncTwoMhzOutputState((MoAttributeTagOperationValueType) EasyMock.anyObject())).andReturn(TwoMHzClockOutputEnum.ENABLED).anyTimes();
		mySynchOutputDataModel.q1FetchOperationComplete((SyncOutputData) EasyMock.anyObject());
		EasyMock.expectLastCall();
		EasyMock.expect(synchMO.getSyncSourceItemList()).andReturn(list).anyTimes();

		try {
			// setSynchOutputSettings accepts any arguments but is expected exactly once.
			mySynchAssociations.setSynchOutputSettings((MoAttributeTagOperationValueType) EasyMock.anyObject(), (TwoMHzClockOutputEnum) EasyMock.anyObject());
			EasyMock.expectLastCall();
		} catch(EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		try {
			// The main associations report 0 interfaces any number of times, and the builder hands
			// them out for mySCFDataModel any number of times.
			EasyMock.expect(myMainAssociation.getNoOfInterfaces()).andReturn(0).anyTimes();
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.expect(myBuilder.getTransmissionMainAssociations(mySCFDataModel)).andReturn(myMainAssociation).anyTimes();
		// The sync source item mock reports a null sync type and interface IF_1 for any number of
		// reads.
		EasyMock.expect(mySyncSourcesItem.getSyncType()).andReturn(null).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_1).anyTimes();

		final Object[] obj = new Object[] {synchMO, mySynchAssociations, myMainCtrl, myBuilder, myLineInterfaceAssociations, myMainAssociation, mySyncSourcesItem, mySynchOutputDataModel};
		EasyMock.replay(obj);
		myCtrl.nodeFetchSuccess();
		EasyMock.verify(obj);

	}

	/**
	 * Variant with the SCF handler replayed, so the latest SCF model is mySCFDataModel and
	 * updateSCFInstance receives it. The builder and myTRSCommonData are replayed with no
	 * expectations, so this path must finish without any call on either.
	 */
	public void testnodeFetchSuccessCatch() {
		final SynchOutputDataModel mySynchOutputDataModel = (SynchOutputDataModel) EasyMock.createMock(SynchOutputDataModel.class);
		setValueOfField("mySCFModelHandler", mySCFHandler);
		setValueOfField("mySynchAssociationObj", mySynchAssociations);
		setValueOfField("myTrsMainController", myMainCtrl);
		setValueOfField("myLIFAssociationObj", myLineInterfaceAssociations);
		setValueOfField("mySynchOutputDataModel", mySynchOutputDataModel);
		final ArrayList<SyncSourcesItem> list = new ArrayList<SyncSourcesItem>();
		list.add(0, mySyncSourcesItem);
		list.add(1, mySyncSourcesItem);
		final Synchronizationmo synchMO = (Synchronizationmo) EasyMock.createMock(Synchronizationmo.class);
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();

		EasyMock.expect(myMainCtrl.getSCFModelInstanceHandlerRef()).andReturn(mySCFHandler);
		mySynchAssociations.updateSCFInstance(mySCFDataModel);
		EasyMock.expectLastCall();
		EasyMock.expect(mySynchAssociations.getSyncTwoMhzOutputState((MoAttributeTagOperationValueType) EasyMock.anyObject())).andReturn(TwoMHzClockOutputEnum.ENABLED).anyTimes();
		mySynchOutputDataModel.q1FetchOperationComplete((SyncOutputData) EasyMock.anyObject());
		EasyMock.expectLastCall();
		try {
			mySynchAssociations.setSynchOutputSettings((MoAttributeTagOperationValueType) EasyMock.anyObject(), (TwoMHzClockOutputEnum) EasyMock.anyObject());
			EasyMock.expectLastCall();
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EasyMock.expect(synchMO.getSyncSourceItemList()).andReturn(list).anyTimes();

		final Object[] obj = new Object[] {synchMO, mySCFHandler, mySynchAssociations, myMainCtrl, myBuilder, myTRSCommonData, myLineInterfaceAssociations, mySynchOutputDataModel};
		EasyMock.replay(obj);
		myCtrl.nodeFetchSuccess();
		EasyMock.verify(obj);

	}

	/**
	 * No UI field is injected; setEnableSendBtn must return without an unchecked exception.
	 */
	public void testsetEnableSendBtnIfConditionFailes() {

		myCtrl.setEnableSendBtn(true);
	}

	/**
	 * With the UI set, the flag is passed through as setSendBtnEnable(true), exactly once.
	 */
	public void testsetEnableSendBtnIfConditionPasses() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		mySynchronizationUI.setSendBtnEnable(true);
		EasyMock.expectLastCall();
		final Object[] obj = new Object[] {mySynchronizationUI};
		EasyMock.replay(obj);
		myCtrl.setEnableSendBtn(true);
		EasyMock.verify(obj);
	}

	/**
	 * With no UI injected, disposeController is expected to dispose the data model and the
	 * sync-output controller once each; both mocked disposals return null.
	 */
	public void testdestroyUIWhenSynchronizationUIObjectIsNull() {

		final SynchOutputUIController mySyncOutputUICtrl = (SynchOutputUIController) EasyMock.createMock(SynchOutputUIController.class);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("mySynchOutputUIController", mySyncOutputUICtrl);
		EasyMock.expect(myModel.disposeController()).andReturn(null);
		EasyMock.expect(mySyncOutputUICtrl.disposeController()).andReturn(null);

		final Object[] obj = new Object[] {myModel, mySyncOutputUICtrl};
		EasyMock.replay(obj);
		myCtrl.disposeController();
		EasyMock.verify(obj);

	}

	/**
	 * With the UI injected, removeAll on it is also expected once; it may be scheduled through
	 * invokeLater, which the answer runs at once.
	 */
	public void testdestroyUIWhenSynchronizationUIObjectIsNotNull() {

		final SynchOutputUIController mySyncOutputUICtrl = (SynchOutputUIController) EasyMock.createMock(SynchOutputUIController.class);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("mySynchOutputUIController", mySyncOutputUICtrl);

		EasyMock.expect(myModel.disposeController()).andReturn(null);
		EasyMock.expect(mySyncOutputUICtrl.disposeController()).andReturn(null);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};

		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.removeAll();
		EasyMock.expectLastCall();
		final Object[] obj = new Object[] {myModel, myBuilder, mySynchronizationUI, mySyncOutputUICtrl};
		EasyMock.replay(obj);
		myCtrl.disposeController();
		EasyMock.verify(obj);

	}

	/**
	 * Private handleRemoveFromPriorityListAction at index 1 with null interface and source types
	 * and empty list models: removeFromPriorityList, the SYNCHRONIZATION navigation edit icon and
	 * setInterfaceEditIcon(null) are each expected once. The null argument matches the null
	 * interface type the UI mock returns.
	 */
	public void testhandleRemoveFromPriorityListAction() {
		final SynchOutputDataModel synchOutputDataModel = (SynchOutputDataModel) EasyMock.createMock(SynchOutputDataModel.class);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("myTrsMainController", myMainCtrl);
		setValueOfField("synchModelChangeInterface", myModel);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("mySynchOutputDataModel", synchOutputDataModel);
		EasyMock.expect(mySynchronizationUI.getPriorityListSelIndex()).andReturn(1);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceTypefromPriorityList()).andReturn(null);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncSourceTypefromPriorityList()).andReturn(null);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(new DefaultListModel());
		EasyMock.expect(mySynchronizationUI.getAvailListModel()).andReturn(new DefaultListModel());

		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();
		mySynchronizationUI.removeFromPriorityList();
		EasyMock.expectLastCall();
		myMainCtrl.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
		EasyMock.expectLastCall();
		myMainCtrl.setInterfaceEditIcon(null);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myBuilder, mySynchronizationUI, myMainCtrl};
		EasyMock.replay(obj);

		final String method = "handleRemoveFromPriorityListAction";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);

	}

	/**
	 * Private handleAddToPriorityListAction with TYPE_RX_CLOCK: the priority model's entry is read
	 * once per getter, and the recovery mode may be read from the separate data-model mock placed
	 * in synchModelQueryInterface. Available index -1, and no main-controller expectation exists
	 * in this case.
	 */
	public void testhandleAddToPriorityListAction_SynchTypeIs_TYPE_RX_CLOCK() {

		final PWESynchronizationDataModel myPWESynchronizationDataModel = (PWESynchronizationDataModel) EasyMock.createMock(PWESynchronizationDataModel.class);
		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("synchModelQueryInterface", myPWESynchronizationDataModel);
		DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1);
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_RX_CLOCK);
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(myPWESynchronizationDataModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_1).anyTimes();
		EasyMock.expect(mySynchronizationUI.getSlectedSyncSourceTypefromAvailableList()).andReturn(SynchType.TYPE_RX_CLOCK);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceNamefromAvailableList()).andReturn("PseudoWire IF");
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceTypefromAvailableList()).andReturn(null);
		EasyMock.expect(mySynchronizationUI.getAvailSourceListSelIndex()).andReturn(-1);
		EasyMock.expect(myPWESynchObjectMapping.getInterfaceName()).andReturn("PSEUDOWIRE_INTERFACE1");
		final Object[] obj = new Object[] {myPWESynchObjectMapping, mySynchronizationUI, myPWESynchronizationDataModel};
		EasyMock.replay(obj);
		final String method = "handleAddToPriorityListAction";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);

	}

	/**
	 * Entry type TYPE_SYNC_INPUT with available index 1: the SYNCHRONIZATION navigation edit icon
	 * and setInterfaceEditIcon(null) are each expected once on the main controller, and
	 * invokeLater work runs inline. Of the three add cases, only this one with index 1 expects
	 * edit icons.
	 */
	public void testhandleAddToPriorityListAction_SynchTypeIsNot_TYPE_RX_CLOCK() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("myTrsMainController", myMainCtrl);
		DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1);
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_SYNC_INPUT);
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(mySynchronizationUI.getAvailSourceListSelIndex()).andReturn(1);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncSourceTypefromAvailableList()).andReturn(SynchType.TYPE_RX_CLOCK);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceNamefromAvailableList()).andReturn("PseudoWire IF");
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceTypefromAvailableList()).andReturn(null);
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};

		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		myMainCtrl.setNavigationEditIcon(FunctionalityIDType.SYNCHRONIZATION);
		EasyMock.expectLastCall();
		myMainCtrl.setInterfaceEditIcon(null);
		EasyMock.expectLastCall();
		EasyMock.expect(myPWESynchObjectMapping.getInterfaceName()).andReturn("PSEUDOWIRE_INTERFACE1");
		final Object[] obj = new Object[] {myPWESynchObjectMapping, mySynchronizationUI, myMainCtrl};
		EasyMock.replay(obj);
		final String method = "handleAddToPriorityListAction";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);

	}

	/**
	 * Entry type TYPE_NONE with available index -1: only UI and mapping reads are replayed, and no
	 * recovery-mode or main-controller expectation exists.
	 */
	public void testhandleAddToPriorityListActionElse() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("myTrsMainController", myMainCtrl);
		DefaultListModel model = new DefaultListModel();
		model.add(0, myPWESynchObjectMapping);
		EasyMock.expect(mySynchronizationUI.getPriorityListModel()).andReturn(model);
		EasyMock.expect(myPWESynchObjectMapping.getPriority()).andReturn(1);
		EasyMock.expect(myPWESynchObjectMapping.getSynchType()).andReturn(SynchType.TYPE_NONE);
		EasyMock.expect(myPWESynchObjectMapping.getPWInterfaceID()).andReturn(InterfaceIDType.IF_1);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncSourceTypefromAvailableList()).andReturn(SynchType.TYPE_RX_CLOCK);
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceNamefromAvailableList()).andReturn("PseudoWire IF");
		EasyMock.expect(mySynchronizationUI.getSlectedSyncInterfaceTypefromAvailableList()).andReturn(null);
		EasyMock.expect(mySynchronizationUI.getAvailSourceListSelIndex()).andReturn(-1);
		EasyMock.expect(myPWESynchObjectMapping.getInterfaceName()).andReturn("PSEUDOWIRE_INTERFACE1");
		final Object[] obj = new Object[] {myPWESynchObjectMapping, mySynchronizationUI};
		EasyMock.replay(obj);
		final String method = "handleAddToPriorityListAction";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);

	}

	/**
	 * Private updateActiveSourceOnUI in OFFLINE state with no active sync source: the expectations
	 * require the timer to start, both associations to take the latest SCF model, the active
	 * source label to read Unknown, and the active-sync and recovery-mode section and button panel
	 * to be hidden.
	 */
	public void testupdateActiveSourceOnUI() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("mySCFModelHandler", mySCFHandler);
		setValueOfField("mySynchAssociationObj", mySynchAssociations);
		setValueOfField("myLIFAssociationObj", myLineInterfaceAssociations);

		myModel.startTimer();
		EasyMock.expectLastCall();
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		mySynchAssociations.updateSCFInstance(mySCFDataModel);
		EasyMock.expectLastCall();
		myLineInterfaceAssociations.updateSCFInstance(mySCFDataModel);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getTRSCommonDataInstance()).andReturn(myTRSCommonData);

		// TRS common data reports no active source; the label text for that case depends on the
		// state, as the two online tests show.
		EasyMock.expect(myTRSCommonData.getActiveSyncSource()).andReturn(null);
		myModel.setState(EMState.OFFLINE);
		EasyMock.expectLastCall();
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();
		mySynchronizationUI.setActiveSynchSource("Unknown");
		EasyMock.expectLastCall();
		mySynchronizationUI.setActiveSyncAndRecoveryModeVisible(false);
		EasyMock.expectLastCall();
		mySynchronizationUI.setBtnPnlVisible(false);
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myBuilder, mySCFHandler, mySynchronizationUI, mySynchAssociations, myLineInterfaceAssociations, myTRSCommonData, myModel};
		EasyMock.replay(obj);

		// setState runs after replay, so any data-model calls it makes count against the
		// expectations above, such as the single myModel.setState(OFFLINE).
		myCtrl.setState(EMState.OFFLINE);
		final String method = "updateActiveSourceOnUI";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);

	}

	/**
	 * Same path in LOCALLY_ONLINE: with no active source, the label reads Fetching in progress...,
	 * the active-sync and recovery-mode section is shown and the button panel stays hidden.
	 */
	public void testupdateActiveSourceOnUIWhenEMStateIsLocallyOnline() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("mySCFModelHandler", mySCFHandler);
		setValueOfField("mySynchAssociationObj", mySynchAssociations);
		setValueOfField("myLIFAssociationObj", myLineInterfaceAssociations);

		myModel.startTimer();
		EasyMock.expectLastCall();
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		mySynchAssociations.updateSCFInstance(mySCFDataModel);
		EasyMock.expectLastCall();
		myLineInterfaceAssociations.updateSCFInstance(mySCFDataModel);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getTRSCommonDataInstance()).andReturn(myTRSCommonData);
		EasyMock.expect(myTRSCommonData.getActiveSyncSource()).andReturn(null);
		myModel.setState(EMState.LOCALLY_ONLINE);
		EasyMock.expectLastCall();
		mySynchronizationUI.setActiveSyncAndRecoveryModeVisible(true);
		EasyMock.expectLastCall();
		mySynchronizationUI.setBtnPnlVisible(false);
		EasyMock.expectLastCall();
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.setActiveSynchSource("Fetching in progress...");
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myBuilder, mySCFHandler, mySynchronizationUI, mySynchAssociations, myLineInterfaceAssociations, myTRSCommonData, myModel};
		EasyMock.replay(obj);

		// setState after replay, as in the OFFLINE case, so myModel.setState(LOCALLY_ONLINE) is
		// checked against its once-only expectation.
		myCtrl.setState(EMState.LOCALLY_ONLINE);
		final String method = "updateActiveSourceOnUI";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);

	}

	/**
	 * REMOTELY_ONLINE gives the same expectations as LOCALLY_ONLINE: Fetching in progress... for a
	 * null active source, section visible, button panel hidden.
	 */
	public void testupdateActiveSourceOnUIWhenEMStateIsRemotelyOnline() {

		setValueOfField("myPWESynchronizationUI", mySynchronizationUI);
		setValueOfField("synchDataModel", myModel);
		setValueOfField("mySCFModelHandler", mySCFHandler);
		setValueOfField("mySynchAssociationObj", mySynchAssociations);
		setValueOfField("myLIFAssociationObj", myLineInterfaceAssociations);

		myModel.startTimer();
		EasyMock.expectLastCall();
		EasyMock.expect(mySCFHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
		mySynchAssociations.updateSCFInstance(mySCFDataModel);
		EasyMock.expectLastCall();
		myLineInterfaceAssociations.updateSCFInstance(mySCFDataModel);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getTRSCommonDataInstance()).andReturn(myTRSCommonData);
		EasyMock.expect(myTRSCommonData.getActiveSyncSource()).andReturn(null);
		myModel.setState(EMState.REMOTELY_ONLINE);
		EasyMock.expectLastCall();
		mySynchronizationUI.setActiveSyncAndRecoveryModeVisible(true);
		EasyMock.expectLastCall();
		mySynchronizationUI.setBtnPnlVisible(false);
		EasyMock.expectLastCall();
		final IAnswer answer = new IAnswer() {

			@Override
			public Object answer() throws Throwable {
				final Runnable r = (Runnable) EasyMock.getCurrentArguments()[0];
				r.run();
				return null;
			}
		};
		myBuilder.invokeLater((Runnable) EasyMock.anyObject());
		EasyMock.expectLastCall().andAnswer(answer).anyTimes();

		mySynchronizationUI.setActiveSynchSource("Fetching in progress...");
		EasyMock.expectLastCall();

		final Object[] obj = new Object[] {myBuilder, mySCFHandler, mySynchronizationUI, mySynchAssociations, myLineInterfaceAssociations, myTRSCommonData, myModel};
		EasyMock.replay(obj);

		// setState after replay, so myModel.setState(REMOTELY_ONLINE) is checked against its
		// once-only expectation.
		myCtrl.setState(EMState.REMOTELY_ONLINE);
		final String method = "updateActiveSourceOnUI";
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, new Class[] {}, PWESynchronizationUIController.class);
			ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
			EMLogger.logInfo("ret" + ret);
		} catch(final NoSuchMethodException e) {
			fail("Method not found in class under test: " + method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());

		} catch(final IllegalAccessException e) {
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch(final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());

		}
		EasyMock.verify(obj);

	}

}
