package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * This class is responsible to create a map that contains the information to be displayed in the properties panel
 * associated with the user's last selection.
 */
public class ActiveMHAPropertiesUpdator extends PropertiesUpdator {
    /**
     * Start index for cutting the module identifier.
     */
    private static final int INDEX0 = 0;

    /** The builder of this class */
    private ActiveMHAPropertiesUpdatorBuilderInterface myBuilder;

    /**
     * Initialize new ActiveMHAPropertiesUpdator class instance
     */
    public ActiveMHAPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
        super(launchingModeBTSType);
        // The default builder reads labels from EMResourceBundle.
        this.myBuilder = new ActiveMHAPropertiesUpdatorBuilder();
    }

    /**
     * Updates its property map and returns it. The map constructed here shall contain this BTSObject property list,
     * which contains the other properties and their values of this BTSObject.
     * 
     * @param btsObject
     *            to be updated
     * @return properties map
     */
    public LinkedHashMap<String, String> updateProperties(BTSObject btsObject) {

        // get the properties map of the current BTSObject
        LinkedHashMap<String, String> myPropertiesMap = btsObject.getProperties();

        // update the ModuleName
        String keyName = myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER);

        // change the moduleIdentifier if it contains a question mark
        String value = ((ActiveMHA) btsObject).getModuleIdentifierStr();
        // Only identifiers containing "?" are rewritten. The text is cut at the first occurrence
        // of the ActiveMHA default constant and the constant is appended again, so anything after
        // it is dropped. The btsObject must be an ActiveMHA or the cast fails.
        if (value.contains("?")) {
            int index = value.indexOf(EMDefaultConstants.ActiveMHA.getEMDefaultConstantsValStr());
            value = value.substring(INDEX0, index) + EMDefaultConstants.ActiveMHA.getEMDefaultConstantsValStr();
        }
        // Written into the map returned by getProperties, not into a clone, under the localized
        // module identifier key.
        myPropertiesMap.put(keyName, value);

        // arrange the properties
        LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);

        // return the constructed properties
        return updatedPropertiesMap;

    }

    /**
     * Class for builder of ActiveMHAPropertiesUpdator
     */
    private class ActiveMHAPropertiesUpdatorBuilder implements ActiveMHAPropertiesUpdatorBuilderInterface {
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
    }

    /**
     * Builder interface for ActiveMHAPropertiesUpdator
     */
    public interface ActiveMHAPropertiesUpdatorBuilderInterface {
        String getMessage(ResourceBundleType key);
    }

}
