/*
 * Sets the version attribute of each BTS and TRS managed object in an SCF data model to the fixed
 * value in geranMOVersion. getSCFDataModelWithUpdatedMOVersion takes both parts from the model,
 * updates each single object and each list element in place, and stores the same references back.
 * It covers the same set of objects that EPDistNameModifier renames.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

import java.util.ArrayList;

/**
 * EPMOVersionModifier use to update Geran/WSM MO,s values of myVersionAttrb used for BTSOMScmdata.
 */
public class EPMOVersionModifier extends MOVersionModifier
{
  /**
   * Fixed verssion attribute for geran specific MO,s.
   */
  private String geranMOVersion = "ME1.0";
  /**
   * Fixed version attribute for Common specific MO,s.
   */
  private String commonMOVersion = "WN6.0"; 
  
  /**
   * launchingMode is not read; moClassName is set the same way as in the distName modifier.
   */
  public EPMOVersionModifier(LaunchingModeBTSType launchingMode) {
	  EMLogger.logMethodEntry();
	  moClassName = new MOClassMorethanSixCharlen();
	  EMLogger.logMethodExit();
  }
  /**
   * Return SCFDataModel with updated MO version for EP.
   * @param SCFDataModel.
   * @return SCFDataModel.
   */
  @Override
  public SCFDataModel getSCFDataModelWithUpdatedMOVersion(SCFDataModel scfdataModel){
	
	  	  
	  // A null BTS part is skipped, but a null TRS part makes updateTRScmDataforCommissioning
	  // throw NullPointerException on its first call.
	  BTSOMcmData cm= scfdataModel.getMyBTScmData(); 
	  
	  //update value of BTSOMcmData class attributes.
	  updateBTScmDataforCommissioning(cm);
	  
	  TRScmData trscm=scfdataModel.getMyTRScmData();
	  
	  //update value of TRScmData class attributes.
	  updateTRScmDataforCommissioning(trscm);
	  
	  scfdataModel.setMyBTScmData(cm);
	  
	  scfdataModel.setMyTRScmData(trscm);
	  
	  return scfdataModel;
  }
  /**
   * updateBTScmDataforCommissioning use to update BTSOMcmData class related Geran MO, un-supoorted MO,s as EP.
   * @param BTSOMcmData.
   * @return void.
   */
  private void updateBTScmDataforCommissioning(BTSOMcmData cm){ 

	
	  // With no BTS part, nothing on that side is versioned.
	  if(null != cm)
	  {
		  if(null != cm.getMyBTSNEmo())
		  {		
			  // BTSNE and BBU each get geranMOVersion only when present.
			  cm.getMyBTSNEmo().setMyVersionAtrb(geranMOVersion);		    
		  }
		  if(null != cm.getMyBBUmo())
		  {
			  cm.getMyBBUmo().setMyVersionAtrb(geranMOVersion);		    
		  }
		  ArrayList passiveList = cm.getMyPassiveUnitList();
		  if(null != passiveList)
		  {
		   PassiveUnitmo passunit=null;
		    for(int counter=0 ; counter < passiveList.size() ; counter++)
		    {
		        // A list element that is not a PassiveUnitmo throws ClassCastException partway
		        // through, leaving earlier elements already updated.
		        passunit = (PassiveUnitmo)passiveList.get(counter);
		        passunit.setMyVersionAtrb(geranMOVersion);
		    }
		  }  
		  // A null list is written back as null.
		  cm.setMyPassiveUnitList(passiveList);
		  
		  ArrayList exxaList = cm.getMyExxaList();
		  if(null != exxaList)
		  {
		   EXxAmo exxaunit=null;
		    for(int counter=0 ; counter < exxaList.size() ; counter++)
		    {
		        exxaunit = (EXxAmo)exxaList.get(counter);
		        exxaunit.setMyVersionAtrb(geranMOVersion);
		    }
		  }
		  cm.setMyExxaList(exxaList);
		  
		ArrayList ecxaList = cm.getMyEcxaList();
		  if(null != ecxaList)
		  {
		   ECxAmo ecxaunit=null;
		    for(int counter=0 ; counter < ecxaList.size() ; counter++)
		    {
		        ecxaunit = (ECxAmo)ecxaList.get(counter);
		        ecxaunit.setMyVersionAtrb(geranMOVersion);
		    }
		  }
		  cm.setMyEcxaList(ecxaList);
		  
		  ArrayList erxaList = cm.getMyErxaList();
		  if(null != erxaList)
		  {
		   ERxAmo erxaunit=null;
		    for(int counter=0 ; counter < erxaList.size() ; counter++)
		    {
		        erxaunit = (ERxAmo)erxaList.get(counter);
		        erxaunit.setMyVersionAtrb(geranMOVersion);
		    }
		  }
		  cm.setMyErxaList(erxaList);
		    
		  ArrayList antList = cm.getMyAntennaList();
		  if(null != antList)
		  {
		   Antennamo antunit=null;
		    for(int counter=0 ; counter < antList.size() ; counter++)
		    {
		        antunit = (Antennamo)antList.get(counter);
		        antunit.setMyVersionAtrb(geranMOVersion);
		    }
		  }
		  cm.setMyAntennaList(antList);
		  
	  }
  }  
  /**
   * updateTRScmDataforCommissioning use to update TRScmData class related Geran MO, un-supoorted MO,s as EP.
   * @param TRScmData.
   * @return void.
   */
  private void updateTRScmDataforCommissioning(TRScmData trscmdata){
		 
	  // trscmdata is used with no null check; see the caller.
	  if( null != trscmdata.getMyTRENEmo())
	  {
		  	  
		  trscmdata.getMyTRENEmo().setMyVersionAtrb(geranMOVersion);		    
	  }
	 
	  if(null != trscmdata.getMyUnitmo())
	  {
	  trscmdata.getMyUnitmo().setMyVersionAtrb(geranMOVersion);
	  
	  } 
	   
	  ArrayList abisterminList = trscmdata.getMyAbisTerminationList();
	  if(null != abisterminList)
	  {
	   AbisTerminationmo abisunit=null;
	    for(int counter=0 ; counter < abisterminList.size() ; counter++)
	    {
	        abisunit = (AbisTerminationmo)abisterminList.get(counter);
	        abisunit.setMyVersionAtrb(geranMOVersion);
	    }
	  }
	  trscmdata.setMyAbisTerminationList(abisterminList);
	  
	  
	  ArrayList abismapList = trscmdata.getMyAbisMappingList();
	  if( null != abismapList)
	  {
	   AbisMappingmo abisunit=null;
	    for(int counter=0 ; counter < abismapList.size(); counter++)
	    {
	        abisunit = (AbisMappingmo)abismapList.get(counter);
	        abisunit.setMyVersionAtrb(geranMOVersion);
	    }
	  }  
	  trscmdata.setMyAbisMappingList(abismapList);
			    
	  ArrayList syncList = trscmdata.getMySynchronizationmo();
	  if(null != syncList)
	  {
	   Synchronizationmo syncUnit = null;
	    for(int i=0 ; i<syncList.size() ;i++)
	    {
	        syncUnit = (Synchronizationmo)syncList.get(i);
	        // Unlike the renaming step, version stamping gives every synchronization entry the
	        // same value with no index handling.
	        syncUnit.setMyVersionAtrb(geranMOVersion);
	    }
	  }
	  trscmdata.setMySynchronizationmo(syncList);
	  
	  PseudoWireConfigmo pseudoMo = trscmdata.getMyPseudoWireConfigmo();
	  if(null != pseudoMo)
	  {
		  pseudoMo.setMyVersionAtrb(geranMOVersion);
	  }
	  trscmdata.setMyPseudoWireConfigmo(pseudoMo);
	  
	  EthernetPortmo ethernetPortMo = trscmdata.getMyEthernetPortmo();
	  if(null != ethernetPortMo)
	  {
		  ethernetPortMo.setMyVersionAtrb(geranMOVersion);
	  }
	  trscmdata.setMyEthernetPortmo(ethernetPortMo);
	  
	  // Q1 management entries all receive the same version, whatever their position in the list.
	  ArrayList q1List = trscmdata.getQ1MgmtList();
	  if(null != q1List)
	  {
	   Q1Mgmtmo q1unit=null;
	    for(int counter=0 ; counter < q1List.size(); counter++)
	    {
	        q1unit = (Q1Mgmtmo)q1List.get(counter);
	        q1unit.setMyVersionAtrb(geranMOVersion);
	    }
	  }
	  trscmdata.setQ1MgmtList(q1List);
	  
	  ArrayList crossConnList = trscmdata.getMyCrossConnList();
	  if(null != crossConnList)
	  {
	   CrossConn8kmo crossConnUnit=null;
	    for(int counter=0 ; counter < crossConnList.size(); counter++)
	    {
	    	crossConnUnit = (CrossConn8kmo)crossConnList.get(counter);
	     
	        crossConnUnit.setMyVersionAtrb(geranMOVersion);
	    }
	  }
	  // Stores back the same list, now with each cross-connect carrying geranMOVersion.
	  trscmdata.setMyCrossConnList(crossConnList);
	  
 }
}
