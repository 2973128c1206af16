/*
 * Bridges an external-control client and the BTS for GPS maintenance access. Input-queue messages
 * have their raw bytes passed to the scenario handler as take-over requests. BTS responses arrive
 * through notify, are wrapped as output messages and appended to the registered external handler's
 * output queue. register must run before any notify, because it stores the external handler whose
 * getOut queue receives responses and subscribes this object to the application response
 * processor; deRegister clears that handler and unsubscribes. Collaborators come from
 * IDependencies: the default constructor uses the private Dependencies class, while the second
 * constructor accepts injected ones.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponse;
import com.nokia.ebts.eem.common.observers.GPSMaintenanceAccessResponseObserver;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.EventFromOtherApplication;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;
import com.nokia.ebts.eem.externalcontrol.IExternalControl;
import com.nokia.ebts.eem.externalcontrol.IExternalControlDependencies;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandler;

import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;

public class GPSMaintenanceAccessHandler implements IExternalControl, GPSMaintenanceAccessResponseObserver {
	
	private IExternalControlHandler externalHandler = null;
    private IGPSMaintenanceAccessExternalScenarioHandler externalControlService = null;
	/**
	 * Created lazily by Dependencies.getReferenceOfEventApp and reused on later calls.
	 */
	private EventFromOtherApplication myEventApp = null;
	private IDependencies dep = null;

    public GPSMaintenanceAccessHandler() {
        dep = new Dependencies();
        externalControlService = new GPSMaintenanceAccessExternalScenarioHandler();
    }
    
	public GPSMaintenanceAccessHandler(IDependencies dep, IGPSMaintenanceAccessExternalScenarioHandler externalControlService) {
		this.dep =dep;
		this.externalControlService = externalControlService;
	}

	@Override
	public String getServiceName() {
		return "GPSMaintenanceAccess";
	}

	@Override
	public void handleClientConnection(Socket client) {
		// Only logs the socket; no data is read from it or written to it.
		EMLogger.logInfo("Handle client");
		EMLogger.logInfo("handleClient:" + client);
		EMLogger.logInfo("handleClient:" + client + " Done");
	}

	@Override
	public void register(IExternalControlHandler externalHandler) {
		this.externalHandler = externalHandler;
		dep.getEMAppRespProcessor().register(this);
	}

	@Override
	public void deRegister(IExternalControlHandler externalHandler) {
		// The argument is ignored; the stored handler is cleared whichever one is passed.
		this.externalHandler = null;
		dep.getEMAppRespProcessor().deRegister(this);
	}

	@Override
	public void handleInputQMessage(ExternalControlInputMessage msg) {
		try {
			// Decoding with the platform default charset serves only the log line; the checked
			// exception it declares is logged so that the send below still runs.
			EMLogger.logInfo("msg:"+msg+","+"msgContent:"+
				new String(msg.getMessage(), Charset.defaultCharset().name()).intern());
		} catch (UnsupportedEncodingException e1) {
			EMLogger.logError("An exception occurs", e1);
		}
		byte[] msgBytes = msg.getMessage();
		try {
			externalControlService.sendTakeOverRequest(msgBytes);
		} catch (Exception e) {
			EMLogger.logError("Exception in sending GPSMA Message to BTS, ", e);
		}
	}

	@Override
	public void processMBTSResponseFromBTS(ExternalControlOutputMessage msg) {
		String sMessage = "adding m_bts response message to out queue - msg:," +
		                  "msgContent:"+Arrays.toString(msg.getMessage());
		EMLogger.logInfo(sMessage);
		EMLogger.logError(sMessage);
		// Throws NullPointerException if register has not been called, or if deRegister has since
		// cleared the handler.
		externalHandler.getOut().add(msg);
	}

	@Override
	public void notify(GPSMaintenanceAccessResponse response) {
		// The dependency builds the output message from the response bytes, and the normal
		// response path then queues it.
		processMBTSResponseFromBTS(dep.getExternalControlOutputMessage(response.getMessagte()));
	}
	
	@Override
	public IExternalControlDependencies getDepencies() {
		return dep;
	}
	
	public interface IDependencies  extends IExternalControlDependencies {
		String getMessage(ResourceBundleType type);
		EventFromOtherApplication getReferenceOfEventApp();
		EMAppResponseProcessor getEMAppRespProcessor();
		ExternalControlOutputMessage getExternalControlOutputMessage(byte[] msg);
	}
	
	private class Dependencies implements IDependencies {
		@Override
		public String getMessage(ResourceBundleType type) {
			return EMResourceBundle.getMessage(type);
		}
		
		@Override
		public EventFromOtherApplication getReferenceOfEventApp() {
			if (myEventApp == null) {
				myEventApp = new EventFromOtherApplication();
			}
			return myEventApp;
		}
		
		@Override
		public EMAppResponseProcessor getEMAppRespProcessor() {
			return EMAppResponseProcessor.getInstance();
		}

		@Override
		public ExternalControlOutputMessage getExternalControlOutputMessage(byte[] msg) {
			return new ExternalControlOutputMessage(msg);
		}
	}
}
