/*
 * Gives numeric transmission interface ids a fixed set of shared InterfaceIDType constants, with
 * lookups between id strings, "n-m" names and display names. The static block fills one shared map
 * once, at class load. Id strings always map to their constants. Whether the "n-m" names and
 * per-instance display names are added depends on the BTS variant reported by BTSName at that
 * moment. The static lookups (getInterfaceLoopsIdFromString, both getTsc forms,
 * getStringFromInterfaceID) and getInterfaceName all read that map, so results such as IF_1's name
 * differ by variant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.util.HashMap;

public final class InterfaceIDType extends InterfaceIDSuper {

    /**
     * Registered only in the GF and ME/EP branches of addMap: "1-1" to "4-1" pair with IF_1 to
     * IF_4, and "1-2" to "4-2" pair with IF_5 to IF_8.
     */
    public static final String NAME_1_1 = "1-1";
    public static final String NAME_1_2 = "1-2";
    public static final String NAME_2_1 = "2-1";
    public static final String NAME_2_2 = "2-2";
    public static final String NAME_3_1 = "3-1";
    public static final String NAME_3_2 = "3-2";
    public static final String NAME_4_1 = "4-1";
    public static final String NAME_4_2 = "4-2";

    /**
     * Each constant wraps its decimal id string, which getInt parses. There are 36 of them in four
     * runs (1–16, 21–28, 71–74, 81–88), and addMap keys each one under its own id string.
     */
    public static final InterfaceIDType IF_1 = new InterfaceIDType("1");

    public static final InterfaceIDType IF_2 = new InterfaceIDType("2");

    public static final InterfaceIDType IF_3 = new InterfaceIDType("3");

    public static final InterfaceIDType IF_4 = new InterfaceIDType("4");

    public static final InterfaceIDType IF_5 = new InterfaceIDType("5");

    public static final InterfaceIDType IF_6 = new InterfaceIDType("6");

    public static final InterfaceIDType IF_7 = new InterfaceIDType("7");

    public static final InterfaceIDType IF_8 = new InterfaceIDType("8");

    public static final InterfaceIDType IF_9 = new InterfaceIDType("9");

    public static final InterfaceIDType IF_10 = new InterfaceIDType("10");

    public static final InterfaceIDType IF_11 = new InterfaceIDType("11");

    public static final InterfaceIDType IF_12 = new InterfaceIDType("12");

    public static final InterfaceIDType IF_13 = new InterfaceIDType("13");

    public static final InterfaceIDType IF_14 = new InterfaceIDType("14");

    public static final InterfaceIDType IF_15 = new InterfaceIDType("15");

    public static final InterfaceIDType IF_16 = new InterfaceIDType("16");

    public static final InterfaceIDType IF_21 = new InterfaceIDType("21");

    public static final InterfaceIDType IF_22 = new InterfaceIDType("22");

    public static final InterfaceIDType IF_23 = new InterfaceIDType("23");

    public static final InterfaceIDType IF_24 = new InterfaceIDType("24");

    public static final InterfaceIDType IF_25 = new InterfaceIDType("25");

    public static final InterfaceIDType IF_26 = new InterfaceIDType("26");

    public static final InterfaceIDType IF_27 = new InterfaceIDType("27");

    public static final InterfaceIDType IF_28 = new InterfaceIDType("28");

    public static final InterfaceIDType IF_71 = new InterfaceIDType("71");

    public static final InterfaceIDType IF_72 = new InterfaceIDType("72");

    public static final InterfaceIDType IF_73 = new InterfaceIDType("73");

    public static final InterfaceIDType IF_74 = new InterfaceIDType("74");

    public static final InterfaceIDType IF_81 = new InterfaceIDType("81");

    public static final InterfaceIDType IF_82 = new InterfaceIDType("82");

    public static final InterfaceIDType IF_83 = new InterfaceIDType("83");

    public static final InterfaceIDType IF_84 = new InterfaceIDType("84");

    public static final InterfaceIDType IF_85 = new InterfaceIDType("85");

    public static final InterfaceIDType IF_86 = new InterfaceIDType("86");

    public static final InterfaceIDType IF_87 = new InterfaceIDType("87");

    public static final InterfaceIDType IF_88 = new InterfaceIDType("88");


    // Maps id strings to instances and instances to their display names
    private static HashMap<Object, Object> theMap = new HashMap<Object, Object>();
    /**
     * Set to true before the map is filled, so a second addMap call adds nothing; the static block
     * is the only caller shown.
     */
    private static boolean theMapInit = false;
    /**
     * Starts empty and is overwritten by every getInterfaceName call; nothing else reads it.
     */
    private String myInterfaceName = "";

    static {
        // Static initializers run in source order, so this block must stay below the IF_ constants
        // and theMap. Moved above them, addMap would find theMap still null, or would store null
        // values for the constants.
        addMap();
    }

    /**
     * Instances made here are not added to theMap, so no lookup ever returns them; an id that is
     * not a decimal integer makes getInt throw NumberFormatException.
     */
    public InterfaceIDType(String interfaceID) {
        this.myInterfaceID = interfaceID;
    }

    @Override
    public int getInt() {
        // Parses the stored id string, e.g. "21" gives 21.
        return Integer.parseInt(this.myInterfaceID);
    }

    private static void addMap() {
        if (!theMapInit) {
            theMapInit = true;

            //Common for all BTS variants
            theMap.put("1", IF_1);
            theMap.put("2", IF_2);
            theMap.put("3", IF_3);
            theMap.put("4", IF_4);
            theMap.put("5", IF_5);
            theMap.put("6", IF_6);
            theMap.put("7", IF_7);
            theMap.put("8", IF_8);
            theMap.put("9", IF_9);
            theMap.put("10", IF_10);
            theMap.put("11", IF_11);
            theMap.put("12", IF_12);
            theMap.put("13", IF_13);
            theMap.put("14", IF_14);
            theMap.put("15", IF_15);
            theMap.put("16", IF_16);
            theMap.put("21", IF_21);
            theMap.put("22", IF_22);
            theMap.put("23", IF_23);
            theMap.put("24", IF_24);
            theMap.put("25", IF_25);
            theMap.put("26", IF_26);
            theMap.put("27", IF_27);
            theMap.put("28", IF_28);
            theMap.put("71", IF_71);
            theMap.put("72", IF_72);
            theMap.put("73", IF_73);
            theMap.put("74", IF_74);
            theMap.put("81", IF_81);
            theMap.put("82", IF_82);
            theMap.put("83", IF_83);
            theMap.put("84", IF_84);
            theMap.put("85", IF_85);
            theMap.put("86", IF_86);
            theMap.put("87", IF_87);
            theMap.put("88", IF_88);

            // The variant is read once, when the class loads. Under GF each of IF_1 to IF_8 is
            // stored in both directions, e.g. IF_5 maps to "1-2" and "1-2" maps back to IF_5.
            if (BTSName.isGF()) {

                theMap.put(IF_1, NAME_1_1);
                theMap.put(NAME_1_1, IF_1);

                theMap.put(IF_2, NAME_2_1);
                theMap.put(NAME_2_1, IF_2);

                theMap.put(IF_3, NAME_3_1);
                theMap.put(NAME_3_1, IF_3);

                theMap.put(NAME_4_1, IF_4);
                theMap.put(IF_4, NAME_4_1);


                theMap.put(IF_5, NAME_1_2);
                theMap.put(NAME_1_2, IF_5);

                theMap.put(IF_6, NAME_2_2);
                theMap.put(NAME_2_2, IF_6);

                theMap.put(IF_7, NAME_3_2);
                theMap.put(NAME_3_2, IF_7);

                theMap.put(IF_8, NAME_4_2);
                theMap.put(NAME_4_2, IF_8);

            } else if (BTSName.isME() || BTSName.isEP()) {

                // ME/EP still resolves the "n-m" names to instances, but each instance's display
                // string is its plain id, e.g. "1-2" gives IF_5 while IF_5 gives "5". If neither
                // variant applies, no instance keys exist, so getInterfaceName falls back to the
                // id and getStringFromInterfaceID returns "".
                theMap.put(IF_1, "1");
                theMap.put(NAME_1_1, IF_1);

                theMap.put(IF_2, "2");
                theMap.put(NAME_2_1, IF_2);

                theMap.put(IF_3, "3");
                theMap.put(NAME_3_1, IF_3);

                theMap.put(NAME_4_1, IF_4);
                theMap.put(IF_4, "4");

                theMap.put(IF_5, "5");
                theMap.put(NAME_1_2, IF_5);

                theMap.put(IF_6, "6");
                theMap.put(NAME_2_2, IF_6);

                theMap.put(IF_7, "7");
                theMap.put(NAME_3_2, IF_7);

                theMap.put(IF_8, "8");
                theMap.put(NAME_4_2, IF_8);
            }
        }
    }

    /**
     * Accepts an id string or, under GF or ME/EP, an "n-m" name, e.g. "1-2" returns IF_5. An
     * unknown string gives null from the map, and any exception is logged and also yields null.
     */
    public static InterfaceIDType getInterfaceLoopsIdFromString(String id) {
        InterfaceIDType interfaceIDType = null;
        try {
            interfaceIDType = (InterfaceIDType) theMap.get(id);
        } catch (Exception e) {
            EMLogger.logError(" Error when get InterfaceIDType from a string", e);
        }
        return interfaceIDType;
    }

    /**
     * Same lookup as getInterfaceLoopsIdFromString, but a miss, including a null value, throws
     * EMException instead of returning null.
     */
    public static InterfaceIDType getTsc(String value) throws EMException {

        if (theMap.get(value) != null) {
            return (InterfaceIDType) theMap.get(value);
        } else {
            EMLogger.logError("Invalid value " + value + "passed in InterfaceIDType");

            throw new EMException("Interface Value is out of range.");
        }
    }

    /**
     * Both the id string and its parsed int must match, so comparing against an instance whose id
     * is not decimal throws NumberFormatException from getInt.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InterfaceIDType)) {
            return false;
        }
        InterfaceIDType interfaceIDType = (InterfaceIDType) obj;
        if (interfaceIDType.getInterfaceID().equals(this.getInterfaceID()) && interfaceIDType.getInt() == this.getInt()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the superclass hash with the id string's hash; a null id adds 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((myInterfaceID == null) ? 0 : myInterfaceID.hashCode());
        return result;
    }

    /**
     * Looks up this instance as a key. Under GF, IF_1 gives "1-1" and under ME/EP it gives "1".
     * IF_9, which has no entry in any variant, falls back to getInterfaceID().
     */
    public String getInterfaceName() {
        myInterfaceName = (String) theMap.get(this);

        if (null == myInterfaceName || myInterfaceName.isEmpty()) {
            myInterfaceName = getInterfaceID();
        }

        return myInterfaceName;
    }

    /**
     * Converts through the string form, e.g. 85 becomes "85" and returns IF_85, while -1 becomes
     * "-1", misses and throws EMException. The value is logged at error level on every call.
     */
    public static InterfaceIDType getTsc(int interfaceValue) throws EMException {

        EMLogger.logError("Interface values" + interfaceValue);
        return getTsc(String.valueOf(interfaceValue));
    }

    /**
     * Returns "" when the instance has no display entry, e.g. IF_9 in any variant, or any instance
     * when neither GF nor ME/EP applies; a null argument also gives "".
     */
    public static String getStringFromInterfaceID(InterfaceIDType interfaceIDType) {
        if (theMap.containsKey(interfaceIDType)) {
            return (String) theMap.get(interfaceIDType);
        } else {
            return "";
        }
    }
}
