package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.EthernetPortCardinality;
import com.nokia.ebts.eem.scfhandling.validation.PSNTunnelConfigRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.PseudoWireConfigCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import java.util.ArrayList;

/**
 * Writes the Synchronization and PseudoWireConfig model objects into RAML managed objects and adds
 * them to the given RAMLCMData.
 */
public class SCFWriterEP extends SCFWriter {

    /**
     * The three cardinality objects must be set before the populate methods run. They are
     * consulted whenever a value is missing.
     */
    private SynchronizationCardinality synchronizationCardinality;
    private EthernetPortCardinality myEthernetPortCardinality;
    private PseudoWireConfigCardinality myPseudoWireConfigCardinality;
    private ISCFWriterBuilder myBuilder;
    /**
     * Stays null unless set elsewhere. Only ModeType.TDMMode changes how interface IDs are
     * written.
     */
    private ModeType modeType = null;

   /*
    * Function populateSynchrnoizationMO()
    * Populate the Synchronization MO with its sync sources and MCB/LCB source lists
    */
   protected void populateSynchrnoizationMO(RAMLCMData ramlTrsCmData, Synchronizationmo modelSyncMo)
   {
       // This MO is created directly, unlike the PseudoWire MO, which is built through myBuilder.
       RAMLManagedObject ramlSyncMo = new RAMLManagedObject();
       populateAttributes(ramlSyncMo, modelSyncMo);
       RAMLItemList ramlItemList = null;
       String mivList = null;
       try
       {
           // If the MIV cannot be read, the method returns before any MO is added, so the output
           // then holds no Synchronization MO.
           mivList = ConfigUtil.getConfigValue(ConfigUtilType.MIV);
       }
       catch (Exception e)
       {
           EMLogger.logError("INVALID MIV FORMAT: CHECK CONFIG FILE", e);
           EMLogger.logMethodExit();
           return;
       }
       // The 2 MHz clock output is only written from MIV 4.0 onwards
       if (Float.valueOf(mivList).floatValue() >= 4.0 && null != modelSyncMo.getMyTwoMHzClockOutput())
       {
           ramlSyncMo.setParameter(new RAMLParameter(SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT.
                   getSynchronizationMoPnameValueTypeStr(), modelSyncMo.getMyTwoMHzClockOutput().toString()));
       }

       ArrayList tempmodelSource = modelSyncMo.getSyncSourceItemList();
       // The list is created only for a non-empty source, so a null or empty source adds no
       // syncSources list to the MO.
       if (tempmodelSource != null && tempmodelSource.size() != 0)
       {
           ramlItemList = new RAMLItemList();
           ramlItemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
       }
       // Called even when ramlItemList is null. That only works because a null or empty source
       // never reaches the add call in the loop.
       populateSyncSyncSourcesItem(tempmodelSource, ramlItemList);

       ArrayList tempmodelMCBLCBSource = modelSyncMo.getMCBLCBSourceItemList();
       RAMLItemList ramlMCBLCBItemList = null;
       // Like the sync sources list, the MCB/LCB list exists only when the model list has at least
       // one entry, and only then does the loop add to it.
       if (tempmodelMCBLCBSource != null && tempmodelMCBLCBSource.size() != 0)
       {
           ramlMCBLCBItemList = new RAMLItemList();
           ramlMCBLCBItemList.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
       }
       if (null != tempmodelMCBLCBSource)
       {
           int modelMCBLCBListSize = tempmodelMCBLCBSource.size();

           for (int i = 0; i < modelMCBLCBListSize; i++) {
               MCBLCBSourceItem modelItem = (MCBLCBSourceItem) tempmodelMCBLCBSource.get(i);
               RAMLItem item = new RAMLItem();

               // Every field below follows one rule. A present value is written under its plain
               // name. A missing mandatory value is written under the name passed through
               // addErrorString, with an empty value. A missing optional value is left out of the
               // item.
               if(null != modelItem.getMyInterfaceID())
               {
                   String interfaceIdStr = modelItem.getMyInterfaceID().getInterfaceID();
                   if (modeType == ModeType.TDMMode) {
                       // In TDM mode the interface ID is written shifted up by 8, so model ID "3"
                       // is written as "11". A non-numeric ID makes Integer.valueOf throw
                       // NumberFormatException out of this method.
                       interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getMyInterfaceID().getInterfaceID())+ 8);
                   }
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr(), interfaceIdStr));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListInterfaceMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.INTERFACE_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Intarface id set to ");
               }
               if(null != modelItem.getTimeSlot())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr(), modelItem.getTimeSlot().getSignalTimeSlotStr()));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListTimeSlotMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.TIMESLOT_MCBLCB.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Time Slot set to ");
               }
               if(null != modelItem.getMcbBitPos())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.MCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr(), Integer.toString(modelItem.getMcbBitPos().getValue())));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListMCBBitPosMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.MCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("MCB Bit Position set to ");
               }
               // The LCB bit position is written as the MCB bit position plus one
               if(null != modelItem.getLcbBitPos())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.LCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr(), Integer.toString(modelItem.getMcbBitPos().getValue() + 1)));
               }
               else if(synchronizationCardinality.isMCBLCBSourceListLCBBitPosMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.LCBBIT_POSITION.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("LCB Bit Position set to ");
               }
               ramlMCBLCBItemList.add(item);
           }
       }
       // Lists are attached only when they were created, so the MO carries no empty list element.
       if (ramlItemList != null)
       {
           ramlSyncMo.addList(ramlItemList);
       }
       if (ramlMCBLCBItemList != null)
       {
           ramlSyncMo.addList(ramlMCBLCBItemList);
       }
       if (ramlSyncMo != null)
       {
           ramlTrsCmData.addMO(ramlSyncMo);
       }
   }

   /*
    * Function populateSyncSyncSourcesItem()
    * Populate the parameters of Syncsources List
    */
   void populateSyncSyncSourcesItem(ArrayList tempmodelSource, RAMLItemList ramlItemList)
   {
       // Precondition: ramlItemList must be non-null whenever tempmodelSource has items, because
       // each built item is added to it.
       EMLogger.logMethodEntry();
       if (null != tempmodelSource)
       {
           int modelSyncListSize = tempmodelSource.size();

           for (int i = 0; i < modelSyncListSize; i++) {
               SyncSourcesItem modelItem = (SyncSourcesItem) tempmodelSource.get(i);
               RAMLItem item = new RAMLItem();

               // -9999 marks an unset priority ID, so it counts as missing rather than being
               // written as a number.
               if(-9999 != modelItem.getPriorityID())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.PRIORITY_ID.
                           getSynchronizationMoPnameValueTypeStr(), Integer.toString(modelItem.getPriorityID())));
               }
               else if(synchronizationCardinality.isPriorityIDMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.PRIORITY_ID.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Priority id set to ");
               }

               if(null != modelItem.getMyInterface())
               {
                   String interfaceIdStr = modelItem.getMyInterface().getInterfaceID();
                   if (modeType == ModeType.TDMMode) {
                       // Same TDM offset as the MCB/LCB list: model ID "0" is written as "8", and
                       // a non-numeric ID throws NumberFormatException.
                       interfaceIdStr = String.valueOf(Integer.valueOf(modelItem.getMyInterface().getInterfaceID())+ 8);
                   }
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.INTERFACE.
                           getSynchronizationMoPnameValueTypeStr(), interfaceIdStr));
               }
               else if(synchronizationCardinality.isInterfaceMandatory(modelItem.getSyncType()))
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.INTERFACE.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Interface type set to ");
               }
               if(null != modelItem.getSyncType())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.SYNC_TYPE.
                           getSynchronizationMoPnameValueTypeStr(),
                           modelItem.getSyncType().getScfSynchTypeStr()));
               }
               else if(synchronizationCardinality.isSyncTypeMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.SYNC_TYPE.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("Sync type set to ");
               }
               if(null != modelItem.getMyRecoveryAlgorithmType())
               {
                   item.addParameter(new RAMLParameter(SynchronizationMoPnameValueType.RECOVERYALGORITHM.
                           getSynchronizationMoPnameValueTypeStr(),
                           modelItem.getMyRecoveryAlgorithmType().getAdaptiveClkRecoveryAlgoString()));
               }
               else if(synchronizationCardinality.isRecoveryAlgorithmMandatory())
               {
                   item.addParameter(new RAMLParameter(addErrorString(SynchronizationMoPnameValueType.RECOVERYALGORITHM.
                           getSynchronizationMoPnameValueTypeStr()), ""));
                   EMLogger.logInfo("RECOVERYALGORITHM type set to ");
               }
               ramlItemList.add(item);
           }
       }
       EMLogger.logMethodExit();
   }
    /**
    * Function populateVlanId()
    * Populate VlanId values
    */
   private void populateVlanId(RAMLItem item, PSNTunnelConfigItem modelItem, boolean isVLanInUse)
   {
       EMLogger.logMethodEntry();
       if(-9999 != modelItem.getVlanID())
       {
           // An out-of-range VLAN ID is not dropped. It is still written in hex, but under the
           // error-marked name, so the bad value stays visible.
           if(PSNTunnelConfigRangeChecks.validateVlanRangeCheck(modelItem.getVlanID()).getValidationResult()
                   == ResultType.VALRES_SUCCESS)
           {
               item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_ID.
                       getPseudoWireConfigPnameValueTypetr(), modelItem.getVlanIDToHex()));
           }
           else
           {
               item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.VLAN_ID.
                       getPseudoWireConfigPnameValueTypetr()), modelItem.getVlanIDToHex().toString()));
               EMLogger.logInfo("VLAN_ID set to " + modelItem.getVlanIDToHex());
           }
       }
       else if(myPseudoWireConfigCardinality.isVlanIDMandatory(isVLanInUse))
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.
                   VLAN_ID.getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("VLAN_ID set to ");
       }
       else
       {
           EMLogger.logInfo("Non-mandatory Parameter VlanIn is missing");
       }
       EMLogger.logMethodExit();
   }

    /**
    * Function populateVlanInUse()
    * Populate VlanInUse value
    */
   private void populateVlanInUse(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       EMLogger.logMethodEntry();
       // A missing optional VLAN-in-use value is only logged. No parameter is written for it.
       if(null != modelItem.getVlanInUse())
       {
           item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_INUSE.
                   getPseudoWireConfigPnameValueTypetr(), modelItem.getVlanInUse().getInterfaceUsageTypeStr()));
       }
       else if(myPseudoWireConfigCardinality.isVlanInUseMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.VLAN_INUSE.
                   getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("VLAN_INUSE set to ");
       }
       else
       {
           EMLogger.logInfo("Non-mandatory Parameter VLAN_INUSE is missing");
       }
       EMLogger.logMethodExit();
   }

    /**
     * Function populatePortInUse()
    * Populate PortInUse value
    */
    private void populatePortInUse(RAMLItem item, PortInterfaceSettingsItemList modelItem)
   {
       EMLogger.logMethodEntry();
       // PORT_INUSE follows the same present / mandatory / optional rule, with mandatoriness taken
       // from the Ethernet port cardinality.
       if(null != modelItem.getPortInUse())
       {
           item.addParameter(new RAMLParameter(EthernetPortMoPnameValueEnum.PORT_INUSE.
                   getEthernetPortPnameValueTypetr(), modelItem.getPortInUse().getInterfaceUsageTypeStr()));
       }
       else if(myEthernetPortCardinality.isPortInUseMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(EthernetPortMoPnameValueEnum.PORT_INUSE.
                   getEthernetPortPnameValueTypetr()), ""));
           EMLogger.logInfo("PORT_INUSE set to ");
       }
       else
       {
           EMLogger.logInfo("Non-mandatory Parameter VLAN_INUSE is missing");
       }
       EMLogger.logMethodExit();
   }

   /**
     * Function populatePseudoWireMO()
    * Populate PseudoWireConfigmo
  */
   protected void populatePseudoWireMO(RAMLCMData ramlTrsCmData, PseudoWireConfigmo modelPseudoWireConfigmo)
   {
       EMLogger.logMethodEntry();

       // The MO, lists and items in the PseudoWire part come from myBuilder, so myBuilder must be
       // set before this method is called.
       RAMLManagedObject ramlPseudoWirePWSettingsItemListMO = myBuilder.getInstanceOfRAMLManagedObject();
       populateAttributes(ramlPseudoWirePWSettingsItemListMO, modelPseudoWireConfigmo);

       // Populate MO for PSNTunnelConfigItem
       if(null != modelPseudoWireConfigmo && null != modelPseudoWireConfigmo.getMyPSNTunnelConfigItemList())
       {
           RAMLItemList ramlPSNTunnelConfigItemList = myBuilder.getInstanceOfRAMLItemList();
           ramlPSNTunnelConfigItemList.setName(ListNamesType.psnTunnelConfig.getListNamesTypeStr());

           ArrayList<PSNTunnelConfigItem> tempmodelPseudoWireConfigmoSource = modelPseudoWireConfigmo.getMyPSNTunnelConfigItemList();
           populatePseudoWirePSNTunnelConfigItemListMO(ramlPSNTunnelConfigItemList, tempmodelPseudoWireConfigmoSource);
           ramlPseudoWirePWSettingsItemListMO.addList(ramlPSNTunnelConfigItemList);
       }

       // Populate MO for PWSettings
       if(null != modelPseudoWireConfigmo && null != modelPseudoWireConfigmo.getMyPWSettings())
       {
           RAMLItemList ramlPWSettingsItemList = myBuilder.getInstanceOfRAMLItemList();
           ramlPWSettingsItemList.setName(ListNamesType.PWSettingsItemList.getListNamesTypeStr());

           ArrayList<PWSettingsItem> pwSettingsItem = modelPseudoWireConfigmo.getMyPWSettings();
           populatePseudoWirePWSettingsItemListMO(ramlPWSettingsItemList, pwSettingsItem);
           ramlPseudoWirePWSettingsItemListMO.addList(ramlPWSettingsItemList);
       }
       // The MO is added to the output only when at least one of the two lists exists. This line
       // dereferences the model directly, so a null model throws here.
       if (modelPseudoWireConfigmo.getMyPSNTunnelConfigItemList() != null ||
               modelPseudoWireConfigmo.getMyPWSettings() != null) {
           ramlTrsCmData.addMO(ramlPseudoWirePWSettingsItemListMO);
       }
       EMLogger.logMethodExit();
   }


   /**
     * Function populatePseudoWirePSNTunnelConfigItemListMO()
   * Populate PSNTunnelConfigItemList
  */
   protected void populatePseudoWirePSNTunnelConfigItemListMO(RAMLItemList ramlItemList, ArrayList<PSNTunnelConfigItem> tempmodelPseudoWireConfigmoSource)
   {
       EMLogger.logMethodEntry();
       // A null list adds nothing to ramlItemList; the caller has already attached the empty named
       // list to the MO.
       if(tempmodelPseudoWireConfigmoSource != null)
       {
           int modelPSNListSize = tempmodelPseudoWireConfigmoSource.size();
           for (int listIndex = 0; listIndex < modelPSNListSize; listIndex++)
           {
               // Every tunnel item receives the same sequence of fields, each set through its own
               // populate method.
               PSNTunnelConfigItem modelItem = tempmodelPseudoWireConfigmoSource.get(listIndex);
               RAMLItem item = myBuilder.getInstanceOfRAMLItem();

               populatePSNTunnelId(item, modelItem);
               populateLocalIpAddress(item, modelItem);
               populateSubnetMask(item, modelItem);
               populateRemoteIpAddress(item, modelItem);
               populateGatewayIpAddress(item, modelItem);
               populateTypeOfService(item, modelItem);


               populateVlanInUse(item, modelItem);

               // The flag comes from the packet Abis transport VLAN usage, not from the VlanInUse
               // value written above. Only INTERFACE_USAGE_YES makes it true, and a null value
               // leaves it false.
               boolean isVlanInUse = false;
               if(modelItem.getPacketAbisTransportVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES)
               {
                   isVlanInUse = true;
               }
               // The priority fields and the VLAN ID all share this flag, so it must be computed
               // before these three calls.
               populateVlanPriority(item, modelItem, isVlanInUse);
               populateToPVlanPriority(item, modelItem, isVlanInUse);

               populateVlanId(item, modelItem, isVlanInUse);
               ramlItemList.add(item);
           }
       }
       else
       {
           EMLogger.logInfo("Null Argument passed in populatePseudoWirePSNTunnelConfigItemListMO");
       }
       EMLogger.logMethodExit();
   }

   /**
     * Function populatePSNTunnelId()
    * Populate PSNTunnelId value
  */
   private void populatePSNTunnelId(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       EMLogger.logMethodEntry();
       // A present tunnel ID object is written through its getPSNTunnelId string. A missing one is
       // an error only if the cardinality marks it mandatory.
       if (null != modelItem.getPSNTunnelId())
       {
           item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.
                   getPseudoWireConfigPnameValueTypetr(), modelItem.getPSNTunnelId().getPSNTunnelId()));
       }
       else if(myPseudoWireConfigCardinality.isPSNTunnelIDMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PSNTUNNEL_ID.
                   getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("PSNTUNNEL_ID ");
       }
       else
       {
           EMLogger.logInfo("Non-mandotory PSNTunnelId is missing");
       }
       EMLogger.logMethodExit();
   }

   /**
     * Function populateLocalIpAddress()
    * Populate LocalIpAddress value
  */
   private void populateLocalIpAddress(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       EMLogger.logMethodEntry();
       if ("" != modelItem.getLocalIPAddress())
        {
           // An address that fails checkIPAddress is still written with its raw text, under the
           // error-marked name, so the rejected value appears in the output.
           if (myBuilder.checkIPAddress(modelItem.getLocalIPAddress())) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.
                    getPseudoWireConfigPnameValueTypetr(), modelItem.getLocalIPAddress()));
           }
             else  {
               item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr()), modelItem.getLocalIPAddress()));
               EMLogger.logInfo("LOCAL_IPADDRESS " +  modelItem.getLocalIPAddress());
           }
        }
        else if(myPseudoWireConfigCardinality.isLocalIPAddressMandatory())
        {
            item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS.
                    getPseudoWireConfigPnameValueTypetr()), ""));
            EMLogger.logInfo("LOCAL_IPADDRESS ");
        }
        else
        {
            EMLogger.logInfo("Non-mandotory LOCAL_IPADDRESS is missing");
        }
        EMLogger.logMethodExit();
   }

   /**
     * Function populateRemoteIpAddress()
    * Populate RemoteIpAddress value
  */
   private void populateRemoteIpAddress(RAMLItem item, PSNTunnelConfigItem modelItem)
   {
       EMLogger.logMethodEntry();
       if ("" != modelItem.getRemoteIPAddress())
       {
           // Same handling as the local address: an invalid remote address is kept, with its raw
           // text, under the error-marked name.
           if (myBuilder.checkIPAddress(modelItem.getRemoteIPAddress())) {
           item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.
                   getPseudoWireConfigPnameValueTypetr(), modelItem.getRemoteIPAddress()));
           } else {
               item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr()), modelItem.getRemoteIPAddress()));
               EMLogger.logInfo("REMOTE_IPADDRESS " +  modelItem.getRemoteIPAddress());
           }
       }
       else if(myPseudoWireConfigCardinality.isRemoteIPAddressMandatory())
       {
           item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.
                   getPseudoWireConfigPnameValueTypetr()), ""));
           EMLogger.logInfo("REMOTE_IPADDRESS ");
       }
       else
       {
           EMLogger.logInfo("Non-mandotory LOCAL_IPADDRESS is missing");
       }
       EMLogger.logMethodExit();
   }

}
