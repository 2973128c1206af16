/*
 * Turns the byte payload of a BTS OMU STARTED message into one OMUStarted object. The constructor
 * hands the bytes to the inner builder, which splits them into information elements, and each
 * element is dispatched by its tag to a helper that reads fixed byte positions and writes into
 * myOMUStarted. TRX HW capability and common HW config elements hold nested elements, which are
 * walked by their own tag switches. Each TRX capability is filled in myTRXHWCapability while its
 * children are read, then appended to the report's list. Every field reader checks the content
 * length through hasContent first, and logs and skips a too-short element rather than throwing.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * 
 * This class parses the information elements of the BTS OMU STARTED message and 
 * builds the OMUStarted object from it.
 *
 */

public class OMUStartedReport {

	/**
	 * Byte count of both the RF power value and the MIV version. btsRfPowerParameters needs one
	 * level byte plus these four, so at least 5 bytes.
	 */
	private static final int RF_POWER_VALUE_LENGTH = 4;
	/**
	 * Mask that reads a signed Java byte as 0..255; for example (byte)0xC8 is -56, and -56 & 0xFF
	 * gives 200.
	 */
	private static final int VALUE_0XFF = 0xFF;
	private static final int INDEX0 = 0;
	private static final int INDEX1 = 1;
	private static final int INDEX2 = 2;
	private static final int INDEX3 = 3;
	private static final int INDEX4 = 4;
	
	/**
	 * Capability currently being filled by btsTrxHwCapability. It is replaced on each call, and
	 * btsObjID, btsRfPowerParameters and setDefaultRFParametersValues write into whichever object
	 * it holds at that moment.
	 */
	private TRXHWCapability myTRXHWCapability;

	/**
	 * Source of IE splitting and content access for every helper; the private constructor accepts
	 * another instance in its place.
	 */
	private OMUStartedReportBuilder myBuilder;
	
	/**
	 * Becomes true only when a MIV version IE with at least 4 content bytes was stored during
	 * parsing.
	 */
	private boolean isMIVUpdated = false;
	
	public boolean isMIVUpdated() {
		return isMIVUpdated;
	}
	
	public OMUStartedReport(byte[] msgContent) {
		myBuilder = new OMUStartedReportBuilder();
		parseOMUStartedResponse(msgContent);
	}

	private OMUStartedReport(byte[] msgContent, OMUStartedReportBuilder mybuilder) {
		myBuilder = mybuilder;
		parseOMUStartedResponse(msgContent);
	}
	/**
	 * Returns the OMUStarted object which captures the data available in the OMUStartedReport object.
	 * @return the parsed OMUStarted object
	 */
	public OMUStarted getOMUStartedReport() {
		return myOMUStarted;
	}

	/**
	 * Set by its field initialiser before the constructor body runs, so the parse helpers can
	 * write into it even though it is declared after the constructors.
	 */
	private OMUStarted myOMUStarted = new OMUStarted();

	private void parseOMUStartedResponse(byte[] msgContent) {
		InformationElement[] omuIEsList = null;
		int tag = -1;
		try {
			// An EMException from here, or from btsBtsType inside the loop, ends parsing at the
			// catch below. Fields set before it stay in myOMUStarted, so getOMUStartedReport still
			// returns a possibly partly filled object.
			omuIEsList = myBuilder.getIEListFromByteArray(msgContent);
			// Cleared before the loop, so only a MIV IE in this message can set the flag.
			isMIVUpdated = false;
			for (InformationElement omuIE : omuIEsList) {
				tag = omuIE.getTag();
				switch(tag) {
				case 19: // BTS type
					btsBtsType(omuIE);
					break;
				case 24: // reset type
					resetType(omuIE);
					break;
				case 262: // MIV version
					mivVersion(omuIE);
					break;
				// Tags 35, 36, 1021 and 1000 are recognised but only logged, which keeps them out
				// of the unknown-IE handling in default.
				case 35:
					EMLogger.logInfo( " Tag of IE in BTS OMU STARTED which is not processed: " + Integer.toString(tag));
					break;
				case 36:
					EMLogger.logInfo( " Tag of IE in BTS OMU STARTED which is not processed: " +  Integer.toString(tag));
					break;
				case 128: // TRX HW capability
                    // Each TRX HW capability IE appends a new object, so several such IEs give
                    // several list entries in arrival order.
                    myOMUStarted.getTRXHwCapability().add(btsTrxHwCapability(omuIE,false));
					break;
                case 129: // common HW config
                    // Nested entries are appended to the common HW config lists, so a second such
                    // IE adds more entries rather than replacing the first.
                    btsCommonHwConfig(omuIE, true);
                    break;
                case 1021:
                    EMLogger.logInfo( " Tag of IE : Ext 1PPS Sync Source Enabled in BTS OMU STARTED which is not processed: " +  Integer.toString(tag));
                    break;
				case 1000:
					EMLogger.logInfo( " Tag of IE : MCPA information in BTS OMU STARTED which is not processed: " +  Integer.toString(tag));
					break;
				default:
					// The unknown tag is passed to the IE's own handler together with the OMU
					// STARTED resource message, and then logged. Parsing continues with the next
					// IE.
					omuIE.handleUnknownIE(tag, myBuilder.getMessage(ResourceBundleType.OMU_STARTED));
					EMLogger.logInfo("Unknown Item in OMU STARTED: " + Integer.toString(tag));
				    break;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
		}
	}

	/**
	 * An EMException while splitting the nested IEs is logged here and leaves the common HW config
	 * unchanged, so the caller's loop goes on.
	 */
	private void btsCommonHwConfig(InformationElement element, boolean modifyDTRXName) {
        InformationElement[] btsCommonHwConfigList = null;
        int tag = -1;
        try {
         btsCommonHwConfigList =   myBuilder.getIEs(element);
         for ( InformationElement cmnHWConfig : btsCommonHwConfigList) {
             tag = cmnHWConfig.getTag();
             switch(tag) {
             case 149: // cabinet type
                 // Null when the content is shorter than 2 bytes, in which case nothing is added.
                 CabinateType cabinetType = btsCabinetType(cmnHWConfig);
                 if (cabinetType != null) {
                     myOMUStarted.getCommonHwConfig().getCabinetType().add(cabinetType);
                 }
                 break;
             case 150: // HW unit existence
                 btsHwUnitExistence(cmnHWConfig);
                 break;
             case 153: // HW unit maximum amount
                 btsHwUnitMaxAmount(cmnHWConfig);
                 break;
             default:
                 EMLogger.logWarning("Unknown IE in CommonHwConfig: " + Integer.toString(tag) );
                 break;
             }
         }
        }
        catch(EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
    }
	
	/**
	 * Reads the cabinet type from byte 0 and the cabinet number from byte 1, each as 0..255; any
	 * further bytes are ignored.
	 */
	private CabinateType btsCabinetType(InformationElement cabinetType) {

		byte[] temp = myBuilder.getContentArray(cabinetType);
		if (!hasContent(temp, 2, "cabinet type")) {
			return null;
		}
		
		CabinateType cabinateType = new CabinateType();
		
		int cabinet = temp[0] & 0x00FF;
		int cabinetNumber = temp[1] & 0x00FF;
		cabinateType.setCabinetType(cabinet);
		cabinateType.setCabinetNumber(cabinetNumber);
		return cabinateType;
	}

	/**
	 * Byte 0 is the plug-in unit type and byte 1 the maximum amount. For example, {0x05, 0x03}
	 * adds an entry with type 5 and amount 3.
	 */
	private void btsHwUnitMaxAmount(InformationElement hwUnitMaximumAmount) {
        byte[] content = myBuilder.getContentArray(hwUnitMaximumAmount);
        if (!hasContent(content, 2, "HW unit maximum amount")) {
            return;
        }
        HWUnitMaxAmount hwunitMaxAmount = null;
        int unitType = content[0] & 0x00FF;
        int maxAmount = content[1] & 0x00FF;
        hwunitMaxAmount = new HWUnitMaxAmount();
        hwunitMaxAmount.setTypeOfPlugInUnit(unitType);
        hwunitMaxAmount.setUnitMaxAmountInBCFSite(maxAmount);
        myOMUStarted.getCommonHwConfig().getHWUnitMaxAmount().add(hwunitMaxAmount);      
    }
    
	/**
	 * RF power defaults are written before the children are read, so a TRX with no usable RF power
	 * parameters IE keeps four 0xFF value bytes and the default level.
	 */
	private TRXHWCapability btsTrxHwCapability(InformationElement element, boolean doNotAddTRXs) {
		byte[] temp = null;
		UnitTypeTSC unitType = null;
		int tag = -1;
		InformationElement[] btsTrxHwCapabilityList = null;
		 myTRXHWCapability = new TRXHWCapability();
		 setDefaultRFParametersValues();
		try {
		    btsTrxHwCapabilityList = myBuilder.getIEs(element);
		    for(InformationElement trxCapability : btsTrxHwCapabilityList) {
		        tag = trxCapability.getTag();
		        switch(tag) {
		        case 64: // object identity
		            btsObjID(trxCapability, doNotAddTRXs);
		            // RF power parameters are read only after this sets unitType to TRX. An RF
		            // power IE that comes before the object identity, or a non-TRX object type,
		            // leaves the defaults in place.
		            unitType = Mapping.convertObjType(myTRXHWCapability.getObjectIdentity().getObjectType());
		            break;
		        case 151: // RF power parameters
		            if(unitType == UnitTypeTSC.TRX) {
		                btsRfPowerParameters(trxCapability);
		            }
		            break;
                case 19: // BTS type
                    temp = myBuilder.getContentArray(trxCapability);
                    if (hasContent(temp, 1, "BTS type")) {
                        myTRXHWCapability.getBTSType().setBTStype(BTSTypeEnum.getBTSTypeEnum(temp[0]& VALUE_0XFF));
                    }
                    break;
		        default :
		            EMLogger.logWarning("Unknown IE in TRX HW Capability: " + Integer.toString(tag));
	     		 }
		    }
		}
		catch(EMException e) {
		    // On a split failure the capability is still returned with its defaults, and the
		    // caller adds it to the list.
		    EMLogger.logError(e.getMessage(),e);
		}
		return myTRXHWCapability;
	}

	/**
	 * Layout is byte 0 for the power level and bytes 1..4 for the power value. For example, {0x02,
	 * 0x00, 0x00, 0x01, 0xF4} gives level 2 and value bytes 00 00 01 F4.
	 */
	private void btsRfPowerParameters(InformationElement element) {
		byte[] powerParameters= null;;
		int pPwrLevel = -1;
		byte[] temp = new byte[RF_POWER_VALUE_LENGTH];
		powerParameters = myBuilder.getContentArray(element);
		if (!hasContent(powerParameters, INDEX1 + RF_POWER_VALUE_LENGTH, "RF power parameters")) {
			return;
		}
		pPwrLevel = powerParameters[INDEX0] & VALUE_0XFF;
		System.arraycopy(powerParameters, INDEX1, temp, INDEX0, RF_POWER_VALUE_LENGTH);
		myTRXHWCapability.getRFPowerParameters().setPowerLevels(pPwrLevel);
		myTRXHWCapability.getRFPowerParameters().setPowerValue(temp);
	}

	
	private void btsObjID(InformationElement element, boolean bDoNotAdd)   {
		byte[] objIDIE = null;
		byte[] temp = new byte[2];
		objIDIE=  myBuilder.getContentArray(element);
		if (!hasContent(objIDIE, INDEX4, "object identity")) {
			return;
		}
		// Bytes 0-1 form the object type through byteArrayTOInt. If that throws, the type keeps
		// its previous value, but the number and sub number below are still set.
		System.arraycopy(objIDIE, 0, temp, 0, 2);
		try {
		    myTRXHWCapability.getObjectIdentity().setObjectType(myBuilder.byteArrayTOInt(temp));
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
		}
		int index = objIDIE[2] & 0x00FF;
		int subIndex = objIDIE[3] & 0x00FF;
		myTRXHWCapability.getObjectIdentity().setObjectNumber(index);
		myTRXHWCapability.getObjectIdentity().setObjectSubNumber(subIndex);

	}

	/**
	  * Populates the application instances for HardwareUnitExistence received from BTS.
	  * @param hwUnitExistence The InformationElement object storing HW Unit Existence.
	  */	
	private void btsHwUnitExistence(InformationElement hwUnitExistence) {
		HardwareUnitExistance hwUnitExistance = new HardwareUnitExistance();
		byte[] unitExistence = myBuilder.getContentArray(hwUnitExistence);
		if (!hasContent(unitExistence, 2, "HW unit existence")) {
			return;
		}
		// Byte 0 is the plug-in unit type and byte 1 the unit index. Each IE adds one existence
		// entry, duplicates included.
		int type = unitExistence[0] & VALUE_0XFF;
		int index = unitExistence[1] & VALUE_0XFF;
		hwUnitExistance.setTypeOfPlugInUnit(type);
		hwUnitExistance.setUnitIndex(index);
		myOMUStarted.getCommonHwConfig().getHWUnitExistence().add(hwUnitExistance);		
	}

	/**
	  * Populates the application instances for BTS Type received from BTS.
	  * @param element The InformationElement object storing the BTS Type.
	  */	
	private void btsBtsType(InformationElement element) throws EMException {
		byte[] temp = myBuilder.getContentArray(element);
		if (!hasContent(temp, 1, "BTS type")) {
			return;
		}
		int btsType = temp[0] & VALUE_0XFF;
		myOMUStarted.getBtsType().setBTStype(BTSTypeEnum.getBTSTypeEnum(btsType));
	}
    
    /**
      * Populates the application instances for MIV version received from BTS.
      * @param mivIE The InformationElement object storing the MIV version.
      */
	private void mivVersion(InformationElement mivIE) {
		byte[] mivContentArray =myBuilder.getContentArray(mivIE);
		if (!hasContent(mivContentArray, RF_POWER_VALUE_LENGTH, "MIV version")) {
			return;
		}
		byte[] temp = new byte[RF_POWER_VALUE_LENGTH];
		// Only the first 4 bytes go into a new array, so any further bytes are dropped.
		System.arraycopy(mivContentArray, 0, temp, 0x00, RF_POWER_VALUE_LENGTH);
		myOMUStarted.getEMIFVersion().setIFVersion(temp);
		isMIVUpdated = true;
	}

	
	/**
	  * Populates the application instances for Reset Type received from BTS.
	  * @param element The InformationElement object storing the Reset Type.
	  */	
	private void resetType(InformationElement element) {
		byte[] temp = myBuilder.getContentArray(element);
		if (!hasContent(temp, 1, "reset type")) {
			return;
		}
		myOMUStarted.getResetType().setResetReason((temp[0] & VALUE_0XFF));
	}

	/**
	 * Length guard shared by every field reader: null or shorter content logs a warning naming the
	 * IE and returns false, while longer content passes.
	 */
	private static boolean hasContent(byte[] content, int length, String ieName) {
		if (content == null || content.length < length) {
			EMLogger.logWarning("Too short " + ieName + " IE in BTS OMU STARTED");
			return false;
		}
		return true;
	}
	
	/**
	 * Thin wrapper over MessageUtil, EMResourceBundle and InformationElement accessors; the parser
	 * reaches them only through an instance of this class.
	 */
	protected class OMUStartedReportBuilder {
		
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
		
        public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }
        
        public byte[] getContentArray(InformationElement ie) {
            return ie.getContentArray();
        }

        public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
       
            return MessageUtil.byteArrayTOInt(inputByteArray);
            
        }

        public InformationElement[] getIEs(InformationElement infoElement) throws EMException {
            return infoElement.getIEs();
        }
    }
	
    /**
     * Writes into the current myTRXHWCapability, so it must run after that field is replaced. Its
     * values remain unless btsRfPowerParameters overwrites them.
     */
    private void setDefaultRFParametersValues() {
        byte[]  powerValue = new byte[RF_POWER_VALUE_LENGTH];
        powerValue[INDEX0] = (byte)0xFF;
        powerValue[INDEX1] = (byte)0xFF;
        powerValue[INDEX2] = (byte)0xFF;
        powerValue[INDEX3] = (byte)0xFF;
        myTRXHWCapability.getRFPowerParameters().setPowerLevels(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
        myTRXHWCapability.getRFPowerParameters().setPowerValue(powerValue);
    }

}
