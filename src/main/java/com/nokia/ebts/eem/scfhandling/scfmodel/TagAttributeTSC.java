/*
 * Gives named, fixed constants for the attribute names and attribute values used in XML headers
 * and bodies, each constant wrapping one string. The constructor is private, so the constants
 * declared here are the only instances that can exist. Code elsewhere reads a constant's text
 * through getTagAttributeTSC(). Some constants hold attribute names, such as "phase", while those
 * ending in Value hold the text written into such an attribute, such as "FULL".
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

/************************************************************************
 Description:
 This class contains Enumeration for Attribute tags of Xml Header and body.
 ************************************************************************/
public class TagAttributeTSC {

    public static final TagAttributeTSC RAMLVersion = new TagAttributeTSC("version");
    public static final TagAttributeTSC RAMLXlmns = new TagAttributeTSC("xlmns");
    public static final TagAttributeTSC CmdataType = new TagAttributeTSC("type");
    /**
     * "not to be used" is the wrapped text of three constants: CmdataTypeValue, CmdataNameValue
     * and CmdataIdValue. Each is still a separate object.
     */
    public static final TagAttributeTSC CmdataTypeValue = new TagAttributeTSC("not to be used");
    /**
     * The scope attribute has two fixed values here, BTS_OM and TRS, given by the two constants
     * that follow.
     */
    public static final TagAttributeTSC CmdataScope = new TagAttributeTSC("scope");
    public static final TagAttributeTSC CmdataScopeValueBTS = new TagAttributeTSC("BTS_OM");
    public static final TagAttributeTSC CmdataScopeValueTRS = new TagAttributeTSC("TRS");
    public static final TagAttributeTSC CmdataName = new TagAttributeTSC("name");
    public static final TagAttributeTSC CmdataNameValue = new TagAttributeTSC("not to be used");
    public static final TagAttributeTSC CmdataId = new TagAttributeTSC("id");
    public static final TagAttributeTSC CmdataIdValue = new TagAttributeTSC("not to be used");
    /**
     * The phase attribute takes one of four fixed values: FULL, 1st PHASE, 2nd PHASE or APPEND.
     */
    public static final TagAttributeTSC CmdataPhase = new TagAttributeTSC("phase");
    public static final TagAttributeTSC CmdataPhaseValueFull = new TagAttributeTSC("FULL");
    public static final TagAttributeTSC CmdataPhaseValue1Phase = new TagAttributeTSC("1st PHASE");
    public static final TagAttributeTSC CmdataPhaseValue2Phase = new TagAttributeTSC("2nd PHASE");
    public static final TagAttributeTSC CmdataPhaseValueAppend = new TagAttributeTSC("APPEND");

    public static final TagAttributeTSC MoClass = new TagAttributeTSC("class");
    public static final TagAttributeTSC MoOperation = new TagAttributeTSC("operation");
    /**
     * The operation attribute takes one of four fixed values: Create, Update, Delete or Exist.
     */
    public static final TagAttributeTSC MoOperationValueCreate = new TagAttributeTSC("Create");
    public static final TagAttributeTSC MoOperationValueUpdate = new TagAttributeTSC("Update");
    public static final TagAttributeTSC MoOperationValueDelete = new TagAttributeTSC("Delete");
    public static final TagAttributeTSC MoOperationValueExist = new TagAttributeTSC("Exist");
    public static final TagAttributeTSC MoDistName = new TagAttributeTSC("distName");
    public static final TagAttributeTSC MoVersion = new TagAttributeTSC("version");
    /**
     * MoVersionValue and MoVersionValueForBtsNeMo both wrap "EX4.0". Comparing them with == gives
     * false, but comparing their strings gives true.
     */
    public static final TagAttributeTSC MoVersionValue = new TagAttributeTSC("EX4.0");

    public static final TagAttributeTSC MoVersionValueForBtsNeMo = new TagAttributeTSC("EX4.0");
    /**
     * MoId and CmdataId both wrap "id", and MoVersion and RAMLVersion both wrap "version". So ==
     * can tell the two constants in each pair apart, but their string values cannot.
     */
    public static final TagAttributeTSC MoId = new TagAttributeTSC("id");
    public static final TagAttributeTSC MoIdValue = new TagAttributeTSC("not supported");
    public static final TagAttributeTSC MoVendor = new TagAttributeTSC("vendor");
    public static final TagAttributeTSC MoVendorValue = new TagAttributeTSC("ExampleVendor");
    public static final TagAttributeTSC MoTimeStamp = new TagAttributeTSC("timeStamp");
    public static final TagAttributeTSC MoTimeStampValue = new TagAttributeTSC("not supported");

    /**
     * Log attributes are given only as names here, with no fixed value constants.
     */
    public static final TagAttributeTSC LogDateTime = new TagAttributeTSC("dateTime");
    public static final TagAttributeTSC LogAction = new TagAttributeTSC("action");
    public static final TagAttributeTSC LogUser = new TagAttributeTSC("user");
    public static final TagAttributeTSC LogAppInfo = new TagAttributeTSC("appInfo");

    // String value for all the Attribute Tags
    private String myTagAttributeTSC = null;

    /***********************************************************************
     Description:
     This is a private constructor.
     Input:
     mytag_attribute - String attribute value for the tag
     ************************************************************************/
    private TagAttributeTSC(String mytag_attribute) {
        // The wrapped string is set once, when the class is initialized, and no setter exists.
        // Each constant's text therefore stays fixed, and none is null, since every constant
        // passes a literal.
        myTagAttributeTSC = mytag_attribute;
    }

    /***********************************************************************
     Description:
     This is a public method getTagAttributeTSC, which returns attribute value of the tag
     Return:
     String - attribute value of the tag
     ************************************************************************/
    public String getTagAttributeTSC() {
        // This returns the wrapped string as it is. For example,
        // CmdataPhaseValue1Phase.getTagAttributeTSC() gives "1st PHASE".
        return myTagAttributeTSC;
    }
}   // End of class TagAttributeTSC
// End of file
