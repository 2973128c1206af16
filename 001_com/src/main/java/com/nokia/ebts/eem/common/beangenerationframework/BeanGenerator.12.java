package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.RingInfoTabNameTSC;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.PPPBundlingModel;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.service.RingInfoModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Builds report beans from adapter and model data. Each getter assigns a fresh list to its field
 * on every call, so a list returned earlier is not changed by a later call.
 */
public class BeanGenerator {
    private ArrayList<PowerControlBean> myPowerControlBeanList;
    private ArrayList<PowerControlDataBean> myPowerControlDataBeanList;
    private ArrayList<IFLoopSettingBean> myIFLoopSettingBeanList;
    private ArrayList<PPPBundleStatusBean> myPPPBundleStatusBeanList;
    
    // Adapter objects
    protected AdapterRepository myAdapterRepository;
    
    // Builder object
    protected BeanGeneratorBuilder myBuilder;

    /**
     * This always returns a single-element list. Its one bean carries the full power control data
     * list.
     */
    public ArrayList<PowerControlBean> getPowerControlBean() {

        myPowerControlBeanList = new ArrayList<PowerControlBean>();
        PowerControlBean powerControlPropertiesBean = new PowerControlBean();

        powerControlPropertiesBean.setPowerControlDataBeanList(getPowerControlDataBean());

        myPowerControlBeanList.add(powerControlPropertiesBean);

        return myPowerControlBeanList;
    }

    public ArrayList<PowerControlDataBean> getPowerControlDataBean() {

        myPowerControlDataBeanList = new ArrayList<PowerControlDataBean>();
        PowerControlDataBean powerControlPropertiesBean = null;

        PowerControlAdapter myPowerControlAdapter = new PowerControlAdapter();
        // The PDU properties are fetched before the trace response is read from the adapter.
        myPowerControlAdapter.fetchPDUProperties();

        PowerControlTraceRespData traceRespData = myPowerControlAdapter.getPowerControlTraceRespData();
        ArrayList<UnitTypeTSC> unitsList = traceRespData.getUnitTypeList();
        // Only the first unit type is read. A null or empty unit list gives an empty bean list,
        // and the info line is still logged.
        if (unitsList != null && unitsList.size() != 0) {
            UnitTypeTSC unit = unitsList.get(0);
            int pduNum = traceRespData.getNumberOfPDU(unit);
            PDUStateType[] pduStateType = traceRespData.getPDUTraceRespUnitData(unit);

            // The array returned for the unit must hold at least pduNum entries, because the index
            // runs from 0 to pduNum - 1.
            for (int i = 0; i < pduNum; i++) {
                powerControlPropertiesBean = myBuilder.getPowerControlBeanObj();

                String pduStatus;
                String pduCntrl;
                // The PDU state code packs two flags. Bit 0 gives the output state (0 is OFF, 1 is
                // ON) and bit 1 gives the controller (0 is BTS, 1 is USER). So 2 maps to OFF/USER
                // and 3 to ON/USER. Any other code sets both fields to the not-applicable text.
                if (pduStateType[i].getPDUState() == 0) {
                    pduStatus = "OFF";
                    pduCntrl = "BTS";
                } else if (pduStateType[i].getPDUState() == 1) {
                    pduStatus = "ON";
                    pduCntrl = "BTS";
                } else if (pduStateType[i].getPDUState() == 2) {
                    pduStatus = "OFF";
                    pduCntrl = "USER";
                } else if (pduStateType[i].getPDUState() == 3) {
                    pduStatus = "ON";
                    pduCntrl = "USER";
                } else {
                    pduStatus = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
                    pduCntrl = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
                }

                powerControlPropertiesBean.setOutputController(pduCntrl);
                powerControlPropertiesBean.setState(pduStatus);
                // Port labels count from 1 with no space before the number: i = 0 gives "Power
                // Port1".
                powerControlPropertiesBean.setNumPowerPorts("Power Port" + String.valueOf(i + 1));

                myPowerControlDataBeanList.add(powerControlPropertiesBean);
            }
        }
        EMLogger.logInfo(" Fetched Power Control Properties");
        return myPowerControlDataBeanList;
    }

    /*
     * Builds the IF loop setting beans.
     * Only done when the TRENE board runs in PWE, PAoPSN relay or TDM mode.
     * Each interface has its own IF loop model; a bean is created
     * for every interface that has an active loop.
     */
    public ArrayList<IFLoopSettingBean> getIFLoopSettingBean() {
        myIFLoopSettingBeanList = new ArrayList<IFLoopSettingBean>();
        IFLoopSettingBean ifLoopSettingTRSPropertiesBean = null;
        
        ObjectModel objectModel = ObjectModel.getReference();
        SCFDataModel scfDataModel = objectModel.getSCFDataModel();
        
        // Without an SCF model the mode cannot be read. The empty list is returned and the missing
        // model is logged as an error.
        if(null == scfDataModel){
            EMLogger.logError("The SCF model is missing");
            return myIFLoopSettingBeanList;
        }
        
        ModeType piuModeType = scfDataModel.getTRENE().getMyModeType();
        
        // In any other mode nothing is fetched and the empty list is returned.
        if((piuModeType == ModeType.PWEMode) 
                || (piuModeType == ModeType.PAoPSN_relayMode)
                || (piuModeType == ModeType.TDMMode)){
            

            TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
            
    		trsAdapter.fetchIFLoopSettingData();
    		
    		// A null model array leaves the list empty.
    		IFLoopModel[] ifLoopModel = TRSCommonData.getInstance().getIFLoopSettingModelData();

    		if(ifLoopModel != null){
    			for (int i = 0; i < ifLoopModel.length; i++) {
    			            
    				EMLogger.logInfo(" IF Loop Setting Data  found and sending  Q1 command");
    						
    				trsAdapter.fetchIFLoopSettingData();
                   
    			    EMLogger.logInfo(" Fetched IF Loop Setting Q1 response and Populating bean");
                    // A bean is taken from the builder for every interface, but it is added only
                    // when the active loop is set.
                    ifLoopSettingTRSPropertiesBean = myBuilder.getIFLoopSettingBeanObj();
                    //Show loop information for an interface only if an active loop is set
                    if(ifLoopModel[i].getActiveLoopType() != null){
                        ifLoopSettingTRSPropertiesBean.setSelectedInterface(ifLoopModel[i].getInterfaceId().getInterfaceName());
                        ifLoopSettingTRSPropertiesBean.setLoopType(String.valueOf(ifLoopModel[i].getActiveLoopType()));
                    ifLoopSettingTRSPropertiesBean.setRemainingTime(String.valueOf(ifLoopModel[i].getRemainingLoopTime()));
                         ifLoopSettingTRSPropertiesBean.setControlTimeout(ifLoopModel[i].getLoopTime());
            
                        myIFLoopSettingBeanList.add(ifLoopSettingTRSPropertiesBean);
                    }
    			}
    		}

        EMLogger.logInfo(" Fetch IF Loop Setting Data");
        }
        return myIFLoopSettingBeanList;
    }
    
    /*
     * Builds the PPP bundle status beans.
     * Only done when the TRENE board runs in PAoTDM mode.
     * The PPP bundling domain data holds a list of PPPBundleStatus objects;
     * a bean with the bundle and its status text is created for each of them.
     */
    public ArrayList<PPPBundleStatusBean> getPPPBundleStatusBean() {
        myPPPBundleStatusBeanList = new ArrayList<PPPBundleStatusBean>();
        PPPBundleStatusBean PPPBundleSettingTRSPropertiesBean = null;
        
        ObjectModel objectModel = ObjectModel.getReference();
        SCFDataModel scfDataModel = objectModel.getSCFDataModel();
        
        // Without an SCF model the empty list is returned and the missing model is logged as an
        // error.
        if(null == scfDataModel){
            EMLogger.logError("The SCF model is missing");
            return myPPPBundleStatusBeanList;
        }
        
        ModeType piuModeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
        
        // Any mode other than PAoTDM returns the empty list without fetching.
        if(piuModeType == ModeType.PAoTDMMode){
            

            TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
            
    		trsAdapter.fetchPPPBundleStatusData();
    	
    		PPPBundlingModel pppBundlingModel = TRSCommonData.getInstance().getPPPBundlingModelData();
    		
    		List<PPPBundleStatus> pppBundleStatusArray = null;
    		
    		// pppBundlingModel itself must be non-null. Only its domain data is checked, and null
    		// domain data yields an empty list.
    		if(null != pppBundlingModel.getDomainData()){
    			pppBundleStatusArray = pppBundlingModel.getDomainData().getpppBundleStatusArray(); 
    		}

    		if(null != pppBundleStatusArray){
    			for(PPPBundleStatus pppbundlestatus : pppBundleStatusArray){
    				PPPBundleSettingTRSPropertiesBean = myBuilder.getPPPBundleStatusBeanObj();
    				// A null bean from the builder is skipped, so that bundle gets no entry in the
    				// result.
    				if(null != PPPBundleSettingTRSPropertiesBean){
						PPPBundleSettingTRSPropertiesBean.setBundleSB(String.valueOf(pppbundlestatus.getBundleSB()));
						// Status 1 is degraded, 2 is up and 3 is down. Every other value,
						// including 0, shows the unknown-state text.
						switch(pppbundlestatus.getStatus()){
						case 1:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_DEGRADED));
							break;
						case 2:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_UP));
							break;
						case 3:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_DOWN));
							break;
						default:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_UNKNOW));
							break;
						}
                    
						myPPPBundleStatusBeanList.add(PPPBundleSettingTRSPropertiesBean);
    				}
				}
				EMLogger.logInfo(" Fetch IF Loop Setting Data");
    		}
    	}
        return myPPPBundleStatusBeanList;
    }
    
    /**
     * The getRingSetupInformationBean method fetches the ring information and reads
     * the Ethernet port table from the ring information model. A new
     * RingSetupInformationBean is created for each port.
     * 
     * @return ArrayList<RingSetupInformationBean>
     */    
    
    public ArrayList<RingSetupInformationBean> getRingSetupInformationBean() {
        ArrayList<RingSetupInformationBean> ringSetupInformationBeanList = new ArrayList<RingSetupInformationBean>();
        RingSetupInformationBean mybean;
            
        RingInfoModel myRingInfoModel = new RingInfoModel();
        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        trsAdapter.fetchRingSetupInformationData();
        try {
            ControllerInterface transMainCtrl = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            // Both casts assume the registered controller types. A mismatch throws
            // ClassCastException, which is not caught here because only EMException is handled.
            RingInformationUIController myRingInfoUIController = (RingInformationUIController)((TransmissionMainUIController)transMainCtrl).getTRSControllerRef(MenuItemIdTSC.RING_INFORMATION);
            myRingInfoModel = myRingInfoUIController.getModel();
            // Missing model data or a missing Ethernet port table gives an empty list.
            if(myRingInfoModel.get()!=null && myRingInfoModel.get().getRingInfoTableData(RingInfoTabNameTSC.ETHERNET_PORT)!=null){
                Vector<Vector<String>> arrVectorValue = myRingInfoModel.get().getRingInfoTableData(RingInfoTabNameTSC.ETHERNET_PORT); 
                for(Vector<String> value:arrVectorValue){
                    mybean = new RingSetupInformationBean();
                    // Each Ethernet port row must hold at least four columns, in the order port,
                    // role, state, path cost. A shorter row makes Vector.get throw
                    // ArrayIndexOutOfBoundsException, which the catch below does not handle.
                    mybean.setPort(value.get(0));
                    mybean.setPortRole(value.get(1));
                    mybean.setPortState(value.get(2));
                    mybean.setPortPathCost(value.get(3));
                    ringSetupInformationBeanList.add(mybean);
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // If an EMException is thrown part way, the beans built before it are still returned, so
        // the list can be partial.
        return ringSetupInformationBeanList;
    }

}
