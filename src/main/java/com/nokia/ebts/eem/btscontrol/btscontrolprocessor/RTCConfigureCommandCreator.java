package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.btscontrol.model.RTCConfigurationData;
import com.nokia.ebts.eem.btscontrol.util.BTSControlCommandIdTSC;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * <p>This class is responsible for Creating RTC Config Command.</p>
 */

public class RTCConfigureCommandCreator {
    
    /**
     * Reference of the RTCConfigureCommandCreatorBuilder Inner class instance.
     */
    private RTCConfigureCommandCreatorBuilder myBuilder = null;
    
    /**
     * Public Constructor. The constructor taking a builder
     * can be used to pass mock Objects.
     */
    public RTCConfigureCommandCreator() {
        EMLogger.logMethodEntry();
        myBuilder = new RTCConfigureCommandCreatorBuilder();
         EMLogger.logMethodExit();
    }
    
    /**
     * Constructor taking the builder to use.
     * @param build builder.
     */
    public RTCConfigureCommandCreator(RTCConfigureCommandCreatorBuilder build) {
        EMLogger.logMethodEntry();
        // Every IE and the message context are obtained through this builder, so it must not be
        // null when makeRTCConfigureRequest is called.
        myBuilder = build;
        EMLogger.logMethodExit();
    }

    /**
     *This method is responsible for creating RTC Config request.
     *Validates the contents of the RTCConfigurationData passed to it.
     *@throws EMException - if invalid data is passed.  
     *@param data Configuration Data.
     * @return Object of BTSMessageContext.
     */
    public BTSMessageContext makeRTCConfigureRequest(RTCConfigurationData data) throws EMException {
        EMLogger.logMethodEntry();
        // Validation runs before any IE is built, so a null data object or a wrongly sized ARFN or
        // gain array fails here with INVALID_RTC_CONF_DATA rather than deeper inside the builders.
        // Only nulls and lengths are checked; the values themselves are passed on unchecked.
        if(!validateConfigurationData(data)){
              EMLogger.logFatal(
                "Invalid RTC Configuration Data is passed");
            throw new EMException(EMErrorCodes.INVALID_RTC_CONF_DATA,
                "Invalid RTC Configuration Data is passed");
        }

        // Exactly five IEs, in the order they are written into the message: HW unit existence,
        // ARFN table, gain control, power level, div mode. Both loops below read all five slots,
        // so adding an IE means growing this array and the loop bound together.
        InformationElement[] ieArray = new  InformationElement[5];
        
        int arrayIndexTracker = 0;
        
        // The byte cast keeps only the low 8 bits of the unit index, so 300 would be sent as 44.
        InformationElement hwIe = myBuilder.getHWUnitExistenceIE(
            (byte)0xb6, (byte)data.getMyUnitIndex());
        ieArray[arrayIndexTracker] = hwIe;
        arrayIndexTracker++;
        
        // The helper returns a one-element array, so only index 0 is used.
        InformationElement[] arfnStepIes = createArfnAndStepperIEs(data);
        
        ieArray[arrayIndexTracker] = arfnStepIes[0];
        arrayIndexTracker++;
        
        ieArray[arrayIndexTracker] = myBuilder.getGainControlIE(data.
                getMyGainControlValue());
        arrayIndexTracker++;
        
        ieArray[arrayIndexTracker] = myBuilder.getPowerLevelIE(data.
                getPowerLevel());
        arrayIndexTracker++;
        
        ieArray[arrayIndexTracker] = myBuilder.getRTCDivModeIE(data.getRTCDivModeValue());
        
        // The tracker is reused here as a byte counter. Summing each IE's total length sizes the
        // buffer for an exact back-to-back copy; for example, lengths 4, 14, 4, 3 and 3 give a
        // 28-byte buffer.
        arrayIndexTracker = 0;
 
        for(int iNdex = 0; iNdex < 5; iNdex++){
            arrayIndexTracker += ieArray[iNdex].getTotalLength();
        }
        
        byte[] tlvObject = new byte[arrayIndexTracker];
        
        int indexTracker = 0;
        // IEs are copied in array order, so the wire order matches the fill order above. Each copy
        // takes getTotalLength bytes from ieToByteArray, which must return at least that many.
        for (int i = 0; i< ieArray.length; i++ ) {
            System.arraycopy(ieArray[i].ieToByteArray(),
             0, tlvObject, indexTracker, ieArray[i].getTotalLength());
            indexTracker += ieArray[i].getTotalLength();
        }

        // The payload goes out under the RTC_CFG command id narrowed to a byte, the RTC control
        // package and the BCF command destination.
        return  myBuilder.getMessageContext(
                     myBuilder.getRefOfResponseProcessor(),
                     tlvObject, (byte)BTSControlCommandIdTSC.
                            RTC_CFG.getCommandIdVal(),
                     PackageIdTSC.RTC_CONTROL_PKG_ID,
                     FENumberTSC.BCF_COMMAND);
        
    }

 /**
 * This method creates the ARFN table InformationElement from the data passed.
 * Cavities that are not selected get the value -1.
 * @param data - Object of RTCConfigurationData.
 * @return Array of InformationElements containing the ARFN table.
 * @throws EMException - if something goes wrong.
 */  
    private InformationElement[] createArfnAndStepperIEs(RTCConfigurationData data)
        throws EMException {

        EMLogger.logMethodEntry();
        // The table always has six entries. Both the ARFN array and the selection array must hold
        // at least six; only the ARFN length is checked by validateConfigurationData.
        short[] arfn = new short[6];
        short[] arfnOrStepper = data.getArfn();
        boolean[] isCavitySelected = data.getMyIsCavitySelected();

        for(int index = 0; index < 6; index++){
            if(isCavitySelected[index]){
                arfn[index] = arfnOrStepper[index];
            }else{
                // -1 marks an unselected cavity, and the ARFN value given for that slot is
                // dropped.
                arfn[index] = -1;
            }
        }
       
        InformationElement[] arrayToReturn = new InformationElement[1];
        
        arrayToReturn[0] = myBuilder.getArfnTableIE(arfn);
        
        EMLogger.logMethodExit();
        return arrayToReturn;
    }
    
    /**
     * This method validates the data passed.
     * @param data.
     * @return true if the data contains valid values
     * otherwise  returns false.
     */
    private boolean validateConfigurationData(RTCConfigurationData data){
        EMLogger.logMethodEntry();
        // Requires exactly six ARFN values and exactly two gain control values.
        if (data == null || data.getArfn() == null || 
              data.getMyGainControlValue() == null || 
              data.getArfn().length != 6 || 
              data.getMyGainControlValue().length != 2){
               EMLogger.logMethodExit();
            return false;
        }
         EMLogger.logMethodExit();
        return true;
    }
    
    /**
     * <p> This class is responsible for building all the components which are used
     * in this class. It delegates to the util methods
     * of BTSControlUtil class.</p>
     */ 
    protected class RTCConfigureCommandCreatorBuilder	{
        /**
         * Default Constructor.
         */
        public RTCConfigureCommandCreatorBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
        
        public InformationElement getHWUnitExistenceIE(byte unitType,
            byte unitIndex)throws EMException {
             EMLogger.logMethodEntry();
             EMLogger.logMethodExit();
            return BTSControlUtil.getHWUnitExistenceIE( unitType, unitIndex);
        }
        
        public InformationElement getArfnTableIE(short[] arfns)throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlUtil.createArfnTableIE(arfns);
        }
        
        public InformationElement getGainControlIE(int[] gainValue)throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlUtil.createGainControlIE(gainValue);
        }
        
        public InformationElement getPowerLevelIE(int rtcDivMode)throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlUtil.createPowerLevelIE(rtcDivMode);
        }
        
        public InformationElement getRTCDivModeIE(int rtcDivMode)throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlUtil.createRX_Div_ModeIE(rtcDivMode);
        }
    
        public InformationElement getStepperValueIE(short[] stepperValue)throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlUtil.getStepperValueIE(stepperValue);
        }
    
        public InformationElement getAttenuationValueIE(short[] attnValue)throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlUtil.getAttenuationValueIE(attnValue);
        }
        
        public BTSControlResponseProcessor getRefOfResponseProcessor() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return BTSControlResponseProcessor.getReference();
        }
        
        public BTSMessageContext getMessageContext(ResponseProcessor ref,
            byte[] messageArray, byte commandId,PackageIdTSC packageId,
            FENumberTSC destination){
             EMLogger.logMethodEntry();
             EMLogger.logMethodExit();
            return BTSControlUtil.createMessageContext(ref,  messageArray,
            commandId, packageId, destination);
        }
 
    
    }
}
