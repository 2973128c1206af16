/*
 * Implements the snapshot model populator builder for ME launching mode on top of the ObjectModel
 * singleton that the constructor creates and seeds with a BCF. getBTSObject and findBTSObject look
 * objects up in that model, and getBTSObject adds any object that is missing. Notifications are
 * not forwarded anywhere: SITE, TRX, Sector, AntennaPort and FRMAuto objects are kept in the
 * protected fields so they can be inspected after population. The BaseStationModelController is
 * read from ControllerRepository and created there if the lookup throws. The other builder
 * operations return null or 0, or do nothing.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevicesUIController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * <code>ME</code> builder class.
 * 
 */
class CustomSnapshotsModelPopulatorMEBuilder implements ISnapshotsModelPopulatorBuilder {

	/**
	 * Holds the reference that ObjectModel.getReference returns after the constructor's
	 * createInstance call; getBTSObject and findBTSObject both read and change this model.
	 */
	public ObjectModel myObjectModel = null;

	/**
	 * Each FRMAuto passed to setLocationForFRMAuto or sendObjectAddedNotificationBuilder is
	 * appended in call order with no duplicate check, so one object passed to both methods appears
	 * twice.
	 */
	protected ArrayList<FRMAuto> myFRMAutoForTest;
	/**
	 * Antenna ports appended by the public notifyNewModuleAdded overload, including those routed
	 * through the BTSObject dispatcher.
	 */
	protected ArrayList<AntennaPort> myFlexiRadioModuleAntennaPortForTest;
	/**
	 * The most recent SITE notified. Each new SITE replaces the previous one, and the field stays
	 * null until one arrives.
	 */
	protected SITE mySiteForTest;
	/**
	 * TRX and Sector lists grow by one entry per notification, with repeats kept.
	 */
	protected ArrayList<TRX> myTRXListForTest;
	protected ArrayList<Sector> mySectorListForTest;

	/**
	 * Instantiates a new custom snapshots model populator
	 * me builder.
	 */
	public CustomSnapshotsModelPopulatorMEBuilder() {

		// getReference is read after createInstance so that the builder holds the instance set up
		// for LaunchingModeBTSType.ME.
		ObjectModel.createInstance(null,
				LaunchingModeBTSType.ME);
		myObjectModel = ObjectModel.getReference();
		// Seeding BCF 0 means findBTSObject(BCF, 0) returns an object rather than null. It also
		// means getBTSObject(BCF, 0, parent) returns this BCF without setting its parent id,
		// because the parent id is only set on objects that method creates.
		myObjectModel.addObject(UnitTypeTSC.BCF,
				0, 0);

		myFRMAutoForTest = new ArrayList<FRMAuto>();

		myFlexiRadioModuleAntennaPortForTest = new ArrayList<AntennaPort>();
		myTRXListForTest = new ArrayList<TRX>();
		mySectorListForTest = new ArrayList<Sector>();
	}

	@Override
	public BaseStationModelController getBaseStationModelController()
			throws EMException {
		// getBaseStationModelControllerInstance depends on an EMException from this lookup to fall
		// back to createBaseStationModelController.
		return (BaseStationModelController) ControllerRepository
				.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

	}

	@Override
	public BaseStationModelController createBaseStationModelController()
			throws EMException {
		// Builds the controller through the repository's creation factory under the same id that
		// getBaseStationModelController looks up.
		return (BaseStationModelController) ControllerRepository
				.getCreateControllerInstance().create(
						ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

	}

	@Override
    public BaseStationModelController getBaseStationModelControllerInstance() {
		// Tries the existing controller first and creates one only when the lookup throws. If
		// creation also throws, the error is logged and rethrown unchecked, so callers of this
		// method never see EMException.
		BaseStationModelController aBaseStationModelController = null;
		try {
			aBaseStationModelController = getBaseStationModelController();

		} catch (EMException e) {

			// The lookup failure is only logged, because control then moves on to creating the
			// controller.
			EMLogger.logError(e.getStackTrace().toString(), e);
			try {
				aBaseStationModelController = createBaseStationModelController();
			} catch (EMException e1) {
				EMLogger.logError(
						"Failed to instantiate SnapshotFileLoadingController",
						e1);

				// Keeps e1 as the cause so the creation failure stays visible in the runtime
				// exception.
				throw new EMRuntimeException(e1,
						"failed to instantiate SnapshotFileLoadingController");
			}
		}
		return aBaseStationModelController;
	}

	@Override
	public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index,
			String parentObject) {
		// Find-or-add. For example, getBTSObject(TRX, 3, "BCF-1") on an empty model adds TRX 3
		// with parent "BCF-1". A later getBTSObject(TRX, 3, "X") returns that same object and
		// leaves its parent as "BCF-1".
		BTSObject btsObject;

		// The third argument is 0 in every findObject and addObject call in this class, so objects
		// are keyed here only by unit type and index.
		btsObject = myObjectModel.findObject(unitTypeTSC, index, 0);

		if (null == btsObject) {
			btsObject = myObjectModel.addObject(unitTypeTSC, index, 0);
			// Only newly added objects get a parent id; a null parentObject is passed straight to
			// setParentId.
			btsObject.setParentId(parentObject);
		}
		return btsObject;
	}

	@Override
	public BTSObject findBTSObject(UnitTypeTSC unitTypeTSC, int index) {
		// Pure lookup: returns null when the object is absent and never adds to the model, unlike
		// getBTSObject.
		return myObjectModel.findObject(unitTypeTSC, index, 0);
	}

	@Override
	public void setLocationForFRMAuto(String location, FRMAuto frmAuto) {
		// The location is set on the object before it is recorded, so the list holds the updated
		// FRMAuto.
		frmAuto.setLocation(location);
		myFRMAutoForTest.add(frmAuto);
	}

	@Override
	public void sendObjectAddedNotificationBuilder(FRMAuto btsObj,
			BaseStationModelController myBaseStationModelController) {
		// The controller argument is not used; the object is only recorded in myFRMAutoForTest.
		myFRMAutoForTest.add(btsObj);
	}

	public void notifyNewModuleAdded(BaseStationModelController bsmc,
			AntennaPort antennaPortObj) {

		// This overload is public, so callers may record an antenna port directly as well as
		// through the BTSObject dispatcher.
		myFlexiRadioModuleAntennaPortForTest.add(antennaPortObj);
	}

	@Override
	public void notifyNewModuleAdded(BaseStationModelController bsmc,
			BTSObject btsObj) {
		// Routes by runtime type, and the first matching instanceof wins. An object of none of the
		// listed types is ignored. BCF, ESMx, RET and ActiveMHA reach empty overloads, so only
		// SITE, TRX, Sector and AntennaPort change state. FRMAuto has no branch here and is
		// recorded only by setLocationForFRMAuto and sendObjectAddedNotificationBuilder.
		if (btsObj instanceof SITE) {
			notifyNewModuleAdded(bsmc, (SITE) btsObj);
		} else if (btsObj instanceof TRX)

		{
			notifyNewModuleAdded(bsmc, (TRX) btsObj);
		} else if (btsObj instanceof Sector)

		{
			notifyNewModuleAdded(bsmc, (Sector) btsObj);
		} else if (btsObj instanceof BCF)

		{
			notifyNewModuleAdded(bsmc, (BCF) btsObj);
		} else if (btsObj instanceof ESMx)

		{
			notifyNewModuleAdded(bsmc, (ESMx) btsObj);
		} else if (btsObj instanceof AntennaPort)

		{
			// The cast selects the public AntennaPort overload above, which appends to
			// myFlexiRadioModuleAntennaPortForTest.
			notifyNewModuleAdded(bsmc, (AntennaPort) btsObj);
		} else if (btsObj instanceof RET)

		{
			notifyNewModuleAdded(bsmc, (RET) btsObj);
		} else if (btsObj instanceof ActiveMHA) {
			notifyNewModuleAdded(bsmc, (ActiveMHA) btsObj);
		}
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc,
			SITE SiteObject) {

		mySiteForTest = SiteObject;
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc,
			TRX trxObject) {

		myTRXListForTest.add(trxObject);
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc,
			Sector trxObject) {

		mySectorListForTest.add(trxObject);
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc, BCF bcfObject) {
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc, ESMx esmxObject) {
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc, RET retObject) {
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc, ActiveMHA mhaObject) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getObjectModel()
	 */
	@Override
	public ObjectModel getObjectModel() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getBaseStationUIController()
	 */
	@Override
	public BaseStationUIController getBaseStationUIController()
			throws EMException {
		// Returns null without consulting ControllerRepository, unlike the
		// BaseStationModelController methods above.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getBaseStationModelDispatcherInstance()
	 */
	@Override
	public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getExternalDevicesUIControllerInstance()
	 */
	@Override
	public ExternalDevicesUIController getExternalDevicesUIControllerInstance() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #createExternalDevicesUIController()
	 */
	@Override
	public ExternalDevicesUIController createExternalDevicesUIController()
			throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getExternalDevicesUIController()
	 */
	@Override
	public ExternalDevicesUIController getExternalDevicesUIController()
			throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getEMUIControllerInstance()
	 */
	@Override
	public EMUIController getEMUIControllerInstance() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #createEMUIController()
	 */
	@Override
	public EMUIController createEMUIController() throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getEMUIController()
	 */
	@Override
	public EMUIController getEMUIController() throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getTransmissionMainUIControllerInstance()
	 */
	@Override
	public TransmissionMainUIController getTransmissionMainUIControllerInstance() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getSCFHandlingController()
	 */
	@Override
	public SCFHandlingController getSCFHandlingController() throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #createTransmissionMainUIControllerr()
	 */
	@Override
	public TransmissionMainUIController createTransmissionMainUIControllerr()
			throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getTransmissionMainUIController()
	 */
	@Override
	public TransmissionMainUIController getTransmissionMainUIController()
			throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #removeOldViewObject(com.nokia.ebts.eem.common.btsdata.BTSObject)
	 */
	@Override
	public void removeOldViewObject(BTSObject aBTSObject) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getSCFDataModel()
	 */
	@Override
	public SCFDataModel getSCFDataModel() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #parseRAMLFile(java.lang.String)
	 */
	@Override
	public RAMLFile parseRAMLFile(String ramlFileURL) {
		// Returns null without reading the file named by ramlFileURL.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #formatDateValue(java.lang.String)
	 */
	@Override
	public long formatDateValue(String line) throws ParseException {
		// Returns 0 for any line and never throws the declared ParseException.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #checkValidHistoryValue(java.lang.String)
	 */
	@Override
	public long checkValidHistoryValue(String line) {
		// Returns 0 whatever the line holds.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getTDMMainPerfDataModelforSIR()
	 */
	@Override
	public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getTransmissionMainUIController(com.nokia.ebts.eem.application.snapshots
	 * .controller.ISnapshotsModelPopulatorBuilder)
	 */
	@Override
	public InterfaceLoopUIController getTransmissionMainUIController(
			ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #createTRXs(int, com.nokia.ebts.eem.common.btsdata.EXxx)
	 */
	@Override
	public void createTRXs(int trxModuleIndex, EXxx myEXxxForTest) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #addDevice(com.nokia.ebts.eem.application.btsdisplay.ExternalDevice,
	 * java.util.ArrayList)
	 */
	@Override
	public void addDevice(ExternalDevice device,
			ArrayList<ExternalDevice> myExternalDevices) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getARPRequestUIController(com.nokia.ebts.eem.application.snapshots.
	 * controller.ISnapshotsModelPopulatorBuilder)
	 */
	@Override
	public ARPRequestUIController getARPRequestUIController(
			ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getInterfaceLoopUIControllerInstance()
	 */
	@Override
	public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #populateARPRequest(com.nokia.ebts.eem.transmission.
	 * arprequest.ARPRequestUIController, java.util.HashMap, java.util.HashMap)
	 */
	@Override
	public void populateARPRequest(ARPRequestUIController arpRequestUIController, HashMap<Integer, String> ipAddresses,
			HashMap<Integer, String> macAddresses) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #populateInterfaceLoops(com.nokia.ebts.eem.transmission.
	 * interfaceloop.InterfaceLoopUIController,
	 * com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel[])
	 */
	@Override
	public void populateInterfaceLoops(InterfaceLoopUIController ifLoopUIController,
			IFLoopModel[] ifLoopData) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #updateConnectionAndView
	 * (com.nokia.ebts.eem.application.main.EMUIController,
	 * com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus)
	 */
	@Override
	public void updateConnectionAndView(EMUIController emuiController,
			SnapshotConnectionStatus connectionStatus) throws EMException {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getEventUIController()
	 */
	@Override
	public EventUIController getEventUIController() throws EMException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #setParentId(com.nokia.ebts.eem.common.btsdata.REOCA,
	 * java.lang.String)
	 */
	@Override
	public void setParentId(REOCA aReoca, String aBfcObjId) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getSnapshotTransmissionPopulatorInstance
	 * (com.nokia.ebts.eem.transmission.transmissionmain
	 * .TransmissionMainUIController)
	 */
	@Override
	public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(
			TransmissionMainUIController transmissionMainUIController) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #processSCFDataModel(java.lang.String)
	 */
	@Override
	public SCFDataModel processSCFDataModel(String aSCFFileName) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #initObjectModel()
	 */
	@Override
	public void initObjectModel() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder
	 * #getSnapshotCommissioningPopulatorInstance()
	 */
	@Override
	public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
		return null;
	}
}
