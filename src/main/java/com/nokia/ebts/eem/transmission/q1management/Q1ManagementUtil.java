package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.Q1LoopType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Utility methods for Q1 management handling, such as EOC allocation helpers,
 * sampling rate, timeslot and bit range calculations.
 */
public class Q1ManagementUtil { 
  /**
   * Declaring the reference for Q1 management controller.
   */
  Q1ManagementUIController myQ1MgmntCtlRef = null;
  /**
   *  Reference for transmission main controller
   */
  TransmissionBaseController myTrsMainController = null;
  /**
   *  Reference for common PHD allocation controller
   */
  CommonPDHAllocationController myCommonAllocationController = null;
  /**
   * declaring reference to SCFModelInstanceHandler.
   */
  SCFModelInstanceHandler mySCFModelHandler = null;
  
  /**
   * Declaring the builder object for Q1ManagementUtilBuilder.
   */
  Q1ManagementUtilBuilder myBuilder = null;
  
  /**
   * Constrauctor for Q1ManagementUtil Class.
   * @param q1MgmntCtlr reference for Q1 management controller.
   * @param trsMainController reference for transmission main controller.
   * @param commonAllocationController reference to Common Allocation Controller.
   * @param scfModelHandler reference to SCFModelInstanceHandler.
   */
  public Q1ManagementUtil(final Q1ManagementUIController q1MgmntCtlr, final TransmissionBaseController trsMainController, 
      final CommonPDHAllocationController commonAllocationController, 
      final SCFModelInstanceHandler scfModelHandler){
    myQ1MgmntCtlRef = q1MgmntCtlr;
    myTrsMainController = trsMainController;
    myCommonAllocationController = commonAllocationController;
    mySCFModelHandler = scfModelHandler;
    // The default builder creates real association objects, shows real dialogs and uses the real
    // Swing thread.
    myBuilder = new Q1ManagementUtilBuilder();
  }
  
  /**
   * Constructor for Q1ManagementUtil Class.
   * @param q1MgmntCtlr
   * @param trsMainController
   * @param commonAllocationController
   * @param scfModelHandler
   * @param builderObject
   */
  public Q1ManagementUtil(final Q1ManagementUIController q1MgmntCtlr, final TransmissionBaseController trsMainController, 
      final CommonPDHAllocationController commonAllocationController, 
      final SCFModelInstanceHandler scfModelHandler, Q1ManagementUtilBuilder builderObject){
    myQ1MgmntCtlRef = q1MgmntCtlr;
    myTrsMainController = trsMainController;
    myCommonAllocationController = commonAllocationController;
    mySCFModelHandler = scfModelHandler;
    // The builder is taken as given, so its association, dialog and threading calls can be
    // replaced.
    myBuilder = builderObject;
  }
  
  /**
   * Checks whether timeslot and selected granularity mismatch.
   * @param timeslot the time slot.
   * @param granularity the sampling rate.
   * @return status of check, true if mismatch.
   */
  public boolean tsGranMismatch(final SignalTimeSlotType timeslot, final SamplingRateType granularity) {
    
    EMLogger.logMethodEntry();
    // A mismatch is 4 kHz on any timeslot other than 0, or 32 or 64 kHz on timeslot 0; 8 and 16
    // kHz fit any timeslot. getFreeTimeSlots filters with the same rule. It also matches the
    // free-rate helpers: timeslot 0 never offers more than 16 kHz, and timeslots 1 to 31 never
    // offer less than 8 kHz.
    if (((timeslot.getSignalTimeSlotInt() != SignalTimeSlotType.ZERO.getSignalTimeSlotInt()) && 
          (granularity.getSamplingRate().equals(SamplingRateType.SAMPLING_RATE_4KHZ.getSamplingRate())))
          || ((timeslot.getSignalTimeSlotInt() == SignalTimeSlotType.ZERO.getSignalTimeSlotInt()) && 
        (granularity.getSamplingRate().equals(SamplingRateType.SAMPLING_RATE_32KHZ.getSamplingRate())))
        || ((timeslot.getSignalTimeSlotInt() == SignalTimeSlotType.ZERO.getSignalTimeSlotInt()) && (granularity.getSamplingRate().equals(SamplingRateType.SAMPLING_RATE_64KHZ.getSamplingRate())))) {
      EMLogger.logMethodExit();
      
      return true;
    }
    
    EMLogger.logMethodExit();
    return false;
  }
  
  /**
   * Method returns the all valid baud rate values.
   * @return String[] of baudrate values.
   */
  public String[] getBaudRateStrList(){
    // Ascending order from 1200 to 115200; callers see this index order.
    String[] baudRateStr = new String[8];
    baudRateStr[0] = BaudRateType.BAUD_RATE_1200.getBaudRateString();
    baudRateStr[1] = BaudRateType.BAUD_RATE_2400.getBaudRateString();
    baudRateStr[2] = BaudRateType.BAUD_RATE_4800.getBaudRateString();
    baudRateStr[3] = BaudRateType.BAUD_RATE_9600.getBaudRateString();
    baudRateStr[4] = BaudRateType.BAUD_RATE_19200.getBaudRateString();
    baudRateStr[5] = BaudRateType.BAUD_RATE_38400.getBaudRateString();
    baudRateStr[6] = BaudRateType.BAUD_RATE_57600.getBaudRateString();
    baudRateStr[7] = BaudRateType.BAUD_RATE_115200.getBaudRateString();
    return baudRateStr;
  }
  
  /**
   * Checks whether the synch protection is enabled or not.
   * @return true if synch protection exists, false otherwise.
   */
  public boolean isSynchProtectionConfigured(){
    SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
    final SynchAssociations syncAssociation = myBuilder.getSyncAssociation(scfModel);
    try {
      ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
      // Protection counts as configured only with at least two UPDATE MCB/LCB source items. A null
      // list, a single item or a read failure gives false.
      if(updateMcbLcbItems != null && updateMcbLcbItems.size() > 1){
        return true;
      }else{
        return false;
      }
    } catch (EMException ex) {
      EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items", ex);
      return false;
    }
  }
  
  /**
   * Check for Q1 protection already exists.
   * @return true if exists, false otherwise.
   */
  public boolean isQ1ProtectionConfigured(){
    SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
    final Q1ManagementAssociations qMgmtAssociationObj = 
      myBuilder.getQ1MgmtAssociations(scfModel);
    // The association is updated with the same latest model before it is read.
    qMgmtAssociationObj.updateSCFInstance(scfModel);
    ArrayList currentlist = null;
    try {
      // In the standalone context the current allocations are read. Otherwise, including when
      // there is no controller, the EOC list of the CREATE MO is used. Either way, protection
      // exists as soon as one EOC item names a protecting interface.
      if (null != myQ1MgmntCtlRef && myQ1MgmntCtlRef.getMyContext().equals(ContextType.LAUNCHED_STANDALONE)){
        currentlist = qMgmtAssociationObj.getCurrentAllocations();
      }else{
        if (qMgmtAssociationObj != null && qMgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE) != null) {
          currentlist = (qMgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE)).getEocSettingItemList();
        } 
      }
      if (currentlist != null && currentlist.size() > 0) {
        EocSettingsItem item = null;
        for (int i = 0; i < currentlist.size(); i++) {
          item = (EocSettingsItem) currentlist.get(i);
          InterfaceIDType protIf = item.getProtectingInterface();
          if (protIf != null) {
            return true;
          }
        }
      }
      return false;
    } catch (final Exception exception) {
      EMLogger.logError("One of create, exist or delete MO does not exist", exception);
      return false;
    }
  }
  
  /**
   * Get the list of selected/enabled Interfaces for synch protection.
   * @return InterfaceIDType Objects list.
   */
  public ArrayList getPriorityIFList(){
    ArrayList priorityIFList = new ArrayList();
    SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
    final SynchAssociations syncAssociation = myBuilder.getSyncAssociation(scfModel);
    try {
      ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
      MCBLCBSourceItem sourceItem = null;
      InterfaceIDType primeIF = null;
      InterfaceIDType secIF = null;
      // Index 0 is the primary interface and index 1 the secondary. Only EMException is caught, so
      // the list must hold at least two items, which is what isSynchProtectionConfigured checks.
      // On EMException the returned list is empty.
      sourceItem = (MCBLCBSourceItem) updateMcbLcbItems.get(0);
      primeIF = sourceItem.getMyInterfaceID();
      priorityIFList.add(primeIF);
      sourceItem = (MCBLCBSourceItem) updateMcbLcbItems.get(1);
      secIF = sourceItem.getMyInterfaceID();
      priorityIFList.add(secIF);
    } catch (EMException ex) {
      EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items", ex);
    }
    return priorityIFList;
  }
  
  /**
   * Get the all possible SamplingRates for given interface and timeslot.
   * @param ifname InterfaceIDType.
   * @param timeslot SignalTimeSlotType.
   * @return array of SamplingRateType.
   */
  public SamplingRateType[] getPossibleSamplingRates(final InterfaceIDType ifname, final SignalTimeSlotType timeslot){
    SamplingRateType[] freeSamplingRate = null;
    SignalTimeSlotType ts = timeslot;
    
    // The interface is not consulted and all eight bits are treated as free, so the result depends
    // only on whether the timeslot is 0. Timeslot 0 gives 4, 8 and 16 kHz; any other gives 8, 16,
    // 32 and 64 kHz.
    BitType[] bits = new BitType[8];
    bits[0] = BitType.BIT_1;
    bits[1] = BitType.BIT_2;
    bits[2] = BitType.BIT_3;
    bits[3] = BitType.BIT_4;
    bits[4] = BitType.BIT_5;
    bits[5] = BitType.BIT_6;
    bits[6] = BitType.BIT_7;
    bits[7] = BitType.BIT_8;
    
    // Compared by reference to the ZERO constant.
    if(ts == SignalTimeSlotType.ZERO)
      freeSamplingRate = getFreeSamplingRateTimeSlot0(bits);
    else
      freeSamplingRate = getFreeSamplingRateTimeSlot1_31(bits);
    
    return freeSamplingRate;
  }
  
  /**
   * get the Free Sampling Rates for the given free bits of a timeslot 1-31
   */
  private SamplingRateType[] getFreeSamplingRateTimeSlot1_31(BitType[] bitsArray){
    
    boolean[] flag = {false,false,false,false,false,false,false,false};
    ArrayList samplingRate = new ArrayList();
    
    if(null==bitsArray)
      return null;
    if (bitsArray.length > 0) {
      for(int i=0; i<bitsArray.length;i++){
        // Bit values are used as 1-based indexes, so every entry must be BIT_1 to BIT_8. A
        // repeated bit just sets the same flag again.
        flag[bitsArray[i].getValue()-1] = true;
      }
      // Any non-empty bit array offers 8 kHz. An empty array gives an empty result, not null.
      samplingRate.add(SamplingRateType.SAMPLING_RATE_8KHZ);
      // 16 kHz needs one aligned free pair (1-2, 3-4, 5-6 or 7-8). 32 kHz needs an aligned free
      // half (1-4 or 5-8), and 64 kHz needs all eight bits. Each rate is checked only once the
      // lower one has passed. Free bits 3, 4 and 5 give 8 and 16 kHz; free bits 2 and 3 give only
      // 8 kHz, since they are not an aligned pair.
      if((flag[0] && flag[1]) || (flag[2] && flag[3]) || (flag[4] && flag[5]) || (flag[6] && flag[7])){
        samplingRate.add(SamplingRateType.SAMPLING_RATE_16KHZ);
        if((flag[0] && flag[1] && flag[2] && flag[3]) || (flag[4] && flag[5] && flag[6] && flag[7])){
          samplingRate.add(SamplingRateType.SAMPLING_RATE_32KHZ);
          if(flag[0] && flag[1] && flag[2] && flag[3] && flag[4] && flag[5] && flag[6] && flag[7]){
            samplingRate.add(SamplingRateType.SAMPLING_RATE_64KHZ);
          }
        }
      }
    }
    
    Object[] arrayFromList = samplingRate.toArray();
    SamplingRateType[] toReturn = new SamplingRateType[arrayFromList.length];
    for(int i=0; i<arrayFromList.length; i++)
      toReturn[i]=(SamplingRateType)arrayFromList[i];
    
    return toReturn;
  }
  
  /**
   * get Free Sampling Rate for 0 TimeSlot
   * @param bitsArray bits for a given timeSlot
   * @return array of free sampling rates, null if bitsArray is null
   */
  private SamplingRateType[] getFreeSamplingRateTimeSlot0(BitType[] bitsArray) {
    
    int counter4k = 0;
    int counterBit5_6 = 0;
    int counterBit7_8 = 0;
    ArrayList samplingRate = new ArrayList();
    
    if(null==bitsArray)
      return null;
    if (bitsArray.length > 0) {
      // Any free bit at all offers 4 kHz; bits 1 to 4 count toward nothing else.
      counter4k++;
      for (int i = 0; i < bitsArray.length; i++) {
        if (bitsArray[i] == BitType.BIT_5 || bitsArray[i] == BitType.BIT_6) {
          counterBit5_6++;
        }
        if (bitsArray[i] == BitType.BIT_7 || bitsArray[i] == BitType.BIT_8) {
          counterBit7_8++;
        }
      }
    }
    if(counter4k>0){
      samplingRate.add(SamplingRateType.SAMPLING_RATE_4KHZ);
      // 8 kHz needs bits 5 and 6, or bits 7 and 8, both free; 16 kHz needs all four. The counters
      // count array entries, not distinct bits, so this relies on no bit appearing twice. Free
      // bits 5, 6 and 7 give 4 and 8 kHz.
      if (counterBit5_6 > 1 || counterBit7_8 > 1) {
        samplingRate.add(SamplingRateType.SAMPLING_RATE_8KHZ);
        if (counterBit5_6 > 1 && counterBit7_8 > 1) {
          samplingRate.add(SamplingRateType.SAMPLING_RATE_16KHZ);
        }
      }
    }
    
    Object[] arrayFromList = samplingRate.toArray();
    SamplingRateType[] toReturn = new SamplingRateType[arrayFromList.length];
    for(int i=0; i<arrayFromList.length; i++)
      toReturn[i]=(SamplingRateType)arrayFromList[i];
    
    return toReturn;
  }
  
  /**
   * Method returns the all valid Sampling Rate values.
   * @return array of all sampling rate values.
   */
  public SamplingRateType[] getExistSamplingRates(){
    
    SamplingRateType[] sampRates = null;
    // Any mode other than "T1 100 ohm" offers 4 kHz first. That mode, and a null mode, get the
    // four rates from 8 kHz up.
    if(myTrsMainController.getSelectedInterfaceMode() != null
        && !myTrsMainController.getSelectedInterfaceMode().equals("T1 100 ohm")){
      sampRates = new SamplingRateType[5];
      sampRates[0]= SamplingRateType.SAMPLING_RATE_4KHZ;
      sampRates[1]= SamplingRateType.SAMPLING_RATE_8KHZ;
      sampRates[2]= SamplingRateType.SAMPLING_RATE_16KHZ;
      sampRates[3]= SamplingRateType.SAMPLING_RATE_32KHZ;
      sampRates[4]= SamplingRateType.SAMPLING_RATE_64KHZ;
    }else{
      sampRates = new SamplingRateType[4];
      sampRates[0]= SamplingRateType.SAMPLING_RATE_8KHZ;
      sampRates[1]= SamplingRateType.SAMPLING_RATE_16KHZ;
      sampRates[2]= SamplingRateType.SAMPLING_RATE_32KHZ;
      sampRates[3]= SamplingRateType.SAMPLING_RATE_64KHZ;
    }
    return sampRates;
  }
  
  /**
   * get the free available sampling rates for given interface
   * and timeslot
   * @param ifname
   * @param timeslot
   * @return
   */
  public SamplingRateType[] getFreeSamplingRates(final InterfaceIDType ifname, final SignalTimeSlotType timeslot){
    SamplingRateType[] freeSamplingRate = null;
    SignalTimeSlotType ts = timeslot;
    // Unlike getPossibleSamplingRates, the rates here come from the bits actually free on that
    // interface and timeslot. A null bit array gives a null result.
    BitType bits[] = myCommonAllocationController.getFreeBits(ifname, timeslot);
    
    if(ts == SignalTimeSlotType.ZERO)
      freeSamplingRate = getFreeSamplingRateTimeSlot0(bits);
    else
      freeSamplingRate = getFreeSamplingRateTimeSlot1_31(bits);
    
    return freeSamplingRate;
  }
  
  /**
   * get all the possible sampling rates from the list of EOCs
   * @param currentlist
   * @return set of possible sampling rates
   */
  public SamplingRateType[] getPossibleSampleRates(final ArrayList currentlist){
    
    final SamplingRateType[] freeSampRates = getExistSamplingRates();
    final ArrayList listPsblRates = new ArrayList(0);
    
    // A rate is kept only if every EOC in currentlist can carry it on its own timeslot. The result
    // is the intersection of getExistSamplingRates with each item's possible rates, in
    // getExistSamplingRates order. An empty list keeps every existing rate. Rates are compared by
    // their string value, and every item must be an EOCAllocModel.
    for (int i=0; i< freeSampRates.length; i++){
      boolean sampleRateNotAvailable = false;
      for(int j=0; j<currentlist.size(); j++){
        final EOCAllocModel item = (EOCAllocModel)currentlist.get(j);
        final SamplingRateType[] suitableSampleRates = getPossibleSamplingRates(item.getInterface(),item.getTimeSlot());
        boolean foundSampleRate = false;
        for(int k=0; k<suitableSampleRates.length; k++){
          if(freeSampRates[i].getSamplingRate().equals(suitableSampleRates[k].getSamplingRate())){
            foundSampleRate = true;
            break;
          }
        }
        if (!foundSampleRate) {
          sampleRateNotAvailable = true;
          break;
        }
        
      }
      if(!sampleRateNotAvailable){
        listPsblRates.add(freeSampRates[i]);
      }
    }
    
    return (SamplingRateType[])(SamplingRateType[])listPsblRates.toArray(new SamplingRateType[listPsblRates.size()]);
  }
  
  /**
   * Converts SCF EOC settings into table rows. Each item with a protecting interface becomes a
   * PRIMARY_EOC row; all others start as NONE_EOC. If several items name a protecting interface,
   * only the last one seen is used to mark the secondary row. A null or empty list gives an empty
   * list.
   */
  public ArrayList convertEocSettingsItemListToEOCAllocModelList(final ArrayList eocSettingItemList) {
    
    EMLogger.logMethodEntry();
    
    final ArrayList eocAllocList = new ArrayList(); 
    EocSettingsItem tempEOCItem = null;
    InterfaceIDType secondaryIntfc = null;
    
    if (eocSettingItemList != null && eocSettingItemList.size() > 0) {
      for (int i = 0; i < eocSettingItemList.size(); i++) {
        tempEOCItem = (EocSettingsItem) eocSettingItemList.get(i);
        Q1LoopType eocItemLoopType = Q1LoopType.NONE_EOC;
        if (tempEOCItem.getProtectingInterface() != null) {
          eocItemLoopType = Q1LoopType.PRIMARY_EOC;
          secondaryIntfc = tempEOCItem.getProtectingInterface();
        } 
        final EOCAllocModel row = new EOCAllocModel(EOCType.EOC , tempEOCItem.getEocUse(), 
            tempEOCItem.getEocInterface(), tempEOCItem.getEocTS(), tempEOCItem.getEocBits(), eocItemLoopType);
        eocAllocList.add(row);
      }
      // Runs only after all rows exist, because the secondary row may come before or after the
      // primary one.
      if (eocAllocList != null && secondaryIntfc != null) {
        setSecondaryEOCinList(eocAllocList, secondaryIntfc);
      }
    }
    EMLogger.logMethodExit();
    return eocAllocList;
  }
  
  /**
   * Method to convert EOCAllocModelList to EocSettingsItemList.
   * @param eocAllocModelList ArrayList containing EOCAllocModel objects.
   * @return ArrayList containing EocSettingsItem objects.
   */
  public ArrayList convertEocAllocModelListToEOCSettingsItemList(final ArrayList eocAllocModelList, final SamplingRateType sampleRate) {
    
    EMLogger.logMethodEntry();
    final ArrayList eocSettingsItemList = new ArrayList(); 
    EocSettingsItem primaryEOCItem = null;
    EOCAllocModel tempEOCAllocModel = null;
    InterfaceIDType secondaryIntfc = null;
    
    if (null != eocAllocModelList && eocAllocModelList.size() > 0) {
      for (int i = 0; i < eocAllocModelList.size(); i++) {
        tempEOCAllocModel = (EOCAllocModel) eocAllocModelList.get(i);
        final EocSettingsItem eocSettingsItem = new EocSettingsItem();
        // Only the last PRIMARY_EOC row and the interface of the last SECONDARY_EOC row are kept.
        // After the loop, that interface becomes the primary item's protecting interface. The
        // secondary row is still written out as an item of its own.
        if (tempEOCAllocModel.getLoopType() == Q1LoopType.PRIMARY_EOC) {
          primaryEOCItem = eocSettingsItem;
        } else if (tempEOCAllocModel.getLoopType() == Q1LoopType.SECONDARY_EOC) {
          secondaryIntfc = tempEOCAllocModel.getInterface();
        } 
        eocSettingsItem.setEocInterface(tempEOCAllocModel.getInterface());
        eocSettingsItem.setEocTS(tempEOCAllocModel.getTimeSlot());
        eocSettingsItem.setEocUse(tempEOCAllocModel.getUsage());
        eocSettingsItem.setEocBits(tempEOCAllocModel.getBits());
        // Every item gets the same sampling rate, whatever the row held.
        eocSettingsItem.setEocBitRate(sampleRate);
        eocSettingsItemList.add(eocSettingsItem);
      }
      if (primaryEOCItem != null && secondaryIntfc != null) {
        primaryEOCItem.setProtectingInterface(secondaryIntfc);
      }
    }
    EMLogger.logMethodExit();
    return eocSettingsItemList;
  }
  
  /**
   * Method to get the selected combo box item.
   * @param cmbData Vector containing EOCComboBoxObject, the contents of the combo box.
   * @param value string for comparison to get selected object.
   * @return selected EOCComboBoxObject object.
   */
  public EOCComboBoxObject getSelectedCmbItem(final Vector cmbData, final String value) {
   
    EOCComboBoxObject selCmbObj = null;
    // Searched from the end, so with duplicate values the last match wins. With no match the loop
    // ends at element 0, so the first entry is returned rather than null. An empty vector returns
    // null.
    for (int i = cmbData.size() -1; i >=0; i--) {
      selCmbObj = (EOCComboBoxObject)cmbData.get(i);
      if (selCmbObj.getValue().equals(value)) {
        break;
      } 
    }
    
    return selCmbObj;
  }
  
  /**
   * Sets the secondary EOC on the basis of interface, updates the eocList with the updated value.
   * @param eocList ArrayList containing EOCAllocModel objects.
   * @param intrfc InterfaceIDTyoe object holding secondary interface.
   * @return ArrayList containing EOCAllocModel objects with loop type of secondary eocs set.
   */
  private ArrayList setSecondaryEOCinList(ArrayList eocList, final InterfaceIDType intrfc) {
    
    for (int i = 0; i < eocList.size(); i++) {
      final EOCAllocModel eocItem = (EOCAllocModel)eocList.get(i);
      // Interfaces are matched by integer value. Only the first row on that interface is changed,
      // whatever loop type it had, including a row already marked PRIMARY_EOC.
      if (eocItem.getInterface().getInt() == intrfc.getInt()) {
        eocItem.setLoopType(Q1LoopType.SECONDARY_EOC);
        break;
      } 
    }
    return eocList;
  }
  
  /**
   * Method to set the default theme for UI.
   * @param jComponent JComponent to set theme of.
   */
  public void setDefaultTheme(final JComponent jComponent){
    jComponent.setBackground(EpsilonTheme.getWhite());
    jComponent.setForeground(EpsilonTheme.getBlack());
  }
  
  /**
   * Sets the error theme on the ui component.
   * @param jComponent component to set theme of.
   */
  public void setErrorTheme(final JComponent jComponent){
    jComponent.setBackground(EpsilonTheme.getErrorField());
    jComponent.setForeground(EpsilonTheme.getWhite());
  }
  
  /**
   * Method to enable or disable swing component from another thread.
   * @param comp swing component to enable disable.
   * @param enable enable or disable flag for swing component.
   */
  public void setEnableComps(final JComponent comp, final boolean enable) {
    
    // Create a runnable object
    final Runnable run = new Runnable() {
      public void run() {
        comp.setEnabled(enable);
      }
    };
    // Goes through myBuilder so the change runs at once on the event dispatch thread and is queued
    // on it otherwise. Swing components should only be changed on that thread.
    myBuilder.invokeLater(run);    
  } 
  
  /**
   * Method to set the visibility of a widget from another thread.
   * @param comp swing component to set visibility of.
   * @param visible visible or invisible flag of swing component.
   */
  public void setVisibleComps(final JComponent comp, final boolean visible) {
    
    // Create a runnable object
    final Runnable run = new Runnable() {
      public void run() {       
        comp.setVisible(visible);
      }
    };
    // Same threading rule as setEnableComps.
    myBuilder.invokeLater(run);
  }
  
  /**
   * Method to sort the Array Of Interfaces passed in parameter.
   * @param input InterfaceIDType array.
   * @return sorted Array of Interfaces.
   */
  public InterfaceIDType[] sortInterfaces(final InterfaceIDType[] input){
    InterfaceIDType[] ret = null;
    if(input != null){
      final ArrayList ints = new ArrayList();
      for(int i=0; i<input.length; i++){
        // Sorted by integer value and rebuilt from the decimal string through getTsc. A null input
        // returns null.
        ints.add(new Integer(input[i].getInt()));
      }
      final List list = Collections.synchronizedList(ints);
      Collections.sort(list);
      ret = new InterfaceIDType[list.size()];
      // The loop sits inside the try, so one failed conversion stops it, and that entry and all
      // later ones stay null.
      try{
        for(int i=0; i<list.size(); i++)
          ret[i] = InterfaceIDType.getTsc(((Integer)list.get(i)).toString());
      }catch(EMException e){
        EMLogger.logError("String to TSC conversion failed", e);
      }
    }
    return ret;
  }
  
  /**
   * Method to sort the Array Of Timeslots passed in parameter.
   * @param input SignalTimeSlotType array.
   * @return sorted Array of Timeslots.
   */
  public SignalTimeSlotType[] sortTimeSlots(final SignalTimeSlotType[] input){
    SignalTimeSlotType[] ret = null;
    if(input != null){
      final ArrayList ints = new ArrayList();
      for(int i=0; i<input.length; i++){
        ints.add(new Integer(input[i].getSignalTimeSlotInt()));
      }
      final List list = Collections.synchronizedList(ints);
      Collections.sort(list);
      ret = new SignalTimeSlotType[list.size()];
      // As in sortInterfaces, one failed conversion leaves that entry and all later ones null.
      try{
        for(int i=0; i<list.size(); i++)
          ret[i] = SignalTimeSlotType.getTsc(((Integer)list.get(i)).toString());
      }catch(EMException e){
        EMLogger.logError("String to TSC conversion failed", e);
      }
    }
    return ret;
  }
  
  /**
   * Method to sort the Array Of Bits passed in parameter.
   * @param input BitType array.
   * @return sorted Array of Bits.
   */
  private BitType[] sortBits(final BitType[] input){
    BitType[] ret = null;
    if(input != null){
      final ArrayList ints = new ArrayList();
      for(int i=0; i<input.length; i++){
        ints.add(new Integer(input[i].getValue()));
      }
      final List list = Collections.synchronizedList(ints);
      Collections.sort(list);
      ret = new BitType[list.size()];
      // As in sortInterfaces, one failed conversion leaves that entry and all later ones null.
      try{
        for(int i=0; i<list.size(); i++)
          ret[i] = BitType.convertToBitType((Integer)list.get(i));
      }catch(EMException e){
        EMLogger.logError("String to TSC conversion failed", e);
      }
    }
    return ret;
  }
  
  /**
   * Method to get the array of free EOC bit Ranges for given Interface, time slot and sampling frequency.
   * @param ifName string representing Interface.
   * @param timeSlot string representing time slot.
   * @param sampRate string representing sampling rate.
   * @return String array of bit ranges.
   */
  public String[] getFreeBitRanges(InterfaceIDType ifName, SignalTimeSlotType timeSlot, SamplingRateType sampRate){
    EMLogger.logMethodEntry();
    ArrayList bitRange = new ArrayList();
    
    BitType[] bits = myCommonAllocationController.getFreeBits(ifName, timeSlot);
    // Only bits from index i onward are searched for each range, which relies on this ascending
    // sort.
    bits = sortBits(bits); //sorting the freebits array
    
    // populating the bit ranges according to start bit
    for(int i=0; i<bits.length; i++){
      try{
        EOCSignalRangeType tempRange = EOCSignalUtil.getSignalRange(timeSlot, sampRate, bits[i]);
        int j;
        for(j=tempRange.getStartBit(); j<=tempRange.getEndBit(); j++){
          int k;
          for(k=i; k<bits.length; k++){
            if(bits[k].getValue() == j)
              break;
          }
          if(k == bits.length){
            // breaking j loop as then some other range is occupied and this range cannot be taken.
            break;
          }
        }
        if(j>tempRange.getEndBit()){
          // adding as whole range is free to use
          bitRange.add(tempRange);
        }
      }catch(EMException e1){
        EMLogger.logError("no range available for start bit "+bits[i].getValue(), e1);
      }
    }
    String[] bitRangeStr = new String[bitRange.size()];
    for(int i=0; i<bitRange.size(); i++){
      bitRangeStr[i] = ((EOCSignalRangeType)bitRange.get(i)).getRangeStr();
    }
    EMLogger.logMethodExit();
    return bitRangeStr;
  }
  
  /**
   * Returns all valid bits ranges.
   * @return array of String.
   */
  public String[] getExistBits() {
    
    final ArrayList bitRanges = new ArrayList();
    // Single bits first, then aligned pairs, then halves, then the whole byte.
    // getFreeSlotForBitRange only checks membership in this list.
    bitRanges.add(EOCSignalRangeType.RANGE1.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE2.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE3.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE4.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE5.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE6.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE7.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE8.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE1_2.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE3_4.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE5_6.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE7_8.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE1_4.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE5_8.getRangeStr());
    bitRanges.add(EOCSignalRangeType.RANGE1_8.getRangeStr());
    final String[] bits = new String[bitRanges.size()];
    for (int index = 0; index < bitRanges.size(); index++) {
      bits[index] = (String) bitRanges.get(index);
    }
    return bits;
  }
  
  /**
   * Method returns all the possible timeslots available for the present scf.
   * @return SignalTimeSlotType.
   */
  public SignalTimeSlotType[] getAllPossibleTS(){
    final LineInterfaceAssociations lifAsso = myBuilder.getLIFAssociations(mySCFModelHandler.getLatestScfModel());
    SignalTimeSlotType[] timeslots = null;
    int timeslot = 1;
    int index = 0;
    
    // in case of E1, the first element is TS 0
    InterfaceModeType ifType = lifAsso.getInterfaceType(InterfaceIDType.IF_1);
    // The mode of IF_1 decides for all interfaces. E1 modes give 32 timeslots, 0 to 31; any other
    // mode gives 24, 1 to 24.
    int tsCount = 24;
      if(ifType == InterfaceModeType.MODE_E1_120 ||
              ifType == InterfaceModeType.MODE_E1_75){
        tsCount = 32;
        timeslot = 0;
      }
    timeslots = new SignalTimeSlotType[tsCount];
    while(index < tsCount){
      try {
        // A failed conversion is logged and leaves a null entry at that index.
        timeslots[index] = SignalTimeSlotType.getTsc(timeslot+"");
      } catch (EMException e) {
        EMLogger.logError("Invalid Signal TimeSlot found.", e); 
      }
      index++;
      timeslot++;
    }
    return timeslots;
  }
  
  /**
   * Method returns all allowed interfaces for the present scf.
   * @return String array representing integer values of interfaces.
   */
  public String[] getAllPosibleIFs(){
    
    String interfaces[] = null;
    try {
      
      final int ifCount = getTotalNumberOfInterfaces();
      interfaces = new String[ifCount];
      // Interfaces are numbered from 1, so index i - 1 holds "i". If the count cannot be read,
      // null is returned.
      for (int i = 1; i <= ifCount; i++) {
        interfaces[i - 1] = i + "";
        
      }
    } catch (EMException ex) {
      EMLogger.logError("Number of interfaces could not be retreived for latest SCF", ex);
    }
    return interfaces;
  }
  
  /**
   * Method to get the total number of interfaces.
   * @return number of interfaces.
   */
  public int getTotalNumberOfInterfaces() throws EMException {
    
    // Each call builds a fresh association from the latest SCF model.
    final TransmissionMainAssociations mainAssociation = myBuilder.getTransmissionMainAssociations(mySCFModelHandler.getLatestScfModel());
    return mainAssociation.getNoOfInterfaces();
  }
  
  /**
   * Method returns secondary interface from SCF.
   * @return secondary interface.
   */
  public InterfaceIDType getSecondaryIFfromSCF(){
    
    // Built directly rather than through myBuilder, so a builder passed to the constructor does
    // not replace it here. Returns the first protecting interface found, or null if there is none
    // or the read fails.
    final Q1ManagementAssociations q1Asso = new Q1ManagementAssociations(mySCFModelHandler.getLatestScfModel());
    try {
      final ArrayList displayList = (ArrayList) q1Asso.getCurrentAllocations();
      for (int i = 0; i < displayList.size(); i++) {
        EocSettingsItem item = (EocSettingsItem) displayList.get(i);
        if (item.getProtectingInterface() != null) {
          return item.getProtectingInterface();
        }
      } 
    }catch(EMException e){
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    return null;
  }
  
  /**
   * Method returns the free interfaces of PDH.
   * @return array of fre interfaces.
   */
  public InterfaceIDType[] getFreeInterfaces(){
    
    InterfaceIDType[] ifArray = myCommonAllocationController.getFreeInterfaces();
    final ArrayList freeIFs = new ArrayList();
    SignalTimeSlotType[] possibleTS = null;
    // An interface is kept when at least one of its free timeslots is among getAllPossibleTS for
    // the latest SCF. Null timeslot entries are skipped.
    for(int i=0; i<ifArray.length; i++){
      SignalTimeSlotType[] tsArray = myCommonAllocationController.getFreeTimeSlots(ifArray[i]);
      possibleTS = getAllPossibleTS();
      for(int j=0; j<tsArray.length; j++){
        for(int k=0; k<possibleTS.length; k++)
          if(tsArray[j] != null && tsArray[j].getSignalTimeSlotInt() == possibleTS[k].getSignalTimeSlotInt()){
            freeIFs.add(ifArray[i]);
            // Setting j to the end together with the break leaves both inner loops, so each
            // interface is added at most once.
            j = tsArray.length;
            break;
          }
      }
    }
    ifArray = new InterfaceIDType[freeIFs.size()];
    for(int i=0; i<freeIFs.size(); i++){
      ifArray[i] = (InterfaceIDType) freeIFs.get(i);
    }
    // Returned in ascending interface order.
    ifArray = sortInterfaces(ifArray);
    return ifArray;
  }
  
  /**
   * Returns array representing the free time slots for a particular interface with a particular sampling rate.
   * @param ifTypeStr string representing the interface ID.
   * @param sampRate string representing the sampling rate.
   * @return array of free timeslots.
   */
  public SignalTimeSlotType[] getFreeTimeSlots(final InterfaceIDType ifTypeStr, 
      final SamplingRateType sampRate) {
    
    SignalTimeSlotType[] tsArray = myCommonAllocationController.getFreeTimeSlots(ifTypeStr);
    tsArray = sortTimeSlots(tsArray);
    final ArrayList freeTimeSlots = new ArrayList(0);
    for (int i = 0; i < tsArray.length; i++) {
      // A null rate keeps every free timeslot. Otherwise timeslots other than 0 are dropped for 4
      // kHz, and timeslot 0 is dropped for 32 and 64 kHz, the same rule as tsGranMismatch.
      // Comparisons are by reference to the constants.
      if ((sampRate == null) || !(((sampRate == SamplingRateType.SAMPLING_RATE_4KHZ)
                                   && (tsArray[i] != SignalTimeSlotType.ZERO))
                                   || (((sampRate == SamplingRateType.SAMPLING_RATE_32KHZ) 
                                   || (sampRate == SamplingRateType.SAMPLING_RATE_64KHZ))
                                   && (tsArray[i] == SignalTimeSlotType.ZERO)))) {
        freeTimeSlots.add(tsArray[i]);
      } 
    }   
    return (SignalTimeSlotType[])(SignalTimeSlotType[])freeTimeSlots.toArray(new SignalTimeSlotType[freeTimeSlots.size()]);
  }
  
  /**
   * Returns list containing free ( interface, timeslot, bitrange, sampling rate )
   * combination at the time of EOC allocation. This list is used to pre-populate
   * these values in dialog
   * @param  sampleRate      sampling rate
   * @return      the list (ifType, timeSlot, bitRange , samplingRate)
   */
  public ArrayList calculateFreeSlotForEOCAllocation(SamplingRateType sampleRate) {
    EMLogger.logMethodEntry();
    InterfaceIDType freeInterface;
    boolean interfaceExits = false;
    String freeInterfaces [] = myQ1MgmntCtlRef.getFreeUnallocatedInterfaces( -1 );
    ArrayList freeSlotVal = new ArrayList();
    String getPossibleIFs [] = getAllPosibleIFs();
    // Interfaces are tried in the order the controller returns them, and the first complete
    // four-element result ends the search. If none is complete, the result from the last interface
    // tried is returned, which may be empty.
    for (int interfaceIndex = 0; interfaceIndex < freeInterfaces.length;
        interfaceIndex++) {
      interfaceExits = false;
      for (int j = 0; j < getPossibleIFs.length; j++) {
        if (freeInterfaces[interfaceIndex].equals(getPossibleIFs[j])) {
          interfaceExits = true;
          break;
        }
      }
      if(interfaceExits){
        try {
          freeInterface = InterfaceIDType.getTsc(freeInterfaces[interfaceIndex]);
          freeSlotVal = getFreeSlotForTSnSampleRatenBitRange(freeInterface , sampleRate );
          // A size of 4 is the only sign of a complete match, since getFreeSlotForBitRange adds
          // either all four values or none.
          if (freeSlotVal.size() == 4) {
            break;
          }
        } catch (EMException e) {
          EMLogger.logError("Invalid Interface ID found.", e);
        }
      }
    }
    EMLogger.logMethodExit();
    return freeSlotVal;
  }
  
  /**
   * Returns list containing free ( interface, timeslot, bitrange, sampling rate )
   * combination at the time of EOC allocation depending upon passed InterfaceIDType
   * and SamplingRateType. This list is used to pre-populate these values in dialog
   * @param  freeInterface   the selected free interface
   * @param  sampleRate      sampling rate
   * @return      the list (ifType, timeSlot, bitRange , samplingRate)
   */
  public ArrayList getFreeSlotForTSnSampleRatenBitRange(InterfaceIDType freeInterface , SamplingRateType sampleRate){
    EMLogger.logMethodEntry();
    SignalTimeSlotType[] freeTimeSlots = null;
    boolean timeslotExists = false;    
    ArrayList freeSlotVal = new ArrayList();
    freeTimeSlots = getFreeTimeSlots(freeInterface , sampleRate) ;
    SignalTimeSlotType[] getPossibleTSList = getAllPossibleTS();
    // getFreeTimeSlots returns timeslots sorted ascending, so walking backwards prefers the
    // highest free timeslot.
    for ( int timeslotIndex = freeTimeSlots.length-1 ; timeslotIndex >= 0 ; timeslotIndex-- ) {
      for ( int j = 0 ; j < getPossibleTSList.length ; j++ ) {
        if ( freeTimeSlots[ timeslotIndex ].equals( getPossibleTSList[j] ) ) {
          timeslotExists = true;
          break;
        }
      }
      if(timeslotExists){
        SignalTimeSlotType freeTimeSlot = freeTimeSlots[ timeslotIndex ];
        freeSlotVal = getFreeSlotForSampleRatenBitRange(freeInterface, freeTimeSlot , sampleRate);
        if ( freeSlotVal.size() == 4 ) {
          break;
        }
      }
    }
    EMLogger.logMethodExit();
    return freeSlotVal;      
  }
  
  /**
   * Returns list containing free ( interface, timeslot, bitrange, sampling rate )
   * combination at the time of EOC allocation depending upon passed InterfaceIDType
   * and SignalTimeSlotType and SamplingRateType. This list is used to pre-populate these values in dialog
   * @param  freeInterface   the selected free interface
   * @param  freeTimeSlot    the selected time slot
   * @param  sampleRate      sampling rate
   * @return      the list (ifType, timeSlot, bitRange , samplingRate)
   */
  public ArrayList getFreeSlotForSampleRatenBitRange(InterfaceIDType freeInterface, 
      SignalTimeSlotType freeTimeSlot , SamplingRateType sampleRate){
    EMLogger.logMethodEntry();
    SamplingRateType[] freeSamplingRate = null;
    boolean sampleRateExists = false;
    ArrayList freeSlotVal = new ArrayList();
    freeSamplingRate = getFreeSamplingRates(freeInterface,freeTimeSlot);
    SamplingRateType[] existSamplingRate = getExistSamplingRates();
    // Free rates are tried lowest first, in the order the helpers add them.
    for(int samplerateIndex = 0 ; samplerateIndex< freeSamplingRate.length;samplerateIndex++){
      for ( int j = 0 ; j < existSamplingRate.length ; j++ ) {
        if ( freeSamplingRate[ samplerateIndex ].getSamplingRate().equals( existSamplingRate[j].getSamplingRate() )  ) {
          sampleRateExists = true;
          break;
        }
      }
      if(sampleRateExists){
        SamplingRateType samplingRateToUse = null;
        // A given sampleRate is used for every attempt instead of the candidate. The candidates
        // then only decide whether, and how often, the lookup runs.
        if(sampleRate!=null){
          samplingRateToUse = sampleRate;
        }else{
          samplingRateToUse = freeSamplingRate[ samplerateIndex ];
        }
        freeSlotVal = getFreeSlotForBitRange(freeInterface, freeTimeSlot, samplingRateToUse);
        if(freeSlotVal.size()==4){
          break;
        }
      }
    }
    EMLogger.logMethodExit();
    return freeSlotVal;
  }
  
  /**
   * Returns list containing free ( interface, timeslot, bitrange, sampling rate )
   * combination at the time of EOC allocation depending upon passed InterfaceIDType
   * and SignalTimeSlotType and SamplingRateType. This list is used to pre-populate these values in dialog
   * @param  freeInterface   the selected free interface
   * @param  freeTimeSlot    the selected time slot
   * @param  samplingRateToUse    the selected sampling rate
   * @return      the list (ifType, timeSlot, bitRange , samplingRate)
   */
  public ArrayList getFreeSlotForBitRange(InterfaceIDType freeInterface, SignalTimeSlotType freeTimeSlot,
      SamplingRateType samplingRateToUse ) {
    EMLogger.logMethodEntry();
    String freeRange[] = null;
    boolean startbitExists = false;
    EOCSignalRangeType eocBitRange;
    ArrayList freeSlotVal = new ArrayList();
    freeRange = getFreeBitRanges( freeInterface , freeTimeSlot , samplingRateToUse );
    String existingBits[] = getExistBits();
    // Ranges are tried in ascending start-bit order, and the first one listed in getExistBits is
    // taken.
    for(int startbitIndex = 0 ; startbitIndex < freeRange.length;startbitIndex++){
      for ( int j = 0 ; j < existingBits.length ; j++ ) {
        if ( freeRange[ startbitIndex ].equals( existingBits[j] )  ) {
          startbitExists = true;
          break;
        }
      }
      if(startbitExists){
        try {
          eocBitRange = EOCSignalRangeType.getSignalEOCRangeType( freeRange[ startbitIndex ]);
          if (freeRange.length > 0) {
            // All four values are added together, in the documented order: interface, timeslot,
            // range, rate.
            freeSlotVal.add(freeInterface);
            freeSlotVal.add(freeTimeSlot);
            freeSlotVal.add(eocBitRange);
            freeSlotVal.add(samplingRateToUse);
            break;
          }
          
        } catch (EMException e) {
          EMLogger.logError("Invalid EOC Range Type Found.", e);
        }
      }
    }
    EMLogger.logMethodExit();
    return freeSlotVal;      
  }
  
  /**
   * Shows info popup dialog.
   * @param alertString string containing alert statement.
   * @param messageInfo String containing message statement.
   * @param dialogTitle String containing dialog title.
   */
  public void showInfoPopupDialog(final String alertString, final String messageInfo, final String dialogTitle){
    try {
      // Dialog errors are logged and not passed to the caller.
      myBuilder.showInfoPopupDialog(alertString, messageInfo, dialogTitle);
    } catch (EMException ex) {
      EMLogger.logError("Exception in showing Info Popup", ex);
    }
  }
  
  /**
   * Extracts the string list from SignalTimeSlot[].
   * @param tsList SignalTimeSlotType array.
   * @return array of strings representing Time Slots.
   */
  public String[] extractStringListFrmTSList(SignalTimeSlotType tsList[]){
    
    String[] tsStrList = new String[tsList.length];
    for (int i=0; i<tsList.length; i++) {
      tsStrList[i] = tsList[i].getSignalTimeSlotStr();
    }
    return tsStrList;
  }
  
  /**
   * Extracts string list from sampling rate list.
   * @param rateList SamplingRateType array.
   * @return String array of sampling rates.
   */
  public String[] extractStringListFrmSampleRateList(SamplingRateType rateList[]){
    
    final String[] tsStrList = new String[rateList.length];
    for (int i=0; i< rateList.length; i++) {
      tsStrList[i] = rateList[i].getSamplingRate();
    }
    return tsStrList;
  }
  
  /**
   * Extracts sampling rate list which are for UIs.
   * @param rateList array of SamplingRateType.
   * @return string array of sampling rates.
   */
  public String[] extractStringListFrmSampleRateListForUI(SamplingRateType rateList[]){
    
    final String[] tsStrList = new String[rateList.length];
    for (int i=0; i< rateList.length; i++) {
      tsStrList[i] = rateList[i].getSamplingRateForUI();
    }
    return tsStrList;
  }
  
  /**
   * Class Builder for Q1ManagementUtil, Generally used to create objects which will aid in testing this class.
   */
  protected class Q1ManagementUtilBuilder{
    
    /**
     * Constrauctor for Q1ManagementUtilBuilder.
     */
    public Q1ManagementUtilBuilder(){
      
    }
    /**
     * Return SynchAssociations object.
     * @param scfModel latest SCFDataModel.
     * @return SynchAssociations object.
     */
    public SynchAssociations getSyncAssociation(SCFDataModel scfModel){
      return new SynchAssociations(scfModel);
    }
    
    /**
     * Get Q1ManagementAssociations object.
     * @param scfModel latest SCFDataModel.
     * @return Q1ManagementAssociations object.
     */
    public Q1ManagementAssociations getQ1MgmtAssociations(SCFDataModel scfModel){
      return new Q1ManagementAssociations(scfModel);
    }
    
    /**
     * Invokes swing utilities, the runnable obj parameter.
     * @param runnableObj runnable object.
     */
    public void invokeLater(Runnable runnableObj) {
      // On the event dispatch thread the runnable runs synchronously before this returns.
      // Elsewhere it is only queued and this returns at once. Exceptions from queuing are rethrown
      // unchecked as EMRuntimeException.
      if (SwingUtilities.isEventDispatchThread()) {
        runnableObj.run();
      } else {
        try {
          SwingUtilities.invokeLater(runnableObj);
        } catch (final Exception e) {
          throw new EMRuntimeException(e, "Failed to invokeAndWait ");
        }
      }
    }
    /**
     * Method to get LineInterfaceAssociations Object.
     * @param scfModel latest SCFDataModel.
     * @return LineInterfaceAssociations.
     */
    public LineInterfaceAssociations getLIFAssociations(SCFDataModel scfModel){
      return new LineInterfaceAssociations(scfModel);
    }
    
    /**
     * Method to get TransmissionMainAssociations object.
     * @param scfModel latest SCFDataModel.
     * @return TransmissionMainAssociations.
     */
    public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfModel){
      return new TransmissionMainAssociations(scfModel);
    }
    
    /**
     * Shows information dialog.
     * @param alertString alert string.
     * @param messageInfo message info to be displayed in the dialog.
     * @param dialogTitle title for the dialog.
     * @throws EMException if cannot show the dialog.
     */
    public void showInfoPopupDialog(final String alertString, final String messageInfo, final String dialogTitle) throws EMException{
      Popup.informationDialog(alertString, messageInfo, dialogTitle);
    }
    
  }
}
