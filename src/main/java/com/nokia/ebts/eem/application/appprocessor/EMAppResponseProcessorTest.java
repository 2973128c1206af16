/*
 * Unit tests for EMAppResponseProcessor feed its response entry points byte messages built from
 * space-separated decimal strings, then check what it passes to its collaborators. Every
 * collaborator the processor reaches comes from a Mockito mock of its builder interface, which
 * setUp injects before each test: command handler, VSWR controller, IE parser, integer conversion
 * and resource bundle text. The parser stubs forward to the real MessageUtil and assert how many
 * IEs were found. The VSWR controller stub checks each parsed VSWRValue against the raw bytes
 * through verifyVSWRValues, verifyVSWRValue and the getSTR converters. Each test has to stub the
 * builder before calling the processor, because unstubbed mock calls return Mockito defaults such
 * as null.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.vswr.VSWRController;
import com.nokia.ebts.eem.application.vswr.VSWRValue;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponse;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponseObserver;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class EMAppResponseProcessorTest {

	/**
	 * Processor under test, created again in setUp so that no observer registration carries over
	 * from one test to the next.
	 */
	private EMAppResponseProcessor classUnderTest = null;
	/**
	 * Mocked builder through which the processor reaches its collaborators; each test stubs only
	 * the calls its own path needs.
	 */
	private EMAppResponseProcessor.EMAppResponseProcessorBuilderInterface mockBuilder = null;

	/**
	 * Set up for the unit test
	 *
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		mockBuilder = Mockito.mock(EMAppResponseProcessor.EMAppResponseProcessorBuilderInterface.class);
		classUnderTest = new EMAppResponseProcessor();
		// The builder has to be injected before any processing call, or the stubs and
		// verifications in the tests would not apply to what the processor uses.
		classUnderTest.setBuilder(mockBuilder);
	}

	/**
	 * Releases the processor under test and its builder mock after each test case
	 *
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		mockBuilder = null;
		classUnderTest = null;
	}

	/**
	 * Registers an observer and sends a four-byte header followed by sixteen payload bytes. The
	 * observer must be notified once with just the payload, and reference 1003 must be removed
	 * through the command handler.
	 */
	@Test
	public void testProcessResponceGPSTableMode_Register() throws EMException {
		
		final GPSMaintenanceAccessResponseObserver mObserver = Mockito.mock(GPSMaintenanceAccessResponseObserver.class);
		
		// The header's last value, 16, equals the number of payload bytes that follow, so the
		// expected notification excludes these four header bytes.
		String headerMsg = "95 131 70 16";
		String payLoadMsg = "16 38 16 3 16 38 16 3 16 38 16 3 16 38 16 3";
		String space = " ";
		byte[] expectedData = getBytes(headerMsg + space + payLoadMsg);
		// Kept separately as the expected content of the notification, so it can be compared with
		// what the observer receives.
		final byte[] payLoadDataBytes = getBytes( payLoadMsg);
		int cmdId = 215;
		short refNo = 1003;
		
		CmdHandler mCmdHandler = Mockito.mock(CmdHandler.class);
		
		// The processor gets the command handler from the builder to clear the reference, which
		// the first verify at the end checks.
		Mockito.when(mockBuilder.getCmdHandler()).thenReturn(mCmdHandler);
		
		// This answer runs inside notify, so the check applies to the exact response object the
		// processor built. Comparing Arrays.toString strings compares byte values and shows a
		// readable difference when they don't match.
		Mockito.doAnswer(new Answer<Void>() {
			
			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				Object mock = invocation.getMock();
				EMLogger.logError("mock:" + mock);
				EMLogger.logError("args:" + args);
				EMLogger.logError("args.length:" + args.length);
				EMLogger.logError("args[0]:" + args[0]);
				GPSMaintenanceAccessResponse data = (GPSMaintenanceAccessResponse) args[0];
				byte[] msg = data.getMessagte();
				
				Assert.assertEquals("expexted should be type of actual :", Arrays.toString(payLoadDataBytes), Arrays.toString(msg));
				
				return null;
			}
		}).when(mObserver).notify((GPSMaintenanceAccessResponse) Matchers.any(GPSMaintenanceAccessResponse.class));
		
		
		// Registration has to come before processing so the observer is in place when the response
		// arrives.
		classUnderTest.register(mObserver);
		classUnderTest.processResponse_complx(cmdId, refNo, expectedData);
		
		// Both verifies use the default of exactly one call.
		Mockito.verify(mCmdHandler).deleteFromRefTable(refNo);
		Mockito.verify(mObserver).notify((GPSMaintenanceAccessResponse) Matchers.any(GPSMaintenanceAccessResponse.class));
	}
	
	/**
	 * Same response flow, but the observer is registered and then deregistered. The reference
	 * entry must still be removed, while notify must never run, so the answer below is never
	 * reached.
	 */
	@Test
	public void testProcessResponceGPSTableMode_DeRegister() throws EMException {
		
		final GPSMaintenanceAccessResponseObserver mObserver = Mockito.mock(GPSMaintenanceAccessResponseObserver.class);
		
		String ackMsg = "95 35 1 1";
		String vswrMsg = "95 131 58 27 1 1 1 4 2 255 254 254 55 2 3 1 4 2 99 254 44 55 255 255 255 255 255 255 255 255 255";
		String space = " ";
		final byte[] expectedData = getBytes(ackMsg + space + vswrMsg + space + vswrMsg);
		int cmdId = 215;
		short refNo = 1003;
		
		CmdHandler mCmdHandler = Mockito.mock(CmdHandler.class);
		
		Mockito.when(mockBuilder.getCmdHandler()).thenReturn(mCmdHandler);
		
		Mockito.doAnswer(new Answer<Void>() {
			
			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				Object mock = invocation.getMock();
				EMLogger.logError("mock:" + mock);
				EMLogger.logError("args:" + args);
				EMLogger.logError("args.length:" + args.length);
				EMLogger.logError("args[0]:" + args[0]);
				GPSMaintenanceAccessResponse data = (GPSMaintenanceAccessResponse) args[0];
				byte[] msg = data.getMessagte();
								
				Assert.assertEquals("expexted should be type of actual :", expectedData, msg);
				
				return null;
			}
		}).when(mObserver).notify((GPSMaintenanceAccessResponse) Matchers.any(GPSMaintenanceAccessResponse.class));
		
		
		classUnderTest.register(mObserver);
		// Deregistering the only registered observer must leave none to notify, which the never()
		// check at the end enforces.
		classUnderTest.deRegister(mObserver);
		classUnderTest.processResponse_complx(cmdId, refNo, expectedData);
		
		Mockito.verify(mCmdHandler).deleteFromRefTable(refNo);
		Mockito.verify(mObserver, Mockito.never()).notify((GPSMaintenanceAccessResponse) Matchers.any(GPSMaintenanceAccessResponse.class));
	}

	/**
	 * Sends an ACK message followed by two copies of a VSWR message to processVSWRResponse. The
	 * bytes must split into 3 IEs, and the controller must receive 6 VSWR records.
	 */
	@Test
	public void testProcessVSWRResponse_ACK() {
		
		String ackMsg = "95 35 1 1";
		// 31 bytes in total: a four-byte header whose last value, 27, equals the number of bytes
		// after it, then three 9-byte records. Two copies give the 6 records expected below.
		String vswrMsg = "95 131 58 27 1 1 1 4 2 255 254 254 55 2 3 1 4 2 99 254 44 55 255 255 255 255 255 255 255 255 255";
		final String msg = vswrMsg; 
		String space = " ";
		// 4 + 31 + 31 = 66 bytes, joined with single spaces so getBytes reads them as one token
		// stream.
		byte[] data = getBytes(ackMsg + space + vswrMsg + space + vswrMsg);
		// One IE for the ACK and one for each VSWR message.
		int ieLength = 3;
		int vswrIEs = 6;
		short refNo = 1003;
		// Final copies, so the anonymous answers below can capture them.
		final int ie_Length = ieLength;
		final int vswr_IEs_Length = vswrIEs;
		
		try {
			// Forwards to the real MessageUtil parser so the processor receives genuine IEs, and
			// asserts the count on the exact array the processor passes in.
			Mockito.doAnswer(new Answer<InformationElement[]>() {
				
				@Override
				public InformationElement[] answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					InformationElement[] result = MessageUtil.getIEListFromByteArray((byte[])args[0]);
					int length = result.length;
					Assert.assertEquals("unexpected IEs parsed ", ie_Length, length);
					return result;
				}
			}).when(mockBuilder).getIEListFromByteArray((byte[])Matchers.any(byte[].class));
		} catch (EMException e) {			
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			// Integer conversion also forwards to MessageUtil, so the processor decodes fields
			// with the real conversion.
			Mockito.doAnswer(new Answer<Integer>() {
				
				@Override
				public Integer answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					return MessageUtil.byteArrayTOInt((byte[])args[0]);
				}
			}).when(mockBuilder).byteArrayTOInt((byte[]) Matchers.any(byte[].class));
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final VSWRController mVSWRCtrl = Mockito.mock(VSWRController.class);
		
		try {
			// Only this controller id is stubbed, so a lookup with any other id returns null from
			// the mock.
			Mockito.when(mockBuilder.getController(ControllerId.VSWR_CONTROLLER_ID)).thenReturn(mVSWRCtrl);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Checks the list handed to the controller: its size must be 6, and its records must match
		// the bytes of vswrMsg.
		Mockito.doAnswer(new Answer<Void>() {

			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				ArrayList<VSWRValue> values = (ArrayList<VSWRValue>)args[0];
				
				verifyVSWRValues(msg, values, vswr_IEs_Length);
				return null;
			}
		}).when(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>) Matchers.any(ArrayList.class));
		
		// Processing must both look up the VSWR controller and forward the parsed values; the two
		// verifications below check each of these.
		classUnderTest.processVSWRResponse(data, refNo);
		
		try {
			Mockito.verify(mockBuilder).getController(ControllerId.VSWR_CONTROLLER_ID);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Mockito.verify(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>)Matchers.any(ArrayList.class));
		
	}
	
	/**
	 * Like the ACK test, but with no ACK message in front of the two VSWR messages.
	 */
	@Test
	public void testProcessVSWRResponse_ResponseNoACK() {
		String ackMsg = "95 35 1 1";
		String vswrMsg = "95 131 58 27 1 1 1 4 2 255 254 254 55 2 3 1 4 2 99 254 44 55 255 255 255 255 255 255 255 255 255";
		final String msg = vswrMsg; 
		String space = " ";
		// 62 bytes holding the two VSWR messages only, so the parser must find 2 IEs while the
		// controller still receives all 6 records.
		byte[] data = getBytes(vswrMsg + space + vswrMsg);
		int ieLength = 2;
		int vswrIEs = 6;
		short refNo = 1003;
		final int ie_Length = ieLength;
		final int vswr_IEs_Length = vswrIEs;
		
		try {
			Mockito.doAnswer(new Answer<InformationElement[]>() {
				
				@Override
				public InformationElement[] answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					InformationElement[] result = MessageUtil.getIEListFromByteArray((byte[])args[0]);
					int length = result.length;
					Assert.assertEquals("unexpected IEs parsed ", ie_Length, length);
					return result;
				}
			}).when(mockBuilder).getIEListFromByteArray((byte[])Matchers.any(byte[].class));
		} catch (EMException e) {			
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			Mockito.doAnswer(new Answer<Integer>() {
				
				@Override
				public Integer answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					return MessageUtil.byteArrayTOInt((byte[])args[0]);
				}
			}).when(mockBuilder).byteArrayTOInt((byte[]) Matchers.any(byte[].class));
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final VSWRController mVSWRCtrl = Mockito.mock(VSWRController.class);
		
		try {
			Mockito.when(mockBuilder.getController(ControllerId.VSWR_CONTROLLER_ID)).thenReturn(mVSWRCtrl);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Mockito.doAnswer(new Answer<Void>() {

			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				ArrayList<VSWRValue> values = (ArrayList<VSWRValue>)args[0];
				
				verifyVSWRValues(msg, values, vswr_IEs_Length);
				return null;
			}
		}).when(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>) Matchers.any(ArrayList.class));
		
		classUnderTest.processVSWRResponse(data, refNo);
		
		try {
			Mockito.verify(mockBuilder).getController(ControllerId.VSWR_CONTROLLER_ID);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Mockito.verify(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>)Matchers.any(ArrayList.class));
		
	}
	
	/**
	 * Builds parser, conversion, controller and resource bundle stubs for a short message.
	 */
	@Test
	public void testProcessVSWRResponse_ResponseInvalidResponse_1() {
		String ackMsg = "95 35 1 1";
		// A four-byte header plus two bytes: six bytes in total, too few for even one 9-byte
		// record.
		String vswrMsg = "95 131 51 3 1 1";
		final String msg = vswrMsg; 
		String space = " ";
		final byte[] data = getBytes(vswrMsg);
		int ieLength = 1;
		int vswrIEs = 6;
		short refNo = 1003;
		final int ie_Length = ieLength;
		final int vswr_IEs_Length = vswrIEs;
		
		try {
			Mockito.doAnswer(new Answer<InformationElement[]>() {
				
				@Override
				public InformationElement[] answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					InformationElement[] result = MessageUtil.getIEListFromByteArray((byte[])args[0]);
					int length = result.length;
					Assert.assertEquals("unexpected IEs parsed ", ie_Length, length);
					return result;
				}
			}).when(mockBuilder).getIEListFromByteArray((byte[])Matchers.any(byte[].class));
		} catch (EMException e) {			
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			Mockito.doAnswer(new Answer<Integer>() {
				
				@Override
				public Integer answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					return MessageUtil.byteArrayTOInt((byte[])args[0]);
				}
			}).when(mockBuilder).byteArrayTOInt((byte[]) Matchers.any(byte[].class));
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		VSWRController mVSWRCtrl = Mockito.mock(VSWRController.class);
		
		try {
			Mockito.when(mockBuilder.getController(ControllerId.VSWR_CONTROLLER_ID)).thenReturn(mVSWRCtrl);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Returns the key's own name, so any text the processor builds from this bundle entry can
		// be recognized.
		Mockito.when(mockBuilder.getMsgFromResBundle(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS)).thenReturn("EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS");
		
		Mockito.doAnswer(new Answer<Void>() {

			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				ArrayList<VSWRValue> values = (ArrayList<VSWRValue>)args[0];
				
				verifyVSWRValues(msg, values, vswr_IEs_Length);
				return null;
			}
		}).when(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>) Matchers.any(ArrayList.class));
		
	}
	
	/**
	 * Builds the same stubs around an empty message.
	 */
	@Test
	public void testProcessVSWRResponse_ResponseInvalidResponse_2() {
		String ackMsg = "95 35 1 1";
		String vswrMsg = "";
		final String msg = vswrMsg; 
		String space = " ";
		// An empty string makes getBytes return null.
		final byte[] data = getBytes(vswrMsg);
		int ieLength = 1;
		int vswrIEs = 6;
		short refNo = 1003;
		final int ie_Length = ieLength;
		final int vswr_IEs_Length = vswrIEs;
		
		try {
			Mockito.doAnswer(new Answer<InformationElement[]>() {
				
				@Override
				public InformationElement[] answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					// Returns an empty IE array directly instead of calling MessageUtil.
					InformationElement[] result = new InformationElement[]{};
					int length = result.length;
					Assert.assertEquals("unexpected IEs parsed ", ie_Length, length);
					return result;
				}
			}).when(mockBuilder).getIEListFromByteArray((byte[])Matchers.any(byte[].class));
		} catch (EMException e) {			
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			Mockito.doAnswer(new Answer<Integer>() {
				
				@Override
				public Integer answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					return MessageUtil.byteArrayTOInt((byte[])args[0]);
				}
			}).when(mockBuilder).byteArrayTOInt((byte[]) Matchers.any(byte[].class));
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		VSWRController mVSWRCtrl = Mockito.mock(VSWRController.class);
		
		try {
			Mockito.when(mockBuilder.getController(ControllerId.VSWR_CONTROLLER_ID)).thenReturn(mVSWRCtrl);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Mockito.when(mockBuilder.getMsgFromResBundle(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS)).thenReturn("EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS");
		
		Mockito.doAnswer(new Answer<Void>() {

			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				ArrayList<VSWRValue> values = (ArrayList<VSWRValue>)args[0];
				
				verifyVSWRValues(msg, values, vswr_IEs_Length);
				return null;
			}
		}).when(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>) Matchers.any(ArrayList.class));
		
	}

	/**
	 * Sends only an ACK message whose last value is 2, where the ACK tests use 1. The processor
	 * must still look up the VSWR controller and must call its processNACK.
	 */
	@Test
	public void testProcessVSWRResponse_NACK() {
		
		String ackMsg = "95 35 1 2";
		String vswrMsg = "95 131 58 27 1 1 1 4 2 255 254 254 55 2 3 1 4 2 99 254 44 55 255 255 255 255 255 255 255 255 255";
		final String msg = vswrMsg; 
		String space = " ";
		// Only the four ACK bytes, so the parser must find a single IE.
		byte[] data = getBytes(ackMsg);
		int ieLength = 1;
		int vswrIEs = 6;
		short refNo = 1003;
		final int ie_Length = ieLength;
		final int vswr_IEs_Length = vswrIEs;
		
		try {
			Mockito.doAnswer(new Answer<InformationElement[]>() {
				
				@Override
				public InformationElement[] answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					InformationElement[] result = MessageUtil.getIEListFromByteArray((byte[])args[0]);
					int length = result.length;
					Assert.assertEquals("unexpected IEs parsed ", ie_Length, length);
					return result;
				}
			}).when(mockBuilder).getIEListFromByteArray((byte[])Matchers.any(byte[].class));
		} catch (EMException e) {			
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			Mockito.doAnswer(new Answer<Integer>() {
				
				@Override
				public Integer answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					return MessageUtil.byteArrayTOInt((byte[])args[0]);
				}
			}).when(mockBuilder).byteArrayTOInt((byte[]) Matchers.any(byte[].class));
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		VSWRController mVSWRCtrl = Mockito.mock(VSWRController.class);
		
		try {
			Mockito.when(mockBuilder.getController(ControllerId.VSWR_CONTROLLER_ID)).thenReturn(mVSWRCtrl);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Mockito.doAnswer(new Answer<Void>() {

			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				ArrayList<VSWRValue> values = (ArrayList<VSWRValue>)args[0];
				
				verifyVSWRValues(msg, values, vswr_IEs_Length);
				return null;
			}
		}).when(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>) Matchers.any(ArrayList.class));
		
		classUnderTest.processVSWRResponse(data, refNo);
		
		try {
			Mockito.verify(mockBuilder).getController(ControllerId.VSWR_CONTROLLER_ID);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The VSWR values answer above needs no matching call; this test checks only processNACK.
		Mockito.verify(mVSWRCtrl).processNACK();
		
	}

	/**
	 * Drives the full processResponse entry point with a mocked BTSMessageContext carrying the ACK
	 * and two VSWR messages, package id GET_VSWR_VALUE and reference 55. It checks the VSWR
	 * routing and that the reference is removed.
	 */
	@Test
	public void testProcessResponse() {
		
		String ackMsg = "95 35 1 1";
		String vswrMsg = "95 131 58 27 1 1 1 4 2 255 254 254 55 2 3 1 4 2 99 254 44 55 255 255 255 255 255 255 255 255 255";
		final String msg = vswrMsg; 
		String space = " ";
		byte[] data = getBytes(ackMsg + space + vswrMsg + space + vswrMsg);
		int ieLength = 3;
		int vswrIEs = 6;
		short refNo = 1003;
		final int ie_Length = ieLength;
		final int vswr_IEs_Length = vswrIEs;
		
		try {
			Mockito.doAnswer(new Answer<InformationElement[]>() {
				
				@Override
				public InformationElement[] answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					InformationElement[] result = MessageUtil.getIEListFromByteArray((byte[])args[0]);
					int length = result.length;
					Assert.assertEquals("unexpected IEs parsed ", ie_Length, length);
					return result;
				}
			}).when(mockBuilder).getIEListFromByteArray((byte[])Matchers.any(byte[].class));
		} catch (EMException e) {			
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			Mockito.doAnswer(new Answer<Integer>() {
				
				@Override
				public Integer answer(InvocationOnMock invocation) throws EMException {
					Object[] args = invocation.getArguments();
					return MessageUtil.byteArrayTOInt((byte[])args[0]);
				}
			}).when(mockBuilder).byteArrayTOInt((byte[]) Matchers.any(byte[].class));
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		final VSWRController mVSWRCtrl = Mockito.mock(VSWRController.class);
		
		try {
			Mockito.when(mockBuilder.getController(ControllerId.VSWR_CONTROLLER_ID)).thenReturn(mVSWRCtrl);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Mockito.doAnswer(new Answer<Void>() {

			@Override
			public Void answer(InvocationOnMock invocation) {
				Object[] args = invocation.getArguments();
				ArrayList<VSWRValue> values = (ArrayList<VSWRValue>)args[0];
				
				verifyVSWRValues(msg, values, vswr_IEs_Length);
				return null;
			}
		}).when(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>) Matchers.any(ArrayList.class));
		
		BTSMessageContext mMessageContext = Mockito.mock(BTSMessageContext.class);
		// Command ID 211, which matches the one-byte value returned first by getTlvobject below.
		Mockito.when(mMessageContext.getCommandID()).thenReturn(Integer.valueOf(211));
		short refNO = 55;
		Mockito.when(mMessageContext.getReferenceNo()).thenReturn(Short.valueOf(refNO));
		// Consecutive stubbing: the first call returns {-45}, which is 211 read as a signed byte
		// (211 - 256 = -45), and every later call returns the full 66-byte message. The
		// processor's first read therefore sees only the one-byte value.
		Mockito.when(mMessageContext.getTlvobject()).thenReturn(new byte[]{ -45 }).thenReturn(data);  // 211 >= 128 so its negative
		// The package id is what steers this context to the VSWR handling verified below.
		Mockito.when(mMessageContext.getPkgId()).thenReturn(PackageIdTSC.GET_VSWR_VALUE);
		
		CmdHandler mCmdHandler = Mockito.mock(CmdHandler.class);
		// Needed so the processor can clear reference 55 once the response is handled.
		Mockito.when(mockBuilder.getCmdHandler()).thenReturn(mCmdHandler);
		
		classUnderTest.processResponse(mMessageContext);
		
		try {
			Mockito.verify(mockBuilder).getController(ControllerId.VSWR_CONTROLLER_ID);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Mockito.verify(mVSWRCtrl).processVSWRResponse((ArrayList<VSWRValue>)Matchers.any(ArrayList.class));
		
		// verify defaults to times(1), so the command handler must be fetched exactly once during
		// processResponse.
		Mockito.verify(mockBuilder).getCmdHandler();
		
		try {
			// The reference comes from the context (55), not from the 1003 used in the other
			// tests.
			Mockito.verify(mCmdHandler).deleteFromRefTable(refNO);
		} catch (EMException e) {
			Assert.fail("Exeption:" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	/**
	 * Asserts the list size, then compares each complete 9-byte record in vswrMsg with the
	 * VSWRValue at the same index.
	 */
	protected void verifyVSWRValues(String vswrMsg, ArrayList<VSWRValue> values, int vswr_IEs_Length) {
		
		int length = values.size();
		Assert.assertEquals("unexpected VSWR Length parsed ", vswr_IEs_Length, length);
		
		// The message is parsed again here, independently of the processor, to serve as the
		// expected bytes.
		byte[] data = getBytes(vswrMsg);
		int msgLength = data.length;
		// Records start after the four header bytes.
		int pos_Of_Vswr_Val = 4;
		msgLength -= pos_Of_Vswr_Val;
		// Each record is 2 bytes of object id followed by 7 single-byte fields, as read by
		// verifyVSWRValue.
		int vswr_Length = 9;
		
		// For the 31-byte message, 31 - 4 = 27 and 27 / 9 = 3 iterations, at positions 4, 13 and
		// 22. List entries 3 to 5 come from the second copy of the message and are covered only by
		// the size check.
		for ( int itrs = 0; itrs < (msgLength/vswr_Length); itrs++ ) {
			VSWRValue v1 = values.get(itrs);
			int pos = itrs*vswr_Length + pos_Of_Vswr_Val;
			verifyVSWRValue(v1, data, pos);
		}
		
	}

	/**
	 * Compares one record field by field, moving pos forward through its 9 bytes. Traced at pos 4
	 * of the VSWR message: object id from bytes 1 1, antenna "1", major threshold 4 -> "0.4",
	 * minor 2 -> "0.2", newest average 255 -> "255", newest sample 254 -> "254", raw average 254
	 * -> "25.4", raw sample 55 -> "55".
	 */
	private void verifyVSWRValue(VSWRValue v1, byte[] data, int pos) {
		
		// The two-byte object id is converted by MessageUtil.byteArrayTOLong, the same library the
		// processor's stubs use.
		Assert.assertEquals("getBtsObjectId", getSTR(data, pos, 2), v1.getBtsObjectId());
		pos+=2;
		Assert.assertEquals("getAntennaId", getSTR(data[pos]), v1.getAntennaId());
		pos++;
		// Thresholds and averages pass normalize = true; sample values and the antenna id are
		// compared as plain unsigned numbers.
		Assert.assertEquals("getMajorAlramThreshold", getSTR(data[pos], true), v1.getMajorAlramThreshold());
		pos++;
		Assert.assertEquals("getMinorAlramThreshold", getSTR(data[pos], true), v1.getMinorAlramThreshold());
		pos++;
		Assert.assertEquals("getNewestAverageValue", getSTR(data[pos], true), v1.getNewestAverageValue());
		pos++;
		Assert.assertEquals("getNewestSampleValue", getSTR(data[pos]), v1.getNewestSampleValue());
		pos++;
		Assert.assertEquals("getRawAverageValue", getSTR(data[pos], true), v1.getRawAverageValue());
		pos++;
		Assert.assertEquals("getRawSampleValue", getSTR(data[pos]), v1.getRawSampleValue());
		pos++;
	}
	
	private String getSTR(byte data) {
		return getSTR(data, false);
	}
	
	/**
	 * Masks with 0xFF so the signed byte reads as 0 to 255; for example byte -2 becomes 254. With
	 * normalize set, the value is divided by 10.0 (254 -> "25.4"). The value 255 is exempt from
	 * this and stays "255".
	 */
	private String getSTR(byte data, boolean normalize) {
		int val = (int)data & 0x000000FF;
		EMLogger.logError("getSTR::data:"+data+",val:"+val+",normalize:"+normalize);
		if ( normalize && val != 0xFF)
			return String.valueOf((val/10.0));
		return String.valueOf(val);
	}
	
	/**
	 * Copies length bytes starting at posStart and converts them with MessageUtil.byteArrayTOLong.
	 * A conversion failure fails the running test with the position and length in the message.
	 */
	private String getSTR(byte[] data, int posStart, int length) {
		byte[] val = new byte[length];
		System.arraycopy(data, posStart, val, 0, length);
		
		try {
			long l = MessageUtil.byteArrayTOLong(val);
			return String.valueOf(l);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Exception posStart:"+posStart+",length:"+length+","+e.getMessage());
			return "";
		}		
	}
	
	/**
	 * Turns a space-separated string of decimal values into bytes, one byte per token, in order. A
	 * null or empty string gives null rather than an empty array.
	 */
	private static byte[] getBytes(String msg) {
              
		if(msg == null || msg.length() == 0) {
			return null;
		}

		List<Byte> bList = new ArrayList<Byte>();
		// StringTokenizer's default delimiters split on any whitespace, so repeated spaces produce
		// no empty tokens.
		StringTokenizer t = new StringTokenizer(msg);
		while (t.hasMoreTokens()) {
			bList.add(getByte(t.nextToken()));
		}

		// Copies the boxed list into a primitive array, since the final size is known only after
		// all tokens are read.
		byte[] bArr = new byte[bList.size()];
		int i = 0;
		for (Byte b : bList) {
			bArr[i++] = b;
		}

		return bArr;
		
	}
	
	/**
	 * Parses as short because Byte.parseByte rejects values from 128 to 255. The cast then keeps
	 * the low eight bits, so 255 becomes -1 and 131 becomes -125. A token that is not a number, or
	 * is outside short range, throws NumberFormatException.
	 */
	private static Byte getByte(String sByte) {
		short s = Short.parseShort(sByte);
		return (byte)s;
	}
	
	

}
