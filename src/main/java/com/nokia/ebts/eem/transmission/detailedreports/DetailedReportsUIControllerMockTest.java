/*
 * Tests how DetailedReportsUIController dispatches button clicks in actionPerformed, using
 * EasyMock class-extension mocks. Each test records expectations on the mocks, including the
 * builder returning the mocked performance controller, then replays them. It then builds the
 * controller through its private builder-taking constructor by reflection, fires a mocked
 * ActionEvent and verifies the mocks. Fields the constructor does not set are written by
 * reflection after construction. The order is fixed: record expectations, then replay, then
 * construct, because the constructor already calls the builder.
 */
package com.nokia.ebts.eem.transmission.detailedreports;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.easymock.classextension.EasyMock;

public class DetailedReportsUIControllerMockTest extends EMTest {

	DetailedReportsUIController testController = null;

	DetailedReportsUIController.DetailedReportsUIControllerBuilder builder = null;
	
	WindowAdapter parentClass = null;
	
	PWEMainPerformanceMonitoringUIController pweMainPerfMonitorUICtrl=null;
	
	PWEMainPerformanceMonitoringUI pweMainPerfMonitorUI = null;
	
	SendButtonClickNotificationInterface associatedCntrl = null;

	@Override
	protected void setUp() throws Exception {

		super.setUp();

		// Fresh mocks are made for every test and stay in record state, so expectations recorded
		// later in a test attach to these instances.
		builder = (DetailedReportsUIController.DetailedReportsUIControllerBuilder) EasyMock
		.createMock(DetailedReportsUIController.DetailedReportsUIControllerBuilder.class);

		parentClass = (WindowAdapter) EasyMock
		.createMock(WindowAdapter.class);
		
		pweMainPerfMonitorUICtrl = (PWEMainPerformanceMonitoringUIController)EasyMock
		.createMock(PWEMainPerformanceMonitoringUIController.class);
		
		pweMainPerfMonitorUI = (PWEMainPerformanceMonitoringUI) EasyMock
		.createMock(PWEMainPerformanceMonitoringUI.class);
		
		associatedCntrl = (SendButtonClickNotificationInterface) EasyMock
		.createMock(SendButtonClickNotificationInterface.class);

	}


	
	public void testActionPerformedForSendButtonClick()
	{
		
		EMButton mockSendButton = (EMButton) EasyMock.createMock(EMButton.class);
		EMButton fetchCountersButton = (EMButton) EasyMock.createMock(EMButton.class);
		EMButton resetCountersButton = (EMButton) EasyMock.createMock(EMButton.class);
		EMButton fetchReportsButton = (EMButton) EasyMock.createMock(EMButton.class);
		ActionEvent mockEvent = (ActionEvent) EasyMock.createMock(ActionEvent.class);

		// The constructor calls makeNewPerformanceController once, so this must be recorded before
		// replay; in replay mode an unrecorded call on the builder fails the test.
		setCommonExpectations();
	
		EasyMock.expect(mockEvent.getSource()).andReturn(mockSendButton);
		EasyMock.expect(mockSendButton.getName()).andReturn("Send");
		
		// The name "Send" matches the first branch case-insensitively, so the controller must call
		// sendButtonClicked exactly once on associatedCntrl.
		associatedCntrl.sendButtonClicked();
		EasyMock.expectLastCall();

		// The unused button mocks are replayed and verified with no expectations, so any call made
		// on them fails the test.
		Object[] obj = { builder,pweMainPerfMonitorUICtrl,
                pweMainPerfMonitorUI,associatedCntrl,mockSendButton,
                fetchReportsButton,fetchCountersButton,
			   resetCountersButton,mockEvent };

		EasyMock.replay(obj);

		initialiseDetailedReportsUIController();

		// The constructor never sets associatedCntrl, so it is written after construction; without
		// it the Send branch would dereference null.
		setFieldValue("associatedCntrl", associatedCntrl);
		
		setFieldValue("pweMainPerfMonitorUI", pweMainPerfMonitorUI);
		
		testController.actionPerformed(mockEvent);

		EasyMock.verify(obj);		
	}
	
	
	public void testActionPerformedForCloseButtonClick()
	{
		EMButton mockCancelButton = (EMButton) EasyMock.createMock(EMButton.class);
		ActionEvent mockEvent = (ActionEvent) EasyMock.createMock(ActionEvent.class);

		setCommonExpectations();
	
		EasyMock.expect(mockEvent.getSource()).andReturn(mockCancelButton);
		EasyMock.expect(mockCancelButton.getName()).andReturn("CLOSE_BTN_NAME");
		
		// destroyParent does not call windowClosing itself but passes a Runnable to
		// builder.invokeLater. Because the builder is a mock, that Runnable never runs, so this
		// test checks only that one Runnable is scheduled.
		builder.invokeLater ((Runnable) EasyMock.isA(Runnable.class));
		EasyMock.expectLastCall();

		Object[] obj = { builder,pweMainPerfMonitorUICtrl,
                mockEvent,mockCancelButton };

		EasyMock.replay(obj);

		initialiseDetailedReportsUIController();

		testController.actionPerformed(mockEvent);

		EasyMock.verify(obj);				
	}
	
	
	public void testActionPerformedForINVALIDButtonClick()
	{
		EMButton mockCancelButton = (EMButton) EasyMock.createMock(EMButton.class);
		ActionEvent mockEvent = (ActionEvent) EasyMock.createMock(ActionEvent.class);

		setCommonExpectations();
	
		EasyMock.expect(mockEvent.getSource()).andReturn(mockCancelButton);
		// "Cancel" matches neither branch, so only the error log runs; no invokeLater or
		// sendButtonClicked call is recorded, and any such call would fail verify.
		EasyMock.expect(mockCancelButton.getName()).andReturn("Cancel");

		Object[] obj = { builder,pweMainPerfMonitorUICtrl,
                mockEvent,mockCancelButton };

		EasyMock.replay(obj);

		initialiseDetailedReportsUIController();

		testController.actionPerformed(mockEvent);

		EasyMock.verify(obj);		
	}
	
	private void setCommonExpectations()
	{	
		// anyObject matches the controller passing itself; the returned mock becomes the
		// controller's pweMainPerfMonitorUICtrl.
		EasyMock.expect(builder.makeNewPerformanceController((DetailedReportsUIController) EasyMock.anyObject())).
		andReturn(pweMainPerfMonitorUICtrl);
	}
	
	@Override
	protected void tearDown() throws Exception {

		super.tearDown();

	}
	
	/**
	 * Reflection failures are only logged here, not rethrown, so testController stays null and the
	 * test then fails with a NullPointerException at actionPerformed.
	 */
	private void initialiseDetailedReportsUIController() {

		try {

			Constructor cnstr = ReflectionHelper.getConstructor(new Class[] {
					DetailedReportsUIController.DetailedReportsUIControllerBuilder.class,WindowAdapter.class },
					DetailedReportsUIController.class);

			try {

				// This runs the constructor against the replayed builder, consuming the
				// makeNewPerformanceController expectation.
				testController = (DetailedReportsUIController) cnstr.newInstance(builder, parentClass);

			}

			catch (IllegalArgumentException e) {

				EMLogger.logError((e.getStackTrace()).toString(), e);

			} catch (InstantiationException e) {

				EMLogger.logError((e.getStackTrace()).toString(), e);

			} catch (IllegalAccessException e) {

				EMLogger.logError((e.getStackTrace()).toString(), e);

			} catch (InvocationTargetException e) {

				EMLogger.logError((e.getStackTrace()).toString(), e);

			}

		}

		catch (SecurityException e) {

			EMLogger.logError((e.getStackTrace()).toString(), e);

		} catch (NoSuchMethodException e) {

			EMLogger.logError((e.getStackTrace()).toString(), e);

		}

	}
	
	private void setFieldValue(String field, Object value) {

		// getDeclaredField searches only DetailedReportsUIController itself, not its superclasses,
		// and setAccessible lets the test write its package-private fields. Any failure ends the
		// test through fail with the exception message.
		Class ruleClass = testController.getClass();
		try {

			Field fieldToSet = ruleClass.getDeclaredField(field);

			fieldToSet.setAccessible(true);
			fieldToSet.set(testController, value);

		} catch (SecurityException e) {

			EMLogger.logError((e.getStackTrace()).toString(), e);
			fail("Security Exception thrown " + e.getMessage());

		} catch (NoSuchFieldException e) {

			EMLogger.logError((e.getStackTrace()).toString(), e);
			fail("Such field does not exist " + e.getMessage());

		} catch (IllegalArgumentException e) {

			EMLogger.logError((e.getStackTrace()).toString(), e);
			fail("Argument is Illegal " + e.getMessage());

		} catch (IllegalAccessException e) {

			EMLogger.logError((e.getStackTrace()).toString(), e);
			fail("Illegal Access Exception " + e.getMessage());

		} catch (Exception e) {

			EMLogger.logError((e.getStackTrace()).toString(), e);
			fail("Unknown Exception occured " + e.getMessage());

		}

	}
}
