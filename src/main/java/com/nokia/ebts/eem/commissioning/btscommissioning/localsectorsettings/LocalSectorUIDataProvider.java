package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.PerTrxHandling;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.table.TableColumn;

import org.example.radioTypes.RadioType;

public class LocalSectorUIDataProvider
{
   private LocalSectorTableModel  localSectorIDTableModel          = null;
   private AntennaTableModel      associatedAntennaTableModel      = null;
   private AntennaTableModel      availableAntennaTableModel       = null;
   private LocalSectorDataModel   myLocalSectorDataModel           = null;
   private LocalSectorUIHelper    myUI                             = null;
   
   private static final int       ANTENNA_COUNT                    = 3;
   private static final int       COLUMN_INDEX_ZERO                = 0;
   private static final int       ROW_INDEX_ZERO                   = 0;
   private static final int       INVALID_SELECTED_ROW             = -1;
   private String                 defaultValue                     = "Select";
   private MOClassMaxSixCharlen   moClassMaxSixCharlen             = new MOClassMaxSixCharlen();
   private PerTrxHandling         myPerTrxHandling;
   private static final String     DIALOG                             = "Dialog";
   
   
   /**
    * This is the constructor of the LocalSectorUIDataProvider class.
    * @param myUI - The UI from which LocalSectorUIDataProvider class is instantiated. 
    */
   public LocalSectorUIDataProvider(LocalSectorUIHelper myUI)
   {
      this.myUI = myUI;
      this.myPerTrxHandling = new PerTrxHandling();
   }
   
   /**
    * This method is used to set the LocalSectorDataModel.
    * @param localSectorDataModel - The LocalSectorDataModel object to be set.
    */
   public void setLocalSectorDataModel(LocalSectorDataModel localSectorDataModel)
   {
      myLocalSectorDataModel = localSectorDataModel;
   }

   /**
    * This method is used to populate the per TRPpower combo elements.
    * @param lsectUI - The LocalSectorUIHelper instance calling this method.
    * @param scfDataModel - The data needed for populating the per TRPpower combo elements.
    */
   public void populatePerTRXpowerComboElements(LocalSectorUIHelper lsectUI, SCFDataModel scfDataModel)
   {
      Vector<String> moduleTypes = getModuleTypes(scfDataModel);
      
      // No 2G module types means no new sector can be added. With lean GSM, the limit is 2
      // sectors, or no new sector at all in the minimum configuration.
      if(moduleTypes.isEmpty()) {
    	  lsectUI.getNewButton().setEnabled(false);
      }
      else if (myLocalSectorDataModel.isLeanGSMEnabled() && (lsectUI.getLocalSectorTable().getRowCount() >= 2 || myLocalSectorDataModel.isLeanGSMMinimumconfig() ))
      {
			lsectUI.getNewButton().setEnabled(false);
      } else {
               lsectUI.getNewButton().setEnabled(true);
            }
      
      lsectUI.getRadioModuleTypeComboBox().removeAllItems();
      
      for(Iterator<String> itr = moduleTypes.iterator(); itr.hasNext();) {
         lsectUI.getRadioModuleTypeComboBox().addItem(itr.next());
      }
    
   }

   /**
    * This method is used to find the list of module types present in the network.
    * @param scfDataModel - The data which is used to find the list of module types present in the network.
    * @return - The list of module types present in the network is returned by this method.
    */
   private Vector<String> getModuleTypes(SCFDataModel scfDataModel)
   {
      Vector<String> moduleTypes = new Vector<String>();
      
      for(RMODmo rmod : scfDataModel.getRMODList())
      {
         if(!MEManagedObjectUtil.is2GRMOD(scfDataModel, rmod))
            continue;
         
         RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(rmod.getProdCode(), rmod.getHwType());
         
         // Each radio type name appears once, in RMOD order. Every 2G RMOD must map to a known
         // radio type.
         if(!moduleTypes.contains(radioType.getName()))
            moduleTypes.add(radioType.getName());
      }
            
      return moduleTypes;
   }
      
   /**
    * This method is used to parse the SCF Data Model and update the local data model.
    * @param myCtrl - The controller class instance.
    * @param mySCFDataModel - The SCF Data Model.
    */
   public void updateLocalDataModel(LocalSectorUIControllerBase myCtrl, SCFDataModel mySCFDataModel)
   {
     if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT)) {
       MEManagedObjectUtil.isDualLTECarriersPresent(mySCFDataModel);
      }
      // This must run first. It may add ANTL copies and rewrite LSECT resources, and the two calls
      // below read the ANTL list it leaves behind.
      updateAntennaLinesAndLocalSectors(mySCFDataModel);
      // Antenna lines look up their ANTL mo by identifier, so the ANTL list has to be final before
      // this call.
      addMainAntennaLinesForRmodAvailableInScfDataModel(mySCFDataModel, myCtrl.getLocalSectorDataModel().getantennaLineList());
      addAllAntlMoInLocalSectorDataModel(mySCFDataModel, myCtrl.getLocalSectorDataModel().getMyAntlMoList());
      if ((null != mySCFDataModel) && (null != mySCFDataModel.getLSECTList()) && (null != myCtrl))
      {
         
        // Local sectors are built only when a radio module type is selected. The combo box holds
        // only 2G module types, so a model without 2G RMODs yields no local sectors here.
        if(myUI.getRadioModuleTypeComboBox().getSelectedItem() != null)
          {
        for (LSECTmo lSectMO : mySCFDataModel.getLSECTList()) 
                {
            LocalSector lSectObj = createDefaultLocalSectorFromMO(mySCFDataModel, lSectMO); 
                // Backup info holds the choices made earlier in the UI for this sector. If it
                // exists, they are restored instead of being derived again from the MO.
                LocalSectorBackUpInfo localSectorBackUpInfo = myLocalSectorDataModel.getLocalSectorBackUpInfoIfExist(lSectObj);
                if(null != localSectorBackUpInfo)
                {
                  lSectObj.setcurrentlySelectedRadioName(localSectorBackUpInfo.getMycurrentlySelectedRadioName());
                  lSectObj.setradioNameToPowerMap(localSectorBackUpInfo.getMyradioNameToPowerMap());
                  lSectObj.setSharedCase(localSectorBackUpInfo.isSharedCase());              
                }
                else
                {
                  PerTrxDbmPowerEnum perTRX = lSectMO.getPerTrxPower();
                  
                  ANTLmo antl = null;
                  String radioName = null;
                  if((null != lSectMO) && (null != lSectMO.getResourceItemList()) && (!lSectMO.getResourceItemList().isEmpty()))
                  {
                    // Only the first resource decides the radio name. The name stays null if its
                    // ANTL or RMOD cannot be found.
                    antl = MEManagedObjectUtil.getANTLMOFromDistNameIndex(mySCFDataModel, ((Integer)lSectMO.getResourceItemList().get(0)).toString());
                    if(null != antl)
                        radioName = getRadioName(mySCFDataModel, antl);
                    lSectObj.setcurrentlySelectedRadioName(radioName);
                  }
                  else
                  {
                    // A sector without resources takes the radio type currently selected in the
                    // combo box.
                    lSectObj.setcurrentlySelectedRadioName((String)myUI.getRadioModuleTypeComboBox().getSelectedItem());
                  }
                  myLocalSectorDataModel.setPerTRXPwr(lSectObj,perTRX);
                  
                  setSharedCase(lSectObj, perTRX, mySCFDataModel);
                }
            // This raises the association count of each matched antenna line.
            // setAvailableAntennaList at 193 reads those counts, so it has to run after the loop.
            setAssociatedAntennaList(myLocalSectorDataModel.getantennaLineList(), lSectObj);
                if(MEManagedObjectUtil.isNetactOrOfflineMode() || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING))
                {
                    lSectObj.setTxPowerPooling(lSectMO.getTxPowerPooling().toString());
                }
                myLocalSectorDataModel.getlocalSectorList().add(lSectObj);
          // The TXRX usage map is keyed by the friendly names of the associated lines, so it is
          // filled only after setAssociatedAntennaList.
          populateLocalSectorAssociatedAntTXRXUsageMap(lSectObj,lSectMO);
                // After the loop, the last LSECT in the list is the current local sector.
                myCtrl.getLocalSectorActionPerform().setCurrentLocalSector(lSectObj);
                myLocalSectorDataModel.setCurrentLocalSector(lSectObj);
            
                    
            }
          }
     
          setAvailableAntennaList(myLocalSectorDataModel);
            
            if (mySCFDataModel.getANTLList() != null)
          myLocalSectorDataModel.setOldAntlMo(mySCFDataModel.getANTLList());
        
      }
      
      // This runs even when no local sectors were built; it returns at once unless composite cell
      // is enabled.
      updateDataModelForCompositeCell(mySCFDataModel);
     
   }
   
   /**This method populates the association between AntennaFriendlyName and TXRX Usage 
    * @param lSectObj
    * @param lSectMO
    */
   private void populateLocalSectorAssociatedAntTXRXUsageMap(LocalSector lSectObj,LSECTmo lSectMO)
   {
     if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
     {
      List<AntennaLine> associatedAntList = myLocalSectorDataModel.getAssociatedAntennaList(lSectObj);
      if(null != lSectMO.getTxRxUsageList())
      {
       for(TxRxUsage txrxUsage: lSectMO.getTxRxUsageList())
       {
        // A usage whose antenna id matches no associated line gets an empty name and is skipped.
        String antFriendlyName = getAntFriendlyName(txrxUsage.getAntId(), associatedAntList);
        if(null != antFriendlyName && antFriendlyName.trim().length() > 0)
        {
         lSectObj.getlocalSectorAssociatedAntTXRXUsageMap().put(antFriendlyName, txrxUsage.getTxrxUsage());
        }
       }
      }
      else
      {
       // Without a usage list, every associated line defaults to TXRX_USAGE_1.
       for(AntennaLine antennaLine: associatedAntList)
       {
        lSectObj.getlocalSectorAssociatedAntTXRXUsageMap().put(antennaLine.getFriendlyName(), TxRxUsageEnum.TXRX_USAGE_1.toString());
       }
      }
    }
  }
   
   /** Returns the friendly name of the antenna corresponding to the id provided.
    * @param antId - id for which friendly name is required
    * @param associatedAntList - list of associated antennalines in which the antFriendlyName would be searched
    * @return antFriendlyNAme - friendly name of the antenna
    */
   private String getAntFriendlyName(int antId, List<AntennaLine> associatedAntList) {
    String antFriendlyNAme = "";
    if ( null != associatedAntList)
    {
     for(AntennaLine antLine: associatedAntList)
     {
      // The id is the dist name index of the ANTL mo of the antenna line.
      int antIdTemp = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antLine.getAntlMO().getMyDistNameAtrb()));
      if(antIdTemp==antId)
      {
       return antLine.getFriendlyName();
      }
     }
    }
    return antFriendlyNAme;
  }

  /**
    * This method is used to get the radio name for an ANTL MO.
    * @param mySCFDataModel -The SCF data model.
    * @param antl  - The ANTL mo for which the radio name is to be got.
    * @return - The radio name for the ANTL mo is returned by this method.
    */
   private String getRadioName(SCFDataModel mySCFDataModel, ANTLmo antl) {
    RMODmo rmodmoFromANTLMO = MEManagedObjectUtil.getRMODMOFromANTLMO(mySCFDataModel, antl);
    String radioName = null;
    
    if(null != rmodmoFromANTLMO)
    {
      String prodCode = rmodmoFromANTLMO.getProdCode();
      if(null != prodCode)  
        radioName = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCode, rmodmoFromANTLMO.getHwType()).getName();       
    }      
    return radioName;
  }

   /**
    * This method is used to create a default local sector object from a LSEC mo. 
    * @param mySCFDataModel - The SCF data model.
    * @param lSectMO - The LSEC mo from which the local sector is populated.
    * @return - The default local sector object is returned by this method.
    */
   private LocalSector createDefaultLocalSectorFromMO(SCFDataModel mySCFDataModel , LSECTmo lSectMO)
   {
      LocalSector lSectObj = new LocalSector();
      
      lSectObj.setLocalSectorMO(lSectMO.copy());
      
      if(MEManagedObjectUtil.isCompositeCellEnable(mySCFDataModel))
      {
         // With composite cell enabled in the model, the sector is replaced by one built with ID
         // 1. The MO copy set above is discarded, and ID validity and the composite flag are not
         // set here.
         lSectObj = LocalSectorActionPerform.createDefaultLocalSectorWithID(lSectMO, 1);
      }
      else
      {
         lSectObj.setIsIDValid(LocalSectorUtil.checkLocalSectorIDFromSCFModel(lSectObj, mySCFDataModel));
         
         boolean compositeCell = MEManagedObjectUtil.isCompositeCellEnable(lSectMO);
         lSectObj.setCompositeCell(compositeCell);
      }
      
      return lSectObj;
   }

   /**
    * 
    * This method is used to update the local data model for composite cell.
    * @param mySCFDataModel 
    */
   private void updateDataModelForCompositeCell(SCFDataModel mySCFDataModel)
   {
      if(!myLocalSectorDataModel.isCompositeCellEnabled())
         return;
      
      // In composite cell mode only the first local sector is kept and all others are removed from
      // the model.
      if(myLocalSectorDataModel.getlocalSectorList() != null &&
            !myLocalSectorDataModel.getlocalSectorList().isEmpty() && myLocalSectorDataModel.getlocalSectorList().size() > 0)
      {
         LocalSector localSectorObj = null;
         localSectorObj = myLocalSectorDataModel.getlocalSectorList().get(0);
         
         myLocalSectorDataModel.getlocalSectorList().clear();
         myLocalSectorDataModel.getlocalSectorList().add(localSectorObj);
               
         List<AntennaLine> assLineList = new ArrayList<AntennaLine>();
         assLineList = myLocalSectorDataModel.getAssociatedAntennaList(localSectorObj);
         
         List<AntennaLine> avaiLineList = new ArrayList<AntennaLine>();            
         avaiLineList = myLocalSectorDataModel.getAvailableAntennaList(localSectorObj);                  
         AntennaLine antennaTemp = null;                  
         
         if(assLineList != null && assLineList.size() > 0)                  
         {                     
            antennaTemp = assLineList.get(0);                     
            // Identifiers must contain a '-'. The token after the first '-' names the selected
            // antenna, and matching uses indexOf, a substring test. Example: token "1" also
            // matches an identifier containing "11".
            String antenna1Selected = antennaTemp.getIdentifier().split("-")[1];
            for(AntennaLine antennaLineTemp : avaiLineList)                     
            {                        
               if(antennaLineTemp.getIdentifier().indexOf(antenna1Selected) != -1 && antennaLineTemp != antennaTemp)
               {                              
               	// assLineList is the model's own associated list, so lines added here become
               	// associated with the sector.
               	assLineList.add(antennaLineTemp);
               }   
            }
            String antenna2Selected = ""; 
            // Finds the first associated line with a different antenna token. If there is none,
            // antenna2Selected stays empty and no second antenna is added.
            for(AntennaLine antennaLineTemp : assLineList)
            {              
               if(!antennaLineTemp.getIdentifier().split("-")[1].equals(antenna1Selected))                              
               {                              
                  antennaTemp = antennaLineTemp;
                  antenna2Selected = antennaTemp.getIdentifier().split("-")[1];
                  break;
                }
            }
            if(!antenna2Selected.equals("")) {	//Check if second antenna is selected.                
            	for(AntennaLine antennaLineTemp : avaiLineList)                     
            	{                        
            		if(antennaLineTemp.getIdentifier().indexOf(antenna2Selected) != -1)
            		{                              
            			assLineList.add(antennaLineTemp);
            		} 
               }
            }
         }
                        
         // The ANTL mos are created only after the associated list for the composite cell is
         // complete.
         myUI.getCtrl().getLocalSectorActionPerform().createANTLMOForAntennaLineCompositeCellEnable(mySCFDataModel, localSectorObj);
      }
   }
   
   /**
    * This method is used to find out whether a localSector  contains any radio which is shared with other BTS and 
    * also utilises the maximum per TRX power supported by it.
    * This information is stored in the localsector object.
    * 
    * @param lSectObj - localsector object which is being parsed
    * @param perTRX - Enum corresponding to the perTrx power specified in the lsect mo.
    * @param mySCFDataModel - The SCF data model.
    */
   private void setSharedCase(LocalSector lSectObj, PerTrxDbmPowerEnum perTRX, SCFDataModel mySCFDataModel)
   {
      // && binds tighter than ||, so the sharing check applies only to the 41.8, 43.0 and 44.8
      // rows. With pooling enabled, 40.0 and 41.0 always mark the sector shared, and the other
      // three rows do so only when isSharingCase is true. Every other combination clears the flag.
      if((TXPowerPooling.ENABLED.equals(lSectObj.getLocalSectorMO().getTxPowerPooling()))
         &&(   (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0.equals(perTRX)) 
            || (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_0.equals(perTRX))
            || (
                  (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.equals(perTRX)) ||  
                  (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.equals(perTRX)) || 
                  (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8.equals(perTRX))
               ) && isSharingCase(mySCFDataModel)  
            
           ))
      {
         lSectObj.setSharedCase(true);
      }
      else
      {
         lSectObj.setSharedCase(false);
      }
   }

      
   /**
    * This method is used to check if an RMOD mo is percolated or not.
    * @param mySCFDataModel - The SCF data model.
    * @return - true if the RMOD mo is percolated. false otherwise.
    */
   private boolean isSharingCase(SCFDataModel mySCFDataModel) {
      // This scans every RMOD in the model, not just the radio of the sector, and is true as soon
      // as any RMOD has more than one connection item.
      boolean isSharing = false;
      
      ArrayList<RMODmo> rmodList = mySCFDataModel.getRMODList();
      
      if( null != rmodList && !rmodList.isEmpty())
      {
         for(RMODmo rmod : rmodList)
         {
            ArrayList<ConnectionItem> connList = rmod.getConnectionList();
            if(null != connList)
               if(connList.size() > 1)
               {
                  isSharing = true;
                  break;
               }
         }
      }
      
      return isSharing;
   }

  /**
    * This method is used to set the available list of antenna which can be associated with a localsector
    * @param lsdModel 
    */
   private void setAvailableAntennaList(LocalSectorDataModel lsdModel)
   {
      ArrayList<AntennaLine> antennaLineList = lsdModel.getantennaLineList();
      for(LocalSector ls : lsdModel.getlocalSectorList())
      {
         ArrayList<AntennaLine> availableAntennaList = myLocalSectorDataModel.getAvailableAntennaList(ls);
         ArrayList<AntennaLine> associatedAntennaList = myLocalSectorDataModel.getAssociatedAntennaList(ls);
         for(AntennaLine antennaLine : antennaLineList)
         {
            // ANTENNA_COUNT is 3. A line is offered as available only while fewer than 3 sectors
            // use it, and never if the sector already lists it.
            if(antennaLine.getNoOfAssociatedAntennas() < ANTENNA_COUNT)    
            {
               if(!availableAntennaList.contains(antennaLine) && !associatedAntennaList.contains(antennaLine))
               {
                  availableAntennaList.add(antennaLine);
               }
            }    
         } 
      
      }
           
   }
  
   /**
    * This method adds all ANTLmo in dataModel to mya vailable list
    * @param mySCFDataModel
    * @param antlMoList
    */
   public void addAllAntlMoInLocalSectorDataModel(SCFDataModel mySCFDataModel,ArrayList<ANTLmo> antlMoList)
   {
     if(null != mySCFDataModel && null != mySCFDataModel.getANTLList() && !mySCFDataModel.getANTLList().isEmpty() ) {
       for(ANTLmo Obj :mySCFDataModel.getANTLList()) {
         antlMoList.add(Obj);
       }
     }
   }
   /**
    * This method is used to add main antenna lines for the RMODs which are available in the SCF data model. 
    * @param dataModel - The SCF data model.
    * @param mainAntennaList -  The list to which main antennas are added.
    */
   private void addMainAntennaLinesForRmodAvailableInScfDataModel(SCFDataModel dataModel, ArrayList<AntennaLine> mainAntennaList)
   {
      boolean geranConnPresent=false;
      if((null != dataModel.getRMODList()) && (!dataModel.getRMODList().isEmpty()))
      {
         for(RMODmo rmodMo : dataModel.getRMODList())
         {
            geranConnPresent=MEManagedObjectUtil.is2GRMOD(dataModel, rmodMo);
            if(!geranConnPresent)
               continue;
            // The ports come from the radio type's comma-separated TX antenna list, e.g. "1,3"
            // gives ports 1 and 3. Entries must be plain integers without spaces, or
            // Integer.valueOf throws NumberFormatException.
            for (int portNO: getMainAntPortList(rmodMo))
            {
               AntennaLine antennaLine = new AntennaLine();
               antennaLine.setIdentifier(MEManagedObjectUtil.getAntennaName(dataModel, rmodMo, String.valueOf(portNO)));
               
               // Power, friendly name and MCPA power are set only for RMODs that report an MCPA
               // power.
               if(rmodMo.getMcpaPower() != null) 
               {
                  antennaLine.setANTPower(MEManagedObjectUtil.getAvailablePowerFor2G(antennaLine.getIdentifier(), rmodMo, dataModel,myUI.getTXPowerPoolingCheckBox().isSelected()));
                  MEManagedObjectUtil.setRFAntennaFriendlyName(antennaLine, rmodMo, dataModel);
                  antennaLine.setMcpaPower(rmodMo.getMcpaPower());
               }
               
               PerTrxWattPowerEnum perTRXPowerWattVal = getSelectedPerTRXPwrInWatt();
               boolean sharing = MEManagedObjectUtil.isRFMShared(rmodMo);
               if(MEManagedObjectUtil.isNetactOrOfflineMode() || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING))
               {
                  antennaLine.setShared(sharing);
               }
               
            // Max capacity is set only when a per TRX power is selected; otherwise it keeps its
            // current value.
            if(null != perTRXPowerWattVal)
            {
            updateMaxCapacityForAntLine(myUI, perTRXPowerWattVal, antennaLine,sharing);
            }
               
               antennaLine.setAntlMO(MEManagedObjectUtil.getANTLMOFromIdentifierString(dataModel, antennaLine.getIdentifier()));
               antennaLine.setRmodDistNameIndex(Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(rmodMo.getMyDistNameAtrb())));
               antennaLine.setAntID(portNO);
               mainAntennaList.add(antennaLine);
            }
         }
      }
      
      //To get the ANTL in the same order as RMOD is discovered.  
      Collections.sort(mainAntennaList, new Comparator<AntennaLine>() {
     @Override
     public int compare(AntennaLine o1, AntennaLine o2) {
     return o1.getRmodDistNameIndex() - o2.getRmodDistNameIndex();
     }
     });
   }
  
   /**
    * This method is used to update the max capacity for the antenna line.
    * @param ui - The UI from which the antenna line is selected.
    * @param perTRXPowerWattEnumVal - Enum for the trx power selected in the ui.
    * @param antLine - The antenna line for which max capacity is updated.
    */
   private void updateMaxCapacityForAntLine(LocalSectorUIHelper ui,PerTrxWattPowerEnum perTRXPowerWattEnumVal
                                          , AntennaLine antLine, boolean sharing)
   {
      boolean txPowerPooling = ui.getTXPowerPoolingCheckBox().isSelected();
      if(null != perTRXPowerWattEnumVal)
      {
         String strmaxCapacity="";
         Integer mcpaPower = null;
        // With NetAct or offline mode, or flexible MCPA power pooling, the per-TRX handler
        // computes the capacity. Otherwise it is derived from the line's MCPA power and the
        // sharing flag.
        if(MEManagedObjectUtil.isNetactOrOfflineMode() || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING))
        {
           strmaxCapacity = myPerTrxHandling.getMaxCapacity(txPowerPooling, antLine, perTRXPowerWattEnumVal);
        }
         else
        {
          mcpaPower = antLine.getMcpaPower();
        strmaxCapacity = MEManagedObjectUtil.getMaxCapacity(mcpaPower, antLine, perTRXPowerWattEnumVal, txPowerPooling, sharing);          
        }
         antLine.setMaxCapacity(strmaxCapacity);
      }
      else
      {
         antLine.setMaxCapacity("");
      }
   }

   /**
    * This method is used to get the per trx power specified in the trx power table in watts. 
    * @return - The enum representing per TRX power is returned by this method.
    */
   private PerTrxWattPowerEnum getSelectedPerTRXPwrInWatt()
   {
      PerTrxWattPowerEnum perTrxWattEnum = null;
      
      if(null != myUI.getTRXPwrComboBox().getSelectedItem())
      {
         try {
           String perTrxWattVal = MEManagedObjectUtil.getPerTRXPwrStringFromDisplayString((myUI.getTRXPwrComboBox()).getSelectedItem().toString());
           // The default combo value is not a real power, so it leaves the result null.
           if( ! perTrxWattVal.equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE)))
               perTrxWattEnum = PerTrxWattPowerEnum.getPerTrxWattPowerEnum(perTrxWattVal);
         } catch (EMException e) {
            // A conversion failure is logged and null is returned, the same as having no
            // selection.
            EMLogger.logError("Exception Thrown due to combo box", e);
         }
      }
      return perTrxWattEnum;
   }
   

   /**
    * This method is used to find the list of port ids associated with an rmod. 
    * @param rmoDmo - The rmod for which the port id list is required.
    * @return - The port id list is returned by this method.
    */
   private ArrayList<Integer> getMainAntPortList(RMODmo rmoDmo)
   {
      ArrayList<Integer> portIdList = new ArrayList<Integer>();
     RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(rmoDmo.getProdCode(), rmoDmo.getHwType()); 
     String txAnts = radioType.getTxAnts();
     String[] antennaArray = txAnts.split("\\,");
     Integer integer=0;
     for (String string : antennaArray) {
      integer = Integer.valueOf(string);
      portIdList.add(integer);
     }
      return portIdList;
   }


   /**
    * This method is used to set the list of available antenna which can be associated with the local sector.
    * @param availableList - The available list of antennas which can be added to the local sector. 
    * @param localSector - The local sector which should contain the available antennas. 
    */
   public void setAssociatedAntennaList(ArrayList<AntennaLine> availableList, LocalSector localSector)
   {
      ArrayList<AntennaLine> associatedLineList = new ArrayList<AntennaLine>();
      
      // The sector's current associated lines are copied first. They are cleared at 640 and
      // refilled from this copy together with the matches found below.
      if(localSector.getLocalSectorMO().getResourceItemList() != null)
      {
         associatedLineList.addAll(myLocalSectorDataModel.getAssociatedAntennaList(localSector));
         for(int antlMOID : localSector.getLocalSectorMO().getResourceItemList())
         {
            
               // Only the first line whose ANTL index equals the resource id is used, and
               // availableList receives the full antenna line list.
               for(AntennaLine antennaLine : availableList)
               {
                  if(antennaLine.getAntlMO() != null && MEManagedObjectUtil.getDistNameIndex(antennaLine.getAntlMO().getMyDistNameAtrb()).equals(String.valueOf(antlMOID)))
                  {
                     int noOfAssociatedAntennas = antennaLine.getNoOfAssociatedAntennas();
                     
                     RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromANTLMO(myLocalSectorDataModel.getScfDataModel(), antennaLine.getAntlMO());
                     RadioType radioType = (rmodMO != null) ? RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(rmodMO.getProdCode(), rmodMO.getHwType()) : null;
                     // Beam and radio map entries are filled for every match, even when the
                     // association count below is not raised.
                     populateBeamList(antennaLine,localSector);
                     if(rmodMO!=null)
                     {
                     	populateAllAssociatedAntennaLines(radioType, localSector, antennaLine);                     
                     }
                     // The count is raised when the RMOD HW type equals the radio type's SCF type,
                     // or for any RMOD when SWCR_2280 is supported. Each call raises it again, so
                     // calling this twice for one sector counts a line twice.
                     if(radioType != null && null != rmodMO &&
                        rmodMO.getHwType() != null && rmodMO.getHwType().toString().equalsIgnoreCase(radioType.getScfType()))
                     {
                        noOfAssociatedAntennas = noOfAssociatedAntennas + 1;                         
                        antennaLine.setNoOfAssociatedAntennas(noOfAssociatedAntennas);
                        associatedLineList.add(antennaLine);
                        break;
                     }
                     else if(null != rmodMO && InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280))
                     {
                        noOfAssociatedAntennas = noOfAssociatedAntennas + 1;                         
                        antennaLine.setNoOfAssociatedAntennas(noOfAssociatedAntennas);
                        associatedLineList.add(antennaLine);
                     }
                     break;
                     
                  }             
               }
            
            
         }
      }
      myLocalSectorDataModel.getAssociatedAntennaList(localSector).clear();
      // Some BTS types use their own add method; all others get the sorted list.
      if(BTSName.isFC())
      {
         myLocalSectorDataModel.addAssociatedAntennListToLocalSectorFC(associatedLineList, localSector);
      }
      else
      {
         myLocalSectorDataModel.getAssociatedAntennaList(localSector).addAll(LocalSectorUtil.sortAntenLineList(associatedLineList));
      }
   }

  private void populateBeamList(AntennaLine antennaLine,
      LocalSector localSector) {
    if(null != localSector.getLocalSectorMO().getBeamList())
      {
        for(BeamItem beamItem : localSector.getLocalSectorMO().getBeamList())
        {
          if(MEManagedObjectUtil.getDistNameIndex(antennaLine.getAntlMO().getMyDistNameAtrb()).equals(String.valueOf(beamItem.getAntId())))
            {
            // A beam id of -1 is shown as the "Select" default value.
            if(beamItem.getBeamId()==-1)
            antennaLine.setBeamID(defaultValue);
            else
            antennaLine.setBeamID(String.valueOf(beamItem.getBeamId()));
            }
        }
        
      } 
    
  }

  /**
    * This method is used to populate all associated antenna lines.
    * @param radioType - The radio type.
    * @param localSector - The local sector to be parsed.
    * @param antennaLine - The new antenna
    */
   private void populateAllAssociatedAntennaLines(RadioType radioType, LocalSector localSector, AntennaLine antennaLine)
   {
      // Lines are grouped by radio type name. radioType must not be null; the caller checks only
      // that the RMOD exists.
      ArrayList<AntennaLine> associatedList = (ArrayList<AntennaLine>) localSector.getradioToAssociatedAntennaLineMap().get(radioType.getName());
      if(associatedList == null)
         associatedList = new ArrayList<AntennaLine>();
      associatedList.add(antennaLine);
      localSector.getradioToAssociatedAntennaLineMap().put(radioType.getName(), associatedList);
   }
   
   

   /**
    * This method is used to instantiate the table models for the local sector tables. 
    */
   public void createLocalSectorTableModels()
   {
      createLocalSectorIDTableModel();
      createAssociatedAntennaTableModel();
      createAvailableAntennaTableModel();
   }

   /**
    * This method is used to instantiate the local sector table models. 
    */
   private void createLocalSectorIDTableModel()
   {
      localSectorIDTableModel = new LocalSectorTableModel(myLocalSectorDataModel, myUI);
   }

   /**
    * This method is used to instantiate the available antenna table model.
    */
   private void createAvailableAntennaTableModel()
   {
      availableAntennaTableModel = new AntennaTableModel(getSelectedLSectMoAvailableAntennaLines());
   }
      
   /**
    * This method is used to find out a list of available antenna lines for a local sector.
    * @return - The list of available antenna lines is returned by this method.
    */
   private ArrayList<AntennaLine> getSelectedLSectMoAvailableAntennaLines()
   {
      ArrayList<AntennaLine> availableAntennaLineList = new ArrayList<AntennaLine>();
      
      LocalSector localSectorObject = null;
      // Column 0 of the selected row holds the sector's dist name index. The returned list is the
      // model's own list, so the table model shares it; with no selection or match, a new empty
      // list is returned.
      if(myUI.getLocalSectorTable().getSelectedRow() != INVALID_SELECTED_ROW)
      {
         for(LocalSector localSector : myLocalSectorDataModel.getlocalSectorList())
         {
            if (MEManagedObjectUtil.getDistNameIndex(localSector.getLocalSectorMO().getMyDistNameAtrb()).
                  equals(myUI.getLocalSectorTable().getValueAt(myUI.getLocalSectorTable().getSelectedRow(),COLUMN_INDEX_ZERO)))
            {
               localSectorObject = localSector;
               break;
            }
         }
      }
      
      if(localSectorObject != null)
         availableAntennaLineList = myLocalSectorDataModel.getAvailableAntennaList(localSectorObject);
      
      return availableAntennaLineList; 
   }

   /**
    * This method is used to instantiate the table model for the associated antenna table of the Tri Sector screen.
    */
   private void createAssociatedAntennaTableModel()
   {
      // Lean GSM takes precedence over symmetric TRX allocation. Composite cell falls back to the
      // factory model.
      if(myLocalSectorDataModel.isLeanGSMEnabled())
      {
         associatedAntennaTableModel = new LeanGSMAssociatedAntennaTableModel(getSelectedLSectMoAssociatedAntennaLines());
      }
 else if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
    {
         if (!myLocalSectorDataModel.getCompositeCell())
         {
          associatedAntennaTableModel = new TxrxUsageAssociatedAntennaTableModel(getSelectedLSectMoAssociatedAntennaLines(),myLocalSectorDataModel);
         }
         else
         {
      associatedAntennaTableModel = LocalSectorAssociatedAntennaTableModelFactory.getAssociatedAntennaTableModel(getSelectedLSectMoAssociatedAntennaLines());
     }
    }
    else
    {
  
      associatedAntennaTableModel = LocalSectorAssociatedAntennaTableModelFactory.getAssociatedAntennaTableModel(getSelectedLSectMoAssociatedAntennaLines());
    }
    
    
    }
  

   /**
    * This method is used to find out a list of associated antenna lines for a local sector.
    * @return - The list of associated antenna lines is returned by this method.
    */
   private ArrayList<AntennaLine> getSelectedLSectMoAssociatedAntennaLines()
   {
      ArrayList<AntennaLine> associatedAntennaLineList = new ArrayList<AntennaLine>();

      LocalSector localSectorObject = null;
      if(myUI.getLocalSectorTable().getSelectedRow() != INVALID_SELECTED_ROW)
      {
         for(LocalSector localSector : myLocalSectorDataModel.getlocalSectorList())
         {
            if (MEManagedObjectUtil.getDistNameIndex(localSector.getLocalSectorMO().getMyDistNameAtrb()).
                  equals(myUI.getLocalSectorTable().getValueAt(myUI.getLocalSectorTable().getSelectedRow(),COLUMN_INDEX_ZERO)))
            {
               localSectorObject = localSector;
               break;
            }
         }
      }
      
      if(localSectorObject != null)
         associatedAntennaLineList = myLocalSectorDataModel.getAssociatedAntennaList(localSectorObject);
      
      return associatedAntennaLineList;
   }
   
   /**
    * This method is used to set the table models to the UI.
    * @param myUI 
    * @param myCtrl 
    */
   public void setTableModelToUI(LocalSectorUIHelper myUI, LocalSectorUIControllerBase myCtrl)
   {
      // Models must be set before the action calls below, which read the tables.
      myUI.getAvailableAntennaTable().setModel(availableAntennaTableModel);
      myUI.getLocalSectorTable().setModel(localSectorIDTableModel);
      myUI.getAssociatedAntennaTable().setModel(associatedAntennaTableModel);
      
      myUI.getLocalSectorTable().setDefaultRenderer(Object.class, new LocalSectorTableRenderer(myLocalSectorDataModel));                  
      
      if(myUI.getLocalSectorTable().getColumnModel().getColumnCount() != 0)
      {
       TableColumn unitCol = myUI.getLocalSectorTable().getColumnModel().getColumn(COLUMN_INDEX_ZERO);         
       DefaultCellEditor col = new DefaultCellEditor(myUI.getLocalSectorCellTextField());         
       // Editing the sector ID starts on a double click, so a single click only selects the row.
       col.setClickCountToStart(2);         
       unitCol.setCellEditor(col);
      }
      
      myCtrl.getLocalSectorActionPerform().localSectorIDTableActionPerform(myUI);

      myCtrl.getLocalSectorActionPerform().populateAvailableAntennaTableModel(myUI);
      myCtrl.getLocalSectorActionPerform().populateAssociateAntennaTableModel(myUI);
      
      myCtrl.getLocalSectorActionPerform().displaySelectedLSectPerTRXPwrItem(myUI);
      myCtrl.getLocalSectorActionPerform().setTXPowerPoolingCheckBoxState(myUI);

      myCtrl.getLocalSectorActionPerform().showError(myUI.getLocalSectorTable(), myUI.getErrorLabel());
      
      // Only this branch casts, so it requires the action perform to be a
      // LocalSectorActionPerformOfflineFC.
      if(BTSName.isFC() && (myUI.getRadioModuleTypeComboBox().getSelectedItem() != null) && myUI.getRadioModuleTypeComboBox().getSelectedItem().toString().
        equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.FQxx)))
      {
         ((LocalSectorActionPerformOfflineFC)myCtrl.getLocalSectorActionPerform()).updateUIFC(myUI);
      }
      // Add and Remove are only disabled here, never enabled, when a table is empty or has no
      // selection.
      if(myUI.getAssociatedAntennaTable().getRowCount() < 1 || myUI.getAssociatedAntennaTable().getSelectedRow() == -1)
         myUI.getRemoveButton().setEnabled(false);
      if(myUI.getAvailableAntennaTable().getRowCount() < 1 || myUI.getAvailableAntennaTable().getSelectedRow() == -1)
         myUI.getAddButton().setEnabled(false);
   }

   /**
    * This method is used to give default focus to the local sector table i.e the table is highlighted.
    * @param selectedRow - The row which should be highlighted.
    */
   public void setDefaultFocus(int selectedRow) 
   {
      if((myUI != null) && (myUI.getLocalSectorTable() != null) && (myUI.getLocalSectorTable().getRowCount() > 0))
      {
         // With both flags false, this selects exactly one row. selectedRow must be less than the
         // row count.
         myUI.getLocalSectorTable().changeSelection(selectedRow, COLUMN_INDEX_ZERO, false, false);
      }
   }

   /**
    * This method is used to update the local sectors when the SCF file is reloaded.  
    * @param oldLSECTMOList - The old data model.
    * @param newLSECTMOList - The new data model.
    * @param scfDataModel - The SCF data model.
    */
   public void updateLocalSectorInformation(ArrayList<LSECTmo> oldLSECTMOList, ArrayList<LSECTmo> newLSECTMOList, SCFDataModel scfDataModel)
   {
   }

   /**
    * This method is used to update the antenna lines when the SCF file is reloaded.  
    * @param oldAntennaList - The old data model.
    * @param newAntennaList - The new data model.
    * @param scfDataModel - The SCF data model.
    */
   public void updateAntennaInformation(ArrayList<ANTLmo> oldAntennaList, ArrayList<ANTLmo> newAntennaList, SCFDataModel scfDataModel)
   {
   }

   /**
    * This method is used to update the rmod/smod associations when the SCF file is reloaded.
    * @param oldRMODMOList - The old rmod list.
    * @param scfDataModel - The SCF data model.
    */
   public void updateModuleConfigInformation(ArrayList<RMODmo> oldRMODMOList, ArrayList<RMODmo> newRMODMOList,
         ArrayList<SMODmo> oldSMODList, ArrayList<SMODmo> newSMODList,SCFDataModel scfDataModel)
   {
      ArrayList<LSECTmo> lsectMOList = scfDataModel.getLSECTList();
      ArrayList<Integer> nonexistentAntIdList = new ArrayList<Integer>();
      
      if((null != lsectMOList) && (!lsectMOList.isEmpty()))
      {
         for(LSECTmo lsectMO : lsectMOList)
         {
            if(lsectMO.getResourceItemList() != null)
            {
               for(int antlMOId : lsectMO.getResourceItemList())
               {
                  
                  ANTLmo antlMO = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel, String.valueOf(antlMOId));
                  if(antlMO == null)
                  {
                     nonexistentAntIdList.add(antlMOId);
                     continue;
                  }
                  
                  String rmodId = String.valueOf(antlMO.getRModId());
                  
                  // A resource is dropped when its RMOD is gone after the reload or its HW type
                  // changed. A resource whose ANTL no longer exists is dropped too (see 894).
                  if(!MEManagedObjectUtil.isCorrespondingRMODStillPresent(rmodId, oldRMODMOList, newRMODMOList, oldSMODList,newSMODList) || 
                MEManagedObjectUtil.hasHWTypeChanged(rmodId, oldRMODMOList, newRMODMOList, oldSMODList, newSMODList))
                  {                     
                     nonexistentAntIdList.add(antlMOId);
                     continue;
                  }
               }
            }
            
            // nonexistentAntIdList is not cleared between sectors. An id collected for one sector
            // is also removed from every later sector, and once the list is non-empty, the backup
            // info of each later sector is cleared as well.
            for(int i : nonexistentAntIdList)
            {
               boolean found = false;
               int j=0;
               int listSize = 0;
               if(lsectMO.getResourceItemList() != null)
               {
                  listSize = lsectMO.getResourceItemList().size();
                  for(j=0; j<listSize; j++)
                  {
                     if(i == lsectMO.getResourceItemList().get(j))
                     {
                        found = true;
                        break;
                     }
                  }
                  
                  if(found == true)
                  {
                     // j is an int, so this is remove(int index); only the first matching entry is
                     // removed.
                     lsectMO.getResourceItemList().remove(j);
                  }
               }
            }
            if(!nonexistentAntIdList.isEmpty() && myUI.getCtrl().getLocalSectorDataModel() != null)
            {
               myUI.getCtrl().getLocalSectorDataModel().clearLocalSectorBackUpInfoIfExist(lsectMO);              
            }   
         }
      }
      
   }
   
   /**
    * Copies the ANTL mos of a 2G RMOD to the non 2G RMOD of the same HW type and chain position
    * when the RFM is to be made dedicated, and updates the local sector resources accordingly.
    * @param scfDataModel : SCF Data model to be handled.
    */
   private void updateAntennaLinesAndLocalSectors(SCFDataModel scfDataModel)
   {        
      // RMODs are split by is2GRMOD. Copying happens only when both groups are non-empty, and the
      // copies are attached to the RMOD whose dist name index is read at 997.
      ArrayList<ANTLmo> antlList = null;
      ArrayList<RMODmo> _3GRmodList = new ArrayList<RMODmo>();
      ArrayList<RMODmo> _2GRmodList = new ArrayList<RMODmo>();
      boolean isANTLAlreadyAdded = false;
      
      for(RMODmo rmodMo:scfDataModel.getRMODList())
      {
         if(MEManagedObjectUtil.is2GRMOD(scfDataModel,rmodMo))
         {
            _2GRmodList.add(rmodMo);
         }
         else
         {
            _3GRmodList.add(rmodMo);
         }
      }
          
      if(! (_2GRmodList.isEmpty() || _3GRmodList.isEmpty()))
      {
         for(RMODmo _3GRmodMo:_2GRmodList)
         {
            for(RMODmo _2GRmodMO:_3GRmodList)
            {
               if(! _3GRmodMo.getHwType().equalsIgnoreCase(_2GRmodMO.getHwType())){ 
                  continue;
               }
               antlList = new ArrayList<ANTLmo>();
               
               // Only the first connection item of each RMOD is compared, so both must have at
               // least one. RMODs on another link or at another position in the chain are skipped.
               if(! ((_3GRmodMo.getConnectionList().get(0).getLinkId() == _2GRmodMO.getConnectionList().get(0).getLinkId())
                     && (_3GRmodMo.getConnectionList().get(0).getPositionInChain() == _2GRmodMO.getConnectionList().get(0).getPositionInChain())))
               {
                        continue;
               }
               
               int rmodId = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(_2GRmodMO.getMyDistNameAtrb()));
              
               for(ANTLmo antlMo: scfDataModel.getANTLList())
               {
                  
                  if(antlMo.getRModId() != rmodId ){
                    continue;
                  }                                                       
                  // ANTLs are copied only while the dedicated flag is set. Otherwise antlList
                  // stays empty and the resource and ANTL updates below change nothing.
                  if(MEManagedObjectUtil.getMakeRFMDedicated())
                  {
                  
                     // The copy keeps every attribute of the source ANTL except the dist name and
                     // RMOD id set here and the two feeder values adjusted below.
                     ANTLmo newAntlMo = antlMo.copy();
                        // The queued copies are passed in so each copy in this batch gets its own
                        // index.
                        newAntlMo.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(moClassMaxSixCharlen.getANTL(), String.valueOf(getNextIDForANTLMO(antlList, scfDataModel))));
                        int newRmodId = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(_3GRmodMo.getMyDistNameAtrb()));
                        newAntlMo.setRModId(newRmodId);
                        // A source feeder loss of -9999 is written as -30 on the copy; any other
                        // value is kept as copied.
                        if(antlMo.getFeederLoss() == -9999)
                        {
                             newAntlMo.setFeederLoss(-30);
                        }
                        // An automatic feeder voltage on the source becomes voltage 0 on the copy.
                        if(FeederVoltageEnum.FEEDER_VOLTAGE_AUTOMATIC.equals(antlMo.getFeederVoltage()))
                        {
                          newAntlMo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
                        }
                     antlList.add(newAntlMo);  
                  }
       
               }
               
               if(scfDataModel.getLSECTList() == null)
                  return;
               
               
               for(LSECTmo lsect: scfDataModel.getLSECTList())
               {
                  ArrayList<Integer> resourceList = lsect.getResourceItemList();
                  ArrayList<Integer> oldResourceList = new ArrayList<Integer>();
                  ArrayList<Integer> newResourceList = new ArrayList<Integer>();
                  // Each queued copy is paired with those resources of the sector whose ANTL
                  // belongs to the source RMOD and has the same antenna id. The copy's index goes
                  // to newResourceList and the original's to oldResourceList. Resources whose ANTL
                  // is not found are left alone.
                  for(ANTLmo newAntl: antlList){
                     
                  for(int antlMOID: lsect.getResourceItemList())
                  {
                      
                     // The ANTL mo of a resource may not be found in the ANTL list.
                     ANTLmo antlMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel.getANTLList(), Integer.toString(antlMOID));                    
                       if(antlMo != null){                     
                  
                        Integer antId = antlMo.getAntId();     
                        
                        if(antlMo.getRModId() == rmodId && newAntl.getAntId() == antId)
                        {
                           Integer newAntennaDistName = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(newAntl.getMyDistNameAtrb())); 
                           Integer oldAntennaDistName = Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(antlMo.getMyDistNameAtrb()));
                           newResourceList.add(newAntennaDistName);
                           oldResourceList.add(oldAntennaDistName);                                                                       
                        }
                     }
                  }
                  }
                 
                  //resource Update Logic.                              
                  resourceList.addAll(newResourceList);
                  // removeAll drops every occurrence of the old indices. It cannot drop the new
                  // ones, because getNextIDForANTLMO never hands out an index an existing ANTL
                  // uses. Example: resources [5], ANTL 5 on the source RMOD copied as index 7,
                  // giving [7]. When no copies were made, both lists stay empty and the resources
                  // are unchanged.
                  resourceList.removeAll(oldResourceList);           
               }            
               
               //If it is already added then it must not be added again as check  
               for(ANTLmo antlmo : antlList)
               {
                  for(ANTLmo antl : scfDataModel.getANTLList())
                  {
                     if(antlmo.getAntId().equals(antl.getAntId()) 
                           && (antlmo.getRModId() == antl.getRModId()))
                        isANTLAlreadyAdded = true;
                  }
               }
               //Lines Below exist so the new ANTL is Added to the ANTL List  
               if(antlList!=null && antlList.size()!=0 && !isANTLAlreadyAdded)               
               {
                  scfDataModel.getANTLList().addAll(antlList);
               }
               isANTLAlreadyAdded = false;
            }
         }       
      }     
      //In any case the Make RFM Dedicated should not remain set to true on user's next turn.
      MEManagedObjectUtil.setMakeRFMDedicated(false);
   }
   /**
    * Returns the lowest dist name index from 1 to 72 that is used neither by an ANTL in the SCF
    * model nor by a copy already queued in antlList, so copies made in one pass never share an
    * index. Example: indices in use {1, 2, 4} give 3. If all 72 are taken, -1 is returned.
    */
   private int getNextIDForANTLMO(ArrayList<ANTLmo>antlList, SCFDataModel scfDataModel)
   {
      ArrayList<Integer> distNameList = new ArrayList<Integer>(); 
      int distNameIndex = -1;
      for(ANTLmo antlMO : scfDataModel.getANTLList()){
         if(antlMO != null)
            distNameList.add(Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())));
      }
      for(ANTLmo antlMO : antlList){
         if(antlMO != null)
            distNameList.add(Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlMO.getMyDistNameAtrb())));
      }
      
      if(distNameList.size() !=0)
      {
         // The search covers 1 to 72 inclusive; indices above 72 in the lists never make a lower
         // index unavailable.
         for(int i=1; i<=72; i++)
         {
            boolean distNameInUse = false;
            for(Integer integer : distNameList)
            {
               if(i == integer)
               {
                  distNameInUse = true;
               }
            }
            if(distNameInUse == false)
            {
               distNameIndex = i;
               break;
            }
         }
      }
      else
      {
         // Nothing is in use, so the first index is 1, the same result the loop would give.
         distNameIndex = 1;
      }
      EMLogger.logInfo("Distname to be added for RMOD:" + distNameIndex);
      return distNameIndex;
   }
   
}
