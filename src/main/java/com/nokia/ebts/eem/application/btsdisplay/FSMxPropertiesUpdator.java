package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * The Class FSMxPropertiesUpdator, it helps to add the properties which is 
 *  specific to FSMx.
 *  
 *  NOTE: The following properties are added (to be shown 
 *         in the properties tree). These are 
 *  1) BCF ID from BSC
 *  2) BSC ID
 */
public class FSMxPropertiesUpdator  extends PropertiesUpdator {
    
    /**
     * The Interface FSMxPropertiesUpdatorBuilderInterface.
     */
    public interface FSMxPropertiesUpdatorBuilderInterface {

        /**
         * Gets the message.
         * 
         * @param key
         *            the key
         * 
         * @return the message
         */
        String getMessage(ResourceBundleType key);

        /**
         * Gets the object model.
         * 
         * @return the object model
         */
        ObjectModelReaderInterface getObjectModel();
    }
    
    /**
     * The Class FSMxPropertiesUpdatorBuilder.
     */
    private class FSMxPropertiesUpdatorBuilder implements FSMxPropertiesUpdatorBuilderInterface {

        /*
         * (non-Javadoc)
         * 
         * @see com.nokia.ebts.eem.application.btsdisplay.FSMxPropertiesUpdator
         * .FSMxPropertiesUpdatorBuilderInterface
         * #getMessage(com.nokia.ebts.eem.common.constants.ResourceBundleType)
         */
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
        
        /*
         * (non-Javadoc)
         * 
         * @see com.nokia.ebts.eem.application.btsdisplay.FSMxPropertiesUpdator
         * .FSMxPropertiesUpdatorBuilderInterface#getObjectModel()
         */
        public ObjectModelReaderInterface getObjectModel() {
            return ObjectModel.getReference();
        } 
    }

    /** The my object model. */
    private ObjectModelReaderInterface myObjectModel;
    
    /** The builder interface. */
    private FSMxPropertiesUpdatorBuilderInterface myBuilder;
    
    /** IP address length. */
    private static final int IP_ADDR_LENGTH = 4;
    /** IP address seperator dot. */
    private static final String IP_ADDRESS_DOT = ".";
    
    
    /**
     * Instantiates a new FSMx-specific properties updator.
     * 
     * @param launchingModeBTSType
     *            the launching mode of BTS
     */
    public FSMxPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
        super(launchingModeBTSType);

        // The object model is read from the builder, so the builder has to be assigned first.
        myBuilder = new FSMxPropertiesUpdatorBuilder();
        myObjectModel = myBuilder.getObjectModel();
    }

    /**
     * Instantiates a new FSMx properties updator with the given builders.
     * 
     * @param builder
     *            the builder interface
     * 
     * @param propertiesUpdatorBuilder
     *            the builder interface for parent class PropertiesUpdator
     *            
     * @param launchingModeBTSType
     *            the launching mode of BTS
     */
    private FSMxPropertiesUpdator(FSMxPropertiesUpdatorBuilderInterface builder, 
                    PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder,
                    LaunchingModeBTSType launchingModeBTSType) {
        // This constructor lets both the FSMx builder and the parent builder be supplied; the
        // object model still comes from the given builder.
        super(propertiesUpdatorBuilder, launchingModeBTSType);
        myBuilder = builder;
        myObjectModel = myBuilder.getObjectModel();
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.application.btsdisplay.PropertiesUpdator#updateProperties
     * (com.nokia.ebts.eem.common.btsdata.BTSObject)
     */
    @Override
    public LinkedHashMap<String, String> updateProperties(BTSObject btsObject) {
        // The BCF and BSC entries are put straight into the map returned by getProperties(); no
        // copy is taken here, unlike the GPS updator.
        LinkedHashMap<String, String> myPropertiesMap = btsObject.getProperties();
        addBCFAndBSCIDProperty(myPropertiesMap);
        
        // Arranging runs after the two entries are added, so they are part of the arranged result.
        LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);
        return updatedPropertiesMap;
    }

    /**
     * Adds the BCF/BSC id properties.
     * 
     * @param propertiesMap
     *            the properties map
     */
    private void addBCFAndBSCIDProperty(
        LinkedHashMap<String, String> propertiesMap) {

        String bcfID = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        String bcfIDPropertiesNmae = myBuilder
            .getMessage(ResourceBundleType.BCF_ID_FROM_BSC);
        // The result is cast to BCF below, so this lookup has to return a BCF instance.
        BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
        bcfID = Mapping.getBCFIdStr(((BCF) bcf).getBcfID());
        // The key is the localised label, so an existing entry with the same label is replaced and
        // keeps its place in the LinkedHashMap order; a new one is appended at the end.
        propertiesMap.put(bcfIDPropertiesNmae, bcfID);

        String bscID = ((BCF) bcf).getBscID();
        String bscIDPropertiesNmae = myBuilder.getMessage(ResourceBundleType.BSC_ID);
        // "FFFFFFFF", in any letter case, is shown as the NOT_KNOWN text; any other value is shown
        // unchanged.
        if (bscID.equalsIgnoreCase("FFFFFFFF")) {
            bscID = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        
        propertiesMap.put(bscIDPropertiesNmae, bscID);

    }

}
