/*
 * Converts SSE plane settings between the RAML managed-object form and the SSEPlaneMO model.
 * populateMO copies the object attributes and, when the SSE plane list is present, passes its
 * items to populateSSEPlaneList. That method builds one SSEPlane per item with setSSEPlaneItem and
 * appends it with addSSEPlaneItemToList. populateRAMLMO builds a new RAMLManagedObject from a
 * model, filling attributes, unknown parameters and the plane list through base-class helpers, and
 * adds it to a RAMLCMData.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SSEMOPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.scfwriter.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecState;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SSEMOMediator extends MOMediatorBase
{
    /**
     * Class Name
     */
    private MOClassName moClassName;   
    
    /**
     * contains all the parameters modified information
     */
    private Vector< ModifiedSCFRowModel > myModifiedInfoList;
    
    /**
     * Suffix appended to the list name in the info log when ramlMO has no SSE plane list.
     */
    final String PARAM_NOT_PRESENT = " param is not present in SCTP";    
    
    public SSEMOMediator()
    {
        // Only this constructor sets the parameter-name type; the two-argument constructor sets
        // only the two fields.
        this.moParamNameValueType = new SSEMOPnameValueType();
    }
    
    public SSEMOMediator( MOClassName moClassName, Vector< ModifiedSCFRowModel > myModifiedInfoList )
    {
        this.moClassName = moClassName;
        this.myModifiedInfoList = myModifiedInfoList;
    } 
        
    
    public SSEPlaneMO populateMO(RAMLManagedObject ramlMO, SSEPlaneMO ssePlaneMo)
    {
        EMLogger.logMethodEntry();
        try
        {
            
            // The class attribute is taken from ramlMO itself, so populateMO does not need the
            // moClassName field.
            ssePlaneMo.setMyClassAtrb( MoAttributeTagClassValueType.getTsc(ramlMO.getMOClass()) );
            ssePlaneMo.setMyDistNameAtrb( ramlMO.getDistName() );
            ssePlaneMo.setMyVersionAtrb( ramlMO.getVersion() );
            ssePlaneMo.setMyOperationAtrb( MoAttributeTagOperationValueType.getTsc( ramlMO.getOperation() ) );
                        
            // The cast expects the entry stored under this name to be a RAMLItemList. A missing
            // entry gives null and leaves the model's plane list untouched.
            RAMLItemList ssePlaneList = (RAMLItemList)ramlMO.getList(ListNamesType.SSEPlaneList.getListNamesTypeStr());            
            if(ssePlaneList != null)
            {
                populateSSEPlaneList(ssePlaneList, ssePlaneMo);
            }
            else
            {
                EMLogger.logInfo( ListNamesType.SSEPlaneList.getListNamesTypeStr()+ PARAM_NOT_PRESENT );
            }
        }
        catch( NumberFormatException nfe)
        {
            // Exceptions escaping the list handling are logged here, and the model is returned
            // with whatever planes were added so far.
            EMLogger.logError( nfe.getStackTrace().toString() , nfe );
        }
        catch( EMException e)
        {
            EMLogger.logError( e.getStackTrace().toString() , e );
        }
        
        EMLogger.logMethodExit();
        
        return ssePlaneMo;
    }
    
    /**
     * Appends one entry per RAML item, in item order, to the model's plane list, so each call
     * grows that list by itemList.size().
     */
    private void populateSSEPlaneList(RAMLItemList ssePlaneList, SSEPlaneMO ssePlaneMo)
    {
        EMLogger.logMethodEntry();
        List<RAMLItem> itemList = ssePlaneList.getItems();   

        for(int itemIndex =0; itemIndex < itemList.size(); itemIndex++) 
        {
            RAMLItem ramlItem = itemList.get(itemIndex);

            List<RAMLParameter> paramList = ramlItem.getParameters();            
            SSEPlane ssePlane = new SSEPlane();

            try
            {
                setSSEPlaneItem(paramList, ssePlane);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // A failed item still gets a slot holding null, so later entries keep the same
                // positions as their RAML items. For example, three items with the second failing
                // give [plane, null, plane].
                ssePlane = null;
            }

            addSSEPlaneItemToList(ssePlane, ssePlaneMo);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Sets SSEPlane fields by matching each parameter name exactly; if a name repeats, the last
     * value wins.
     */
    private void setSSEPlaneItem(List<RAMLParameter> paramList, SSEPlane ssePlane) throws EMException
    {
        EMLogger.logMethodEntry();
        for(int parindex = 0; parindex < paramList.size(); parindex++ ) 
        {
            RAMLParameter param = paramList.get(parindex);
            
            if(param.getName().equals(SSEMOPnameValueType.sseId.toString()) )
            {
                ssePlane.setSSEID( param.getValueAsInt() );
            }
            else if( param.getName().equals( SSEMOPnameValueType.ipAddress.toString() ) )
            {
                IPAddress ipAddress = new IPAddress(param.getValue());
                ssePlane.setSSEIP(ipAddress);
            }
            else if( param.getName().equals(SSEMOPnameValueType.ipSecState.toString()) )
            {
                // The value must exactly equal the text of ENABLED or DISABLED; any other value
                // leaves the IPsec state as it was, with no log entry.
                if( param.getValue().equals(IPSecState.ENABLED.toString()) )
                {
                    ssePlane.setIpSecState(IPSecState.ENABLED);
                }
                else if( param.getValue().equals(IPSecState.DISABLED.toString()) )
                {
                    ssePlane.setIpSecState(IPSecState.DISABLED);
                }
            }
            else
            {
            	 // Unrecognised names are logged and skipped without failing the item.
            	 EMLogger.logInfo( "Invalid parameter"  );
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Creates the list lazily on the first add; after that, each plane is appended to the list
     * returned by getSSEPlaneList. Null planes are added like any other entry.
     */
    private void addSSEPlaneItemToList(SSEPlane ssePlane, SSEPlaneMO ssePlaneMO)
    {
        EMLogger.logMethodEntry();
        if(ssePlaneMO.getSSEPlaneList() == null )
        {
            List<SSEPlane> ssePlaneList = new ArrayList<SSEPlane>();
            ssePlaneList.add(ssePlane);
           
            ssePlaneMO.setMySSEPlaneList(ssePlaneList);
        }
        else
        {
            ssePlaneMO.getSSEPlaneList().add(ssePlane);
        }
        EMLogger.logMethodExit();
    }
    
    public void populateRAMLMO( RAMLCMData ramlCmData, SSEPlaneMO sseMO, ValidationResult validationResult, Integer index )
    {        
        RAMLManagedObject ramlSSEMO = new RAMLManagedObject( null,null,null );
        MOClassName moClassName = MOClassNameFactory.getMOClassMaxSixCharlen();
        MoAttributeTagClassValueType classValueType = moClassName.getSSE();
        String moDistName =  "MRBTS-1/BTSSCG-1/SSE-1";
        String version = EP_Version;
        if(sseMO != null)
        {            
            version = sseMO.getMyVersionAtrb();            
        }
        
        // validationResult must be non-null here, since its result map is read before anything is
        // filled.
        HashMap<ParameterIdentity,RAMLParameter> resultMap = validationResult.getResultMap();
        
        populateAttributes( ramlSSEMO, sseMO, classValueType, moDistName, version );            
        populateUnKnownParameters(ramlSSEMO, sseMO);
        
        // The size is 0 when the model or its plane list is null, and otherwise the list's size;
        // for example, three planes give 3.
        int ssePlaneListsize = sseMO==null?0:(sseMO.getSSEPlaneList()==null?0:sseMO.getSSEPlaneList().size());
        // The list is filled after the attributes and unknown parameters, and the object is added
        // to ramlCmData last.
        populateParametersList( ramlSSEMO, sseMO, resultMap, ListNamesType.SSEPlaneList, ssePlaneListsize, index);
        
        ramlCmData.addMO(ramlSSEMO);
    }
}
