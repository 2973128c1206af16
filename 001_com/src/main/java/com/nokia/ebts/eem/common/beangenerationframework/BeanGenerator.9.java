package com.nokia.ebts.eem.common.beangenerationframework;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController;
import com.nokia.ebts.eem.application.vswr.VSWRValue;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RFMSFPProperties;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class BeanGenerator {
    private ArrayList<AntennaPortPropertiesBean> myAntennaPortPropertiesBeanList;
    private ArrayList<SitePropertiesBean> mySitePropertiesBeanList;
    private ArrayList<SFPPropertiesBean> mySFPPropertiesBeanList;
    private ArrayList<VSWRValuesBean> myVSWRValuesBeanList;
    private ArrayList<GPSDevicePropertiesBean> myGpsValuesBeanList;
    private ArrayList<IPSecParametersBean> myIPSecParametersBeanList;
    private ArrayList<IPSecPlanesBean> myIPSecPlanesBeanList;
    private ArrayList<IPSecTunnelBean> myIPSecTunnelBeanList;
    private AntennaPortPropertiesBean myAntennaPortPropertiesBean = null;
    protected AdapterRepository myAdapterRepository;
    private ApplicationModelAdapter myApplicationModelAdapter;
    protected SCFModelAdapter mySCFModelAdapter;
    private VSWRValuesAdapter myVSWRValuesAdapter;
    protected ArrayList<BTSObject> myObjectList;
    protected BeanGeneratorBuilder myBuilder;
    /**
     * Literal placeholder used for PIU SFP entries. The GPS and VSWR beans use resource-bundle
     * messages instead.
     */
    private static final String NA = "NA";
	 
    public ArrayList<AntennaPortPropertiesBean> getAntennaPortPropertiesBean() {
        // A new list is created per call so results from earlier calls are never appended to.
        myAntennaPortPropertiesBeanList = new ArrayList<AntennaPortPropertiesBean>();
        
        // get the data through the repository
        myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
    
        // Fetch antenna port object from application model adapter.
        myObjectList = myApplicationModelAdapter.fetchAntennaPortData();
        
        // An empty fetch only logs an error and returns an empty list.
        if(myObjectList.isEmpty())
        {
            EMLogger.logError("AntennaPortPropertiesBean generation failed");
        }
        else
        {
            // Iterate over all the antenna ports in the list
            for(BTSObject antennaPort : myObjectList)
            {
                // Get the notification bean to store and display the Antenna Port data
                AntennaPortPropertiesBean antennaPortBean = myBuilder.getAntennaPortPropertiesBeanObj();
                
                String moduleID = ((AntennaPort)antennaPort).getModuleIdentifierStr();
                // Integrated RMFC identifiers are replaced by the antenna port name belonging to
                // the IRM. Only the replaced name is stored in the bean.
                if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(moduleID))
                {
                    moduleID = MEManagedObjectUtil.getAntennaPortNameBelongIRM(moduleID);
                }
                antennaPortBean.setModuleIdentifier(moduleID);
                
                String productCode = ((AntennaPort)antennaPort).getProductCodeStr();
                antennaPortBean.setProductCode(productCode);

                String serialNumber = ((AntennaPort)antennaPort).getSerialNumberStr();
                antennaPortBean.setSerialNumber(serialNumber);

                String vswrMinorAlarm = ((AntennaPort)antennaPort).getVSWRMinorLimitStr();                
                antennaPortBean.setVSWRMinorAlarm(vswrMinorAlarm);

                String vswrMajorAlarm = ((AntennaPort)antennaPort).getVSWRMajorLimitStr();
                antennaPortBean.setVSWRMajorAlarm(vswrMajorAlarm);
                
                String rxDiversityType = ((AntennaPort)antennaPort).getRXDiversityTypeStr();
                antennaPortBean.setRxDiversityType(rxDiversityType);

                String diversityToList = ((AntennaPort)antennaPort).getRXDiversityToStr();
                antennaPortBean.setRxDiversityTo(diversityToList);

                String diversityFrom = ((AntennaPort)antennaPort).getRXDiversityFromStr();
                antennaPortBean.setRxDiversityFrom(diversityFrom);

                String powerAmplifierState = ((AntennaPort)antennaPort).getPowerAmplifierStateStr();
                antennaPortBean.setPowerAmplifier(powerAmplifierState);

                HashMap<String, ArrayList<String>> includedObjMap = ((AntennaPort)antennaPort).getIncludedObjects();
                // The map is set only when it has entries. Otherwise the bean keeps the builder's
                // default.
                if (includedObjMap != null && !includedObjMap.isEmpty()) {
                    antennaPortBean.setIncludedObjectsMap(includedObjMap);
                }
                
                String includedObjectsStr = ((AntennaPort)antennaPort).getIncludedObjectsStrForAntennaPort();
                antennaPortBean.setIncludedObjects(includedObjectsStr);
            
                String beamId = ((AntennaPort)antennaPort).getBeamIdStr();
                antennaPortBean.setBeamId(beamId);
                   
                // Add the above created antenna port bean to list .
                myAntennaPortPropertiesBeanList.add(antennaPortBean);
              
            } // For each end
        } // If end
        // myObjectList is shared with getGPSDevicePropertiesBean. It is emptied only after every
        // bean has been built from it, including on the empty path.
        myObjectList.clear();
        return myAntennaPortPropertiesBeanList;
    }

    /**
     * Rebuilds the whole antenna port list on every lookup and returns the first bean whose module
     * identifier matches. If nothing matches, it returns the bean from the most recent successful
     * lookup, or null if none has matched yet.
     */
    public AntennaPortPropertiesBean getAntennaPortPropertiesBean(String moduleIdentifier)
    {
    	ArrayList<AntennaPortPropertiesBean> beanList = getAntennaPortPropertiesBean();
    	for(AntennaPortPropertiesBean bean: beanList)
    	{
    		String moduleID = bean.getModuleIdentifier();
            // The stored identifier may already have been rewritten to the IRM antenna port name,
            // so callers must pass that form for integrated RMFC modules.
            if(moduleID.equals(moduleIdentifier))
            {
            	myAntennaPortPropertiesBean = bean;
            	return myAntennaPortPropertiesBean;
            }
    	}
    	EMLogger.logError("AntennaPortPropertiesBean not found");
    	return myAntennaPortPropertiesBean;
    }
       
    public ArrayList<IPSecParametersBean> getIPSecParametersBean() {

        // All three lists are recreated on each call, so tunnel and plane beans from earlier calls
        // are not carried over.
        myIPSecParametersBeanList = new ArrayList<IPSecParametersBean>();
        myIPSecPlanesBeanList = new ArrayList<IPSecPlanesBean>();
        myIPSecTunnelBeanList = new ArrayList<IPSecTunnelBean>();

        // Get the data through the repository
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

        ArrayList<IPSecurityMo> ipsecPropertiesmoList = mySCFModelAdapter.fetchIPSecData();

        // Only the first IPSecurityMo is used. An empty list or a null first element both yield an
        // empty result list.
        if (ipsecPropertiesmoList.isEmpty() || null == ipsecPropertiesmoList.get(0)) {
            EMLogger.logError("IPSecParametersBean generation failed");
        } else {

            // Get the notification bean to store and display the data
            IPSecParametersBean ipSecParamBean = myBuilder.getIPSecParametersBeanObj();

            // get the first set of values assume there is only one set
            IPSecurityMo ipSecMO = ipsecPropertiesmoList.get(0);

            // get the global IPSec state
            ipSecParamBean.setGlobal_IPSec_State(ipSecMO.getGlobalIpSecState());

            // get CMP state
            ipSecParamBean.setCMPState(ipSecMO.getCmpState());
            // Get the tunnel details
            ArrayList<TunnelSettingsItem> ipSecTunnel = ipSecMO.getMyTunnelSettingsItemList();

            HashMap<String, String> tunnelIdtoRemoteAddress = new HashMap<String, String>();

            if (ipSecTunnel != null) {
                // Iterate over all the tunnels
                for (int loop = 0; loop < ipSecTunnel.size(); loop++) {
                    TunnelSettingsItem tunnel = ipSecTunnel.get(loop);

                    // Get the bean to store data
                    IPSecTunnelBean ipSecTunnelBean = myBuilder.getIPSecTunnelBeanObj();

                    // Set the tunnel ID
                    ipSecTunnelBean.setTunnel_ID(tunnel.getTunnelId());

                    // Set the remote target IP address
                    ipSecTunnelBean.setRemote_IPAddress(tunnel.getMyRemoteIpAddress());

                    // Planes carry only a tunnel ID, so this map lets the plane loop below look up
                    // each tunnel's remote address. It must be filled before the plane loop runs.
                    // If two tunnels share an ID, the later one's address wins.
                    tunnelIdtoRemoteAddress.put(tunnel.getTunnelId(), tunnel.getMyRemoteIpAddress());

                    // Add it to list
                    myIPSecTunnelBeanList.add(ipSecTunnelBean);
                }

                // get the tunnel info
                ipSecParamBean.setIPSecTunnelBeanList(myIPSecTunnelBeanList);
            }

            // Get the plane details
            ArrayList<PlaneSettingsItem> ipSecPlanes = ipSecMO.getMyPlaneSettingsItemList();

            if (ipSecPlanes != null) {
                // Iterate over all the planes
                for (int loop = 0; loop < ipSecPlanes.size(); loop++) {
                    PlaneSettingsItem planes = ipSecPlanes.get(loop);

                    // Get the bean to store data
                    IPSecPlanesBean ipSecPlanesBean = myBuilder.getIPSecPlanesBeanObj();

                    // Set the plane type
                    ipSecPlanesBean.setPlane(planes.getPlane());

                    // Set the state
                    ipSecPlanesBean.setState(planes.getState());

                    // Set the tunnel id
                    ipSecPlanesBean.setTunnel_ID(planes.getTunnelId());

                    // Set the security algo
                    ipSecPlanesBean.setSA_Encrypt_Algo(planes.getSaEncryptAlgo());

                    // A plane whose tunnel ID matches no tunnel gets a null designation address.
                    // This includes every plane when the tunnel list is null.
                    ipSecPlanesBean.setDesignation_Address(tunnelIdtoRemoteAddress.get(planes.getTunnelId()));

                    // Add it to list
                    myIPSecPlanesBeanList.add(ipSecPlanesBean);
                }
                // get the plane info
                ipSecParamBean.setIPSecPlanesBeanList(myIPSecPlanesBeanList);
            }

            // get Cert authority IP address
            ipSecParamBean.setCA_IPAddress(ipSecMO.getCertAuthorityIpAddress());

            // get cert authority port
            ipSecParamBean.setCA_PORT(ipSecMO.getCertAuthorityPort());

            // get Cert repository IP address
            ipSecParamBean.setCR_IPAddress(ipSecMO.getCertRepositoryIpAddress());

            // get cert repository port
            ipSecParamBean.setCR_PORT(ipSecMO.getCertRepositoryPort());

            // get IKE auth mode
            ipSecParamBean.setIKE_AuthMode(ipSecMO.getIkeAuthMode());

            // get IKE SA encryption algo
            ipSecParamBean.setIKE_SA_Encrypt_Algo(ipSecMO.getIkeSaEncryptAlgo());

            // Add the above created bean to list .
            myIPSecParametersBeanList.add(ipSecParamBean);
        } // If end

        return myIPSecParametersBeanList;
    }

    public ArrayList<SitePropertiesBean> getSitePropertiesBean() {

        mySitePropertiesBeanList = new ArrayList<SitePropertiesBean>();

        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

        ArrayList<BTSNEmo> sitePropertiesmoList = mySCFModelAdapter.fetchSiteData();
        ArrayList<SMODmo> sysModmoList = mySCFModelAdapter.fetchSysModData();

        // Only the first BTSNEmo is used. An empty list gives an empty result, and a null first
        // element still produces a bean with only the location set.
        if (sitePropertiesmoList.isEmpty()) {
            EMLogger.logError("SiteProertiesBean generation failed");
        } else {
            // Get the bean to store and display the site data
            SitePropertiesBean siteBean = myBuilder.getSitePropertiesBeanObj();

            String siteLocation = "";
            // assume that there is only one set of values as site name

            BTSNEmo siteProperties = sitePropertiesmoList.get(0);
            if (siteProperties != null) {
                // Site name
                String siteName = siteProperties.getSiteName();
                siteBean.setSiteName(siteName);

                Date instDate = siteProperties.getInstallationDate();
                // Formatted with the pattern "dd MMM yyyy", giving a two-digit day, abbreviated
                // month and four-digit year.
                String insDateStr = DateUtility.formatDate(instDate, "dd MMM yyyy").toString();
                siteBean.setInstallationDate(insDateStr);
                String instperson = siteProperties.getInstallationPerson();
                siteBean.setInstallationPerson(chkForStrValidity(instperson));

                siteLocation = siteProperties.getSiteLocation();
            }
            if (sysModmoList != null && !sysModmoList.isEmpty()) {

                // the 2G system module location takes precedence
                for (SMODmo smodmo : sysModmoList) {
                    // Every 2G system module overwrites the location, so the last 2G module in the
                    // list wins. Without a 2G module, the location from the site object is kept.
                    if (smodmo.getTechnology().toString()
                            .equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                        siteLocation = smodmo.getModuleLocation();
                    }
                }
                // The "Unknown" substitution only happens when system module data exists. With no
                // modules, an empty or null site location is passed through unchanged, and a null
                // location is never replaced here.
                if ("".equals(siteLocation)) {
                    siteLocation = "Unknown";
                }
            }
            siteBean.setSiteLocation(siteLocation);
            mySitePropertiesBeanList.add(siteBean);

        }
        return mySitePropertiesBeanList;
    }

    public ArrayList<VSWRValuesBean> getVSWRValuesBean() {

        myVSWRValuesBeanList = new ArrayList<VSWRValuesBean>();

        ArrayList<VSWRValue> arrVSWRValue = new ArrayList<VSWRValue>();

        // Fetch VSWR values object from VSWR values adapter.
        myVSWRValuesAdapter = myAdapterRepository.getVSWRValuesAdapter();
        arrVSWRValue = myVSWRValuesAdapter.getVSWRValue();
        
        // The not-applicable message is fetched once and reused for every row.
        String NOT_APPLICABLE = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);

        // Iterate over all the VSWR values; "255" averages and "0" sample counts are shown as not applicable
        for (VSWRValue vswrValue : arrVSWRValue) {
            // Get the bean to store and display the VSWR data
            VSWRValuesBean vswrValuesBean = myBuilder.getVSWRValuesBeanObj();

            vswrValuesBean.setAntennaId(vswrValue.getAntennaId());
            vswrValuesBean.setBTSObjectId(vswrValue.getBtsObjectId());
            vswrValuesBean.setNewestaveragevalue(
            		"255".equals(vswrValue.getNewestAverageValue())
                    ? NOT_APPLICABLE : vswrValue.getNewestAverageValue());
            vswrValuesBean.setNewestsamplecount(
            		"0".equals(vswrValue.getNewestSampleValue())
                    ? NOT_APPLICABLE : vswrValue.getNewestSampleValue());
            vswrValuesBean.setRawaveragevalue(
            		"255".equals(vswrValue.getRawAverageValue())
                    ? NOT_APPLICABLE : vswrValue.getRawAverageValue());
            vswrValuesBean.setRawsamplecount(
            		"0".equals(vswrValue.getRawSampleValue())
                    ? NOT_APPLICABLE : vswrValue.getRawSampleValue());

            // Add the above created vswr values bean to list .
            myVSWRValuesBeanList.add(vswrValuesBean);

        } // For each end	

        // in case no VSWR values are available
        if ( arrVSWRValue.size() < 1 ) {
            // Get the bean to store and display the VSWR data
            VSWRValuesBean vswrValuesBean = myBuilder.getVSWRValuesBeanObj();

            // When the adapter returns no values, a single placeholder row with every field set to
            // the not-applicable message is added. This means the returned list is never empty.
            vswrValuesBean.setAntennaId(NOT_APPLICABLE);
            vswrValuesBean.setBTSObjectId(NOT_APPLICABLE);
            vswrValuesBean.setNewestaveragevalue(NOT_APPLICABLE);
            vswrValuesBean.setNewestsamplecount(NOT_APPLICABLE);
            vswrValuesBean.setRawaveragevalue(NOT_APPLICABLE);
            vswrValuesBean.setRawsamplecount(NOT_APPLICABLE);

            // Add the above created vswr values bean to list .
            myVSWRValuesBeanList.add(vswrValuesBean);
        }
        return myVSWRValuesBeanList;
    }
	    
    /**
     * GPS data comes from the builder's object list, not from the repository. Only the first
     * object is used, and it is cast to GPS.
     */
    public ArrayList<GPSDevicePropertiesBean> getGPSDevicePropertiesBean() {
        myGpsValuesBeanList = new ArrayList<GPSDevicePropertiesBean>();
        
        // Fetch GPS objects from the builder.
        myObjectList = myBuilder.getObjectList();
    
        GPS gpsValue = null;
        
        if(myObjectList.isEmpty())
        {
            EMLogger.logError("GPSValuesBean generation failed");
        }
        else
        {
            // Take the first GPS object.
            
            gpsValue = (GPS) myObjectList.get(0);
            
            //Create a GPS Device Property bean.
            GPSDevicePropertiesBean gpsDevicePropertiesBean = myBuilder.getGPSDevicePropertiesBeanObj();
            
            // Update cable property and antenna delay
            updateGPSPropertiesBean(gpsValue, gpsDevicePropertiesBean);
                        
            gpsDevicePropertiesBean.setModuleIdentifier(gpsValue.getGPSModuleIndetifier());
            gpsDevicePropertiesBean.setName(gpsValue.getGPSDeviceName());
            gpsDevicePropertiesBean.setProductCode(gpsValue.getProductCode());
            gpsDevicePropertiesBean.setSerialNumber(gpsValue.getSerialNumber());
            gpsDevicePropertiesBean.setSoftwareVersion(gpsValue.getSWVersion());                    
            gpsDevicePropertiesBean.setPPSOutputStatus(gpsValue.getPpsOutputStatusStr());
            gpsDevicePropertiesBean.setSelfSurvey(gpsValue.getSelfSurveyProgStr());
            gpsDevicePropertiesBean.setWorkingState(gpsValue.getWorkingStateStr());
            // Alarm bits are shown only when feature SWCR_2612 is supported. Otherwise the
            // localized NA message is shown. The time data below follows the same rule.
            gpsDevicePropertiesBean.setAlarmBits(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612) ? gpsValue.getAlarmBitsStr() : EMResourceBundle.getMessage(ResourceBundleType.NA ));            
            gpsDevicePropertiesBean.setMessage(gpsValue.getMessage());
                  
            getGPSDeviceLocationData(gpsDevicePropertiesBean,gpsValue);
            getGPSDeviceTimeData(gpsDevicePropertiesBean,gpsValue);
            getGPSDeviceSatellitesData(gpsDevicePropertiesBean,gpsValue);    
            
            myGpsValuesBeanList.add(gpsDevicePropertiesBean);
        }
        
        myObjectList.clear();
        return myGpsValuesBeanList;
    }

    /**
     * This function is used to set cable length and antenna line delay
     * 
     * @param gpsValue
     * @param gpsDevicePropertiesBean
     */
    protected void updateGPSPropertiesBean(GPS gpsValue,
            GPSDevicePropertiesBean gpsDevicePropertiesBean) {
        
        // Cable length is set only when one is known. The antenna line delay is always set.
        if(null != gpsValue.getCableLength())
        {
            gpsDevicePropertiesBean.setCableLength(gpsValue.getCableLengthStr());
        }

        gpsDevicePropertiesBean.setAntennaLineDelay(gpsValue.getAntennaLineDelayStr());
    }
    
    private void getGPSDeviceSatellitesData(GPSDevicePropertiesBean gpsDevicePropertiesBean,
            GPS gpsValue)
    {
        GPSSatellitesDataBean satellitesData = new GPSSatellitesDataBean();
        ArrayList<GPSSatelliteSignalLevel> gpsSatellitesData = gpsValue.getGPSSatelliteData();
        ArrayList<GPSSatelliteInfoBean> satellitesInfoList = new ArrayList<GPSSatelliteInfoBean>();
        // All satellites go into a single GPSSatellitesDataBean, so the bean gets a list of
        // exactly one element. No satellites gives one wrapper with an empty list.
        for(GPSSatelliteSignalLevel signalLevel:gpsSatellitesData)
        {                   
            GPSSatelliteInfoBean satellitesInfo = new GPSSatelliteInfoBean();
            satellitesInfo.setNumber(Mapping.getGPSSatelliteIdStr(signalLevel));
            satellitesInfo.setInUse(Mapping.getGPSSatelliteInUseStr(signalLevel));
            satellitesInfo.setSignalLevel(Mapping.getGPSSatelliteSignalLevelStr(signalLevel));
            satellitesInfoList.add(satellitesInfo);
            
        }
        ArrayList<GPSSatellitesDataBean> satellitesArray = new ArrayList<GPSSatellitesDataBean>();
        satellitesData.setGPSSatelliteInfoBeanList(satellitesInfoList);
        satellitesArray.add(satellitesData);
        gpsDevicePropertiesBean.setGPSSatellitesDataBeanList(satellitesArray);
    }
    
    private void getGPSDeviceTimeData(GPSDevicePropertiesBean gpsDevicePropertiesBean,
            GPS gpsValue)
    {
        GPSTimeDataBean timeData = new GPSTimeDataBean();
        ArrayList<GPSTimeDataBean> timeArray = new ArrayList<GPSTimeDataBean>();
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612)) {
            timeData.setGPSTime(gpsValue.getGPSTimeStr());
            timeData.setTimeofWeek(gpsValue.getTimeOfWeekStr());
            timeData.setUTCoffSet(gpsValue.getUTCOffsetStr());
            timeData.setWeekNumber(gpsValue.getWeekNumberStr());           
        }
        else
        {
            // This local NA holds the localized resource-bundle message and hides the class
            // constant "NA" for the rest of this branch.
            String NA = EMResourceBundle.getMessage(ResourceBundleType.NA );
            timeData.setGPSTime(NA);
            timeData.setTimeofWeek(NA);
            timeData.setUTCoffSet(NA);
            timeData.setWeekNumber(NA);
        }
        timeArray.add(timeData);
        gpsDevicePropertiesBean.setGPSTimeDataBeanList(timeArray);
    }

    /**
     * Location is also wrapped in a one-element list, as the bean expects lists for each section.
     */
    private void getGPSDeviceLocationData(GPSDevicePropertiesBean gpsDevicePropertiesBean, GPS gpsValue)
    {
      GPSLocationBean locationData = new GPSLocationBean();                               
      locationData.setLatitude(gpsValue.getLatitudeText());
      locationData.setLongitude(gpsValue.getLongitudeText());
      locationData.setAltitude(gpsValue.getAltitudeStr());
      ArrayList<GPSLocationBean> locationArray = new ArrayList<GPSLocationBean>();
      locationArray.add(locationData);
      gpsDevicePropertiesBean.setGPSLocationBeanList(locationArray);
    }

	public ArrayList<SFPPropertiesBean> getSFPPropertiesBean() {
		String rfmSFP = "System Module";
		mySFPPropertiesBeanList = new ArrayList<SFPPropertiesBean>();
		ArrayList<RFMSFPProperties> rfmSFPDataList = SFPPropertiesDataSublevelController
				.getMyRFMSFPDataList();

		// A null list from the controller is treated as size 0.
		int size = rfmSFPDataList != null ? rfmSFPDataList.size() : 0;
		populateRFM_SFP_Properties(rfmSFP, rfmSFPDataList, size);

		// PIU entries are appended after the system module entries, so both end up in the same
		// list in that order.
		populateSFPDetails();
		if (rfmSFPDataList != null) {
			// The list obtained from the controller is cleared once its entries have been turned
			// into beans.
			rfmSFPDataList.clear();
		}
		com.nokia.ebts.eem.common.log.EMLogger.logInfo("Fetched SFPProperties bean");
		return mySFPPropertiesBeanList;
	}
	
	private void populateSFPDetails(){
		// An EMException while reaching the controller or TRS adapter is only logged. The caller
		// still gets whatever system module entries were already added.
		try {
			BaseStationModelController myBaseStnModelController = (BaseStationModelController) myBuilder
					.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

			SFPNotificationInterface sfpExistanceInterface = myBaseStnModelController;

			TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();

			loadPIUDetails(sfpExistanceInterface, trsAdapter);

		} catch (EMException e) {
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.toString(), e);
		}
	}
	
	private void loadPIUDetails(SFPNotificationInterface sfpExistanceInterface, TRSDataAdapter trsAdapter) {
		String piuSFPPort = "OPT 3";
		String piuSFP = "PIU";
		// With an SFP present, the PIU entry on port "OPT 3" is filled from the TRS adapter.
		// Otherwise an entry is filled with NA and no adapter.
		if (sfpExistanceInterface.getSFPExistence()) {
			populateSFPProperties(mySFPPropertiesBeanList, trsAdapter, piuSFP, piuSFPPort, NA);			
		} else {
			com.nokia.ebts.eem.common.log.EMLogger.logError(" SFP existence not found, populating bean"
							+ " with N/As .......");
			setSFPTrsPropertiesBean(piuSFP, NA, null);			
		} 
	}
}
