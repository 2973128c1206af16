/*
 * Defines three shared LMP settings field constants, each pairing a label with an integer id; the
 * protected constructor leaves instance creation to this class, its subclasses and its package.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

public class LMPSettingsField extends Field {
    /**
     * Ids 0 to 2 are distinct, one for each field constant below.
     */
    public static final int IP_ROUTING_CHECK_BOX_ID = 0;
    public static final int LMP_IP_ID = 1;
    public static final int LMP_SUBNET_MASK_ID = 2;

    public static final LMPSettingsField IP_ROUTING_CHECK_BOX_FIELD =
    new LMPSettingsField("IP Routing State", IP_ROUTING_CHECK_BOX_ID);

    public static final LMPSettingsField LMP_SUBNET_MASK_FIELD =
    new LMPSettingsField("LMP Subnetmask", LMP_SUBNET_MASK_ID);

    public static final LMPSettingsField LMP_IP_FIELD = new LMPSettingsField("LMP IP", LMP_IP_ID);

    protected LMPSettingsField(String name, int id) {
        super(name, id);
    }
}
