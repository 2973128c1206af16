package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.ActiveMHAPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.AntennaPortPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusKeyAttBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusNonKeyAttBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.CapacityAllocRulesBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSDevicePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSLocationBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSSatelliteInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSSatellitesDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSTimeDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.RETPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RFMTimingBean;
import com.nokia.ebts.eem.common.beangenerationframework.RP3TxRxStateRegisterBean;
import com.nokia.ebts.eem.common.beangenerationframework.RegisterViewsBean;
import com.nokia.ebts.eem.common.beangenerationframework.RoutingBean;
import com.nokia.ebts.eem.common.beangenerationframework.SMTimingBean;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Resolves a dot-separated style address, held as tokens in myAddressTokens, to one string value
 * in myBeanModel by walking bean lists one token at a time. The walk state lives in instance
 * fields, so one address must be resolved to its end before another starts on the same instance.
 */
public class BeanDataHandler {
	/**
	 * Index of the next token to consume; every level of the walk advances it by exactly one.
	 */
	private int myPosition;
	/**
	 * List index for the next lookup, taken from the token just consumed; it must be set before a
	 * getter runs.
	 */
	private int myIValue;
	
	private String myTokenName;
	private String[] myAddressTokens;
	private BeanModel myBeanModel;
	
	private ActiveMHAPropertiesBean myActiveMHAPropertiesBeanRef;
	private RETPropertiesBean myRETPropertiesBeanRef;
	private GPSDevicePropertiesBean myGPSDevicePropertiesBeanRef;
	private GPSLocationBean myGPSLocationBeanRef;
	private GPSTimeDataBean myGPSTimeDataBeanRef;
	private GPSSatellitesDataBean myGPSSatellitesDataBeanRef;
	private GPSSatelliteInfoBean myGPSSatelliteInfoBeanRef;
	private AntennaPortPropertiesBean myAntennaPortPropertiesBeanRef;
	private BBBusPropertiesBean	myBBBusPropertiesBeanRef;
	private BBBusKeyAttBean	myBBBusKeyAttBeanRef;
	private BBBusNonKeyAttBean myBBBusNonKeyAttBeanRef;
	private RFMTimingBean myRFMTimingBeanRef;
	private SMTimingBean mySMTimingBeanRef;
	private RoutingBean myRoutingBeanRef;
	private CapacityAllocRulesBean myCapacityAllocRulesBeanRef;
	private RegisterViewsBean myRegisterViewsBeanRef;
	private RP3TxRxStateRegisterBean myRP3TxRxStateRegisterBeanRef;
	/**
	 * Looked up once when the instance is created; returned whenever a token matches no known
	 * field or bean.
	 */
	private String unKnownStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);		
	/**
	 * Reads one field of an ActiveMHAPropertiesBean. Preconditions: myIValue holds the index of
	 * the bean in the model list, and myPosition points at the field token.
	 */
	private String getActiveMHAPropertiesBeanData() {	
		// The bean must be fetched before the next line overwrites myIValue with the index of the
		// following token.
		myActiveMHAPropertiesBeanRef = (ActiveMHAPropertiesBean) myBeanModel.getActiveMHAPropertiesBeanList().get(myIValue);
		// Throws ArrayIndexOutOfBoundsException if the address ends before a field token.
		myTokenName = myAddressTokens[myPosition++];
		// For a plain field this value is not read again here; it only matters when the token
		// names a nested bean list.
		myIValue = getIvalue(myTokenName);
		// Matching is exact and case-sensitive, so "moduleIdentifier" falls through to unKnownStr.
		if(myTokenName.equals("ModuleIdentifier")) {
			return myActiveMHAPropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myActiveMHAPropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myActiveMHAPropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("HardwareVersion")) {
			return myActiveMHAPropertiesBeanRef.getHardwareVersion();
		} else if(myTokenName.equals("VendorID")) {
			return myActiveMHAPropertiesBeanRef.getVendorID();
		} else if(myTokenName.equals("MHAType")) {
			return myActiveMHAPropertiesBeanRef.getMHAType();
		} else if(myTokenName.equals("MHABypass")) {
			return myActiveMHAPropertiesBeanRef.getMHABypass();
		} else if(myTokenName.equals("AntlId")) {
			return myActiveMHAPropertiesBeanRef.getAntlId();
		} else if(myTokenName.equals("LNANumber")) {
			return myActiveMHAPropertiesBeanRef.getLNANumber();
		} else if(myTokenName.equals("SWVersion")) {
			return myActiveMHAPropertiesBeanRef.getSWVersion();
		} else if(myTokenName.equals("NetworkType")) {
			return myActiveMHAPropertiesBeanRef.getNetworkType();
		} else if(myTokenName.equals("CurrentMHAGain")) {
			return myActiveMHAPropertiesBeanRef.getCurrentMHAGain();
		} else if(myTokenName.equals("Subunits")) {
			return myActiveMHAPropertiesBeanRef.getSubunits();
		} else if(myTokenName.equals("CommissioningState")) {
			return myActiveMHAPropertiesBeanRef.getCommissioningState();
		} else if(myTokenName.equals("OperationalState")) {
			return myActiveMHAPropertiesBeanRef.getOperationalState();
		} else if(myTokenName.equals("FeederCableLoss")) {
			return myActiveMHAPropertiesBeanRef.getFeederCableLoss();
		} else if(myTokenName.equals("Detected")) {
			return myActiveMHAPropertiesBeanRef.getDetected();
		} else {
			// An unrecognised field name yields the unknown text rather than null or an exception.
			return unKnownStr;
		}
	}
	
	/**
	 * Reads one field of a RETPropertiesBean, with the same preconditions and token order as the
	 * MHA case.
	 */
	private String getRETPropertiesBeanData() {		
		myRETPropertiesBeanRef = (RETPropertiesBean) myBeanModel.getRETPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("ModuleIdentifier")) {
			return myRETPropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myRETPropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myRETPropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("HardwareVersion")) {
			return myRETPropertiesBeanRef.getHardwareVersion();
		} else if(myTokenName.equals("VendorID")) {
			return myRETPropertiesBeanRef.getVendorID();
		} else if(myTokenName.equals("SWVersion")) {
			return myRETPropertiesBeanRef.getSWVersion();
		} else if(myTokenName.equals("CommissioningState")) {
			return myRETPropertiesBeanRef.getCommissioningState();
		} else if(myTokenName.equals("OperationalState")) {
			return myRETPropertiesBeanRef.getOperationalState();
		} else if(myTokenName.equals("AntlIdList")) {
			return myRETPropertiesBeanRef.getAntlIdList();
		} else if(myTokenName.equals("Detected")) {
			return myRETPropertiesBeanRef.getDetected();
		} else if(myTokenName.equals("TiltAngle")) {
			return myRETPropertiesBeanRef.getTiltAngle();
		} else if(myTokenName.equals("BaseStationID")) {
			return myRETPropertiesBeanRef.getBaseStationID();
		} else if(myTokenName.equals("SectorID")) {
			return myRETPropertiesBeanRef.getSectorID();
		} else {
			return unKnownStr;
		}
	}	
	
	/**
	 * Reads a GPS device field, or descends one or two levels into its location, time or satellite
	 * lists. Each descent consumes one more token.
	 */
	private String getGPSDevicePropertiesBeanData() {		
		myGPSDevicePropertiesBeanRef = (GPSDevicePropertiesBean) myBeanModel.getGPSDevicePropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("Name")) {
			return myGPSDevicePropertiesBeanRef.getName();
		} else if(myTokenName.equals("ModuleIdentifier")) {
			return myGPSDevicePropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myGPSDevicePropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myGPSDevicePropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("SoftwareVersion")) {
			return myGPSDevicePropertiesBeanRef.getSoftwareVersion();
		} else if(myTokenName.equals("CableLength")) {
			return myGPSDevicePropertiesBeanRef.getCableLength();
		} else if(myTokenName.equals("AntennaLineDelay")) {
			return myGPSDevicePropertiesBeanRef.getAntennaLineDelay();
		} else if(myTokenName.equals("PPSOutputStatus")) {
			return myGPSDevicePropertiesBeanRef.getPPSOutputStatus();
		} else if(myTokenName.equals("WorkingState")) {
			return myGPSDevicePropertiesBeanRef.getWorkingState();
		} else if(myTokenName.equals("SelfSurvey")) {
			return myGPSDevicePropertiesBeanRef.getSelfSurvey();
		} else if(myTokenName.equals("AlarmBits")) {
			return myGPSDevicePropertiesBeanRef.getAlarmBits();
		} else if(myTokenName.equals("Message")) {
			return myGPSDevicePropertiesBeanRef.getMessage();
		} else if(myTokenName.equals("GPSLocationBean["+myIValue+"]")) {
			myGPSLocationBeanRef = (GPSLocationBean) myGPSDevicePropertiesBeanRef.getGPSLocationBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			if(myTokenName.equals("Latitude")) {
				return myGPSLocationBeanRef.getLatitude();
			} else if(myTokenName.equals("Longitude")) {
				return myGPSLocationBeanRef.getLongitude();
			} else if(myTokenName.equals("Altitude")) {
				return myGPSLocationBeanRef.getAltitude();
			} 
		}
		// This is a separate if, not an else-if. After the location branch consumes a leaf that
		// matches nothing, control reaches here with myTokenName holding that leaf token.
		if(myTokenName.equals("GPSTimeDataBean["+myIValue+"]")) {
			myGPSTimeDataBeanRef = (GPSTimeDataBean) myGPSDevicePropertiesBeanRef.getGPSTimeDataBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);	
			if(myTokenName.equals("GPSTime")) {
				return myGPSTimeDataBeanRef.getGPSTime();
			} else if(myTokenName.equals("TimeofWeek")) {
				return myGPSTimeDataBeanRef.getTimeofWeek();
			} else if(myTokenName.equals("WeekNumber")) {
				return myGPSTimeDataBeanRef.getWeekNumber();
			} else if(myTokenName.equals("UTCoffSet")) {
				return myGPSTimeDataBeanRef.getUTCoffSet();
			} 
		}
		if(myTokenName.equals("GPSSatellitesDataBean["+myIValue+"]")) {
			myGPSSatellitesDataBeanRef = (GPSSatellitesDataBean) myGPSDevicePropertiesBeanRef.getGPSSatellitesDataBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);	
			// Satellites are two levels deep, e.g. GPSSatellitesDataBean[0] then
			// GPSSatelliteInfoBean[3] then Number, consuming three tokens.
			if(myTokenName.equals("GPSSatelliteInfoBean["+myIValue+"]")) {
				myGPSSatelliteInfoBeanRef = (GPSSatelliteInfoBean) myGPSSatellitesDataBeanRef.getGPSSatelliteInfoBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);	
				if(myTokenName.equals("Number")) {
					return myGPSSatelliteInfoBeanRef.getNumber();
				} else if(myTokenName.equals("InUse")) {
					return myGPSSatelliteInfoBeanRef.getInUse();
				} else if(myTokenName.equals("SignalLevel")) {
					return myGPSSatelliteInfoBeanRef.getSignalLevel();
				}
			} 
		} else {
			// Any other token at this level, including an unmatched leaf left over from the time
			// branch, ends the walk as unknown.
			return unKnownStr;
		}
		// Reached when a nested satellite path matched its bean tokens but not a known leaf.
		return unKnownStr;
	}
	
	/**
	 * Reads one field of an AntennaPortPropertiesBean. It has no nested lists, so exactly one
	 * token is consumed.
	 */
	private String getAntennaPortPropertiesBeanData() {	
		myAntennaPortPropertiesBeanRef = (AntennaPortPropertiesBean) myBeanModel.getAntennaPortPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("ModuleIdentifier")) {
			return myAntennaPortPropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myAntennaPortPropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myAntennaPortPropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("VSWRMinorAlarm")) {
			return myAntennaPortPropertiesBeanRef.getVSWRMinorAlarm();
		} else if(myTokenName.equals("VSWRMajorAlarm")) {
			return myAntennaPortPropertiesBeanRef.getVSWRMajorAlarm();
		} else if(myTokenName.equals("RxDiversityType")) {
			return myAntennaPortPropertiesBeanRef.getRxDiversityType();
		} else if(myTokenName.equals("RxDiversityTo")) {
			return myAntennaPortPropertiesBeanRef.getRxDiversityTo();
		} else if(myTokenName.equals("RxDiversityFrom")) {
			return myAntennaPortPropertiesBeanRef.getRxDiversityFrom();
		} else if(myTokenName.equals("PowerAmplifier")) {
			return myAntennaPortPropertiesBeanRef.getPowerAmplifier();
		} else if(myTokenName.equals("IncludedObjects")) {
			return myAntennaPortPropertiesBeanRef.getIncludedObjects();
		} else {
			return unKnownStr;
		}
	}	
	
	/**
	 * Resolves a path under a BBBusPropertiesBean. Key attributes are one level deep, while
	 * non-key attributes nest timing, routing, capacity and register lists up to three levels
	 * below.
	 */
	private String getBBBusPropertiesBeanData() {	
		myBBBusPropertiesBeanRef = (BBBusPropertiesBean) myBeanModel.getBBBusPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("BBBusKeyAttBean["+myIValue+"]")) {
			myBBBusKeyAttBeanRef = (BBBusKeyAttBean) myBBBusPropertiesBeanRef.getBBBusKeyAttBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);			
			if(myTokenName.equals("FromModuleID")) {
				return myBBBusKeyAttBeanRef.getFromModuleID();
			} else if(myTokenName.equals("ToModuleID")) {
				return myBBBusKeyAttBeanRef.getToModuleID();
			} else if(myTokenName.equals("EthernetStatus")) {
				return myBBBusKeyAttBeanRef.getEthernetStatus();
			} else if(myTokenName.equals("Length")) {
				return myBBBusKeyAttBeanRef.getLength();
			}
		}
		// A separate if, so after an unmatched key-attribute leaf the leaf token is tested here; a
		// leaf name never has this bracketed form, so the walk ends as unknown.
		if(myTokenName.equals("BBBusNonKeyAttBean["+myIValue+"]")) {
			myBBBusNonKeyAttBeanRef = (BBBusNonKeyAttBean) myBBBusPropertiesBeanRef.getBBBusNonKeyAttBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);		
			// Each child list below is tested with sequential ifs. Only the token consumed here
			// selects among them, and a matched branch replaces myTokenName before the later tests
			// run.
			if(myTokenName.equals("RFMTimingBean["+myIValue+"]")) {
				myRFMTimingBeanRef = (RFMTimingBean) myBBBusNonKeyAttBeanRef.getRFMTimingBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);		
				if(myTokenName.equals("SMRP3PortID")) {
					return myRFMTimingBeanRef.getSMRP3PortID();
				} else if(myTokenName.equals("RFMChainPosition")) {
					return myRFMTimingBeanRef.getRFMChainPosition();
				} else if(myTokenName.equals("NodeType")) {
					return myRFMTimingBeanRef.getNodeType();
				} else if(myTokenName.equals("NodeSourcePort")) {
					return myRFMTimingBeanRef.getNodeSourcePort();
				} else if(myTokenName.equals("NodeDestPort")) {
					return myRFMTimingBeanRef.getNodeDestPort();
				} else if(myTokenName.equals("SourceMaxOffset")) {
					return myRFMTimingBeanRef.getSourceMaxOffset();
				} else if(myTokenName.equals("DestMaxOffset")) {
					return myRFMTimingBeanRef.getDestMaxOffset();
				} else if(myTokenName.equals("SourcePIUL")) {
					return myRFMTimingBeanRef.getSourcePIUL();
				} else if(myTokenName.equals("SourcePIDL")) {
					return myRFMTimingBeanRef.getSourcePIDL();
				} else if(myTokenName.equals("DestPIUL")) {
					return myRFMTimingBeanRef.getDestPIUL();
				} else if(myTokenName.equals("FwdDelayUL")) {
					return myRFMTimingBeanRef.getFwdDelayUL();
				} else if(myTokenName.equals("FwdDelayDL")) {
					return myRFMTimingBeanRef.getFwdDelayDL();
				} else if(myTokenName.equals("LoopDelay")) {
					return myRFMTimingBeanRef.getLoopDelay();
				} else if(myTokenName.equals("RTT")) {
					return myRFMTimingBeanRef.getRTT();
				}
			}				
			// Reached only when the token after the non-key bean was not an RFM timing bean, or an
			// RFM leaf failed to match and its leaf token is now tested.
			if(myTokenName.equals("SMTimingBean["+myIValue+"]")) {
				mySMTimingBeanRef = (SMTimingBean) myBBBusNonKeyAttBeanRef.getSMTimingBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);					
				if(myTokenName.equals("RP3PortID")) {
					return mySMTimingBeanRef.getRP3PortID();
				} else if(myTokenName.equals("MaxOffset")) {
					return mySMTimingBeanRef.getMaxOffset();
				} else if(myTokenName.equals("DeltaDL")) {
					return mySMTimingBeanRef.getDeltaDL();
				} else if(myTokenName.equals("PIMeasurementUL")) {
					return mySMTimingBeanRef.getPIMeasurementUL();
				} else if(myTokenName.equals("PIUL")) {
					return mySMTimingBeanRef.getPIUL();
				} else if(myTokenName.equals("ReceptionDelay")) {
					return mySMTimingBeanRef.getReceptionDelay();
				}
			}	
			if(myTokenName.equals("RoutingBean["+myIValue+"]")) {
				myRoutingBeanRef = (RoutingBean) myBBBusNonKeyAttBeanRef.getRoutingBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);					
				if(myTokenName.equals("TRXID")) {
					return myRoutingBeanRef.getTRXID();
				} else if(myTokenName.equals("RP3PortID")) {
					return myRoutingBeanRef.getRP3PortID();
				} else if(myTokenName.equals("ModuloIndex")) {
					return myRoutingBeanRef.getModuloIndex();
				} else if(myTokenName.equals("ULVirtualChnl")) {
					return myRoutingBeanRef.getULVirtualChnl();
				} else if(myTokenName.equals("DLVirtualChnl")) {
					return myRoutingBeanRef.getDLVirtualChnl();
				}
			}	
			if(myTokenName.equals("CapacityAllocRulesBean["+myIValue+"]")) {
				myCapacityAllocRulesBeanRef = (CapacityAllocRulesBean) myBBBusNonKeyAttBeanRef.getCapacityAllocRulesBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);						
				if(myTokenName.equals("RP3PortID")) {
					return myCapacityAllocRulesBeanRef.getRP3PortID();
				} else if(myTokenName.equals("ModuloRule")) {
					return myCapacityAllocRulesBeanRef.getModuloRule();
				}
			}	
			// Register views hold both a nested state-register list and a direct AlarmRegDump
			// field, so both forms are checked below.
			if(myTokenName.equals("RegisterViewsBean["+myIValue+"]")) {
				myRegisterViewsBeanRef = (RegisterViewsBean) myBBBusNonKeyAttBeanRef.getRegisterViewsBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);						
				// Nested form, e.g. RP3TxRxStateRegisterBean[1] followed by RP3PortID, consuming
				// two tokens after the register view.
				if(myTokenName.equals("RP3TxRxStateRegisterBean["+myIValue+"]")) {
					myRP3TxRxStateRegisterBeanRef = (RP3TxRxStateRegisterBean) myRegisterViewsBeanRef.getRP3TxRxStateRegisterBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);						
					if(myTokenName.equals("RP3PortID")) {
						return myRP3TxRxStateRegisterBeanRef.getRP3PortID();
					} else if(myTokenName.equals("TxRxStateRegVal")) {
						return myRP3TxRxStateRegisterBeanRef.getTxRxStateRegVal();
					}
				}
				// Direct field of the register view, reached when the token after
				// RegisterViewsBean[n] was not a state-register bean.
				if(myTokenName.equals("AlarmRegDump")) {
					return myRegisterViewsBeanRef.getAlarmRegDump();
				}
			}			
		}
		// Every unmatched path under the bus properties ends here.
		return unKnownStr;
	}	
}
