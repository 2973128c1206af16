/*
 * Holds the synchronization settings being edited (syncData) and a snapshot of them
 * (copySyncData), loads them from SCF data, fetched transmission data or built-in defaults,
 * validates them and notifies registered observers. Each load path reads a Synchronization,
 * rebuilds its available-source list without the entries already in the priority list, stores it,
 * runs validation for some PIU types, and pushes the result to observers. UI edits come through
 * update(SynchronizationUIData, field, boolean), which either validates or copies one field into
 * syncData and recomputes dataUpdated against the snapshot. getCommandCreator then builds a Q1
 * command from syncData. PIU type, hardware variant and TRS mode steer the default and available
 * sources, so they are set before data is loaded.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.service;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.command.SynchQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.command.SynchronizationQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SynchronizationUIData;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.mediator.SynchronizationSCFMediator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.PAoPSNSyncValidator;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.SynchronizationField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The query side hands out the live syncData through get(). The change side takes whole
 * Synchronization objects, SCF models or fetched data through the update overloads.
 */
public class SynchronizationModel implements
		StateQuery<Synchronization>,
			StateChange<Synchronization> {

	/**
	 * Supplies the SCF mediator used by update(SCFDataModel) and the provider of default available
	 * sources. Passing a different builder to the second constructor changes both.
	 */
	private SynchronizationModelBuilder myBuilder = null;

	/**
	 * Replaced with a new object by every update overload that loads data. A caller that kept the
	 * old reference does not see later loads, while per-field UI edits change this object in
	 * place.
	 */
	public Synchronization syncData;

	/**
	 * Baseline for dataUpdated and for the optional-parameters-only check in getCommandCreator.
	 * Refreshed by initializeModelWithDefaultValues, update(TransmissionFetchDataModel) and
	 * updatedForApplyAll, but not by update(SCFDataModel) or update(Synchronization).
	 */
	public Synchronization copySyncData;

	/**
	 * Collects results per field across validate calls. isDataValid and
	 * isDataValidExceptCurrentField read the combined outcome.
	 */
	private final ValidationResults validationResults;

	private boolean dataUpdated;

	/**
	 * Copy-on-write, so an observer may register or deregister while a notification loop is
	 * running without a ConcurrentModificationException; each loop walks the list as it was when
	 * the loop began.
	 */
	private final CopyOnWriteArrayList<Observer> observers;
	/**
	 * May be filled in lazily by getDefaultAvailableSyncSources when still null.
	 */
	protected PIUType piuType; 
	private ArrayList<PortInterfaceSettingsItemList> portIntsettList = null;

	private HwVariant hwvariant = null;
	private ModeType trsMode = null;
	/**
	 * Passed to each new command creator as its active-source fetch flag.
	 */
	private boolean continuousFetchFlag;

	/**
	 * Read once when the instance is built. getDefaultPrioritySyncSources and
	 * modifyAvailableSourceList test isGF, while the builder calls BTSName.isGF() every time it
	 * picks a provider.
	 */
	String myBts = BTSName.getInstance().getMyBTS();
	Boolean isGF = myBts
			.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());

	private boolean optionalParameterCancelled;

	/**
	 * Maps interface ids to the port ids whose SFP error state validateSFPSyncError checks. An
	 * interface missing from the map looks up as null. The map is static, so every instance shares
	 * it, and getInterfacePortIDMap returns it without copying.
	 */
	private static final HashMap<InterfaceIDType, PortIDType> theInterfacePortIDMap = new HashMap<InterfaceIDType, PortIDType>();
	static {
		theInterfacePortIDMap.put(InterfaceIDType.IF_3, PortIDType.Port_Outdoor_EIF2);
		theInterfacePortIDMap.put(InterfaceIDType.IF_5, PortIDType.Port_Outdoor_Virtual_EIF5);
		theInterfacePortIDMap.put(InterfaceIDType.IF_6, PortIDType.Port_Outdoor_Virtual_EIF6);
	}

	public SynchronizationModel() {
		myBuilder = new SynchronizationModelBuilder();
		this.observers = new CopyOnWriteArrayList<Observer>();
		this.syncData = new Synchronization();
		this.copySyncData = new Synchronization();
		this.validationResults = new ValidationResults();
	}

	public SynchronizationModel(SynchronizationModelBuilder builder) {
		this.myBuilder = builder;
		this.observers = new CopyOnWriteArrayList<Observer>();
		this.syncData = new Synchronization();
		this.copySyncData = new Synchronization();
		this.validationResults = new ValidationResults();
	}

	/**
	 * Order matters. The default priority list must be in place first, because
	 * modifyAvailableSourceList drops every available source equal to a priority entry. The
	 * snapshot is taken last, so dataUpdated starts from these defaults. For a non-GF BTS the
	 * priority list holds an RX clock item and an internal-timing item, and any equal items are
	 * left out of the available list.
	 */
	public void initializeModelWithDefaultValues() {
		this.syncData
				.setPrioritySyncSources(getDefaultPrioritySyncSources());
		List<SyncSourcesItem> availableSyncSources = modifyAvailableSourceList(this.syncData);
		this.syncData.setAvailableSources(availableSyncSources);
		this.copySyncData = this.syncData.getCopy();
	}

	// Method allows access to the mapping port variable from other classes
	public static Map<InterfaceIDType, PortIDType> getInterfacePortIDMap() {
		return theInterfacePortIDMap;
	}

	public void setPluginUnit(PIUType pluginUnit) {
		this.piuType = pluginUnit;
	}
	
	public PIUType getPiuType() {
		return this.piuType;
	}
	
	public void setHwVariant(HwVariant hwvariant) {
		this.hwvariant = hwvariant;
	}
	
	public HwVariant getHwvariant(){
		return hwvariant;
	}
	
	public void setTRSMode(ModeType trsMode) {
		this.trsMode = trsMode;
	}
	
	public ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingList(){
		
		return portIntsettList;
	}
	
	public void setPortInterfaceSettingList(ArrayList list){
		portIntsettList = list;
	}

	
	public Synchronization get() {
		return this.syncData;
	}

	public ValidationResults getValidationResult() {
		return this.validationResults;
	}

	/**
	 * Writes syncData into the given SCF model through a new mediator, not the builder's. A
	 * mediation error is only logged, so the caller gets no failure signal.
	 */
	public void getUpdatedSCF(SCFDataModel scfData) {
		try {
                SCFMediator<Synchronization> synchSCFMediator = new SynchronizationSCFMediator();
                synchSCFMediator.write(scfData, this.syncData);
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	
	public boolean isDataUpdated() {
		return this.dataUpdated;
	}

	

	public void setDataUpdated(boolean updatedValue) {
		this.dataUpdated = updatedValue;
	}

	
	/**
	 * Covers only the fields validated so far.
	 */
	public boolean isDataValid() {
		return this.validationResults.isResultPass();
	}

	/**
	 * Builds a new creator on each call. The optional-only flag compares syncData with the
	 * snapshot, so right after updatedForApplyAll the two are equal copies.
	 */
	public Q1CmdCreator getCommandCreator() {
		SynchQ1CommandCreator commandCreator = new SynchQ1CommandCreator();
		commandCreator.setPluginUnit(this.piuType);
		commandCreator.setData(this.syncData);
		commandCreator.setOnlyChangeOperationParameters(this.syncData
				.isOnlyOptionalParametersChange(this.copySyncData));
		commandCreator.setActiveSourceFetchFlag(this.continuousFetchFlag);
		return commandCreator;
	}

	
	public Q1ResponseHandler getResponseHandler() {
		return new SynchronizationQ1ResponseHandler();
	}

	
	/**
	 * The available list is computed from the argument before it replaces syncData. In the GF
	 * PAoPSN no-PIU case this can also remove an entry from the argument's priority list. No
	 * snapshot is taken and no observer is notified.
	 */
	public void update(Synchronization synchronization) {
		List<SyncSourcesItem> availableSyncSources = modifyAvailableSourceList(synchronization);
		this.syncData = synchronization;
		this.syncData.setAvailableSources(availableSyncSources);
	}

	public void update(Synchronization synch, Field updatedField) {

	}

	/**
	 * Called after an apply: the current data becomes the new baseline, so later edits are
	 * measured against what was just applied.
	 */
	public void updatedForApplyAll() {

		this.copySyncData = this.syncData.getCopy();
		this.dataUpdated = false;
	}

	/**
	 * Loads data fetched from the node. It replaces syncData, rebuilds the available sources,
	 * applies interface usage to the icon states, and validates for some PIU types before
	 * resetting the baseline and notifying observers. Only EMException is caught and logged.
	 */
	public void update(TransmissionFetchDataModel fetchedData) {
		try {
			Synchronization synch = fetchedData.getPaopsnSynch();
			List<SyncSourcesItem> availableSyncSources = modifyAvailableSourceList(synch);
			this.syncData = synch;
			this.syncData.setAvailableSources(availableSyncSources);
			// Must follow setAvailableSources, because updateIFUsage walks the new available list.
			updateIFUsage(this.syncData);
			SynchronizationUIData synchUIData = new SynchronizationUIData();
			synchUIData.setAll(this.syncData);
			// The PIU type here comes from the BTS model, whereas update(SCFDataModel) reads it
			// from the SCF TRENE.
			if (TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_PWE_B_E1
					|| TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_PWE_B_E1T1
					|| TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_ETH_E1T1
					||TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_NOPIU) {
				validate(synchUIData,
						SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD);
				validateAllOptionalParameters();
			}
			// Cleared after validation, because validate copies fields through update(..., false),
			// which can set dataUpdated. The snapshot is taken after that step, so it includes any
			// values copied during validation.
			this.dataUpdated = false;
			this.copySyncData = this.syncData.getCopy();
			updateAllObserversAboutDataChange();

		} catch (EMException exception) {
			EMLogger
					.logError(
							"Exception occurred updating the datamodelfor synchronization "
									+ exception.getMessage(), exception);
		}
	}

	
	/**
	 * Reads a Synchronization through the builder's mediator. Unlike the fetch path, it also runs
	 * the SFP sync check and leaves both the snapshot and dataUpdated untouched. Only
	 * SCFMediationException is caught.
	 */
	public void update(SCFDataModel scfData) {
		try {
			SCFMediator<Synchronization> synchSCFMediator = myBuilder
					.getSynchronizationSCFMediator();
			Synchronization synch = synchSCFMediator.read(scfData);
			List<SyncSourcesItem> availableSyncSources = modifyAvailableSourceList(synch);
			this.syncData = synch;
			this.syncData.setAvailableSources(availableSyncSources);

			// In SNAPSHOT state the active source is taken from the shared TRSCommonData instead
			// of from the SCF.
			if (EMState.SNAPSHOT == EMStateUtil.getInstance()
					.getCurrentEMState()) {
				this.syncData.setActiveSource(TRSCommonData.getInstance()
						.getActiveSyncSource());
			}

			SynchronizationUIData synchUIData = new SynchronizationUIData();
			synchUIData.setAll(this.syncData);
			
			// scfData.getTRENE() must not be null here; any exception other than
			// SCFMediationException reaches the caller.
			if (scfData.getTRENE().getPiuType() == PIUType.TYPE_PWE_B_E1
					|| scfData.getTRENE().getPiuType() == PIUType.TYPE_PWE_B_E1T1
					|| scfData.getTRENE().getPiuType() == PIUType.TYPE_ETH_E1T1
					|| scfData.getTRENE().getPiuType() == PIUType.TYPE_NOPIU
					|| scfData.getTRENE().getPiuType() == PIUType.TYPE_ETH_E1T1) {
				validate(synchUIData,
						SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD);
				validateSFPSyncError(synchUIData.getPrioritySyncSources());
				validateAllOptionalParameters();
			}
			updateAllObserversAboutDataChange();
		} catch (SCFMediationException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}
	}

	public void register(Observer observer) {
		this.observers.add(observer);
	}

	public void deregister(Observer observer) {
		this.observers.remove(observer);
	}

	/**
	 * Uses the stored SCF model, or the current one if none is stored. If piuType is still null,
	 * it is first taken from the SCF TRENE and then from the BTS model, and it stays set on the
	 * model afterwards. The builder then picks the provider that returns the list.
	 */
	protected List<SyncSourcesItem> getDefaultAvailableSyncSources() {

		SCFDataModel scfDataModel = SCFModelInstanceHandler.getScfModel();

		if (scfDataModel == null) {
			scfDataModel = SCFModelInstanceHandler.getCurrentSCFModel();
		}

		// When FSM PIU Type is not retreived as a part of Read SCF flow,
		// retrieve the PIU Type from below flow.
		if (null == this.piuType) {
			if (null != scfDataModel && null != scfDataModel.getTRENE()) {
				piuType = scfDataModel.getTRENE().getPiuType();
			}

			if (null == this.piuType
					&& null != TransmissionUtilities.getPIUTypeFromBTSModel()) {
				piuType = TransmissionUtilities.getPIUTypeFromBTSModel();
			}
		}

		return myBuilder.getAvailableSyncSourceListProvider(scfDataModel)
				.getDefaultAvailableSyncSources();
	}

	// Creates a Sync-E source item for the given interface
	private static SyncSourcesItem createSYNCESourcesItem(
			InterfaceIDType iterfaceIdType) {
		SyncSourcesItem synchEIF = new SyncSourcesItem();
		synchEIF.setMySyncType(SynchType.TYPE_SYNC_E);

		synchEIF.setIconState(2);

		synchEIF.setInterface(iterfaceIdType);

		return synchEIF;
	}

	public static SyncSourcesItem createSYNCESourcesItem3() {
		return createSYNCESourcesItem(InterfaceIDType.IF_3);
	}

	/**
	 * Three cases fill the list. A non-GF BTS, or a GF BTS with PIU type TYPE_ETH_E1T1 in
	 * PAoPSNMode, gets an RX clock item on priority 1 and internal timing on priority 2. A GF BTS
	 * with TYPE_NOPIU gets Sync-E on IF_1 and then sync input. Any other GF combination, including
	 * a null piuType, returns an empty list.
	 */
	private List<SyncSourcesItem> getDefaultPrioritySyncSources() {
		ArrayList<SyncSourcesItem> priorityList = new ArrayList<SyncSourcesItem>();

		// Default priority sources for non-GF BTS
		if (!isGF) {
			int interfaceId = 9;

			SyncSourcesItem synchSource = new SyncSourcesItem();
			synchSource.setMySyncType(SynchType.TYPE_RX_CLOCK);
			InterfaceIDType ifID = null;
			try {
				// If the lookup throws, the error is logged and the item is still added with a
				// null interface.
				ifID = InterfaceIDType.getTsc(Integer.toString(interfaceId));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			synchSource.setInterface(ifID);
			synchSource.setPriorityID(1);
			synchSource.setIconState(0);
			priorityList.add(synchSource);

			SyncSourcesItem synchSource2 = new SyncSourcesItem();
			synchSource2.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
			synchSource2.setPriorityID(2);
			synchSource2.setIconState(2);
			priorityList.add(synchSource2);
		}

		// GF BTS without PIU
		if (isGF && piuType == PIUType.TYPE_NOPIU) {

			SyncSourcesItem synchSource = new SyncSourcesItem();
			synchSource.setMySyncType(SynchType.TYPE_SYNC_E);
			synchSource.setInterface(InterfaceIDType.IF_1);
			synchSource.setPriorityID(1);
			synchSource.setIconState(0);
			priorityList.add(synchSource);

			SyncSourcesItem synchSource2 = new SyncSourcesItem();
			synchSource2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			synchSource2.setPriorityID(2);
			synchSource2.setIconState(2);
			priorityList.add(synchSource2);
		}

		if (isGF && piuType == PIUType.TYPE_ETH_E1T1 && trsMode == ModeType.PAoPSNMode) {
			int interfaceId = 9;

			SyncSourcesItem synchSource = new SyncSourcesItem();
			synchSource.setMySyncType(SynchType.TYPE_RX_CLOCK);
			InterfaceIDType ifID = null;
			try {
				ifID = InterfaceIDType.getTsc(Integer.toString(interfaceId));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			synchSource.setInterface(ifID);

			synchSource.setPriorityID(1);
			synchSource.setIconState(0);
			priorityList.add(synchSource);

			SyncSourcesItem synchSource2 = new SyncSourcesItem();
			synchSource2.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
			synchSource2.setPriorityID(2);
			synchSource2.setIconState(2);
			priorityList.add(synchSource2);
		}

		return priorityList;
	}

	/**
	 * Returns the default available sources minus each entry that isEqual reports equal to a
	 * priority source. For example, available [A, B, C] and priority [B] give [A, C]. Matches are
	 * collected first and removed after the loops, so the list is not changed while it is being
	 * iterated. In the GF PAoPSN no-PIU case this may also remove an entry from synch's own
	 * priority list.
	 */
	private List<SyncSourcesItem> modifyAvailableSourceList(
			Synchronization synch) {
		List<SyncSourcesItem> prioritySyncSources = synch
				.getPrioritySyncSources();
		List<SyncSourcesItem> availableSyncSources = getDefaultAvailableSyncSources();

		List<SyncSourcesItem> availableSyncSourcesToBeDeleted = new ArrayList<SyncSourcesItem>();

		boolean rp301inPriorityList = false;
		boolean rp301inAvailSourcesList = false;
		SyncSourcesItem tempRP301prioSyncSource = null;

		for (SyncSourcesItem availableSyncSource : availableSyncSources) {

			for (SyncSourcesItem prioritySyncSource : prioritySyncSources) {

				boolean prioritySyncSourceAvailable = availableSyncSource
						.isEqual(prioritySyncSource);

				if (prioritySyncSourceAvailable) {
					availableSyncSourcesToBeDeleted.add(availableSyncSource);
				}
				// RP301 port (indoor EIF5 / outdoor EIF2): remember it when it is
				// in the priority list for GF in PAoPSN mode without PIU
				if (isGF	&& trsMode == ModeType.PAoPSNMode
								&& piuType == PIUType.TYPE_NOPIU	&& !rp301inPriorityList) {
					// The reference port is Port_Indoor_EIF5 for the indoor variant and
					// Port_Outdoor_EIF2 otherwise. It is compared by integer value with the
					// interface number.
					int interfaceNumReference = (hwvariant == HwVariant.TYPE_INDOOR) ? PortIDType.Port_Indoor_EIF5
							.getInt()
							: PortIDType.Port_Outdoor_EIF2.getInt();
					if (prioritySyncSource.getInterface() != null) {
						if ((prioritySyncSource.getInterface().getInt()) == interfaceNumReference) {
							rp301inPriorityList = true;
							tempRP301prioSyncSource = prioritySyncSource;
						}
					}

				}

			}
			// Records whether the provider offers that reference port as an available source.
			if (isGF && trsMode == ModeType.PAoPSNMode && piuType == PIUType.TYPE_NOPIU) {
				int interfaceNumReference = (hwvariant == HwVariant.TYPE_INDOOR) ? PortIDType.Port_Indoor_EIF5
						.getInt()
						: PortIDType.Port_Outdoor_EIF2.getInt();
				if (!rp301inAvailSourcesList && availableSyncSource.getInterface()!=null) {
					rp301inAvailSourcesList = ((availableSyncSource.getInterface().getInt()) == interfaceNumReference);
				}
			}
		}
		// If the reference port is in the priority list but the provider does not offer it, it is
		// dropped from the priority list. For example, an outdoor unit with EIF2 in priority and
		// no EIF2 among the available sources loses that priority entry. Both flags are set only
		// inside the loop over available sources, so an empty available list never triggers this.
		if (isGF	&& trsMode == ModeType.PAoPSNMode	&& piuType == PIUType.TYPE_NOPIU	&& rp301inPriorityList && !rp301inAvailSourcesList) {
			prioritySyncSources.remove(tempRP301prioSyncSource);
		}
		for (SyncSourcesItem syncSourceToDelete : availableSyncSourcesToBeDeleted) {
			availableSyncSources.remove(syncSourceToDelete);
		}

		return availableSyncSources;
	}

	/**
	 * Each observer gets its own try block, so one failing observer does not stop the rest from
	 * being notified.
	 */
	private void updateAllObserversAboutDataChange() {
		for (Observer observer : this.observers) {
			try {
				observer.update(this, this.syncData);
			} catch (Exception e) {
				EMLogger.logInfo("Unable to update data by " + observer
						+ e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}

	}

	private void updateAllObserversAboutDataValidityChange() {
		for (Observer observer : this.observers) {
			try {
				observer.update(this, this.validationResults);
			} catch (Exception e) {
				EMLogger.logInfo("Unable to validate  the  data by " + observer
						+ e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}

	/**
	 * Checks every Sync-E priority source whose display name differs from the label built for an
	 * FSM EIF. Any such source whose mapped port is in SFP error makes the result false, and
	 * results are combined with AND. For example, a Sync-E item on IF_5 with a different name
	 * fails if Port_Outdoor_Virtual_EIF5 is in error. The result is always stored under
	 * SFP_SYNC_CONFIGURED_FIELD, and an empty list passes.
	 */
	public boolean validateSFPSyncError(List<SyncSourcesItem> syncPrioritySrcs) {

		String interfacename;

		// SFP Sync Error validation.
		boolean isSFPSyncValid = true;
		ValidationResult valRel;
		for (SyncSourcesItem syncItem : syncPrioritySrcs) {
			if (syncItem.getSyncType() == SynchType.TYPE_SYNC_E) {
				interfacename = EMResourceBundle
						.getMessage(ResourceBundleType.SYNC_TYPE_SYNC_E)
						+ "( "
						+ EMResourceBundle
								.getMessage(ResourceBundleType.FSM)
						+ " "
						+ EMResourceBundle
								.getMessage(ResourceBundleType.SYNC_EIF)
						+ TransmissionUtilities.getEIFNumForDisplay(syncItem
								.getInterface()) + " )";
				// Items whose name equals the built label skip the port check.
				if (!syncItem.getMyInterfaceName().equals(interfacename)) {
					isSFPSyncValid = isSFPSyncValid
							&& !(TransmissionUtilities
									.isSFPPortInErrorState((theInterfacePortIDMap
											.get(syncItem.getMyInterface()))));
				}
			}

		}
		valRel = new ValidationResult(
				SynchronizationField.SFP_SYNC_CONFIGURED_FIELD);
		valRel.setValidationPassed(isSFPSyncValid);
		// Added result to the validation results
		this.getValidationResult().addResult(valRel,
				SynchronizationField.SFP_SYNC_CONFIGURED_FIELD);

		return isSFPSyncValid;
	}

	/**
	 * Uses a new validator each call. Each returned result's field is copied from the UI data into
	 * syncData through update(..., false), whether it passed or not; false prevents a call back
	 * into validate. The results are then stored under fieldToValidate, and observers receive the
	 * validation results.
	 */
	private void validate(SynchronizationUIData synchUIData,
			Field fieldToValidate) {
		Validator<SynchronizationUIData> validator = new PAoPSNSyncValidator();
		validator.set(synchUIData);
		List<ValidationResult> results = validator.validate(fieldToValidate);
		for (ValidationResult result : results) {
			boolean shouldValidate = false;
			SynchronizationField field = (SynchronizationField) result
					.getField();
			update(synchUIData, field, shouldValidate);
		}

		this.validationResults.addResults(results, fieldToValidate);
		updateAllObserversAboutDataValidityChange();
	}

	/**
	 * If shouldValidate is true, this validates only, and validate then copies the field through
	 * the false branch. If false and the UI data differs from syncData, one field is copied. The
	 * caller's synchUIData is then overwritten with the snapshot, so dataUpdated ends up true only
	 * when syncData now differs from the baseline.
	 */
	public void update(SynchronizationUIData synchUIData,
			SynchronizationField field, boolean shouldValidate) {

		if (shouldValidate) {
			validate(synchUIData, field);
		} else {

			if (!this.syncData.equals(synchUIData)) {
				this.dataUpdated = true;
				update(synchUIData, field);
				synchUIData.setAll(this.copySyncData);
				this.dataUpdated = !this.syncData.equals(synchUIData);
			}
		}

		EMLogger.logInfo(" Model sync updated ");
	}

	/**
	 * Dispatches on the numeric field id. Id 13 and unknown ids fall to default and change
	 * nothing. Numeric fields are parsed with Integer.valueOf, so "16" becomes 16. Only ids 1 and
	 * 14 catch NumberFormatException; for ids 0, 2, 3, 4 and 11 a non-numeric value throws to the
	 * caller.
	 */
	private void update(SynchronizationUIData synchUIData,
			SynchronizationField field) {

		switch (field.getId()) {
		case 0:
			int value = Integer.valueOf(synchUIData.getSyncMessageRate());
			this.syncData.setSyncMessageRate(value);
			break;

		case 1:
			try {
				int monitoringTimeInterval = Integer.valueOf(synchUIData
						.getSyncMessageTimeInterval());
				this.syncData
						.setSyncMessageTimeInterval(monitoringTimeInterval);
			} catch (NumberFormatException e) {
				EMLogger.logError(
						"Cannot update model because Sync Mornitoring Time Value is invalid!",
						e);
			}

			break;

		case 2:
			int announceMsgRate = Integer.valueOf(synchUIData
					.getAnnounceMessageRate());
			this.syncData.setAnnounceMessageRate(announceMsgRate);

			break;

		case 3:
			int unicastTransDuration = Integer.valueOf(synchUIData
					.getUnicastTransmissionDuration());
			this.syncData.setUnicastTransmissionDuration(unicastTransDuration);

			break;

		case 4:
			int ssmReceptionTimeout = Integer.valueOf(synchUIData
					.getSsmReceptionTimeOutValue());
			this.syncData.setSsmReceptionTimeOutValue(ssmReceptionTimeout);

			break;

		case 5:
			this.syncData.setTopOperationState(synchUIData
					.getTopOperationState());
			this.syncData.setTopMonitoringState(synchUIData
					.getTopMonitoringState());

			break;

		case 6:
			this.syncData.setSsmState(synchUIData.getSsmState());

			break;

		case 7:
			this.syncData.setToPMasterIP(synchUIData.getToPMasterIP());
			break;
			
		case 8:
			// Id 8 replaces both source lists together, so the available and priority lists stay
			// in step with the UI.
			this.syncData.setAvailableSources(synchUIData.getAvailableSources());
			this.syncData.setPrioritySyncSources(synchUIData
					.getPrioritySyncSources());
			break;
			
		case 9:
			this.syncData.setTwoMHzClockOutputState(synchUIData
					.getTwoMHzClockOutputState());
			break;
		case 10:
			this.syncData.setBtsSyncOutputFormat(synchUIData
					.getBtsSyncOutputFormat());

			break;
		case 11:
			int delayRequestMsgRate = Integer.valueOf(synchUIData
					.getDelayRequestMsgRate());
			this.syncData.setDelayRequestMsgRate(delayRequestMsgRate);
			

			break;
		case 12:
			this.syncData.setTimingHysMultiplier(synchUIData
					.getTimingHysMultiplier());
			
			break;
		case 14:
			try {
				this.syncData.setAcceptedClockValList(TransmissionUtilities
						.getIntegerList(synchUIData.getAcceptedClockVal()));
				
			} catch (NumberFormatException ex) {
				EMLogger.logError(ex.getLocalizedMessage(), ex);

			}
			break;
		case 15:
			this.syncData.setTelecomProfile(synchUIData.getTelecomProfile());
			break;
		case 16:
			this.syncData.setPtpDomainNumber(synchUIData.getPtpDomainNo());
			break;
		default:
			break;
		}
	}

	/**
	 * Validates the optional parameters one field at a time from a single UI copy of syncData,
	 * notifying observers after each field: eight times, or nine when the profile-selection
	 * feature adds accepted clock classes. validate can overwrite that shared copy with the
	 * snapshot, so later fields are checked against whatever it holds by then.
	 */
	public void validateAllOptionalParameters() {
		SynchronizationUIData synchUIData = new SynchronizationUIData();
		synchUIData.setAll(this.syncData);
		validate(synchUIData, SynchronizationField.SYNC_MSG_RATE_FIELD);
		validate(synchUIData, SynchronizationField.SYNC_MONITORING_TIME_FIELD);
		validate(synchUIData, SynchronizationField.ANNOUNCE_MSG_RATE_FIELD);
		validate(synchUIData,
				SynchronizationField.UNICAST_TRANS_DURATION_FIELD);

		validate(synchUIData,
				SynchronizationField.TOP_PHASE_FIELD);

		// TOP master IP is validated as part of the optional parameters
		validate(synchUIData,
				SynchronizationField.TOP_MASTER_IP_ADDRESS_FIELD);
		
		validate(synchUIData, SynchronizationField.TOP_PROFILE_SELECTION_FIELD);
		
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED))
			validate(synchUIData, SynchronizationField.ACC_CLOCK_CLASSES_FIELD);
		
		
		validate(synchUIData, SynchronizationField.PTB_DOMAIN_NUMBER_FIELD);
	
	}

	public boolean isContinuousFetchFlag() {
		return continuousFetchFlag;
	}

	public void setContinuousFetchFlag(boolean continuousFetchFlag) {
		this.continuousFetchFlag = continuousFetchFlag;
	}

	public boolean isDataValidExceptCurrentField(Field currentField) {
		return this.validationResults
				.isResultPassExceptCurrentField(currentField);
	}

	/**
	 * For each RX clock item in both the available and the priority list, sets the icon state to
	 * the usage recorded for its interface number, if the map has one. Every RX clock item needs a
	 * non-null interface here.
	 */
	private void updateIFUsage(Synchronization syncData) throws EMException {
		HashMap<Integer, Integer> ifUsageMap = syncData.getIfUsageMap();
		int ifNum = 0;
		int ifUsage = 0;

		for (SyncSourcesItem syncSourcesItem : syncData.getAvailableSources()) {
			if (SynchType.TYPE_RX_CLOCK == syncSourcesItem.getSyncType()) {

				ifNum = syncSourcesItem.getInterface().getInt();

				if (ifUsageMap.containsKey(ifNum)) {
					ifUsage = ifUsageMap.get(ifNum).intValue();
					syncSourcesItem.setIconState(ifUsage);
				}
			}
		}
		for (SyncSourcesItem syncSourcesItem : syncData.getPrioritySyncSources()) {
			if (SynchType.TYPE_RX_CLOCK == syncSourcesItem.getSyncType()) {

				ifNum = syncSourcesItem.getInterface().getInt();

				if (ifUsageMap.containsKey(ifNum)) {
					ifUsage = ifUsageMap.get(ifNum).intValue();
					syncSourcesItem.setIconState(ifUsage);
				}
			}
		}
	}

	/**
	 * An inner, non-static class, so the provider receives the outer model's piuType, trsMode and
	 * hwvariant as they are at call time. The GF check is made on each call.
	 */
	protected class SynchronizationModelBuilder {
		public SCFMediator<Synchronization> getSynchronizationSCFMediator() {
			return new SynchronizationSCFMediator();
		}

		public AvailableSyncSourceListProvider getAvailableSyncSourceListProvider(
				SCFDataModel scfDataModel) {
			if (BTSName.isGF()) {
				return new AvailableSyncSourceListProviderFSM(piuType, trsMode,
						hwvariant, scfDataModel);
			} else {
				return new AvailableSyncSourceListProviderEX(piuType, trsMode,
						hwvariant, scfDataModel);
			}
		}
	}

	public boolean isOptionalParameterCancelled() {
		return optionalParameterCancelled;
	}

	public void setOptionalParameterCancelled(boolean optionalParameterCancelled) {
		this.optionalParameterCancelled = optionalParameterCancelled;
	}

	
}
