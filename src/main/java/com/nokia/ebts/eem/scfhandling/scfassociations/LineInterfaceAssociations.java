/*
 * Reads and writes per-interface settings records held in an SCF data model, reached through the
 * chain SCFDataModel, TRScmData, Unitmo and then the Unitmo's interface settings list. Every
 * lookup and update walks that chain again from the one stored model, so swapping the model
 * through updateSCFInstance redirects all later calls with no other reset. Each per-field getter
 * and setter goes through getInterfaceObject, which returns the first list item whose ID value
 * equals the requested one. Getters answer null when the ID is null, the chain is broken or
 * nothing matches, while setters and the list mutators throw EMException with
 * NULL_PARAM_ERROR_CODE in those cases.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceT1LineLengthType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.util.ArrayList;

public class LineInterfaceAssociations {
    
    /**
     * The only state in this class and the root that every method navigates from. It may be null:
     * lookups then return null and mutators throw. Only the constructor and updateSCFInstance
     * assign it, and nothing derived from it is cached.
     */
    private SCFDataModel myCurrentScfModel=null;        
    
    /**
     * Stores the model as given without checking it, so a null model is accepted here and is only
     * reported when a later call tries to walk it.
     */
    public LineInterfaceAssociations(SCFDataModel currentScfModel){
        myCurrentScfModel = currentScfModel;
    }
        
    /**
     * Linear search for the settings item whose ID matches, used by every per-field getter and
     * setter. It returns null in four cases: a null ID or model, a null TRScmData, a null Unitmo
     * or list, or no matching item. Each of the first three logs an error, but a plain miss after
     * a full scan does not, so callers log that case themselves.
     */
    public PlatformInterfaceSettingsItem getInterfaceObject(InterfaceIDSuper interfaceID){
        
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Get interface obj from " + interfaceID);
        ArrayList interfaceItemList;
        PlatformInterfaceSettingsItem tempInterfaceObj = null;
        PlatformInterfaceSettingsItem interfaceObj = null;
        Unitmo unitMo;
                
        // Both the ID and the model are checked before any navigation, because each later step
        // dereferences the result of the step before it.
        if((null!=interfaceID) && (null!=myCurrentScfModel)){
            TRScmData trsCmData = myCurrentScfModel.getMyTRScmData();
            if(null!=trsCmData){
                unitMo = trsCmData.getMyUnitmo();
                if(null!=unitMo){
                    interfaceItemList = unitMo.getInterfaceSettingItemList();
                    if(null!=interfaceItemList){
                        // Scans in list order and stops at the first hit, so an empty list ends
                        // the loop at once and the method returns null.
                        for(int count=0;count<interfaceItemList.size();count++){

                            // The list is untyped, so every element must be a
                            // PlatformInterfaceSettingsItem; any other element makes this cast
                            // throw ClassCastException partway through the scan.
                            tempInterfaceObj = (PlatformInterfaceSettingsItem)interfaceItemList.get(count);

                            //Check if interface ID is equal to the one passed during function call
                            InterfaceIDType newInterfaceID = tempInterfaceObj.getInterfaceID();
                            // Matches on equals between the values that getInterfaceID returns,
                            // not on identity of the ID objects. Two distinct ID objects wrapping
                            // equal values therefore find the same item.
                            if (interfaceID.getInterfaceID().equals(newInterfaceID.getInterfaceID())){
                                interfaceObj = tempInterfaceObj;
                                // Stopping at the first match decides duplicates. With items A(id
                                // 1), B(id 2) and C(id 2), a request for id 2 fails at index 0,
                                // matches B at index 1 and breaks, so C is never returned.
                                break;
                            }
                        }
                    }else{
                        EMLogger.logError("Interface Item list is null. Null will be returned.");
                    }
                }else{
                    EMLogger.logError("Unit Mo is null. Null will be returned.");
                }
            }
            else{
                EMLogger.logError("trsCmData is null. Null will be returned.");
             }
        }else{
            EMLogger.logError("InterfaceID/ScfModel is null. Null will be returned.");
        }
                
        EMLogger.logMethodExit();
        // Still null here unless the loop found a match.
        return interfaceObj;
    }
    
    /**
     * Appends a settings item to the Unitmo's list. Unlike the lookup methods, it throws
     * EMException with NULL_PARAM_ERROR_CODE when any link of the model chain, or the list itself,
     * is missing.
     */
    public void addInterfaceObject(PlatformInterfaceSettingsItem interfaceObj) throws EMException{
        
        EMLogger.logMethodEntry();
        ArrayList interfaceItemList;
        Unitmo unitMo;
        if(null!=myCurrentScfModel){
            TRScmData trsCmData = myCurrentScfModel.getMyTRScmData();
            if(null!=trsCmData){
                unitMo = trsCmData.getMyUnitmo();
                if(null!=unitMo){
                    interfaceItemList = unitMo.getInterfaceSettingItemList();
                    if(null!=interfaceItemList){
                        // No check for an existing item with the same ID is made. Because
                        // getInterfaceObject returns the first match, an added item whose ID is
                        // already in the list is never found by ID lookups.
                        interfaceItemList.add(interfaceObj);
                        EMLogger.logInfo("Interface Object added!");
                        EMLogger.logMethodExit();
                        // The only normal exit from this method; every other branch below ends in
                        // a throw.
                        return;
                    }else{
                        EMLogger.logError("Cannot add interface objectto list. Interface Item list is null");
                        // A missing list is rejected rather than created, so a Unitmo with no list
                        // must first be given one through setInterfaceList.
                        throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);                   
                    }
                }
                else{
                    EMLogger.logError("Cannot add interface object to list. Unit mo is null");
                    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
                }
            }else{
                EMLogger.logError("Cannot add interface object to list. trsCmData is null");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }
        else{
            EMLogger.logError("ScfModel is null. Cannot add interface object.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        
    }
    
    /**
     * Returns the list reference that the Unitmo hands back, with no copy made here. The result is
     * null when the model, TRScmData or Unitmo is missing, and it can also be null when the chain
     * is intact but the Unitmo holds no list, so callers must check it.
     */
    public ArrayList getInterfaceList(){
        
        EMLogger.logMethodEntry();
        ArrayList interfaceItemList=null;
        Unitmo unitMo;
        if(null!=myCurrentScfModel){
            TRScmData trsCmData = myCurrentScfModel.getMyTRScmData();
            if(null!=trsCmData){
                unitMo = trsCmData.getMyUnitmo();
                if(null!=unitMo){
                    // The list itself is not null-checked on this path, so a null list passes
                    // straight through to the caller.
                    interfaceItemList = unitMo.getInterfaceSettingItemList();
                    EMLogger.logInfo("InterfaceList present.");                    
                }
                else
                    EMLogger.logError("UnitMo is null. Null will be returned.");
            }
            else
                EMLogger.logError("TrsCmData is null. Null will be returned.");
        }
        else
            EMLogger.logError("ScfModel is null. Null will be returned");
        
        EMLogger.logMethodExit();
        return interfaceItemList;
    }
    
    /**
     * Replaces the Unitmo's whole interface list with the given one, and throws EMException when
     * the model chain is broken. A null or empty list is passed on as is. Later lookups scan
     * whatever list is set here, so its elements must all be PlatformInterfaceSettingsItem
     * objects.
     */
    public void setInterfaceList(ArrayList interfaceList) throws EMException{
        
        EMLogger.logMethodEntry();
        Unitmo unitMo;
        if(null!=myCurrentScfModel){
            TRScmData trsCmData = myCurrentScfModel.getMyTRScmData();
            if(trsCmData != null){
                unitMo = trsCmData.getMyUnitmo();
                if(unitMo != null){
                    // Passes the argument through unchanged; whether the Unitmo copies the list is
                    // decided there, not here.
                    unitMo.setInterfaceSettingItemList(interfaceList);
                    EMLogger.logMethodExit();
                    return;
                }
                else{
                    EMLogger.logError("Cannot set interfaceList.UnitMo is null");
                    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);                       
                }
            }else{
                EMLogger.logError("Cannot set interfaceList.TrsCmData is null");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }
        else{
            EMLogger.logError("Cannot set interfaceList.ScfModel is null");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }        
    }
    
    /**
     * Returns the stored interface mode for the given ID, or null when the ID is null or no item
     * is found. A null result is ambiguous: it can also mean the matching item itself holds a null
     * mode.
     */
    public InterfaceModeType getInterfaceType(InterfaceIDSuper interfaceID){
        
        EMLogger.logMethodEntry();
        InterfaceModeType interfaceType=null;
        PlatformInterfaceSettingsItem interfaceObj;
        
        // The null check is needed here because the log line below dereferences the ID before the
        // lookup's own null check would run.
        if(null!=interfaceID){
            EMLogger.logInfo("Get interface mode from " + interfaceID.getInterfaceID());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(null!=interfaceObj){
                interfaceType = interfaceObj.getInterfaceType();                
            }
            else
                EMLogger.logError("Interface obj returned is null.Null will be returned");
        }else{  
            EMLogger.logError("Interface ID passed is null.Null will be returned");
        }

        // Logs the outcome on every path, including the null ones, before returning.
        EMLogger.logInfo("Interface type returned:"+interfaceType);
        EMLogger.logMethodExit();
        return interfaceType;
    }
    
    /**
     * Sets the mode on the matching item in place. It takes InterfaceIDType, which must be a
     * subtype of InterfaceIDSuper since it is passed to getInterfaceObject. The new value is not
     * checked, so null is stored as given.
     */
    public void setInterfaceType(InterfaceIDType interfaceID, InterfaceModeType interfaceType) throws EMException{
        
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj = null;
        
        if(null!=interfaceID){   
            
            EMLogger.logInfo("Set interface type"+interfaceType+" to "+interfaceID.toString());
            // A broken model chain and a missing item both come back as null here, so both end in
            // the same exception below.
            interfaceObj = this.getInterfaceObject(interfaceID);
            
            if(null!=interfaceObj){
                interfaceObj.setInterfaceType(interfaceType);                
                EMLogger.logInfo("Interface type "+ interfaceType + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set interface type.Interface object for interface"+interfaceID.getInterfaceID()+" does not exist");
                // Throws instead of returning quietly so that callers cannot assume a value was
                // stored for an interface that is not in the list.
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }
    }  
    
    /**
     * Returns the stored name for the ID, or null when the ID is null or no item matches. It
     * accepts the wider InterfaceIDSuper, like getInterfaceType and getInterfaceInUse.
     */
    public String getInterfaceName(InterfaceIDSuper interfaceID){
        
        EMLogger.logMethodEntry();
        String interfaceName = null;
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            
            // Unlike the setters, this log uses the ID's toString rather than its inner value.
            EMLogger.logInfo("Get interface name from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                interfaceName = interfaceObj.getInterfaceName();                
            }
            else{
                
                EMLogger.logError("Interface obj returned is null.Null will be returned");
            }
        }else{
            EMLogger.logError("Interface ID passed is null.Null will be returned");
        }
        
        EMLogger.logInfo("Interface name returned:"+interfaceName);
        EMLogger.logMethodExit();
        return interfaceName;
    }
    
    /**
     * Writes the name onto the matching item and throws EMException when the ID is null or no item
     * matches. The name itself is not validated, so a null or empty string is stored unchanged.
     */
    public void setInterfaceName(InterfaceIDType interfaceID, String interfaceName) throws EMException{
        
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj = null;
        
        if(null!=interfaceID){

            EMLogger.logInfo("Set interface name "+interfaceName +" to "+interfaceID.getInterfaceID());
            // The lookup is repeated on every call, so a name set here lands on the first item
            // with this ID in the current model's list.
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                interfaceObj.setInterfaceName(interfaceName);                
                EMLogger.logInfo("Interface name "+ interfaceName + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set interface name");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface name.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }
    }
    
    /**
     * Returns the CRC usage of the matching item, or null on a null ID or a miss. This getter
     * takes the narrower InterfaceIDType, so callers holding only an InterfaceIDSuper cannot use
     * it without a cast.
     */
    public InterfaceCRCUsageType getInterfaceCRCInUse(InterfaceIDType interfaceID){
                        
        EMLogger.logMethodEntry();
        InterfaceCRCUsageType interfaceCRCInUse=null;
        
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Get interface CRC usage from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                interfaceCRCInUse = interfaceObj.getInterfaceCRCUsage();                
            }
            else{
                EMLogger.logError("Interface obj returned is null.Null will be returned");
            }
        }else{
            EMLogger.logError("Interface ID passed is null.Null will be returned");
        }

        EMLogger.logInfo("Interface usage returned:"+interfaceCRCInUse);
        EMLogger.logMethodExit();
        return interfaceCRCInUse;
    }
    
    /**
     * Stores the CRC usage on the matching item, following the same rules as the other setters: it
     * throws when the ID is null or not found and stores the value without checking it.
     */
    public void setInterfaceCRCInUse(InterfaceIDType interfaceID, InterfaceCRCUsageType inUse) throws EMException{
        
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Set interface CRC usage "+inUse+" to "+interfaceID.getInterfaceID());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(null!=interfaceObj){
                interfaceObj.setInterfaceCRCUsage(inUse);                
                EMLogger.logInfo("Interface usage "+ inUse + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set interface CRC in use");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }
    }
    
     /**
      * Returns the in-use setting for the ID, or null on a null ID or a miss. It takes
      * InterfaceIDSuper, so it works for any ID subtype.
      */
     public InterfaceUsageType getInterfaceInUse(InterfaceIDSuper interfaceID){
                        
        EMLogger.logMethodEntry();
        InterfaceUsageType interfaceInUse=null;
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
           
            EMLogger.logInfo("Get interface usage from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(null!=interfaceObj){
                interfaceInUse = interfaceObj.getInterfaceInUse();                
            }
            else{
                EMLogger.logError("Interface obj returned is null.Null will be returned");
            }
        }else{
            EMLogger.logError("Interface ID passed is null.Null will be returned");           
        }

        EMLogger.logInfo("Interface usage returned:"+interfaceInUse);
        EMLogger.logMethodExit();
        return interfaceInUse;
    }
    
    /**
     * Sets the in-use value on the first matching item, and throws EMException with
     * NULL_PARAM_ERROR_CODE when the ID is null or absent, including when the model chain is
     * broken.
     */
    public void setInterfaceInUse(InterfaceIDType interfaceID, InterfaceUsageType inUse) throws EMException{
                
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Set interface usage "+inUse+" to "+interfaceID.getInterfaceID());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                interfaceObj.setInterfaceInUse(inUse);                
                EMLogger.logInfo("Interface usage "+ inUse + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set interface usage");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }
    }
    
    /**
     * Returns the T1 framing format stored on the matching item, or null when the ID is null, the
     * item is absent or the stored value is itself null.
     */
    public T1FramingFormatType getInterfaceT1FramingFormat(InterfaceIDType interfaceID){
        
        EMLogger.logMethodEntry();
        T1FramingFormatType framingFormat = null;
        
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Get interface T1 framing format from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                framingFormat = interfaceObj.getInterfaceT1FramingFormat();                
            }
            else{
                EMLogger.logError("Interface obj returned is null.Null will be returned");
            }
        }else{
             EMLogger.logError("Interface ID passed is null.Null will be returned");            
        }

        EMLogger.logInfo("Interface usage returned:"+framingFormat);
        EMLogger.logMethodExit();
        return framingFormat;
    }
    
    /**
     * Writes the T1 framing format onto the matching item in place. Because the item is changed in
     * place, any caller that already holds the same item object through getInterfaceObject sees
     * the change.
     */
    public void setInterfaceT1FramingFormat(InterfaceIDType interfaceID, T1FramingFormatType framingFormat) throws EMException{
            
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Set interface T1 framing format "+framingFormat+" to "+interfaceID.getInterfaceID());
            // Throws for a broken chain too, since getInterfaceObject reports that case only as a
            // null result.
            interfaceObj = this.getInterfaceObject(interfaceID);
            
            if(interfaceObj != null){
                interfaceObj.setInterfaceT1FramingFormat(framingFormat);                
                EMLogger.logInfo("Interface framing format "+ framingFormat + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set T1 framing format");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }       
    }
    
    /**
     * Returns the T1 line code for the ID through the shared lookup, and returns null on a null ID
     * or a miss.
     */
    public T1LineCodeType getInterfaceT1LineCode(InterfaceIDType interfaceID){
                        
        EMLogger.logMethodEntry();
        T1LineCodeType lineCode=null;        
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Get interface T1 line code from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                lineCode = interfaceObj.getInterfaceT1LineCode();                
            }
            else{
                    EMLogger.logError("Interface obj returned is null.Null will be returned");
            }
        }else{
            EMLogger.logError("Interface ID passed is null.Null will be returned");            
        }

        EMLogger.logInfo("Interface line code:"+lineCode);
        EMLogger.logMethodExit();
        return lineCode;
    }
     
    /**
     * Sets the T1 line code on the matching item and throws when no item matches. The code value
     * is stored as given, with no check against the interface's mode or other fields.
     */
    public void setInterfaceT1LineCode(InterfaceIDType interfaceID, T1LineCodeType lineCode) throws EMException{
        
        
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            
            EMLogger.logInfo("Set interface T1 line code "+ lineCode +" to "+interfaceID.getInterfaceID());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                interfaceObj.setInterfaceT1LineCode(lineCode);                
                EMLogger.logInfo("Interface line code "+ lineCode + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set T1 line code");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }
    }
    
    /**
     * Returns the stored T1 LIF type for the ID, or null on a null ID, a miss or an unset value.
     */
    public T1InterfaceType getInterfaceT1LIFType(InterfaceIDType interfaceID){
        
        EMLogger.logMethodEntry();
        T1InterfaceType t1LineInterface = null;
                
        PlatformInterfaceSettingsItem interfaceObj;
        if(null!=interfaceID){
            EMLogger.logInfo("Get interface T1 LIF type from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                t1LineInterface = interfaceObj.getInterfaceT1LIFType();                
            }
            else{
                EMLogger.logError("Interface obj returned is null.Null will be returned");
            }
        }else{
            EMLogger.logError("Interface ID passed is null.Null will be returned");           
        }

        EMLogger.logInfo("Interface T1 LIF Type:"+t1LineInterface);
        EMLogger.logMethodExit();
        return t1LineInterface;
    }
    
    /**
     * Stores the T1 LIF type on the first matching item. Items later in the list with the same ID
     * keep their old value.
     */
    public void setInterfaceT1LIFType(InterfaceIDType interfaceID, T1InterfaceType t1InterfaceType) throws EMException{
                
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Set interface T1 LIF Type "+ t1InterfaceType +" to "+interfaceID.getInterfaceID());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                interfaceObj.setInterfaceT1LIFType(t1InterfaceType);
                EMLogger.logInfo("Interface line code "+ t1InterfaceType + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set T1 LIF type");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }
    }
    
    /**
     * Returns the T1 line buildout of the matching item. The getter on the item is spelled
     * getInterfaceT1LineBuildOut, with a capital O.
     */
    public T1LineBuildoutType getInterfaceT1LineBuildout(InterfaceIDType interfaceID){
                        
        EMLogger.logMethodEntry();
        T1LineBuildoutType t1LineBuildout=null;
        
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Get interface T1 line buildout from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                t1LineBuildout = interfaceObj.getInterfaceT1LineBuildOut();                
            }
            else{
                EMLogger.logError("Interface obj returned is null.Null will be returned");
                
            }
        }else{
            EMLogger.logError("Interface ID passed is null.Null will be returned");          
        }

        EMLogger.logInfo("Interface T1 Line buildout Type:"+t1LineBuildout);
        EMLogger.logMethodExit();
        return t1LineBuildout;
    }
     
    /**
     * Writes the T1 line buildout through setInterfaceT1LineBuildOut on the matching item, and
     * throws EMException with NULL_PARAM_ERROR_CODE when the ID is null or not found.
     */
    public void setInterfaceT1LineBuildout(InterfaceIDType interfaceID, T1LineBuildoutType t1LineBuildout) throws EMException{
                
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Set interface T1 line buildout "+ t1LineBuildout +" to "+interfaceID.getInterfaceID());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                interfaceObj.setInterfaceT1LineBuildOut(t1LineBuildout);
                EMLogger.logInfo("Interface T1 line buildout "+ t1LineBuildout + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set T1 LIF type");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
            }
        }else{
            EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
    }
    
    /**
     * Returns the T1 line length type of the matching item, or null when the ID is null or no item
     * matches.
     */
    public InterfaceT1LineLengthType getInterfaceT1LineLength(InterfaceIDType interfaceID){
        
        EMLogger.logMethodEntry();
        InterfaceT1LineLengthType t1LineLength=null;        
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Get interface T1 line buildout from " + interfaceID.toString());
            interfaceObj = this.getInterfaceObject(interfaceID);
            if(interfaceObj != null){
                t1LineLength = interfaceObj.getInterfaceT1LineLength();                
            }
            else{
                    EMLogger.logError("Interface obj returned is null.Null will be returned");
            }
        }else{
            EMLogger.logError("Interface ID passed is null.Null will be returned");            
        }

        EMLogger.logInfo("Interface T1 Line Length Type:"+t1LineLength);
        EMLogger.logMethodExit();
        return t1LineLength;    
    }
    
    /**
     * Sets the T1 line length on the matching item, and throws when the ID is null or no item in
     * the current list carries it.
     */
    public void setInterfaceT1LineLength(InterfaceIDType interfaceID, InterfaceT1LineLengthType t1LineLength) throws EMException{
          
        EMLogger.logMethodEntry();
        PlatformInterfaceSettingsItem interfaceObj;
        
        if(null!=interfaceID){
            EMLogger.logInfo("Set interface T1 line length "+ t1LineLength +" to "+interfaceID.getInterfaceID());
            interfaceObj = this.getInterfaceObject(interfaceID);
            
            if(interfaceObj != null){
                interfaceObj.setInterfaceT1LineLength(t1LineLength);
                EMLogger.logInfo("Interface T1 line buildout "+ t1LineLength + " set for interface ID "+ interfaceID.getInterfaceID());
                EMLogger.logMethodExit();
                return;
            }
            else{
                EMLogger.logError("Unable to set T1 Line Length ");
                EMLogger.logError("Interface object for interface"+interfaceID.getInterfaceID()+"does not exist");
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
                
            }
        }else{
             EMLogger.logError("Unable to set interface type.Parameter(s) passed are null ");
             throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);           
        }
    }
    
    /**
     * Switches every later call to the new model. Nothing is cleared or reloaded because nothing
     * is cached, but item references that callers obtained earlier still point into the old model.
     * A null model is accepted, after which lookups return null and mutators throw.
     */
    public void updateSCFInstance(SCFDataModel newScfModel){
                
        EMLogger.logMethodEntry();
        myCurrentScfModel = newScfModel;
        EMLogger.logMethodExit();
    }
}
