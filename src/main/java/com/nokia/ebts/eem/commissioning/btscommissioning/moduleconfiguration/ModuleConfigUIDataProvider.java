/*
 * Fills the module-configuration screen from a local module-configuration model and the parsed SCF
 * data model. The radio-master table gets one row per optical chain. GF and FC launch modes build
 * those rows themselves, including SFP detection and protecting ports, and every other mode uses
 * the general 2G path. The climate-control tables are split into main, FQxx and RRH row sets, and
 * a series of checkbox, combo and spinner updaters copy flags from the models into widgets, where
 * an updater run later can override what an earlier one set. The identifier of the module behind
 * the ambient-alarm warning is the one piece of state kept between calls: isWarningCase writes it
 * and getFRMUnderWarning reads it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;
import com.nokia.ebts.eem.transmission.validation.ToPPhaseSynchronizationValidations;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * This class provides the data to the ModuleConfigUI.
 * 
 */
@SuppressWarnings("rawtypes")
public class ModuleConfigUIDataProvider
{

    // constants
    private static final char          dot                  = '.';
    /**
     * Together with dot, this lets the identifier parsers turn every '.' into ':' so that a single
     * split on colonString handles identifiers written with either separator.
     */
    private static final char          colon                = ':';
    /**
     * Holds the identifier of the shared RMOD that isWarningCase found with its ambient alarm
     * suppressed. It is written only when a warning is found, so after a call that returns false
     * it still holds the value from an earlier hit.
     */
    private String                     frmUnderWarning      = "";
    /**
     * Used as the regular expression for String.split. ':' has no special meaning in a regex, so
     * it splits literally.
     */
    private static final String        colonString          = ":"; //$NON-NLS-1$

    /**
     * Builds the four radio-master rows for the general 2G path. A row is master if the 2G system
     * module reports the link as master, or if the 2G radio-master list maps the link to true. The
     * table is enabled if any row is not master, or if a peer technology exists and some chain has
     * a module on a link other than RP3_4. Composite-cell mode always disables it. Nothing happens
     * unless both the 2G system module and the table model exist.
     */
    public void updateModuleConfigurationTableData(ModuleConfigUIHelper myUI, ModuleConfigDataModel localDataModel)            
    {
       
        if (localDataModel != null && localDataModel.getSystemModuleMap().get(TechnologyEnum.TECHNOLOGY_2G) != null)
        {
        	if (myUI.getTableDataModel() != null)
        	{
        		SystemModule sysModule = localDataModel.getSystemModuleMap().get(TechnologyEnum.TECHNOLOGY_2G);

        		boolean radioMasterTableEnabled = false;
        		Vector<ModuleConfigTableRowData> tableData = new Vector<ModuleConfigTableRowData>();
        		// The row count is fixed at four. count+1 gives the link id strings "1" to "4"
        		// passed to LinkIdEnum.getLinkIdEnum, and the same number is appended to the chain
        		// name.
        		for (int count = 0; count < 4; count++)
        		{
        			ModuleConfigTableRowData rowData = new ModuleConfigTableRowData();
        			rowData.setChainName(EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX) + (count + 1));
        			rowData.setShared(false);
        			try 
        			{
        			LinkIdEnum optLink = LinkIdEnum.getLinkIdEnum(String.valueOf(count + 1));
        			rowData.setRadioMaster(sysModule.isRadioMaster(optLink));
        			// get(optLink) returns a Boolean that is unboxed here, so a link with no entry
        			// throws. The catch below handles any Exception, logs it, and the partly
        			// filled row is still added.
        			if(localDataModel.getSystemModuleMap().get(TechnologyEnum.TECHNOLOGY_2G).getRadioMasterList().get(optLink))
        			{
        				rowData.setRadioMaster(true);
        			}
        			boolean isSharingAllowedForRadioModulefor3RAT = isSharingAllowedForRadioModulefor3RAT(localDataModel, optLink);
        			rowData.setSharingAllowedForRadioModulefor3RAT(isSharingAllowedForRadioModulefor3RAT);
        			// The loop index 0 to 3 is used directly as the array index, so the status
        			// array must hold at least four entries.
        			boolean isDedicatedRmodPresenceLTEand3G =isDedicatedRmodPresenceLTEand3G(localDataModel,count);
        			rowData.setDedicatedRmodPresenceLTEand3G(isDedicatedRmodPresenceLTEand3G);

        			// Peer-technology and shared-technology values come from maps keyed by link
        			// and are null when the link has no entry.
        			rowData.setPeerTech(localDataModel.rfLinkIdPeerTechInfoMap.get(optLink));
                    rowData.setShared_tech(localDataModel.rfLinkIdSharedInfoMap.get(optLink));
        			// A single non-master row is enough to make the radio-master table editable.
        			if (rowData.isRadioMaster() == false)
        			{
        				radioMasterTableEnabled = true;
        			}
        			} 
        			catch (Exception e) 
        			{
                        EMLogger.logError("Link ID does not exist.", e);
                    }
        			tableData.add(rowData);
        		}


        		// The rows are handed to the table model before the enable decision below, which
        		// changes only the widget's enabled state and not its data.
        		myUI.getTableDataModel().setModelData(tableData);

                TreeSet<RFChain> rfChainList = localDataModel.getRFChainList();
                // This is the second reason to enable the table: with a peer technology present,
                // any module on a link other than RP3_4 enables it. The peer-technology check does
                // not depend on the chain, so it gives the same answer on every pass.
                for(RFChain rfChain:rfChainList){
                    if (null != rfChain && localDataModel.isExistingPeerTechnology())
                    {
                        RFUnit[] frmList = rfChain.getFRMList();
                        for (RFUnit frm : frmList)
                        {
                            if (frm.getLinkId() != LinkIdEnum.RP3_4)
                            {
                                radioMasterTableEnabled = true;
                            }
                        }
                    }
                }
                // Composite-cell status takes precedence over both enable reasons computed above.
                if(localDataModel.getCompositeCellStatus())
                	myUI.getRadioMasterConfigurationTable().setEnabled(false);
                else
                	myUI.getRadioMasterConfigurationTable().setEnabled(radioMasterTableEnabled);
        	}
        }                
    }

    /**
     * Entry point for the radio-master table. GF and FC launch modes build rows here, and any
     * other mode delegates to the two-argument overload. Rows get their radio-master flag as the
     * inverse of the chain-shared map, so a shared chain shows as not master.
     */
    public void updateModuleConfigurationTableData(ModuleConfigUIHelper myUI, ModuleConfigDataModel localDataModel,SCFDataModel scfModel)
    {
        if (BTSName.isGF() || BTSName.isFC())
        {
        	// The static flag is cleared before the Ethernet port settings are scanned, so a value
        	// from an earlier call cannot survive when the current SCF has neither EIF2 outdoor
        	// nor EIF5 indoor.
        	HwVariant.sfpSelected=false;
        	if(null!=scfModel){
        		EthernetPortmo ethprtMo=scfModel.getEPORT();	 			    	
				if(null!=ethprtMo){
					ArrayList<PortInterfaceSettingsItemList> pisList=ethprtMo.getPortInterfaceSettingsItemList();
					if(null!=pisList){
					         for(PortInterfaceSettingsItemList pisItem:pisList){
					        	PortIDType portId = pisItem.getPortID();
					        	if(portId.equals(PortIDType.Port_Outdoor_EIF2) || portId.equals(PortIDType.Port_Indoor_EIF5)){
					        		 HwVariant.sfpSelected=true;
					        	}
					        }
					 }     	
				}
		}
            if (localDataModel != null && localDataModel.getSystemModuleMap().get(TechnologyEnum.TECHNOLOGY_2G) != null)
            {
            	if (myUI.getTableDataModel() != null)
            	{
		            String myBts = BTSName.getInstance().getMyBTS();
		            // isGF compares the BTS name case-insensitively with the GF launching-mode
		            // string. It decides whether the fourth row stands for link 6, whether
		            // protecting ports are filled, and the row height.
		            boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());

		            Vector<ModuleConfigTableRowData> tableData = new Vector<ModuleConfigTableRowData>();

		            if (BTSName.isFC())
		            {
		                // FC: four rows for links 1 to 4. Only EMException is caught here, while
		                // the GF branch below catches any Exception.
		                for (int count = 0; count < 4; count++)
		                {
		                    ModuleConfigTableRowData rowData = new ModuleConfigTableRowData();
		                    rowData.setShared(false);
		                    rowData.setChainName(EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX) + (count + 1));
		                    try 
		                    {
		                    	rowData.setRadioMaster(!localDataModel.getRfChainSharedMap().get(LinkIdEnum.getLinkIdEnum(String.valueOf(count + 1))));
		                    } 
		                    catch (EMException e) 
		                    {
		                        EMLogger.logError("Link ID does not exist.", e);
		                    }
		                    tableData.add(rowData);
		                }
		            } 
		            else 
		            {
		                for (int count = 0; count < 4; count++)
		                {
		                    ModuleConfigTableRowData rowData = new ModuleConfigTableRowData();
		                    rowData.setShared(false);

		                    try 
		                    {
		                        // On GF the fourth row (count 3) reads the shared flag of link "6"
		                        // instead of "4". Its chain name is set to the OPT prefix plus 6
		                        // only when no SFP port was found; with an SFP port this branch
		                        // leaves the chain name unset.
		                        if (count == 3 && isGF) 
		                        {
		                        	if(!HwVariant.sfpSelected){
		                        		rowData.setChainName(EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX) + "6");
		                        	}
		                            rowData.setRadioMaster(!localDataModel.getRfChainSharedMap().get(LinkIdEnum.getLinkIdEnum(String.valueOf(6))));
		                        } 
		                        else 
		                        {
		                            rowData.setChainName(EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX) + (count + 1));
		                            rowData.setRadioMaster(!localDataModel.getRfChainSharedMap().get(LinkIdEnum.getLinkIdEnum(String.valueOf(count + 1))));
		                        }
		                        // In composite-cell mode on GF, each row shows its protecting
		                        // port, taken from the chain on the row's link (link 6 for the
		                        // fourth row). A missing chain, a null id or RP3_UNKNOWN shows the
		                        // NONE label instead. For example, a protecting id of RP3_2 shows
		                        // the OPT prefix followed by that id's toString.
		                        if(isGF && localDataModel.getCompositeCellStatus()){
									LinkIdEnum protectingLinkID = null;
									RFChain rfChain=null;
									if (count == 3) {
										rfChain = localDataModel.getRFChain(LinkIdEnum.getLinkIdEnum("6"));									
										if(rfChain!=null){
											protectingLinkID =rfChain.getProtectingLinkID();									 
										}
									}else{
										rfChain = localDataModel.getRFChain(LinkIdEnum.getLinkIdEnum(String.valueOf(count+1)));
										if(rfChain!=null){
											protectingLinkID =rfChain.getProtectingLinkID();
										}									
									}
									if(null!=protectingLinkID && protectingLinkID!=LinkIdEnum.RP3_UNKNOWN){
										rowData.setProtectingPort(EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX)+protectingLinkID.toString());
									}
									else{
										rowData.setProtectingPort(EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE));	
									}
		                        }
		                    }
		                    catch (Exception e)
		                    {
		                        EMLogger.logError("Link ID does not exist.", e);
		                    }
		                    tableData.add(rowData);
		                    // The row height is set on every pass but depends only on isGF and the
		                    // SFP flag, so every pass sets the same value: 26 for GF with an SFP
		                    // port, otherwise 20.
		                    if(isGF && HwVariant.sfpSelected){
		                    	myUI.getRadioMasterConfigurationTable().setRowHeight(26);
		                    }else
		                    	 myUI.getRadioMasterConfigurationTable().setRowHeight(20);
		                }
		            }
		            // An empty row set would leave the table model's previous rows in place,
		            // because setModelData is skipped.
		            if(tableData!=null && !tableData.isEmpty())
		            myUI.getTableDataModel().setModelData(tableData);
		            TreeSet<RFChain> rfChainList = localDataModel.getRFChainList();
		            // In composite-cell mode, the protecting-port column is refreshed from the
		            // current chains after the rows are set, and then the editor is rebuilt with a
		            // null argument.
		            if(localDataModel.getCompositeCellStatus())
		          	{
		            	myUI.getTableDataModel().updateProtectingPortCol(rfChainList);
	          			myUI.updateProtectingPortEditor(null);
		          		
		          	}
            	}
            }
        } 
        else
        {
            // Launch modes other than GF and FC use the general 2G row builder.
            updateModuleConfigurationTableData(myUI, localDataModel);
        }
    }
   
    /**
     * Returns true as soon as one link item of the given SMOD carries linkID. A null SMOD gives
     * false without reading any items.
     */
    private boolean is3GSupport(LinkIdEnum linkID,SMODmo smodMO){
    	boolean bResult = false;
    	if(null == smodMO){
			return bResult;
		}
    	ArrayList<LinkItem> itemList = smodMO.getLinkItemList();
    	for(LinkItem linkItem:itemList){
    		if(linkItem.getLinkId() == linkID){
    			bResult = true;
    			break;
    		}
    	}
    	return bResult;
    }
    
    /**
     * This method gives dedicated rmod(2G) presence info  
     * @param localDataModel
     * @param count
     * @return true/false
     */
    private boolean isDedicatedRmodPresenceLTEand3G(ModuleConfigDataModel localDataModel,int count)
    {
    	// There is no bounds or null check here. The caller passes 0 to 3, so the array from the
    	// model must have at least four entries.
    	return localDataModel.get_3RAT_3G_and_LTE_DedicatedRMODPresenceStatusArray()[count];

    }
    /**
     * Outside a 3RAT configuration, sharing is always allowed. In 3RAT, a chain whose first module
     * is not an RRH starts as allowed, and it stays allowed only if the link's hardware-type list
     * contains the RM type. For example: an RM at position 1 with list [RM] gives true; an RRH at
     * position 1 gives false; no chain on the link gives false, because bResult is never set.
     */
    private boolean isSharingAllowedForRadioModulefor3RAT(ModuleConfigDataModel localDataModel, LinkIdEnum optLink)
	{
		boolean bResult = false;
		if (localDataModel.is3RATConfiguration())
		{
			RFChain rfChain = localDataModel.getRFChain(optLink);
			if (rfChain != null)
			{
				RFUnit frm = rfChain.getFRM(PositionInChainEnum.POS_IN_CHAIN_1);
				if (frm != null && frm.getRadioType().getScfType().equalsIgnoreCase
						(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)))
				{
					bResult = false;
				}
				else
				{
					bResult = true;
				}
			}
			if (bResult)
			{
				// The hardware-type list is looked up only when a chain exists and its first
				// module is not an RRH, so the map needs an entry for every such link, or contains
				// is called on null.
				List<String> list = localDataModel.rfLinkIdHwTypeInfoMap.get(optLink);
				if (list.contains(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM)))
				{
					bResult = true;
				}
				else
				{
					bResult = false;
				}
			}
		}
		else
		{
			bResult = true;
		}
	return bResult;
	}

    /**
     * Builds a per-link map of whether a 3G RMOD sits on each GERAN link. In 3RAT configurations
     * it then clears links where the 2G module cannot carry 3G, and passes the map, the chains and
     * the 3G SMOD presence to the table model.
     */
    public void updateModuleConfigurationTableDataFor3GPrasence(ModuleConfigUIHelper myUI, ModuleConfigDataModel localModel, SCFDataModel scfDataModel)
    {
    	
    	HashMap<LinkIdEnum,Boolean> map = new HashMap<LinkIdEnum,Boolean>();
    	TreeSet<RFChain> rfChainList = localModel.getRFChainList();
    	for(LinkIdEnum link:MEManagedObjectUtil.getGERANLinkIdEnumValues())
    	{
    		map.put(link, MEManagedObjectUtil.is3GRMODPresentAtLink(link, scfDataModel));
    	}
    	 
    	//handling for 3RAT
    	// If 3RAT and 2G FRB or RRH is present which 3G not supporting ,then dedicated option should be disable at that link ID.
    	if (MEManagedObjectUtil.is3RATConfiguration(scfDataModel)){
    		// In 3RAT, an RRH at any position sets its link to false, and the break stops checking
    		// the remaining modules of that chain. Keys are taken from the modules themselves, so
    		// a module's link is added even if it is not among the GERAN links.
    		for(RFChain rfChain :rfChainList){
    			for(RFUnit frm:rfChain.getFRMList()){
    				LinkIdEnum linkID = frm.getLinkId();
    				if(frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)))
    				{
    					map.put(frm.getLinkId(), false);
						break;
    				}
    				// Any RMOD on the link whose hardware type differs from this module's SCF type
    				// sets the link to false. A matching RMOD never sets it back to true.
    				ArrayList<RMODmo> rmodList = MEManagedObjectUtil.getRMODList(scfDataModel, linkID);
    				for(RMODmo rmod:rmodList){
    					if(!frm.getRadioType().getScfType().equalsIgnoreCase(rmod.getHwType()))
    					{
    						map.put(frm.getLinkId(), false);
    					}
    				}
    			}
    		}
    	}
    	
    	
       	// The map is always computed, but it reaches the UI only when both the helper and its
       	// table model exist.
       	if(null != myUI && null != myUI.getTableDataModel()){
       		myUI.getTableDataModel().update3GprasenceAtLink(map,rfChainList);
       		myUI.getTableDataModel().update3GSMODPresence(MEManagedObjectUtil.is3GSMODPresent(scfDataModel));
       	}
    }
    
    /**
     * Walks the GERAN links and, where a 3G RMOD is present and the dedicated flag currently reads
     * false, writes !is3GRMODPresentAtLink back into the local model's map. When a model is given,
     * the map being read is that model's own map object, so writes through
     * localModel.getrfChainMakeDedicatedMap() land in the same map that is later sent to the table
     * model.
     */
    public void updateRFChainDedicatedMap(ModuleConfigUIHelper myUI, ModuleConfigDataModel localModel, SCFDataModel scfDataModel)
    {	
    	EMLogger.logMethodEntry();
		HashMap<LinkIdEnum, Boolean> rfChainMakeDedicatedMap = new HashMap<LinkIdEnum, Boolean>();
		Boolean is3GRMODPresentAtLink =false;
		if(null != localModel){
			rfChainMakeDedicatedMap = localModel.getrfChainMakeDedicatedMap();
		}

		//Selecting a dedicated option over 3RAT
		for(LinkIdEnum link:MEManagedObjectUtil.getGERANLinkIdEnumValues()){
			is3GRMODPresentAtLink = MEManagedObjectUtil.is3GRMODPresentAtLink(link, scfDataModel);
			// The Boolean from get is unboxed, so every GERAN link that has a 3G RMOD needs an
			// entry in the dedicated map.
			if(is3GRMODPresentAtLink && !rfChainMakeDedicatedMap.get(link))
			{
				localModel.getrfChainMakeDedicatedMap().put(link, !is3GRMODPresentAtLink);
			}
		}

    	if(null != myUI && null != myUI.getTableDataModel())
    		myUI.getTableDataModel().updateRFChainMakeDedicatedMap(rfChainMakeDedicatedMap);
    	EMLogger.logMethodExit();
    }
    /**
     * Marks the UTRAN SMOD link item for linkId as radio master. This happens only when the SMOD
     * has link items and a 3G RMOD is present on that link, and only the first item with a
     * matching link changes.
     */
    public void set3GDedicatedRMOD(LinkIdEnum linkId,ModuleConfigDataModel localDataModel,SCFDataModel scfDataModel){
    	SMODmo utranSMOD = localDataModel.getUtranSMOD();
    	if(null != utranSMOD && null != utranSMOD.getLinkItemList() && !utranSMOD.getLinkItemList().isEmpty()){
    		if(MEManagedObjectUtil.is3GRMODPresentAtLink(linkId, scfDataModel)){
    			for(LinkItem linkItem:utranSMOD.getLinkItemList()){
    				if(linkItem.getLinkId()==linkId){
    					linkItem.setRadioMaster(RadioMasterEnum.TRUE);
    					break;	
    				}
    			}
    		}
    	}
    }
    /**
     * Returns true at the first shared RMOD whose ambient alarm is SUPPRESSED, after storing that
     * RMOD's module identifier in frmUnderWarning. Null entries are skipped. A null or empty RMOD
     * list, or no match, returns false and leaves frmUnderWarning unchanged.
     */
    public boolean isWarningCase(SCFDataModel scfDataModel){
		EMLogger.logMethodEntry();
    	boolean rmodShared = false;
		ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
        if (null==rmodList|| rmodList.isEmpty()){
            EMLogger.logMethodExit();
            return false;
        }
		for (RMODmo rmod : rmodList) {
        	if(null != rmod){
        		rmodShared  = MEManagedObjectUtil.isRFMShared(rmod);
        		if(rmodShared){
        			// The constant is on the left of equals, so a null alarm setting counts as not
        			// suppressed.
        			if((AmbientAlarmEnum.SUPPRESSED).equals(rmod.getSuppressAmbientAlarmEnabled())) {
        				String frmIndentifier = MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmod);
        				setFRMUnderWarning(frmIndentifier);
        				return true;
        			}
        		}
    		}
		}
    	EMLogger.logMethodExit();
    	return false;
    }

    /**
     * Updates Climate Control Configuration Table
     * 
     * @param myUI
     *            Module Configuration UI Helper
     * @param localDataModel
     *            Module Configuration Data Model
     * @param scfDataModel
     *            SCF Data Model
     */
    public void updateModuleConfigClimateControlTable(ModuleConfigUIHelper myUI,
        ModuleConfigDataModel localDataModel, SCFDataModel scfDataModel)
    {
        // Local Declaration
        ModuleConfigClimateControlTableModel tableModel = null;
        ModuleConfigClimateControlRRHTableModel tableRRHModel = null;
        ModuleConfigClimateControlTableModel tableModelFQxx = null;

        // All three table models and the local model must exist. Otherwise the method logs the
        // values and returns before any row is built.
        if(null == myUI){
        	EMLogger.logError("UI Helper is null");
        	return;
        }
        
        tableModel = myUI.getClimateControlConfigTableModel();
        tableRRHModel = myUI.getClimateControlRRHTableModel();
        tableModelFQxx = myUI.getClimateControlFQxxConfigTableModel();

        if (null == localDataModel || null == tableModel || null == tableRRHModel || null == tableModelFQxx)
        {
        	EMLogger.logError("one or more parameters found null: localDataModel = " + localDataModel + " tableModel =  " + 
        			tableModel + " tableRRHModel = " + tableRRHModel + " tableModelFQxx = " + tableModelFQxx);
            return;
        }

        Vector<ModuleConfigClimateControlTableRowData> tableData = new Vector<ModuleConfigClimateControlTableRowData>();
        Vector<ModuleConfigClimateControlTableRowData> tableDataFQxx = new Vector<ModuleConfigClimateControlTableRowData>();
        Vector<ModuleConfigClimateControlTableRowData> tableRRHData = new Vector<ModuleConfigClimateControlTableRowData>();
        // These locals are declared outside the loop and are not reset for each module. A row
        // whose branches do not reassign one of them shows the value left by the previous module:
        // climateProfile for types other than RRH, RM and RM_FC, and tempPowerControl for non-RRH
        // modules that have a power control set.
        String moduleIdentifier = "";
        String climateProfile = "";
        String ambientAlarm = "Enabled";
        String tempPowerControl = CommissioningUtil
            .getFromResourceBundle(ResourceBundleType.NA);

        RMODmo rmoDmo;
        boolean dedicatedEnabled;

        // One row is built per module on every chain, and each row is later routed to exactly one
        // table or, for IRM modules of the RM_FC type, to none.
        for (RFChain rfChain : localDataModel.getRFChainList())
        {
            for (RFUnit frm : rfChain.getFRMList())
            {
                ModuleConfigClimateControlTableRowData rowData = new ModuleConfigClimateControlTableRowData();
                // The identifier built from link, position and radio name is shown as the unit
                // name. It is also the key used to find the module's RMOD on shared chains.
                moduleIdentifier = MEManagedObjectUtil.getRMModuleIdentifier(frm.getLinkId(),
                    frm.getPositionInChain(),
                    frm.getRadioType().getName());

                // Populating Climate control Profile for RRH and RM
                if (frm.getRadioType().getScfType()
                    .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)))
                {
                    climateProfile = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.NOT_APPLICABLE);
                }
                else if (frm.getRadioType().getScfType()
                    .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM))
                    || frm.getRadioType().getScfType()
                        .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC)))
                {
                    // On a shared chain, the module counts as dedicated only if its RMOD is not
                    // shared. A module on an unshared chain is always dedicated.
                    if (localDataModel.isChainShared(frm.getLinkId()))
                    {
                        rmoDmo = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(scfDataModel,
                            moduleIdentifier);
                        dedicatedEnabled = !MEManagedObjectUtil.isRFMShared(rmoDmo);
                        rowData.set2GDedicated(dedicatedEnabled);
                    }
                    else
                    {
                        dedicatedEnabled = true;
                        rowData.set2GDedicated(dedicatedEnabled);
                    }

                    // The module's own profile is shown when one is set, except that a dedicated
                    // module with NOT_USED falls through to the else branch. For example, a
                    // dedicated module with NOT_USED shows the BTS-wide profile, or the default
                    // combo label when there is none. A non-dedicated module with no profile shows
                    // an empty string.
                    if (null != frm.getClimateControlProfile() && (dedicatedEnabled
                        ? !ClimateControlProfilingType.NOT_USED.equals(frm.getClimateControlProfile()) : true))
                    {
                        climateProfile = frm.getClimateControlProfile()
                            .getSCFClimateControlProfilingTypeViewStr();
                    }
                    else
                    {
                        if (dedicatedEnabled)
                        {
                            if (null == localDataModel.getBTSClimateProfile())
                            {
                                climateProfile = CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE);
                            }
                            else
                            {
                                climateProfile = localDataModel.getBTSClimateProfile()
                                    .getSCFClimateControlProfilingTypeViewStr();
                            }
                            // Clearing the module's profile changes the local model as a side
                            // effect of refreshing the table, so the dedicated module afterwards
                            // carries no profile of its own.
                            frm.setClimateControlProfile(null);
                        }
                        else
                        {
                            climateProfile = "";
                        }
                    }
                }

                // Populating Ambient alarm for RRH and RM
                if (null == frm.getAmbientAlarm() || "".equals(frm.getAmbientAlarm()))
                {
                    ambientAlarm = "Enabled";
                }
                else
                {
                    ambientAlarm = frm.getAmbientAlarm();
                }
                // Populating Temperature Power Control and Ambient Alarm for
                // RRH
                if (null != frm.getTemperaturePowerControl()
                    && !"".equals(frm.getTemperaturePowerControl().toString()))
                {
                    if (frm.getRadioType().getScfType()
                        .equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)))
                    {
                        ambientAlarm = frm.getAmbientAlarm();
                        // Integer.parseInt reads the bundle message as the 60 W threshold, so that
                        // message must be a plain integer or NumberFormatException is thrown. For
                        // example, at the threshold the row shows the module's control value; at
                        // any other power it shows NA.
                        if (frm.getMcpPower() == Integer.parseInt(EMResourceBundle
                            .getMessage(ResourceBundleType.POWER_60W)))
                        {

                            tempPowerControl = frm.getTemperaturePowerControl()
                                .getSCFTemperaturePowerControlTypeViewStr();
                        }
                        else
                        {
                            tempPowerControl = CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.NA);
                        }
                        // Integer.valueOf returns an Integer that is unboxed for this comparison.
                        // A module at the threshold is labelled with the RENO_RRH type, and any
                        // other module with its SCF type.
                        if (frm.getMcpPower() == Integer.valueOf(EMResourceBundle
                            .getMessage(ResourceBundleType.POWER_60W)))
                        {
                            rowData.setRRHType(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.RENO_RRH));
                        }
                        else
                        {
                            rowData.setRRHType(frm.getRadioType().getScfType());
                        }
                    }
                }
                else
                {
                    // default value none when tempPowerControl empty
                    tempPowerControl = TemperaturePowerControlType.NONE
                        .getSCFTemperaturePowerControlTypeViewStr();

                }

                rowData.setClimateControlProfile(climateProfile);
                rowData.setAmbientAlarm(ambientAlarm);
                rowData.setTemperaturePowerControl(tempPowerControl);
                rowData.setRfUnitName(moduleIdentifier);
                
                
                //If FRM is RRH then add it to RRH table
                if(frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)))
                {
                	tableRRHData.add(rowData);
                }
                else if (frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC)))
                {
                    if (!EMResourceBundle.getMessage(ResourceBundleType.IRM).equalsIgnoreCase(frm.getDescription()))
                    {
                        tableDataFQxx.add(rowData);
                    }
                }
                else
                    tableData.add(rowData);
            }
        }

        // Populate Table data
        Collections.sort(tableData);
        // Only the main table's rows were sorted, using the row data's natural order. FQxx and RRH
        // rows stay in chain iteration order.
        tableModel.setData(tableData);
        tableModelFQxx.setData(tableDataFQxx);
        tableRRHModel.setData(tableRRHData);

        // Tab 0 always shows the main table's row count. Tab 1 shows the FQxx count when feature
        // SWCR_2280 is supported, and the RRH count otherwise.
        myUI.updateClimateControlConfigTabbed(0, tableModel.getRowCount());
        
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) 
        {
             myUI.updateClimateControlConfigTabbed(1, tableModelFQxx.getRowCount());
        }
        else
        {
            myUI.updateClimateControlConfigTabbed(1, tableRRHModel.getRowCount());
        }
    }

    /**
     * Updates Climate Control Combo Editor of Climate Control Table
     * 
     * @param moduleConfigUI
     *            instance of ModuleConfigUIHelper
     * @param scfDataModel
     *            Instance of SCF Data Model
     */
    public void updateClimateControlTableEditor(ModuleConfigUIHelper moduleConfigUI,
            SCFDataModel scfDataModel)
    {

        // Local declaration
        EMComboBoxEDT climateControlEditorCombo = null;

        climateControlEditorCombo = moduleConfigUI.getClimateControlEditor();

        // A size of 3 means the combo holds only the three profiles; with no BTS-level profile,
        // the default entry is put first. For example, size 3 with no BTSNE gives [default,
        // optimized cooling, low noise, linear response]. A size of 4 with a BTS profile set is
        // rebuilt down to the three profiles. Any other size is logged and rebuilt to the three
        // profiles, without the default entry.
        if (climateControlEditorCombo.getModel().getSize() == 3)
        {

            if (scfDataModel.getBTSNE() == null
                || scfDataModel.getBTSNE().getClimateControlProfiling() == null)
            {
                climateControlEditorCombo.removeAllItems();
                climateControlEditorCombo.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
                addClimateProfileComboItems(climateControlEditorCombo);
            }

        }

        else if (climateControlEditorCombo.getModel().getSize() == 4)
        {
            if (scfDataModel.getBTSNE() != null
                && scfDataModel.getBTSNE().getClimateControlProfiling() != null)
            {
                climateControlEditorCombo.removeAllItems();
                addClimateProfileComboItems(climateControlEditorCombo);
            }
        }
        else
        {
            EMLogger.logError("Invalind number of elements present in climate control" +
            		" tabel editor, filled with default vaues.");
            climateControlEditorCombo.removeAllItems();
            addClimateProfileComboItems(climateControlEditorCombo);
        }

    }

    /**
     * Adds Climate Control Profile combo Items
     * 
     * @param editorCombo
     */
    public void addClimateProfileComboItems(EMComboBoxEDT editorCombo)
    {
        // The three profiles are always added in this order. Callers that need the default entry
        // add it before calling this method.
        editorCombo.addItem(ClimateControlProfilingType.OPTIMIZED_COOLING
            .getSCFClimateControlProfilingTypeViewStr());
        editorCombo.addItem(ClimateControlProfilingType.LOW_NOISE
            .getSCFClimateControlProfilingTypeViewStr());
        editorCombo.addItem(ClimateControlProfilingType.LINEAR_RESPONSE
            .getSCFClimateControlProfilingTypeViewStr());
    }

    /**
     * Reads column 0 of the selected row from the table that fired the event, and parses
     * everything from index 3 onward as the port number. For example, a cell whose text from index
     * 3 is "6" gives RP3_6. Rows outside 0 to 3 and numbers other than 1 to 4 or 6 give null. A
     * non-numeric tail throws NumberFormatException, which is not caught here.
     */
    public LinkIdEnum getLinkId(TableModelEvent tme, int selectedRow)
    {
        if (selectedRow > 3 || selectedRow < 0)
        {
            EMLogger.logError("Invalid selected row (" + selectedRow + ").");
            return null;
        }

        String rp3Port = ((TableModel) tme.getSource()).getValueAt(selectedRow, 0).toString();
        int linkId = Integer.valueOf(rp3Port.substring(3));
        switch (linkId)
        {
        case 1:
            return LinkIdEnum.RP3_1;
        case 2:
            return LinkIdEnum.RP3_2;
        case 3:
            return LinkIdEnum.RP3_3;
        case 4:
            return LinkIdEnum.RP3_4;
        case 6:
            return LinkIdEnum.RP3_6;
        default:
            return null;
        }
    }

    /**
     * Normalises '.' to ':' and takes the second field as the link. For example, "A.2.1" splits
     * into ["A","2","1"], which gives link "2". An unknown link is logged and returns null. An
     * identifier with no separator makes index 1 throw, and that is not caught.
     */
    public LinkIdEnum getLinkIdEnumFromFRMIdendifier(String frmId)
    {

        LinkIdEnum linkId = null;

        String frmIdTemp = frmId.replace(dot, colon);
        String[] splitString = frmIdTemp.split(colonString);

        try
        {
            linkId = LinkIdEnum.getLinkIdEnum(splitString[1]);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.toString(), e);
        }

        return linkId;
    }

    /**
     * Uses the same splitting as the link parser but takes the third field. For example, "A:2:1"
     * gives position "1". An identifier with fewer than two separators throws on index 2, while an
     * unknown position is logged and returns null.
     */
    public PositionInChainEnum getPositionInChainEnumFromFRMIdendifier(String frmId)
    {

        PositionInChainEnum posInChain = null;

        String frmIdTemp = frmId.replace(dot, colon);
        String[] splitString = frmIdTemp.split(colonString);

        try
        {
            posInChain = PositionInChainEnum.getPositionInChainEnum(splitString[2]);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.toString(), e);
        }

        return posInChain;
    }

    /**
     * Maps a displayed profile string back to its enum. A string getTsc does not recognise is
     * logged and returns null.
     */
    public ClimateControlProfilingType getClimateControlProfileTSC(String climateProfileStr)
    {
        ClimateControlProfilingType climateProfile = null;
        try
        {
            climateProfile = ClimateControlProfilingType.getTsc(climateProfileStr);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.toString(), e);
        }
        return climateProfile;
    }

    /**
     * Maps a displayed temperature-power-control string to its enum. A string it does not
     * recognise is logged and returns null.
     */
    public TemperaturePowerControlType getTemperaturePowerControlTSC(String tempPowerControl)
    {
    	EMLogger.logMethodEntry();
    	
        TemperaturePowerControlType tempPowerControlType = null;

        try
        {
            tempPowerControlType = TemperaturePowerControlType.getTypeFromString(tempPowerControl);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.toString(), e);
        }

        EMLogger.logMethodExit();
        
        return tempPowerControlType;
    }

    public void updateLocalSectorInformation(ArrayList<LSECTmo> oldLSECTMOList, ArrayList<LSECTmo> newLSECTMOList, SCFDataModel scfDataModel){
        
    }

    public void updateAntennaInformation(ArrayList<ANTLmo> oldAntennaList, ArrayList<ANTLmo> newAntennaList, SCFDataModel scfDataModel){
                
    }

	public void updateModuleConfigInformation(ArrayList<RMODmo> oldRMODMOList, ArrayList<RMODmo> newRMODMOList, 
                                              ArrayList<SMODmo> oldSMODList,  ArrayList<SMODmo> newSMODList, SCFDataModel scfDataModel) {
		
	}
    
    /**
     * The range check admits 0 to 4, but 0 still falls to the default case and returns null. Link
     * 6 is not mapped here, unlike getLinkId.
     */
    public LinkIdEnum getLinkIdFromRP3PortNumber(int rp3Port)
    {
        if (rp3Port > 4 || rp3Port < 0)
        {
            EMLogger.logError("RP3 port number (" + rp3Port + ") out of range.");
            return null;
        }

        switch (rp3Port)
        {
        case 1:
            return LinkIdEnum.RP3_1;
        case 2:
            return LinkIdEnum.RP3_2;
        case 3:
            return LinkIdEnum.RP3_3;
        case 4:
            return LinkIdEnum.RP3_4;
        default:
            return null;
        }
    }

    /**
     * The chain-shared map reaches the table model only in GF or FC launch mode. The
     * make-dedicated map is sent in every mode, as long as the helper and its table model exist.
     */
    public void updateTableModelSharedMap(ModuleConfigUIHelper myUI, ModuleConfigDataModel myModuleConfigDataModel)
    {
    	if((null != myUI) && (null != myUI.getTableDataModel()))
    	{
    		if(BTSName.isGF() || BTSName.isFC())
    		{
    			myUI.getTableDataModel().updateRFChainSharedMap(myModuleConfigDataModel.getRfChainSharedMap());
    		}
    		myUI.getTableDataModel().updateRFChainMakeDedicatedMap(myModuleConfigDataModel.getrfChainMakeDedicatedMap());
    	}
    }

    /**
     * The checks run in order, and each later one can override an earlier one. The checkbox starts
     * enabled. A 3G SMOD deselects and disables it. Too few RRHs sets it enabled again, even after
     * the 3G SMOD step, and replaces the tooltip. The more-than-six check deselects and disables
     * it. Last, selection follows the SCF composite-cell setting when a local sector exists, and
     * is cleared when none does.
     */
    public void updateCompositeCellCheckbox(ModuleConfigUIHelper moduleConfigUI,
            SCFDataModel scfDataModel)
    {

        // Local Declaration
        LSECTmo lsectMO = null;
        ArrayList<LSECTmo> listLSectMo = null;
        EMCheckBox compositeCellCheckbox = null;
        boolean is3GSMODPresent = false;

        listLSectMo = scfDataModel.getLSECTList();
        compositeCellCheckbox = moduleConfigUI.getCompositeCellCheckBox();

        // By Default set enable Composite Cell Checkbox
        compositeCellCheckbox.setEnabled(true);

        is3GSMODPresent = MEManagedObjectUtil.is3GSMODPresent(scfDataModel);
        if (is3GSMODPresent)
        {
            compositeCellCheckbox.setSelected(false);
            compositeCellCheckbox.setEnabled(false);
            compositeCellCheckbox.setToolTipText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMPOSITE_CELL_NOT_ALLOWED_FOR_SHARED_CONFIGURATION));
        }
        if (!MEManagedObjectUtil.isMinimumRRHPresentForCompositeCell(scfDataModel))
        {
            compositeCellCheckbox.setEnabled(true);
            compositeCellCheckbox.setToolTipText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMPOSITE_CELL_NOT_ALLOWED_FOR_LESS_THAN_TWO_RRH));
        }
        if (MEManagedObjectUtil.isMoreThanSixRRHPresentForCompositeCell(scfDataModel))
        {
            compositeCellCheckbox.setSelected(false);
            compositeCellCheckbox.setEnabled(false);
            compositeCellCheckbox.setToolTipText(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMPOSITE_CELL_NOT_ALLOWED_FOR_MORE_THAN_TWO_CHAINS));
        }
        // Without a local sector the composite cell option is deselected,
        // otherwise it reflects the SCF setting
        if (null == listLSectMo || listLSectMo.isEmpty())
        {
            compositeCellCheckbox.setSelected(false);
        }
        else
        {
            // The first local sector is fetched, but only the SCF-wide composite-cell flag decides
            // the selection below.
            lsectMO = listLSectMo.get(0);
            if (MEManagedObjectUtil.isCompositeCellEnable(scfDataModel))
            {
                compositeCellCheckbox.setSelected(true);
            }

            else
            {
                compositeCellCheckbox.setSelected(false);
            }

        }

    }

    /**
     * Runs only when the lean GSM feature is supported. It reads the composite-cell checkbox as it
     * currently stands, so that checkbox's state must already be set when this runs. If satellite
     * Abis or dynamic pooling is on, lean GSM and all-beams are disabled and deselected; the
     * satellite tooltip wins when both are on.
     */
    public void updateLeanGSMCheckbox(ModuleConfigUIHelper moduleConfigUI,
            SCFDataModel scfDataModel, ModuleConfigDataModel myModuleConfigDataModel)
    {
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED))
        {

            boolean isSatelliteAbisEnabled = MEManagedObjectUtil
                .isSatelliteAbisEnabled(scfDataModel);
            boolean isisDynamicPoolingEnabled = MEManagedObjectUtil
                .isDynamicPoolingEnabled(scfDataModel);
            if (!isSatelliteAbisEnabled && !isisDynamicPoolingEnabled)
            {
                EMCheckBox leanGSMCheckbox = null;
                leanGSMCheckbox = moduleConfigUI.getLeanGSMCheckBox();
                leanGSMCheckbox.setEnabled(true);
                // With lean GSM on in the SCF, the all-beams box is enabled with its value from
                // the local model, and composite cell is disabled with the shared tooltip.
                if (MEManagedObjectUtil.isLeanGSMEnabled(scfDataModel))
                {
                    leanGSMCheckbox.setSelected(true);

                    moduleConfigUI.getAllSelectedBeamCheckBox().setEnabled(true);
                    moduleConfigUI.getAllSelectedBeamCheckBox().setSelected(
                        myModuleConfigDataModel.getAllSelectedBeams());

                    moduleConfigUI.getCompositeCellCheckBox().setEnabled(false);
                    moduleConfigUI.getCompositeCellCheckBox().setToolTipText(
                        moduleConfigUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
                }
                else
                {
                    leanGSMCheckbox.setSelected(false);

                    moduleConfigUI.getAllSelectedBeamCheckBox().setSelected(false);
                    moduleConfigUI.getAllSelectedBeamCheckBox().setEnabled(false);
                }
                // A selected composite cell disables lean GSM but does not change lean GSM's
                // selection set just above.
                if (moduleConfigUI.getCompositeCellCheckBox().isSelected())
                {
                    leanGSMCheckbox.setEnabled(false);
                    leanGSMCheckbox.setToolTipText(moduleConfigUI
                        .getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
                }
            }
            else
            {
                moduleConfigUI.getLeanGSMCheckBox().setEnabled(false);

                moduleConfigUI.getLeanGSMCheckBox().setSelected(false);

                moduleConfigUI.getAllSelectedBeamCheckBox().setSelected(false);
                moduleConfigUI.getAllSelectedBeamCheckBox().setEnabled(false);
                if (isSatelliteAbisEnabled)
                {

                    moduleConfigUI.getLeanGSMCheckBox()
                        .setToolTipText(
                            EMResourceBundle
                                .getMessage(ResourceBundleType.NETWORK_SETTINGS_SATELLITE_OPTION_DISABLE));

                }
                else
                {
                    moduleConfigUI.getLeanGSMCheckBox()
                        .setToolTipText(
                            EMResourceBundle
                                .getMessage(ResourceBundleType.DYNAMIC_POWER_POOLING_OPTION_DISABLE));

                }

            }

        }
    }

    /**
     * Runs only when symmetric TRX allocation is supported. If the SCF enables it, this box is
     * enabled and selected, and composite cell, lean GSM and all-beams are deselected and
     * disabled, overriding what the other updaters set. Otherwise, composite cell or lean GSM
     * status in the local model disables and deselects this box. With neither condition, the box
     * is left unchanged.
     */
    public void updateSymmRFAllocCheckbox(ModuleConfigUIHelper moduleConfigUI,
            SCFDataModel scfDataModel, ModuleConfigDataModel myModuleConfigDataModel)
    {
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))
        {
            
            EMCheckBox symmRFAllocCheckbox = moduleConfigUI.getSymmRFAllocCheckbox();

            if (MEManagedObjectUtil.isSymmRfAllocEnabled(scfDataModel))
            {
                symmRFAllocCheckbox.setEnabled(true);
                symmRFAllocCheckbox.setSelected(true);
                moduleConfigUI.getCompositeCellCheckBox().setEnabled(false);
                moduleConfigUI.getCompositeCellCheckBox().setSelected(false);
                moduleConfigUI.getCompositeCellCheckBox().setToolTipText(
                    moduleConfigUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
                moduleConfigUI.getLeanGSMCheckBox().setSelected(false);
                moduleConfigUI.getLeanGSMCheckBox().setEnabled(false);
                moduleConfigUI.getLeanGSMCheckBox().setToolTipText(
                    moduleConfigUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
                moduleConfigUI.getAllSelectedBeamCheckBox().setSelected(false);
                moduleConfigUI.getAllSelectedBeamCheckBox().setEnabled(false);
            }
            else if (myModuleConfigDataModel.getCompositeCellStatus()
                || myModuleConfigDataModel.getLeanGSMStatus())
            {
                symmRFAllocCheckbox.setEnabled(false);
                symmRFAllocCheckbox.setSelected(false);
                symmRFAllocCheckbox.setToolTipText(moduleConfigUI
                    .getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
            }
        }
    }

    public void updateNodeIdComboBox(ModuleConfigUIHelper myUI,
            ModuleConfigDataModel myModuleConfigDataModel)
    {
        // The node-id combo gets the model's node-id list only in composite-cell mode. Outside
        // that mode it is just disabled and keeps its current model.
        if (myModuleConfigDataModel.getCompositeCellStatus())
        {
            myUI.getNodeIdComboBox().setEnabled(true);
            myUI.getNodeIdComboBox().setModel(myModuleConfigDataModel.getModelNodeId());
        }
        else
        {
            myUI.getNodeIdComboBox().setEnabled(false);
        }
    }

    public void updateAcquireSpinner(ModuleConfigUIHelper myUI,
            ModuleConfigDataModel myModuleConfigDataModel)
    {
        EMLogger.logMethodEntry();
        myUI.getAcquireSpinner().setValue(myModuleConfigDataModel.getAcquireSpinner());
        EMLogger.logMethodExit();
    }

    public void updatePowerReductionThresholdSpinner(ModuleConfigUIHelper myUI,
            ModuleConfigDataModel myModuleConfigDataModel)
    {
        EMLogger.logMethodEntry();
        // The threshold is unboxed with doubleValue, so a null value from the model throws here.
        myUI.getPowerReductionThresholdSpinner().setValue(
            myModuleConfigDataModel.getPowerReductionThresholdSpinner().doubleValue());
        EMLogger.logMethodExit();
    }

    public void updateReleaseSpinner(ModuleConfigUIHelper myUI,
            ModuleConfigDataModel myModuleConfigDataModel)
    {
        EMLogger.logMethodEntry();
        myUI.getReleaseSpinner().setValue(myModuleConfigDataModel.getReleaseSpinner());
        EMLogger.logMethodExit();
    }
    /**
     * When shown, the label gets the icon, the text and a dark blue foreground, RGB 0,0,102.
     * Hiding only changes visibility, so the previous icon and text stay on the label.
     */
    public void setWarningMessage(ModuleConfigUIHelper myUI, boolean visible, String imgPath, String messageStr){
		
		EMLogger.logMethodEntry();
		if(visible==true){
			myUI.getErrorLabel().setIcon(new EMImageIcon(imgPath));
			String warningText = messageStr;
			myUI.getErrorLabel().setText(warningText);
			myUI.getErrorLabel().setForeground(new Color(0,0,102));
			myUI.getErrorLabel().setVisible(visible);
		}else{
			myUI.getErrorLabel().setVisible(visible);
		}
		EMLogger.logMethodExit();
	
	}

    public String getFRMUnderWarning(){
    	
    	return frmUnderWarning; 
    }
    
    /**
     * Used by isWarningCase to record the module identifier. A caller may also overwrite it
     * directly.
     */
    public void setFRMUnderWarning(String  frmIndentifier){
    	
    	EMLogger.logMethodEntry();
    
    	frmUnderWarning = frmIndentifier;
    
    	EMLogger.logMethodExit();
    }
    
    /**
     * Shows the ToP-phase warning when the synchronization-master checkbox is not selected and ToP
     * phase is in the priority list of the first SYNC object. Otherwise the label is hidden. With
     * no SYNC object, a null source list is passed to the validation.
     */
    public void setWarningForTopPhase(ModuleConfigUIHelper myUI, SCFDataModel scfDataModel){
		
		EMLogger.logMethodEntry();
        ArrayList<Synchronizationmo> syncList = scfDataModel.getSYNCList();
        Synchronizationmo syncMo = null;
        ArrayList syncItemList = null;
		
        if (null!=syncList && !syncList.isEmpty())
        {
        	syncMo = syncList.get(0);
        }
		
		if(syncMo!=null)
		syncItemList = syncMo.getSyncSourceItemList();
        if (null != scfDataModel && null != myUI && !myUI.getSyncronizationMasterCheckBox().isSelected()
                && ToPPhaseSynchronizationValidations.isToPPhaseInPriorityList(syncItemList))
        {
            setWarningMessage(myUI, true, ImagesPath.WARNING16_IMG,
            	EMResourceBundle.getMessage(ResourceBundleType.RF_SHARING_TOP_PHASE_WARNING));
        }
        else
        {
            setWarningMessage(myUI, false, ImagesPath.WARNING16_IMG, "");
        }
        
		
		EMLogger.logMethodExit();	
	}
    
    /**
     * Writes removedLinkID into the radio-master list of every technology's system module: true
     * for the 2G module and false for all others. For example, a map with 2G and LTE gives 2G true
     * and LTE false for that link.
     */
    public void updateSystemModuleMap(LinkIdEnum removedLinkID,
    		ModuleConfigDataModel localModel, SCFDataModel scfDataModel)
    {
    	EMLogger.logMethodEntry();
    	HashMap<TechnologyEnum, SystemModule> systemModuleMap = localModel.getSystemModuleMap();
    	Set<Map.Entry<TechnologyEnum, SystemModule>> entrySet = systemModuleMap.entrySet();
    	for(Map.Entry<TechnologyEnum, SystemModule> entry:entrySet)
    	{
    		TechnologyEnum technology = entry.getKey();
    		entry.getValue().getRadioMasterList().put(removedLinkID,
    				TechnologyEnum.TECHNOLOGY_2G.equals(technology));
    	}
    	EMLogger.logMethodExit();
    }
}
