package com.nokia.ebts.eem.commissioning.util;

/**
 *<code>CablingRendererType</code> class is the container for types of Cabling renderer.
 *This class contains empty, mandatory, error and delete renderer.
 *And this is a utility class.
 * 
 */
public class CablingRendererType {
	/**
	 * Set only by the private constructor, so each constant keeps the string it was created with.
	 * The shown code creates no instances beyond the four constants below.
	 */
	private String myStr = null;
	
	/**
	 * Constructs a new <code>CablingRendererType</code> with the given cabling renderer string.
	 * 
	 * @param rendererStr to set the cabling renderer string
	 */
	private CablingRendererType(String rendererStr){
		myStr = rendererStr;
	}
	
	/**
	 * Type of Cabling Empty renderer.
	 */
	public static CablingRendererType CABLING_REND_EMPTY = new CablingRendererType("");
	
	/**
	 * Type of Cabling Mandatory renderer.
	 */
	public static CablingRendererType CABLING_REND_MAND = new CablingRendererType("MAND");
	
	/**
	 * Type of Cabling Error renderer.
	 */
	public static CablingRendererType CABLING_REND_ERROR = new CablingRendererType("ERROR");
	
	/**
	 * Type of Cabling Delete renderer.
	 */
	public static CablingRendererType CABLING_REND_DEL = new CablingRendererType("DEL");
	
	/**
	 * Returns the type of cabling renderer as a in string format.
	 * 
	 * @return the type of cabling renderer as a in string format
	 */
	public String getCablingRendererStr(){
		// Returns the string exactly as given at construction, for example "MAND" for
		// CABLING_REND_MAND.
		return myStr;
	}

}
