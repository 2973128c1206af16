/*
 * Tests the polling worker against an EasyMock mock of PseudoWireSettingsChangeInterface, letting
 * the worker thread run for real and waiting two seconds before checking. Each test enables
 * polling, records the expected fetch calls and what the mock does on them, replays, starts
 * polling, then stops it. It then verifies the mock, checks the log captured by VectorAppender, or
 * checks whether the private thread field's Thread is alive, reading that field by reflection. The
 * mocks expect PSEUDO_WIRE_1 because that is the poller's default ID and no test calls
 * setCurrentPseudoWire.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

import org.easymock.IAnswer;
import org.easymock.classextension.EasyMock;

public class PseudoWirePollingThreadEasyMockTest extends EMTest {

	PseudoWirePollingThread myPseudoWirePollingThread = null;
	PseudoWireSettingsChangeInterface mypseudoWireSettingsChangeInterface = null;

	@Override
	protected void setUp() throws Exception {
		// Each test gets a fresh mock and poller, so expectations and worker threads from one test
		// do not carry into the next.
		super.setUp();
		
		mypseudoWireSettingsChangeInterface = (PseudoWireSettingsChangeInterface) EasyMock
		.createMock(PseudoWireSettingsChangeInterface.class);
        
		myPseudoWirePollingThread = new PseudoWirePollingThread(
				mypseudoWireSettingsChangeInterface);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myPseudoWirePollingThread = null;
		mypseudoWireSettingsChangeInterface = null;
	}

	public void testRunWhenPollingEnabled() {

		myPseudoWirePollingThread.enablePseudoWirePolling();
		// The answer stops polling from inside the first fetch, so the worker exits before a
		// second fetch and times(1) holds over the two-second wait.
		IAnswer answer = new IAnswer() {
			public Object answer() throws Throwable {
				myPseudoWirePollingThread.stopPseudoWirePolling();
				return null;
			}
		};

		try {

			// Calling the mock in record state records the expectation; the try/catch is there
			// only because the method declares EMException.
			mypseudoWireSettingsChangeInterface
					.fetchCurrentPseudoWireStatusFromTRS(PWIDType.PSEUDO_WIRE_1);
			EasyMock.expectLastCall().times(1).andAnswer(answer);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Fail to fetch status of PseudoWire for provided PseudoWire ID");
		}
		Object[] obj = { mypseudoWireSettingsChangeInterface };
		// From replay on, the worker's calls are checked against what was recorded.
		EasyMock.replay(obj);
		myPseudoWirePollingThread.startPseudoWirePolling();

		try {
			// The first fetch happens on the worker's first pass, right after start, so two
			// seconds leaves ample time for it.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			EMLogger.logError(
					"Error occur during sleep operation exception:"
							+ e.getMessage(), e);
		}

		// Stopping again covers the case where the answer never ran; a repeated stop only repeats
		// the same assignments.
		myPseudoWirePollingThread.stopPseudoWirePolling();
		EasyMock.verify(obj);
	}

	public void testRunWhenEMExceptionThrown() {
		myPseudoWirePollingThread.enablePseudoWirePolling();
		IAnswer answer = new IAnswer() {
			public Object answer() throws Throwable {
				myPseudoWirePollingThread.stopPseudoWirePolling();
				return null;
			}
		};

		try {

			mypseudoWireSettingsChangeInterface
					.fetchCurrentPseudoWireStatusFromTRS(PWIDType.PSEUDO_WIRE_1);
			// Records two results in order: the first fetch throws an EMException, which the
			// worker logs and survives; the second fetch, one sleep later, runs the answer that
			// stops polling.
			EasyMock.expectLastCall().andThrow(new EMException()).times(1).andAnswer(
					answer);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Fail to fetch status of PseudoWire for provided PseudoWire ID");
		}
		Object[] obj = { mypseudoWireSettingsChangeInterface };
		EasyMock.replay(obj);

		// Clearing the captured log first keeps entries from earlier tests from satisfying
		// hasMessage.
		VectorAppender.clearAppender();
		myPseudoWirePollingThread.startPseudoWirePolling();

		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("The sleep method is interrupted");
		}

		myPseudoWirePollingThread.stopPseudoWirePolling();

		EasyMock.verify(obj);
		// The exception is built without a message, so getMessage returns null and the
		// concatenation in the worker produces the text null.
		String ExceptionMessage = "Error occurs during status fetch operation :null";
		boolean ExceptionIsThrown = VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWirePollingThread$PseudoWirePollingRunnableThread.run "
						+ ExceptionMessage);
		assertTrue("Message not logged ", ExceptionIsThrown);

	}

	/**
	 * The mock is never replayed here, so the worker's fetch calls land on a mock still in record
	 * state; only the thread's life is checked.
	 */
	public void testRunWhenPollingStoped() {
		myPseudoWirePollingThread.enablePseudoWirePolling();
		myPseudoWirePollingThread.startPseudoWirePolling();
		try {

			Thread.sleep(2000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("The sleep method is interrupted");
		}

		// The field is read before stop because stop sets it to null; the local reference lets the
		// test check the same thread afterwards.
		Object object = getFieldValue("threadToPseudoWirePollingRunnable",
				myPseudoWirePollingThread, myPseudoWirePollingThread.getClass());

		Thread thread = (Thread) object;

		boolean isAlive = thread.isAlive();
		assertTrue("The thred must be alive", isAlive);

		myPseudoWirePollingThread.stopPseudoWirePolling();
		try {

			// Up to one second of sleep may remain when stop is called, so two seconds gives the
			// worker time to leave its loop.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("The sleep method is interrupted");
		}
		isAlive = thread.isAlive();
		assertTrue("The thred must be alive", !isAlive);

	}

	/**
	 * The answer only suspends, so the worker must still be alive after the wait, sleeping each
	 * second without fetching, and only the later stop ends it.
	 */
	public void testRunWhenSuspendedPseudoWirePolling() {

		myPseudoWirePollingThread.enablePseudoWirePolling();
		IAnswer answer = new IAnswer() {
			public Object answer() throws Throwable {
				myPseudoWirePollingThread.suspendPseudoWirePolling();

				return null;
			}
		};

		try {

			mypseudoWireSettingsChangeInterface
					.fetchCurrentPseudoWireStatusFromTRS(PWIDType.PSEUDO_WIRE_1);
			EasyMock.expectLastCall().times(1).andAnswer(answer);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Fail to fetch status of PseudoWire for provided PseudoWire ID");
		}
		Object[] obj = { mypseudoWireSettingsChangeInterface };
		EasyMock.replay(obj);
		myPseudoWirePollingThread.startPseudoWirePolling();

		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("The sleep method is interrupted");
		}

		Object object = getFieldValue("threadToPseudoWirePollingRunnable",
				myPseudoWirePollingThread, myPseudoWirePollingThread.getClass());

		Thread thread = (Thread) object;

		boolean isAlive = thread.isAlive();
		assertTrue("The thread must be alive", isAlive);
		myPseudoWirePollingThread.stopPseudoWirePolling();

		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("The sleep method is interrupted");
		}

		isAlive = thread.isAlive();
		assertTrue("The thread must be alive", !isAlive);

	}

	public void testStartPseudoWirePollingWhenPollingNotEnabled() {

		VectorAppender.clearAppender();
		// Polling was never enabled, so start logs the disabled warning; the expected text is
		// built from the same pieces as that message and ends in enablePolling:false.
		myPseudoWirePollingThread.startPseudoWirePolling();

		String ExceptionMessage = "PseudoWirePolling can not start"
				+ "because polling is diabled "
				+ "enablePolling:false";

		boolean ExceptionIsThrown = VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWirePollingThread.startPseudoWirePolling "
						+ ExceptionMessage);

		assertTrue("Message not logged ", ExceptionIsThrown);

	}

	public void testStartPseudoWirePollingWhenPollingIsAlive() {
		VectorAppender.clearAppender();
		myPseudoWirePollingThread.enablePseudoWirePolling();
		myPseudoWirePollingThread.startPseudoWirePolling();
		// The second start finds the first thread alive and logs the warning instead of starting
		// it again.
		myPseudoWirePollingThread.startPseudoWirePolling();

		String ExceptionMessage = "PseudoWirePolling is already running ";

		boolean ExceptionIsThrown = VectorAppender
				.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWirePollingThread.startPseudoWirePolling "
						+ ExceptionMessage);

		assertTrue("Message not logged ", ExceptionIsThrown);
	}

	/**
	 * Turns each reflection failure into a test failure; fail throws, so a value is returned only
	 * when the read succeeded.
	 */
	private Object getFieldValue(String strFieldName, Object objectName,
			Class cl) {
		Object object = null;
		try {
			object = ReflectionHelper.getFieldValue(strFieldName, objectName,
					cl);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		}
		return object;
	}

}
