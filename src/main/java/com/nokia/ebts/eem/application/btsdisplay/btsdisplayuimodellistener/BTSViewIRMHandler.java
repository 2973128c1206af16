package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Handler to handle IRM specific changes
 */
public class BTSViewIRMHandler extends BTSViewFRMHandler
{
    /** 2G dedicated mode RP3PortNum == 4 */
    public static final int RP3PORT_2GDEDICATED = 4;
    /**
     * Returned by getRP3PortForIRM when the RMOD in sharing mode cannot be read.
     */
    public static final int RP3PORT_INVALIDMODE = -1;
    /** Start index of the rp3 port */
    protected static final int INDEX13 = 13;
    /** End index of the rp3 port */
    protected static final int INDEX14 = 14;
    /**  Start index of the pos in chain */
    protected static final int  INDEX15 = 15;
    /**  End index of the pos in chain */
    protected static final int INDEX16 = 16;

    /**
     * Constructor
     * 
     * @param viewModelReference View model information
     */
    public BTSViewIRMHandler(ViewModelUpdateInterface viewModelReference)
    {
        super(viewModelReference);
    }
    
    /**
     * Constructor
     * 
     * @param viewModelReference View model information
     * @param builderRef BTSViewFRMHandlerBuilderInterface instance
     */
    public BTSViewIRMHandler(ViewModelUpdateInterface viewModelReference,
            BTSViewFRMHandlerBuilderInterface builderRef)
    {
        super(viewModelReference, builderRef);
    }

    @Override
    public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject frmViewObj)
    {
        ArrayList<NotifiedViewObject> updatedViewObjectList = null;
        
        // Expansion is done only in FC launching mode; other modes always take the default update.
        if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC)
        {
            HashMap<String, ArrayList<String>> propertyMap = frmViewObj.getPropertyMap();
            // Both properties must be present with numeric first values, otherwise the exception
            // reaches the caller.
            String rp3PortStr = propertyMap.get("RP3 Port Number").get(0);
            String positionInchainStr = 
                    propertyMap.get("Position in chain").get(0);
            int positionInChain = Integer.parseInt(positionInchainStr);
            int rp3Port = Integer.parseInt(rp3PortStr);
            
            int rp3PortForIRM = getRP3PortForIRM();

            // Only the first module in the chain on the IRM port triggers the expanded structure.
            if((positionInChain == 1) && (rp3PortForIRM == rp3Port))
            {
                updatedViewObjectList = createExpandedFRM(frmViewObj,
                        rp3PortStr,
                        positionInchainStr);
            }    
        }
        // default update of FRM (without RET & MHA)
        if(updatedViewObjectList != null)
        {
            return updatedViewObjectList;
        }
        // Reached when not in FC mode, when the module is not the IRM head, or when expansion
        // failed.
        return super.addBTSViewObject(frmViewObj);
    }
    
    @Override
    public String extractRP3PortFromModID(String modId)
    {
        // Integrated module identifiers carry the rp3 port at a fixed position
        if(modId.contains("(Integ.)"))
        {
            // The rp3 port is the single character at index 13, so only one-digit ports can be
            // read, and a "(Integ.)" identifier shorter than 14 characters throws
            // StringIndexOutOfBoundsException.
            return modId.substring(INDEX13,INDEX14);
        }
        return super.extractRP3PortFromModID(modId);
    }

    @Override
    public String extractPosInCHainFromModID(String modId)
    {
        // Integrated module identifiers carry the pos in chain at a fixed position
        if(modId.contains("(Integ.)"))
        {
            // The position in chain is the single character at index 15, so the identifier must be
            // at least 16 characters long.
            return modId.substring(INDEX15,INDEX16);
        }
        return super.extractPosInCHainFromModID(modId);
    }
    
    /**
     * This method add IRM module in expanded mode along with its components.
     * 
     * @param frmViewObj View object for frm
     * @return List of added notified view objects, or null if creation failed
     */
    protected ArrayList<NotifiedViewObject> createExpandedFRM(
                                                ViewObject frmViewObj,
                                                String RP3Port,
                                                String positionInchainStr)
    {
        try
        {
            ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
            
            // 1st check whether FRM chain structure (FRM chain -- SectorPanel -- 
            // MHA -- RET) if not present add it first
            ViewObject frmChainObject = getFRMChainObj(RP3Port);
            {
                // A missing chain is built parent first: chain, sector panel, MHA group, RET
                // group, then the module, and the returned list keeps that order.
                if(null == frmChainObject)
                {
                    // Add FRM Chain Object first
                    ViewObject chainObj =  createFRMChain(RP3Port,false);
                    myViewModelReference.addObject(chainObj);
                    NotifiedViewObject addedChainObject = 
                            myBuilder.getNotifiedViewObjectInstance(chainObj,UpdateTypeEnum.ADDED);
                    updatedViewObjectList.add(addedChainObject);
                    
                    // Add SectorPanel
                    ViewObject SectorPanelObj = createSectorPanelObj(RP3Port, false);
                    myViewModelReference.addObject(SectorPanelObj);
                    NotifiedViewObject addedSectorPanelObject = 
                            myBuilder.getNotifiedViewObjectInstance(SectorPanelObj,UpdateTypeEnum.ADDED);
                    updatedViewObjectList.add(addedSectorPanelObject);
                    
                    // Add MHA group object
                    ViewObject mhaGrpObj = createMHAGroup(RP3Port, positionInchainStr,frmViewObj.getObjectType(),"EXPANDED");
                    myViewModelReference.addObject(mhaGrpObj);
                    NotifiedViewObject addedmhaGrpObj = 
                            myBuilder.getNotifiedViewObjectInstance(mhaGrpObj,UpdateTypeEnum.ADDED);
                    updatedViewObjectList.add(addedmhaGrpObj);
                    
                    // Add RET group object
                    ViewObject retGrpObj = createRETGroup(RP3Port, positionInchainStr,frmViewObj.getObjectType(),"EXPANDED");
                    myViewModelReference.addObject(retGrpObj);
                    NotifiedViewObject addedretGrpObj = 
                            myBuilder.getNotifiedViewObjectInstance(retGrpObj,UpdateTypeEnum.ADDED);
                    updatedViewObjectList.add(addedretGrpObj);
        
                    // Add the Module namely IRM in the Expanded mode
                    frmViewObj.setLevel("EXPANDED");
                    myViewModelReference.addObject(frmViewObj);
                    NotifiedViewObject addedFrmObj = myBuilder.
                            getNotifiedViewObjectInstance(frmViewObj,
                                    UpdateTypeEnum.ADDED);
                    updatedViewObjectList.add(addedFrmObj);
                }
                else
                {
                    // Add the Module namely IRM in the Expanded mode
                    frmViewObj.setLevel("EXPANDED");
                    myViewModelReference.addObject(frmViewObj);
                    NotifiedViewObject addedFrmObj = myBuilder.
                            getNotifiedViewObjectInstance(frmViewObj,
                                    UpdateTypeEnum.ADDED);
                    updatedViewObjectList.add(addedFrmObj);
                }
            }

            // Add the rest of the chained FRM
            ArrayList<ViewObject> ChainedFRMList = getChainedFRM(RP3Port);
            // The other FRMs on the same rp3 port are added after the IRM so the whole chain
            // appears together.
            for(ViewObject frmObj: ChainedFRMList)
            {
                HashMap<String, ArrayList<String>> frmPropertyMap = frmObj.getPropertyMap();
                String frmRP3Port = frmPropertyMap.get("RP3 Port Number").get(0);
                String frmpositionInchainStr = frmPropertyMap.get("Position in chain").get(0);
                ArrayList<ViewObject> tobeAddedViewObjectLst = getObjectList(frmRP3Port,
                                                                            frmpositionInchainStr);
                updatedViewObjectList.addAll(getAddedNotifiedObjectList(tobeAddedViewObjectLst));
            }
            return updatedViewObjectList;
        }
        catch(Exception ex)
        {
            EMLogger.logError("Cannot create expanded FRM", ex);
            return null;
        }
    }
    
    @Override
    public ViewObject createViewObject(BTSObject btsObj)
    {
        ViewObject temp = super.createViewObject(btsObj);
        
        // Only an FRM whose port equals the IRM port gets the IRM properties; all others keep the
        // default view object.
        if(btsObj instanceof FRM && 
           ((FRM)btsObj).getRPPortNo() == getRP3PortForIRM())
        {
            LinkedHashMap<String, ArrayList<String>> propertyMap = 
                temp.getPropertyMap();
            
            ArrayList<String> updatedProperty = new ArrayList<String>();
            
            String objectId = propertyMap.get("Module identifier").get(0);
            
            updatedProperty.add(propertyMap.get("FRM_FNAME").get(0));
            // The list is cloned because updatedProperty is reused and cleared; without the clone
            // every entry would share one list and end up empty. Only the first FRM_FNAME value is
            // kept.
            propertyMap.put("FRM_FNAME",(ArrayList<String>)updatedProperty.clone());
            updatedProperty.clear();
            
            // For example, rp3 port "4" and position "1" give the logical name "4.1".
            String lName = this.extractRP3PortFromModID(objectId)+"."+
                        this.extractPosInCHainFromModID(objectId);
            updatedProperty.add(lName);          
            propertyMap.put("FRM_LNAME",(ArrayList<String>)updatedProperty.clone());
            updatedProperty.clear();
            
            updatedProperty.add("(Integ.)");
            propertyMap.put("IRM_NAME",(ArrayList<String>)updatedProperty.clone());
            updatedProperty.clear();
            
            // LED indication shall be "NotSet" for IRM
            updatedProperty.add("NotSet");
            propertyMap.put("PA LED indication",(ArrayList<String>)updatedProperty.clone());
            updatedProperty.clear();
            // LED indication shall be "NotSet" for IRM
            updatedProperty.add("NotSet");
            // The LED value is stored under the fixed key and again under the localized LED
            // indication key.
            propertyMap.put(EMResourceBundle.getMessage(
                    ResourceBundleType.LED_INDICATION),(ArrayList<String>)updatedProperty.clone());
        }

        return temp;
    }
    
    /**
     * This method returns the RP3Port-Id which shall be used for IRM.
     * Method is used to find out whether 2Ghzdealicated or Sharing configuration mode.
     * In case of the 2GDedicated there is only one FRM module, identified by RP3Port == 4 which is only
     * possible. Hence returns 4.
     * In case of the Sharing lambda the first and only RMOD is determined. The connection list is retrieved
     * which shall have one connectionItem. The LinkId of this connectionItem is the related RP3Port, which 
     * will be used for IRM.
     * 
     * @return the rp3Port to be used as a id for a IRM module
     * or INVALID MODE in case the RMOD could not be read
     */
    public static int getRP3PortForIRM()
    {
        // determine configuration mode 
        ConfigurationMode.ConfigurationModes theConfigurationMode = ConfigurationMode.getConfigurationMode();
        // Any mode other than SHARING keeps 4, not only DEDICATED_2G.
        int ret = RP3PORT_2GDEDICATED;
        if(theConfigurationMode == ConfigurationMode.ConfigurationModes.DEDICATED_2G) 
        {
            ret = RP3PORT_2GDEDICATED;
        }
        else if(theConfigurationMode == ConfigurationMode.ConfigurationModes.SHARING)
        {
            try
            {
                // An empty RMOD list, or a first entry that is not an RMODmo, throws here and
                // yields RP3PORT_INVALIDMODE.
                RMODmo theOnlyRMOD = (RMODmo)(ObjectModel.getReference().getSCFDataModel().getRMODList().get(0)); 
                // If the RMOD has no connection items the loop never runs and ret stays at 4.
                for(Iterator iterator = theOnlyRMOD.getConnectionList().iterator();iterator.hasNext();)
                {
                    // Only the first ConnectionItem is used
                    ConnectionItem conn = (ConnectionItem)iterator.next();
                    // A link id that is not a plain integer throws NumberFormatException, which is
                    // caught below.
                    ret = Integer.parseInt(conn.getLinkId().toString());
                    break;
                }
            }
            catch (Exception ex)
            {
                EMLogger.logError("No RMOD found in SCFDataModel", ex);
                ret = RP3PORT_INVALIDMODE;
            }
        }

        return ret;
    }

    /**
     * Retrieves bts object for IRM module from ObjectModel
     * 
     * @return FRM object for IRM
     */
    public static FRM getIRMModule()
    {
        // With RP3PORT_INVALIDMODE this matches only an FRM whose port is -1.
        int rp3PortForIRM = getRP3PortForIRM();
        FRM irmModule = null;
        
        ObjectModel theObjectModel = ObjectModel.getReference();
        // The first matching FRM in object model order is returned, or null when none matches.
        for(Object obj : theObjectModel.getObjects())
        {
            if(obj instanceof FRM)
            {
                if(((FRM)obj).getRPPortNo() == rp3PortForIRM)
                {
                    irmModule = (FRM)obj;
                    break;
                }
            }
        }
        return irmModule;
    }
}
