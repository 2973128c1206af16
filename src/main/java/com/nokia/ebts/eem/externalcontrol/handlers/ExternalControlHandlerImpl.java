/*
 * Runs one external control session over a local server socket. Starting picks a type-specific
 * factory and service through the dependencies. It opens the port and blocks until one client
 * connects, then registers with the service and binds the input and output queues to that client's
 * streams. A worker thread then passes every non-empty incoming message to the service. An empty
 * message or an EXIT command closes everything and runs init again to wait for the next client. A
 * start with a different type or port first tells the client and then restarts on the new settings
 * after a wait. port == -1 marks the service as not running.
 */
package com.nokia.ebts.eem.externalcontrol.handlers;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.EventFromOtherApplication;
import com.nokia.ebts.eem.externalcontrol.AbstractExternalHandler;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandler;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandlerFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * This class is Singleton and is responsible for providing all possible
 * interface to perform operation for External Control. One can use this class to
 * set external control type and internal port between which External Control
 * service would be served.
 * 
 * 
 */
public class ExternalControlHandlerImpl extends AbstractExternalHandler
		implements Runnable {
	/**
	 * Static, so each constructor call replaces it for all instances, including the singleton
	 * created below.
	 */
	private static IDependencies dep = null;
	private EventFromOtherApplication myEventApp = null;
	/**
	 * Created eagerly when the class loads, using the default Dependencies.
	 */
	private static ExternalControlHandlerImpl myExternalControlHandler = new ExternalControlHandlerImpl();
	private ServerSocket server = null;
	private Socket clientSocket = null;
	/**
	 * Ends the run loop once true; init clears it only after a client is fully set up again.
	 */
	private Boolean stop = false;
	/**
	 * -1 means no service is running; start, disable and a failed server socket all use it to
	 * decide whether the next start is a fresh one.
	 */
	private int port = -1;
	private ExternalControlType externalControlType = null;
	/**
	 * Disconnect notice cached by Dependencies.getExternalControlOutputMessage, so it is built at
	 * most once.
	 */
	private ExternalControlOutputMessage myExternalControlOutputMessage;
	Thread updateFunctionalityThread;

	/**
	 * Constructor.
	 */
	public ExternalControlHandlerImpl() {
		dep = new Dependencies();
	}

	/**
	 * Lets the sockets, messages, factory and wait time be replaced, for example so that a shorter
	 * restart wait can be used.
	 */
	public ExternalControlHandlerImpl(IDependencies dependencies) {
		dep = dependencies;
	}

	/**
	 * Public method to expose singleton instance.
	 */
	public static ExternalControlHandlerImpl getInstance() {
		return myExternalControlHandler;
	}

	@Override
	public void startExternalControllerHandler(
			final ExternalControlType externalControlType, final int port)
			throws IOException {
		EMLogger.logInfo("starting external control service with information. "
				+ "externalControlType:" + externalControlType + ", port:"
				+ port);
		// Example: start(BTS_On_A_Ship, 5000) on a stopped service takes this branch. A repeat
		// with the same values only logs. start(GPS_Maintenance_Access, 5000) or a new port takes
		// the restart branch.
		if (this.port == -1) {
			this.externalControlType = externalControlType;
			factory = dep
					.createExternalControlHandlerFactory(externalControlType);
			externalControlService = factory.createExternalControlHandler();
			this.port = port;
			this.myEventApp = dep.getReferenceOfEventApp();
			// init blocks in accept until a client connects, so this call does not return before
			// then and the reader thread starts only afterwards; if init throws, no thread is
			// started.
			init();
			Thread t = new Thread(this,
					"ExternalControllerHandler thread - "
							+ externalControlService.getServiceName());
			t.start();
		} else {
			if ((this.externalControlType == externalControlType)
					&& (this.port == port)) {
				EMLogger.logInfo("doing nothing as received "
						+ "same port to start the service ion which the service "
						+ "is already running. externalControlType:"
						+ externalControlType + ", port:" + port);
			} else {
				ExternalControlOutputMessage myMsg = dep
						.getExternalControlOutputMessage();
				String message = dep
						.getMessage(ResourceBundleType.EXT_CTR_DISCONNECT_AFTER_FEW_SEC);
				final int time = dep.getRestartWaitTime();
				EMLogger.logInfo(message + " " + time + " seconds to be extact.");
				this.myEventApp.updateEventWithReason(message);
				// The notice goes through the output queue to the connected client before the
				// delayed disconnect.
				this.getOut().add(myMsg);
				
				Thread updateFunctionalityThread = new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							// Wait before restarting the service on the new settings.
							Thread.sleep(time);
							// Disabling sets port back to -1, so the recursive start below takes
							// the fresh-start branch with the new type and port.
							disableExternalController();
							startExternalControllerHandler(externalControlType,
									port);
						} catch (Exception e) {
							EMLogger.logError(
									"ERROR: Exception when restarting ExternalControlService: "
											+ e.getMessage(), e);
						}
					}
				});
				updateFunctionalityThread.start();
			}
		}
	}

	@Override
	public void onExternalCommand(final IExternalControlHandler.ExternalCommandType cmd) {
		// Only EXIT_CMD is handled; any other command is ignored.
		if (cmd == IExternalControlHandler.ExternalCommandType.EXIT_CMD) {
			stopAndInitExtController();
		}
	}

	@Override
	public void disableExternalController() {
		EMLogger.logInfo("disabling external control service.");
		stop();
		// Reset after stop so a later start is treated as fresh rather than as a change of
		// settings.
		this.port = -1;
	}

	/**
	 * The order matters: open the socket, accept a client, register, bind the queues to the client
	 * streams, then hand the socket over. If the server socket fails, init throws and
	 * nothing after it is set.
	 */
	private void init() throws IOException {

		try {
			startServerSocket();
		} catch (Exception e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			// Resetting the port here means a later start is not mistaken for a change to an
			// already running service.
			this.port = -1;
			throw new IOException(e1.getMessage(), e1);
		}
		accept();
		// accept logs and swallows its IOException and leaves clientSocket null, so this check
		// turns a failed accept into an exception.
		if (clientSocket == null) {
			throw new IOException("No client connection accepted");
		}

		String message = null;
		message = "registering " + this + " to externalControlService";
		EMLogger.logInfo(message);
		externalControlService.register(this);

		// The queues need clientSocket's streams, so this must follow a successful accept; only
		// the input handler receives the service's dependencies.
		initQueues(factory.createInputHandler(externalControlService.getDepencies()),
				factory.createOutputHandler());

		handleClientConnection(clientSocket);
		// Cleared last, so after a reconnect from stopAndInitExtController the run loop keeps
		// going; if init throws before this line, stop stays true and the loop ends.
		stop = false;
	}

	private void initQueues(final ExternalControlInput
			in, final ExternalControlOutput out)
			throws IOException {
		String message = null;

		message = "initializing SocketInputDataHandler " + in;
		EMLogger.logInfo(message);
		in.init(clientSocket.getInputStream());

		message = "initializing SocketOutputDataHandler " + out;
		EMLogger.logInfo(message);
		out.init(clientSocket.getOutputStream());

		message = "register SocketInputDataHandler and SocketOutputDataHandler ant start.";
		EMLogger.logInfo(message);
		super.init(in, out);
	}

	private void startServerSocket() throws Exception {
		try {
			EMLogger.logInfo("Starting external control service on local port-"
					+ port);
			server = dep.getServerSocket(port);
			server.setReuseAddress(true);
		} catch (IOException e) {
			EMLogger.logError(
					"ERROR: IOException when creating ServerSocket: "
							+ e.getMessage(), e);
			// On a bind failure, such as a port already in use, the event reports the port with
			// the already-connected text before the exception is rethrown.
			myEventApp.updateEventWithReason("Port " + port + " "
					+ dep.getMessage(
							ResourceBundleType.EXT_CTR_ALREADY_CONNECTED));
			throw e;
		}
	}

	private void accept() {
		try {
			String message = "";
			message += dep.getMessage(
					ResourceBundleType.EXT_CTR_WAITING_FOR_CONN);
			message += server.getLocalPort() + "...";
			this.myEventApp.updateEventWithReason(message);

			// Cleared first, so a failed accept leaves null for init to detect instead of the
			// previous client's socket.
			this.clientSocket = null;
			this.clientSocket = server.accept();
			message = dep.getMessage(ResourceBundleType.EXT_CTR_ACCEPTED_CONN)
					+ this.clientSocket.getInetAddress().getHostName();
			this.myEventApp.updateEventWithReason(message);

		} catch (IOException e) {
			stop = true;
			EMLogger.logError("Error when waiting for client connection:", e);
		}
	}

	@Override
	public void handleClientConnection(final Socket client) {
		String message = null;
		message = "notifying  " + this.externalControlService
				+ " for handling client connection";
		EMLogger.logInfo(message);
		this.externalControlService.handleClientConnection(client);
	}

	@Override
	public void run() {
		while (!stop) {
			ExternalControlInputMessage msg = getIn().getNext();
			// An empty message is read as a lost client. The inner check skips re-init when stop()
			// already ran elsewhere, as in disable, where closing the queues can also yield an
			// empty message.
			if (msg.isEmpty()) {
				if (!stop) {
					stopAndInitExtController();
				}
			} else {
				String message = null;
				message = "calling " + this.externalControlService
						+ " for handling incoming"
						+ " external message: " + msg.asByteArrayString();
				EMLogger.logInfo(message);
				this.externalControlService.handleInputQMessage(msg);
			}
		}
	}

	/**
	 * Runs on the reader thread for an empty message, or on the caller's thread for EXIT_CMD;
	 * either way the session ends and init blocks again waiting for a client.
	 */
	private void stopAndInitExtController() {
		this.stop();
		try {
			String message = null;
			message = dep
					.getMessage(ResourceBundleType.EXT_CTR_DISCONNECT_FROM_TIMCRUISE);
			this.myEventApp.updateEventWithReason(message);
			init();
		} catch (IOException e) {
			EMLogger.logError("Error in exit command", e);
		}
	}

	/**
	 * Requires an earlier start, since it uses externalControlService and server without null
	 * checks. It deregisters first so the service stops using this handler, then closes the queues
	 * and finally the sockets.
	 */
	public void stop() {

		String message = null;
		message = "deRegistering " + this + " from externalControlService";
		EMLogger.logInfo(message);
		this.externalControlService.deRegister(this);

		stop = true;
		message = "closing inputstream, outputstream ";
		EMLogger.logInfo(message);
		super.close();

		message = "closing client socket and server socker";
		EMLogger.logInfo(message);

		// Keeps retrying the closes every 250 ms until the server socket, and the client socket
		// when present, report closed; close errors are only logged and then retried.
		while (!this.server.isClosed()
				|| ((this.clientSocket != null) && !this.clientSocket
						.isClosed())) {
			try {
				this.server.close();
				if (this.clientSocket != null) {
					this.clientSocket.close();
				}
				Thread.sleep(250);
			} catch (IOException e) {
				EMLogger.logError(
						"Error in closing an IOException occured", e);
			} catch (InterruptedException e) {
				EMLogger.logError(
					"Error in closing an Interrupted Exception occured", e);
			}
		}

		message = "add event notification for close operation";
		EMLogger.logInfo(message);
		// After a connected session the event names the client host; when no client was ever
		// accepted, a fixed text is sent instead.
		if (this.clientSocket != null) {
			this.myEventApp
					.updateEventWithReason(dep
							.getMessage(ResourceBundleType.EXT_CTR_DISCONNECT_FROM_EXT_CTR)
							+ clientSocket.getInetAddress().getHostName());
		} else {
			/**
			 * Here also the message is assumed to send when client is not
			 * connected.
			 */
			myEventApp
					.updateEventWithReason("Disable External Connection Interface");
		}
		stop = true;
	}

	/**
	 * Default implementation; besides returning values it writes the outer fields factory, server
	 * and myEventApp, so those stay set even if the caller ignores the result.
	 */
	private class Dependencies implements IDependencies {

		@Override
		public String getMessage(final ResourceBundleType type) {
			return EMResourceBundle.getMessage(type);
		}

		@Override
		public EventFromOtherApplication getReferenceOfEventApp() {

			// Created once lazily, then the same event object is returned on every call.
			if (myEventApp == null) {
				myEventApp = new EventFromOtherApplication();
			}
			return myEventApp;
		}

		@Override
		public IExternalControlHandlerFactory
				createExternalControlHandlerFactory(
				final ExternalControlType externalControlType) {
			factory = ExternalControlHandlerAbstractFactory
					.createExternalControlHandlerFactory(externalControlType);
			return factory;
		}

		@Override
		public ServerSocket getServerSocket(final int port) throws Exception {
			server = new ServerSocket(port);
			return server;
		}

		@Override
		public ExternalControlOutputMessage getExternalControlOutputMessage() {
			// If the encoding throws, the field stays null and null is returned; a later call
			// tries again.
			if (myExternalControlOutputMessage == null) {
				try {
					myExternalControlOutputMessage =
							new ExternalControlOutputMessage(dep.getMessage(
									ResourceBundleType.
									EXT_CTR_DISCONNECT_AFTER_FEW_SEC)
									.getBytes(Charset.defaultCharset().name()));
				} catch (UnsupportedEncodingException e) {
					EMLogger.logError("An exception occurs", e);
				}
			}
			return myExternalControlOutputMessage;
		}

		@Override
		public int getRestartWaitTime() {
			// Milliseconds, as passed directly to Thread.sleep in the restart thread.
			return 10000; // 10 secs.
		}

	}

	/**
	 * Every outside resource the handler uses goes through this interface, so it can be swapped
	 * through the second constructor.
	 */
	public interface IDependencies {
		String getMessage(final ResourceBundleType type);

		EventFromOtherApplication getReferenceOfEventApp();

		IExternalControlHandlerFactory createExternalControlHandlerFactory(
				final ExternalControlType externalControlType);

		ServerSocket getServerSocket(final int port) throws Exception;

		ExternalControlOutputMessage getExternalControlOutputMessage();

		int getRestartWaitTime();
	}

}
