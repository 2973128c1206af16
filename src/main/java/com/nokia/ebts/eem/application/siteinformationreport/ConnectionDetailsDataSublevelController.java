/*
 * Abstract base for site information sub-level controllers that share one set of connection
 * details held in static fields. getData reads the connection mode from the main application
 * controller, the BCF id from the base station model dispatcher, and then either the remote BSC id
 * and connection name or the local IP address and port, marking whether that read succeeded. Every
 * collaborator is obtained through the overridable inner builder. A counter of instances built
 * with the no-arg constructor decides when dispose clears the shared state.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public abstract class ConnectionDetailsDataSublevelController extends SubLevelController {

	/**
	 * These fields are static, so all subclass instances see the same mode, BCF id and builder;
	 * building any instance replaces the builder for all of them.
	 */
	private static EMState myConnectionMode = null;
    private static String myBcfId =null;
    private static ConnectionDetailsDataSublevelControllerBuilder myBuilder = null;

	protected static boolean isValidConnectionDetails = false;
	
	/**
	 * Only the no-arg constructor increments this counter, while every dispose call decrements it;
	 * shared details are cleared when it reaches 0.
	 */
	private static int myChildsCounter = 0;
	
    /**
     * Holders with private constructors whose static fields are written only by getData; the port
     * stays -1 and the IP null until a local read succeeds.
     */
    protected static class LocalConnectionDetails{
    	private LocalConnectionDetails(){
    	}
    	
    	private static String myIPAddr = null;
    	private static int myPortNo = -1;

    	protected static int getPortNo(){
    		return myPortNo;
    	}
    	protected static String getIPAddr(){
    		return myIPAddr;
    	}
    }
    
    protected static class RemoteConnectionDetails{
    	private RemoteConnectionDetails(){
    	}

    	private static int myBSCId = -1;
    	private static String myConnectionName = null;
    	
    	protected static int getBscId(){
    		return myBSCId;
    	}
    	protected static String getConnectionName(){
    		return myConnectionName;
    	}
    }
	
	/**
	 * Example: two controllers built this way set the counter to 2; the first dispose lowers it to
	 * 1 and clears nothing, the second lowers it to 0 and clears the shared details.
	 */
	protected ConnectionDetailsDataSublevelController() {

		myBuilder = new ConnectionDetailsDataSublevelControllerBuilder();
		myChildsCounter++;
	}
	
	/**
	 * Installs the given builder for every instance but leaves the counter unchanged.
	 */
	protected ConnectionDetailsDataSublevelController(ConnectionDetailsDataSublevelControllerBuilder inBuilder) {

		myBuilder = inBuilder;
	}
	
	protected ConnectionDetailsDataSublevelControllerBuilder getBuilder() {

		return myBuilder;
	}

	protected String getBcfId() {

		return myBcfId;
	}

	protected EMState getConnectionMode() {
		return myConnectionMode;
	}

	/**
	 * Runs the lookup only while myConnectionMode is null, so after the mode has been set, later
	 * calls do nothing and the cached details stay in place until dispose resets them.
	 */
	protected synchronized void getData(){
		
		EMLogger.logMethodEntry();
		
		if (myConnectionMode == null) {
			
			GUIServicesInterface ctrl = null;
			try {
				ctrl = 
						(GUIServicesInterface)myBuilder
				          .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			} catch (EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			    isValidConnectionDetails = false;
			    EMLogger.logMethodExit();
			    return;
			}

			// The mode is set before the detail reads below, so a failure further on is not
			// retried by later calls.
			myConnectionMode = ctrl.getConnectionStatus();
			
	        BTSModelInterface btsModelInterface;
	        // An already registered dispatcher is tried first; only if that fails is a new one
	        // created, and if creation also fails the error is rethrown unchecked.
	        try{
	        	btsModelInterface = myBuilder.getBSModelDispatcherInstance();
	        	
	        }catch (EMException eme) {
	        	EMLogger.logError(eme.getStackTrace().toString(), eme);
	        	try {
	                btsModelInterface = myBuilder.getBSModelDispatcher();
	            } catch (EMException ex) {
	                EMLogger.logFatal("failed to instantiate BaseStationModelDispatcher",ex);
	                throw new EMRuntimeException(ex, "failed to instantiate BaseStationModelDispatcher");
	            }
	        }
			
			myBcfId = Mapping.getBCFIdStr(btsModelInterface.getBCFId());
			
			// Only remote and local online modes produce details; any other state ends with
			// isValidConnectionDetails false.
			if (myConnectionMode.equals(EMState.REMOTELY_ONLINE)) {
				
				//get Remote Connection details
	        	RemoteConnectionModel remoteConnModel = myBuilder.getRemoteConnectionModelInstance();

	        	try {
					myBuilder.getCmdHandlerInstance().readConfParamsForRemoteConn(remoteConnModel);
				} catch (EMException e) {
					EMLogger.logError("EMException Raised"+e,e);
			    	isValidConnectionDetails = false;
			    	// This returns early without logging the method exit, and the details keep
			    	// their earlier values.
			    	return;				
				}
	        	
	        	RemoteConnectionDetails.myBSCId = remoteConnModel.getBSCID();
		    	RemoteConnectionDetails.myConnectionName = remoteConnModel.getConnectionName();

		    	// A blank connection name is replaced with the MAP_NONE resource text; if that
		    	// lookup fails the blank name is kept.
		    	if("".equals(RemoteConnectionDetails.myConnectionName.trim())){
		    		try {
		    			RemoteConnectionDetails.myConnectionName = myBuilder.getMsgFromResBundle(ResourceBundleType.MAP_NONE);
					} catch (EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
		    	}

		    	EMLogger.logInfo("Remote Connection details have been received");
		    	
		    	isValidConnectionDetails = true;
			}else if(myConnectionMode.equals(EMState.LOCALLY_ONLINE)){
				
	        	LocalConnectionModel localConnModel = myBuilder.getLocalConnectionModelInstance();
	        	
	        	try {
	        		myBuilder.getCmdHandlerInstance().readConfigParams(localConnModel);
	        	} catch (EMException e) {
	        		EMLogger.logError("EMException Raised"+e,e);
			    	isValidConnectionDetails = false;
			    	return;				
	        	}
				
				LocalConnectionDetails.myIPAddr = localConnModel.getIPAddr();
				LocalConnectionDetails.myPortNo = localConnModel.getPortNo();
				
				EMLogger.logInfo("Local Connection details have been received");
				
				isValidConnectionDetails = true;
			}else{
				isValidConnectionDetails = false;
				EMLogger.logMethodExit();
				return;
			}
		}

		EMLogger.logMethodExit();
	}
	
	@Override
	public abstract void fetchHeader();

	@Override
	public abstract String fetchFormattedData();

	@Override
	public abstract String appendFormattedDataToHeader(String appendData);

	@Override
	public void dispose(){
		// Clearing happens only when the counter reaches exactly 0 and a mode was read; the local
		// port and remote BSC id are never reset.
		myChildsCounter--;
		if(myChildsCounter == 0){
			if(myConnectionMode != null){
				if(myConnectionMode.equals(EMState.LOCALLY_ONLINE))
					LocalConnectionDetails.myIPAddr = null;
				if(myConnectionMode.equals(EMState.REMOTELY_ONLINE))
					RemoteConnectionDetails.myConnectionName = null;
		        myConnectionMode = null;
		        myBcfId =null;
		        myBuilder = null;
		        isValidConnectionDetails = false;
			}
		}
	}
	
	/**
	 * A non-static inner class, so each builder needs an enclosing controller instance; every
	 * method wraps a static call or constructor and can be overridden to supply substitute
	 * collaborators.
	 */
	protected class ConnectionDetailsDataSublevelControllerBuilder{
    	
		public ControllerInterface getController(ControllerId controller_id)
				throws EMException {
			return ControllerRepository.getController(controller_id);
		}
    	
		ConnectionDetailsDataSublevelControllerBuilder () {
			//Empty Constructor
		}
		
	    public ReportFormatter getReportFormatter() {
	    	return new ReportFormatter();
	    }
		
		public SiteInfoContentUI getSIRContentUI (String title, boolean hasChild, Icon icon){
			return new SiteInfoContentUI(title, hasChild, icon);
		}
		
		public String getMsgFromResBundle(ResourceBundleType paramName) throws EMException {
			return EMResourceBundle.getMessage(paramName);			
		}
		
		/**
		 * Queues the runnable to run later on the Swing event dispatch thread.
		 */
		public void invokeLater(Runnable r){
			SwingUtilities.invokeLater(r);
		}
		
        /**
         * Asks the repository's factory to create a new dispatcher, while the method below returns
         * the one already registered.
         */
        public BaseStationModelDispatcher getBSModelDispatcher() throws EMException {
  	      return (BaseStationModelDispatcher)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        public BaseStationModelDispatcher getBSModelDispatcherInstance() throws EMException {
  	      return (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

		public LocalConnectionModel getLocalConnectionModelInstance() {
			return new LocalConnectionModel();
		}

		public CmdHandler getCmdHandlerInstance() {
			return new CmdHandler();
		}
		
		public RemoteConnectionModel getRemoteConnectionModelInstance(){
			return new RemoteConnectionModel();
		}
    }

}
