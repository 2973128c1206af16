/*
 * JUnit tests for the InterfaceIDType lookups, reading the map that class filled when it loaded.
 * The lookup tests pass whatever the BTS variant, because every id string is registered
 * unconditionally. The name test depends on the variant seen at class load. Comparisons use
 * InterfaceIDType.equals, which checks both the id string and its parsed int. Each lookup returns
 * the same constant object, so these checks reduce to identity.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

import org.junit.Assert;
import org.junit.Test;

public class InterfaceIDTypeTest {

    /**
     * getInt parses the stored id, so IF_1 to IF_3 must yield 1 to 3; a constant built with a
     * non-decimal id would throw here instead.
     */
    @Test
    public void testGetInt() {
        Assert.assertEquals(InterfaceIDType.IF_1.getInt(), 1);
        Assert.assertEquals(InterfaceIDType.IF_2.getInt(), 2);
        Assert.assertEquals(InterfaceIDType.IF_3.getInt(), 3);
    }

    /**
     * Checks each id-string lookup from 1 to 84 against its constant. A string missing from the
     * map would make the lookup return null and fail the assertion rather than throw.
     */
    @Test
    public void testGetInterfaceLoopsIdFromString() {
        InterfaceIDType interface_one = InterfaceIDType.getInterfaceLoopsIdFromString("1");
        Assert.assertEquals(InterfaceIDType.IF_1, interface_one);
        InterfaceIDType interface_two = InterfaceIDType.getInterfaceLoopsIdFromString("2");
        Assert.assertEquals(InterfaceIDType.IF_2, interface_two);
        InterfaceIDType interface_three = InterfaceIDType.getInterfaceLoopsIdFromString("3");
        Assert.assertEquals(InterfaceIDType.IF_3, interface_three);
        InterfaceIDType interface_four = InterfaceIDType.getInterfaceLoopsIdFromString("4");
        Assert.assertEquals(InterfaceIDType.IF_4, interface_four);
        InterfaceIDType interface_five = InterfaceIDType.getInterfaceLoopsIdFromString("5");
        Assert.assertEquals(InterfaceIDType.IF_5, interface_five);
        InterfaceIDType interface_six = InterfaceIDType.getInterfaceLoopsIdFromString("6");
        Assert.assertEquals(InterfaceIDType.IF_6, interface_six);
        InterfaceIDType interface_seven = InterfaceIDType.getInterfaceLoopsIdFromString("7");
        Assert.assertEquals(InterfaceIDType.IF_7, interface_seven);
        InterfaceIDType interface_eight = InterfaceIDType.getInterfaceLoopsIdFromString("8");
        Assert.assertEquals(InterfaceIDType.IF_8, interface_eight);
        InterfaceIDType interface_nine = InterfaceIDType.getInterfaceLoopsIdFromString("9");
        Assert.assertEquals(InterfaceIDType.IF_9, interface_nine);
        InterfaceIDType interface_ten = InterfaceIDType.getInterfaceLoopsIdFromString("10");
        Assert.assertEquals(InterfaceIDType.IF_10, interface_ten);
        InterfaceIDType interface_eleven = InterfaceIDType.getInterfaceLoopsIdFromString("11");
        Assert.assertEquals(InterfaceIDType.IF_11, interface_eleven);
        InterfaceIDType interface_twelve = InterfaceIDType.getInterfaceLoopsIdFromString("12");
        Assert.assertEquals(InterfaceIDType.IF_12, interface_twelve);
        InterfaceIDType interface_thirteen = InterfaceIDType.getInterfaceLoopsIdFromString("13");
        Assert.assertEquals(InterfaceIDType.IF_13, interface_thirteen);
        InterfaceIDType interface_fourteen = InterfaceIDType.getInterfaceLoopsIdFromString("14");
        Assert.assertEquals(InterfaceIDType.IF_14, interface_fourteen);
        InterfaceIDType interface_fifteen = InterfaceIDType.getInterfaceLoopsIdFromString("15");
        Assert.assertEquals(InterfaceIDType.IF_15, interface_fifteen);
        InterfaceIDType interface_sixteen = InterfaceIDType.getInterfaceLoopsIdFromString("16");
        Assert.assertEquals(InterfaceIDType.IF_16, interface_sixteen);

        // No constants exist for 17 to 20, so the checks jump from 16 to the 21–28 run.
        InterfaceIDType interfaceLoopsIdFromString = InterfaceIDType.getInterfaceLoopsIdFromString("21");
        Assert.assertEquals(InterfaceIDType.IF_21, interfaceLoopsIdFromString);
        InterfaceIDType int_twen_two = InterfaceIDType.getInterfaceLoopsIdFromString("22");
        Assert.assertEquals(InterfaceIDType.IF_22, int_twen_two );
        InterfaceIDType int_twen_three = InterfaceIDType.getInterfaceLoopsIdFromString("23");
        Assert.assertEquals(InterfaceIDType.IF_23, int_twen_three );
        InterfaceIDType int_twen_four = InterfaceIDType.getInterfaceLoopsIdFromString("24");
        Assert.assertEquals(InterfaceIDType.IF_24, int_twen_four );
        InterfaceIDType int_twen_five = InterfaceIDType.getInterfaceLoopsIdFromString("25");
        Assert.assertEquals(InterfaceIDType.IF_25, int_twen_five );
        InterfaceIDType int_twen_six = InterfaceIDType.getInterfaceLoopsIdFromString("26");
        Assert.assertEquals(InterfaceIDType.IF_26, int_twen_six );
        InterfaceIDType int_twen_seven = InterfaceIDType.getInterfaceLoopsIdFromString("27");
        Assert.assertEquals(InterfaceIDType.IF_27, int_twen_seven );
        InterfaceIDType int_twen_eight = InterfaceIDType.getInterfaceLoopsIdFromString("28");
        Assert.assertEquals(InterfaceIDType.IF_28, int_twen_eight );

        // Next run of constants, 71 to 74, each registered under its own id string.
        InterfaceIDType int_seventy_one = InterfaceIDType.getInterfaceLoopsIdFromString("71");
        Assert.assertEquals(InterfaceIDType.IF_71, int_seventy_one);
        InterfaceIDType int_seventy_two = InterfaceIDType.getInterfaceLoopsIdFromString("72");
        Assert.assertEquals(InterfaceIDType.IF_72, int_seventy_two);
        InterfaceIDType int_seventy_three = InterfaceIDType.getInterfaceLoopsIdFromString("73");
        Assert.assertEquals(InterfaceIDType.IF_73, int_seventy_three);
        InterfaceIDType int_seventy_four = InterfaceIDType.getInterfaceLoopsIdFromString("74");
        Assert.assertEquals(InterfaceIDType.IF_74, int_seventy_four);

        // This run stops at 84, so the lookups for 85 to 88 are exercised only through getTsc(int)
        // in testGetTscInt.
        InterfaceIDType int_eighty_one = InterfaceIDType.getInterfaceLoopsIdFromString("81");
        Assert.assertEquals(InterfaceIDType.IF_81, int_eighty_one);
        InterfaceIDType int_eighty_two = InterfaceIDType.getInterfaceLoopsIdFromString("82");
        Assert.assertEquals(InterfaceIDType.IF_82, int_eighty_two);
        InterfaceIDType int_eighty_three = InterfaceIDType.getInterfaceLoopsIdFromString("83");
        Assert.assertEquals(InterfaceIDType.IF_83, int_eighty_three);
        InterfaceIDType int_eighty_four = InterfaceIDType.getInterfaceLoopsIdFromString("84");
        Assert.assertEquals(InterfaceIDType.IF_84, int_eighty_four);

    }

    /**
     * A map hit returns the constant directly; the throws clause covers the EMException getTsc
     * raises on a miss.
     */
    @Test
    public void testGetTscString() throws EMException {
        Assert.assertEquals(InterfaceIDType.IF_1, InterfaceIDType.getTsc("1"));
        Assert.assertEquals(InterfaceIDType.IF_2, InterfaceIDType.getTsc("2"));
    }




    /**
     * The expected names hold when ME/EP was detected at load, which stores "1" to "4" for IF_1 to
     * IF_4, or when neither variant applied and each name falls back to the id. Under GF, IF_1
     * would return "1-1" and the first assertion would fail.
     */
    @Test
    public void testGetInterfaceName() {
        Assert.assertEquals(InterfaceIDType.IF_1.getInterfaceName(), "1");

        Assert.assertEquals(InterfaceIDType.IF_2.getInterfaceName(), "2");
        Assert.assertEquals(InterfaceIDType.IF_3.getInterfaceName(), "3");
        Assert.assertEquals(InterfaceIDType.IF_4.getInterfaceName(), "4");

        // IF_10 has no display entry in any variant, so getInterfaceName falls back to
        // getInterfaceID(), which must give "10".
        Assert.assertEquals(InterfaceIDType.IF_10.getInterfaceName(), "10");

    }

    /**
     * Covers all 36 constants. Each int goes through String.valueOf, e.g. 21 becomes "21", and
     * then through the string lookup, so a missing entry would surface as EMException and error
     * the test.
     */
    @Test
    public void testGetTscInt() throws EMException {
        Assert.assertEquals(InterfaceIDType.IF_1, InterfaceIDType.getTsc(1));
        Assert.assertEquals(InterfaceIDType.IF_2, InterfaceIDType.getTsc(2));
        Assert.assertEquals(InterfaceIDType.IF_3, InterfaceIDType.getTsc(3));
        Assert.assertEquals(InterfaceIDType.IF_4, InterfaceIDType.getTsc(4));
        Assert.assertEquals(InterfaceIDType.IF_5, InterfaceIDType.getTsc(5));
        Assert.assertEquals(InterfaceIDType.IF_6, InterfaceIDType.getTsc(6));
        Assert.assertEquals(InterfaceIDType.IF_7, InterfaceIDType.getTsc(7));
        Assert.assertEquals(InterfaceIDType.IF_8, InterfaceIDType.getTsc(8));
        Assert.assertEquals(InterfaceIDType.IF_9, InterfaceIDType.getTsc(9));
        Assert.assertEquals(InterfaceIDType.IF_10, InterfaceIDType.getTsc(10));
        Assert.assertEquals(InterfaceIDType.IF_11, InterfaceIDType.getTsc(11));
        Assert.assertEquals(InterfaceIDType.IF_12, InterfaceIDType.getTsc(12));
        Assert.assertEquals(InterfaceIDType.IF_13, InterfaceIDType.getTsc(13));
        Assert.assertEquals(InterfaceIDType.IF_14, InterfaceIDType.getTsc(14));
        Assert.assertEquals(InterfaceIDType.IF_15, InterfaceIDType.getTsc(15));
        Assert.assertEquals(InterfaceIDType.IF_16, InterfaceIDType.getTsc(16));
        Assert.assertEquals(InterfaceIDType.IF_21, InterfaceIDType.getTsc(21));
        Assert.assertEquals(InterfaceIDType.IF_22, InterfaceIDType.getTsc(22));
        Assert.assertEquals(InterfaceIDType.IF_23, InterfaceIDType.getTsc(23));
        Assert.assertEquals(InterfaceIDType.IF_24, InterfaceIDType.getTsc(24));
        Assert.assertEquals(InterfaceIDType.IF_25, InterfaceIDType.getTsc(25));
        Assert.assertEquals(InterfaceIDType.IF_26, InterfaceIDType.getTsc(26));
        Assert.assertEquals(InterfaceIDType.IF_27, InterfaceIDType.getTsc(27));
        Assert.assertEquals(InterfaceIDType.IF_28, InterfaceIDType.getTsc(28));
        Assert.assertEquals(InterfaceIDType.IF_71, InterfaceIDType.getTsc(71));
        Assert.assertEquals(InterfaceIDType.IF_72, InterfaceIDType.getTsc(72));
        Assert.assertEquals(InterfaceIDType.IF_73, InterfaceIDType.getTsc(73));
        Assert.assertEquals(InterfaceIDType.IF_74, InterfaceIDType.getTsc(74));
        Assert.assertEquals(InterfaceIDType.IF_81, InterfaceIDType.getTsc(81));
        Assert.assertEquals(InterfaceIDType.IF_82, InterfaceIDType.getTsc(82));
        Assert.assertEquals(InterfaceIDType.IF_83, InterfaceIDType.getTsc(83));
        Assert.assertEquals(InterfaceIDType.IF_84, InterfaceIDType.getTsc(84));
        Assert.assertEquals(InterfaceIDType.IF_85, InterfaceIDType.getTsc(85));
        Assert.assertEquals(InterfaceIDType.IF_86, InterfaceIDType.getTsc(86));
        Assert.assertEquals(InterfaceIDType.IF_87, InterfaceIDType.getTsc(87));
        Assert.assertEquals(InterfaceIDType.IF_88, InterfaceIDType.getTsc(88));
    }
}
