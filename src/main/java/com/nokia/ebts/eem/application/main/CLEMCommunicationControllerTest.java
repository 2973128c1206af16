/*
 * Tests CLEMCommunicationController through a stub builder whose send methods only set flags in
 * this test, so each test checks which builder calls a message handler made. setUp builds the
 * stub, takes its CLCommunicationImpl, and empties that object's listener vector before
 * constructing the controller, which then registers on the same object. Handlers are called by
 * reflection through invokeMethod on the one controller built for each test.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.services.cl.CLCommunication;
import com.nokia.em.poseidon.services.cl.CLCommunicationImpl;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Vector;

import junit.framework.TestCase;

import org.apache.logging.log4j.Level;
import org.w3c.dom.NodeList;

public class CLEMCommunicationControllerTest extends TestCase {
	private CLEMCommunicationController classUnderTest;
	private CLEMCommunicationController.CLEMCommunicationBuilderInterface builder;
	private CLCommunication clCommunicationImpl;
	private boolean progressTaskFinishMsgFlag, operationFinishMsgFlag,
			responseMsgFlag;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		progressTaskFinishMsgFlag = false;
		operationFinishMsgFlag = false;
		responseMsgFlag = false;

		// clCommunicationImpl is still null at this point, so the stub hands out a new
		// CLCommunicationImpl; after it is stored, the controller's own getCLCommunicationRef call
		// returns this same object.
		builder = new CLEMCommunicationBuilderStub();
		// to avoid null pointer exception we use null check for
		// getCLCommunicationRef() in stub
		clCommunicationImpl = builder.getCLCommunicationRef();

		// myListeners is replaced with an empty Vector before the controller constructor calls
		// addCommunicationListener on this object.
		ReflectionHelper.setValueOfField("myListeners", new Vector<>(),
				CLCommunicationImpl.class, clCommunicationImpl);

		// The constructor calls init, getCLCommunicationRef and sendInitializedMessage on the
		// stub; init and sendInitializedMessage do nothing there.
		classUnderTest = new CLEMCommunicationController(builder);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * "reconnect" beeps, then calls the builder's sendResponseMessage and
	 * sendOperationFinishedMessage, so both flags must end up true.
	 */
	public void testReceiveStartOperationMessageReConnect() {
		responseMsgFlag = false;
		operationFinishMsgFlag = false;

		String opName = "reconnect";
		NodeList elements = null;
		Map<String, String> opParams = null;

		Class[] argTypes = { String.class, NodeList.class, Map.class };
		Object[] argValues = { opName, elements, opParams };

		invokeMethod("receiveStartOperationMessage", argTypes, argValues);

		assertTrue("sendResponseMessage method is not executed",
				responseMsgFlag);
		assertTrue("sendOperationFinishedMessage is not executed",
				operationFinishMsgFlag);
	}

	/**
	 * An empty opName takes the else branch, which only sends a response; it is neither snapshot
	 * nor connect, so nothing is stored.
	 */
	public void testReceiveStartOperationMessage() {

		responseMsgFlag = false;

		String opName = "";
		NodeList elements = null;
		Map<String, String> opParams = null;

		Class[] argTypes = { String.class, NodeList.class, Map.class };
		Object[] argValues = { opName, elements, opParams };

		invokeMethod("receiveStartOperationMessage", argTypes, argValues);

		assertTrue("sendResponseMessage method is not executed",
				responseMsgFlag);
	}

	/**
	 * With myLastSent set to progressTaskStarted, the handler logs and increments its task counter
	 * instead of sending a response.
	 */
	public void testReceiveResponseMessageForProgressStarted() {

		String failureReason = "";
		Class[] argTypes = { String.class };
		Object[] argValues = { failureReason };

		// to avoid null pointer exception in receiveResponseMessage() for
		// CLComm.getLastSent()
		ReflectionHelper.setValueOfField("myLastSent", "progressTaskStarted",
				CLCommunicationImpl.class, clCommunicationImpl);

		invokeMethod("receiveResponseMessage", argTypes, argValues);

		VectorAppender.hasMessage(Level.ERROR);
	}

	/**
	 * Any other last-sent value, here "abc", reaches the else branch, which calls the builder's
	 * sendResponseMessage.
	 */
	public void testReceiveResponseMessage() {

		responseMsgFlag = false;
		String failureReason = "";
		Class[] argTypes = { String.class };
		Object[] argValues = { failureReason };

		// to avoid null pointer exception in receiveResponseMessage() for
		// CLComm.getLastSent()
		ReflectionHelper.setValueOfField("myLastSent", "abc",
				CLCommunicationImpl.class, clCommunicationImpl);

		invokeMethod("receiveResponseMessage", argTypes, argValues);

		assertTrue("sendResponseMessage method is not executed",
				responseMsgFlag);
	}

	/**
	 * Utility method for invoking the methods of the class under test. every
	 * invocation of a method through this snippet will use the same
	 * classUnderTest
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Method m;
		Object obj = null;

		// Lookup and invocation errors are logged and turned into a test failure naming the
		// method; otherwise the invoked method's return value is passed back.
		try {
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage() + " in " + methodName);
		}
		return obj;
	}

	protected class CLEMCommunicationBuilderStub implements
			CLEMCommunicationController.CLEMCommunicationBuilderInterface {

		/**
		 * Returning the stored instance lets the test and the controller share one
		 * CLCommunicationImpl, so fields set on it by reflection are what the controller reads.
		 */
		public CLCommunication getCLCommunicationRef() {
			if (clCommunicationImpl == null)
				return new CLCommunicationImpl();
			else
				return clCommunicationImpl;
		}

		public void init() throws ConfigurationException {
		}

		public void sendInitializedMessage() {
		}

		public void sendOperationFinishedMessage(String value1, String value2,
				String value3) {
			operationFinishMsgFlag = true;
		}

		public void sendProgressTaskFinishedMessage(Boolean value) {
			progressTaskFinishMsgFlag = true;
		}

		public void sendResponseMessage(String value) {
			responseMsgFlag = true;
		}
	}
}
