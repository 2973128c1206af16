/*
 * Unit tests for TransmissionBaseController that use EasyMock class-extension mocks. setUp creates
 * nice mocks for the builder and two collaborators, and records that the builder returns a
 * BaseStationModelController for the base-station model controller id. Each test then calls
 * intializeClassForTest, which records the remaining builder expectations, replays the builder
 * together with a mocked SCFModelInstanceHandler, and builds a test subclass whose UI hooks do
 * nothing. Non-public methods are reached through ReflectionHelper, and an
 * InvocationTargetException is accepted only when its target is an EMException with code
 * INVALID_ARGUMENT. The notify tests use default (non-nice) mocks and verify them afterwards.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.lineinterface.EditLIFListener;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

public class TransmissionBaseControllerEasyMockTest extends TestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// Nice mocks answer any call with no recorded expectation with a default value (null,
		// false or 0), so the controller constructor can call builder methods that are never
		// listed here without failing.
		baseBuilderStub = (TransmissionBaseController.TransmissionBaseControllerBuilder) EasyMock.createNiceMock(TransmissionBaseController.TransmissionBaseControllerBuilder.class);
		myCommonPDHAllocCtrl = (CommonPDHAllocationController) EasyMock
				.createNiceMock(CommonPDHAllocationController.class);
		myTrafficUIController = (TrafficUIController) EasyMock.createNiceMock(TrafficUIController.class);
		try {
			// Recorded while the builder is still in record state; intializeClassForTest replays
			// it later, so this expectation is live during construction. anyTimes allows zero or
			// many calls. The key field is still null here, so the BaseStationModelController is
			// constructed with a null key.
			EasyMock.expect(
					baseBuilderStub.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID))
					.andReturn(new BaseStationModelController(key)).anyTimes();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// setUp recreates the mocks before every test, so clearing these references only drops
		// them between tests.
		this.myTransmissionBaseController = null;
		this.myCommonPDHAllocCtrl = null;
		this.myTrafficUIController = null;

	}

	/**
	 * Subclass that lets the abstract or UI-bound base controller run headless. Most hooks are
	 * empty or return fixed values: null, false or nothing. The create*List overrides only raise
	 * flags, populateDataModelFromFilePath returns a fresh model instead of reading a file, and
	 * showConfirmationPopup records the message it is given.
	 */
	private class TransmissionBaseControllerTestClass extends TransmissionBaseController {

		public TransmissionBaseControllerTestClass(TransmissionBaseControllerBuilder baseBuilderStub) {
			super(baseBuilderStub);
		}

		/**
		 * Fields are hidden, not overridden, in Java, so if the base class declares fields with
		 * these names, its own code keeps reading its own copies and never sees these.
		 */
		public FunctionalityIDType myActiveFunctionality = null;
		public TransmissionMainUI myTransmissionMainUI = null;
		public TrafficAssociations myTrafficAssociation = null;
		public InterfaceUI mySelectedInterfaceRef = null;
		public TransmissionConfigSelectionUI myConfigSelectionUI = null;

		@Override
		public void notifyInterfaceUnSelection(InterfaceIDType intId) {

		}

		@Override
		public void clearNavigationEditIcon(FunctionalityIDType id) {

		}

		@Override
		public void clearAllNavigationEditIcons() {

		}

		@Override
		public void actionPerformed(ActionEvent event) {

		}

		@Override
		public void setNavigationEditIcon(FunctionalityIDType id) {

		}

		@Override
		protected void updateInterfacesEditIcon() {

		}

		@Override
		protected void updateUI() {

		}

		@Override
		public void clearNavigationErrorIcon(FunctionalityIDType id) {

		}

		@Override
		public void setNavigationErrorIcon(FunctionalityIDType id) {

		}

		@Override
		protected void initializeInterfaceFlags() {

		}

		@Override
		public void updateEquipmentView() {

		}

		@Override
		protected void updateInterfacesErrorIcon() {

		}

		@Override
		protected void updateActiveFunctionalityUI() {

		}

		/**
		 * Set only by the override below, so a test can tell whether the base class reached
		 * createAbisLists; the three flags that follow work the same way.
		 */
		boolean isCreateAbisListsInvoked = false;

		@Override
		public void createAbisLists(SCFDataModel scfModel) {
			isCreateAbisListsInvoked = true;
		}

		boolean isCreateEmptySyncList = false;

		@Override
		public void createEmptySyncList(SCFDataModel scfModel) {
			isCreateEmptySyncList = true;
		}

		boolean isCreateQ1ManagementList = false;

		@Override
		public void createQ1ManagementList(SCFDataModel scfModel) {
			isCreateQ1ManagementList = true;
		}

		boolean isCreateCrossConnectionList = false;

		@Override
		public void createCrossConnectionList(SCFDataModel scfModel) {
			isCreateCrossConnectionList = true;
		}

		public String fileName;

		/**
		 * Stores the requested path in fileName and ignores fileType. It returns a new model from
		 * SCFModelInstanceHandler.createNewSCFModel, so no file is opened.
		 */
		@Override
		protected SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
			this.fileName = fileName;
			SCFDataModel temp = SCFModelInstanceHandler.createNewSCFModel();
			return temp;
		}

		String theReturnMessage = "TheReturnMessage";
		String theConfirmMessage;

		@Override
		protected void fillDefaultsTxData(SCFDataModel scfModel, PIUType piuType) throws EMException {

		}

		/**
		 * Keeps the message in theConfirmMessage for inspection and returns that same message as
		 * the user's answer, whatever the button names are.
		 */
		@Override
		protected String showConfirmationPopup(String alertTitle, String message, String dialogTitle, String yesName,
				String noName) {

			theConfirmMessage = message;

			return theConfirmMessage;
		}

		/**
		 * Base-class code that reads the active functionality or the BTS state gets null here.
		 * getBTSState below does the same.
		 */
		@Override
		public MenuItemIdTSC getActiveFunctionality() {
			return null;
		}

		@Override
		public BTSStateType getBTSState() {

			return null;
		}

		@Override
		public void updateE1InUseIconForPWEMode(boolean isInUse, InterfaceIDType ifType) {

		}

		/**
		 * Both state-transition checks report false, so base-class branches guarded by them are
		 * not taken under this subclass.
		 */
		@Override
		public boolean isOnlineToOfflineState() {
			return false;
		}

		@Override
		public boolean isOfflineToOnlineState() {
			return false;
		}
		
		@Override
		public void updateEquipmentViewForPseudoWire() {
			
		}

		@Override
		public void updateRightViewWithNodeLevelOperation() {
			
		}

		@Override
		public void notifyInterfaceSelection(InterfaceIDType intId) {
			
		}

		@Override
		public boolean isAbisMappingEnabled() {
			return false;
		}

		@Override
		public boolean isErrMsgRemove() {
			return false;
		}

		@Override
		public void removeMsgFromAbisMapping(boolean MsgRemoved) {
			
		}

		@Override
		public void clearValues() {
			
		}

		@Override
		public boolean isCCupdated() {
			return false;
		}
		
		@Override
		public void switchInterface(InterfaceIDSuper interfaceId, boolean ifStateChanged) {
			
		}

		@Override
		public void activeAllocationConflictsOcurred(List activeConflictList, boolean activatingMode) {
		}

		@Override
		public void possibleAllocationConflictsOcurred(List possibleConflictList, boolean activatingMode) {
		}

		@Override
		public void activeAllocationConflictsCleared(boolean activatingMode) {
		}

		@Override
		public void possibleAllocationConflictsCleared(boolean activatingMode) {
		}

		@Override
		public void registerInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
		}

		@Override
		public void deregisterInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
		}

		@Override
		public void registerCrossConnBankListner(CrossConnBankListner obj) {
		}

		@Override
		public void deregisterCrossConnBankListner(CrossConnBankListner obj) {
		}
		
		@Override
		public void registerLIFEditListner(EditLIFListener obj) {
			
			
		}

		@Override
		public void deregisterLIFEditListner(EditLIFListener obj) {
			
			
		}

		@Override
		public void navigateToFunctionality(MenuItemIdTSC navToFunc) {
			
		}

		@Override
		public void handleError(boolean isErrorExist) {
			
		}
		

	}

	/**
	 * Recreated in setUp for each test and replayed in intializeClassForTest; expectations added
	 * after that replay are not possible on this instance.
	 */
	private TransmissionBaseController.TransmissionBaseControllerBuilder baseBuilderStub;
	private TransmissionMainUI transmissionMainUIStub;
	private TransmissionBaseController myTransmissionBaseController;
	protected CommonPDHAllocationController myCommonPDHAllocCtrl = null;
	protected TrafficUIController myTrafficUIController = null;
	SCFDataModel scfData;
	/**
	 * Never assigned, so setUp builds its BaseStationModelController with a null key.
	 */
	private ControllerRepository.ControllerKey key = null;

	/**
	 * Must run after setUp and before a test touches myTransmissionBaseController, because the
	 * constructor below runs against the replayed mocks. The scfData-keyed expectations match only
	 * arguments equal to this scfData instance; any other model gets the nice-mock default of
	 * null.
	 */
	private void intializeClassForTest() {

		scfData = new SCFDataModel();
		// The handler is a nice mock, so only getLatestScfModel gives a real value (scfData); its
		// other methods return defaults.
		SCFModelInstanceHandler handler = (SCFModelInstanceHandler) EasyMock.createNiceMock(SCFModelInstanceHandler.class);
		EasyMock.expect(handler.getLatestScfModel()).andReturn(scfData).anyTimes();
		EasyMock.expect(baseBuilderStub.getTrafficModel()).andReturn(null).anyTimes();
		EasyMock.expect(baseBuilderStub.getSCFModelInstanceHandler()).andReturn(handler).anyTimes();
		EasyMock.expect(baseBuilderStub.getTrafficAssociation(scfData)).andReturn(null).anyTimes();
		EasyMock.expect(baseBuilderStub.getQ1MgmtAssociations(scfData)).andReturn(null).anyTimes();
		EasyMock.expect(baseBuilderStub.getCommonPDHAllocationController()).andReturn(null).anyTimes();
		// A real EthernetPortServiceHandler is returned instead of null, so constructor code that
		// uses it directly can run.
		EasyMock.expect(baseBuilderStub.getMutableEthernetPortServiceHandler()).andReturn(new EthernetPortServiceHandler())
				.anyTimes();
		// The handler and the builder are replayed together. The builder also carries the
		// getController expectation recorded in setUp.
		Object[] obj = { handler, baseBuilderStub };
		EasyMock.replay(obj);
		// The subclass is used so the no-op UI overrides apply during and after construction.
		myTransmissionBaseController = new TransmissionBaseControllerTestClass(baseBuilderStub);
	}

	/**
	 * Calls notifySFPModuleStatus(Port_Virtual_EIF1, true) by reflection. The test passes if the
	 * call returns normally or throws an EMException with code INVALID_ARGUMENT; a target of any
	 * other type makes the cast below throw ClassCastException, which errors the test.
	 */
	public void testNotifySFPModuleStatusForEIF1() {
		intializeClassForTest();

		Method m = null;

		try {
			m = ReflectionHelper.getMethod("notifySFPModuleStatus", new Class[] { PortIDType.class, boolean.class },
					TransmissionBaseController.class);
			ReflectionHelper.invokeMethod(m, new Object[] { PortIDType.Port_Virtual_EIF1, true },
					myTransmissionBaseController);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			// The code is compared with equals, so a null code from the exception would throw
			// NullPointerException rather than fail the assertion.
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Same check as the EIF1 test, using port Port_Virtual_EIF2.
	 */
	public void testNotifySFPModuleStatusForEIF2() {
		intializeClassForTest();

		Method m = null;

		try {
			m = ReflectionHelper.getMethod("notifySFPModuleStatus", new Class[] { PortIDType.class, boolean.class },
					TransmissionBaseController.class);
			ReflectionHelper.invokeMethod(m, new Object[] { PortIDType.Port_Virtual_EIF2, true },
					myTransmissionBaseController);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * getBTSObject is expected exactly once and returns null. verify fails if notify never calls
	 * it, and any call on myBTSObject fails as unexpected because that mock has no recorded
	 * behaviour.
	 */
	public void testNotifyWhenUnitTypeTSCisSFPandSFPModuleisPresent() {
		intializeClassForTest();

		AppModelNotification myAppModelNotification = (AppModelNotification) EasyMock
				.createMock(AppModelNotification.class);
		BTSObject myBTSObject = (BTSObject) EasyMock.createMock(BTSObject.class);
		EasyMock.expect(myAppModelNotification.getBTSObject()).andReturn(null);
		Object[] obj = { myAppModelNotification, myBTSObject };

		EasyMock.replay(obj);
		myTransmissionBaseController.notify(myAppModelNotification);
		EasyMock.verify(obj);
		myAppModelNotification = null;
		myBTSObject = null;

	}

	/**
	 * Records the same single null-returning getBTSObject call as the previous test, so both
	 * exercise the same path through notify.
	 */
	public void testNotifyWhenUnitTypeTSCisSFPandSFPModuleisAbsent() {
		intializeClassForTest();

		AppModelNotification myAppModelNotification = (AppModelNotification) EasyMock
				.createMock(AppModelNotification.class);
		BTSObject myBTSObject = (BTSObject) EasyMock.createMock(BTSObject.class);

		EasyMock.expect(myAppModelNotification.getBTSObject()).andReturn(null);

		Object[] obj = { myAppModelNotification, myBTSObject };
		EasyMock.replay(obj);
		myTransmissionBaseController.notify(myAppModelNotification);
		EasyMock.verify(obj);

		myAppModelNotification = null;
		myBTSObject = null;

	}

	/**
	 * Here notify receives a real BTSObject mock whose unit type is UnitTypeTSC.TRS. verify
	 * requires exactly one getBTSObject call and one getUnitType call, and any other call on
	 * either mock fails the test.
	 */
	public void testNotifyWhenUnitTypeTSCisInvalid() {
		intializeClassForTest();

		AppModelNotification myAppModelNotification = (AppModelNotification) EasyMock
				.createMock(AppModelNotification.class);
		BTSObject myBTSObject = (BTSObject) EasyMock.createMock(BTSObject.class);

		EasyMock.expect(myAppModelNotification.getBTSObject()).andReturn(myBTSObject);
		EasyMock.expect(myBTSObject.getUnitType()).andReturn(UnitTypeTSC.TRS);

		Object[] obj = { myAppModelNotification, myBTSObject };
		EasyMock.replay(obj);
		myTransmissionBaseController.notify(myAppModelNotification);
		EasyMock.verify(obj);
		myAppModelNotification = null;
		myBTSObject = null;

	}

	/**
	 * Invokes updateForE1TDMMode(TYPE_E1) through ReflectionHelper and accepts an INVALID_ARGUMENT
	 * EMException as a pass, in the same way as the SFP tests.
	 */
	public void testUpdateForE1TDMModeWhenPIUTypeisInvalid() {
		intializeClassForTest();
		Method m = null;

		try {
			m = ReflectionHelper.getMethod("updateForE1TDMMode", new Class[] { PIUType.class },
					TransmissionBaseController.class);
			ReflectionHelper.invokeMethod(m, new Object[] { PIUType.TYPE_E1 }, myTransmissionBaseController);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			// Unlike the other tests, this branch only logs, so the test also passes when the
			// method cannot be found.
			EMLogger.logError(e.getStackTrace().toString(),e);

		}
	}

}
