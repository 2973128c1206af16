/*
 * Loads a snapshot into the application: it copies the SIR data model into the base-station object
 * model and the UI controllers, then parses the SCF file and passes the result on. The constructor
 * picks a builder, either the inner default or one passed in, and then calls init, which builds
 * the ObjectModel and fetches the populators and controllers through that builder. Callers must
 * set the SIR data model and the SCF path before populateView. populateView then runs its steps in
 * a fixed order and keeps the parsed SCF model in scfDataModel for populateGPSProperties. The
 * inner builder looks up each controller in ControllerRepository and creates it through the
 * factory if the lookup throws.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevicesUIController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSManagerConnectionDetailType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSoftwarePackageInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalDeviceType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalQ1DevicesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.FileType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSLocationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSSatelliteInfoType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSSatellitesDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSTimeDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.PackageType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SIRDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SoftwareVersionSummaryType;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerFactory;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSWorkingStateEnum;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SnapshotsSIRModelPopulatorBase   
{
	/**
	 * Comes from the builder in init, which passes it the transmission controller; setCurrPIUMode
	 * also forwards PIU mode changes to it.
	 */
	protected SnapshotTransmissionPopulator mySnapshotTransmissionPopulator = null;
	protected SnapshotCommissioningPopulator mySnapshotCommissioningPopulator = null;
	protected BaseStationModelDispatcher myBaseStationModelDispatcher = null;
	/**
	 * Set in init from the builder; the populate methods send their model updates and new-module
	 * notifications to this controller.
	 */
	protected BaseStationModelController myBaseStationModelController = null;
	/**
	 * Every controller lookup, object-model access and notification in this class goes through
	 * this builder, so a builder passed in replaces all of them at once.
	 */
	protected ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder = null;
	/**
	 * Path that processSCFDataModel parses and that is later handed to the transmission
	 * controller; set it with setSCFURL before populateView.
	 */
	protected String mySCFURL = null;
	/**
	 * Must be set before populateView. populateBTSSWInformation reads it outside any try block, so
	 * a null model makes populateView throw NullPointerException.
	 */
	protected SIRDataModel mySIRDataModel = null;
	/**
	 * Stays NO_PIU until setCurrentPIUMode or setCurrPIUMode is called.
	 */
	protected PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;
	protected List<TRXData> myTRXDataList = new ArrayList<TRXData>();
	/**
	 * Cached MIV shared with the inner builder: getMIV creates a default one only while this is
	 * null, so setMiv called first decides which MIV the object model receives.
	 */
	private MIV miv;
	/**
	 * Package names in the SIR are compared with these constants ignoring case.
	 */
	protected static final String PACKAGE_RUNNING = "Running Package";
	protected static final String PACKAGE_ACTIVE = "Active Package";
	protected static final String PACKAGE_STANDBY = "Standby Package";
	/**
	 * Filled by populateView; until then it is null and populateGPSProperties skips the GPS
	 * property refresh.
	 */
	protected SCFDataModel scfDataModel;

	/**
	 * The default builder is a non-static inner instance, so its methods read this object's fields
	 * such as myBaseStationModelController and miv. init is overridable and runs inside the
	 * constructor, so a subclass override runs before the subclass's own field initialisers.
	 */
	public SnapshotsSIRModelPopulatorBase()
	{
		mySnapshotsModelPopulatorBuilder = new SnapshotsModelPopulatorBuilder();
		init();
	}

	/**
	 * The builder passed in must not be null, because init dereferences it straight away.
	 */
	public SnapshotsSIRModelPopulatorBase(ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder)
	{
		this.mySnapshotsModelPopulatorBuilder = mySnapshotsModelPopulatorBuilder;
		init();
	}

	public SnapshotTransmissionPopulator getMySnapshotTransmissionPopulator()
	{
		return mySnapshotTransmissionPopulator;
	}

	/**
	 * initObjectModel must come first: it creates the ObjectModel that getBTSObject and
	 * processSCFDataModel work on later. The base-station controller is fetched before the three
	 * calls on it below. If one of the builder getters cannot look up or create its controller, it
	 * throws EMRuntimeException out of the constructor.
	 */
	protected void init()
	{
		mySnapshotsModelPopulatorBuilder.initObjectModel();
		mySnapshotTransmissionPopulator = mySnapshotsModelPopulatorBuilder.getSnapshotTransmissionPopulatorInstance(mySnapshotsModelPopulatorBuilder.getTransmissionMainUIControllerInstance());
		mySnapshotCommissioningPopulator = mySnapshotsModelPopulatorBuilder.getSnapshotCommissioningPopulatorInstance();
		myBaseStationModelController = mySnapshotsModelPopulatorBuilder.getBaseStationModelControllerInstance();
		myBaseStationModelDispatcher = mySnapshotsModelPopulatorBuilder.getBaseStationModelDispatcherInstance();

		myBaseStationModelController.launchBaseStationUI();
		myBaseStationModelController.notifyHWReportUpdateInSnapshotMode();
		myBaseStationModelController.setResponseReceivedForAmbinetTemp(true);

	}

	/**
	 * SIR sections are applied first, then the SCF file. Each SIR step catches its own errors
	 * except populateBTSSWInformation. EMException from populateSiteCommissioningFile propagates
	 * to the caller. populateGPSProperties is not part of this sequence; it reads scfDataModel, so
	 * the GPS refresh only happens when it is called after this method.
	 */
	protected void populateView() throws EMException
	{
		populateSiteProperties();
		populateExternalQ1Devices();
		populateBTSManagerConnectionDetail();
		populateBTSSWInformation();

		// The default builder logs parse failures and returns whatever SCF model the object model
		// already holds, which may be null.
		scfDataModel = mySnapshotsModelPopulatorBuilder.processSCFDataModel(mySCFURL);
		populateSiteCommissioningFile(scfDataModel);
		// The controller is fetched from the builder again here instead of using the cached field,
		// and its SCF update handler receives the same model that the object model now holds.
		mySnapshotsModelPopulatorBuilder.getBaseStationModelControllerInstance().getAppSCFUpdateHandlerInstance().processSCFData(scfDataModel);
		
		mySnapshotsModelPopulatorBuilder.getTransmissionMainUIControllerInstance().setSCFFileNameForSnapshots(mySCFURL);
	}

	/**
	 * This step has no try block: a null SIR model or a null BTSSWInformation throws out of
	 * populateView.
	 */
	private void populateBTSSWInformation()
	{
		BTSSWInformationType btsSWInformation = mySIRDataModel.getBTSSWInformation();
		populateSoftwareVersionSummary(btsSWInformation.getSoftwareVersionSummary());
		populateBTSSoftwarePackageInformation(btsSWInformation.getBTSSoftwarePackageInformation());
	}

	/**
	 * For each package named "Running Package" (ignoring case), finds the first file whose name
	 * starts with "BTS" and passes that file name, not its version, to checkForIPSecSupported. For
	 * example, with files "A.bin" and "BTS_X", it passes "BTS_X". Any exception, including a null
	 * argument or package list, is logged and ends the scan.
	 */
	private void populateBTSSoftwarePackageInformation(BTSSoftwarePackageInformationType value)
	{
		try
		{
		
			final String BTS_SW_PKG = "BTS";
			
			List<PackageType> packageList = value.getPackage();

			for (PackageType packageType : packageList)
			{

				String packageName = packageType.getName();
				String packageVersion = packageType.getVersion();

				if (PACKAGE_RUNNING.equalsIgnoreCase(packageName))
				{
					List<FileType> fileTypeList = packageType.getFile();
					FileType fileType = null;
					String fileName = "";
					String fileVersion = "";

					String runningBTSSWVersion = "";
					// The break stops at the first match, so later BTS files in the same package
					// are ignored. If no file matches, nothing is checked. A second Running
					// Package entry would be scanned as well.
					for (int i = 0; i < fileTypeList.size(); i++)
					{

						fileType = fileTypeList.get(i);
						fileName = fileType.getName();
						fileVersion = fileType.getVersion();

						// This prefix test is case-sensitive, unlike the package-name test. A null
						// file name throws, and the outer catch then abandons the remaining
						// packages.
						if (fileName.startsWith(BTS_SW_PKG))
						{
							runningBTSSWVersion = fileName;
							BTSSWPackageVersion.getInstance().checkForIPSecSupported(runningBTSSWVersion);
							break;
						}

					}

				}
				else if (PACKAGE_ACTIVE.equalsIgnoreCase(packageName))
				{

				}
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when populate the BTS Software Package Information", e);
		}

	}

	private void populateSoftwareVersionSummary(SoftwareVersionSummaryType value)
	{
	}

	/**
	 * Copies the SIR GPS block onto the GPS object at index 0 and creates that object if it is
	 * missing. A null value does nothing. Each setter that parses text has its own try, so one bad
	 * field is logged and the others are still set. The blocks that catch only
	 * NumberFormatException let other runtime exceptions escape. The location, time and satellite
	 * sub-blocks are dereferenced outside any try, so they must be present.
	 */
	protected void populateGPSProperties(GPSPropertiesType value)
	{
		if (value != null)
		{
			// The parent argument is null, so a newly created GPS object gets no parent id.
			GPS gpsObj = (GPS) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.GPS, 0, null);			
			String gpsModuleIdentifier = value.getModuleIdentifier();
			gpsObj.setGPSModuleIndetifier(gpsModuleIdentifier);
			String gpsName = value.getGPSName();
			gpsObj.setGPSDeviceName(gpsName);
			String gpsProdCode = value.getProductCode();
			gpsObj.setProductCode(gpsProdCode);
			String serialNumber = value.getSerialNumber();
			gpsObj.setSerialNumber(serialNumber);
			String softwareVersion = value.getSoftwareVersion();
			gpsObj.setSWVersion(softwareVersion);
			String cableLength = value.getCableLength();
			try
			{
				gpsObj.setCableLength(cableLength);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing gps cable length property",e);
			}
			String antennaLineDelay = value.getAntennaLineDelay();
			try
			{
				gpsObj.setAntennaLineDelay(antennaLineDelay);
			}
			catch (NumberFormatException e)
			{
				EMLogger.logError("Exception occurs when parsing gps antenna ine delay",e);
			}
			String workingState = value.getWorkingState();
			gpsObj.setWorkingState(workingState);
			String ppsOutputStatus = value.getPPSOutputStatus();
			try
			{
				gpsObj.setPpsOutputStatus(ppsOutputStatus);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing gps PPS Output status",e);
			}
			String selfSurvey = value.getSelfSurvey();
			try
			{
				gpsObj.setSelfSurveyProg(selfSurvey);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing gps Self survey property",e);
			}
			String alarmBits = value.getAlarmBits();
			try
			{
				gpsObj.setAlarmBits(alarmBits);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing gps alarm bits",e);
			}
			
			GPSLocationDataType gpsLocationData = value.getGPSLocationData();
			// A missing GPSLocationData block throws NullPointerException here, and it is not
			// caught within this method.
			String latitude = gpsLocationData.getLatitude();
			try
			{
				gpsObj.setLatitude(latitude);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing gps latitude",e);
			}
			String longitude = gpsLocationData.getLongitude();
			try
			{
				gpsObj.setLongtitude(longitude);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing gps longitude",e);
			}
			String altitude = gpsLocationData.getAltitude();
			try
			{
				gpsObj.setAltitude(altitude);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing gps altitude",e);
			}

			GPSTimeDataType gpsTimeData = value.getGPSTimeData();
			
			// Like the location block, the time block must be present; only the individual setters
			// below are guarded.
			String gpsTime = gpsTimeData.getGPSTime();
			try
			{
				gpsObj.setGPSTime(gpsTime);
			}
			catch (Exception e)
			{
				EMLogger.logError("Exception occurs when parsing GPS Time data", e);
			}
			String timeOfWeek = gpsTimeData.getTimeOfWeek();			
			try
			{
				gpsObj.setTimeOfWeek(timeOfWeek);
			}
			catch (NumberFormatException  e)
			{
				EMLogger.logError("Exception occurs when parsing GPS time of week value", e);
			}
			String wkNumber = gpsTimeData.getWeekNumber();
			try
			{
				gpsObj.setWeekNumber(wkNumber);
			}
			catch (NumberFormatException e)
			{
				EMLogger.logError("Exception occurs when parsing GPS week number value", e);
			}
			String utcOffset = gpsTimeData.getUTCOffSet();
			try
			{
				gpsObj.setUTCOffset(utcOffset);
			}
			catch (NumberFormatException e)
			{
				EMLogger.logError("Exception occurs when parsing GPS UTC Offset value",e);
			}
			
			String message;

			// The working state is read back from gpsObj after setWorkingState, so the test uses
			// the object's interpreted state rather than the raw SIR string. Only RESETTING or
			// UNKNOWN keep the SIR message; any other state shows the localised not-applicable
			// text.
			if (GPSWorkingStateEnum.RESETTING == gpsObj.getWorkingState() || GPSWorkingStateEnum.UNKNOWN == gpsObj.getWorkingState())
			{
				message = value.getMessage();
			}
			else
			{
				message = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);
			}

			gpsObj.setMessage(message);

			GPSSatellitesDataType gpsSatelliteData = value.getGPSSatellitesData();

			List<GPSSatelliteInfoType> gpsSatelliteInfos = gpsSatelliteData.getGPSSatelliteInfo();

			// The satellite info list from the SIR is passed to the GPS object directly.
			gpsObj.setGPSSatelliteData(gpsSatelliteInfos);

			// notify the controller for GUI refresh
			if (scfDataModel != null)
			{
				myBaseStationModelController.updateGPSProperties(scfDataModel);
			}

			// Sent even when some fields failed to parse, so the view still shows the GPS module
			// with whatever values were set.
			mySnapshotsModelPopulatorBuilder.notifyNewModuleAdded(myBaseStationModelController, gpsObj);

		}
	}

	/**
	 * Uses SITE index 1, whereas GPS and BCF use index 0; getBTSObject creates the object when it
	 * is not found.
	 */
	private void populateSiteProperties()
	{
		SITE site = (SITE) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.SITE, 1, null);
		// Only the ME object model holds a SITE; in EP the BCF holds the site name.
		if (site == null) {
			return;
		}
		
		// Errors while copying site properties, including a null SitePropertiesType, are logged;
		// the notification below is still sent.
		try	{
			SitePropertiesType sirSiteProperties = mySIRDataModel.getSiteProperties();
            site.setSiteName(sirSiteProperties.getSiteName());
            site.setSiteLocation(sirSiteProperties.getSiteLocation());
            site.setInstallationDate(sirSiteProperties.getInstallationDate());
            site.setInstallationPerson(sirSiteProperties.getInstallationPerson());
		}
		catch (Exception e) {
			EMLogger.logError("Error while populating Site Properties:" + e.getMessage(), e);
		}
				
		mySnapshotsModelPopulatorBuilder.notifyNewModuleAdded(myBaseStationModelController, site);
	}

	/**
	 * Builds one ExternalDevice per SIR entry and hands the whole list to the external devices
	 * controller in one call. A null ExternalQ1Devices block does nothing, and an empty device
	 * list passes an empty list. Everything sits in one try, so a single bad entry drops the whole
	 * batch.
	 */
	private void populateExternalQ1Devices()
	{
		try
		{
			ExternalQ1DevicesType externalQ1Devices = mySIRDataModel.getExternalQ1Devices();
			if (externalQ1Devices != null)
			{
				List<ExternalDeviceType> externalDevices = externalQ1Devices.getExternalDevice();
				ExternalDevice externalDeviceObj = null;
				ArrayList<ExternalDevice> externalDevicesObjs = new ArrayList<ExternalDevice>();
				// Fetched before the loop. If it cannot be created, the EMRuntimeException is
				// caught below and no devices are populated.
				ExternalDevicesUIController externalDevicesUIController = mySnapshotsModelPopulatorBuilder.getExternalDevicesUIControllerInstance();
				for (ExternalDeviceType externalDevice : externalDevices)
				{
					
					// Q1 address and TRE number are parsed with Integer.parseInt, so "12" and "3"
					// become 12 and 3. Non-numeric or null text throws NumberFormatException,
					// which aborts the loop before populateExternalDevices runs. The equipment
					// type is passed as both the second and the sixth argument.
					externalDeviceObj = new ExternalDevice(SnapshotsUtilities.getExternalDeviceSeverity(externalDevice.getSeverity()), externalDevice.getEquipmentType(), Integer.parseInt(externalDevice.getQ1Address()),
							new ArrayList(), externalDevice.getEquipmentName(), externalDevice.getEquipmentType(), Integer.parseInt(externalDevice.getTRENumber()));
					mySnapshotsModelPopulatorBuilder.addDevice(externalDeviceObj, externalDevicesObjs);
				}
				externalDevicesUIController.populateExternalDevices(externalDevicesObjs);
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("Snapshot External Device populating error:" + e.getMessage(), e);
		}

	}

	/**
	 * Copies the SIR connection details into a new SnapshotConnectionStatus in snapshot mode and
	 * passes it to the main EM UI controller, which updates its connection and its view. A missing
	 * detail block or a failing controller is logged, and the connection is left unchanged.
	 */
	private void populateBTSManagerConnectionDetail()
	{
		SnapshotConnectionStatus connectionStatus = null;
		try
		{
			BTSManagerConnectionDetailType btsManagerConnectionDetail = mySIRDataModel.getBTSManagerConnectionDetail();
			EMUIController emuiController = mySnapshotsModelPopulatorBuilder.getEMUIControllerInstance();
			connectionStatus = new SnapshotConnectionStatus(ConnectionModeType.CONN_MODE_SNAPSHOT);
			connectionStatus.setBCFID(btsManagerConnectionDetail.getBCFID());
			connectionStatus.setIPAddress(btsManagerConnectionDetail.getIPAddress());
			connectionStatus.setBSCID(btsManagerConnectionDetail.getBSCID());
			connectionStatus.setConnectionMode(btsManagerConnectionDetail.getConnectionMode());
			connectionStatus.setConnectionName(btsManagerConnectionDetail.getConnectionName());
			connectionStatus.setPortNo(btsManagerConnectionDetail.getPortNumber());

			// The SIR connection mode must exactly match, case included, the localised
			// remote-connection title of the current resource bundle for the status to be marked
			// remote.
			if (btsManagerConnectionDetail.getConnectionMode() != null && btsManagerConnectionDetail.getConnectionMode().equals(EMResourceBundle.getMessage(ResourceBundleType.EMUI_REMOTE_CONN_TITTLE)))
			{
				connectionStatus.setRemote(true);
			}

			mySnapshotsModelPopulatorBuilder.updateConnectionAndView(emuiController, connectionStatus);
		}
		catch (Exception e)
		{
			EMLogger.logError("Snapshot EM connection populating error :" + e.getMessage(), e);
		}
	}

	/**
	 * Any EMException from the controller propagates out of populateView, unlike the SIR steps.
	 */
	private void populateSiteCommissioningFile(SCFDataModel scfDataModel) throws EMException
	{
		myBaseStationModelController.updateSCFProperties(scfDataModel);
    }

	/**
	 * getEventUIController has no create fallback, so if no event controller is registered the
	 * EMException is logged and the title stays as it was.
	 */
	protected void updateEMUI()
	{
		try
		{
			EventUIController eventUIController = mySnapshotsModelPopulatorBuilder.getEventUIController();
			eventUIController.setEventUITitleText("Events - Snapshot");
		}
		catch (Exception ex)
		{
			EMLogger.logError("Cannot update title for Event window: " + ex.getMessage(), ex);
		}
	}

	/**
	 * Asks the main EM UI controller to handle disconnection; a failure to obtain it or disconnect
	 * is logged, not thrown.
	 */
	public void disposeEMUI()
	{
		try
		{
			mySnapshotsModelPopulatorBuilder.getEMUIControllerInstance().handleDisconnection();
		}
		catch (Exception ex)
		{
			EMLogger.logError("Cannot dispose EM UI: " + ex.getMessage(), ex);
		}
	}

	public SIRDataModel getSIRDataModel()
	{
		return mySIRDataModel;
	}

	/**
	 * Must be called before populateView; the reference is stored as given.
	 */
	public void setSIRDataModel(SIRDataModel sirDataModel)
	{
		this.mySIRDataModel = sirDataModel;
	}

	public String getSCFURL()
	{
		return mySCFURL;
	}

	/**
	 * Must be set before populateView; processSCFDataModel parses this path, and the transmission
	 * controller later receives it as the SCF file name.
	 */
	public void setSCFURL(String scfURL)
	{
		mySCFURL = scfURL;
	}

	/**
	 * Default builder. It is a non-static inner class, so it uses the outer populator's
	 * controller, miv and builder fields. Each controller getter tries
	 * ControllerRepository.getController first. If that throws EMException, it logs and creates
	 * the controller through the factory, and if creation fails too, it throws EMRuntimeException.
	 */
	public class SnapshotsModelPopulatorBuilder implements ISnapshotsModelPopulatorBuilder
	{
		/**
		 * Parsed by formatDateValue: two-digit day, abbreviated month name, four-digit year and
		 * 24-hour time, for example "07 Jan 2000 13:45:10".
		 */
		public final String datePattern = "dd MMM yyyy HH:mm:ss";
		/**
		 * Null until initObjectModel runs; getBTSObject, findBTSObject and processSCFDataModel
		 * dereference it.
		 */
		public ObjectModel myObjectModel = null;

		@Override
		public ObjectModel getObjectModel()
		{
			return myObjectModel;
		}

		public BaseStationModelController getBaseStationModelControllerInstance()
		{
			try
			{
				return (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				try
				{
					return (BaseStationModelController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
				}
				catch (EMException e1)
				{
					EMLogger.logError("Failed to instantiate SnapshotFileLoadingController", e1);
					throw new EMRuntimeException(e1, "failed to instantiate SnapshotFileLoadingController");
				}

			}
		}

		public BaseStationModelDispatcher getBaseStationModelDispatcherInstance()
		{
			try
			{
				return (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				try
				{
					return (BaseStationModelDispatcher) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
				}
				catch (EMException e1)
				{
					EMLogger.logError("Failed to instantiate BaseStationModelDispatcher", e1);
					throw new EMRuntimeException(e1, "failed to instantiate BaseStationModelDispatcher");
				}

			}			
		}

		public ExternalDevicesUIController getExternalDevicesUIControllerInstance()
		{

			try
			{
				// Unlike the other controller getters, this one logs the failed lookup as a
				// warning before creating the controller.
				return (ExternalDevicesUIController) ControllerRepository.getController(ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
			}
			catch (EMException e)
			{
				EMLogger.logWarning(e.getStackTrace().toString(), e);
				try
				{
					return (ExternalDevicesUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
				}
				catch (EMException e1)
				{
					EMLogger.logError("Failed to instantiate ExternalDevicesUIController", e1);
					throw new EMRuntimeException(e1, "failed to instantiate ExternalDevicesUIController");
				}
			}
		}

		public EMUIController getEMUIControllerInstance()
		{
			try
			{
				return (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				try
				{
					return (EMUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				}
				catch (EMException e1)
				{
					EMLogger.logError("Failed to instantiate EMUIController", e1);
					throw new EMRuntimeException(e1, "failed to instantiate EMUIController");
				}
			
			}
		}

		/**
		 * No create fallback: an unregistered controller surfaces as EMException to the caller.
		 */
		public EventUIController getEventUIController() throws EMException
		{
			return (EventUIController) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public TransmissionMainUIController getTransmissionMainUIControllerInstance()
		{
			try
			{
				return (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				try
				{
					return (TransmissionMainUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				}
				catch (EMException e1)
				{
					EMLogger.logError("Failed to instantiate TransmissionMainUIController", e1);
					throw new EMRuntimeException(e1, "failed to instantiate TransmissionMainUIController");
				}
			
			}
		}

		/**
		 * No create fallback either; processSCFDataModel catches the EMException this can throw.
		 */
		public SCFHandlingController getSCFHandlingController() throws EMException
		{
			return (SCFHandlingController) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		/**
		 * Finds the object by type and index, with 0 as the third argument, and adds it when
		 * missing. The parent id is set only on creation and only when it is non-empty, so a
		 * second call with a different parent leaves an existing object's parent unchanged.
		 */
		public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index, String parentObject)
		{
			BTSObject btsObject = myObjectModel.findObject(unitTypeTSC, index, 0);
			if (btsObject == null)
			{
				btsObject = myObjectModel.addObject(unitTypeTSC, index, 0);
				if (parentObject != null && parentObject.length() > 0)
				{
					btsObject.setParentId(parentObject);
				}
			}
			return btsObject;
		}

		/**
		 * Unlike getBTSObject, never creates; returns whatever findObject returns, which may be
		 * null.
		 */
		public BTSObject findBTSObject(UnitTypeTSC unitTypeTSC, int index)
		{
			return myObjectModel.findObject(unitTypeTSC, index, 0);
		}

		/**
		 * Ignores null, so callers can pass the result of findBTSObject directly.
		 */
		public void removeOldViewObject(BTSObject iFUAObject)
		{
			if(iFUAObject != null){
				myBaseStationModelController.notifyModuleRemoved(iFUAObject);
			}
		}

		private MIV getMIV()
		{
			// Created once with the two EM interface version constants and then reused; it writes
			// the outer miv field, so it sees a value set through setMiv.
			if(miv == null)
				miv = new MIV(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);
			return miv;
		}

		/**
		 * Sets the MIV on the object model before parsing, because the SCF is parsed as a complete
		 * SCF. The parsed model is stored in the object model, and then the transmission
		 * controller's current SCF model is updated and its controllers are initialised. Any
		 * exception is logged. The method returns the object model's SCF model: the new one on
		 * success, or the earlier value, possibly null, if parsing failed.
		 */
		public SCFDataModel processSCFDataModel(String scfFile)
		{
			try
			{
				myObjectModel.setMIVVersion(getMIV());
				// Reaches the SCF handling controller through the outer builder field, so a
				// builder passed to the constructor supplies it instead of this one.
				SCFDataModel scfDataModel = mySnapshotsModelPopulatorBuilder.getSCFHandlingController().populateDataModelFromFilePath(scfFile, com.nokia.ebts.eem.scfhandling.scfutil.FileType.COMPLETE_SCF);
				myObjectModel.setSCFDataModel(scfDataModel);
				
				// Repository lookup without a create fallback. If it fails, the new SCF model is
				// already stored in the object model, but the transmission controller is not
				// updated.
				TransmissionMainUIController transMainUiController = (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				transMainUiController.getSCFModelInstanceHandlerRef().updateCurrentScfModel(scfDataModel);
				transMainUiController.initializeControllers();

			}
			catch (Exception e)
			{
				
				EMLogger.logError("Snapshot SCF parsing error :" + e.getMessage(), e);
			}
			return myObjectModel.getSCFDataModel();
		}

		/**
		 * Returns null when the performance-monitoring controller is null or the lookup throws
		 * EMException.
		 */
		public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR()
		{
			EMLogger.logMethodEntry();
			try
			{
				TDMMainPerformanceMonitoringUIController tdmMainPMCntrRef = (TDMMainPerformanceMonitoringUIController) getTransmissionMainUIController().getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING);
				if (tdmMainPMCntrRef != null)
				{
					return tdmMainPMCntrRef.getTDMMainPerfDataModelforSIR();
				}
			}
			catch (EMException e)
			{
				EMLogger.logError("An exception occurs", e);
			}

			EMLogger.logMethodExit();
			return null;
		}

		public void updateConnectionAndView(EMUIController emuiController, SnapshotConnectionStatus connectionStatus) throws EMException
		{

			emuiController.updateConnection(connectionStatus);
			emuiController.updateViewForSnapshot();

		}

		/**
		 * Returns -1 for null or either invalid-history marker (compared ignoring case); for
		 * example, "42" returns 42. Any other non-numeric text throws NumberFormatException from
		 * Long.parseLong.
		 */
		public long checkValidHistoryValue(String value)
		{
			if ((null != value) && (!(SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(value))) && (!(SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(value))))
			{
				return Long.parseLong(value);
			}
			return -1;
		}

		/**
		 * Creates the ObjectModel instance for the BTS type reported by the base-station
		 * controller, which is created if needed. It keeps the reference and seeds a BCF object at
		 * index 0.
		 */
		public void initObjectModel()
		{
			ObjectModel.createInstance(null, getBaseStationModelControllerInstance().getBtsType());
			myObjectModel = ObjectModel.getReference();
			myObjectModel.addObject(UnitTypeTSC.BCF, 0, 0);
		}

		/**
		 * Appends without checking for duplicates, so each SIR entry becomes one list element.
		 */
		public void addDevice(ExternalDevice externalDeviceObj, ArrayList<ExternalDevice> externalDevicesObjs)
		{
			externalDevicesObjs.add(externalDeviceObj);
		}

		// each TRX module index maps to two TRX numbers: 2n-1 and 2n
		public void createTRXs(int trxModuleIndex, EXxx exxx)
		{
			// For module 3 this gives TRX 5 and 6, both parented to the EXxx name when they are
			// created; module 0 would give -1 and 0, as the index is not range-checked.
			int trx1Num = 2 * trxModuleIndex - 1;
			int trx2Num = 2 * trxModuleIndex;
			TRX trxObject1 = (TRX) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.TRX, trx1Num, exxx.getName());
			trxObject1.setPartOfSectorConfiguration(true);
			TRX trxObject2 = (TRX) mySnapshotsModelPopulatorBuilder.getBTSObject(UnitTypeTSC.TRX, trx2Num, exxx.getName());
			trxObject2.setPartOfSectorConfiguration(true);
						
			// Sent after both TRX objects exist and are marked as part of the sector
			// configuration.
			myBaseStationModelController.notifySwitchConfig(exxx);
			myBaseStationModelController.sendObjectNotification(exxx);
		}

		public void populateARPRequest(ARPRequestUIController arpRequestUIController, HashMap<Integer, String> ipAddress, HashMap<Integer, String> macAddress)
		{
			arpRequestUIController.populateARPRequest(ipAddress, macAddress);
		}

		public void populateInterfaceLoops(InterfaceLoopUIController interfaceLoopUIController, IFLoopModel[] ifLoopModel)
		{
			interfaceLoopUIController.populateInterfaceLoops(ifLoopModel);

		}

		public long formatDateValue(String date) throws ParseException
		{
			// A new formatter per call means no parse state is shared between callers. It uses the
			// default locale for month names and the default time zone, and returns epoch
			// milliseconds. Text that does not match the pattern throws ParseException.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
			return simpleDateFormat.parse(date).getTime();
		}

		public void setParentId(REOCA remoteEOCA, String parentId)
		{
			remoteEOCA.setParentId(parentId);
		}
		
		public void setLocationForFRMAuto(String location, FRMAuto frmAuto)
		{
			frmAuto.setLocation(location);
		}

		public void sendObjectAddedNotificationBuilder(FRMAuto frmAuto, BaseStationModelController myBaseStationModelController)
		{
			myBaseStationModelController.sendObjectAddedNotification(frmAuto);
		}

		/**
		 * Accepts any BTSObject despite the parameter name; the SITE and GPS objects above are
		 * passed here.
		 */
		public void notifyNewModuleAdded(BaseStationModelController myBaseStationModelController, BTSObject remoteEOCA)
		{
			myBaseStationModelController.notifyNewModuleAdded(remoteEOCA);
		}

		public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIControllerInstance)
		{
			// Delegates to the controller factory with the given transmission controller.
			return ControllerFactory.getControllerFactory().getSnapshotTransmissionPopulatorInstance(transmissionMainUIControllerInstance);
		}
		
		public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance()
		{
			// Returns a fresh populator on every call.
			return new SnapshotCommissioningPopulator();
		}

		public BaseStationModelController getBaseStationModelController() throws EMException
		{
			return null;
		}

		public BaseStationUIController getBaseStationUIController() throws EMException
		{
			return null;
		}

		public BaseStationModelController createBaseStationModelController() throws EMException
		{
			return null;
		}

		public ExternalDevicesUIController createExternalDevicesUIController() throws EMException
		{
			return null;
		}

		public ExternalDevicesUIController getExternalDevicesUIController() throws EMException
		{
			return null;
		}

		public EMUIController createEMUIController() throws EMException
		{
			return null;
		}

		public EMUIController getEMUIController() throws EMException
		{
			return null;
		}

		public TransmissionMainUIController createTransmissionMainUIControllerr() throws EMException
		{
			return null;
		}

		public TransmissionMainUIController getTransmissionMainUIController() throws EMException
		{
			return null;
		}

		public SCFDataModel getSCFDataModel()
		{
			return null;
		}

		public RAMLFile parseRAMLFile(String scfURL)
		{
			return null;
		}
		
		public InterfaceLoopUIController getTransmissionMainUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder)
		{
			return null;
		}

		public ARPRequestUIController getARPRequestUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder)
		{
			return null;
		}
		
		
		public InterfaceLoopUIController getInterfaceLoopUIControllerInstance()
		{
			return null;
		}
	}

	/**
	 * Each concrete populator supplies its own array of classes.
	 */
	public abstract Class<?>[] getPIUModeClassesPattern();
	
	public PIUModeEnum getCurrentPIUMode()
	{
		return myCurrentPIUMode;
	}

	public void setCurrentPIUMode(PIUModeEnum myCurrentPIUMode)
	{
		this.myCurrentPIUMode = myCurrentPIUMode;
	}

	/**
	 * Unlike setCurrentPIUMode, also pushes the mode to the base-station controller and the
	 * transmission populator, so it needs init to have set both.
	 */
	public void setCurrPIUMode(PIUModeEnum piuMode)
	{
		this.setCurrentPIUMode(piuMode);
		myBaseStationModelController.setCurrPIUMode(piuMode);
		mySnapshotTransmissionPopulator.setCurrPIUMode(piuMode);
	}

	public List<TRXData> getTRXDataList()
	{
		return myTRXDataList;
	}

	/**
	 * Stores the given list itself, so later changes by the caller are visible through
	 * getTRXDataList.
	 */
	public void setTRXDataList(List<TRXData> myTRXDataList)
	{
		this.myTRXDataList = myTRXDataList;
	}

	/**
	 * Replaces the cached MIV that the builder's getMIV returns, and so the one that
	 * processSCFDataModel sets on the object model.
	 */
	public void setMiv(MIV miv)
	{
		this.miv = miv;
	}
}
