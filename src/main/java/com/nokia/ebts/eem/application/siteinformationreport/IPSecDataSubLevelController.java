/*
 * Turns an IPsec parameter bean into XML entries for the site information report and gives
 * subclasses a builder for everything the report code creates or looks up. initXMLGeneratorHandler
 * must run before saveDataInXMLFormat, because the save step only reads the generator that init
 * stored. That generator is held in a static field, so every instance shares the one that was
 * initialised last. The builder gives access to config paths, resource messages, formatters,
 * content panels and the Swing event queue.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SIRConfigUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Data controller for IPsec object..
 *
 */
public abstract class IPSecDataSubLevelController extends SubLevelController {
    /**
     * Every collaborator the controller creates or looks up comes through this builder, so
     * supplying a different builder replaces them all.
     */
    protected IPSecDataSubLevelControllerBuilder myBuilder = null;
    protected XMLGeneratorHandler myXMLGenerator;
    /**
     * Static, so each call to initXMLGeneratorHandler, from any instance, replaces the generator
     * that all instances read.
     */
    private static XMLGeneratorHandler myXMLGeneratorHandler = null;
    /**
     * Name of the report's root element; top-level entries from a template are attached under it.
     */
    protected static final String myParent = "Site_Information_Report" ;
    
    IPSecDataSubLevelController()
    {
        myBuilder = new IPSecDataSubLevelControllerBuilder();
    }
    
    /**
     * Uses the given builder instead of creating a new one.
     */
    IPSecDataSubLevelController(IPSecDataSubLevelControllerBuilder inBuilder)
    {
        myBuilder = inBuilder;
    }
    
    /**
     * Adds one XML entry per generated item, re-parenting the template's own root entries under
     * the report root.
     */
    public void saveDataInXMLFormat(XMLFramework xmlRef, String templateFilePath) {
        myXMLGenerator = getMyXMLGeneratorHandler();
        if(xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        // Fails with a NullPointerException if initXMLGeneratorHandler has not run, since the
        // shared generator is then still null.
        ArrayList<XMLData> xmlDataList = myXMLGenerator.generateXMLData(templateFilePath);
        Iterator<XMLData> iterator = xmlDataList.iterator();
        while (iterator.hasNext()) {
            XMLData data = iterator.next();
            // A root entry with no parent would start a separate tree, so it is turned into a
            // child of the report root.
            if (data.isMyRoot() && data.getMyParent() == null) {
                data.setMyRoot(false);
                data.setMyParent(myParent);
            }
            // A failure on one entry is logged, and the loop goes on with the remaining entries.
            try {
                xmlRef.makeXMLDataObjectAndAddToList(data.getMyName(), data.getMyValue(), data.getMyParent(), 
                        data.getAttributeMap(), data.getMyComment(), data.isMyRoot(), data.isMyCanIBeAParent());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Creates a new generator on each call and initialises it for the given bean type before
     * storing it.
     */
    protected void initXMLGeneratorHandler(BeanTypeEnum beanType) {
        myXMLGeneratorHandler = myBuilder.getXMLGeneratorHandlerInst();
        myXMLGeneratorHandler.init(beanType);
    }
    
    public XMLGeneratorHandler getMyXMLGeneratorHandler() {
        return myXMLGeneratorHandler;
    }
    
    protected IPSecDataSubLevelControllerBuilder getBuilder()
    {
        return myBuilder;
    }

    @Override
    public abstract void fetchHeader();

    @Override
    public abstract String fetchFormattedData();

    @Override
    public abstract String appendFormattedDataToHeader(String formattedData) ;


    // -------------------------------------INNER CLASS-----------------------------//
    /**
    *
    * Builder class
    */
   protected class IPSecDataSubLevelControllerBuilder
   {
       
       /**
       * Constructor.
       */
      IPSecDataSubLevelControllerBuilder()
      {
      }
   
      /**
       * Retrieves the important file name for IPSec information report.
       * @param configUtilType SIRConfigUtilType enum. Cannot be null.
       * @return path for the template and mapping file for the BeanData 
       * @throws EMException
       * 
       */
      public String getConfigPath (final SIRConfigUtilType configUtilType) throws EMException {
          // Resolves the enum key to a path through the shared SIR configuration.
          return SIRConfigUtil.getConfigValue(configUtilType);
      }
   
      /**
       * Retrieves the message from resource bundle.
       * 
       * @see com.nokia.ebts.eem.common.util.EMResourceBundle#getMessage(ResourceBundleType)
       *  @param key
       *            of the message.
       * @return Value of message in resource bundle.
       */
      public String getMessage(ResourceBundleType key)
      {
         return EMResourceBundle.getMessage(key);
      }
      
      /**
       * Fetches ReportFormatter Type.
       * 
       * @return ReportFormatter.
       */
      public ReportFormatter getReportFormatter()
      {
          return new ReportFormatter();
      }

      /**
       * Fetches SiteInfoContentUI Type.
       * @return SiteInfoContentUI.
       * @param title
       * @param hasChild
       * @param icon
       */
      public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
          return new SiteInfoContentUI(title,hasChild,icon);
      }
      
      /**
       * Returns a new, uninitialised handler on each call; initXMLGeneratorHandler calls init on
       * it.
       */
      public XMLGeneratorHandler getXMLGeneratorHandlerInst() {
          return new XMLGeneratorHandler();
      }
      
      /**
       * Runs the runnable that is provided as argument.
       * @param runnable to be run.
       */
      public void invokeLater(Runnable runnable) {
          SwingUtilities.invokeLater(runnable);
      }
   
   } // end of inner class
}
