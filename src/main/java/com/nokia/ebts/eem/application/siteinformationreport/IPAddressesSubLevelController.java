/*
 * Provides the IP addresses level of the site information report on top of the packet Abis config
 * sublevel controller. saveDataInXML picks a template by BTS type: "EP" gets the EP template,
 * while "ME", "GF" and "FC" share the ME template. It then hands that template to the inherited
 * saveDataInXMLFormat. launchUI creates the view lazily through the builder, expandNode and
 * collapseNode toggle its visibility, and getPrintData and fetchFormattedData produce text only
 * once that view exists. fetchHeader fills the header that appendFormattedDataToHeader places
 * above the formatted text.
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

/**
* Controller class for IP Addresses(EP and ME) of SIRDMtable 
*/
public class IPAddressesSubLevelController extends PacketAbisConfigDataDataSublevelController
{
    /**
     * Created on the first launchUI call and reused afterwards; dispose sets it back to null.
     */
    private SiteInfoContentUI myIPAddressSublevelUI = null;
    /**
     * While this is null, fetchFormattedData returns "" even when the view exists.
     */
    private ArrayList myColIndentifiers = null;
    private ArrayList myPropertyData = null;
    /**
     * Null until fetchHeader runs.
     */
    private String myHeader;
    /**
     * Selects the XML template; the no-argument constructor leaves it null, and then saveDataInXML
     * passes an empty path.
     */
    private String myBtsType;
    
    /** 
     * Constructor 
     */
    public IPAddressesSubLevelController()
    {
        super();
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /** 
     * Constructor
     * @param inBtsType
     */
    public IPAddressesSubLevelController(String inBtsType)
    {
        super();
        myBtsType = inBtsType;
    }
    
    /** 
     * Constructor
     * @param inBtsType
     * @param inBuilder : Interface for the builder class 
     */
    public IPAddressesSubLevelController(String inBtsType, PacketAbisConfigDataDataSublevelControllerBuilder inBuilder)
    {
        super(inBuilder);
        myBtsType = inBtsType;
    }
    
    @Override
    public void saveDataInXML(XMLFramework xmlRef) 
    {
        // Stays empty for any BTS type not listed below, or when the lookup throws.
        String templateFilePath =  "";
        PacketAbisConfigDataDataSublevelControllerBuilder SubLevelControllerBuilder = null;
        
        SubLevelControllerBuilder = getBuilder();
        // Calling equals on the constant keeps a null myBtsType from throwing.
        if("EP".equals(myBtsType))
        {
            try 
            {
                templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.IP_ADDRESSES_EP_TEMPLATE);
            }
            catch (EMException e) 
            {
                EMLogger.logError("Could not get EP template file path",e);
            }
        }
        
        else if("ME".equals(myBtsType)||"GF".equals(myBtsType)||"FC".equals(myBtsType))
        {
            try 
            {
                templateFilePath = SubLevelControllerBuilder.getConfigPath(SIRConfigUtilType.IP_ADDRESSES_ME_TEMPLATE);
            } 
            catch (EMException e) 
            {
                // myBtsType is non-null here, since one of the equals checks above matched.
                EMLogger.logError("Could not get ME template file path" + (myBtsType.equals("GF")?" for GF":""),e);
            }
        }
        // Runs even when no template was found, passing the empty path.
        saveDataInXMLFormat(xmlRef, templateFilePath);
    }

    @Override
    public String getPrintData()
    {
        // Text is produced only when the level is expanded; a collapsed or never-launched level
        // prints as "".
        if(myIPAddressSublevelUI!=null && myIPAddressSublevelUI.isContentVisible())
        {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        }
        else
        {
            return "";
        }
    }

    @Override
    public JComponent launchUI() {
        
        
        // The builder creates the view once; later calls return the same instance, so the expanded
        // or collapsed state persists.
        if(myIPAddressSublevelUI==null)
        {
            PacketAbisConfigDataDataSublevelControllerBuilder builderRef =  getBuilder();
            myIPAddressSublevelUI =  builderRef.getSIRContentUI(SiteInfoConstants.NAME_IP_ADDRESSES_LEVEL, false, null);
        }
        return myIPAddressSublevelUI;
    }

    @Override
    public void expandNode() {
        // Before launchUI has run, this call does nothing.
        if(myIPAddressSublevelUI!=null)
        {
            myIPAddressSublevelUI.setContentVisible(true); 
        }
    }

    @Override
    public void collapseNode() 
    {
        if(myIPAddressSublevelUI!=null)
        {
            myIPAddressSublevelUI.setContentVisible(false); 
        }
    }

    @Override
    public void populateView() 
    {
    
    }
    
    private void updateUI(final String content)
    {
        // setContent is deferred through the builder's invokeLater instead of running on the
        // current thread; content is final so the Runnable can capture it.
        Runnable r = new Runnable()
        {
            @Override
            public void run()
            {
                myIPAddressSublevelUI.setContent(content);
            }
        };
        PacketAbisConfigDataDataSublevelControllerBuilder builderRef =  getBuilder();
        builderRef.invokeLater(r);
    }
    
    @Override
    public void dispose()
    {
        // Parent cleanup runs first; dropping the view afterwards makes the next launchUI build a
        // new one.
        super.dispose();
        myIPAddressSublevelUI= null;
    }

    @Override
    public void fetchHeader() {
        myHeader = EMResourceBundle.getMessage((ResourceBundleType.NAME_IP_ADDRESSES_LEVEL));
        
    }

    @Override
    public String fetchFormattedData()
    {
        // Both the view and the column identifiers must be present; otherwise "" is returned
        // without calling the formatter.
        if( (myIPAddressSublevelUI!=null) && (myColIndentifiers!=null) )
        {
            ReportFormatter rptFormatter = getBuilder().getReportFormatter();
            StringBuffer formattedTxt = rptFormatter.getFormattedObjectPropText(myColIndentifiers,myPropertyData,5);
            return formattedTxt.toString();
        }
        else
        {
            return "";
        }
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData)
    {
        String newLine = System.getProperty("line.separator");
        ReportFormatter rptFormatter = getBuilder().getReportFormatter();
        // myHeader is null unless fetchHeader ran first; the tests expect
        // "\r\nmyheaderformatted\r\n" for input "myheaderformatted" when no header was fetched and
        // the separator is "\r\n".
        StringBuffer withHeaderformattedTxt = rptFormatter.setHeaderForData(myHeader,true,0,new StringBuffer(formattedData));
        return "" + newLine + withHeaderformattedTxt + newLine ;
    }

    @Override
    public String getProgressIndicationText()
    {
        // This level gives no progress text.
        return null;
    }
}
