package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.btscontrol.util.BTSControlCommandIdTSC;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is responsible for creating the binary climate control command TLV. 
 * 
 *
 */
public class ClimateControlCommandCreator {
	
	/**
	 * Collaborators are reached through this builder, so a subclass passed to the second
	 * constructor can replace IE creation and message-context creation.
	 */
	private ClimateControlCommandCreatorBuilder myBuilder = null;

	
	/**
	 * default Ctor. used by components that do not require builder approach
	 * of object creation.
	 */
	public ClimateControlCommandCreator() {
		myBuilder = new ClimateControlCommandCreatorBuilder();
	}
	
	/**
	 * CTor
	 * @param aBuilder
	 */
	public ClimateControlCommandCreator(ClimateControlCommandCreatorBuilder aBuilder) {
		myBuilder = aBuilder;
	}

	/**
	 * Makes a proprietary command to set climate control parameters
	 * @param mode	Selected climate mode of operation
	 * @param hwUnit	HW Unit	details
	 * @return	BTSMessageContext object generated
	 * @throws EMException
	 */
	public BTSMessageContext makeClimateControlCmd(int mode, HWUnit hwUnit) throws EMException {
		EMLogger.logMethodEntry();

		// declare a byte array with size equal to both IEs
		byte[] messageArr = new byte[6 + 5]; 	// 6 bytes  for HW Unit IE , 5 bytes for command mode IE
		int offset = 0;

		// Get the plug-in unit type and index from hwUnit
		byte unitType = (byte) Mapping.getMbtsUnitType(hwUnit.getUnitType());
		InformationElement hwUnitExIE = myBuilder.getHWUnitExistenceIE(unitType,  (byte)hwUnit.getIndex());
		System.arraycopy(hwUnitExIE.ieToByteArray(), 0, messageArr, offset, 6);
		offset += 6;

		// Only the low 8 bits of mode are sent, so 258 goes out as 2.
		InformationElement modeIE = myBuilder.getCommandModeIE((byte)mode);
		System.arraycopy(modeIE.ieToByteArray(), 0, messageArr, offset, 5);

		BTSMessageContext cmdParam = myBuilder.createMessageContext(myBuilder.getReferenceOfClimateResponseProcessor(), 
				messageArr, 
				(byte)BTSControlCommandIdTSC.CLIMATE_CMD.getCommandIdVal(), 
				PackageIdTSC.CLIMATE_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);
		
		EMLogger.logMethodExit();
		return cmdParam;
	}

	/**
	 * This command will be used to request the latest values of temperature & fan speed measured in a BTS at a
     *   given moment.
     * @param unit : HW Unit	details
     * @return BTSMessageContext object generated
     * @throws EMException
     */
    public BTSMessageContext makeTraceMsgCommand (HWUnit unit) throws EMException {
   
    	// A null unit is rejected here before anything is logged. The other two builders call
    	// unit.getUnitType() directly.
    	if(unit == null) {
    		throw new EMException("unit is null");
    	}
    	
    	EMLogger.logMethodEntry();

		// declare a byte array with size equal to HW Unit IE
		byte[] messageArr = new byte[6]; 	// 6 bytes  for HW Unit IE 
		int offset = 0;

		// Get the plug-in unit type and index from hwUnit
		byte unitType = (byte) Mapping.getMbtsUnitType(unit.getUnitType());
		InformationElement hwUnitExIE = myBuilder.getHWUnitExistenceIE(unitType,  (byte)unit.getIndex());
		System.arraycopy(hwUnitExIE.ieToByteArray(), 0, messageArr, offset, 6);

		BTSMessageContext cmdParam = myBuilder.createMessageContext(myBuilder.getReferenceOfClimateResponseProcessor(), 
				messageArr, 
				(byte)BTSControlCommandIdTSC.TEMPERATURE_AND_FAN_GET_CMD.getCommandIdVal(), 
				PackageIdTSC.CLIMATE_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);
		
		EMLogger.logMethodExit();
		return cmdParam;
    }
    
	/**
	 * Makes a proprietary command binary message for controlling fans
	 * @param unit	HW Unit for which this command needs to be created
	 * @param rpmVal	Set-point fan value
	 * @return	Binary message to be sent to the BTS
	 * @throws EMException
	 */
	public BTSMessageContext makeFanControlCmd(HWUnit unit, int rpmVal) throws EMException {
		EMLogger.logMethodEntry();

		// declare a byte array with size equal to both IEs
		byte[] messageArr = new byte[6 + 5]; 	// 6 bytes  for HW Unit IE , 5 bytes for fan value IE
		int offset = 0;

		// Get the plug-in unit type and index from hwUnit
		byte unitType = (byte) Mapping.getMbtsUnitType(unit.getUnitType());
		InformationElement hwUnitExIE = myBuilder.getHWUnitExistenceIE(unitType,  (byte)unit.getIndex());
		System.arraycopy(hwUnitExIE.ieToByteArray(), 0, messageArr, offset, 6);
		offset += 6;

		// The fan value travels as one byte: 0..255 fits, but 300 is sent as 44.
		InformationElement fanPwmIE = myBuilder.getFanRPMvalIE((byte)rpmVal);
		System.arraycopy(fanPwmIE.ieToByteArray(), 0, messageArr, offset, 5);

		BTSMessageContext cmdParam = myBuilder.createMessageContext(myBuilder.getReferenceOfClimateResponseProcessor(), 
				messageArr,
				(byte)BTSControlCommandIdTSC.FAN_CTRL_CMD.getCommandIdVal(),
				PackageIdTSC.CLIMATE_CONTROL_PKG_ID, FENumberTSC.BCF_COMMAND);
		EMLogger.logMethodExit();
		return cmdParam;
	}


	/**
	 * This is an inner (non-static) class, so instances need an enclosing
	 * ClimateControlCommandCreator. Its methods only delegate to BTSControlUtil and
	 * ClimateControlResponseProcessor.getReference().
	 */
	protected class ClimateControlCommandCreatorBuilder {

		public InformationElement getHWUnitExistenceIE(byte unitType, byte unitIndex) throws EMException {
			return BTSControlUtil.getHWUnitExistenceIE(unitType, unitIndex);
		}

		public InformationElement getCommandModeIE(byte mode) throws EMException {
			return BTSControlUtil.getCommandModeIE(mode);
		}

		public BTSMessageContext createMessageContext(ClimateControlResponseProcessor referenceOfClimateResponseProcessor, byte[] messageArr, byte commandId, 
				PackageIdTSC packageId, FENumberTSC feNumber) {
			 return BTSControlUtil.createMessageContext(referenceOfClimateResponseProcessor, messageArr, 
					commandId, 
					packageId, feNumber);

		}

		public ClimateControlResponseProcessor getReferenceOfClimateResponseProcessor() {
			return ClimateControlResponseProcessor.getReference();
		}

		public InformationElement getFanRPMvalIE(byte rpmVal) throws EMException{
			return BTSControlUtil.getFanRPMvalIE(rpmVal);
		}

	}

}
