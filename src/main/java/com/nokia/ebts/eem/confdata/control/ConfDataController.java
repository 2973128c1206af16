/*
 * Connects the configuration data model to the rest of the application. When init runs in a
 * locally or remotely online state, it subscribes to generic notifications from the base station
 * model controller and takes the model from the builder, keeping it as a query view and a trigger
 * view of the same object. A BTS_CONF_DATA_CHANGE_IND notification is passed to the trigger view
 * with this controller as callback. The notifyBTS callbacks then fan out to every registered
 * listener. Query methods read from the model and return null (an empty list for CSDAP) until init
 * has wired it or after disposeController has cleared it.
 */
package com.nokia.ebts.eem.confdata.control;

import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.confdata.interfaces.ConfDataRegisterForNotification;
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.ConfDataListener;
import com.nokia.ebts.eem.confdata.model.ConfDataModel;
import com.nokia.ebts.eem.confdata.model.ConfDataQueryInterface;
import com.nokia.ebts.eem.confdata.model.ConfDataResponseProcessorInterface;
import com.nokia.ebts.eem.confdata.model.ConfDataTriggerInterface;
import com.nokia.ebts.eem.confdata.model.EDAP;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * The ConfDataController class is the entry point of configuration data subsystem.
 */
public class ConfDataController implements ControllerInterface, ConfDataControllerInterface, QueryConfDataInterface,
		GenericNotificationInterface, ConfDataRegisterForNotification, ConfDataListener {

	/**
	 * Supplies the model controller and the model; the second constructor lets a caller pass its
	 * own builder.
	 */
	private ConfDataControllerBuilder myBuilder = null;
	/**
	 * After an online init, this field and the two views below refer to one object;
	 * disposeController nulls all three together, and the query methods treat null as not ready.
	 */
	private ConfDataModel myConfDataModel = null;
	private ConfDataQueryInterface myConfDataQueryIntf = null;
	private ConfDataTriggerInterface myConfDataTriggerIntf = null;
	/**
	 * Listeners in registration order, which is also the order they are notified; duplicates are
	 * kept, so a listener registered twice is called twice.
	 */
	private ArrayList<ConfDataNotificationInterface> myControllersList;
	/**
	 * Kept so that getConfDataFromBTS can retry init with the same state.
	 */
	private EMState myCurrEMState;
	private BTSParamInfoInterface btsParamInfoInterface = null;

	/**
	 * Constructor of ConfDataController Class
	 *
	 * @param key
	 */
	public ConfDataController(ControllerRepository.ControllerKey key) {
		EMLogger.logMethodEntry();
		// This constructor builds its own builder.
		myBuilder = new ConfDataControllerBuilder();
		myControllersList = new ArrayList<ConfDataNotificationInterface>();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor taking the builder to use
	 *
	 * @param inBuilder
	 */
	public ConfDataController(ConfDataControllerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		myControllersList = new ArrayList<ConfDataNotificationInterface>();
		EMLogger.logMethodExit();
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		// Recorded before the online check, so a later retry from getConfDataFromBTS reuses this
		// state even when this call wires nothing.
		this.myCurrEMState = currState;
		try {
			// Any other state leaves the model fields as they were, which is null on a first call.
			if (EMState.LOCALLY_ONLINE == currState || EMState.REMOTELY_ONLINE == currState) {
				AppNotificationServicesInterface ctrlIf = ((AppNotificationServicesInterface) myBuilder
						.getModelControllerInstance());
				// If the model controller lookup throws, nothing has been assigned yet; the
				// exception is logged and rethrown.
				ctrlIf.addGenericNotificationListener(this);
				EMLogger.logInfo(" init ConfDataController successful");
				// The builder returns the existing model if one is held, so a second init keeps
				// the same instance.
				this.myConfDataModel = myBuilder.getConfDataModelInst();
				// Both casts need the model to implement the query and trigger interfaces.
				this.myConfDataQueryIntf = (ConfDataQueryInterface) myConfDataModel;
				this.myConfDataTriggerIntf = (ConfDataTriggerInterface) myConfDataModel;
			} else {
				EMLogger.logInfo("Cant call the init() of ConfData Subsystem as State is not online");
			}
		} catch (EMException emException) {
			EMLogger.logError(emException.getMessage(), emException);
			throw emException;
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyBTSConfDataChangeIndication() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("myControllersList received having size " + myControllersList.size());
		// Each listener is called in list order; with A then B registered, A is told first.
		if (!myControllersList.isEmpty()) {
			for (int i = 0; i < myControllersList.size(); i++) {
				myControllersList.get(i).notifyConfDataUpdate();
			}
		} else {
			EMLogger.logInfo("Controller List is empty");
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyBTSConfDataResponseTimeOut() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("myControllersList received having size " + myControllersList.size());
		if (!myControllersList.isEmpty()) {
			for (int i = 0; i < myControllersList.size(); i++) {
				myControllersList.get(i).notifyConfDataTimeOut();
			}
		} else {
			EMLogger.logInfo("Controller List is empty");
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void notify(EMControllerNotificationsConstants notificationType) {
		EMLogger.logMethodEntry();
		// Only the change indication is acted on; every other type is just logged.
		if (notificationType == EMControllerNotificationsConstants.BTS_CONF_DATA_CHANGE_IND) {

			// Passing this lets the model report back through this controller's listener
			// callbacks.
			myConfDataTriggerIntf.notifyConfDataChangeIndication(this);
		} else {
			EMLogger.logInfo("Unexpected Notification recieved");
		}
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implemented.");
		EMLogger.logMethodExit();
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The controller never vetoes or requires a state transition.
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implemented.");
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implemented.");
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implemented.");
		EMLogger.logMethodExit();
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implemented.");
		EMLogger.logMethodExit();
	}

	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		EMLogger.logError("Just entered disposeController( )");
		// A failed lookup is only logged, so the rest of the cleanup still runs.
		try {
			((AppNotificationServicesInterface) myBuilder.getModelControllerInstance())
					.removeGenericNotificationListener(this);
		} catch (EMException ex) {
			EMLogger.logError("not able to get BaseStationModelController instance ", ex);
		}
		// Removed from the repository before the model is disposed.
		ControllerRepository.deregister(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
		if (myConfDataModel != null) {
			myConfDataModel.dispose();
			myConfDataModel = null;
			myConfDataQueryIntf = null;
			myConfDataTriggerIntf = null;
			EMLogger.logError("Disposed and nullified conf data model");
		}
		// With the state cleared, a later getConfDataFromBTS calls init with null, which takes the
		// not-online branch, so the trigger view stays null.
		myCurrEMState = null;
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ConfDataResponseProcessorInterface getConfDataModelforResponse() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Before init or after dispose, this yields a new model on every call that the controller
		// does not keep.
		return myBuilder.getConfDataModelInst();
	}

	@Override
	public ArrayList<AbisMappingData> queryAbisMappingData() {

		// Both views are required. The fetch is started first, and the method returns whatever the
		// query view holds when it is read.
		if (null != myConfDataTriggerIntf && null != myConfDataQueryIntf) {
			myConfDataTriggerIntf.getConfDataFromBTS(this);

			return myConfDataQueryIntf.queryAbisMappingData();
		} else {
			EMLogger.logError("myConfDataTriggerIntf or myConfDataQueryIntf is null/disposed");
			return null;
		}
	}

	@Override
	public ArrayList<AbisMappingData> getAbisMappingData() {
		// Reads the current data without asking the BTS for a fresh copy.
		if (null != myConfDataTriggerIntf && null != myConfDataQueryIntf) {
			return myConfDataQueryIntf.queryAbisMappingData();
		} else {
			EMLogger.logError("myConfDataTriggerIntf or myConfDataQueryIntf is null/disposed");
			return null;
		}
	}

	@Override
	public ArrayList<EDAP> queryEDAPData() {
		if (null == myConfDataQueryIntf) {
			EMLogger.logError("ConfData Query Interface is null");
			return null;
		}
		return myConfDataQueryIntf.queryEDAPData();
	}

	@Override
	public BTS_CONF_DATA_RES queryConfData() {
		// Returns the model's BSC configuration data.
		if (null == myConfDataQueryIntf) {
			EMLogger.logError("ConfData Query Interface is null");
			return null;
		}
		return myConfDataQueryIntf.queryBSCConfData();
	}

	@Override
	public ArrayList<BSCLicenceData> queryLicensingData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Exit is logged before this check, so the null path logs an error after the exit entry.
		if (null == myConfDataQueryIntf) {
			EMLogger.logError("ConfData Query Interface is null");
			return null;
		}
		return myConfDataQueryIntf.queryBSCLicenceData();
	}

	@Override
	public void deregister(ConfDataNotificationInterface listner) {
		EMLogger.logMethodEntry();
		// Removes only the first matching entry; an unknown listener leaves the list unchanged.
		myControllersList.remove(listner);
		EMLogger.logMethodExit();
	}

	@Override
	public void register(ConfDataNotificationInterface listner) {
		EMLogger.logMethodEntry();
		// No duplicate check is made.
		myControllersList.add(listner);
		EMLogger.logMethodExit();
	}

	@Override
	public void getConfDataFromBTS() {
		EMLogger.logMethodEntry();
		// Lazy re-initialisation when either reference is missing. For example, if init first ran
		// while offline, the stored offline state is reused and the retry again leaves the trigger
		// null.
		if (null == myConfDataTriggerIntf || null == myConfDataModel) {
			EMLogger.logError("ConfData Trigger Interface is null. Hence, explicitly initialising the ConfDataController.");
			try {
				init(myCurrEMState, btsParamInfoInterface);
			} catch (EMException e) {
				EMLogger.logError("Unable to initialise ConfDataController due to: " + e.getMessage(), e);
				// Returns without logging method exit.
				return;
			}
		}

		// Checked again because init can return normally without wiring anything when the state is
		// not online.
		if (myConfDataTriggerIntf != null) {
			myConfDataTriggerIntf.getConfDataFromBTS(this);
		} else {
			EMLogger.logError("myConfDataTriggerIntf reference is null.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The ConfDataControllerBuilder is an inner class for ConfDataController
	 * class.
	 *
	 */
	protected class ConfDataControllerBuilder {

		/**
		 * This helper method returns the base station model controller instance
		 *
		 * @return base station model controller instance
		 */
		public ControllerInterface getModelControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Looked up in the repository on every call rather than cached.
			return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

			return EMResourceBundle.getMessage(key);

		}

		/**
		 * This helper method returns the ConfDataModel instance
		 *
		 * @return ConfDataModel Instance
		 */
		public ConfDataModel getConfDataModelInst() {
			EMLogger.logMethodEntry();
			// Reads the outer controller's field. A new model made here is not stored, so callers
			// only share it once init assigns it.
			if (myConfDataModel == null) {
				EMLogger.logMethodExit();
				return new ConfDataModel();
			} else {
				EMLogger.logMethodExit();
				return myConfDataModel;

			}
		}

		/**
		 * This helper method returns the AbisMappingData instance
		 *
		 * @return AbisMappingData Instance
		 */
		public AbisMappingData getAbisMappingDataInst() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new AbisMappingData();
		}

		/**
		 * This helper method returns the BSCLicenceData instance
		 *
		 * @return BSCLicenceData Instance
		 */
		public BSCLicenceData getLicenceDataInst() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new BSCLicenceData();
		}
	}

	@Override
	public List<CSDAPInformation> queryCSDAPData() {
		EMLogger.logMethodEntry();
		if (null == myConfDataQueryIntf) {
			EMLogger.logError("ConfData Query Interface is null");
			// Unlike the other queries, this path returns an empty list rather than null and does
			// not log method exit.
			return new ArrayList<CSDAPInformation>();
		}
		EMLogger.logMethodExit();
		return myConfDataQueryIntf.queryCSDAPData();
	}
}
