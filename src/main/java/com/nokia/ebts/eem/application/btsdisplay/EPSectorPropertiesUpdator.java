/*
 * Adds the names of a sector object's child TRX objects to its property map, then passes the map
 * to the inherited arrangeProperties for ordering. Messages and the object model come through a
 * builder interface. The public constructor uses the default builder, backed by the resource
 * bundle and the shared ObjectModel reference. The private constructor accepts replacements for
 * both builders. The object model is fetched once, at construction.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Specific class define for updating and arranging properties.
 */
public class EPSectorPropertiesUpdator extends SectorPropertiesUpdator
{
    /**
     * Taken from the builder once and used to look up child objects by ID.
     */
    private ObjectModelReaderInterface myObjectModel;
    private EPSectorPropertiesUpdatorBuilderInterface myBuilder;
    
    public EPSectorPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType)
    {
        super(launchingModeBTSType);
        myBuilder = new EPSectorPropertiesUpdatorBuilder();
        myObjectModel = myBuilder.getObjectModel();
    }
    
    private EPSectorPropertiesUpdator(EPSectorPropertiesUpdatorBuilderInterface builder, PropertiesUpdator.PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder, LaunchingModeBTSType launchingModeBTSType)
    {
        super(propertiesUpdatorBuilder, launchingModeBTSType);
        myBuilder = builder;
        myObjectModel = myBuilder.getObjectModel();
    }
    
    @Override
    public LinkedHashMap<String, String> updateProperties(BTSObject btsObject)
    {
        // New entries are put straight into the map that btsObject.getProperties() returns.
        LinkedHashMap<String, String> myPropertiesMap = btsObject.getProperties();
        
        myBuilder.getMessage(ResourceBundleType.EXXX_INCLUDED);
        myBuilder.getMessage(ResourceBundleType.EXXX_OBJECTS);
        
        // The object must be a LogicalObject, and each child found under its ID must be a TRX, or
        // the casts throw ClassCastException.
        int id = ((LogicalObject)btsObject).getID();
        ArrayList tempTRXList = myObjectModel.findChildObjects(id);
        
        int size = tempTRXList.size();
        String propertyName = myBuilder.getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS);      
        String propertyValue = null;
        String tempPropertyName = myBuilder.getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS);      
        
        // The first TRX is stored under the base name. Later ones use the base name plus the
        // previous loop count plus the blank suffix. With three TRXs the keys are base,
        // base+"0"+suffix and base+"1"+suffix. An empty child list adds nothing, but the map is
        // still arranged.
        for(int loopCount=0; loopCount<size; loopCount++)
        {
            propertyValue = Mapping.getDPIDDappendedTRXName((TRX)tempTRXList.get(loopCount));
            myPropertiesMap.put(tempPropertyName, propertyValue);
            // Computed after the put, so it names the key for the next iteration.
            tempPropertyName = propertyName + loopCount + PropertiesUIEnum.blankPropName.toString();
        }
        
        LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);        
        
        return updatedPropertiesMap;
    }
    
    public interface EPSectorPropertiesUpdatorBuilderInterface
    {
        String getMessage(ResourceBundleType key);
        ObjectModelReaderInterface getObjectModel();
    }
    
    /**
     * An inner, non-static class, so creating it needs an enclosing instance, as in the public
     * constructor.
     */
    public class EPSectorPropertiesUpdatorBuilder implements EPSectorPropertiesUpdatorBuilderInterface
    {
        @Override
        public String getMessage(ResourceBundleType key)
        {
           return EMResourceBundle.getMessage(key);
        }

        @Override
        public ObjectModelReaderInterface getObjectModel()
        {
            return ObjectModel.getReference();
         }
    }
}
