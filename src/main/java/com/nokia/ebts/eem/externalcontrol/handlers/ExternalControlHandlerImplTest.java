/*
 * Exercises ExternalControlHandlerImpl through its IDependencies seam with Mockito mocks, so no
 * real port is bound and no real client connects. Each test stubs the chain the handler is
 * expected to walk: the factory by control type, the control and the input and output handlers
 * from that factory, the server socket by port, and the accepted socket with its streams. It then
 * calls startExternalControllerHandler and verifies calls on the mocks. The 001 tests check that
 * one start creates both handlers and registers the handler; the 002 tests start twice on
 * neighbouring ports and expect a deregistration.
 */
package com.nokia.ebts.eem.externalcontrol.handlers;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EventFromOtherApplication;
import com.nokia.ebts.eem.externalcontrol.AbstractExternalHandler;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.IExternalControl;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandlerFactory;
import com.nokia.ebts.eem.externalcontrol.handlers.ExternalControlHandlerImpl.IDependencies;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class ExternalControlHandlerImplTest {
	ExternalControlHandlerImpl sut = null;
	ExternalControlHandlerImpl.IDependencies mDep;
	IExternalControlHandlerFactory mIExternalControlHandlerFactory;
	IExternalControl mIExternalControl;
	EventFromOtherApplication mEventFromOtherApplication;
	ExternalControlHandlerAbstractFactory mExternalControlHandlerAbstractFactory; 
	ServerSocket mServerSocket;
	Socket mSocket;
	ExternalControlInput mExternalControlInput;
	ExternalControlOutput mExternalControlOutput;
	InetAddress mInetAddress;
	AbstractExternalHandler mAbstractExternalHandler;
	ExternalControlInputMessage mExternalControlInputMessage;
	InputStream mInputStream;
	OutputStream mOutputStream;
	ExternalControlOutputMessage mExternalControlOutputMessage;
	Thread mThread;
	
	@Before
	public void setUp() throws Exception {
		mDep =  mock(IDependencies.class);
		// Wrapped in a spy so the real handler code runs while Mockito can still track it; real
		// methods invoked on a spy see the spy as this, which is what lets register(sut) and
		// deRegister(sut) match later.
		sut = spy(new ExternalControlHandlerImpl(mDep));
		mIExternalControlHandlerFactory = mock(IExternalControlHandlerFactory.class);
		mIExternalControl = mock(IExternalControl.class);
		mEventFromOtherApplication = mock(EventFromOtherApplication.class);
		mExternalControlHandlerAbstractFactory = mock(ExternalControlHandlerAbstractFactory.class);
		mServerSocket = mock(ServerSocket.class);
		mSocket = mock(Socket.class);
		mExternalControlInput = mock(ExternalControlInput.class);
		mExternalControlOutput = mock(ExternalControlOutput.class);
		mInetAddress = mock(InetAddress.class);
		mAbstractExternalHandler = mock(AbstractExternalHandler.class);
		mExternalControlInputMessage = mock(ExternalControlInputMessage.class);
		mInputStream = mock(InputStream.class);
		mOutputStream = mock(OutputStream.class);
		mExternalControlOutputMessage = mock(ExternalControlOutputMessage.class);
		mThread = mock(Thread.class);
	}

	@After
	public void tearDown() throws Exception {
		// JUnit 4 builds a new test instance for each test method and setUp reassigns every field,
		// so nulling them here only drops references early.
		mDep =  null;
		sut = null;
		mIExternalControlHandlerFactory = null;
		mIExternalControl = null;
		mEventFromOtherApplication = null;
		mExternalControlHandlerAbstractFactory = null; 
		mServerSocket = null;
		mSocket = null;
		mExternalControlInput = null;
		mExternalControlOutput = null;
		mInetAddress = null;
		mAbstractExternalHandler = null;
		mExternalControlInputMessage = null;
		mInputStream = null;
		mOutputStream = null;
		mExternalControlOutputMessage = null;
		mThread = null;
	}

	@Test
	public void test_on_startExternalControllerHandler_ExternalControlType_BTS_On_A_Ship001() throws Exception {
		// Port 8 only keys the getServerSocket stub; since the returned server socket is a mock,
		// nothing is bound to that port.
		int port = 8;
		when(mSocket.getInputStream()).thenReturn(mInputStream);
		when(mSocket.getOutputStream()).thenReturn(mOutputStream);
		
		// Stubs match on exact arguments, so a different control type or port gets Mockito's
		// default null instead of these mocks.
		when(mDep.createExternalControlHandlerFactory(ExternalControlType.BTS_On_A_Ship)).thenReturn(mIExternalControlHandlerFactory);
		when(mIExternalControlHandlerFactory.createExternalControlHandler()).thenReturn(mIExternalControl);
		when(mDep.getReferenceOfEventApp()).thenReturn(mEventFromOtherApplication);
		when(mDep.getServerSocket(port)).thenReturn(mServerSocket);
		when(mSocket.getInetAddress()).thenReturn(mInetAddress);
		when(mAbstractExternalHandler.getIn()).thenReturn(mExternalControlInput);
		when(mExternalControlInput.getNext()).thenReturn(mExternalControlInputMessage);

		// Every accept() call returns mSocket at once; the sleeping thread is started and left
		// running on its own, so its four-second sleep does not delay the value accept() hands
		// back.
		Answer<Socket> answer = new Answer<Socket>(){
			@Override
			public Socket answer(InvocationOnMock invocation) throws Throwable {
				// Wait for 4 seconds.
				Runnable r = new Runnable(){
					@Override
					public void run() {
						try {
							Thread.sleep(4000);
						} catch (InterruptedException e) {
							EMLogger.logError( e.getStackTrace().toString(), e);
						}
					}
				};
				EMLogger.logError("waiting for response");
				new Thread(r).start();
				return mSocket;
			}
		};
		// thenAnswer runs the answer on every accept() call rather than returning one fixed value,
		// so each call logs and starts its own sleeping thread.
		when(mServerSocket.accept()).thenAnswer(answer);
		
		when(mIExternalControlHandlerFactory.createInputHandler()).thenReturn(mExternalControlInput);
		when(mIExternalControlHandlerFactory.createOutputHandler()).thenReturn(mExternalControlOutput);
		// The argument is evaluated right here by calling the unstubbed getDepencies() on the
		// mock, so this stub matches only calls whose argument equals that default return value.
		when(mIExternalControlHandlerFactory.createInputHandler(mIExternalControl.getDepencies())).thenReturn(mExternalControlInput);
	    sut.startExternalControllerHandler(ExternalControlType.BTS_On_A_Ship, port);
	
	    // verify defaults to times(1), so this fails if the handler creates its input handler with
	    // those dependencies zero times or more than once.
	    verify(mIExternalControlHandlerFactory).createInputHandler(mIExternalControl.getDepencies());
	    verify(mIExternalControlHandlerFactory).createOutputHandler();
		// Passes only if the handler registers itself, the spied instance, with the control built
		// by the factory.
		verify(mIExternalControl).register(sut);
	}
	
	@Test
	public void test_on_startExternalControllerHandler_ExternalControlType_BTS_On_A_Ship002() throws Exception {
		int port = 8;
		// Unlike the 001 tests, the output-message dependency is stubbed here, so the handler gets
		// a mock message if it asks for one during the second start.
		when(mDep.getExternalControlOutputMessage()).thenReturn(mExternalControlOutputMessage);
		when(mAbstractExternalHandler.getOut()).thenReturn(mExternalControlOutput);
		when(mSocket.getInputStream()).thenReturn(mInputStream);
		when(mSocket.getOutputStream()).thenReturn(mOutputStream);
		
		when(mDep.createExternalControlHandlerFactory(ExternalControlType.BTS_On_A_Ship)).thenReturn(mIExternalControlHandlerFactory);
		when(mIExternalControlHandlerFactory.createExternalControlHandler()).thenReturn(mIExternalControl);
		when(mDep.getReferenceOfEventApp()).thenReturn(mEventFromOtherApplication);
		when(mDep.getServerSocket(port)).thenReturn(mServerSocket);
		when(mSocket.getInetAddress()).thenReturn(mInetAddress);
		when(mAbstractExternalHandler.getIn()).thenReturn(mExternalControlInput);
		when(mExternalControlInput.getNext()).thenReturn(mExternalControlInputMessage);

		Answer<Socket> answer = new Answer<Socket>(){
			@Override
			public Socket answer(InvocationOnMock invocation) throws Throwable {
				Runnable r = new Runnable(){
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							EMLogger.logError( e.getStackTrace().toString(), e);
						}
					}
				};
				EMLogger.logError("waiting for response");
				new Thread(r).start();
				return mSocket;
			}
		};
		when(mServerSocket.accept()).thenAnswer(answer);
		
		when(mIExternalControlHandlerFactory.createInputHandler()).thenReturn(mExternalControlInput);
		when(mIExternalControlHandlerFactory.createOutputHandler()).thenReturn(mExternalControlOutput);
		
		// Any request for the restart wait time gets 500, half of the one-second sleep below.
		when(mDep.getRestartWaitTime()).thenReturn(500);
		when(mIExternalControlHandlerFactory.createInputHandler(mIExternalControl.getDepencies())).thenReturn(mExternalControlInput);
		sut.startExternalControllerHandler(ExternalControlType.BTS_On_A_Ship, port);
		// The second start uses port 9, which has no getServerSocket stub, so the dependency mock
		// returns null for that port.
		sut.startExternalControllerHandler(ExternalControlType.BTS_On_A_Ship, port+1);
		
		// Sleeping 1000 ms leaves time beyond the 500 ms wait for work started by the two calls to
		// run before the verification.
		Thread.sleep(1000);
		// Expects exactly one deRegister of the spied handler on the shared control mock after the
		// two starts.
		verify(mIExternalControl).deRegister(sut);
	}
	
	
	
	@Test
	public void test_on_startExternalControllerHandler_ExternalControlType_GPS_Maintenance_Access001() throws Exception {
		int port = 8;
		when(mSocket.getInputStream()).thenReturn(mInputStream);
		when(mSocket.getOutputStream()).thenReturn(mOutputStream);
		
		// Same flow as the BTS_On_A_Ship test, but the factory stub answers only for
		// GPS_Maintenance_Access, so the handler must request the factory with that type.
		when(mDep.createExternalControlHandlerFactory(ExternalControlType.GPS_Maintenance_Access)).thenReturn(mIExternalControlHandlerFactory);
		when(mIExternalControlHandlerFactory.createExternalControlHandler()).thenReturn(mIExternalControl);
		when(mDep.getReferenceOfEventApp()).thenReturn(mEventFromOtherApplication);
		when(mDep.getServerSocket(port)).thenReturn(mServerSocket);
		when(mSocket.getInetAddress()).thenReturn(mInetAddress);
		when(mAbstractExternalHandler.getIn()).thenReturn(mExternalControlInput);
		when(mExternalControlInput.getNext()).thenReturn(mExternalControlInputMessage);

		Answer<Socket> answer = new Answer<Socket>(){
			@Override
			public Socket answer(InvocationOnMock invocation) throws Throwable {
				// Wait for 4 seconds.
				Runnable r = new Runnable(){
					@Override
					public void run() {
						try {
							Thread.sleep(4000);
						} catch (InterruptedException e) {
							EMLogger.logError( e.getStackTrace().toString(), e);
						}
					}
				};
				EMLogger.logError("waiting for response");
				new Thread(r).start();
				return mSocket;
			}
		};
		when(mServerSocket.accept()).thenAnswer(answer);
		
		when(mIExternalControlHandlerFactory.createInputHandler()).thenReturn(mExternalControlInput);
		when(mIExternalControlHandlerFactory.createOutputHandler()).thenReturn(mExternalControlOutput);
		when(mIExternalControlHandlerFactory.createInputHandler(mIExternalControl.getDepencies())).thenReturn(mExternalControlInput);
	    sut.startExternalControllerHandler(ExternalControlType.GPS_Maintenance_Access, port);
	
	    verify(mIExternalControlHandlerFactory).createInputHandler(mIExternalControl.getDepencies());
	    verify(mIExternalControlHandlerFactory).createOutputHandler();
		// Registration is checked on the same control mock, so the handler must register itself
		// regardless of which control type built it.
		verify(mIExternalControl).register(sut);
	}
	
	@Test
	public void test_on_startExternalControllerHandler_ExternalControlType_GPS_Maintenance_Access002() throws Exception {
		int port = 8;
		when(mDep.getExternalControlOutputMessage()).thenReturn(mExternalControlOutputMessage);
		when(mAbstractExternalHandler.getOut()).thenReturn(mExternalControlOutput);
		when(mSocket.getInputStream()).thenReturn(mInputStream);
		when(mSocket.getOutputStream()).thenReturn(mOutputStream);
		
		when(mDep.createExternalControlHandlerFactory(ExternalControlType.GPS_Maintenance_Access)).thenReturn(mIExternalControlHandlerFactory);
		when(mIExternalControlHandlerFactory.createExternalControlHandler()).thenReturn(mIExternalControl);
		when(mDep.getReferenceOfEventApp()).thenReturn(mEventFromOtherApplication);
		when(mDep.getServerSocket(port)).thenReturn(mServerSocket);
		when(mSocket.getInetAddress()).thenReturn(mInetAddress);
		when(mAbstractExternalHandler.getIn()).thenReturn(mExternalControlInput);
		when(mExternalControlInput.getNext()).thenReturn(mExternalControlInputMessage);

		Answer<Socket> answer = new Answer<Socket>(){
			@Override
			public Socket answer(InvocationOnMock invocation) throws Throwable {
				Runnable r = new Runnable(){
					@Override
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							EMLogger.logError( e.getStackTrace().toString(), e);
						}
					}
				};
				EMLogger.logError("waiting for response");
				new Thread(r).start();
				return mSocket;
			}
		};
		when(mServerSocket.accept()).thenAnswer(answer);
		
		when(mIExternalControlHandlerFactory.createInputHandler()).thenReturn(mExternalControlInput);
		when(mIExternalControlHandlerFactory.createOutputHandler()).thenReturn(mExternalControlOutput);
		
		// Same 500 ms restart wait as the BTS_On_A_Ship case, kept below the one-second sleep
		// before the check.
		when(mDep.getRestartWaitTime()).thenReturn(500);
		when(mIExternalControlHandlerFactory.createInputHandler(mIExternalControl.getDepencies())).thenReturn(mExternalControlInput);
		sut.startExternalControllerHandler(ExternalControlType.GPS_Maintenance_Access, port);
		// As in the BTS_On_A_Ship case, port 9 is unstubbed, so getServerSocket returns null for
		// this second start.
		sut.startExternalControllerHandler(ExternalControlType.GPS_Maintenance_Access, port+1);
		
		Thread.sleep(1000);
		// Passes only if the two GPS_Maintenance_Access starts lead to exactly one deRegister of
		// the spied handler within the one-second sleep.
		verify(mIExternalControl).deRegister(sut);
	}

}
