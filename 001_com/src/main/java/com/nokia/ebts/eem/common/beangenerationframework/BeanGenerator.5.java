package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import java.util.ArrayList;

/**
 * Builds property beans for the radio, transmission, system extension, dual TRX and dual duplexer
 * modules from data fetched through the application model adapter. Every getter overwrites the
 * shared fields (adapter, object list, last found bean), so one instance should serve one caller
 * at a time.
 */
public class BeanGenerator {

	private ArrayList<TransmissionModulePropertiesBean> myTransmissionModulePropertiesBeanList;
	private ArrayList<SystemExtensionModulePropertiesBean> mySystemExtensionModulePropertiesBeanList;
	private ArrayList<DualTRXModulePropertiesBean> myDualTRXModulePropertiesBeanList;
	private ArrayList<DualDuplexerModulePropertiesBean> myDualDuplexerModulePropertiesBeanList;
	private ArrayList<FRMPropertiesBean> myFRMPropertiesBeanList;
	private TransmissionModulePropertiesBean myTransmissionModulePropertiesBean = null;
	private SystemExtensionModulePropertiesBean mySystemExtensionModulePropertiesBean = null;
	private DualDuplexerModulePropertiesBean myDualDuplexerModulePropertiesBean = null;
	private DualTRXModulePropertiesBean myDualTRXModulePropertiesBean = null;
	private FRMPropertiesBean myFRMPropertiesBean = null;
	protected AdapterRepository myAdapterRepository;
	private ApplicationModelAdapter myApplicationModelAdapter;
	protected ArrayList<BTSObject> myObjectList;
	protected BeanGeneratorBuilder myBuilder;
        
        /**
         * Fetches radio module data afresh on every call and returns a new list; an empty fetch is
         * logged and gives an empty list.
         */
        public ArrayList<FRMPropertiesBean> getFRMPropertiesBean() {
		myFRMPropertiesBeanList = new ArrayList<FRMPropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchRadioModuleData();
		if (myObjectList.isEmpty()) {
			EMLogger.logError("FRMPropertiesBean generation failed");
		} else {
			for (BTSObject frm : myObjectList) {
				FRMPropertiesBean frmBean = myBuilder.getFRMPropertiesBeanObj();
				// FRM and RRH objects both come from the radio module fetch and fill the same bean
				// type; the branch is chosen by unit type, and the cast must match that type.
				if(frm.getUnitType() == UnitTypeTSC.FRM)
				{
					
					String frmModuleID = ((FRM) frm).getModuleIdentifierStr();
					frmBean.setModuleIdentifier(frmModuleID);
					
					String frmProductCode = ((FRM) frm).getProductCodeStr();
					frmBean.setProductCode(frmProductCode);

					String frmSerialNum = ((FRM) frm).getSerialNumberStr();
					frmBean.setSerialNumber(frmSerialNum);
					
					String frmHWVersion = ((FRM) frm).getHWVersionStr();
					frmBean.setHardwareVersion(frmHWVersion);
					
					String frmHWStatus = ((FRM) frm).getHWStatusStr();
					frmBean.setHardwareStatus(frmHWStatus);
					
					String frmVendorIDStr = ((FRM) frm).getVendorIdStr();
					frmBean.setVendorID(frmVendorIDStr);
					
					String frmFanVendorIDStr = ((FRM) frm).getFanVendorIDStr();
					frmBean.setFanVendorID(frmFanVendorIDStr);
					
					String frmNetWorkTypeStr = ((FRM) frm).getNetworkTypeStr();
					frmBean.setNetWorkType(frmNetWorkTypeStr);
					
					String frmLEDColorStr = ((FRM) frm).getLedColorStr();
					frmBean.setLEDColor(frmLEDColorStr);
					
					String frmPALEDColorStr = ((FRM) frm).getPALedStatusStr();
					frmBean.setPALEDColor(frmPALEDColorStr);
					
					String frmRunningSWVersionStr = ((FRM) frm).getRunningSWVersionStr();
					frmBean.setRunningSWVersion(frmRunningSWVersionStr);
					
					String frmStandbySWVersionStr = ((FRM) frm).getStandbySWVersionStr();
					frmBean.setStandbySWVersion(frmStandbySWVersionStr);
					
					String frmRadioMasterStr = ((FRM) frm).getRadioMasterStr();
					frmBean.setRadioMaster(frmRadioMasterStr);
					
					String frmSharedStatusStr = ((FRM) frm).getSharedStatusStr();
					frmBean.setSharedStatus(frmSharedStatusStr);
					
					String frmPositionInChainStr = ((FRM) frm).getPositionInChainStr();
					frmBean.setPositionInChain(frmPositionInChainStr);
					
					String frmNodeIdStr = ((FRM) frm).getNodeIdStr();
					frmBean.setNodeId(frmNodeIdStr);
					
					String frmIPAddressStr = ((FRM) frm).getIPAddressStr();
					frmBean.setIPAddress(frmIPAddressStr);
					
					String frmCommissionedStateStr = ((FRM) frm).getCommissionedStr();
					frmBean.setCommissionedState(frmCommissionedStateStr);
					
					String frmResetTypeStr = ((FRM) frm).getResetTypeStr();
					frmBean.setResetType(frmResetTypeStr);
					
					String frmOperationalStateStr = ((FRM) frm).getOperationalStateStr();
					frmBean.setOperationalState(frmOperationalStateStr);
					
				}else if(frm.getUnitType() == UnitTypeTSC.RRH) {
					
					String frmModuleID = ((RRH) frm).getModuleIdentifierStr();
					frmBean.setModuleIdentifier(frmModuleID);
					
					String frmProductCode = ((RRH) frm).getProductCodeStr();
					frmBean.setProductCode(frmProductCode);
					
					String frmSerialNum = ((RRH) frm).getSerialNumberStr();
					frmBean.setSerialNumber(frmSerialNum);
					
					String frmHWVersion = ((RRH) frm).getHWVersionStr();
					frmBean.setHardwareVersion(frmHWVersion);
					
					String frmHWStatus = ((RRH) frm).getHWStatusStr();
					frmBean.setHardwareStatus(frmHWStatus);
					
					String frmVendorIDStr = ((RRH) frm).getVendorIdStr();
					frmBean.setVendorID(frmVendorIDStr);
					
					String frmFanVendorIDStr = ((RRH) frm).getFanVendorIDStr();
					frmBean.setFanVendorID(frmFanVendorIDStr);
					
					String frmNetWorkTypeStr = ((RRH) frm).getNetworkTypeStr();
					frmBean.setNetWorkType(frmNetWorkTypeStr);
					
					String frmLEDColorStr = ((RRH) frm).getLedColorStr();
					frmBean.setLEDColor(frmLEDColorStr);
					
					String frmPALEDColorStr = ((RRH) frm).getPALedStatusStr();
					frmBean.setPALEDColor(frmPALEDColorStr);
					
					String frmRunningSWVersionStr = ((RRH) frm).getRunningSWVersionStr();
					frmBean.setRunningSWVersion(frmRunningSWVersionStr);
					
					String frmStandbySWVersionStr = ((RRH) frm).getStandbySWVersionStr();
					frmBean.setStandbySWVersion(frmStandbySWVersionStr);
					
					String frmRadioMasterStr = ((RRH) frm).getRadioMasterStr();
					frmBean.setRadioMaster(frmRadioMasterStr);
					
					String frmSharedStatusStr = ((RRH) frm).getSharedStatusStr();
					frmBean.setSharedStatus(frmSharedStatusStr);
					
					String frmPositionInChainStr = ((RRH) frm).getPositionInChainStr();
					frmBean.setPositionInChain(frmPositionInChainStr);
					
					String frmNodeIdStr = ((FRM) frm).getNodeIdStr();
					frmBean.setNodeId(frmNodeIdStr);
					
					String frmIPAddressStr = ((RRH) frm).getIPAddressStr();
					frmBean.setIPAddress(frmIPAddressStr);
					
					String frmCommissionedStateStr = ((RRH) frm).getCommissionedStr();
					frmBean.setCommissionedState(frmCommissionedStateStr);
					
					String frmResetTypeStr = ((RRH) frm).getResetTypeStr();
					frmBean.setResetType(frmResetTypeStr);
					
					String frmOperationalStateStr = ((RRH) frm).getOperationalStateStr();
					frmBean.setOperationalState(frmOperationalStateStr);
					
				}else{
					
					EMLogger.logError(" Unknown RFM type ");
				}
				// The bean is added even when the unit type is neither FRM nor RRH, so the list
				// then holds a bean with no fields set.
				myFRMPropertiesBeanList.add(frmBean);
			}
		}
		// The fetched list is emptied on both the empty and the filled path; callers only ever see
		// the bean list.
		myObjectList.clear();
		return myFRMPropertiesBeanList;
	}

	/**
	 * Rebuilds the whole radio module list on each lookup and returns the first bean whose
	 * identifier matches. With no match it returns the bean from the last successful lookup on
	 * this instance, or null if there was none.
	 */
	public FRMPropertiesBean getFRMPropertiesBean(String moduleIdentifier) {
		ArrayList<FRMPropertiesBean> beanList = getFRMPropertiesBean();
		for (FRMPropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			// The bean's identifier is the receiver, so a null argument never matches, but each
			// bean's identifier must be non-null.
			if (moduleID.equals(moduleIdentifier)) {
				myFRMPropertiesBean = bean;
				return myFRMPropertiesBean;
			}
		}
		EMLogger.logError("FRMPropertiesBean not found");
		return myFRMPropertiesBean;
	}

	public ArrayList<TransmissionModulePropertiesBean> getTransmissionModulePropertiesBean() {
		myTransmissionModulePropertiesBeanList = new ArrayList<TransmissionModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchTransmissionModuleData();
		if (myObjectList.isEmpty()) {
			EMLogger.logError("TransmissionModulePropertiesBean generation failed");
		} else {
			for (BTSObject trs : myObjectList) {
				TransmissionModulePropertiesBean trsBean = myBuilder.getTransmissionModuleBeanObj();
				String trsProductCode = ((TRS) trs).getProductCode();
				// Only the transmission module fields pass through chkForStrValidity; the other
				// bean types take the fetched strings as they are.
				trsBean.setProductCode(chkForStrValidity(trsProductCode));
				String trsModuleID = ((TRS) trs).getModuleIdentifier();
				trsBean.setModuleIdentifier(chkForStrValidity(trsModuleID));
				String trsSerialNum = ((TRS) trs).getSerialNumber();
				trsBean.setSerialNumber(chkForStrValidity(trsSerialNum));
				String trsHWVersion = ((TRS) trs).getVersion();
				trsBean.setHardwareVersion(chkForStrValidity(trsHWVersion));
				String trsHWStatus = ((TRS) trs).getUnitStatusStr();
				trsBean.setHardwareStatus(chkForStrValidity(trsHWStatus));
				myTransmissionModulePropertiesBeanList.add(trsBean);
			}
		}
		myObjectList.clear();
		return myTransmissionModulePropertiesBeanList;
	}

	public ArrayList<SystemExtensionModulePropertiesBean> getSystemExtensionModulePropertiesBean() {
		mySystemExtensionModulePropertiesBeanList = new ArrayList<SystemExtensionModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ESEA);
		if (myObjectList.isEmpty()) {
			EMLogger.logError("SystemExtensionModulePropertiesBean generation failed");
		} else {
			for (BTSObject esea : myObjectList) {
				SystemExtensionModulePropertiesBean eseaBean = myBuilder
						.getSystemExtensionModulePropertiesBeanObj();
				String eseaProductCode = ((ESEx) esea).getProductCode();
				eseaBean.setProductCode(eseaProductCode);

				// The module identifier is the object's name, so lookups by identifier for this
				// type match against names.
				String eseaModuleID = ((ESEx) esea).getName();
				eseaBean.setModuleIdentifier(eseaModuleID);
				String eseaSerialNum = ((ESEx) esea).getSerialNumber();
				eseaBean.setSerialNumber(eseaSerialNum);
				String eseaHWVersion = ((ESEx) esea).getVersion();
				eseaBean.setHardwareVersion(eseaHWVersion);
				String eseaHWStatus = ((ESEx) esea).getHWStatusStr();
				eseaBean.setHardwareStatus(eseaHWStatus);
				String eseaSWVersion = ((ESEx) esea).getSwVersion();
				eseaBean.setSoftwareVersion(eseaSWVersion);
				String eseaSWState = ((ESEx) esea).getSWStateStr();
				eseaBean.setSoftwareState(eseaSWState);
				String eseaLEDState = ((ESEx) esea).getLedColorStr();
				eseaBean.setLEDColor(eseaLEDState);
				mySystemExtensionModulePropertiesBeanList.add(eseaBean);
			}
		}
		myObjectList.clear();
		return mySystemExtensionModulePropertiesBeanList;
	}

	/**
	 * Same lookup rule as for radio modules: first match wins, and with no match the previous
	 * match (or null) is returned.
	 */
	public TransmissionModulePropertiesBean getTransmissionModulePropertiesBean(String moduleIdentifier) {
		ArrayList<TransmissionModulePropertiesBean> beanList = getTransmissionModulePropertiesBean();
		for (TransmissionModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				myTransmissionModulePropertiesBean = bean;
				return myTransmissionModulePropertiesBean;
			}
		}
		EMLogger.logError("TransmissionModulePropertiesBean not found");
		return myTransmissionModulePropertiesBean;
	}

	/**
	 * Same lookup rule as for radio modules: first match wins, and with no match the previous
	 * match (or null) is returned.
	 */
	public SystemExtensionModulePropertiesBean getSystemExtensionModulePropertiesBean(String moduleIdentifier) {
		ArrayList<SystemExtensionModulePropertiesBean> beanList = getSystemExtensionModulePropertiesBean();
		for (SystemExtensionModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				mySystemExtensionModulePropertiesBean = bean;
				return mySystemExtensionModulePropertiesBean;
			}
		}
		EMLogger.logError("SystemExtensionModulePropertiesBean not found");
		return mySystemExtensionModulePropertiesBean;
	}

	public ArrayList<DualTRXModulePropertiesBean> getDualTRXModulePropertiesBean() {
		myDualTRXModulePropertiesBeanList = new ArrayList<DualTRXModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.EXxA);
		if (myObjectList.isEmpty()) {
			EMLogger.logError("DualTRXModulePropertiesBean generation failed");
		} else {
			for (BTSObject exxa : myObjectList) {
				DualTRXModulePropertiesBean exxaBean = myBuilder.getDualTRXModulePropertiesBeanObj();

				String exxaProductCode = ((EXxx) exxa).getProductCode();
				exxaBean.setProductCode(exxaProductCode);

				String exxaModuleID = ((EXxx) exxa).getName();
				exxaBean.setModuleIdentifier(exxaModuleID);

				String exxaSerialNum = ((EXxx) exxa).getSerialNumber();
				exxaBean.setSerialNumber(exxaSerialNum);
				String exxaHWVersion = ((EXxx) exxa).getVersion();
				exxaBean.setHardwareVersion(exxaHWVersion);
				String exxaHWStatus = ((EXxx) exxa).getHWStatusStr();
				exxaBean.setHardwareStatus(exxaHWStatus);
				String exxaHWState = ((EXxx) exxa).getHWStateStr();
				exxaBean.setHardwareState(exxaHWState);
				String exxaNetworkType = ((EXxx) exxa).getNetworkTypeStr();
				exxaBean.setNetWorkType(exxaNetworkType);
				String exxaIpAddress = ((EXxx) exxa).getIPAddress();
				exxaBean.setIPAddress(exxaIpAddress);
				String exxaFanVendorID = ((EXxx) exxa).getFanVendorIDStr();
				exxaBean.setFanVendorID(exxaFanVendorID);
				String exxaLEDColor = ((EXxx) exxa).getLedColorStr();
				exxaBean.setLEDIndication(exxaLEDColor);
				// Each dual TRX module starts an extra TRX fetch to build its included TRX
				// entries.
				exxaBean.setIncludedTRXObjectsList(getIncludedTRXlistForEXxA(exxa));
				myDualTRXModulePropertiesBeanList.add(exxaBean);
			}
		}
		myObjectList.clear();
		return myDualTRXModulePropertiesBeanList;
	}

	/**
	 * Uses the adapter field set by getDualTRXModulePropertiesBean, so it must only run after that
	 * assignment. Returns either two entries (module objects, then TRX) or an empty list when no
	 * matching TRX exists.
	 */
	private ArrayList<String> getIncludedTRXlistForEXxA(BTSObject btsObject) {

		String[] IncludedTRXList;
		ArrayList<String> incTRXList = new ArrayList<String>();
		BTSObject myIncludedTRX1 = null;
		String tempRscStr2 = EMResourceBundle.getMessage(ResourceBundleType.EXXX_INCLUDED);
		String tempRscStr3 = EMResourceBundle.getMessage(ResourceBundleType.EXXX_OBJECTS);
		String myValueExxxObjects = "";
		String myValueTrx = "";
		int myEXxxIndex = btsObject.getIndex();
		ArrayList<BTSObject> trxList = myApplicationModelAdapter.fetchData(UnitTypeTSC.TRX);
		// The first TRX of an EXxx has the index 2 * EXxx index - 1
		for (BTSObject object : trxList) {
			// Example: EXxx index 3 gives the first TRX index 2 * 3 - 1 = 5. If several TRX
			// objects share that index, the last one in the list is kept.
			if (object.getIndex() == (2 * myEXxxIndex - 1)) {
				myIncludedTRX1 = object;
			}
		}

		Object[] keyValue = new Object[2];
		keyValue[0] = tempRscStr2 + " TRX " + tempRscStr3;

		if (null != myIncludedTRX1  ) {
			// Reads elements 0 and 1 below, so the mapping must return at least two entries.
			IncludedTRXList = Mapping.getIncludedObjects((TRX) myIncludedTRX1, 2 * myEXxxIndex - 1, 0);
			if (((EXxx) btsObject).isHWUnitValid()) {
				myValueExxxObjects = IncludedTRXList[0];
				// The TRX entry stays an empty string unless the DTRX state is 0 or the default
				// value.
				if (((TRX) myIncludedTRX1).getDTRXState() == 0
				        || ((TRX) myIncludedTRX1).getDTRXState() == EMDefaultConstants.DEFAULT_VAL
				                .getEMDefaultConstantsVal())
					myValueTrx = IncludedTRXList[1];
			} else {
				// An invalid hardware unit gives the "none" text and a single space in place of
				// the mapped values.
				myValueExxxObjects = EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE);
				myValueTrx = " ";
			}
			 
			incTRXList.add(myValueExxxObjects);
			incTRXList.add(myValueTrx);
			return incTRXList;
           
		} else {
			EMLogger.logError("No TRX under EXxa while creating Property list for EXXa");
			return incTRXList;
		}

	}

	/**
	 * Same lookup rule as for radio modules: first match wins, and with no match the previous
	 * match (or null) is returned.
	 */
	public DualTRXModulePropertiesBean getDualTRXModulePropertiesBean(String moduleIdentifier) {
		ArrayList<DualTRXModulePropertiesBean> beanList = getDualTRXModulePropertiesBean();
		for (DualTRXModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				myDualTRXModulePropertiesBean = bean;
				return myDualTRXModulePropertiesBean;
			}
		}
		EMLogger.logError("DualTRXModulePropertiesBean not found");
		return myDualTRXModulePropertiesBean;
	}

	public ArrayList<DualDuplexerModulePropertiesBean> getDualDuplexerModulePropertiesBean() {
		myDualDuplexerModulePropertiesBeanList = new ArrayList<DualDuplexerModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ERxA);
		if (myObjectList.isEmpty()) {
			EMLogger.logError("DualDuplexerModulePropertiesBean generation failed");
		} else {
			for (BTSObject erxa : myObjectList) {
				DualDuplexerModulePropertiesBean erxaBean = myBuilder.getDualDuplexerModulePropertiesBeanObj();

				String erxaProductCode = ((ERxx) erxa).getProductCode();
				erxaBean.setProductCode(erxaProductCode);

				String erxaModuleID = ((ERxx) erxa).getName();
				erxaBean.setModuleIdentifier(erxaModuleID);

				String erxaSerialNum = ((ERxx) erxa).getSerialNumber();
				erxaBean.setSerialNumber(erxaSerialNum);
				String erxaHWVersion = ((ERxx) erxa).getVersion();
				erxaBean.setHardwareVersion(erxaHWVersion);
				String erxaHWStatus = ((ERxx) erxa).getHWStatusStr();
				erxaBean.setHardwareStatus(erxaHWStatus);
				String erxaNetworkType = ((ERxx) erxa).getNetworkTypeStr();
				erxaBean.setNetWorkType(erxaNetworkType);

				String exxaOperationalState = ((ERxx) erxa).getOperationalStateStr();
				erxaBean.setOperationalState(exxaOperationalState);
				String runningSW = ((ERxx) erxa).getActiveSWVersionStr();
				erxaBean.setRunningSWVersion(runningSW);
				String standbySW = ((ERxx) erxa).getStandbySWVersionStr();
				erxaBean.setStandbySWVersion(standbySW);
				String erxaVendorID = ((ERxx) erxa).getDDUVendorIDStr();
				// The fan vendor ID set on the next line replaces this value.
				erxaBean.setFanVendorID(erxaVendorID);

				String erxaFanVendorID = ((ERxx) erxa).getFanVendorIDStr();
				erxaBean.setFanVendorID(erxaFanVendorID);

				String erxaLEDColor = ((ERxx) erxa).getLedColorStr();
				erxaBean.setLEDColor(erxaLEDColor);
				myDualDuplexerModulePropertiesBeanList.add(erxaBean);
			}
		}
		myObjectList.clear();
		return myDualDuplexerModulePropertiesBeanList;
	}

	/**
	 * Same lookup rule as for radio modules: first match wins, and with no match the previous
	 * match (or null) is returned.
	 */
	public DualDuplexerModulePropertiesBean getDualDuplexerModulePropertiesBean(String moduleIdentifier) {
		ArrayList<DualDuplexerModulePropertiesBean> beanList = getDualDuplexerModulePropertiesBean();
		for (DualDuplexerModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				myDualDuplexerModulePropertiesBean = bean;
				return myDualDuplexerModulePropertiesBean;
			}
		}
		EMLogger.logError("DualDuplexerModulePropertiesBean not found");
		return myDualDuplexerModulePropertiesBean;
	}
}
