package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.example.radioTypes.RadioType;

/**
 * This is the adaptor class for addRFUnitTypeDropdownOptions method
 * Customized the ViewObject for combobox fields for Composite Cell
 */

public class CompositeCellComboBoxViewObject extends RFChainComboBoxViewObjAdapter {

    String linkID;

    /**
     * Customize the default combobox field of rfunit for Composite Cell
     * 
     * @param dataModel
     *            ModuleConfigDataModel
     * @param rfChain
     *            RFChain
     * @param currentViewObjectList
     *            ArrayList<ViewObject>
     * @param isCompositeCellEnabled
     *            boolean
     * @param isLeanGSMEnabled
     *            boolean
     * @param rfChainList
     *            Set<RFChain>
     * @return ViewObject Object
     */
    @Override
    public ViewObject addRFUnitTypeDropdownOptions(ModuleConfigDataModel dataModel, RFChain rfChain, 
            ArrayList<ViewObject> currentViewObjectList, boolean isCompositeCellEnabled, boolean isLeanGSMEnabled, 
            Set<RFChain> rfChainList) {
        // The composite cell flag, the lean GSM flag and the chain set are not used here, so every
        // chain gets the same options.
        List<String> dropdownOptions = null;
        ViewObject viewObj = null;
        RadioTypesDataProvider rmTypeProvider = RadioTypesDataProvider.getInstance();
        Map<String, RadioType> rmTypesMap = rmTypeProvider.getAllRadioTypesMap();
        ArrayList<String> rmlist = getCmstRmList(rmTypesMap);
        dropdownOptions = rmlist;
        viewObj = super.addFRMComboBoxViewObj(dataModel, rfChain, currentViewObjectList, dropdownOptions);
        return viewObj;
    }

    /**
     * Get a list of CMST supported and non-rrh modules
     * 
     * @param rmTypesMap
     *            Map<String, RadioType>
     * @return ArrayList<String>
     */
    private ArrayList<String> getCmstRmList(Map<String, RadioType> rmTypesMap) {
        // Keeps radio types whose CMST is YES, except the one whose name matches the RRH text.
        ArrayList<String> rmsList = new ArrayList<String>();

        // For Composite Cell, only rms supporting CMST are added to the list
        for (RadioType rm : rmTypesMap.values()) {
            if ((RadioType.Cmst.YES == rm.getCmst()) && !rm.getName().equals(EMResourceBundle.getMessage(ResourceBundleType.RRH))) {
                rmsList.add(rm.getName());
            }
        }
        // Sorting gives a fixed order whatever the map's iteration order is. The inherited filter
        // then removes entries from the sorted list in place.
        Collections.sort(rmsList);
        filterUnDedicatedDropDownComboItems(rmsList);
        return rmsList;
    }



}
