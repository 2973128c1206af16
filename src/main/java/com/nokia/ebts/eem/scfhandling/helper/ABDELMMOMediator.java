/*
 * Maps a RAML managed object onto an ABDELMmo. populateMO copies the class, distinguished name,
 * version and operation attributes and the trimmed port value, then hands any TDM allocations list
 * to populateTDMAllocations. That helper turns each list item into a TDMAllocationsItem and groups
 * the items into one inner list per Abis interface, indexed by interface ID minus one. The class
 * attribute is read from the moClassName field, which only the two-argument constructor sets.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TDMAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ABDELMmoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCTPmoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.scfutil.TdmAllocationListPnameValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * ABDELMMOMediator is responsible for creating the ABDELM MOs based on the values provided
 */
public class ABDELMMOMediator extends MOMediatorBase
{
    private MOClassName moClassName;
    private Vector<ModifiedSCFRowModel> myModifiedInfoList;
    /**
     * Appended to a parameter name in the info message logged when that parameter's value is null
     * or empty.
     */
    final String PARAM_NOT_PRESENT = " param is not present in ABDELMMo";

    /**
     * Sets only the inherited parameter-name type; moClassName and myModifiedInfoList stay null
     * with this constructor.
     */
    public ABDELMMOMediator()
    {
    	moParamNameValueType = new SCTPmoPnameValueType();
    }

    public ABDELMMOMediator(MOClassName moClassName, Vector<ModifiedSCFRowModel> myModifiedInfoList)
    {
        this.moClassName = moClassName;
        this.myModifiedInfoList = myModifiedInfoList;
    }

    /**
     * This method does the mapping of data provided in the RAML managed object to the ABDELMMo
     *
     * @param ramlMO source managed object
     * @param abdelmMO target MO to populate
     * @param piuType current PIU type
     * @param modeType current mode
     * @return the populated ABDELMMo
     */
    public ABDELMmo populateMO(RAMLManagedObject ramlMO, ABDELMmo abdelmMO, PIUType piuType, ModeType modeType)
    {
  	    // An EMException from any step is logged, and abdelmMO is still returned with whatever was
  	    // set before the failure.
  	    try 
  	    {
        abdelmMO.setMyClassAtrb(moClassName.getABDELM());
        abdelmMO.setMyDistNameAtrb(ramlMO.getDistName());
   	    abdelmMO.setMyVersionAtrb(ramlMO.getVersion());
	    abdelmMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
	     	 	
	    // An absent PORT parameter is skipped silently; a present but null or empty one is only
	    // logged, and the port stays unset.
	    RAMLParameter portParam = ramlMO.getParameter(ABDELMmoPnameValueType.PORT.toString());
		String minRTOparamValue;
		if(portParam != null) 
		{
	       minRTOparamValue = portParam.getValue();
	       if (!GeneralUtil.isNullOrEmpty(minRTOparamValue))
	       {
	    	   abdelmMO.setMyPort(minRTOparamValue.trim());
	       }
	       else
	       {
	    	   EMLogger.logInfo(ABDELMmoPnameValueType.PORT.toString() + PARAM_NOT_PRESENT);
	       }
		}
        	
        // Without a TDM allocations list, setMyTDMAllocationsItem is never called, so the MO keeps
        // whatever allocations it already held.
        RAMLItemList tdmAllocations = (RAMLItemList)ramlMO.getList(ABDELMmoPnameValueType.TDMALLOCATIONS_LIST.toString());
        
        if(tdmAllocations != null)
        {
      	  populateTDMAllocations(tdmAllocations, abdelmMO, piuType, modeType);
        }
         
      } catch (EMException ex) {
		EMLogger.logError(ex.getStackTrace().toString(), ex);
	  }

        return abdelmMO;
    }

    private void populateTDMAllocations(RAMLItemList tdmAllocations,
            ABDELMmo abdelmMO, PIUType piuType, ModeType modeType)
    		throws EMException
    {
    	// The outer index is the Abis interface ID minus one, and each inner list holds the
    	// allocation items for that interface.
    	ArrayList<ArrayList<TDMAllocationsItem>> listOfAllocations = new ArrayList<ArrayList<TDMAllocationsItem>>();
    	
    	String minRTOItemvalue;
    	List<RAMLItem> itemList = tdmAllocations.getItems();
    	int sz = itemList.size();
    	RAMLItem item = null;
    	List<RAMLParameter> params = null;
        RAMLParameter param = null;
        TDMAllocationsItem tdmAllocationsItem = null;
		InterfaceIDType abisInfId = null;
		Integer listNum = null;
		String infId = "";
    	// abisInfId is declared outside this loop and never reset, so an item with no usable
    	// ABIS_IF value is filed under the previous item's interface, and items before the first
    	// ABIS_IF value are dropped.
    	for(int itemIndex = 0; itemIndex < itemList.size(); itemIndex++)
        {
    		item = itemList.get(itemIndex);				
    		tdmAllocationsItem = new TDMAllocationsItem();
    	    params = item.getParameters();
			for(int parindex = 0; parindex<params.size(); parindex++)
			{
    	 		param = params.get(parindex);
			    minRTOItemvalue = param.getValue();
			    // Null or empty values are logged and skipped; parameters with any other name are
			    // ignored.
			    if (GeneralUtil.isNullOrEmpty(minRTOItemvalue))
			    {
			            EMLogger.logInfo(param.getName() + PARAM_NOT_PRESENT);
			    }
				else if(param.getName().equals(TdmAllocationListPnameValueType.ABIS_IF.toString()))
				{
					// check if current piuType and mode require TDM interface id conversion
					if( (PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_E1T1 ||
							PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_B_E1 ||
							PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_B_E1T1 ||
							PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_PWE_E1 || 
							PIUType.getTsc(piuType.getPiuType()) == PIUType.TYPE_ETH_E1T1 )
							&&
							modeType == ModeType.TDMMode)
					{
						// Only the five listed PIU types combined with TDMMode pass the value
						// through CommissioningUtil.getTDMInterfaceIds; any other type or mode
						// uses the raw value.
						infId = CommissioningUtil.getTDMInterfaceIds(param.getValue());
					}
					else
					{
						infId = param.getValue();
					}
					abisInfId  = InterfaceIDType.getTsc(infId);
				    tdmAllocationsItem.setMyAbisInterfaceId(abisInfId);
				}
				else if(param.getName().equals(TdmAllocationListPnameValueType.TIME_SLOT.toString()))
				{
				    tdmAllocationsItem.setMyTimeSlot(SignalTimeSlotType.getTsc(param.getValue()));
				}
				else if(param.getName().equals(TdmAllocationListPnameValueType.SIGNAL_POS.toString()))
				{
				    tdmAllocationsItem.setMySignalPosition(SignalPosType.getTsc(param.getValue()));
				}
				else if(param.getName().equals(TdmAllocationListPnameValueType.SIGNAL_WIDTH.toString()))
				{
				    tdmAllocationsItem.setMySignalWidth(SignalWidthType.getTsc(param.getValue()));
				}
			}
			if (null != abisInfId)
			{
				// Example: interface ID "3" gives index 2. A non-numeric ID throws
				// NumberFormatException, which the EMException handler in populateMO does not
				// catch.
				listNum = Integer.parseInt(abisInfId.getInterfaceID()) - 1;
				if (null != listNum)
				{
					int refListNum = listNum;
					if (listOfAllocations.size() > refListNum)
					{
						listOfAllocations.get(refListNum).add(tdmAllocationsItem);
					}
					else 
					{
						// Pads with empty lists until the target index exists: with size 1 and
						// index 2, two lists are added, index 1 stays empty and the item goes to
						// index 2.
						while(listOfAllocations.size() <= refListNum)
							listOfAllocations.add(new ArrayList<TDMAllocationsItem>());
						listOfAllocations.get(refListNum).add(tdmAllocationsItem);
					}
				}	
			}
        }
    	// Replaces the MO's allocations with the grouped lists, even when every item was dropped
    	// and the outer list is empty.
    	abdelmMO.setMyTDMAllocationsItem(listOfAllocations);
    }
}
