package com.nokia.ebts.eem.common.radiotypes.parser;

import java.util.List;
import java.util.Map;

import org.example.radioTypes.RadioType;

/**
 * This class provides data related to RadioTypes 
 */
public class RadioTypesDataProvider
{
    /**
     * Eager singleton with no state of its own; all data lives in the static fields of
     * RadioTypesParser.
     */
    private static RadioTypesDataProvider rmTypesProvider = new RadioTypesDataProvider();
    private RadioTypesDataProvider(){
    }
    
    /**
     * This method is used to get instance of this RadioTypesDataProvider class
     * @brief   Get instance of this RadioTypesDataProvider class
     * @return  RadioTypesDataProvider object
     */
    public static RadioTypesDataProvider getInstance(){
        return rmTypesProvider;
    }

    /**
     * This method is used to get map of radio product code and radio type information from RadioTypeList XML
     * @brief   Fetch all radio type details from RadioTypeList XML
     * @return  Map of product_code to RadioType objects
     */
    public Map<String, RadioType> getAllRadioTypesMap(){
        // Returns the parser's live TreeMap. It stays empty until
        // RadioTypesParser.getRadioModuleBasedOnMivAndPlatform has run, and each later run refills
        // it.
        return RadioTypesParser.getProdCodeToRadioType();
    }

    /**
     * This method is used to get radio type object for given name
     * @param   radioName Radio Type name
     * @brief   Fetch radio type details for given name
     * @return  RadioType object
     */
    public RadioType getRadioType(String radioName){
        // Searches the full parsed list by name, ignoring case, regardless of any MIV or platform
        // filtering.
        return RadioTypesParser.getRadioType(radioName);
    }

    /**
     * This method is used to get radio type object for given radio product code
     * @param   productCode Radio product code
     * @param   hwType Hardware type
     * @brief   Fetch radio type details for given product code
     * @return  RadioType object or null
     * @see com.nokia.ebts.eem.common.util.EMResourceBundle
     * @see com.nokia.ebts.eem.common.constants.ResourceBundleType
     */
    public RadioType getRadioTypeForProductCode(String productCode, String hwType){
        RadioType radioType = null;
        // Keeps only the part before the first dot, so "473042A.101" becomes "473042A". The dot is
        // escaped because split takes a regex. productCode must not be null.
        productCode = productCode.split("\\.")[0];
        // An empty code skips the map lookup and goes straight to the default for hwType.
        if(productCode.isEmpty()){
            radioType = RadioTypesParser.getDefaultRadioType(hwType);
        }else {
            radioType = RadioTypesParser.getRadioTypeForProductCode(productCode);
        }
        // An unknown code, or a map not yet filled by the MIV and platform filter, falls back to
        // the hwType default. The result is null only if that default is also missing.
        if(null == radioType) {
            radioType=RadioTypesParser.getDefaultRadioType(hwType);
        }
        return radioType;
    }

    /**
     * This method is used to get radio type object based on the scf type
     * @param   scfType SCF type
     * @brief   Fetch radio type details based on the scf type
     * @return  Radio Type object or null
     */
    public RadioType getRadioTypeBasedOnScfType(String scfType){
        // Exact, case-sensitive match on scfType; the first matching radio type wins.
        return RadioTypesParser.getRadioTypeForScfType(scfType);
    }

    /**
     * This method is used to get list of radio types which are not assigned to any specific GSM Cell
     * @brief   Fetch list of radio types which are not assigned to any specific GSM Cell
     * @return  List of radio type names
     */
    public List<String> getNotDedicatedRadioTypes() { // NOPMD
        // Only entries whose IsGSMDedicated is explicitly NO; entries without the attribute are
        // left out.
        return RadioTypesParser.getUnDedicatedRadioTypes();
    }
}
