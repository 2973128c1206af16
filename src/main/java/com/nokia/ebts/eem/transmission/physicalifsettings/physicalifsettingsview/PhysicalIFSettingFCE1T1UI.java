/*
 * Specialises the shared E1/T1 physical interface panel: updateUI sets the E1 and T1 radio button
 * labels from resource-bundle messages, selects the button that matches the interface mode, and
 * locks the choice in standalone use for certain transmission modes. Two getters hand the
 * inherited radio buttons to callers.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingFCE1T1UI extends PhysicalIFSettingsE1T1UI
{
    public PhysicalIFSettingFCE1T1UI(ContextType contextType, EMState emState, PIUType piuType) {
        super( contextType, emState, piuType );
    }

    @Override
    public void updateUI( InterfaceModeType insterfaceMode, PIUType piuType )
    {
        setConfigureInterfaceModeForEI( builder
                .getMessageFromResourceBundle( ResourceBundleType.FOUR_X_E1_INTERFACE_120_OHM ) );
        setConfigureInterfaceModeForTI( builder
                .getMessageFromResourceBundle( ResourceBundleType.FOUR_X_T1_INTERFACE_100_OHM ) );

        // Only MODE_T1_100 selects T1; any other mode, including null, selects E1.
        if ( InterfaceModeType.MODE_T1_100 == insterfaceMode )
        {
            setT1RadioButtonSelected();
        }
        else
        {
            setE1RadioButtonSelected();
        }

        // Both buttons are disabled only when the panel is launched standalone with an SCF data
        // model present whose TRENE mode is TDM, PAoTDM or PAoPSN; otherwise their enabled state
        // is left unchanged.
        if ( (super.contextType == ContextType.LAUNCHED_STANDALONE)
                && (null != ObjectModel.getReference().getSCFDataModel())
                && ((ObjectModel.getReference().getSCFDataModel().getTRENE().getMyModeType() == ModeType.TDMMode)
                        || (ObjectModel.getReference().getSCFDataModel().getTRENE().getMyModeType() == ModeType.PAoTDMMode) || (ObjectModel
                        .getReference().getSCFDataModel().getTRENE().getMyModeType() == ModeType.PAoPSNMode)) )
        {
            tdmE1InterfaceRadioButton.setEnabled( false );
            tdmT1InterfaceRadioButton.setEnabled( false );
        }
    }

    public EMRadioButton getTDME1InterfaceRadioButton()
    {
        return tdmE1InterfaceRadioButton;
    }

    public EMRadioButton getTDMT1InterfaceRadioButton()
    {
        return tdmT1InterfaceRadioButton;
    }
}
