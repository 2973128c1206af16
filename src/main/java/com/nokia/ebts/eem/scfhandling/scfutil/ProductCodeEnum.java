/*
 * Maps each RF module product code string to its hardware type and MCPA power class, and finds a
 * constant from that code. Lookups match the code string that toString returns, not the constant
 * name, so getProductCodeEnum("472083a") yields FXDA while getProductCodeEnum("FXDA") throws.
 * isVegasRFM and isMedusaRFM check an FRM's product code against two fixed subsets of the RM
 * constants.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 *This RF Module Product Code Enumeration
 */
public enum ProductCodeEnum {

	// RM Product Code at 60 W 
	FXDA("472083A",HWTypeEnum.RM, MCPAPowerEnum.RM_60W),
	FXDJ("472143A",HWTypeEnum.RM, MCPAPowerEnum.RM_60W),
	FXEA("472084A",HWTypeEnum.RM, MCPAPowerEnum.RM_60W),
	FXCA("472142A",HWTypeEnum.RM, MCPAPowerEnum.RM_60W),
	FXFA("472166A",HWTypeEnum.RM, MCPAPowerEnum.RM_60W),
	FXFB("472569A",HWTypeEnum.RM, MCPAPowerEnum.RM_60W),
	
	// RM Product Code at 80 W  
	FXDB("472573A",HWTypeEnum.RM, MCPAPowerEnum.RM_80W),
	FXJB("472574A",HWTypeEnum.RM, MCPAPowerEnum.RM_80W),
	FXEB("472501A",HWTypeEnum.RM, MCPAPowerEnum.RM_80W),
	FXCB("472678A",HWTypeEnum.RM, MCPAPowerEnum.RM_80W),
	FXFC("472679A",HWTypeEnum.RM, MCPAPowerEnum.RM_80W),
	
	// RRH Product Code at 40W
	FHDA("472132A",HWTypeEnum.RRH, MCPAPowerEnum.RRH_40W),
	FHEA("472168A",HWTypeEnum.RRH, MCPAPowerEnum.RRH_40W),
	
	// RRH Product Code at 60W	
	FHDB("472649A",HWTypeEnum.RRH, MCPAPowerEnum.RRH_60W),
	FHEB("472650A",HWTypeEnum.RRH, MCPAPowerEnum.RRH_60W);
	
	
	
	
	/**
	 * Set once by the constructor; it is the string that toString, getProdCodeEnum and every
	 * lookup compare against.
	 */
	private String 			prodCodeEnum 	= null;
	private HWTypeEnum			hwType			= null;
	private MCPAPowerEnum 	mcpaPower		= null;
	
	private ProductCodeEnum(String prodCodeEnumStr, HWTypeEnum hwTypeEnum, MCPAPowerEnum mcpaPowerEnum) {
		this.prodCodeEnum = prodCodeEnumStr;
		this.hwType 			= hwTypeEnum;
		this.mcpaPower		= mcpaPowerEnum;
	}


	@Override
	public String toString() {
		return this.prodCodeEnum;
	}
	public HWTypeEnum getHWTypeEnum() {
		return hwType;
	}

	public MCPAPowerEnum getMCPAPowerEnum() {
		return mcpaPower;
	}
	
	public String getProdCodeEnum() {
	      return this.prodCodeEnum;
	      
	}

	 /**
     * This method will return product code enum 
     * @param prodCodeEnumType product code enum string
     * @return ProductCodeEnum
     * @throws EMException
     */
    public static ProductCodeEnum getProductCodeEnum(String prodCodeEnumType) throws EMException  {
        // Scans all 15 constants in declaration order with a case-insensitive match and returns
        // the first hit.
        for (ProductCodeEnum prodTypeEnum : ProductCodeEnum.values()) {
            if (prodTypeEnum.toString().equalsIgnoreCase(prodCodeEnumType)) {
                return prodTypeEnum;
            }
        }
         // Reached for a null argument as well as for unknown codes, since equalsIgnoreCase
         // returns false for null; the message is the resource-bundle text followed by the
         // PROD_CODE parameter name.
         throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+RMODMoPnameValueEnum.PROD_CODE.toString());

    } 
    
    /**
     * True only when the FRM's product code exactly equals, with case counted, one of the five
     * RM_80W codes; obj must be an FRM, or the cast throws ClassCastException.
     */
    public static boolean isVegasRFM(BTSObject obj) {
		if( ((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXDB.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXJB.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXEB.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXCB.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXFC.getProdCodeEnum()) ) {
			return true ;
		}
		return false;
	    
	  
	}
    
    /**
     * The same test against the six RM_60W codes; an RRH code makes both this method and
     * isVegasRFM return false.
     */
    public static boolean isMedusaRFM(BTSObject obj) {
		if( ((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXDA.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXDJ.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXEA.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXCA.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXFA.getProdCodeEnum()) ||
				((FRM)obj).getProductCodeStr().equals(ProductCodeEnum.FXFB.getProdCodeEnum()) ) {
			return true ;
		}
		return false;
	    
	  
	}
}
