package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;

/**
*
* This is an abstract class and is implemented by sub-types to get information on cardinality for LIF codes for different types of SCF and
* the number of LIF interfaces in each FI-XX card
*/
public abstract class UnitCardinality {
	
	/**
	 * These are the interface counts per PIU type, as returned by itemCardinality.
	 */
	private static final int INTERFACE_NUM_E1_T1 = 8;
    private static final int INTERFACE_NUM_FLEX = 16;
    private static final int INTERFACE_NUM_FIQA = 4;
    private static final int INTERFACE_NUM_FIYA = 4;
    private static final int INTERFACE_NUM_FIQB = 4;
    private static final int INTERFACE_NUM_FIYB = 4;
    private static final int INTERFACE_NUM_NOPIU = 4;
    
    /**
     * The interface id, type, name and in use fields default to mandatory, and the platform
     * settings list defaults to optional. These fields are private, so subtypes cannot reassign
     * them.
     */
    private boolean isInterfaceMandatory = true;
    private boolean isInterfaceTypeMandatory = true;
    private boolean isInterfaceNameMandatory = true;
    private boolean isInterfaceInuseMandatory = true;
    private boolean isPlatformInterfaceSettingsListMandatory = false;
    
    /**
    * returns UnitCardinality subtype to be used for this particular file type
    * @param  fileType  type for which to find its LIF CD
    * @return  unitcardinality details for the LIF code, or null for a null or unsupported file type
    */
    public static final UnitCardinality getLIFCardinality(FileType fileType)
    {
            // A new instance is created on every call. TRS_TEMPLATE and TRS_NODE reuse the partial
            // SCF rules. XCS_TEMPLATE, TMN_TEMPLATE and every other unlisted type get null.
            if(fileType != null)
            {
            if(fileType==FileType.COMPLETE_SCF)
            {
                    return new CompleteSCFUnitCardinality();

            }
            else if(fileType==FileType.PARTIAL_SCF)
            {
                    return new PartialSCFUnitCardinality();
            }

        else if(fileType==FileType.TRS_TEMPLATE)
        {
            return new PartialSCFUnitCardinality();

        }
        else if(fileType==FileType.TRS_NODE)
        {
            return new PartialSCFUnitCardinality();

        }
      }
            else
            {
                EMLogger.logError("Null parameter passed");

            }

            // This is reached for a null type and for any unlisted type, so callers must handle
            // the null return.
            EMLogger.logError("Called for inappropriate filetype");
            return null;
    }
    
    /**
    * returns minimum number of LIF to be present in a SCF
    */
    public abstract int getMinimumCardinality(ModeType bdamode);
    
    /**
    * returns minimum number of LIF to be present in a SCF
    */
    public abstract int getMinimumCardinality();
    
    /**
     * Returns true if MCL interface settings list is mandatory
     *
     */
    public boolean isPlatformInterfaceSettingsListMandatory()
    {
        return isPlatformInterfaceSettingsListMandatory;
    }
    
     /**
     *  returns the number of LIF codes to be present in LIF code for LIF CD.
     *
     * @param  type  PIU type
     * @return  Maximum number of LIF auxillary codes codes in LIF CD
     */
    public int itemCardinality(PIUType type)
    {
        if(type==null)
        {
          // a null PIU type gives zero, so further code can go ahead without a null exception
          // and still give a negative result
            return 0;

        }
        else if(type==PIUType.TYPE_FLEXBUS)
        {
            // The counts are 16 for flexbus and 4 for every PWE variant. Any type not listed falls
            // through to 8.
            return INTERFACE_NUM_FLEX;

        }
        else if(type==PIUType.TYPE_PWE_E1T1)
        {
            return INTERFACE_NUM_FIQA;

        }
        else if(type==PIUType.TYPE_PWE_E1 )
        {
            return INTERFACE_NUM_FIQA;
        }

     

        else if(type==PIUType.TYPE_PWE_B_E1 )
        {
            return INTERFACE_NUM_FIQB;
        }

        else if(type==PIUType.TYPE_PWE_B_E1T1 )
        {
            return INTERFACE_NUM_FIQB;
        }

        else if(BTSName.isFC() && type==PIUType.TYPE_NOPIU){
        	// BTSName.isFC() is read on each call. TYPE_NOPIU therefore gets 4 only when it
        	// returns true and 8 otherwise.
        	return INTERFACE_NUM_NOPIU;
        }
        else
        {
            return INTERFACE_NUM_E1_T1;
        }
    }
    
    /**
    * This method returns boolean result for MCL interface id mandatory check.
    */
    public boolean isInterfaceIDMandatory()
    {
        return isInterfaceMandatory;
    }
    /**
    * This method returns boolean result for MCL interface type mandatory check.
    */
    
   public boolean isInterfaceTypeMandatory()
    {
        return isInterfaceTypeMandatory;
    }
    
    /**
    * This method returns boolean result for MCL interface name mandatory check.
    */
    public boolean isInterfaceNameMandatory()
    {
        return isInterfaceNameMandatory;
    }
    
    /**
    * This method returns boolean result for MCL in use mandatory check.
    */
    public boolean isInterfaceInUseMandatory()
    {
        return isInterfaceInuseMandatory;
    }
    
    /**
    * This method returns boolean result for MCL interface CRC usage mandatory check.
    * @param  interfaceMode  interface mode type.
    * @return boolean  Boolean true if the field is mandatory otherwise false.
     */
   
    public boolean isInterfaceCRCUsageMandatory(InterfaceModeType interfaceMode)
    {
    	
    	// CRC usage is mandatory for every non-null mode except MODE_T1_100. A null mode gives
    	// false.
    	if(interfaceMode != null && interfaceMode != InterfaceModeType.MODE_T1_100) {
    		return true;
    	}
    	
    	return false;
        
    }
    
    /**
    * This method returns boolean result for MCL interface TS0 fixed Bits mandatory check.
    * @param  interfaceMode  interface mode type.
    * @return boolean  Boolean true if the field is mandatory otherwise false.
     */
   
    public boolean isinterfaceTS0FixedBitsMandatory(InterfaceModeType interfaceMode)
    {
    	
    	// This and the T1 framing, line code and LIF type checks are mandatory only for
    	// MODE_T1_100, the exact complement of the CRC check for non-null modes. A null mode gives
    	// false.
    	if(interfaceMode != null && interfaceMode == InterfaceModeType.MODE_T1_100) {
    		return true;
    	}
    	
    	return false;
        
    }
    
   
   /**
    * This method returns boolean result for MCL interface T1 framing format mandatory check.
    * @param  interfaceMode  interface mode type.
    * @return boolean  Boolean true if the field is mandatory otherwise false.
    */
    public boolean isInterfaceT1FramingFormatMandatory(InterfaceModeType interfaceMode)
    {
    	
    	if(interfaceMode != null && interfaceMode == InterfaceModeType.MODE_T1_100) {
    		return true;
    	}
    	
    	return false;
        
    }
    
    /**
    * This method returns boolean result for MCL interface T1 line code mandatory check.
    * @param  interfaceMode  interface mode type.
    * @return boolean  Boolean true if the field is mandatory otherwise false.
    */
    public boolean isInterfaceT1LineCodeMandatory(InterfaceModeType interfaceMode)
    {
    	
    	if(interfaceMode != null && interfaceMode == InterfaceModeType.MODE_T1_100) {
    			return true;
    	}
    	
    	return false;
        
    }
    
    /**
    * This method returns boolean result for MCL interface T1 LIF type mandatory check.
    * @param  interfaceMode  interface mode type.
    * @return boolean  Boolean true if the field is mandatory otherwise false.
    */
    public boolean isInterfaceT1LIFTypeMandatory(InterfaceModeType interfaceMode)
    {
    	
    	if(interfaceMode != null && interfaceMode == InterfaceModeType.MODE_T1_100) {
    		return true;
    	}
    	
    	return false;
        
    }
    
    /**
    * This method returns boolean result for MCL interface T1 Line BuildOut mandatory check.
    * @param  interfaceMode  interface mode type.
    * @param  t1Type  T1 interface type.
    * @return boolean  Boolean true if the field is mandatory otherwise false.
    */
    public boolean isInterfaceT1LineBuildOutMandatory(InterfaceModeType interfaceMode, T1InterfaceType t1Type)
    {
    	// Under MODE_T1_100, line build out is mandatory only for a network interface and line
    	// length only for a DSX1 interface. Any other T1 type requires neither.
    	if(interfaceMode != null && t1Type != null && interfaceMode == InterfaceModeType.MODE_T1_100 &&
    			t1Type == T1InterfaceType.TYPE_NETWORK_INTERFACE) {
    		return true;
    	}
    		
    	return false;
        
    }
    
    /**
    * This method returns boolean result for MCL interface T1 line length mandatory check.
    * @param  interfaceMode  interface mode type.
    * @param  t1Type  T1 interface type.
    * @return boolean  Boolean true if the field is mandatory otherwise false.
    */
    public boolean isInterfaceT1LineLengthMandatory(InterfaceModeType interfaceMode, T1InterfaceType t1Type)
    {
    	
    	
    	if(interfaceMode != null && t1Type != null && interfaceMode == InterfaceModeType.MODE_T1_100 &&
    			t1Type == T1InterfaceType.TYPE_DSX1_INTERFACE) {
    		return true;
    	}
    		
    	return false;
        
    }

   /**
   * returns the maximum number of occurrences of an item.
   *
   * @return  Maximum number of occurrences of a item
   */
   public int getMaximumCardinality()
   {
       // A single item is allowed unless a subtype overrides this.
       return 1;

   }
    
}
