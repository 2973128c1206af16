/*
 * Carries a TSL number together with eight per-bit values, Bit0 through Bit7, each kept as a
 * string with a matching getter and setter. Nothing ties the bit fields to the number or to each
 * other, so callers fill and read them independently.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class LIF_TSLDataSettingsBean
{
    private String myTSLNumber;
    /**
     * Bit fields are stored as free text, so nothing restricts what a bit field holds, and any
     * parsing is left to the code that reads it.
     */
    private String myBit0;
    private String myBit1;
    private String myBit2;
    private String myBit3;
    private String myBit4;
    private String myBit5;
    private String myBit6;
    private String myBit7;
        
    /**
     * Starts all nine fields as empty strings, so an unset bit reads as "" and not null.
     */
    public LIF_TSLDataSettingsBean()
    {
        myTSLNumber = new String();
        myBit0 = new String();
        myBit1 = new String();
        myBit2 = new String();
        myBit3 = new String();
        myBit4 = new String();
        myBit5 = new String();
        myBit6 = new String();
        myBit7 = new String();
    }

    public String getTSLNumber()
    {
        return myTSLNumber;
    }

    public String getBit0()
    {
        return myBit0;
    }

    public String getBit1()
    {
        return myBit1;
    }

    public String getBit2()
    {
        return myBit2;
    }

    public String getBit3()
    {
        return myBit3;
    }

    public String getBit4()
    {
        return myBit4;
    }

    public String getBit5()
    {
        return myBit5;
    }

    public String getBit6()
    {
        return myBit6;
    }

    public String getBit7()
    {
        return myBit7;
    }

    public void setTSLNumber(String argTSLNumber)
    {
        this.myTSLNumber = argTSLNumber;
    }

    /**
     * Assigns without validation, so passing null makes getBit0 return null afterwards.
     */
    public void setBit0(String argBit0)
    {
        this.myBit0 = argBit0;
    }

    public void setBit1(String argBit1)
    {
        this.myBit1 = argBit1;
    }

    public void setBit2(String argBit2)
    {
        this.myBit2 = argBit2;
    }

    public void setBit3(String argBit3)
    {
        this.myBit3 = argBit3;
    }

    public void setBit4(String argBit4)
    {
        this.myBit4 = argBit4;
    }

    public void setBit5(String argBit5)
    {
        this.myBit5 = argBit5;
    }

    public void setBit6(String argBit6)
    {
        this.myBit6 = argBit6;
    }

    public void setBit7(String argBit7)
    {
        this.myBit7 = argBit7;
    }
}
