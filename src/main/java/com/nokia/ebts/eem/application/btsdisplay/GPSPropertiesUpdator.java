package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * Unlike the FSIx and FSMx updators, this one rewrites the GPS message entry and does not call
 * arrangeProperties().
 */
public class GPSPropertiesUpdator extends PropertiesUpdator {
    
    public interface GPSPropertiesUpdatorBuilderInterface {
        String getMessage(ResourceBundleType key);
        ObjectModelReaderInterface getObjectModel();
    }


    private class GPSPropertiesUpdatorBuilder implements GPSPropertiesUpdatorBuilderInterface {

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
        
        public ObjectModelReaderInterface getObjectModel() {
            return ObjectModel.getReference();
        } 
    }

    /**
     * This is always the default builder; the second constructor replaces only the parent's
     * builder.
     */
    private GPSPropertiesUpdatorBuilderInterface myBuilder = new GPSPropertiesUpdatorBuilder();

    
    public GPSPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
        super(launchingModeBTSType);
    }
    
    public GPSPropertiesUpdator(PropertiesUpdatorBuilderInterface builder, LaunchingModeBTSType launchingModeBTSType) {
        super(builder, launchingModeBTSType);
    }


    /**
     * Updates the properties for GPS Node.
     * 
     * Works on a copy of the object's properties. If the GPS message property
     * is present, its value is replaced by the first message content and the
     * second message content is added under a blank property name.
     * 
     * @param btsObject
     *            the bts object
     * 
     * @return the linked hash map
     */
    @Override
    public LinkedHashMap<String, String> updateProperties(BTSObject btsObject) {
        // clone() makes a shallow copy, so the puts below leave the map held by btsObject
        // unchanged.
        LinkedHashMap<String, String> myPropertiesMap = (LinkedHashMap<String, String>)btsObject.getProperties().clone();
        if(myPropertiesMap != null) {
            String key = myBuilder.getMessage(ResourceBundleType.GPS_MESSAGE);
            String msgProperty = myPropertiesMap.get(key);
            // The key is the localised GPS_MESSAGE text. Only an existing entry triggers the
            // rewrite, and its original value is discarded.
            if(msgProperty != null) {
                String msgPropertyValue1 = myBuilder.getMessage(ResourceBundleType.GPS_MESSAGE_CONTENT1);
                String msgPropertyValue2 = myBuilder.getMessage(ResourceBundleType.GPS_MESSAGE_CONTENT2);
                myPropertiesMap.put(key, msgPropertyValue1);
                // A new blank-named key goes to the end of the iteration order; an existing one is
                // overwritten and keeps its place.
                myPropertiesMap.put(PropertiesUIEnum.blankPropName.toString(), msgPropertyValue2);
            }
        }
        return myPropertiesMap;
    }
    
}
