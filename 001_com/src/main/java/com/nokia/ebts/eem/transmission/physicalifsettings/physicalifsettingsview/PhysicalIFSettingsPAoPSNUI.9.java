package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import java.awt.Dimension;
import java.util.ArrayList;

/**
 * Panel holding the Ethernet interface controls for this configuration and listening for model
 * changes. Each control is built lazily on first request.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements PhysicalIFSettingsPAoPSNModelListenerInterface
{
    private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox1   = null;
    private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox2   = null;
    private EMCheckBox ethernetInterfaceFTIF1CheckBox       = null;
    private EMComboBoxEDT ethernetInterfaceEIF2ComboBoxEDT  = null;
    private EMComboBoxEDT ethernetInterfaceEIF3ComboBoxEDT  = null;
    private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT1 = null;
    private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT2 = null;
    private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT3 = null;
    /**
     * Protected, unlike the other controls, so it is reachable from subclasses and the package.
     * Null until first created.
     */
    protected EMCheckBox eif2AutoNegotiationCheckBox    = null;
    private EMCheckBox eif3AutoNegotiationCheckBox      = null;
    private EMCheckBox fsiNoPiuAutoNegotiationCheckBox3 = null;
    
    @Override
    public void notifySFPDetectionFC( boolean detected, PortIDType port )
    {

    }
    
    public boolean isEIF3ComboBoxItemSelected()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
        // Throws a NullPointerException if the EIF2 combo box was never created or has no
        // selection. Returns true for any selection other than "EIF3"; in that case the
        // auto-negotiation box is both disabled and cleared, so no checked state is left behind
        // while the user cannot change it.
        if( ethernetInterfaceEIF2ComboBoxEDT.getSelectedItem().equals( "EIF3" ) )
        {
            // With "EIF3" selected, the auto-negotiation box follows the combo box's enabled state
            // rather than always being switched on.
            eif2AutoNegotiationCheckBox.setEnabled( ethernetInterfaceEIF2ComboBoxEDT.isEnabled() );
            return false;
        }
        else
        {
            eif2AutoNegotiationCheckBox.setEnabled( false );
            eif2AutoNegotiationCheckBox.setSelected( false );
            return true;
        }
    }
    
    public boolean isEIF4ComboBoxItemSelected()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
        // Same rule as for EIF2, but keyed on "EIF4" in the EIF3 combo box. Any other selection
        // disables and clears the EIF3 auto-negotiation box and returns true.
        if( ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals( "EIF4" ) )
        {
            eif3AutoNegotiationCheckBox.setEnabled( ethernetInterfaceEIF3ComboBoxEDT.isEnabled() );
            return false;
        }
        else
        {
            eif3AutoNegotiationCheckBox.setEnabled( false );
            eif3AutoNegotiationCheckBox.setSelected( false );
            return true;
        }
    }
    
    public boolean isFIIF5_EIF2ComboBoxItemSelected()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
        // Unlike the two methods above, the auto-negotiation box is enabled here whether or not
        // the combo box itself is enabled. This method throws a NullPointerException if the EIF3
        // combo box is null or has no selection.
        if( ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals( "EIF1" ) )
        {
            eif3AutoNegotiationCheckBox.setEnabled( true );
            return false;
        }
        else
        {
            eif3AutoNegotiationCheckBox.setEnabled( false );
            eif3AutoNegotiationCheckBox.setSelected( false );
            return true;
        }
    }
    
    /**
     * method returns the CheckBox handle for EIF2
     */
    private EMCheckBox getEIF2AutoNegotiationCheckBox()
    {
        // Created once and disabled by default; it becomes usable only through
        // isEIF3ComboBoxItemSelected.
        if( eif2AutoNegotiationCheckBox == null )
        {
            eif2AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif2AutoNegotiationCheckBox.setBackground( EpsilonTheme.getNewUserBackground() );
            eif2AutoNegotiationCheckBox.setForeground( EpsilonTheme.getBlack() );
            eif2AutoNegotiationCheckBox.setFont( EpsilonTheme.getFontA() );
            eif2AutoNegotiationCheckBox.setText( getString( ResourceBundleType.AUTO_NEGOTIATION_USE ) );
            eif2AutoNegotiationCheckBox.setName( PhysicalIFSettingsUIComponentsEnum.ANEIF2.toString() );
            eif2AutoNegotiationCheckBox.setEnabled( false );
        }
        
        return eif2AutoNegotiationCheckBox;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getFsiNoPiuAutoNegotiationCheckBox3()
    {
        // Created enabled but hidden, so it has no effect until something makes it visible.
        if( fsiNoPiuAutoNegotiationCheckBox3 == null )
        {
            fsiNoPiuAutoNegotiationCheckBox3 = EMCheckBox.getInstance();
            fsiNoPiuAutoNegotiationCheckBox3.setBackground( EpsilonTheme.getNewUserBackground() );
            fsiNoPiuAutoNegotiationCheckBox3.setForeground( EpsilonTheme.getBlack() );
            fsiNoPiuAutoNegotiationCheckBox3.setFont( EpsilonTheme.getFontA() );
            fsiNoPiuAutoNegotiationCheckBox3.setText( getString( ResourceBundleType.AUTO_NEGOTIATION_USE ) );
            fsiNoPiuAutoNegotiationCheckBox3.setName( PhysicalIFSettingsUIComponentsEnum.AN_FSINOPIU3.toString() );
            fsiNoPiuAutoNegotiationCheckBox3.setEnabled( true );
            fsiNoPiuAutoNegotiationCheckBox3.setVisible( false );
        }
        
        return fsiNoPiuAutoNegotiationCheckBox3;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getEthernetInterfaceFsiNoPiuCheckBox2()
    {
        // Starts selected, so the FSI interface is on by default.
        if( ethernetInterfaceFsiNoPiuCheckBox2 == null )
        {
            ethernetInterfaceFsiNoPiuCheckBox2 = EMCheckBox.getInstance();
            ethernetInterfaceFsiNoPiuCheckBox2.setBackground( EpsilonTheme.getNewUserBackground() );
            ethernetInterfaceFsiNoPiuCheckBox2.setForeground( EpsilonTheme.getBlack() );
            ethernetInterfaceFsiNoPiuCheckBox2.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuCheckBox2.setText( "FSI " + getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " );
            ethernetInterfaceFsiNoPiuCheckBox2.setName( PhysicalIFSettingsUIComponentsEnum.CHK_FSINOPIU2.toString() );
            ethernetInterfaceFsiNoPiuCheckBox2.setSelected( true );
        }
        
        return ethernetInterfaceFsiNoPiuCheckBox2;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getEthernetInterfaceFsiNoPiuCheckBox1()
    {
        if( ethernetInterfaceFsiNoPiuCheckBox1 == null )
        {
            ethernetInterfaceFsiNoPiuCheckBox1 = EMCheckBox.getInstance();
            ethernetInterfaceFsiNoPiuCheckBox1.setBackground( EpsilonTheme.getNewUserBackground() );
            ethernetInterfaceFsiNoPiuCheckBox1.setForeground( EpsilonTheme.getBlack() );
            ethernetInterfaceFsiNoPiuCheckBox1.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuCheckBox1.setText( "FSI " + getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " );
            ethernetInterfaceFsiNoPiuCheckBox1.setName( PhysicalIFSettingsUIComponentsEnum.CHK_FSINOPIU1.toString() );
            ethernetInterfaceFsiNoPiuCheckBox1.setSelected( true );
        }
        
        return ethernetInterfaceFsiNoPiuCheckBox1;
    }
    
    /**
     * method returns the combobox handle
     */
    private EMComboBoxEDT getEthernetInterfaceFsiNoPiuComboBoxEDT1()
    {
        // Offers the odd-numbered interfaces, paired with the even-numbered choices in the second
        // combo box.
        if( ethernetInterfaceFsiNoPiuComboBoxEDT1 == null )
        {
            ethernetInterfaceFsiNoPiuComboBoxEDT1 = EMComboBoxEDT.getInstance();
            ethernetInterfaceFsiNoPiuComboBoxEDT1.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.setName( PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU1.toString() );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.setPreferredSize( new Dimension( 60, 20 ) );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.addItem( "EIF1" );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.addItem( "EIF3" );
        }
        
        return ethernetInterfaceFsiNoPiuComboBoxEDT1;
    }
    
    /**
     * method returns the combobox handle
     */
    private EMComboBoxEDT getEthernetInterfaceFsiNoPiuComboBoxEDT2()
    {
        if( ethernetInterfaceFsiNoPiuComboBoxEDT2 == null )
        {
            ethernetInterfaceFsiNoPiuComboBoxEDT2 = EMComboBoxEDT.getInstance();
            ethernetInterfaceFsiNoPiuComboBoxEDT2.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.setName( PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU2.toString() );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.setPreferredSize( new Dimension( 60, 20 ) );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.addItem( "EIF2" );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.addItem( "EIF4" );
        }
        
        return ethernetInterfaceFsiNoPiuComboBoxEDT2;
    }
    
    /**
     * method returns the combobox handle
     */
    private EMComboBoxEDT getEthernetInterfaceFsiNoPiuComboBoxEDT3()
    {
        // Wider than the other combo boxes to fit its longer item text.
        if( ethernetInterfaceFsiNoPiuComboBoxEDT3 == null )
        {
            ethernetInterfaceFsiNoPiuComboBoxEDT3 = EMComboBoxEDT.getInstance();
            ethernetInterfaceFsiNoPiuComboBoxEDT3.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuComboBoxEDT3.setName( PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU3.toString() );
            ethernetInterfaceFsiNoPiuComboBoxEDT3.setPreferredSize( new Dimension( 180, 20 ) );
            ethernetInterfaceFsiNoPiuComboBoxEDT3.addItem( "As RP3-01 Interface" ); 
            ethernetInterfaceFsiNoPiuComboBoxEDT3.addItem( "As Transmission Interface" );
        }
        
        return ethernetInterfaceFsiNoPiuComboBoxEDT3;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getEthernetInterfaceFTIF1CheckBox()
    {
        if( ethernetInterfaceFTIF1CheckBox == null )
        {
            ethernetInterfaceFTIF1CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceFTIF1CheckBox.setBackground( EpsilonTheme.getNewUserBackground() );
            ethernetInterfaceFTIF1CheckBox.setForeground( EpsilonTheme.getBlack() );
            ethernetInterfaceFTIF1CheckBox.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFTIF1CheckBox.setText( "FTIF " + getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " );
            ethernetInterfaceFTIF1CheckBox.setName( PhysicalIFSettingsUIComponentsEnum.CHK_FTIF1.toString() );
            ethernetInterfaceFTIF1CheckBox.setSelected( true );
        }
        
        return ethernetInterfaceFTIF1CheckBox;
    }
    
    /**
     * method returns the combobox handle
     */
    public EMComboBoxEDT getEthernetInterfaceEIF2ComboBoxEDT()
    {
        // Built only for the outdoor hardware variant; for any other variant this returns null.
        // After the first build, the field is reused even if the variant or PIU type later
        // changes.
        if( ethernetInterfaceEIF2ComboBoxEDT == null
            && getSelectHwVariant().equals( HwVariant.TYPE_OUTDOOR ) )
        {
            PIUType localPIUType = getLocalPiuType();
            
            // The PIU type fixes both the component name and the item set: "EIF1"/"EIF3" when a
            // local PIU is present, otherwise the two "As ... Interface" choices. The latter are
            // 180 wide to fit their longer text.
            if( localPIUType != PIUType.TYPE_NOPIU )
            {
                ethernetInterfaceEIF2ComboBoxEDT = EMComboBoxEDT.getInstance();
                ethernetInterfaceEIF2ComboBoxEDT.setFont( EpsilonTheme.getFontA() );
                ethernetInterfaceEIF2ComboBoxEDT.setName( PhysicalIFSettingsUIComponentsEnum.FTIF_EIF2.toString() );
                ethernetInterfaceEIF2ComboBoxEDT.setPreferredSize( new Dimension( 60, 20 ) );
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "EIF1" );
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "EIF3" );
            }
            else
            {
                ethernetInterfaceEIF2ComboBoxEDT = EMComboBoxEDT.getInstance();
                ethernetInterfaceEIF2ComboBoxEDT.setFont( EpsilonTheme.getFontA() );
                ethernetInterfaceEIF2ComboBoxEDT.setName( PhysicalIFSettingsUIComponentsEnum.EIF2.toString() );
                ethernetInterfaceEIF2ComboBoxEDT.setPreferredSize( new Dimension( 180, 20 ) );
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "As RP3-01 Interface" ); 
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "As Transmission Interface" );
            }
        }
        
        return ethernetInterfaceEIF2ComboBoxEDT;
    }
    
    /**
     * Returns the field as it is, so this is null until the private lazy getter has run.
     */
    public EMCheckBox getEif2AutoNegotiationCheckBox()
    {
        return eif2AutoNegotiationCheckBox;
    }
    
    /**
     * Returns the field as it is; null until it has been assigned.
     */
    public EMCheckBox getEif3AutoNegotiationCheckBox()
    {
        return eif3AutoNegotiationCheckBox;
    }

    @Override
    public void notifyPortsUsedInModuleConfiguration(ArrayList<PortIDType> ports) {
    }
}
