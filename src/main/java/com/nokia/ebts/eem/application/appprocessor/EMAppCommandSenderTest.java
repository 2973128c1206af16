/*
 * Tests that EMAppCommandSender.sendVSWRValueCmd drives its builder and collaborators in a fixed
 * order. The builder, event controller and command handler are Mockito mocks, while PowerMock
 * replaces the static ControllerRepository and ReferenceNumberGenerator so the VSWR controller and
 * reference number are fixed. An Answer on sendToBTS inspects the outgoing message context at the
 * moment of sending, and an InOrder check afterwards confirms send, reference-table registration,
 * timeout lookup, timer scheduling and event logging happen in sequence. Checked EMException from
 * mocked calls is caught, logged and turned into a test failure.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.vswr.VSWRController;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner is required for the PrepareForTest annotation to take effect, so the static
 * classes can be mocked.
 */
@RunWith(PowerMockRunner.class)
public class EMAppCommandSenderTest {
	
	private EMAppCommandSender.CommandSenderBuilder mCommandSenderBuilder = null;
	private EMAppCommandSender classUnderTest = null;
	private EventUIController mApplicationEventLogInterface = null;
	
	@Before
	public void setUp() throws Exception {
		mCommandSenderBuilder = Mockito.mock(EMAppCommandSender.CommandSenderBuilder.class);
		mApplicationEventLogInterface = Mockito.mock(EventUIController.class);
		// This stub must be set before construction, because the verify at the start of the test
		// checks that the constructor fetched the event controller.
		Mockito.when(mCommandSenderBuilder.getEventControllerInstance()).thenReturn(mApplicationEventLogInterface);;
		
		classUnderTest = new EMAppCommandSender(mCommandSenderBuilder);
		
	}

	@After
	public void tearDown() throws Exception {
		mCommandSenderBuilder = null;
		mApplicationEventLogInterface = null;
		classUnderTest = null;
	}
	/**
	 * Verifies that sendVSWRValueCmd() sends the VSWR value command,
	 * schedules its timer and logs an event, in that order.
	 */	
	
	@Test
	@PrepareForTest({ControllerRepository.class, ReferenceNumberGenerator.class})
	public void testSendVSWRValueCmd() 
	{
		// After mockStatic, every static method of these classes returns a default value until it
		// is stubbed below.
		PowerMockito.mockStatic(ControllerRepository.class);
		PowerMockito.mockStatic(ReferenceNumberGenerator.class);
		
		try {
			// Plain verify means exactly one call, so this fails if construction fetches the event
			// controller zero times or more than once.
			Mockito.verify(mCommandSenderBuilder).getEventControllerInstance();
		} catch(EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not throw exception.. "+e.getMessage());
		}
		
		
		CmdHandler mCmdHandler = Mockito.mock(CmdHandler.class);
		Mockito.when(mCommandSenderBuilder.getCmdHandlerInstance()).thenReturn(mCmdHandler);
		
		try {
			// The Answer runs inside sendVSWRValueCmd, so the context is checked as it is handed
			// over rather than after the call returns.
			Mockito.doAnswer(
					new Answer<Void>() {

						@Override
						public Void answer(InvocationOnMock invocation) {
							Object[] args = invocation.getArguments();
							// The any(BTSMessageContext.class) matcher ensures the first argument
							// is a context, so this cast cannot fail for matched calls.
							BTSMessageContext msgContext = (BTSMessageContext) args[0];
							verifyBTSMessageContext(msgContext);
							return null;
						}
					}).when(mCmdHandler).sendToBTS(Matchers.any(BTSMessageContext.class));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not throw exception.. "+e.getMessage());
		}
		
		VSWRController vswrMock = Mockito.mock(VSWRController.class);
		try {
			// The static call inside when() is recorded against the mocked class, so the sender
			// receives vswrMock whenever it asks for the VSWR controller.
			PowerMockito.when(ControllerRepository.getController(ControllerId.VSWR_CONTROLLER_ID)).thenReturn(vswrMock);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail("should not throw exception.. "+e1.getMessage());
		}
		
		short refNo = 1011;
		// The sender must pass this same reference number, 1011, to scheduleTimer, as the ordered
		// verify below checks.
		PowerMockito.when(ReferenceNumberGenerator.getReferenceNumber()).thenReturn(refNo);
		
		int timeOutValue = 10000;
		try {
			// The timeout is supplied as the string "10000"; the later verify expects the int
			// 10000, so the sender has to parse it.
			Mockito.when(mCommandSenderBuilder.getValueFromConfigUtil(ConfigUtilType.VSWR_VALUES_CMD_TIMEOUT)).thenReturn(String.valueOf(timeOutValue));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			Assert.fail("should not throw exception.. "+e1.getMessage());
		}
		
		String message = "POP_MSG_FOR_VSWR_VAL_CMD_TIMEOUT";
		Mockito.when(mCommandSenderBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_VSWR_VAL_CMD_TIMEOUT)).thenReturn(message);
		
		String desc = "EVENT_MSG_VSWR_VAL_CMD_SUCCESS_SENT";
		Mockito.when(mCommandSenderBuilder.getMessage(ResourceBundleType.EVENT_MSG_VSWR_VAL_CMD_SUCCESS_SENT)).thenReturn(desc);
		
		try {
			classUnderTest.sendVSWRValueCmd();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not throw exception.. "+e.getMessage());
		}
		
		// One InOrder spans all four mocks, so the verifications below must follow the actual call
		// order across them, not just within each mock.
		InOrder order = Mockito.inOrder(mCommandSenderBuilder,vswrMock,mCmdHandler,mApplicationEventLogInterface);
		order.verify(mCommandSenderBuilder).getCmdHandlerInstance();
		
		try {
			order.verify(mCmdHandler).sendToBTS(Matchers.any(BTSMessageContext.class));
			order.verify(mCmdHandler).addToRefTable(Matchers.any(BTSMessageContext.class));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not throw exception.. "+e.getMessage());
		}
		
		try {
			order.verify(mCommandSenderBuilder).getValueFromConfigUtil(ConfigUtilType.VSWR_VALUES_CMD_TIMEOUT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not throw exception.. "+e.getMessage());
		}
		
		order.verify(mCommandSenderBuilder).getMessage(ResourceBundleType.POP_MSG_FOR_VSWR_VAL_CMD_TIMEOUT);
		
		try {
			// Arguments tie the timer to the stubbed values: vswrMock, the parsed 10000, reference
			// number 1011 and the popup message text.
			order.verify(mCommandSenderBuilder).scheduleTimer(vswrMock, timeOutValue, refNo, message);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not throw exception.. "+e.getMessage());
		}
		
		order.verify(mCommandSenderBuilder).getMessage(ResourceBundleType.EVENT_MSG_VSWR_VAL_CMD_SUCCESS_SENT);
		
		try {
			// The event is logged only after the success message is fetched; any Event instance
			// matches, so its content is not checked.
			order.verify(mApplicationEventLogInterface).addEvent(Matchers.any(Event.class));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("should not throw exception.." + e.getMessage());
		}
		
		PowerMockito.verifyStatic();
	}
	
	private void verifyBTSMessageContext(BTSMessageContext msgContext) {
		
		Assert.assertEquals("PKG ID is not correct", PackageIdTSC.GET_VSWR_VALUE, msgContext.getPkgId());
		// Only the low 8 bits of the command ID are compared, so for example 0x1CC & 0xFF gives
		// 0xCC, which is 204, and would also pass.
		Assert.assertEquals("CMD ID is not correct",204L,(msgContext.getCommandID() & 0xFF));
		Assert.assertTrue("Resp Processor is not correct",msgContext.getRspProcReference() instanceof EMAppResponseProcessor);
	}
}
