/*
 * Lists the QoS view components, each paired with a display string. toString gives the constant
 * name with underscores turned into spaces, so for Vlan_ID it gives "Vlan ID", while the stored
 * string is "Vlan Id". getEnum looks a constant up by the stored string, not by toString.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

/**
 * @description This enum is used to specify component names used in QoS Aware Ethernet Switch View
 */
public enum QoSAwareEthernetSwitchComponentEnum {
    QoS_State("QoS State"),
    Traffic_Classification_Rule("Traffic Classification Rule"),
    Vlan_ID("Vlan Id"),
    pBits("pBits"),
    DSCP("DSCP"),
    Traffic_class("Traffic Class"),
    QoS_Send("QoS Send"),
    QoS_Fetch("QoS Fetch"),    
    LICENCE_CONTROLLED_BTN("License Controlled Button"),
    LICENCE_WARNING_BTN("License Warning Button");
    
    private String qosComponent;

    QoSAwareEthernetSwitchComponentEnum(String qosComponent) {
        this.qosComponent = qosComponent;
    }

    @Override
    public String toString() {
        // The result comes from the constant name, so LICENCE_CONTROLLED_BTN becomes "LICENCE
        // CONTROLLED BTN", not its stored "License Controlled Button".
        String name = super.toString();
        name = name.replace( "_", " " );
        return name;
    }
    
    public String getQoSString() {
        return this.qosComponent;
    }
    
    public static QoSAwareEthernetSwitchComponentEnum getEnum( String name ) {
        QoSAwareEthernetSwitchComponentEnum[] values = QoSAwareEthernetSwitchComponentEnum.values();
        for( QoSAwareEthernetSwitchComponentEnum qosEnum : values ) {
            // Compares only with the stored display string. A null name never matches, so it ends
            // in the exception below.
            if( qosEnum.getQoSString().equals( name ) ) {
                return qosEnum;
            }
        }
        throw new IllegalArgumentException( "No enum const qosEnum." + name );
    }
}
