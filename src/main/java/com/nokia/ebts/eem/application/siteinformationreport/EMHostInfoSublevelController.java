/*
 * Collects the host's operating system, JRE, GCS and EM version strings from an EMHostModel and
 * shows them as HTML in a SiteInfoContentUI that is created on first use. It also writes the same
 * values into the report XML or plain-text output. The builder supplies every collaborator: the
 * UI, the formatter, messages, the version level and event-queue posting. A caller can pass its
 * own builder through the second constructor. launchUI has to run before populateView, because the
 * update posted there reads the UI field, and populateView fills the fields and map that
 * saveDataInXML and fetchFormattedData read later.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.EMHostModel;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * 
 * This class shows the OS, EM, JRE and GCS version details of the EM host
 *
 */
public class EMHostInfoSublevelController extends SubLevelController
{

    /**
     * Raw values from the host model, stored by populateView and written unprefixed by
     * saveDataInXML; all four stay null until populateView runs.
     */
    private String myOSType = null;
    private String myEMVersion = null;
    private String myJREVersion = null;
    private String myGCSVersion = null;    
    private SiteInfoContentUI myEMHostSubLevelUI = null;
    private EMHostInfoSublevelControllerBuilder myBuilder = null;    
    /**
     * Keys are localized labels and values are ": "-prefixed strings; it is rebuilt by each
     * populateView and read by fetchFormattedData.
     */
    private HashMap myHashMap = null;
    private ReportFormatter myReportFormatter = null;
    /**
     * Set only by fetchHeader, so appendFormattedDataToHeader puts "null" in place of the header
     * if fetchHeader was not called first.
     */
    private String myHeader;

    
    EMHostInfoSublevelController()
    {
        myBuilder = new EMHostInfoSublevelControllerBuilder();
    }
    
    /**
     * Lets a caller supply a builder whose factories return other UI, formatter or version
     * objects.
     */
    EMHostInfoSublevelController(EMHostInfoSublevelControllerBuilder inBuilder)
    {
        myBuilder = inBuilder;
    }

    public String getPrintData()
    {
        return getSaveDataInText();
    }


    /**
     * Launches the UI
     * @return EMHostSubLevelUI
     */
    public JComponent launchUI()
    {
        // The UI is created once, with no child nodes and no icon; later calls return the same
        // instance.
        if(null ==  myEMHostSubLevelUI)
            myEMHostSubLevelUI = myBuilder.getSIRContentUI(SiteInfoConstants.NAME_HOST_INFO_LEVEL, false, null);
        return myEMHostSubLevelUI;
    }
    public void expandNode() 
    {
        // Before launchUI there is no UI, so expanding or collapsing does nothing.
        if(null != myEMHostSubLevelUI)
            myEMHostSubLevelUI.setContentVisible(true);
    }
    public void collapseNode() 
    {
        if(null != myEMHostSubLevelUI)
            myEMHostSubLevelUI.setContentVisible(false);
    }
    /**
     * 
     * Populates the UI with information
     */
    public void populateView()
    {
        EMLogger.logInfo("Populating EM Host Info");
        EMHostModel emHostModel = new EMHostModel();
        myOSType = (emHostModel.getOsName());
        myJREVersion = (emHostModel.getjreVersion());
        String tempString = "";
        myGCSVersion = emHostModel.getGCSVersion();
        // The build prefix here comes from the host model, while saveDataInXML takes it from the
        // EMUI_TITLE_BUILD message, so the shown and saved versions can differ.
        tempString =  emHostModel.getBuildNumberPrefix();
        myEMVersion = emHostModel.getEMVersion();
        
        //Preparing the EM Version
        StringBuffer tempBuffer = new StringBuffer();

        String osType = ": " + myOSType;
        tempBuffer.append(": ");
        // For example, label "L", prefix "P" and build "7" give ": L P 7".
        tempBuffer.append(EMVersion.getMyLabel() + " " + tempString + " " + EMVersion.getEMBuild());
        // Only at the R&D level is the raw EM version appended, here as " ( v )" with inner
        // spaces, while the XML form is " (v)".
        if(EMVersionConstants.RND_VERSION == myBuilder.getEMVersion())
        {
            tempBuffer.append(" ( ");
            tempBuffer.append(myEMVersion);
            tempBuffer.append(" )");
        }

        String emVersion = tempBuffer.toString();

        String jreVersion = ": " + myJREVersion;
        String gcsVersion = ": " + myGCSVersion;
                
        myHashMap = new HashMap();
        myHashMap.put(myBuilder.getMessage(ResourceBundleType.OS_BUILD_VERSION), osType);
        myHashMap.put(myBuilder.getMessage(ResourceBundleType.EM_VERSION), emVersion);
        myHashMap.put(myBuilder.getMessage(ResourceBundleType.JRE_VERSION), jreVersion);
        myHashMap.put(myBuilder.getMessage(ResourceBundleType.GCS_VERSION), gcsVersion);

        myReportFormatter = myBuilder.getReportFormatterInstance();
        // The HTML text is not set directly but handed to updateUI, which posts it to the event
        // thread.
        updateUI(myReportFormatter.getPropHtmlText(myHashMap,10).toString());
    }

    /**
     * 
     * Updates the UI 
     */
    private void updateUI(final String content)
    {
        // The runnable reads the UI field when it runs, not when it is posted, so the UI must
        // still exist at that time.
        Runnable r = new Runnable()
        {
            public void run()
            {

                myEMHostSubLevelUI.setContent(content);
            }
        };

        // Posting through the builder keeps the Swing component change on the event dispatch
        // thread.
        myBuilder.invokeLater(r);
    }

    public void saveDataInXML(XMLFramework xmlRef)
    {
        EMLogger.logMethodEntry();
        // A null framework is logged and the method returns without adding any node.
        if (xmlRef == null)
        {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        try
        {
            // The parent node is added first because each version node below names
            // "BTS_Manager_SW_Information" as its parent.
            xmlRef.makeXMLDataObjectAndAddToList("BTS_Manager_SW_Information", null, 
                    "Site_Information_Report", null, null, false, true);
            xmlRef.makeXMLDataObjectAndAddToList("OS_Version", myOSType, 
                    "BTS_Manager_SW_Information", null, null, false, false);
            //Preparing the EM Version
            StringBuffer tempBuffer = new StringBuffer();
            String buildNumberPrefix = myBuilder.getMessage(ResourceBundleType.EMUI_TITLE_BUILD);
            tempBuffer.append(EMVersion.getMyLabel() + " " + buildNumberPrefix + " " + EMVersion.getEMBuild());
            EMVersionConstants version = myBuilder.getEMVersion();
            if (EMVersionConstants.RND_VERSION == version)
            {
                tempBuffer.append(" (");
                tempBuffer.append(myEMVersion);
                tempBuffer.append(")");
            }
            xmlRef.makeXMLDataObjectAndAddToList("EM_Version", tempBuffer.toString(), 
                    "BTS_Manager_SW_Information", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("JRE_Version", myJREVersion,
                    "BTS_Manager_SW_Information", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("GCS_Version", myGCSVersion, 
                    "BTS_Manager_SW_Information", null, null, false, false);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }
    

 public void dispose() 
 {
        // The UI is released and every field is cleared, including the builder, so the controller
        // cannot launch a UI again after dispose.
        if(null != myEMHostSubLevelUI)
        {
            myEMHostSubLevelUI.dispose();
            myEMHostSubLevelUI = null;
        }
        
        myOSType = null;
        myBuilder = null;
        myEMVersion = null;
        myGCSVersion = null;
        
        if(null != myHashMap)
        {
            myHashMap.clear();
            myHashMap = null;
        }
        
        myJREVersion = null;
        myReportFormatter = null;
    }

 
 /**
  * Populates the header
  */
 public void fetchHeader()
 {
     myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_HOST_INFO_LEVEL);
 }
 /**
  * Returns the formatted data 
  */
 public String fetchFormattedData()
 {
     // Nothing to report when the UI has not been launched
     if(null != myEMHostSubLevelUI)
         return myReportFormatter.getFormattedPropText(myHashMap, 10).toString();
     else
         return ""; 
 }
 /**
  * Prefixes the formatted data with the header
  * @param formattedData
  * @return the header followed by the formatted data, or an empty string when the UI has not been launched
  */
 public String appendFormattedDataToHeader(String formattedData) 
 {
     String newLine = System.getProperty("line.separator"); // returns the newline character
     if (null != myEMHostSubLevelUI)
     {
         EMLogger.logMethodExit();
         // Output is a line separator, the header, a line separator, the data, and a final line
         // separator.
         return newLine + myHeader + newLine + formattedData + newLine;
     }
     else
         return "";
 }    

    
    /**
     * 
     * Builder for EMHostInfoSubLevelController class
     * Constructs all the dependent classes
     *
     */
    protected class EMHostInfoSublevelControllerBuilder
    {
        EMHostInfoSublevelControllerBuilder()
        {

        }

        public CmdHandler getCmdHandler()
        {
            return new CmdHandler();
        }

        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }
        
        public EMVersionConstants getEMVersion()
        {
            return EMVersion.getMyLevel();
        }

        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon)
        {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        public ReportFormatter getReportFormatterInstance()
        {
            return new ReportFormatter();
        }

        /**
         * SwingUtilities.invokeLater queues the runnable on the event dispatch thread and returns
         * at once.
         */
        public void invokeLater(Runnable r)
        {
            SwingUtilities.invokeLater(r);
        }
    }

    @Override
    public String getProgressIndicationText()
    {
        // Localized text shown while this section's data is being fetched.
        return EMResourceBundle.getMessage(ResourceBundleType.EM_HOST_INFO_INFORMATION);
    }   
}
