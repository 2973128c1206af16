/*
 * Defines the fixed set of CMP screen fields as shared CMPField constants, each pairing a display
 * name with an int id passed to the Field base constructor. Validators switch on Field.getId()
 * against the int constants here, so each field object and its id constant must stay in step and
 * every id must remain distinct; the ids run from 0 through 34 with no gaps. The protected
 * constructor limits creation to this class and its subclasses, so callers work with these
 * predeclared instances rather than building their own.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 *  The class containing the fields of CMP Screen
 *
 */
public class CMPField extends Field
{
	
	/**
	 * These int ids serve as switch case labels in the validators, which needs compile-time
	 * constants, so they stay static final primitives. A new field should take the next free
	 * number, 35, so that no two fields collide.
	 */
	public static final int CERT_AUTH_IP_ID = 0;
	public static final int CERT_AUTH_PORT_ID = 1;
	public static final int CERT_REP_IP_ID = 2;
	public static final int CERT_REP_PORT_ID = 3;
	public static final int PSK_CA_AND_REFNUM_FILE_ID = 4;
	public static final int BTS_CERT_FILE_ID = 5;
	public static final int BTS_PRIV_KEY_FILE_ID = 6;
	public static final int CA_OLD_WITH_NEW_FILE_ID = 7;
	public static final int CA_NEW_WITH_NEW_FILE_ID = 8;
	public static final int CERT_FETCH_CHKBOX_ID = 9;
	public static final int CERT_RENEW_CHKBOX_ID = 10;
	public static final int NONE_RADIOBTN_ID = 11;
	public static final int SERIAL_NO_FIELD_ID = 12;
	public static final int ISSUER_NAME_FIELD_ID = 13;
	public static final int BTS_CERT_CHECKBOX_ID = 14;
	public static final int CA_CERT_RADIOBTN_ID = 15;
	public static final int CMP_ENABLE_ID = 16;
	public static final int CERT_REVLIST_CHKBOX_ID = 17;
	public static final int CA_CERT_DWNLD_CHKBOX_ID = 18;
	public static final int CERT_REVLIST_TIMER_ID = 19;
	public static final int UPDATE_CERTIFICATE_ID = 20;
	public static final int DELETE_CERTIFICATE_ID = 21;
    public static final int NO_UPDATE_DELETE_CERTIFICATE_ID = 22;
    public static final int OLD_CA_CERT_CHECKBOX_ID = 23;
    public static final int NEW_CA_CERT_CHECKBOX_ID = 24;
    /**
     * These two ids lack the _ID suffix but play the same role: CMPLDAPValidator switches on
     * CMP_AND_LDAP_MODE and CMPLDAPValidatorEX5_1EP3 on CMP_AND_LDAP_IP.
     */
    public static final int CMP_AND_LDAP_MODE = 25;
    public static final int CMP_AND_LDAP_IP = 26;
    
    /**
     * Ids 27 to 34 cover the IP address and port of the protected and unprotected rows of the CA
     * and CR configuration models. CMPLDAPValidatorEX5_1EP3 reads each value from its matching row
     * and checks it with validateIP or validatePort.
     */
    public static final int CA_CONFIG_PROTTECTED_IP=27;
    public static final int CA_CONFIG_PROTTECTED_PORT=28;
    public static final int CA_CONFIG_UNPROTTECTED_IP=29;
    public static final int CA_CONFIG_UNPROTTECTED_PORT=30;
    public static final int CR_CONFIG_PROTTECTED_IP=31;
    public static final int CR_CONFIG_PROTTECTED_PORT=32;
    public static final int CR_CONFIG_UNPROTTECTED_IP=33;
    public static final int CR_CONFIG_UNPROTTECTED_PORT=34;
	
	/**
	 * Each field object is built once when the class loads. The first argument is the name handed
	 * to Field, and the second is the id the validators later compare through getId().
	 */
	public static final CMPField CA_CONFIG_PROTTECTED_IP_FIELD = new CMPField("CA CONFIG PROTTECTED IP", CA_CONFIG_PROTTECTED_IP);
	public static final CMPField CA_CONFIG_PROTTECTED_PORT_FIELD = new CMPField("CA CONFIG PROTTECTED PORT", CA_CONFIG_PROTTECTED_PORT);
	public static final CMPField CA_CONFIG_UNPROTTECTED_IP_FIELD = new CMPField("CA CONFIG UNPROTTECTED IP", CA_CONFIG_UNPROTTECTED_IP);
	public static final CMPField CA_CONFIG_UNPROTTECTED_PORT_FIELD = new CMPField("CA CONFIG UNPROTTECTED PORT", CA_CONFIG_UNPROTTECTED_PORT);
	public static final CMPField CR_CONFIG_PROTTECTED_IP_FIELD = new CMPField("CR CONFIG PROTTECTED IP", CR_CONFIG_PROTTECTED_IP);
	public static final CMPField CR_CONFIG_PROTTECTED_PORT_FIELD = new CMPField("CR CONFIG PROTTECTED PORT", CR_CONFIG_PROTTECTED_PORT);
	public static final CMPField CR_CONFIG_UNPROTTECTED_IP_FIELD = new CMPField("CR CONFIG UNPROTTECTED IP", CR_CONFIG_UNPROTTECTED_IP);
	public static final CMPField CR_CONFIG_UNPROTTECTED_PORT_FIELD = new CMPField("CR CONFIG UNPROTTECTED PORT", CR_CONFIG_UNPROTTECTED_PORT);
	
	public static final CMPField CMP_AND_LDAP_IP_FIELD = new CMPField("CMP AND LDAP IP", CMP_AND_LDAP_IP);
	public static final CMPField CMP_AND_LDAP_MODE_FIELD = new CMPField("CMP AND LDAP MODE", CMP_AND_LDAP_MODE);
	
	/**
	 * The field objects for ids 0 to 24 follow, but they are not declared in id order, so find a
	 * field by its id constant rather than by its position in this list.
	 */
	public static final CMPField CMP_ENABLE_FIELD = new CMPField("CMP ENABLE FIELD", CMP_ENABLE_ID);
	public static final CMPField CERT_AUTH_IP_FIELD = new CMPField("CERT AUTH IP", CERT_AUTH_IP_ID);
	public static final CMPField CERT_AUTH_PORT_FIELD = new CMPField("CERT AUTH PORT", CERT_AUTH_PORT_ID);
	public static final CMPField CERT_REP_IP_FIELD = new CMPField("CERT REP IP", CERT_REP_IP_ID);
	public static final CMPField CERT_REP_PORT_FIELD = new CMPField("CERT REP PORT", CERT_REP_PORT_ID);
	public static final CMPField PSK_CA_AND_REFNUM_FILE_FIELD = new CMPField("PSK CA AND REFNUM FILE", PSK_CA_AND_REFNUM_FILE_ID);
	public static final CMPField BTS_CERT_FILE_FIELD = new CMPField("BTS CERT FILE", BTS_CERT_FILE_ID);
	public static final CMPField BTS_PRIV_KEY_FILE_FIELD = new CMPField("BTS PRIVATE KEY FILE", BTS_PRIV_KEY_FILE_ID);
	public static final CMPField CA_OLD_WITH_NEW_FILE_FIELD = new CMPField("CA OLD WITH NEW FILE", CA_OLD_WITH_NEW_FILE_ID);
	public static final CMPField CA_NEW_WITH_NEW_FILE_FIELD = new CMPField("CA NEW WITH NEW FILE", CA_NEW_WITH_NEW_FILE_ID);
	public static final CMPField CERT_FETCH_CHKBOX_FIELD = new CMPField("CERT FETCH CHKBOX", CERT_FETCH_CHKBOX_ID);
	public static final CMPField CERT_RENEW_CHKBOX_FIELD = new CMPField("CERT RENEW CHKBOX", CERT_RENEW_CHKBOX_ID);
	public static final CMPField NONE_RADIOBTN_FIELD = new CMPField("NONE RADIO BTN", NONE_RADIOBTN_ID);
	public static final CMPField SERIAL_NO_FIELD = new CMPField(" SERIAL NO ", SERIAL_NO_FIELD_ID);
	public static final CMPField ISSUER_NAME_FIELD = new CMPField("ISSUER NAME", ISSUER_NAME_FIELD_ID);
	public static final CMPField BTS_CERT_RADIOBTN_FIELD = new CMPField("BTS CERT RADIO BTN", BTS_CERT_CHECKBOX_ID);
	public static final CMPField CA_CERT_RADIOBTN_FIELD = new CMPField("OLD CA CERT CHECKBOX", CA_CERT_RADIOBTN_ID);
	public static final CMPField OLD_CA_CERT_CHECKBOX_FIELD = new CMPField("NEW CA CERT CHECKBOX", OLD_CA_CERT_CHECKBOX_ID);
    public static final CMPField NEW_CA_CERT_CHECKBOX_FIELD = new CMPField("CA CERT RADIO BTN", NEW_CA_CERT_CHECKBOX_ID);
	
	public static final CMPField CERT_REVLIST_CHKBOX_FIELD = new CMPField("CERT REVLIST CHKBOX", CERT_REVLIST_CHKBOX_ID);
	public static final CMPField CA_CERT_DWNLD_CHKBOX_FIELD = new CMPField("CA CERT DWNLD CHKBOX", CA_CERT_DWNLD_CHKBOX_ID);
	public static final CMPField CERT_REVLIST_TIMER_FIELD = new CMPField("CERT_REVLIST_TIMER", CERT_REVLIST_TIMER_ID);
	public static final CMPField UPDATE_CERTIFICATE_FIELD = new CMPField("UPDATE CERTIFICATES", UPDATE_CERTIFICATE_ID);
	public static final CMPField DELETE_CERTIFICATE_FIELD = new CMPField("DELETE CERTIFICATES", DELETE_CERTIFICATE_ID);
    public static final CMPField NO_UPDATE_DELETE_CERTIFICATE_FIELD = new CMPField("NO UPDATE DELETE CERTIFICATES", NO_UPDATE_DELETE_CERTIFICATE_ID);
    
	
	/**
	 * The constructor passes the name and id straight to the Field constructor with no checks, so
	 * a duplicate id is not rejected here.
	 */
	protected CMPField( String name, int Id)
    {       
        super(name,Id);
    }
}
