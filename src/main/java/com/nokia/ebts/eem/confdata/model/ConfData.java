package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

/**
 * <h3>ConfData</h3>
 * This is the main class for the ConfData package. It acts as the facade for the confdata package.
 */
public class ConfData {
    /**
     * This is the reference for ConfDataBuilder class
     */
    private ConfDataBuilder myBuilder = null;
    /**
     * Contains list of all Configuration data objects added to this object
     */
    private ArrayList<BaseConfData> myConfDataObjects = null;

    /**Public constructor to instantiates the ConfData class.
    *
    */
    public ConfData()
    {
        EMLogger.logMethodEntry();
        // The default constructor creates its own builder. The other constructor lets a caller
        // supply a different builder, which decides the concrete objects addObject creates.
        myBuilder = new ConfDataBuilder();
        myConfDataObjects = new ArrayList<BaseConfData>();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor to instantiate the ConfData class.
     *
     * @param inBuilder The builder instance to be associated with this object.
     */
    public ConfData(ConfDataBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        myConfDataObjects = new ArrayList<BaseConfData>();
        EMLogger.logMethodExit();
    }

    /**
     * Method to add all the configuration data objects for configuration data being retrieved from the
     * site.
     *
     * @param type   UnitType of the configuration data object which is being added.
     * @param nIndex unitIndex of the configuration data object which is being added.
     *
     * @return BaseConfData For BCF, BTS, TRX and traffic configuration data object for respective Type and unitIndex,
     *     or null for any other unit type
     */
    public BaseConfData addObject(UnitTypeTSC type, int nIndex) {
        // Each supported type creates a new object, tags it with the type and index, and appends
        // it. No duplicate check is made: adding the same type and index twice stores two objects,
        // and findObject returns the earlier one. An unsupported type or null type adds nothing
        // and returns null.
        EMLogger.logMethodEntry();
        BaseConfData obj = null;
        if(UnitTypeTSC.BCF == type) {
            obj = myBuilder.getBCFConfigurationDataInstance();
            obj.setUnitType(type);
            obj.setIndex(nIndex);
            myConfDataObjects.add(obj);
        } else if(UnitTypeTSC.SECTOR == type) {
            obj = myBuilder.getBTSConfigurationDataInstance();
            obj.setUnitType(type);
            obj.setIndex(nIndex);
            myConfDataObjects.add(obj);
        } else if(UnitTypeTSC.TRX == type) {
            obj = myBuilder.getTRXConfigurationDataInstance();
            obj.setUnitType(type);
            obj.setIndex(nIndex);
            myConfDataObjects.add(obj);
        }
        else if(UnitTypeTSC.TRAFFIC == type) {
             // TRAFFIC yields a TraffictoDSCPMappingConfigData. It is stored in the same list as
             // the BCF, BTS and TRX data.
             obj = myBuilder.getTrafficConfigurationDataInstance();
             obj.setUnitType(type);
             obj.setIndex(nIndex);
             myConfDataObjects.add(obj);
         }
        else {
             EMLogger.logWarning("Invalid unit type reported in Configuration Data message");
        }
        EMLogger.logMethodExit();
        return obj;
    }

    /**
     * Method to return the Base Configuration object as per the unit type and index.
     * For BCF the index is not compared.
     *
     * @param type  -- Specifies the unit type
     * @param nIndex -- Specifies the unit index
     *
     * @return BaseConfData for respective Type and unitIndex, or null if none matches
     */
    public BaseConfData findObject(UnitTypeTSC type, int nIndex) {
        EMLogger.logMethodEntry();
        // The size is read once, so the list must not be changed by another caller while the loop
        // runs.
        int size = myConfDataObjects.size();
        for(int loopCount=0; loopCount<size; loopCount++)
        {
            BaseConfData temp = myConfDataObjects.get(loopCount);
            // Unit types are compared by reference with ==, so only the same UnitTypeTSC instance
            // matches.
            if (temp.getUnitType() == type) {
                // A BCF ignores nIndex, and the first BCF in insertion order is returned. Example:
                // after addObject(BCF, 3), findObject(BCF, 0) returns that object.
                if (type == UnitTypeTSC.BCF) {
                    EMLogger.logMethodExit();
                    return  temp;
                }
                else if (temp.getIndex() == nIndex) {
                    EMLogger.logMethodExit();
                    return  temp;
                }
            }
        }
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Method to return the list of configuration data objects for configuration data being retrieved.
     *
     * @return ArrayList containing the configuration data objects
     */
    public ArrayList<BaseConfData> getObjects()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the internal list itself, not a copy. Changes made through it affect later
        // findObject calls, and deleteContents empties it for every holder.
        return myConfDataObjects;
    }

    /**
     * Deletes list of configuration data objects it's own local lists maintained internally.
     */
    public void deleteContents(){
        EMLogger.logMethodEntry();
        // Removes from the front one at a time, which leaves the same result as clear(). The list
        // object is kept, so references obtained from getObjects stay valid and see it empty.
        while (myConfDataObjects.size() > 0) {
            myConfDataObjects.remove(0);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Cleans up the used resources.
     */
    public void dispose()
    {
        EMLogger.logMethodEntry();
        // The list is emptied before the field is nulled, so earlier holders of the list also see
        // it empty. After dispose, any method that uses the list or the builder throws
        // NullPointerException.
        myConfDataObjects.clear();
        myConfDataObjects = null;
        myBuilder = null;
        EMLogger.logMethodExit();
    }

    /**
     * <h3>ConfDataBuilder</h3>
     * This is a builder class for ConfData class. This class return the references to various service
     * objects required by ConfData class for its operations.
     */
    protected class ConfDataBuilder {
        /**
         * Returns a new instance of BCFConfigurationData associated with the builder for ConfData.
         *
         * @return BCFConfigurationData     A new instance of BCFConfigurationData
         */
        public BCFConfigurationData getBCFConfigurationDataInstance() {
            // Every call returns a new, unshared instance. The same holds for the other factory
            // methods of this builder.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new BCFConfigurationData();
        }
        /**
         * Returns a new instance of BTSConfigurationData associated with the builder for ConfData.
         *
         * @return BTSConfigurationData           A new instance of BTSConfigurationData
         */
        public BTSConfigurationData getBTSConfigurationDataInstance() {
            EMLogger.logMethodEntry();
            BTSConfigurationData btsConfInstance = new BTSConfigurationData();
            EMLogger.logMethodExit();
            return btsConfInstance;
        }

        /**
         * Returns a new instance of TRXConfigurationData associated with the builder for ConfData.
         *
         * @return TRXConfigurationData         A new instance of TRXConfigurationData
         */
        public TRXConfigurationData getTRXConfigurationDataInstance() {
            EMLogger.logMethodEntry();
            TRXConfigurationData trxConfInstance = new TRXConfigurationData();
            EMLogger.logMethodExit();
            return trxConfInstance;
        }


        /**
         * Returns a new instance of TraffictoDSCPMappingConfigData associated with the builder for Traffic to DSCP mapping config data.
         *
         * @return TraffictoDSCPMappingConfigData           A new instance of TraffictoDSCPMappingConfigData
         */
        public TraffictoDSCPMappingConfigData getTrafficConfigurationDataInstance() {
            EMLogger.logMethodEntry();
            TraffictoDSCPMappingConfigData trafficConfInstance = new TraffictoDSCPMappingConfigData();
            EMLogger.logMethodExit();
            return trafficConfInstance;
        }
        /**
         * Returns a new instance of ConfDataCommandSender associated with the builder for ConfData.
         *
         * @return ConfDataCommandSender A new instance of ConfDataCommandSender
         */
        public ConfDataCommandSender getConfDataCommandSender()  {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Creates a new sender on each call and keeps no reference to it.
            return (new ConfDataCommandSender());
        }

        /**
         * Returns requested resource bundle message
         *
         * @param key Unique identifier for resource bundle message requested
         *
         * @return String Requested resource bundle message.
         *
         * @throws EMException If the resource bundle message cannot be retrieved.
         */
        public String getMessage(ResourceBundleType key) throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Passes the key straight to EMResourceBundle and propagates its EMException.
            return(EMResourceBundle.getMessage(key));
        }

        /**
         * Returns the controller registered for the given identifier.
         *
         * @param ctrlId Identifier of the requested controller
         *
         * @return ControllerInterface The requested controller
         *
         * @throws EMException If the controller cannot be retrieved.
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException
        {
            EMLogger.logMethodEntry();
            // Looks up the controller in ControllerRepository on every call, with no caching here.
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();
            return ctrl;
        }
    }
}
