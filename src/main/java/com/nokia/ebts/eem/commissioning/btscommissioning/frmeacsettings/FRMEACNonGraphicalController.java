package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * 
 * FRMEACNonGraphicalController contains actionHandlers and updates the
 * FRMEACNonGraphical View, based on the changes in Data model.
 * 
 *
 */
public class FRMEACNonGraphicalController extends
    FRMEACNonGraphicalControllerAuto implements FRMEACDataModelListenerInterface {

    /**
     * Public, and also read by the tests through reflection under the name myUI.
     */
    public FRMEACUIHelper myUI;
    private FRMEACUIActionHandlerSupport frmEACUIActionHandlerSupport;

    /**
     * This is the default constructor of FRMEACNonGraphicalController.
     * 
     * @param uiHelper
     *        . uiHelper is the FRMEACNonGraphical UI
     * @param frmEACDataModel
     *        . frmDataModel is the Data Model corresponding to the controller
     * @param myFRMEACUIActionHandlerSupport
     *        . instance of FRMEACUIActionHandlerSupport
     */
    public FRMEACNonGraphicalController(final FRMEACUIHelper uiHelper,
        final FRMEACDataModel frmEACDataModel,
        final FRMEACUIActionHandlerSupport myFRMEACUIActionHandlerSupport) {
        // Both fields are assigned before addListener at the end, so the model cannot call
        // dataModelUpdated on a half-built controller.
        myUI = uiHelper;
        frmEACUIActionHandlerSupport = myFRMEACUIActionHandlerSupport;
        // With SWCR_2280 supported the UI gets the FC table model labelled "FQxx"; otherwise the
        // helper keeps its table model.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
            FRMEACUITableModel EACLinesUITable = new FRMEACUITableModelFC();
            uiHelper.setTableModel(EACLinesUITable,
                "FQxx");
        }
        frmEACDataModel.addListener(this);
    }

    /**
     * This method is a override of the dataModelUpdated method of
     * FRMEACDataModelListenerInterface.
     * 
     * This method will update the FRMEACNonGraphical view with the new date
     * model
     */
    /***
     * @param event event Object
     * @param data value to update in model
     * @param updater source model class
     */
    @Override
    public void dataModelUpdated(
        final FRMEACDataModelUpdateEventTypeEnum event, final Object data,
        final FRMEACDataModelListenerInterface updater) {
        String identifier = "";

        // Only SELECTED_FRM_CHANGED is handled; every other event leaves the view untouched.
        if (FRMEACDataModelUpdateEventTypeEnum.SELECTED_FRM_CHANGED.equals(event)) {

            // Handlers are deregistered before being set again, so the set call starts from none
            // registered.
            frmEACUIActionHandlerSupport.deregisterActionHandler();
            frmEACUIActionHandlerSupport.setAllComponentsActionHandlers();
            identifier = FRMEACUILaunchActionHandler.moduleIdentifier;
            // Branch order matters. An empty identifier with null data gives the IRM label. An
            // empty identifier with data gives the FRM's description. Otherwise the identifier is
            // used only when IRM is supported. If none match, the label is unchanged.
            if (identifier.equals("") && (data == null)
                && InstanceCreator
                    .isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
                myUI.setTableModel(myUI.getTableModel(),
                    EMResourceBundle.getMessage(ResourceBundleType.IRM));
            }
            else if (identifier.equals("")
                && (data != null)
                && InstanceCreator
                    .isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
                // data must be an FRM here, or the cast throws ClassCastException.
                myUI.setTableModel(myUI.getTableModel(), ((FRM) data)
                    .getDescription());
            }
            else if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
                myUI.setTableModel(myUI.getTableModel(), identifier);
            }

            // Sync the combo box when the change did not come from a controller of this type
            if (!(updater instanceof FRMEACNonGraphicalController)) {
                // On this path data must be a non-null FRM, otherwise getIdentifier throws
                // NullPointerException.
                FRM frm = (FRM) data;
                // moduleIdentifier is saved before and restored after setSelectedItem, so any
                // change made to it during the selection does not persist.
                identifier = FRMEACUILaunchActionHandler.moduleIdentifier;
                // The integrated FQxx module is shown as "FQxx" in the combo box
                if (frm.getIdentifier()
                    .equals(EMResourceBundle
                        .getMessage(ResourceBundleType.FQxx_IRM))) {
                    myUI.getEACLinesComboBox().setSelectedItem("FQxx");
                }
                else {
                    myUI.getEACLinesComboBox().setSelectedItem(frm.getIdentifier());
                }
                FRMEACUILaunchActionHandler.moduleIdentifier = identifier;
            }

        }

    }

}
