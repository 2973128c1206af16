package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.example.radioTypes.RadioType;

/**
 * This is an adapter class for rf chain combo box view object.
 * 
 */
public abstract class RFChainComboBoxViewObjAdapter
{
  /** The LinkID. */
  private String linkID = null;

  /**
   * Creates the ViewObject holding the RF unit type dropdown options for the given RF chain.
   */
  public abstract ViewObject addRFUnitTypeDropdownOptions(ModuleConfigDataModel aModuleConfigDataModel,
      RFChain aRFChain, ArrayList<ViewObject> aCurrentViewObjectList, boolean aAddOptionToRadioTypeDropdown,
      boolean aAddUnknownBlockedInListForCompoCell, Set<RFChain> aRFChainSet);

  /**
   * This method will create a ViewObject for ADD_FRM_COMBO_OBJ.
   *
   * @param aModuleConfigDataModel
   *          Module Configuration DataModel
   * @param aRFChain
   *          RF Chain Object
   * @param aCurrentViewObjectList
   *          list the created ViewObject is added to
   * @param aComboItems
   *          items offered in the combo box
   * @return newly created ViewObject for ADD_FRM_COMBO_OBJ, or null if none is created
   */
  public ViewObject addFRMComboBoxViewObj(ModuleConfigDataModel aModuleConfigDataModel, RFChain aRFChain,
      ArrayList<ViewObject> aCurrentViewObjectList, List<String> aComboItems)
  {
    boolean isCompositeCellConfiguration = aModuleConfigDataModel.getCompositeCellStatus();
    // chaining check
    if (0 != aRFChain.getFRMList().length) { // at least one FRM exists
      // The last unit in set order is taken as the chain's tail; its chaining setting decides
      // whether anything may follow.
      RFUnit lastFRM = aRFChain.getFRMList()[aRFChain.getFRMList().length - 1];
      if (lastFRM.getRadioType().getChaining() == RadioType.Chaining.NO) { // last FRM has no chaining

        EMLogger.logError("Chaining is not allowed for selected FRM");
        return null;
      }
    }

    // check for max frm per chain
    int maxFrmPerChain = 0;

    // Six units per chain only for GF in composite cell configuration, three in every other case.
    if (BTSName.isGF() && isCompositeCellConfiguration) {
      maxFrmPerChain = 6;
    }
    else {
      maxFrmPerChain = 3;

    }

    // A chain that has reached the limit gets no add combo box and null is returned.
    if (aRFChain.getFRMList().length == maxFrmPerChain) {
      EMLogger.logError("MAX_FRM_PER_CHAIN already there in chain");
      return null;
    }

    ViewObject addFRMComboBoxViewObject = new ViewObject();

    final ObjectTypeEnum type = ObjectTypeEnum.ADD_FRM_COMBO_OBJ;
    addFRMComboBoxViewObject.setObjectType(type);
    // Stored on the adapter, so it holds the link ID of the last chain handled; the object id
    // joins type and link ID with "_", giving each chain's box its own id.
    this.linkID = aRFChain.getLinkID().toString();
    addFRMComboBoxViewObject.setObjectId(type.toString() + "_" + this.linkID);
    addFRMComboBoxViewObject.setSelectedState(false);
    addFRMComboBoxViewObject.setMouseOver(false);
    addFRMComboBoxViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
    addFRMComboBoxViewObject.setParent(null);// NO parent.

    LinkedHashMap<String, ArrayList<String>> modifiedMap = new LinkedHashMap<String, ArrayList<String>>();

    String idTag = "LinkID";
    ArrayList<String> linkAddVal = new ArrayList<String>();
    linkAddVal.add(this.linkID);
    modifiedMap.put(idTag, linkAddVal);

    idTag = "isByDefaultSelected";
    linkAddVal = new ArrayList<String>();
    if (aRFChain.isAddFRMComboBoxInFocus()) {
      linkAddVal.add("true");
    }
    else {
      linkAddVal.add("false");
    }
    modifiedMap.put(idTag, linkAddVal);

    idTag = "frmToBeAdded";
    linkAddVal = new ArrayList<String>();
    // Number of the unit to be added: a chain holding 2 units yields "3".
    linkAddVal.add(Integer.toString(aRFChain.getFRMList().length + 1));
    modifiedMap.put(idTag, linkAddVal);

    linkAddVal = new ArrayList<String>();
    // The prompt entry comes first, so the offered radio types start at index 1.
    linkAddVal.add("Add RF unit");
    // A null item list returns null before the view object is filled or added to
    // aCurrentViewObjectList.
    if (aComboItems == null) {
      return null;
    }
    for (String item : aComboItems) {
      linkAddVal.add(item);
    }
    modifiedMap.put("items", linkAddVal);

    addFRMComboBoxViewObject.setPropertyMap(modifiedMap);
    addFRMComboBoxViewObject.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
    aCurrentViewObjectList.add(addFRMComboBoxViewObject);

    return addFRMComboBoxViewObject;
  }

  /**
   * this method will return the radio type name configured in rf chain.
   * 
   * @param aRFChain
   *          RFChain UI object instance.
   * 
   * @return current RF chain radio type.
   */
  protected String getRadioName(RFChain aRFChain)
  {
    String radioTypeName = null;
    if (null != aRFChain) {
      RFUnit[] frmList = aRFChain.getFRMList();
      for (RFUnit frm : frmList) {
        // Each pass overwrites the name, so the last unit in set order wins; null for a null or
        // empty chain.
        radioTypeName = frm.getRadioType().getName();
      }
    }
    return radioTypeName;
  }

  /**
   * This method removes the undedicated radio types from the dropdown items.
   * 
   * @param aItems
   *          a list of the radio types that are dropdown.
   */
  protected void filterUnDedicatedDropDownComboItems(List<String> aItems)
  {
    // Null or empty input is left as it is.
    if (null == aItems || aItems.isEmpty()) {
      return;
    }
    Iterator<String> itr = aItems.iterator();

    List<String> editModeBlockedList = RadioTypesParser.getUnDedicatedRadioTypes();

    while (itr.hasNext()) {
      String itemValue = itr.next();
      if (editModeBlockedList.contains(itemValue)) {
        // Removal goes through the iterator so the list can shrink while being walked; aItems must
        // be modifiable.
        itr.remove();
      }
    }
  }

}
