/*
 * Renames the distinguished-name attribute of each managed object held in an SCF data model's BTS
 * and TRS parts, putting it under the "BTSSCG-1/" prefix. Most objects get prefix + class name
 * from moClassName + "-" + the trailing digits of their old name, taken by getDistNameIndex.
 * TRENE, synchronization, pseudo-wire and Ethernet port objects get the fixed index "1". Q1
 * management and cross-connect objects are numbered by their position in the list, starting at 1.
 * The distNameindex and distNameAtrb fields are scratch values rewritten for every object and
 * shared by all calls on one instance.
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
 * EPDistNameModifier use to update Geran/WSM MO,s values of myDistNameAtrb attribute.
 */
public class EPDistNameModifier extends DistNameModifier
{
  /** variable use to set distName attribute string. */
  private String distNameAtrb = null;
  
  /** variable geranMOPerfix use to set BTSSCG-1 value for MO. */
  private String geranMOPrefix = "BTSSCG-1/";
  
  /** variable commonMOprefix use to set WBTS-1/BTSSCW-1 prefixvalue. */
  private String commonMOprefix = "WBTS-1/BTSSCW-1/";
  
  /**
   * Scratch holder for the trailing digits of the object being renamed; it is overwritten before
   * each use.
   */
  private String distNameindex = null;
  /**
   * Index used for objects whose new name must not depend on their old name.
   */
  private final String fixedDistName="1";
  
    
  /**
   * launchingMode is not read. moClassName is an inherited field, and the
   * MOClassMorethanSixCharlen set here supplies the class-name part of every name built below.
   */
  public EPDistNameModifier(LaunchingModeBTSType launchingMode) {
	  EMLogger.logMethodEntry();
	  moClassName = new MOClassMorethanSixCharlen();
	  EMLogger.logMethodExit();
  }
  /**
   * Return SCFDataModel with updated distName attributes for EP.
   * @param SCFDataModel.
   * @return SCFDataModel.
   */
  @Override
  public SCFDataModel getSCFDataModelWithUpdatedDistName(SCFDataModel scfdataModel){
	
	  	  
	  // The BTS and TRS parts are changed in place; the setters below only store the same
	  // references back. The BTS step accepts a null part, but the TRS step calls a method on its
	  // argument at once, so a model with no TRS part throws NullPointerException.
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

	
	  // A null BTS part leaves the model unchanged on that side.
	  if(null != cm)
	  {
		  if(null != cm.getMyBTSNEmo())
		  {		
			  //BTSNE update distName
			  distNameindex=getDistNameIndex(cm.getMyBTSNEmo().getMyDistNameAtrb());
		  // Example: an old name ending "-12" gives "BTSSCG-1/" + getBTSNE() + "-12". An old name
		  // with no trailing digits gives an empty index, so the new name ends with "-".
		  distNameAtrb = new StringBuffer(geranMOPrefix).append(moClassName.getBTSNE()).append("-").append(distNameindex).toString();
		  cm.getMyBTSNEmo().setMyDistNameAtrb(distNameAtrb);		    
		  }
		  if(null != cm.getMyBBUmo())
		  {		
			  //BBU update distName
			  distNameindex=getDistNameIndex(cm.getMyBBUmo().getMyDistNameAtrb());
		  // The BBU object is named with the getBATBKP class name, not a BBU-specific one.
		  distNameAtrb = new StringBuffer(geranMOPrefix).append(moClassName.getBATBKP()).append("-").append(distNameindex).toString();
		  cm.getMyBBUmo().setMyDistNameAtrb(distNameAtrb);
		  
		  }
		  
		  ArrayList passiveList = cm.getMyPassiveUnitList();
		  if(null != passiveList)
		  {
		   PassiveUnitmo passunit=null;
		    for(int counter=0 ; counter < passiveList.size() ; counter++)
		    {
		        // Each element is cast to PassiveUnitmo; an element of another type throws
		        // ClassCastException and a null element throws NullPointerException, leaving
		        // earlier elements already renamed.
		        passunit = (PassiveUnitmo)passiveList.get(counter);
		        distNameindex=getDistNameIndex(passunit.getMyDistNameAtrb());
		        distNameAtrb=new StringBuffer(geranMOPrefix).append(moClassName.getPUNIT()).append("-").append(distNameindex).toString();
		        passunit.setMyDistNameAtrb(distNameAtrb);
		    }
		  }
		  // This runs even when the list is null, so a null list is written back unchanged.
		  cm.setMyPassiveUnitList(passiveList);
		  
		  
		  
		  ArrayList exxaList = cm.getMyExxaList();
		  if(null != exxaList)
		  {
		   EXxAmo exxaunit=null;
		    for(int counter=0 ; counter < exxaList.size() ; counter++)
		    {
		        exxaunit = (EXxAmo)exxaList.get(counter);
		       
		        distNameindex=getDistNameIndex(exxaunit.getMyDistNameAtrb());
		        
		        // Every EXxA entry keeps its own trailing index, so entries with old names "…-1"
		        // and "…-2" stay distinct.
		        distNameAtrb=new StringBuffer(geranMOPrefix).append(moClassName.getEXXA()).append("-").append(distNameindex).toString();
		        exxaunit.setMyDistNameAtrb(distNameAtrb);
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
		        distNameindex=getDistNameIndex(ecxaunit.getMyDistNameAtrb());
		        distNameAtrb=new StringBuffer(geranMOPrefix).append(moClassName.getECXA()).append("-").append(distNameindex).toString();
		        ecxaunit.setMyDistNameAtrb(distNameAtrb);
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
		        distNameindex=getDistNameIndex(erxaunit.getMyDistNameAtrb());
		        distNameAtrb=new StringBuffer(geranMOPrefix).append(moClassName.getERXA()).append("-").append(distNameindex).toString();
		        erxaunit.setMyDistNameAtrb(distNameAtrb);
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
		        distNameindex=getDistNameIndex(antunit.getMyDistNameAtrb());
		        // Antenna objects are named with the ANTSET class name.
		        distNameAtrb=new StringBuffer(geranMOPrefix).append(moClassName.getANTSET()).append("-").append(distNameindex).toString();
		        antunit.setMyDistNameAtrb(distNameAtrb);
		    }
		  }
		  cm.setMyAntennaList(antList);
		  
	  }
  }  
  /**
   * Return the trailing digits of the given distName, or an empty string if it is null.
   * @param distName.
   * @return index string.
   */
  public static String getDistNameIndex(String distName)
  {
  	StringBuffer sb=new StringBuffer("");
  	if(distName==null)
  		{
  		EMLogger.logError("DistName found null");
  		return "";
  		}
  	// Scans backwards and stops at the first non-digit. For example, "X/PUNIT-23" reads '3' and
  	// '2', stops at '-' and returns "23". "ABC" and "" both return "", as does "A7B" because its
  	// last character is a letter.
  	for(int i=distName.length()-1;i>=0;i--)
  	{
  		if(Character.isDigit(distName.charAt(i)))
  		{
  			
  			// Inserting at position 0 rebuilds the digits in their original order despite the
  			// backward scan.
  			sb.insert(0,distName.charAt(i));
  		}
  		else
  		{
  			break;
  		}
  	}
  	return sb.toString();
  }
  
  /**
   * updateTRScmDataforCommissioning use to update TRScmData class related Geran MO, un-supoorted MO,s as EP.
   * @param TRScmData.
   * @return void.
   */
  private void updateTRScmDataforCommissioning(TRScmData trscmdata){
		 
	  if( null != trscmdata.getMyTRENEmo())
	  {
		  distNameindex=getDistNameIndex(trscmdata.getMyTRENEmo().getMyDistNameAtrb());
		  // Always ends in "-1" from fixedDistName; the index computed just above does not reach
		  // the new name.
		  distNameAtrb = new StringBuilder().append(geranMOPrefix).append(moClassName.getTRENE()).append("-").append(fixedDistName).toString();
		  trscmdata.getMyTRENEmo().setMyDistNameAtrb(distNameAtrb);		    
	  }
	
	  if(null != trscmdata.getMyUnitmo())
	  {
		  distNameindex=getDistNameIndex(trscmdata.getMyUnitmo().getMyDistNameAtrb());
		  // Unlike TRENE, the unit object keeps its own trailing index.
		  distNameAtrb = new StringBuffer(geranMOPrefix).append(moClassName.getUNIT()).append("-").append(distNameindex).toString();
		  trscmdata.getMyUnitmo().setMyDistNameAtrb(distNameAtrb);
	  
	  } 
	   
	  ArrayList abisterminList = trscmdata.getMyAbisTerminationList();
	  if(null != abisterminList)
	  {
	   AbisTerminationmo abisunit=null;
	    for(int counter=0 ; counter < abisterminList.size() ; counter++)
	    {
	        abisunit = (AbisTerminationmo)abisterminList.get(counter);
	        distNameindex=getDistNameIndex(abisunit.getMyDistNameAtrb());
	        distNameAtrb = new StringBuffer(geranMOPrefix).append(moClassName.getABIST()).append("-").append(distNameindex).toString();
	        abisunit.setMyDistNameAtrb(distNameAtrb);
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
	        
	        distNameindex=getDistNameIndex(abisunit.getMyDistNameAtrb());
	        distNameAtrb = new StringBuffer(geranMOPrefix).append(moClassName.getABISM()).append("-").append(distNameindex).toString();
	        abisunit.setMyDistNameAtrb(distNameAtrb);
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
	        distNameindex=getDistNameIndex(syncUnit.getMyDistNameAtrb());
	        // Every synchronization entry gets the same name ending "-1", so a list of several
	        // entries ends up with identical names.
	        distNameAtrb = new StringBuilder().append(geranMOPrefix).append(moClassName.getSYNC()).append("-").append(fixedDistName).toString();
	        syncUnit.setMyDistNameAtrb(distNameAtrb);
	    }
	  }
	  trscmdata.setMySynchronizationmo(syncList);
	  
	  PseudoWireConfigmo pseudoMo = trscmdata.getMyPseudoWireConfigmo();
	  if(null != pseudoMo)
	  {
	      distNameindex=getDistNameIndex(pseudoMo.getMyDistNameAtrb());
		  // The pseudo-wire object always gets index 1, whatever its old name.
		  distNameAtrb = new StringBuilder().append(geranMOPrefix).append(moClassName.getPWCON()).append("-").append(fixedDistName).toString();
		  pseudoMo.setMyDistNameAtrb(distNameAtrb);
	  }
	  // This runs even when pseudoMo is null, so null is stored back unchanged.
	  trscmdata.setMyPseudoWireConfigmo(pseudoMo);
	  
	  EthernetPortmo ethernetPortMo = trscmdata.getMyEthernetPortmo();
	  if(null != ethernetPortMo)
	  {
		  distNameindex=getDistNameIndex(ethernetPortMo.getMyDistNameAtrb());
		  // The Ethernet port object also always gets index 1.
		  distNameAtrb = new StringBuilder().append(geranMOPrefix).append(moClassName.getEPORT()).append("-").append(fixedDistName).toString();
		  ethernetPortMo.setMyDistNameAtrb(distNameAtrb);
	  }
	  trscmdata.setMyEthernetPortmo(ethernetPortMo);
	  
	  ArrayList q1List = trscmdata.getQ1MgmtList();
	  if(null != q1List)
	  {
	   Q1Mgmtmo q1unit=null;
	    for(int counter=0 ; counter < q1List.size(); counter++)
	    {
	        q1unit = (Q1Mgmtmo)q1List.get(counter);
	        distNameindex=getDistNameIndex(q1unit.getMyDistNameAtrb());
	        // Numbered by list position, so the third entry becomes "-3" whatever its old name
	        // said; reordering the list changes the names.
	        distNameAtrb = new StringBuilder().append(geranMOPrefix).append(moClassName.getQ1MGMT()).append("-").append(counter+1).toString();
	        q1unit.setMyDistNameAtrb(distNameAtrb);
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
	        distNameindex=getDistNameIndex(crossConnUnit.getMyDistNameAtrb());
	        // Numbered by position like the Q1 entries: the first cross-connect becomes "-1", the
	        // second "-2".
	        distNameAtrb = new StringBuilder().append(geranMOPrefix).append(moClassName.getXC()).append("-").append(counter+1).toString();
	        crossConnUnit.setMyDistNameAtrb(distNameAtrb);
	    }
	  }
	  trscmdata.setMyCrossConnList(crossConnList);
 }
}
