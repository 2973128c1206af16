package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * Controller for the cabling configuration screen of the BTS commissioning wizard.
 */
public class CablingConfigurationUIController extends MouseAdapter implements WizardUIControllerInterface, FocusListener,
                                    TableModelListener, FileLoadNotificationInterface, ChangeListener, CablingServicesInterface,
                                                                        KeyListener, CommissioningEventInterface
{
  private Vector<Object> ecxaConnCombinerWarningMapping = null;
  private Vector<Object> erxaConnCombinerWarningMapping = null;
  private CablingConfigurationControllerBuilder myBuilder = null;
  private BTSStateType btsState = null;
  private WizardControllerInterface wizardController = null;
  private CablingConfigurationUI cablingConfigurationUI = null;

  /**
   * These maps are used as sets of combiner names, with each name mapping to itself. They record
   * which ECxA and ERxA combiners appear in the tables.
   */
  private HashMap ecxaAlreadyPresentInTbl = new HashMap();
  private HashMap erxaAlreadyPresentInTbl = new HashMap();

  private ECxACardinality ecxaCardinality = null;
  private ERxACardinality erxaCardinality = null;

  /**
   * When non-null, the matching table is filled from this backup instead of from the scf data.
   */
  private ReceiverConnectionModel backUpReceiverConnModel;
  private AntennaCablingModel backUpAntennaModel;
  private HashMap combinersMap = null;

//The below three variables are flags of the Receiver Connection
//Table validation. They are reset before each row is validated.
  private boolean destCombinerAlreadyMarked = false;
  private boolean destCombinerPortAlreadyMarked = false;
  private boolean srcCombinerPortAlreadyMarked = false;

  /**
   * This method updates the warning icon state of the combiners
   * according to the current btsState and the connected boards.
   */
  private void updateWarningIconStateForCombiners()
  {
    EMLogger.logMethodEntry();
    /**
     * If the BTS is in EM_OFFLINE state, then all the warning icons have to be removed.
     */
    if(BTSStateType.EM_OFFLINE.equals(btsState))
    {
      // Iteration starts at index 1, so the mapping at index 0 never has its icon cleared here, in
      // either BTS state.
      for(int j = 1; j < ecxaConnCombinerWarningMapping.size(); j++)
      {
        ((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(j)).setIconState(false);
      }

      for(int j = 1; j < erxaConnCombinerWarningMapping.size(); j++)
      {
        ((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).setIconState(false);
      }
    }
    else
    {
      /**
       * warning icons for all the Erxa's, which are connected to Rxx boards, have to be removed.
       */
      updateERxAListForWarningIcon();

      /**
       * warning icons for all the Ecxa's, which are connected to Rtc boards, have to be removed.
       */
      updateECxAListForWarningIcon();
    }

    /**
     * sort the combiner warning mappings.
     */
    sortAntennaCombinerWarningMapping();

    /**
     * warning icons for all the EXxA's, which are connected to EXxx boards, have to be removed.
     */
    EXxx[] connectedExxxList = wizardController.getTRXConfigurationData();
    myBuilder.getRFCablingUIControllerRef().updateEXxAListForWarningIcon(connectedExxxList, btsState);
    EMLogger.logMethodExit();
  }

  /**
   * This method removes the warning icon of every
   * Erxa which is connected to a Rxx board.
   * With an extension module present, the port number is offset by 600.
   */
  private void updateERxAListForWarningIcon()
  {
    EMLogger.logMethodEntry();
    ERxx[] connectedErxxList = wizardController.getDDUConfigurationData();

    // A null board list clears nothing and leaves every ERxA icon as it was.
    if(connectedErxxList != null)
    {
     if(wizardController.isValidExtensionModulePresent())
     {
       for(int i = 0; i < connectedErxxList.length; i++)
       {
         for(int j = 1; j < erxaConnCombinerWarningMapping.size(); j++)
         {
           if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).getCombinerName().
                                              equals(CablingConstants.ERXA_NAME + (connectedErxxList[i].getPortNumber() +
                                                                                   600)))
            {
               ((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).setIconState(false);
               // Only the first mapping whose name matches is cleared; any later mapping with the
               // same name keeps its icon.
               break;
            }
          }
       }
     }
     else
     {
        for(int i = 0; i < connectedErxxList.length; i++)
        {
           for(int j = 1; j < erxaConnCombinerWarningMapping.size(); j++)
           {
              if(((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).getCombinerName().
                                              equals(CablingConstants.ERXA_NAME + connectedErxxList[i].getPortNumber()))
              {
                ((CombinerWarningMapping)erxaConnCombinerWarningMapping.get(j)).setIconState(false);
                break;
              }
            }
          }
       }
     }
    EMLogger.logMethodExit();
  }

 /**
   * This method removes the warning icon of every
   * Ecxa which is connected to a Rtc board.
   */
  private void updateECxAListForWarningIcon()
  {
    EMLogger.logMethodEntry();
    ECxx[] connectedEcxxList = wizardController.getRTCConfigurationData();

    // A null board list clears nothing and leaves every ECxA icon as it was.
    if(connectedEcxxList != null)
    {
      for(int i = 0; i < connectedEcxxList.length; i++)
      {
        for(int j = 1; j < ecxaConnCombinerWarningMapping.size(); j++)
        {
           if(((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(j)).getCombinerName().
              equals(CablingConstants.ECXA_NAME + connectedEcxxList[i].getPortNumber()))
           {
             ((CombinerWarningMapping)ecxaConnCombinerWarningMapping.get(j)).setIconState(false);
             break;
           }
        }
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method updates the Antenna cabling configurations
   * and Receiver connection configurations from the scf
   * data stored in the BTSOMcmData object.
   *
   * @param btsCMData the scf data
   */
  private void updateTableModels(BTSOMcmData btsCMData)
  {
    EMLogger.logMethodEntry();

    ArrayList ecxaList = btsCMData.getMyEcxaList();
    ArrayList erxaList = btsCMData.getMyErxaList();

    ECxAmo ecxaMo = null;
    String ecxaName  = null;
    int antennaRowCounter = 0;

    ERxAmo erxaMo = null;
    String erxaName = null;
    int ecxaRowCounter = 0;
    int erxaRowCounter = 0;

    /**
    * Display the antenna cabling configuration
    * of all the Ecxa's and Erxa's
    */
    if(backUpAntennaModel == null)
    {
      if(ecxaList != null)
      {
         for(int i = 0; i < ecxaList.size(); i++)
         {
           ecxaMo = (ECxAmo)ecxaList.get(i);
           ecxaName = CablingConstants.ECXA_NAME + ecxaMo.getMyPortIdentifier();
           ecxaAlreadyPresentInTbl.put(ecxaName, ecxaName);

           // A port equal to -9999 produces no row. antennaRowCounter advances only for rows
           // actually written, so the rows stay packed with no gaps between combiners.
           if(ecxaMo.getMyAntennaPortA() != -9999)
           {
             // Column 0 holds the combiner object from combinersMap, column 1 the port label, and
             // column 2 the antenna port number as a string.
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(ecxaName), antennaRowCounter, 0);
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntA", antennaRowCounter, 1);
             cablingConfigurationUI.getAntennaCablingTblModel().
                                        setValueAt(Integer.toString(ecxaMo.getMyAntennaPortA()), antennaRowCounter, 2);
             antennaRowCounter++;
           }
           if(ecxaMo.getMyAntennaPortB() != -9999) 
           {
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(ecxaName), antennaRowCounter, 0);
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntB", antennaRowCounter, 1);
             cablingConfigurationUI.getAntennaCablingTblModel().
                                        setValueAt(Integer.toString(ecxaMo.getMyAntennaPortB()), antennaRowCounter, 2);
              antennaRowCounter++;
            }
         }
      }

      if(erxaList != null)
      {
         for(int i = 0; i < erxaList.size(); i++)
         {
           erxaMo = (ERxAmo)erxaList.get(i);
           erxaName = CablingConstants.ERXA_NAME + erxaMo.getMyPortIdentifier();
           erxaAlreadyPresentInTbl.put(erxaName, erxaName);

           if(erxaMo.getMyAntennaPortA() != -9999)
           {
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(erxaName), antennaRowCounter, 0);
             cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntA", antennaRowCounter, 1);
             cablingConfigurationUI.getAntennaCablingTblModel().
                                       setValueAt(Integer.toString(erxaMo.getMyAntennaPortA()), antennaRowCounter, 2);
             antennaRowCounter++;
           }
          if(erxaMo.getMyAntennaPortB() != -9999)
          {
            cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(combinersMap.get(erxaName), antennaRowCounter, 0);
            cablingConfigurationUI.getAntennaCablingTblModel().setValueAt("AntB", antennaRowCounter, 1);
            cablingConfigurationUI.getAntennaCablingTblModel().
                                       setValueAt(Integer.toString(erxaMo.getMyAntennaPortB()), antennaRowCounter, 2);
            antennaRowCounter++;
          }
        }
      }
   }
   else//Display antenna cabling config details from backup
   {
      updateAntennaTblModelFrmBackupModel();
   }

   if(backUpReceiverConnModel == null)
   {
     if(ecxaList != null)
     {
       for(int i = 0; i < ecxaList.size(); i++)
       {
         ecxaMo = (ECxAmo)ecxaList.get(i);
         ecxaName = CablingConstants.ECXA_NAME + ecxaMo.getMyPortIdentifier();

         String[] toCombiner = null;
         // ECxA names are recorded again for the receiver connection table. A repeated put leaves
         // the map unchanged.
         ecxaAlreadyPresentInTbl.put(ecxaName, ecxaName);

         if(ecxaMo.getRxExtOUT() != "")
         {
           // A three-part value such as "X/1/Y" looks up the destination combiner by its first two
           // parts joined, here "X1". A lone "ExternalBTS" gets destination port N/A. Any other
           // shape leaves columns 2 and 3 unset, but the row is still consumed.
           toCombiner = ecxaMo.getRxExtOUT().split("/");

           cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(ecxaName),
                                                                           ecxaRowCounter, 0);

           cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxExtOUT", ecxaRowCounter , 1);
           if(toCombiner.length == 3)
           {
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner[0]+toCombiner[1]),
                                                                                            ecxaRowCounter, 2);

            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxExtIN", ecxaRowCounter , 3);
           }
           else if(toCombiner.length == 1 && toCombiner[0].equals("ExternalBTS"))
           {
             cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner[0]),
                                                                            ecxaRowCounter, 2);
             cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", ecxaRowCounter , 3);
           }
            ecxaRowCounter++;
         }


         // In this diversity row the external BTS is the source and this ECxA is the destination,
         // with the cable loss in column 4.
         if(ecxaMo.getExtAntennaUsedForDivRxType() != null &&
                                ecxaMo.getExtAntennaUsedForDivRxType().equals(ExtAntennaUsedForDivRxType.YES))
         {
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get("ExternalBTS"),
                                                                                             ecxaRowCounter, 0);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", ecxaRowCounter , 1);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(ecxaMo.getCableLossValue(), ecxaRowCounter , 4);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(ecxaName), ecxaRowCounter , 2);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxExtIN", ecxaRowCounter , 3);

            ecxaRowCounter++;
          }
        }
     }

     if(erxaList != null)
     {
       // ERxA rows start right after the last ECxA row, because both lists fill the same receiver
       // connection model. erxaRowCounter is still zero here, so this makes it equal to
       // ecxaRowCounter.
       erxaRowCounter += ecxaRowCounter;
       for(int i = 0; i < erxaList.size(); i++)
       {
         erxaMo = (ERxAmo)erxaList.get(i);
         erxaName = CablingConstants.ERXA_NAME + erxaMo.getMyPortIdentifier();

         String toCombiner = null;
         erxaAlreadyPresentInTbl.put(erxaName, erxaName);

         if(erxaMo.getExtA() != "")
         {
            toCombiner = erxaMo.getExtA();
            if(toCombiner.equals("ExternalBTS"))
            {
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(erxaName), erxaRowCounter, 0);
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt("ExtA" , erxaRowCounter, 1);
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner), erxaRowCounter, 2);
               cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", erxaRowCounter , 3);
               erxaRowCounter++;
            }
            else
            {
               // No row is written and erxaRowCounter is not advanced, so the next entry reuses
               // this row.
               EMLogger.logError("Invalid value for field EXTA");
            }
         }

         if(erxaMo.getExtB() != "")
         {
           toCombiner = erxaMo.getExtB();
           if(toCombiner.equals("ExternalBTS"))
           {
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(erxaName), erxaRowCounter, 0);
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt("ExtB" , erxaRowCounter, 1);
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(toCombiner), erxaRowCounter, 2);
              cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", erxaRowCounter , 3);
              erxaRowCounter++;
           }
           else
           {
              EMLogger.logError("Invalid value for field EXTB");
           }
         }

         if(erxaMo.getExtAntUsedForDivRx() != null && erxaMo.getExtAntUsedForDivRx().equals(ExtAntennaUsedForDivRxType.YES))
         {
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get("ExternalBTS"),
                                                                                            erxaRowCounter, 0);

            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("N/A", erxaRowCounter , 1);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(erxaMo.getCableLossValue(), erxaRowCounter , 4);
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt(combinersMap.get(erxaName), erxaRowCounter , 2);
            // Unlike the ECxA diversity row, the ERxA destination port here is RxAI.
            cablingConfigurationUI.getReceiverConnectionModel().setValueAt("RxAI", erxaRowCounter , 3);
            erxaRowCounter++;
         }
       }
      }
     }
     else
     {
       //Display receiver connection config details from backup
       updateReceiverConnTblModelFrmBackupModel();
     }

     // The RF cabling model is refreshed from the scf data even when both tables were filled from
     // backups.
     myBuilder.getRFCablingUIControllerRef().updateRFCablingModel(btsCMData);
     
     EMLogger.logMethodExit();
  }

  /**
   * This method fills the receiver connection
   * table from the backup model.
   */
  private void updateReceiverConnTblModelFrmBackupModel()
  {
    EMLogger.logMethodEntry();
    for(int i = 0; i < cablingConfigurationUI.getReceiverConnectionModel().getRowCount(); i++)
    {
      for(int j = 0; j < cablingConfigurationUI.getReceiverConnectionModel().getColumnCount(); j++)
      {
         // Every cell is copied over the current model's row and column counts, so the backup
         // model must have at least as many rows and columns.
         cablingConfigurationUI.getReceiverConnectionModel().setValueAt(backUpReceiverConnModel.getValueAt(i, j), i, j);

         // Both the source combiner in column 0 and the destination combiner in column 2 count as
         // present in the table.
         if(j == 0 || j == 2)
         {
           String combinerName = ((CombinerWarningMapping) cablingConfigurationUI.
                                 getReceiverConnectionTbl().getValueAt(i, j)). getCombinerName();

           if(combinerName.startsWith(CablingConstants.ECXA_NAME))
           {
             // The map grows here only while it is below the maximum cardinality, so new names
             // past the cap are not recorded. updateTableModels adds names without this limit.
             if(ecxaAlreadyPresentInTbl.size() < ecxaCardinality.getECxAMaximumCardinality())
             {
                ecxaAlreadyPresentInTbl.put(combinerName, combinerName);
             }
           }
           else if(combinerName.startsWith(CablingConstants.ERXA_NAME))
           {
             if(erxaAlreadyPresentInTbl.size() < erxaCardinality.getERxAMaximumCardinality())
             {
                erxaAlreadyPresentInTbl.put(combinerName, combinerName);
             }
           }
        }
      }
    }
    EMLogger.logMethodExit();
  }

 /**
  * This method fills the antenna cabling
  * table from the backup model.
  */
  private void updateAntennaTblModelFrmBackupModel()
  {
    EMLogger.logMethodEntry();
    for(int i = 0; i < cablingConfigurationUI.getAntennaCablingTblModel().getRowCount(); i++)
    {
      for(int j = 0; j < cablingConfigurationUI.getAntennaCablingTblModel().getColumnCount(); j++)
      {
        cablingConfigurationUI.getAntennaCablingTblModel().setValueAt(backUpAntennaModel.getValueAt(i, j), i, j);

        // In the antenna table only column 0 holds a combiner.
        if(j == 0)
        {
          String  combinerName = ((CombinerWarningMapping) cablingConfigurationUI.
                                        getAntennaCablingTblModel().getValueAt(i, j)). getCombinerName();
          if(combinerName.startsWith(CablingConstants.ECXA_NAME))
          {
            if(ecxaAlreadyPresentInTbl.size() < ecxaCardinality.getECxAMaximumCardinality())
            {
               ecxaAlreadyPresentInTbl.put(combinerName, combinerName);
            }
          }
          else if(combinerName.startsWith(CablingConstants.ERXA_NAME))
          {
             if(erxaAlreadyPresentInTbl.size() < erxaCardinality.getERxAMaximumCardinality())
             {
                erxaAlreadyPresentInTbl.put(combinerName, combinerName);
             }
           }
         }
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method validates each row of the antenna
   * cabling table and of the receiver connection
   * table, and then the RF cabling model.
   */
  private void validateTblModels()
  {
    EMLogger.logMethodEntry();
    // A fixed 24 rows are validated, whatever the table's actual row count.
    for(int i = 0; i < 24; i++)
    {
      validateAntennaCablingTbl(i);
    }

    // Likewise a fixed 42 receiver connection rows are validated.
    for(int i = 0; i < 42; i++)
    {
      validateReceiverConnTbl(i);
    }
    
    // The RF cabling model is validated only after both tables.
    myBuilder.getRFCablingUIControllerRef().validateRFCablingModel();
    EMLogger.logMethodExit();
  }

  /**
   * This method is used to validate data entered
   * in each row of receiver connection table
   * when the combiner is Ecxa or Erxa along with all the
   * possible combinations of source and destination
   * combiners and ports the receiver types supported.
   *
   */
  private void validateReceiverConnTbl(int row)
  {
    EMLogger.logMethodEntry();
    String srcUnitCombiner = CablingConstants.EMPTY_STRING;
    // A null combiner cell becomes EMPTY_STRING, so the checks always get a non-null combiner
    // name. The port columns 1 and 3 may still be null.
    if(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 0) != null)
    {
      srcUnitCombiner = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 0)).getCombinerName();
    }

    String srcCombinerPort = (String)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 1);

    String destUnitCombiner = CablingConstants.EMPTY_STRING;
    if(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 2) != null)
    {
      destUnitCombiner = ((CombinerWarningMapping)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 2)).getCombinerName();
    }

    String destCombinerPort = (String)cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 3);

    // Cable loss is refreshed only when column 4 is non-null and non-empty.
    if(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 4) != null &&
        !"".equals(cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 4)))
    {
       refreshCableLossValue(row,4);
    }

    // This reset must stay before the first check. If it were moved lower, the first check would
    // see marks left over from the previous row.
    destCombinerAlreadyMarked = false;
    destCombinerPortAlreadyMarked = false;
    srcCombinerPortAlreadyMarked = false;

    checkValidateReceiverToCombiner(row, srcUnitCombiner, srcCombinerPort, destUnitCombiner, destCombinerPort);

    checkValidateReceiverFromCombiner(row, srcUnitCombiner, srcCombinerPort,
                                      destUnitCombiner, destCombinerPort);

    checkValidateReceiverToCombinerPort(row, srcUnitCombiner, srcCombinerPort,
                                        destUnitCombiner, destCombinerPort);

    checkValidateReceiverFromCombinerPort(row, srcUnitCombiner, srcCombinerPort,
                                            destUnitCombiner, destCombinerPort);
 
    
    EMLogger.logMethodExit();
  }
}
