/*
 * Builds the BFD parameters node of the packet Abis configuration data in the site information
 * report. saveDataInXML picks a BFD template path by BTS type and passes it to the inherited
 * saveDataInXMLFormat. launchUI lazily creates a content panel titled with the BFD level name.
 * Text output follows fetchHeader, then fetchFormattedData, which formats the column identifiers
 * and property data through the builder's report formatter. appendFormattedDataToHeader then adds
 * the header through the same formatter. getPrintData reads the panel's visibility, so launchUI
 * must have run before printing.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class is responsible for handling the Packet abis configdata BFD parameters level data
 * 
 */
public class BFDParametersSubLevelController  extends PacketAbisConfigDataDataSublevelController{
	
	/**
	 * UI component for this node
	 */
	private SiteInfoContentUI myBFDParamSublevelUI = null;
	
	/**
	 * Data to be display
	 */
	private  ArrayList  myColIndentifiers= null;
	
	/**
	 * Data to be display
	 */
	private  ArrayList myPropertyData = null;
	
	private String myHeader;
	 
	/**
	 * XMLGeneratorHandle instance
	 */
	private XMLGeneratorHandler myXMLGeneratorHandle;
	
	/**
	 * BTSType of the site
	 */
	private String myBtsType;
	
	/**
	 * Holds the builder, fetched again from getBuilder on each saveDataInXML call.
	 */
	private PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
	
	/**
	 * Leaves myBtsType null, and saveDataInXML calls equals on it, so only the constructors that
	 * take a type give a controller that can save.
	 */
	public BFDParametersSubLevelController() 
	{
		
	}
	
	/**
	 * new String throws NullPointerException for a null type; no builder is passed to super.
	 */
	public BFDParametersSubLevelController( String inBtsType)
	{
	  super();
	  myBtsType = new String(inBtsType).intern();
	}
	
	public BFDParametersSubLevelController(String inBtsType,
            PacketAbisConfigDataDataSublevelControllerBuilder inBuilder)
    {
        super(inBuilder);
        myBtsType = new String(inBtsType).intern();

    }

    /** {@inheritDoc} */
	public void saveDataInXML(XMLFramework xmlRef) 
	{
		String templateFilePath = "";
		SubLevelControllerBuilder= getBuilder();
		
		// EP uses BFD_PARAMETERS_EP_TEMPLATE, while ME, GF and FC use BFD_PARAMETERS_ME_TEMPLATE;
		// other types keep the empty path. A failed lookup is logged and the empty path is still
		// used for saving.
		if( myBtsType.equals("EP") )
		{
			try 
			{
				templateFilePath = 
				  SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.BFD_PARAMETERS_EP_TEMPLATE);
			} 
			catch (EMException e) 
			{
				EMLogger.logError("Could not get EP template file path", e);
			}
			
		}
		else if( myBtsType.equals("ME" ) ||
				 myBtsType.equals("GF") || myBtsType.equals("FC") )
		{
            try 
            {
				templateFilePath = 
				       SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.BFD_PARAMETERS_ME_TEMPLATE);
			} 
            catch (EMException e) 
            {				
			  EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF" : ""), e);					
			}
		}
		saveDataInXMLFormat(xmlRef, templateFilePath);
		
	}
	/** {@inheritDoc} */
	@Override
	public String getPrintData() {
		
		// Printing follows expand and collapse: text is produced only while the panel content is
		// visible, and otherwise the result is empty.
		if(myBFDParamSublevelUI.isContentVisible()){
			
			EMLogger.logMethodExit();
		return getSaveDataInText();
		}
		else
			return "";
	}

	/** {@inheritDoc} */
	@Override
	public JComponent launchUI() {
		EMLogger.logMethodEntry();
		// Created once; with no object search here, a panel is always returned.
		if (myBFDParamSublevelUI == null) 
        {
			PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();            
			myBFDParamSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_BFD_LEVEL, false, null);
			
        }
		EMLogger.logMethodExit();
		
		return myBFDParamSublevelUI;
	}

	/** {@inheritDoc} */
	@Override
	public void expandNode() 
	{
		// Does nothing until launchUI has built the panel.
		if (myBFDParamSublevelUI != null) 
        {
			myBFDParamSublevelUI.setContentVisible(true);
        }	
	}

	/** {@inheritDoc} */
	@Override
	public void collapseNode() 
	{
		if (myBFDParamSublevelUI != null) 
        {
			myBFDParamSublevelUI.setContentVisible(false);
        }	
	}

	/** {@inheritDoc} */
	@Override
	public void populateView() 
	{
	}
	
	/**
     * update the UI with the report data
     * 
     * @param content
     *            Report data
     */
    private void updateUI(final String content) {
    	EMLogger.logMethodEntry(); 
        // setContent runs later through the builder's invokeLater, which is why content is final.
        Runnable r = new Runnable() {
            public void run() {
                myBFDParamSublevelUI.setContent( content);                       
            }
        };
        PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();    	
        builderRef.invokeLater(r);
        EMLogger.logMethodExit();  
    }
    
    /** {@inheritDoc} */
	@Override
	public void dispose() 
	{		
		EMLogger.logMethodEntry();
		super.dispose();   
		// Only the panel reference is dropped; the lists are left as they are.
		myBFDParamSublevelUI = null;
		EMLogger.logMethodExit();
	}
	
	/** {@inheritDoc} */
	@Override
	public void fetchHeader() {
		myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_BFD_LEVEL);		
	}


   	/** {@inheritDoc} */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		 StringBuffer formattedTxt = null; 
		// Both the panel and the column identifiers must exist, otherwise the result is empty. The
		// literal 5 goes to the formatter together with the identifiers and property data.
		if( myBFDParamSublevelUI != null && myColIndentifiers != null )
		{
			ReportFormatter rptFormatter = getBuilder().getReportFormatter();
			formattedTxt = rptFormatter.getFormattedObjectPropText(
			        			myColIndentifiers,
			        			myPropertyData,
			        			5);
			return formattedTxt.toString();
		}
		else
		{
			EMLogger.logMethodExit();
			return "";
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public String appendFormattedDataToHeader(String formattedData) 
	{
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator"); 
		
		ReportFormatter rptFormatter = getBuilder().getReportFormatter();
		// There is no panel check here, unlike fetchFormattedData: the header from fetchHeader is
		// set through the formatter with true and 0, then wrapped in line separators even when the
		// data is empty.
		StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, true, 0, 
				new StringBuffer(formattedData));		
		EMLogger.logMethodExit();
		return newLine + withHeaderformattedTxt + newLine;
	}
	
    
	@Override
	public String getProgressIndicationText() 
	{
	    // This node supplies no progress text.
	    return null;
	}
	
}
