/*
 * Turns block, unblock and state requests, each addressed by unit type, index and sub-index, into
 * work on the BTS object model and the scenario layer. Each request first looks up the object
 * through the dependency set. If the result is a LogicalObject, a scenario built by the factory is
 * executed; otherwise the caller gets a FAIL response or the UNKNOWN state. The scenario factory
 * is fetched once during construction, so the dependency set must be ready before init runs.
 * startService and stopService only switch the external-connection status on the main GUI
 * controller.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.ObjectStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand;
import com.nokia.ebts.eem.externalcontrol.scenarios.m_btsObjectControlScenario;
import com.nokia.ebts.eem.externalcontrol.scenarios.m_btsScenarioFactory;
import com.nokia.ebts.eem.externalcontrol.scenarios.m_btsScenarioFactoryImpl;

/**
 * class TimCruiseExternalScenarioHandler is responsible for calling scenario layer API
 * This will implement ITimCruiseExternalScenarioHandler interface
 */
public class TimCruiseExternalScenarioHandler implements ITimCruiseExternalScenarioHandler {
	
	/**
	 * Built at class load with the default dependency set. getInstance always returns this one
	 * object, while the public constructors create separate instances.
	 */
	private static TimCruiseExternalScenarioHandler myExtControl = new TimCruiseExternalScenarioHandler();
	
	/**
	 * Default dependency set, which binds the handler to the global object model, resource bundle
	 * and controller repository.
	 */
	private class Dependencies implements IDependencies{

		@Override
		public BTSObject findObjectFromObjectModel(UnitTypeTSC unitType,
				int nIndex, int nSubIndex) {
			return ObjectModel.getReference().findObject(unitType, nIndex, nSubIndex);
		}

		@Override
		public m_btsScenarioFactory getm_btsScenarioFactory() {
			// Returns a new factory on every call; the handler calls this once in init and keeps
			// the result.
			return new m_btsScenarioFactoryImpl();
		}

		@Override
		public String getMessage(ResourceBundleType type) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(type);
		}

		@Override
		public GUIServicesInterface getEMUIControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			GUIServicesInterface mainController = null;
	    	// Looks up the main application controller by id and casts it; a registered controller
	    	// of another type would raise ClassCastException here.
	    	mainController = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			EMLogger.logMethodExit();
    		return mainController;
		} 
	}
	
	/**
	 * Point of substitution for the object model, scenario factory, messages and GUI controller,
	 * used through the second constructor.
	 */
	public interface IDependencies {
		
		BTSObject findObjectFromObjectModel(UnitTypeTSC unitType, int nIndex, int nSubIndex);

		m_btsScenarioFactory getm_btsScenarioFactory();
		
		String getMessage(ResourceBundleType type);
		
		GUIServicesInterface getEMUIControllerInstance() throws EMException;
	}
	
	private IDependencies dep = null;
	
	public TimCruiseExternalScenarioHandler() {
		super();
		dep = new Dependencies();
		// init must come after dep is assigned, because it reads the scenario factory from dep.
		init();
	}
	
	public TimCruiseExternalScenarioHandler(IDependencies dep) {
		super();
		this.dep = dep;
		init();
	}
	
	public static TimCruiseExternalScenarioHandler getInstance() {
		return myExtControl;
	}
	
	private m_btsScenarioFactory m_btsfactory;

	 
	private void init() {
		m_btsfactory = dep.getm_btsScenarioFactory();
	}

	@Override
	public ExternalCommand.ExternalCommandResponse blockObject(UnitTypeTSC unitType, int nIndex, int nSubIndex) {
		// An object that cannot be resolved never reaches the scenario layer; the caller gets FAIL
		// with the object-not-found message instead.
		LogicalObject logicalObject = getLogicalObject(unitType, nIndex, nSubIndex);
		ExternalCommand.ExternalCommandResponse result;
		if(logicalObject != null){
			ExternalCommand scenario = m_btsfactory.getObjectControlScenario(m_btsScenarioFactoryImpl.M_BTS_OBJECTCONTROL_SCENARIO_TYPE.BLOCKSCENARIO, logicalObject);
			result = scenario.execute();
		}
		else {
			result = new ExternalCommand.ExternalCommandResponse(ExternalCommand.ExternalCommandResponse.Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_OBJ_NOT_FOUND));
		}
		return result;
	}


	@Override
	public ExternalCommand.ExternalCommandResponse unblockObject(UnitTypeTSC unitType, int nIndex, int nSubIndex) {
		LogicalObject logicalObject = getLogicalObject(unitType, nIndex, nSubIndex);
		ExternalCommand.ExternalCommandResponse result;
		if(logicalObject != null){
			// Same flow as blockObject, but with the unblock scenario type.
			m_btsObjectControlScenario scenario = m_btsfactory.getObjectControlScenario(m_btsScenarioFactoryImpl.M_BTS_OBJECTCONTROL_SCENARIO_TYPE.UNBLOCKSCENARIO, logicalObject);
			result = scenario.execute();
		}
		else{
			result = new ExternalCommand.ExternalCommandResponse(ExternalCommand.ExternalCommandResponse.Status.FAIL, dep.getMessage(ResourceBundleType.EXT_CTR_OBJ_NOT_FOUND));
		}
		return result;
	}

	@Override
	public ObjectStateEnum getObjectState(UnitTypeTSC unitType, int nIndex, int nSubIndex) {
		ObjectStateEnum objectState;
		
		LogicalObject logicalObject = getLogicalObject(unitType, nIndex, nSubIndex);
		
		if(logicalObject != null){
			// Converts the object's raw state through ObjectStateEnum.getType. A missing object
			// maps to UNKNOWN, which TimCruiseHandler reports as no connection.
			objectState = ObjectStateEnum.getType(logicalObject.getObjectState());
		}
		else {
			objectState = ObjectStateEnum.UNKNOWN;
		}
		
		return objectState;
	}

	@Override
	public void startService() {		
		updateExternalConnectionInterfaceStatus(true);
	}

	@Override
	public void stopService() {
		updateExternalConnectionInterfaceStatus(false);
	}
	
	private LogicalObject getLogicalObject(UnitTypeTSC unitType, int nIndex, int nSubIndex){
		LogicalObject logicalObject  = null;
		try {
			// The model may return a BTSObject that is not a LogicalObject. The failed cast is
			// logged and treated like a missing object, so callers see null in both cases.
			logicalObject = (LogicalObject)dep.findObjectFromObjectModel(unitType, nIndex, nSubIndex);
		}
		catch (ClassCastException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			logicalObject = null;
		}
		return logicalObject;
	}
	
	private void updateExternalConnectionInterfaceStatus(boolean status) {
        try {
        	GUIServicesInterface mainController = dep.getEMUIControllerInstance();
            // A failure to obtain the controller is logged and swallowed, so start and stop never
            // pass EMException to their caller.
            mainController.setExternalConnectionInterfaceStatus(status);
        } catch (EMException e) {
                EMLogger.logError("Error in getting EMUI Controller reference" , e);
        }
	}
}
