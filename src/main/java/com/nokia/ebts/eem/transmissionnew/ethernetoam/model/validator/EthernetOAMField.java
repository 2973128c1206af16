/*
 * Defines a fixed set of named field identifiers, each a shared EthernetOAMField instance that
 * pairs a string name with an int id. The int constants run from 0 to 23 with no gaps. Each
 * instance is built from the constant of the matching name, so callers can use either the number
 * or the object. All instances are created once, when the class is initialised, and are held in
 * public static final fields. The name and id go straight to Field, which holds all behaviour tied
 * to them.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * Adds only constants and a constructor to Field; nothing here overrides Field behaviour.
 */
public class EthernetOAMField extends Field  {
	/**
	 * Each id is distinct and is passed to exactly one instance below, so a new entry should take
	 * 24, the next unused number.
	 */
	public static final int LB_MEG_LEVEL_ID = 0;
	public static final int VLAN_ID = 1;
	public static final int VLAN_PRIORITY_ID = 2;
	public static final int MEP_ID = 3;
	public static final int MIP_ID = 4;
	public static final int LB_MAC_ADDRESS_ID = 5;
	public static final int MEG_TEXT_ID = 6;
	public static final int MEP_TEXT_ID = 7;
	public static final int LM_MEG_LEVEL_ID = 8;
	public static final int LM_MAC_ADDRESS_ID = 9;
	public static final int TRANSMISSION_PERIOD_ID = 10;
	public static final int LB_VLAN_ID = 11;
	/**
	 * These two constants, unlike most here, have no _ID suffix, and the names of their instances
	 * follow them as written.
	 */
	public static final int LB_VLAN_PRIORITY = 12;
	public static final int LM_VLAN_ID = 13;
	public static final int LM_VLAN_PRIORITY = 14;
	public static final int LM_MEG_TEXT_ID = 15;
	public static final int LM_MEP_TEXT_ID = 16;
	public static final int LB_MIP_MAC_ADDRESS_ID = 17;
	public static final int MPLANE_VLAN_PBIT_ID = 18;
	public static final int CPLANE_VLAN_PBIT_ID = 19;
	/**
	 * Ids 20 to 23 are the only ones whose instance names start with TABLE_.
	 */
	public static final int TABLE_MEG_LEVEL_COLUMN_ID = 20;
	public static final int TABLE_MEG_ID_COLUMN_ID = 21;
	public static final int TABLE_MEP_COLUMN_ID = 22;
	public static final int TABLE_MAC_COLUMN_ID = 23;

    /**
     * Each name string repeats its Java field name exactly, so a renamed field needs its string
     * changed to match.
     */
    public static final EthernetOAMField
     LB_MEG_LEVEL_ID_FIELD = new EthernetOAMField("LB_MEG_LEVEL_ID_FIELD", LB_MEG_LEVEL_ID);
    public static final EthernetOAMField
     VLAN_ID_FIELD = new EthernetOAMField("VLAN_ID_FIELD", VLAN_ID);
    public static final EthernetOAMField
     VLAN_PRIORITY_ID_FIELD = new EthernetOAMField("VLAN_PRIORITY_ID_FIELD", VLAN_PRIORITY_ID);
    public static final EthernetOAMField
     MEP_ID_FIELD = new EthernetOAMField("MEP_ID_FIELD", MEP_ID);
    public static final EthernetOAMField
     MIP_ID_FIELD = new EthernetOAMField("MIP_ID_FIELD", MIP_ID);
    public static final EthernetOAMField  
     LB_MAC_ADDRESS_ID_FIELD = new EthernetOAMField("LB_MAC_ADDRESS_ID_FIELD", LB_MAC_ADDRESS_ID);
    public static final EthernetOAMField
     MEG_TEXT_ID_FIELD = new EthernetOAMField("MEG_TEXT_ID_FIELD", MEG_TEXT_ID);
    public static final EthernetOAMField
     MEP_TEXT_ID_FIELD = new EthernetOAMField("MEP_TEXT_ID_FIELD", MEP_TEXT_ID);
    public static final EthernetOAMField
     LM_MEG_LEVEL_ID_FIELD = new EthernetOAMField("LM_MEG_LEVEL_ID_FIELD", LM_MEG_LEVEL_ID);
    public static final EthernetOAMField
     LM_MAC_ADDRESS_ID_FIELD = new EthernetOAMField("LM_MAC_ADDRESS_ID_FIELD", LM_MAC_ADDRESS_ID);
    public static final EthernetOAMField
     TRANSMISSION_PERIOD_ID_FIELD = new EthernetOAMField("TRANSMISSION_PERIOD_ID_FIELD", TRANSMISSION_PERIOD_ID);
	/**
	 * This declaration is indented with tabs, unlike its neighbours, but is otherwise built the
	 * same way.
	 */
	public static final EthernetOAMField
	 LB_VLAN_ID_FIELD = new EthernetOAMField("LB_VLAN_ID_FIELD", LB_VLAN_ID);
    public static final EthernetOAMField
     LB_VLAN_PRIORITY_FIELD = new EthernetOAMField("LB_VLAN_PRIORITY_FIELD", LB_VLAN_PRIORITY);
    public static final EthernetOAMField
     LM_VLAN_ID_FIELD = new EthernetOAMField("LM_VLAN_ID_FIELD", LM_VLAN_ID);
    public static final EthernetOAMField
     LM_VLAN_PRIORITY_FIELD = new EthernetOAMField("LM_VLAN_PRIORITY_FIELD", LM_VLAN_PRIORITY);
    public static final EthernetOAMField
     LM_MEG_TEXT_ID_FIELD = new EthernetOAMField("LM_MEG_TEXT_ID_FIELD", LM_MEG_TEXT_ID);
    public static final EthernetOAMField
     LM_MEP_TEXT_ID_FIELD = new EthernetOAMField("LM_MEP_TEXT_ID_FIELD", LM_MEP_TEXT_ID);
    public static final EthernetOAMField
     LB_MIP_MAC_ADDRESS_ID_FIELD = new EthernetOAMField("LB_MIP_MAC_ADDRESS_ID_FIELD", LB_MIP_MAC_ADDRESS_ID);
    public static final EthernetOAMField
     MPLANE_VLAN_PBIT_ID_FIELD = new EthernetOAMField("MPLANE_VLAN_PBIT_ID_FIELD", MPLANE_VLAN_PBIT_ID);
    public static final EthernetOAMField
     CPLANE_VLAN_PBIT_ID_FIELD = new EthernetOAMField("CPLANE_VLAN_PBIT_ID_FIELD", CPLANE_VLAN_PBIT_ID);
    public static final EthernetOAMField
     TABLE_MEG_LEVEL_COLUMN_ID_FIELD = new EthernetOAMField("TABLE_MEG_LEVEL_COLUMN_ID_FIELD", TABLE_MEG_LEVEL_COLUMN_ID);
    public static final EthernetOAMField
     TABLE_MEG_ID_COLUMN_ID_FIELD = new EthernetOAMField("TABLE_MEG_ID_COLUMN_ID_FIELD", TABLE_MEG_ID_COLUMN_ID);
    public static final EthernetOAMField
     TABLE_MEP_COLUMN_ID_FIELD = new EthernetOAMField("TABLE_MEP_COLUMN_ID_FIELD", TABLE_MEP_COLUMN_ID);
    public static final EthernetOAMField
     TABLE_MAC_COLUMN_ID_FIELD = new EthernetOAMField("TABLE_MAC_COLUMN_ID_FIELD", TABLE_MAC_COLUMN_ID);

    /**
     * Being protected, new instances can come only from this class, its subclasses or its package;
     * name and id reach Field unchanged.
     */
    protected EthernetOAMField(String name, int id) {
		super(name, id);
	}

}
