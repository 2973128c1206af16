/*
 * Builds the list of radio module names offered in a dropdown for the next unit of an RF chain,
 * then passes it to the parent's addFRMComboBoxViewObj to create the combo box view object.
 * addRFUnitTypeDropdownOptions stores the link ID, the lean-GSM flag and the chain set in fields.
 * It reads this unit's position within its link from the existing view objects and takes one of
 * two paths. At position 0 it lists every eligible radio, or in lean-GSM mode with several chains
 * only those of the type already in use. At later positions it uses the chaining constraints of
 * the previously selected radio. Both paths then drop names not applicable to the current MIV and
 * platform and apply filterUnDedicatedDropDownComboItems, and the fields must be set before any
 * helper runs because the helpers read them.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.example.radioTypes.FamilyType;
import org.example.radioTypes.RadioType;

/**
 * Extends RFChainComboBoxViewObjAdapter. This class adds methods to add combobox
 * with allowed Radio options based on dedicatedConfig models.
 */

public class DedicatedConfigComboBoxViewObject extends RFChainComboBoxViewObjAdapter {

    private static final String POSITION_IN_CHAIN_STRING = "PositionInChain";
    private static final String LINK_ID_STRING = "LinkID";
    /**
     * Link ID of the chain being handled, kept as text; getPositionInChainValue compares it with
     * each view object's LinkID property, so it must be assigned before that lookup.
     */
    String linkID;
    /**
     * Local element name of the chaining-constraint child read by getNoOfFamilies; inside
     * getAllowedRFMListInDropdownForRFMAtThisPosition a local variable of the same name shadows
     * it.
     */
    private static final String noOfFamilies = "noOfFamilies";
    /**
     * Lean-GSM flag from the latest call, read by both the new-chain and the existing-chain paths.
     */
    boolean isLeanGSM = false;
    /**
     * Chains passed in with the latest call; null until the first call, and read only by the
     * new-chain lean-GSM branch.
     */
    Set<RFChain> radioChainList = null;

    /*
     * @see
     * com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration
     * .RFChainComboBoxViewObjAdapter
     * #addRFUnitTypeDropdownOptions(com.nokia
     * .ebts.eem.commissioning.btscommissioning
     * .moduleconfiguration.ModuleConfigDataModel,
     * com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.RFChain,
     * java.util.ArrayList, boolean, boolean, java.util.Set)
     */

    @Override
    public ViewObject addRFUnitTypeDropdownOptions(ModuleConfigDataModel dataModel, RFChain rfChain,
            ArrayList<ViewObject> currentViewObjectList, boolean isCompositeCellEnabled, boolean isLeanGSMEnabled,
            Set<RFChain> rfChainList) {
        // State goes into fields first, because getPositionInChainValue reads linkID and the
        // new-chain helpers read isLeanGSM and radioChainList.
        linkID = rfChain.getLinkID().toString();
        isLeanGSM = isLeanGSMEnabled;
        radioChainList = rfChainList;
        // The radio name is used only on the existing-chain path, where it is looked up as the
        // previous selection.
        String radioName = getRadioName(rfChain);
        // Position 0 is also the result when no detail view object for this link carries a
        // position.
        int currentPositionInChain = getPositionInChainValue(currentViewObjectList);
        List<String> dropdownOptions = getDropdownOptions(radioName, currentPositionInChain, rfChain);
        ViewObject viewObj = super.addFRMComboBoxViewObj(dataModel, rfChain, currentViewObjectList,
                dropdownOptions);
        return viewObj;
    }

    private List<String> getDropdownOptions(String previousSelectedRadioName, int currentPositionInChain,
            RFChain rfChain) {
        List<String> dropDownListAfterSort = null;
        // Only this branch sorts here; the existing-chain list is sorted inside
        // filterDropDownComboItemsBasedOnNumberOfFamilies.
        if (currentPositionInChain == 0) {
            // new Radio. Provide all possible radio names allowed in list
            List<String> rmList = getRadioModuleListForNewRFChain();
            dropDownListAfterSort = sortDropDownOptions(rmList);
            filterDropDownComboItemsBasedOnMivAndPlatform(dropDownListAfterSort);
            filterUnDedicatedDropDownComboItems(dropDownListAfterSort);

        } else {
            // previous Radio of chain provide selected name. Provide radio
            // names based on selected radio, chaining support for selected
            // radio
            RadioType radio = RadioTypesDataProvider.getInstance().getRadioType(previousSelectedRadioName);
            // The null list passed in is replaced inside the helper; when the previous name is
            // null it comes back unchanged, so the result stays null.
            dropDownListAfterSort =
                    getRadioModuleListForExistingRFChain(dropDownListAfterSort, previousSelectedRadioName,
                            currentPositionInChain, rfChain, radio);
        }
        return dropDownListAfterSort;
    }

    private List<String> getRadioModuleListForNewRFChain() {
        List<String> rmList = new ArrayList<String>();
        // One radio type is enforced only when the feature is supported, lean GSM is on and more
        // than one chain exists; otherwise every eligible radio is listed.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && isLeanGSM
                && radioChainList.size() > 1) {
            rmList = getDropdownOptionsForNewRFChain(rmList);
        } else {
            rmList = getRmList(RadioTypesDataProvider.getInstance().getAllRadioTypesMap());
        }
        return rmList;
    }

    /**
     * Starts from the names allowed after the previous radio under its family limits. In lean-GSM
     * mode it keeps only names sharing that radio's type, then applies the MIV/platform and
     * undedicated filters in place.
     */
    private List<String> getRadioModuleListForExistingRFChain(List<String> dropDownListAfterSort,
            String previousSelectedRadioName, int currentPositionInChain, RFChain rfChain, RadioType radio) {
        if (previousSelectedRadioName != null) {
            dropDownListAfterSort =
                    filterDropDownComboItemsBasedOnNumberOfFamilies(currentPositionInChain, rfChain, radio);
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && isLeanGSM) {
                List<String> radioList =
                        getRadioModuleList(RadioTypesDataProvider.getInstance().getAllRadioTypesMap(),
                                radio.getType());
                dropDownListAfterSort =
                        filterDropDownComboItemsBasedOnRadioSelected(dropDownListAfterSort, radioList);
            }
            filterDropDownComboItemsBasedOnMivAndPlatform(dropDownListAfterSort);
            filterUnDedicatedDropDownComboItems(dropDownListAfterSort);
        }
        return dropDownListAfterSort;
    }

    /**
     * Intersects in place, so the sorted order of the incoming list is kept; a null list yields a
     * new empty list.
     */
    private List<String> filterDropDownComboItemsBasedOnRadioSelected(List<String> dropDownListAfterSort,
            List<String> radioList) {
        if (dropDownListAfterSort == null) {
            return new ArrayList<String>();
        }
        dropDownListAfterSort.retainAll(radioList);
        return dropDownListAfterSort;
    }

    /**
     * Collects eligible radios whose type equals radioModule ignoring case, in map iteration
     * order; unlike getRmList it does not sort, and the new-chain path sorts the result
     * afterwards.
     */
    private List<String> getRadioModuleList(Map<String, RadioType> radioTypesMap, String radioModule) {
        List<String> rmsList = new ArrayList<String>();
        for (RadioType rm : radioTypesMap.values()) {
            if (isRadioTypeNotOfFHXxAndFXxx(rm)
                    && radioModule.equalsIgnoreCase(rm.getType())) {
                rmsList.add(rm.getName());
            }
        }
        return rmsList;
    }

    /**
     * Scans chains and their units in iteration order and stops at the first non-null radio type.
     * The inner break leaves the unit loop and the outer one leaves the chain loop. If no type is
     * found, it falls back to every eligible radio.
     */
    private List<String> getDropdownOptionsForNewRFChain(List<String> rmList) {
        // use the type of the first radio found in the existing chains
        String type=null;
        for (Iterator<RFChain> itr = radioChainList.iterator(); itr.hasNext();) {
            RFChain radioChain = itr.next();
            RFUnit[] rfmList = radioChain.getFRMList();
            for (RFUnit radioModule : rfmList) {
                type = radioModule.getRadioType().getType();
                if(null != type)
                    break;
            }
            if (null != type)
                break;
        }
        if (null != type) {
            rmList = getRadioModuleList(RadioTypesDataProvider.getInstance().getAllRadioTypesMap(), type);
        } else {
            rmList = getRmList(RadioTypesDataProvider.getInstance().getAllRadioTypesMap());
        }
        return rmList;
    }

    /**
     * Removes through the iterator so the list can be edited while it is walked; a null list is
     * left untouched.
     */
    private void filterDropDownComboItemsBasedOnMivAndPlatform(List<String> dropDownListAfterSort) {
        if (dropDownListAfterSort == null) {
            return;
        }
        Iterator<String> iterator = dropDownListAfterSort.iterator();
        List<String> radioNamesApplicableForMivAndPlatform =
                RadioTypesParser.getRadioNamesApplicableForMivAndPlatform();
        while (iterator.hasNext()) {
            String radioName = iterator.next();
            if (!radioNamesApplicableForMivAndPlatform.contains(radioName)) {
                iterator.remove();
            }
        }
    }

    /**
     * Copies before sorting, so the input list itself is never reordered or modified.
     */
    private List<String> sortDropDownOptions(List<String> dropdownOptionsImmutable) {
        List<String> dropDownListAfterSort = new ArrayList<String>(dropdownOptionsImmutable);
        Collections.sort(dropDownListAfterSort);
        return dropDownListAfterSort;
    }

    private List<String> getRmList(Map<String, RadioType> radioTypesMap) {
        List<String> rmsList = new ArrayList<String>();
        for (RadioType rm : radioTypesMap.values()) {
            if (isRadioTypeNotOfFHXxAndFXxx(rm)) {
                rmsList.add(rm.getName());
            }
        }
        Collections.sort(rmsList);
        return rmsList;
    }

    /**
     * True unless the name equals the resource-bundle message for RRH or for FRM, so those two
     * entries are kept out of every list built here.
     */
    private boolean isRadioTypeNotOfFHXxAndFXxx(RadioType rm) {
        return !EMResourceBundle.getMessage(ResourceBundleType.RRH).equals(rm.getName()) &&
                !EMResourceBundle.getMessage(ResourceBundleType.FRM).equals(rm.getName());
    }

    /**
     * Example: a chain holding units of families A, A and B yields the set {A, B} of size 2, which
     * is then compared with each candidate's own family limit.
     */
    private List<String> filterDropDownComboItemsBasedOnNumberOfFamilies(int currentPositionInChain,
            RFChain rfChain, RadioType radio) {
        List<String> comboItemsFromXmlFile = getAllowedRFMListForThisRadioType(radio);
        comboItemsFromXmlFile = sortDropDownOptions(comboItemsFromXmlFile);
        // The maximum is the previous radio's family limit, lowered to the limit of an earlier
        // unit when the chain has two or more units.
        int maxNumberOfFamilies = getMaxNumOfFamiliesAllowedInChainForThisRFM(rfChain, radio);

        // collect the families already present in the chain
        RFUnit[] frmList = rfChain.getFRMList();
        // A set, so repeated families count once.
        Set<FamilyType.Enum> existingFamilySetFromGuiSelection = new HashSet<FamilyType.Enum>();
        for (RFUnit rfUnit : frmList) {
            FamilyType.Enum family = rfUnit.getRadioType().getFamily();
            existingFamilySetFromGuiSelection.add(family);
        }
        List<String> dropDownListAfterSort = getAllowedRFMListInDropdownForRFMAtThisPosition(radio,
                existingFamilySetFromGuiSelection, maxNumberOfFamilies, comboItemsFromXmlFile);
        return dropDownListAfterSort;
    }

    /**
     * A candidate whose family is already present stays if the current family count fits its own
     * limit. A new family is allowed only if the count is below both the chain maximum and the
     * candidate's limit. Example with {A, B} and maximum 3: a family-A candidate with limit 2
     * passes (2 <= 2). A family-C candidate with limit 2 fails (2 < 2 is false), while one with
     * limit 3 passes.
     */
    private ArrayList<String> getAllowedRFMListInDropdownForRFMAtThisPosition(RadioType radio,
            Set<FamilyType.Enum> existingFamilySetFromGuiSelection, int maxNumberOfFamilies,
            List<String> comboItemsFromXmlFile) {
        ArrayList<String> allowedList = new ArrayList<String>();
        for (String radioObjectName : comboItemsFromXmlFile) {
            // Each name from the constraint list is looked up again to read its family and its own
            // limit.
            RadioType radioType = RadioTypesDataProvider.getInstance().getRadioType(radioObjectName);
            FamilyType.Enum familyName = radioType.getFamily();
            int noOfFamilies = getNoOfFamilies(radioType);

            if (existingFamilySetFromGuiSelection.contains(familyName)) {
                // same family type is already present. Then the number of
                // families in chain must not exceed the number allowed by
                // this radio
                if (existingFamilySetFromGuiSelection.size() <= noOfFamilies) {
                    allowedList.add(radioObjectName);
                }
            } else if (existingFamilySetFromGuiSelection.size() < maxNumberOfFamilies &&
                    existingFamilySetFromGuiSelection.size() < noOfFamilies) {
                // else only if the list size is less than maxallowed families
                // in chain
                allowedList.add(radioObjectName);
            }
        }// for (String radioObjectName : comboItemsFromXmlFile)
        return allowedList;
    }

    private int getMaxNumOfFamiliesAllowedInChainForThisRFM(RFChain rfChain, RadioType radio) {
        int maxNumberOfFamilies = 0;
        maxNumberOfFamilies = getNoOfFamilies(radio);
        // get no of families supported from prev Radio's chaining
        if (rfChain.getFRMList().length > 1) {
            // Index length - 2 is the unit before the last one; with units [X, Y, Z] it reads Y.
            RadioType prevRadio =
                    rfChain.getFRMList()[rfChain.getFRMList().length - 1 - 1].getRadioType();
            int noOfFamiliesSupportInChainingOfPrevRadio = getNoOfFamilies(prevRadio);
            // Only the smaller limit is kept, e.g. own limit 3 and that unit's limit 2 give a
            // maximum of 2.
            if (maxNumberOfFamilies > noOfFamiliesSupportInChainingOfPrevRadio) {
                maxNumberOfFamilies = noOfFamiliesSupportInChainingOfPrevRadio;
            }
        }
        return maxNumberOfFamilies;
    }

    private List<String> getAllowedRFMListForThisRadioType(RadioType radio) {
        // Only the first allowedRMList child is read, and only if it is a string; otherwise the
        // result is an empty list.
        XmlObject[] allowedRMListXmlObj = radio.getPossibleChainings().selectChildren(
                new QName("http://www.example.org/RFChainingConstraints", "allowedRMList"));
        List<String> comboItemsFromXmlFile = new ArrayList<String>();
        if (allowedRMListXmlObj.length > 0) {
            XmlObject xmlObj = allowedRMListXmlObj[0];
            if (xmlObj instanceof XmlString) {
                XmlString xmlString = (XmlString) xmlObj;
                String stringValue = xmlString.getStringValue();
                // Splits on commas and trims whitespace around them, so "A , B,C" gives [A, B, C].
                // The copy turns the fixed-size Arrays.asList view into a list that later sorting
                // and removal can change.
                List<String> comboItems = Arrays.asList(stringValue.split("\\s*,\\s*"));
                comboItemsFromXmlFile = new ArrayList<String>(comboItems);
            }
        }
        return comboItemsFromXmlFile;
    }

    /**
     * Takes the PositionInChain value of the first FRM detail object whose LinkID matches linkID
     * and that has such a property; matching objects without it are skipped.
     */
    private int getPositionInChainValue(ArrayList<ViewObject> currentViewObjectList) {
        String positionValue = null;
        for (ViewObject vo : currentViewObjectList) {
            if (ObjectTypeEnum.FRM_DETAIL_OBJ.equals(vo.getObjectType())) {
                // check if it belongs to the link of the current RFChain.
                if (vo.getPropertyMap().get(LINK_ID_STRING) != null &&
                        this.linkID.equals(vo.getPropertyMap().get(LINK_ID_STRING).get(0))) {
                    // get the position in chain value.
                    if (vo.getPropertyMap().get(POSITION_IN_CHAIN_STRING) != null) {
                        positionValue = (String) vo.getPropertyMap().get(POSITION_IN_CHAIN_STRING).get(0);
                        break;
                    }
                }
            }
        }
        if (positionValue == null) {
            positionValue = "0";
        }
        // A non-numeric stored value makes parseInt throw NumberFormatException.
        int position = Integer.parseInt(positionValue);
        return position;
    }

    /**
     * Reads the first noOfFamilies child as an int; a missing or non-int element gives 0. A
     * candidate whose limit reads 0 is never admitted, and a chain maximum of 0 admits no new
     * family.
     */
    private int getNoOfFamilies(RadioType radio) {
        XmlObject[] numberOfFamiliesXmlObj = radio.getPossibleChainings().selectChildren(
                new QName("http://www.example.org/RFChainingConstraints", noOfFamilies));
        int maxNumberOfFamilies = 0;
        if (numberOfFamiliesXmlObj.length > 0) {
            XmlObject xmlObj = numberOfFamiliesXmlObj[0];
            if (xmlObj instanceof XmlInt) {
                XmlInt xmlInt = (XmlInt) xmlObj;
                maxNumberOfFamilies = xmlInt.getIntValue();
            }
        }
        return maxNumberOfFamilies;
    }
}
