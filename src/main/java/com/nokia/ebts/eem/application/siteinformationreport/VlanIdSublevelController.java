/*
 * Manages the VLAN id sublevel of the site information report. The content UI is built lazily
 * through the builder that the superclass holds, and expandNode and collapseNode show or hide it.
 * The UI's visibility decides whether getPrintData returns any text. saveDataInXML picks an XML
 * template path from the BTS type code and passes it to the superclass for output. Report text is
 * made by fetchHeader, then fetchFormattedData, then appendFormattedDataToHeader, all using the
 * builder's report formatter.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;

import javax.swing.JComponent;

public class VlanIdSublevelController extends PacketAbisConfigDataDataSublevelController
{
    
    /**
     * Created by the first launchUI call and set back to null by dispose, so every method that
     * uses it checks for null first.
     */
    private SiteInfoContentUI myVlanIdSublevelUI = null;
    private ArrayList myColIndentifiers = null;
    private ArrayList myPropertyData = null;    
    /**
     * Stays null until fetchHeader runs, so appendFormattedDataToHeader should be called only
     * after fetchHeader.
     */
    private String myHeader;
    /**
     * Type code that picks the template in saveDataInXML; "FC" is matched in any case, the other
     * codes exactly.
     */
    private String myBtsType;
    
     /**
      * Leaves myBtsType null, so saveDataInXML matches no branch and passes an empty template
      * path.
      */
     public VlanIdSublevelController()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
    }
    
    /**
     * Uses the superclass no-argument constructor, so no builder is passed in here.
     */
    public VlanIdSublevelController(String inBtsType)
    {
        myBtsType = inBtsType;
    }
    
    public VlanIdSublevelController(String inBtsType, PacketAbisConfigDataDataSublevelControllerBuilder inBuilder)
    {
        super(inBuilder);
        myBtsType = inBtsType;      
    }
    
   
    /*
     * Overridden util function to output the xml report.
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef)
    {
        // Stays empty when the type matches no branch or the path lookup throws; the empty path is
        // still passed on below.
        String templateFilePath = "";
        PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null; 
        
        SubLevelControllerBuilder = getBuilder();
        
        // check for bts type and obtain the path of xmlTemplateFile accordingly 
         if ("EP".equals(myBtsType))
         {
             try
             {
                 templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.VLANID_PARAMETERS_EP_TEMPLATE);
             }
             catch (EMException e)
             {
                 EMLogger.logError("Could not get EP template file path", e);
             }
         }
         else if("FC".equalsIgnoreCase(myBtsType) || "ME".equals(myBtsType) || "GF".equals(myBtsType))
         {
             try
             {
                 templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.VLANID_PARAMETERS_ME_TEMPLATE);
             }
             catch (EMException e)
             {
                 // myBtsType cannot be null here because one of the equals checks above matched,
                 // so calling equals on it is fine.
                 EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF") ? " for GF": ""), e);
             }
         }
         
         // pass it to superclass for output file generation.
         saveDataInXMLFormat(xmlRef, templateFilePath);
       
    }
    
    @Override
    public void populateView()
    {
                
    }
    
    @Override
    public String getPrintData()
    {
        String dataInText = "";
        // When the node is collapsed, this returns an empty string instead of printable text.
        // Without a view, an empty string is returned as well.
        if (myVlanIdSublevelUI != null && myVlanIdSublevelUI.isContentVisible())
        {
        EMLogger.logMethodExit();  
        dataInText = getSaveDataInText();
        }                
        return dataInText;
    }
    
    @Override
    public JComponent launchUI()
    {
        // Lazy creation: repeated calls return the same component until dispose clears it.
        if  (myVlanIdSublevelUI == null)
        {
            PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
            myVlanIdSublevelUI = builderRef.getSIRContentUI(SiteInfoConstants.VLANID_LEVEL,false,null);                      
        }
       
        return  myVlanIdSublevelUI;
    }

    @Override
    public void expandNode()
    {
        // Does nothing before launchUI has built the UI.
        if (myVlanIdSublevelUI != null)
        {
                myVlanIdSublevelUI.setContentVisible(true);
        }
    }
    
    @Override
    public void collapseNode()
    {
        if (myVlanIdSublevelUI != null)
        {
                myVlanIdSublevelUI.setContentVisible(false);
        }
    }
        
    
    /**
     * Hands setContent to the builder's invokeLater, so the update runs later on whatever thread
     * that call schedules. The UI field is read when the runnable runs, not when it is posted.
     */
    private void updateUI(final String  content)
    {
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                myVlanIdSublevelUI.setContent(content);
            }
        };
        PacketAbisConfigDataDataSublevelControllerBuilder builderRef = getBuilder();
        builderRef.invokeLater(runnable); 
        
    }
 
    
    @Override
    public void dispose()
    {
        // The superclass is disposed first; dropping the UI here makes the next launchUI build a
        // new one.
        super.dispose();
        myVlanIdSublevelUI = null;
    }

    @Override
    public void fetchHeader()
    {
        myHeader = EMResourceBundle.getMessage(ResourceBundleType.VLANID_LEVEL);
        
    }
    
    /*
     * These values are to be displayed to the user
     */
    @Override
    public String fetchFormattedData()
    {
        // Returns "" when there is no UI or no column identifiers, so nothing is formatted without
        // both.
        if (null == myVlanIdSublevelUI || null == myColIndentifiers)    
        { 
            return "";           
        }
        ReportFormatter rptFormatter = getBuilder().getReportFormatter();        
        StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers, myPropertyData, 5);        
        return formattedTxt.toString();
    }
    
    @Override
    public String getProgressIndicationText()
    {
        return null;
    }   
    
    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        // The result is the header-wrapped text with a platform line separator on each side, for
        // example "\n" + wrapped + "\n" on a Unix-like system.
        String newLine = System.getProperty("line.separator");
        ReportFormatter rptFormatter = getBuilder().getReportFormatter(); 
        StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader, true, 0, new StringBuffer(formattedData));
        formattedData = newLine + withHeaderformattedTxt + newLine;
        return formattedData;
    }

    
}
