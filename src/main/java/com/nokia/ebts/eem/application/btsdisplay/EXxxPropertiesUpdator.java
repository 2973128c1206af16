/*
 * Builds the property list shown for an EXxx unit. It starts from the unit's own properties and
 * adds an entry naming the TRX objects the unit includes, then passes the map to the inherited
 * arrangeProperties and returns that result. For unit index i the object model is searched at TRX
 * indices 2i-1 and 2i, and the entry text comes from Mapping.getIncludedObjects for the first of
 * these. The object model and the message lookup come from a builder chosen at construction: the
 * public constructor uses the shared ObjectModel reference and the resource bundle, and the
 * private one takes builders that are passed in.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

public class EXxxPropertiesUpdator extends PropertiesUpdator
{
    /**
     * Handle to the Object Model
     */
    private ObjectModelReaderInterface myObjectModel;

    /**
     * Builder object used to instantiate all the dependencies for this class.
     */
    private EXxxPropertiesUpdatorBuilderInterface myBuilder;

    public EXxxPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType)
    {
        super(launchingModeBTSType);
        myBuilder = new EXxxPropertiesUpdatorBuilder();
        // The object model is fetched once here and reused by every later updateProperties call.
        myObjectModel = myBuilder.getObjectModel();
    }
    
    /**
     * Private constructor to be used by the unit test cases.
     * 
     * @param builder
     *            Extended PropertiesUpdatorBuilder interface specific to
     *            EXxxPropertiesUpdator.
     */
    private EXxxPropertiesUpdator(EXxxPropertiesUpdatorBuilderInterface builder, PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder,LaunchingModeBTSType launchingModeBTSType)
    {
        super(propertiesUpdatorBuilder,launchingModeBTSType);
        myBuilder = builder;
        myObjectModel = myBuilder.getObjectModel();
    }
    
    /**
     * Returns the properties of a particular EXxx unit in the BTS
     */
    public LinkedHashMap<String,String> updateProperties(BTSObject btsObject)
    {        
        // The included-objects entry is added to the map returned by btsObject.getProperties.
        LinkedHashMap<String,String> myPropertiesMap = btsObject.getProperties();

        String tempRscStr2 = myBuilder.getMessage(ResourceBundleType.EXXX_INCLUDED);
        String tempRscStr3 = myBuilder.getMessage(ResourceBundleType.EXXX_OBJECTS);

        String myValueExxxObjects = "";
        String myValueTrx = "";

        int myEXxxIndex = btsObject.getIndex();

        // Example: EXxx index 3 looks up TRX 5 here and TRX 6 below, both at sub-index 0.
        BTSObject myIncludedTRX1 = myObjectModel.findObject(UnitTypeTSC.TRX,
                2 * myEXxxIndex - 1, 0);

        BTSObject myIncludedTRX2 = myObjectModel.findObject(UnitTypeTSC.TRX,
                2 * myEXxxIndex, 0);

        Object[] keyValue = new Object[2];
        keyValue[0] = tempRscStr2 + " TRX " + tempRscStr3;
        
        if (null != myIncludedTRX1)
        {
            // Element 0 becomes the object text, and element 1 is read only in the DTRX-state
            // branch below.
            String[] IncludedTRXList = Mapping
                    .getIncludedObjects((TRX) myIncludedTRX1,
                            2 * myEXxxIndex - 1, 0);

            // Casts to EXxx, so btsObject must be an EXxx whenever the first TRX is found, or a
            // ClassCastException is thrown.
            if (((EXxx) btsObject).isHWUnitValid())
            {
                myValueExxxObjects = IncludedTRXList[0];
                // The TRX text is taken only when the DTRX state is 0 or the default constant
                // value; any other state leaves myValueTrx empty.
                if (((TRX) myIncludedTRX1).getDTRXState() == 0
                        || ((TRX) myIncludedTRX1).getDTRXState() == EMDefaultConstants.DEFAULT_VAL
                                .getEMDefaultConstantsVal())
                {
                    myValueTrx = IncludedTRXList[1];
                }
            }
            else
            {
                myValueExxxObjects = myBuilder.getMessage(ResourceBundleType.MAP_NONE);
                // A single space is not empty, so the check below still appends it, giving the
                // none message followed by ", " and a space.
                myValueTrx = " ";
            }

            String propertyName = myBuilder
                    .getMessage(ResourceBundleType.INCLUDED_TRX_OBJECTS);
            // An empty string skips the join, so a valid unit whose TRX is in some other DTRX
            // state shows element 0 alone.
            if (!"".equalsIgnoreCase(myValueTrx))
            {
                myValueExxxObjects = myValueExxxObjects + ", " + myValueTrx;
            }
            myPropertiesMap.put(propertyName, myValueExxxObjects);
        }
        else
        {
            // Without the first TRX no included-objects entry is added, but the map is still
            // arranged and returned.
            EMLogger.logError("No TRX under EXxa while creating Property list for EXXa");
        }
        
        LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(
                btsObject, myPropertiesMap);

        return updatedPropertiesMap;
    }
    
    /**
     * Builder class for instantiating the dependency of
     * EXxxPropertiesUpdator class.
     * 
     */
    private class EXxxPropertiesUpdatorBuilder implements EXxxPropertiesUpdatorBuilderInterface
    {

        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }

        public ObjectModelReaderInterface getObjectModel()
        {
            // Returns the shared ObjectModel reference, so every updator built through the public
            // constructor reads the same model.
            return ObjectModel.getReference();
        }
    }
    
    /**
     * Builder interface for instantiating the dependency of
     * EXxxPropertiesUpdator class.
     * 
     */
    public interface EXxxPropertiesUpdatorBuilderInterface
    {
        public String getMessage(ResourceBundleType key);

        public ObjectModelReaderInterface getObjectModel();
    }
}
