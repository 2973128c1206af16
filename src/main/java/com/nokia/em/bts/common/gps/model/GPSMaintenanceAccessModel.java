/*
 * Holds the connection state of a GPS maintenance session that opens a Port to the address
 * supplied by a subclass at PORT_NUMBER. The constructor registers the model for connection events
 * and, when the hardware model service exists, for hardware changes. createSerialPort must run
 * before openConnection or onDisconnect, because both use myPort. An interrupted connection marks
 * the model disconnected and closes the port. A resumed connection sets the reconnect flag after a
 * timer delay. Each state change that matters to the UI calls modelUpdated so that observers
 * refresh.
 */
package com.nokia.em.bts.common.gps.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.externalcontrol.AbstractExternalHandler;
import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.handlers.ExternalControlHandlerImpl;
import com.nokia.em.bts.common.core.ConnectionProgressNotifier;
import com.nokia.em.bts.common.core.ConnectionStatusListener;
import com.nokia.em.bts.common.core.StatusListenerHandler;
import com.nokia.em.bts.common.factory.StaticInfo;
import com.nokia.em.bts.common.hwmodel.BTSHwModelService;
import com.nokia.em.bts.common.hwmodel.CabinetModel;
import com.nokia.em.bts.common.hwmodel.GPSModel;
import com.nokia.em.bts.common.hwmodel.HWChangeListener;
import com.nokia.em.bts.common.hwmodel.UnitModel;
import com.nokia.em.bts.common.util.validation.ValidationResults;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.Port;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.PortException;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.PortStatus;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.PortStatusListener;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.Result;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.model.ModelBase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Timer;

public abstract class GPSMaintenanceAccessModel extends ModelBase implements PortStatusListener, ConnectionStatusListener, HWChangeListener {
	/**
	 * Callers set this through setOperationStatus; hasConnected and hasOperationOngoing read it.
	 */
	public enum OperationStatus {
		IDLE, ONGOING, CONNECTED
	};
	
	/**
	 * Cleared by connectionInterrupted and set again by the resume timer; isEnableUI combines it
	 * with the port state.
	 */
	private boolean myIsConnected=true;
	/**
	 * Set only by the resume timer and cleared by openConnection and onDisconnect;
	 * isMaintenanceReconnectNeeded reports it only while the status is CONNECTED.
	 */
	protected boolean myMaintenanceReconnect;
	private boolean myTakeOverModeRequested;
	private OperationStatus myOperationStatus;
	/**
	 * A Swing Timer with a 5000 ms delay and no listener at first; connectionResumed attaches the
	 * listener.
	 */
	private final Timer myReconnectTimer = new Timer(5000,null);
	
	/**
	 * Used both to open the port and to start the external control handler.
	 */
	protected static final int PORT_NUMBER = 15006;
	protected  static final String LOCAL_LOOP_BACK_IP = "127.0.01";
	private GPSApplicationsModel myApplicationsModel;
	private boolean myIsConnectedToPort;
	protected Port myPort;
	private boolean myPortOperationOk;
	private Result myPortState;
	private String mySerialPortName;
	
	@Override
	public void connectionAborted() throws Exception {
	}
	
	@Override
	public boolean connectionInterrupted(ConnectionProgressNotifier progressNotifier) throws Exception {
		// The flag is cleared and observers are notified before onDisconnect closes the port.
		myIsConnected = false;		
		modelUpdated(this);
		onDisconnect();
		return true;
	}
	
	@Override
	public void connectionResumed() throws Exception {
		// The listener stops the timer on its first firing, so the flags change once, about five
		// seconds after the resume.
		myReconnectTimer.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				myIsConnected = true;
				myMaintenanceReconnect = true;
				modelUpdated(GPSMaintenanceAccessModel.this);
				myReconnectTimer.stop();
				EMLogger.logInfo("GPSMaintenanceAccess connection resumed, myIsConnected:" + myIsConnected+" myMaintenanceReconnect:" + myMaintenanceReconnect );
			} });
		myReconnectTimer.start();
	}
	
	private AbstractExternalHandler externalHandlerService = null;
	
	public GPSMaintenanceAccessModel() {
		myOperationStatus = OperationStatus.IDLE;
		StatusListenerHandler.addConnectionListener(this);
		// Without the hardware model service, unitAdded is never called.
		if( PoseidonRuntime.getRuntime().getService(BTSHwModelService.class) != null) {
			((BTSHwModelService)PoseidonRuntime.getRuntime().getService(BTSHwModelService.class)).addHWChangeListener(this);
		}
	}
	
	public void createApplicationModel() {
		// An existing applications model is reused, but the list is read again on every call.
		if(myApplicationsModel == null) {
			myApplicationsModel = new GPSApplicationsModel( this );
		}
		myApplicationsModel.readApplicationsList(null);
	}

	public void createSerialPort() {
		// updatePortName immediately replaces UNKNOWN with SUCCESSFUL or
		// ERROR_COULD_NOT_CONNECT_TO_DRIVER.
		myPortState = Result.UNKNOWN;
		myPort = new Port();
		myPort.addStatusListener(this);
		updatePortName();
	}

	public GPSApplicationsModel getApplicationsModel() {
		return myApplicationsModel;
	}

	public Result getPortState() {
		return myPortState;
	}

	public String getSerialPortName() {
		return mySerialPortName;
	}
	
	public boolean isConnectedToPort() {
		return myIsConnectedToPort;
	}
	
	public boolean isEnableUI() {
		EMLogger.logInfo("Require state for isEnableUI, PortState:" + getPortState() + " myIsConnected:" + myIsConnected );
		return (getPortState() == Result.SUCCESSFUL) && myIsConnected;
	}

	public boolean isPortAvailable() {
		return (getPortState() == Result.SUCCESSFUL);
	}
	
	public boolean isPortOperationOk() {
		return myPortOperationOk;
	}
	
	/**
	 * 
	 * @return port open result
	 */
	public Result openConnection() {
		
		StaticInfo.addEvent("GPSMaintenanceAccess.Event.Connecting", null, false);
		myMaintenanceReconnect = false;
		
		// An already open port reports success without reopening; only the connected flag is set
		// and the port-operation flag is left unchanged.
		if(myPort.isOpen()) {
			setConnectedToPort(true);
			return Result.SUCCESSFUL;
		}

		Result result = Result.UNKNOWN;

		try {

			// If open throws, result stays UNKNOWN, which is not a success, so control falls
			// through to the failure path below.
			try {
				result = myPort.open(getBTSAddress(), PORT_NUMBER);
			}
			catch(Exception e) {
				EMLogger.logError("Exception while opening port", e);
			}

			if(result.isSuccess()) {
				
				StaticInfo.addEvent("GPSMaintenanceAccess.Event.Connected", null, false);
				setConnectedToPort(true);
				setPortOperationOk(true);
				return result;
			} else {
				
				EMLogger.logError("Error while opening port: "+result.name());
			}
		} catch (Exception e) {
			EMLogger.logError("Exception while opening port" + e, e);
		}

		// Every path that does not return a success ends here, with both flags false.
		StaticInfo.addEvent("GPSMaintenanceAccess.Event.Failed", null, false);
		setConnectedToPort(false);
		setPortOperationOk(false);
		return result;
	}
	
	public abstract String getBTSAddress();
	
	public abstract Result onConnect(); 

	/**
	 * The port-operation flag becomes true even when the port was not open. If close throws
	 * PortException, setConnectedToPort(false) is skipped and the connected flag keeps its old
	 * value.
	 */
	public void onDisconnect() {

		StaticInfo.addEvent("GPSMaintenanceAccess.Event.Disconnecting", null, false);
		EMLogger.logInfo("GPSMaintenanceAccess.Event.Disconnecting...");
		myMaintenanceReconnect = false;
		try {
			if(myPort.isOpen()) {
				myPort.close();
			}
			setConnectedToPort(false);
			setPortOperationOk(true);
			
			StaticInfo.addEvent("GPSMaintenanceAccess.Event.Disconnected", null, false);
			EMLogger.logInfo("GPSMaintenanceAccess.Event.Disconnected");
			
		} catch (PortException e) {
			EMLogger.logError("Can not close Virtual Serial Port." + e, e);
			setPortOperationOk(false);
		}
	}
	
      protected void startExternalHandlerService() {
    	 // The handler starts on its own thread, and externalHandlerService is assigned from that
    	 // thread.
    	 Thread runnable = new Thread() {
             @Override
             public void run() {
       
    		     ExternalControlType type = null;
    		     type = ExternalControlType.GPS_Maintenance_Access;
    		     try {
    		    	 externalHandlerService = ExternalControlHandlerImpl.getInstance();
    		    	 externalHandlerService.startExternalControllerHandler(type,PORT_NUMBER);
				} catch (IOException e) {
					EMLogger.logError("Error launching external control handler - external controls not available", e);
					EMLogger.logError(e.getStackTrace().toString());
				} 		 
             }
    	 };
         runnable.start();
    }
     
    public void stopExternalHandlerService() {
   	 
   	 Thread runnable = new Thread() {
            @Override
            public void run() {
            	// Disabling happens only if a start thread has already assigned the handler.
            	if(externalHandlerService != null) {
            		externalHandlerService.disableExternalController();
            	}
            }
   	 };
        runnable.start();
    }
	
	@Override
	public void onPortStatusChanged(PortStatus status) {
		EMLogger.logInfo("Virtual serial port status " + status.name());
		
		if(status.equals(PortStatus.REMOTE_CLOSED)) {
		}

		// Every port status change notifies observers.
		modelUpdated(this);
	}

	public void setApplicationsModel(GPSApplicationsModel applicationsModel) {
		myApplicationsModel = applicationsModel;
	}

	/**
	 * This setter notifies observers, while setPortOperationOk does not.
	 */
	public void setConnectedToPort(boolean isConnected) {
		myIsConnectedToPort = isConnected;
		modelUpdated(this);
	}
	
	public void setPortOperationOk(boolean portOperationOk) {
		myPortOperationOk = portOperationOk;
	}
	
	public void setTakeoverModeRequested(boolean requested) {
		myTakeOverModeRequested = requested;
	}
	
	public boolean isTakeoverModeRequested() {
		return myTakeOverModeRequested;
	}
	
	public boolean hasConnected() {
		return myOperationStatus == OperationStatus.CONNECTED;
	}
	
	public boolean hasOperationOngoing() {
		return myOperationStatus == OperationStatus.ONGOING;
	}
	 
	public void setOperationStatus(OperationStatus status) {
			myOperationStatus = status;
			modelUpdated(this);
	}
	
	public GPSModel getGPSModel() {
		BTSHwModelService service = (BTSHwModelService)PoseidonRuntime.getRuntime().getService(BTSHwModelService.class);  
		return service.getCabinetModel(CabinetModel.class).getGPSModel();
	}
	
	public boolean isMaintenanceReconnectNeeded() {
		return myMaintenanceReconnect && hasConnected();
	}
	
	private void updatePortName() {
		String name = myPort.getName();
		// An empty name displays "-" and sets an error state, so isPortAvailable and isEnableUI
		// return false.
		if (name.length() > 0) {
			mySerialPortName = name;
			myPortState = Result.SUCCESSFUL;
		} else {
			mySerialPortName = "-";
			myPortState = Result.ERROR_COULD_NOT_CONNECT_TO_DRIVER;
		}
		EMLogger.logInfo("GPSMaintenanceAccessModel port name:"+myPort);
	}
	
	@Override
	public void hwStateChanged(ValidationResults result) {
	}
	
	@Override
	public void unitAdded(UnitModel unit) {
		// Only an added GPS unit triggers a refresh.
		if (unit instanceof GPSModel) {
			EMLogger.logInfo("GPSMaintenance unit added " + unit);
			modelUpdated(this);
		}
	}
	
	@Override
    public void unitRemoved(UnitModel unit) {
    }
	
	@Override
	public void unitLost(UnitModel unit) {
	}
}
