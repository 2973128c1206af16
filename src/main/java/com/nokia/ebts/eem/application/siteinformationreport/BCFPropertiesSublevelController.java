/*
 * Builds the BCF properties node of the site information report. It finds the BCF among the
 * controller's BTS objects and lazily creates a content panel titled with the BCF name and ID. It
 * also provides expand, collapse, print and dispose hooks. saveDataInXML picks a template path by
 * BTS type and hands it to the inherited saveDataInXMLFormat. Text output comes in three steps:
 * fetchHeader loads the heading, fetchFormattedData formats the column identifiers and property
 * map, and appendFormattedDataToHeader wraps the result in line separators. launchUI must run
 * first, because it creates the panel, formatter and map that the text methods check or use.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JComponent;

/**
 * 
 *This class is responsible for handling the BCF properties level data
 *
 */
public class BCFPropertiesSublevelController  extends ObjectDataSubLevelController{
	/**
	 * UI component for this node
	 */
	private SiteInfoContentUI myBCFSublevelUI = null;
	
	/**
	 * Data to be display
	 */
	private ArrayList  myColIndentifiers= null;
	
	/**
	 * Property map passed to the report formatter; launchUI creates it empty and dispose drops it.
	 */
	private LinkedHashMap myHmap = null;
	private ReportFormatter myReportFormatter = null;
	
	private  ArrayList myPropertyData = null;
	
	/**
	 * Heading set by fetchHeader; appendFormattedDataToHeader concatenates it, so if fetchHeader
	 * was not called first the text "null" appears.
	 */
	private String myHeader;
	
	private String myBtsType;
	
	private ObjectDataSubLevelControllerBuilder objectDataSubLevelControllerBuilder = null;
	
	/**
	 * Same-package constructor without a builder; new String(...) throws NullPointerException when
	 * the type is null.
	 */
	BCFPropertiesSublevelController(String inBtsType)
	{
		super();
		myBtsType = new String(inBtsType).intern();
	}
	
	/**
	 * Leaves myBtsType null, and saveDataInXML calls equals on it, so only controllers built with
	 * a type can save.
	 */
	BCFPropertiesSublevelController() {}
	
	public BCFPropertiesSublevelController(String inBtsType,
            ObjectDataSubLevelControllerBuilder inBuilder) {
        super(inBuilder);
        myBtsType = new String(inBtsType).intern();
    }
	
	public void saveDataInXML(XMLFramework xmlRef) {
		String templateFilePath = "";
		objectDataSubLevelControllerBuilder= getBuilderReference();
		// EP uses the EP template, while ME, GF and FC share the ME template; any other type keeps
		// the empty path. If getConfigPath throws, the error is logged and the empty path is still
		// passed to saveDataInXMLFormat.
		if( myBtsType.equals("EP") )
		{
			
			try {
				templateFilePath = objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.BCF_EP_TEMPLATE);
			} catch (EMException e) {
				
				EMLogger.logError("Could not get EP template file path", e);
			}
		}
		else if( myBtsType.equals("ME" ) ||
				myBtsType.equals("GF") || myBtsType.equals("FC") )
		{
			
			try {
				templateFilePath = 
				       objectDataSubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.BCF_ME_TEMPLATE);
			} catch (EMException e) {
				
				// The suffix " for GF" is added only for GF; ME and FC log the plain message.
				EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);					
			}
		}
		saveDataInXMLFormat(xmlRef, templateFilePath);
	}

	/**
	 * Scans getObjects() in order and returns the first object whose unit type is BCF, or null
	 * when none matches.
	 */
	private BTSObject getBCFObjectFromObjectData()
	{
		BTSObject obj = null;
		BTSObject[] btsObjects = getObjects();
		int size = btsObjects.length;
	      for( int counter = 0; counter < size; counter++ )
	      {
		if( btsObjects[counter].getUnitType() == UnitTypeTSC.BCF )
		{
		  obj = btsObjects[counter];
		  break;
		} 
	      }
	      return obj;
	}
	
	@Override
	public String getPrintData() {
		return getSaveDataInText();
	}

	@Override
	public JComponent launchUI() {	
		BTSObject obj = getBCFObjectFromObjectData();
		// Without a BCF the caller gets null and no panel, formatter or map is created, so the
		// text methods later return "".
		if( obj == null )
		{
			return null;
		}
		
		// Built once, and later calls return the same panel. For example, a BCF named S1 gives the
		// title "S1 (" + the Mapping ID string + ")" + the properties-level suffix. The cast holds
		// because the search matched unit type BCF.
		if (myBCFSublevelUI == null) 
        {
			ObjectDataSubLevelControllerBuilder ref = 
	         getBuilderReference();
			myBCFSublevelUI = ref.getSIRContentUI( 
					obj.getName() + " (" + Mapping.getBCFIdStr(((BCF)obj).getBcfID()) + ")" + SiteInfoConstants.NAME_PROP_LEVEL, 
					false, null); 
			myReportFormatter = ref.getReportFormatterInstance();
			myHmap = new LinkedHashMap();
        }
		return myBCFSublevelUI;
	}

	@Override
	public void expandNode() {
		 // Does nothing until launchUI has built the panel.
		 if (myBCFSublevelUI != null) 
        {
			myBCFSublevelUI.setContentVisible(true);
        }		
	}

	@Override
	public void collapseNode() {
		 if (myBCFSublevelUI != null) 
	        {
			 myBCFSublevelUI.setContentVisible(false);
	        }		
	}

	@Override
	public void populateView() {
	}
	
	/**
     * update the UI with the report data
     * 
     * @param content
     *            Report data
     */
    private void updateUI(final String content) {
    	EMLogger.logMethodEntry(); 
        // setContent runs later through the builder's invokeLater rather than on the calling
        // thread, which is why content is final.
        Runnable r = new Runnable() {
            public void run() {
                myBCFSublevelUI.setContent( content);                       
            }
        };
        ObjectDataSubLevelControllerBuilder builderRef = 
         getBuilderReference();    	
        builderRef.invokeLater(r);
        EMLogger.logMethodExit();  
    }
    
	
	@Override
	public void dispose() {
		EMLogger.logMethodEntry();
		// The parent is disposed first, then the panel and identifier list; a later launchUI
		// builds a fresh panel.
		super.dispose();  
		
		if ( null != myBCFSublevelUI) {
			myBCFSublevelUI.dispose();
			myBCFSublevelUI = null;
		}
		
		if ( myColIndentifiers != null) {
			myColIndentifiers.clear();
			myColIndentifiers = null;
		}
		
		myHmap=null;
		myReportFormatter=null;
		EMLogger.logMethodExit();
	}
	
	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.HEADER_BCF_PROPERTIES);
	}

	
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		
		// The panel shows that launchUI ran and created the formatter and map; without it this
		// node contributes nothing. The literal 10 is passed to the formatter as is.
		if( myBCFSublevelUI != null )
		{
			EMLogger.logMethodExit(); 
			return myReportFormatter.getFormattedObjectPropText( myColIndentifiers,  myHmap, 10).toString();
	
		}
		else
		{
			EMLogger.logMethodExit();
			return "";
		}
	}
	
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator"); 
		// Example: header H and data D give separator, H, separator, D, separator, using the
		// platform line separator; the result is empty when no panel was built.
		if( myBCFSublevelUI != null )
		{
			EMLogger.logMethodExit();
			return newLine + myHeader + newLine +formattedData + newLine;
		}
		else		
		{
			EMLogger.logMethodExit();
			return "";
		}
	}
	
	
    
	@Override
	public String getProgressIndicationText() 
	{
	    // This node supplies no progress text.
	    return null;
	}
}
