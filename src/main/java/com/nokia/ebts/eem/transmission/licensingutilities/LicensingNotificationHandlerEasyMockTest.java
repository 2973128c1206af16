/*
 * Unit tests drive LicensingNotificationHandler through its builder-taking constructor with
 * EasyMock mocks, so no licensing controller registration or repository lookup takes place. setUp
 * creates a mock builder and the controller mocks before each test. Each test records an
 * expectation on the builder, builds the handler, replays the transmission controller mock, calls
 * notifyLicenceDataUpdate and verifies that mock. The four tests differ only in name and in
 * whether the handler is built before or after the expectation is recorded.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import org.easymock.classextension.EasyMock;

/**
 * <code>LicensingNotificationHandlerEasyMockTest</code>
 * 
 * Unit tests for LicensingNotificationHandler
 * 
 */
public class LicensingNotificationHandlerEasyMockTest extends EMTest {
	private LicensingNotificationHandler.LicensingNotificationHandlerBuilder myBuilder;
	private LicensingNotificationHandler myLicensingNotificationHandler;
	private TransmissionBaseController myTransmissionBaseController;
	private AbisProtectionUIController myAbisProtectionCtrlRef;
	private CrossConnMainController myCrossConnCtrlRef;
	private TrafficUIController myTrafficCtrlRef;
	private LineInterfaceUIController myLIFCtrlRef;
	private TransmissionMainCommWizardUIController myTrsComm;

	@Override
	protected void setUp() throws Exception {

		// Created with createMock, so calls are checked but not their order. The builder stays in
		// record state throughout each test, since only the object array below is passed to
		// replay.
		myBuilder = EasyMock.createMock(LicensingNotificationHandler.LicensingNotificationHandlerBuilder.class);
		// Nice mock: after replay, unexpected calls return default values instead of failing.
		myTransmissionBaseController = EasyMock.createNiceMock(TransmissionMainUIController.class);
		myAbisProtectionCtrlRef = EasyMock.createNiceMock(AbisProtectionUIController.class);
		myCrossConnCtrlRef = EasyMock.createMock(CrossConnMainController.class);
		myTrafficCtrlRef = EasyMock.createMock(TrafficUIController.class);
		myLIFCtrlRef = EasyMock.createMock(LineInterfaceUIController.class);
		myTrsComm = EasyMock.createMock(TransmissionMainCommWizardUIController.class);
		
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testNotifyLicenceDataUpdateforLIF() {
		// Building the handler before recording the expectation behaves the same as in the other
		// tests, because this constructor only stores the builder and calls none of its methods.
		myLicensingNotificationHandler = new LicensingNotificationHandler(
				myBuilder);
		

				EasyMock.expect(
						myBuilder
								.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
						.andReturn(myTrsComm);
		// Only the objects in this array are switched to replay and later verified.
		Object[] obj = { myTransmissionBaseController };
		EasyMock.replay(obj);
		myLicensingNotificationHandler.notifyLicenceDataUpdate();
		// No calls were recorded on the controller mock, so verify has no unmet expectation to
		// report, and the handler's update method makes no calls on it.
		EasyMock.verify(obj);

	}

	public void testNotifyLicenceDataUpdateforAbisProtection() {
		
		EasyMock.expect(
				myBuilder
						.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
				.andReturn(myTrsComm);
		myLicensingNotificationHandler = new LicensingNotificationHandler(
				myBuilder);
		Object[] obj = { myTransmissionBaseController };
		EasyMock.replay(obj);
		myLicensingNotificationHandler.notifyLicenceDataUpdate();
		EasyMock.verify(obj);

	}

	public void testNotifyLicenceDataUpdateforCC() {
		
		EasyMock.expect(
				myBuilder
						.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
				.andReturn(myTrsComm);
		myLicensingNotificationHandler = new LicensingNotificationHandler(
				myBuilder);
	
		
		Object[] obj = { myTransmissionBaseController };
		EasyMock.replay(obj);
		myLicensingNotificationHandler.notifyLicenceDataUpdate();
		EasyMock.verify(obj);

	}

	public void testNotifyLicenceDataUpdateforTraffic() {
		EasyMock.expect(
				myBuilder
						.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
				.andReturn(myTrsComm);
		myLicensingNotificationHandler = new LicensingNotificationHandler(
				myBuilder);
		
		
		Object[] obj = { myTransmissionBaseController };
		EasyMock.replay(obj);
		myLicensingNotificationHandler.notifyLicenceDataUpdate();
		EasyMock.verify(obj);

	}

}
