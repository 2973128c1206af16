package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;

import java.awt.Rectangle;

/**
 * Class:  METestPatternUIEX5_1_EP1.java<br>
 * <br>
 * UI for the test pattern transmission test.
 */
public class METestPatternUIEX5_1_EP1 extends TestPatternUIEX5MP1
{

    /**
     * Layout is applied in the component getters below each time they are called, not here.
     */
    public METestPatternUIEX5_1_EP1()
    {
    }

    /**
     * This is a factory for the time slot check box, it will return
     * the EMCheckBox object for the given index.
     *
     * @param index
     * @return myJTimeSlotChkBox[index] a time slot check box object.
     */
    @Override
    public EMCheckBox getJTimeSlot(int index)
    {
        // The index must be a valid slot index; the controller uses 0 to 7. The position set
        // afterwards overrides any position the superclass gave the check box, and it is reapplied
        // on every call.
        super.getJTimeSlot(index);
        // Columns are 86 pixels apart: x = 140 + 86 * index, so slot 0 sits at 140 and slot 7 at
        // 742, in the row at y = 72.
        myJTimeSlotChkBox[index].setLocation(100 + (86
                * index + 40),
                72);
        return myJTimeSlotChkBox[index];
    }

    /**
     * This is a factory for the modulation combo box, it will return
     * the EMComboBoxEDT object for the given index.
     *
     * @param index
     * @return myJModulationCbBox an EMComboBoxEDT object
     */
    @Override
    public EMComboBoxEDT getJModulationCbBox(int index)
    {
        super.getJModulationCbBox(index);
        // setLocation replaces the x and y given here, so only the 85 by 20 size is kept.
        myJModulationCbBox[index].setBounds(new Rectangle(167, 18, 85, 20));
        // Combo columns use x = 138 + 86 * index (slot 0 at 138, slot 7 at 740). Rows are 28
        // pixels apart, from y = 100 for modulation down to y = 352 for the ARFCN field.
        myJModulationCbBox[index].setLocation(78 + (86
                * index + 60),
                100);
        return myJModulationCbBox[index];
    }

    /**
     * This is factory method for data pattern combo box depending upon index it
     * will return the EMComboBoxEDT object.
     *
     * @param index
     * @return myJDataPatternCbBox[index] a data pattern combo box object.
     */
    @Override
    public EMComboBoxEDT getJDataPatternCbBox(int index)
    {
        super.getJDataPatternCbBox(index);
        // This uses the same column formula as the modulation combo, one row lower at y = 128.
        myJDataPatternCbBox[index].setBounds(new Rectangle(167, 18, 85, 20));
        myJDataPatternCbBox[index].setLocation(78 + (86
                * index + 60),
                128);
        return myJDataPatternCbBox[index];

    }

    /**
     * This is factory method for TrngSeq combo box depending upon index it
     * will return the EMComboBoxEDT object.
     *
     * @param index
     * @return myJTrngSeqCbBox[index] a TrngSeq combo box object.
     */
    @Override
    public EMComboBoxEDT getJTrngSeqCbBox(int index)
    {
        super.getJTrngSeqCbBox(index);
        // Training sequence row at y = 156.
        myJTrngSeqCbBox[index].setBounds(new Rectangle(167, 18, 85, 20));
        myJTrngSeqCbBox[index].setLocation(78 + (86 *
                index + 60),
                156);
        return myJTrngSeqCbBox[index];

    }

    /**
     * This is factory method for OSCTrngSeq combo box depending upon index it
     * will return the EMComboBoxEDT object.
     *
     * @param index
     * @return myJOSCTrngSeqCbBox[index] a OSCTrngSeq combo box object.
     */
    @Override
    public EMComboBoxEDT getJOSCTrngSeqCbBox(int index)
    {
        super.getJOSCTrngSeqCbBox(index);
        // OSC training sequence row at y = 184; createTSData reads this value for AQPSK slots.
        myJOSCTrngSeqCbBox[index].setBounds(new Rectangle(167, 18, 85, 20));
        myJOSCTrngSeqCbBox[index].setLocation(78 + (86 *
                index + 60),
                184);
        return myJOSCTrngSeqCbBox[index];
    }

    /**
     * This is a factory for the ComboBox OSC DataPattern
     *
     * @param index
     * @return EMComboBoxEDT
     */
    @Override
    public EMComboBoxEDT getOSCDataPatternComboBox(int index)
    {
        super.getOSCDataPatternComboBox(index);
        // OSC data pattern row at y = 212.
        oscDataPatternComboBox[index].setBounds(new Rectangle(167, 18, 85, 20));
        oscDataPatternComboBox[index].setLocation(78 + (86
                * index + 60), 212);
        return this.oscDataPatternComboBox[index];
    }

    /**
     * This is factory method for Power Control Range combo box depending upon index it
     * will return the EMComboBoxEDT object.
     *
     * @param index
     * @return myJPowerControlRangeCbBox[index] a Power Control Range combo box object.
     */
    @Override
    public EMComboBoxEDT getJPowerControlRangeCbBox(int index)
    {
        super.getJPowerControlRangeCbBox(index);
        // Power control range row at y = 324, after the weaker sub channel row.
        myJPowerControlRangeCbBox[index].setBounds(new Rectangle(167, 18, 85, 20));
        myJPowerControlRangeCbBox[index].setLocation(78 + (86
                * index + 60),
                324);
        return myJPowerControlRangeCbBox[index];
    }

    /**
     * This is factory method for ARFCN Text Field depending upon index it
     * will return the EMTextField object.
     *
     * @param index
     * @return myPlatyARFNTxtFld[index] a EMTextField object.
     */
    @Override
    public EMTextField getPlatyARFNTxtFld(int index)
    {
        super.getPlatyARFNTxtFld(index);
        // The bounds x here is 147 rather than 167, but setLocation overrides it, so the field
        // keeps the same 85 by 20 size as the combos.
        myPlatyARFNTxtFld[index].setBounds(new Rectangle(147, 18, 85, 20));
        myPlatyARFNTxtFld[index].setLocation(78 + (86 *
                index + 60), 352);
        return myPlatyARFNTxtFld[index];
    }

    /**
     * This is factory for the Label Tx Power Level depending
     * upon index it will return the Label object.
     *
     * @param index
     * @return myPlatyTxValueLbl[index] is the object to be return.
     */
    @Override
    public EMLabel getPlatyTxValueLbl(int index)
    {
        super.getPlatyTxValueLbl(index);
        // Labels use x = 100 + 86 * index, 38 pixels left of the combo columns; slot 0 sits at
        // 100.
        myPlatyTxValueLbl[index].setBounds(new Rectangle(167, 18, 85, 20));
        myPlatyTxValueLbl[index].setLocation(40 + (86 *
                index + 60), 377);
        return myPlatyTxValueLbl[index];
    }

    /**
     * This is factory for the Label Rx value depending
     * upon index it will return the Label object.
     *
     * @param index
     * @return myPlatyRxValueLbl[index] is the object to be return.
     */
    @Override
    public EMLabel getPlatyRxValueLbl(int index)
    {
        super.getPlatyRxValueLbl(index);
        // The Rx label row is y = 355 and the Tx label row is y = 377.
        myPlatyRxValueLbl[index].setBounds(new Rectangle(167, 18, 85, 20));
        myPlatyRxValueLbl[index].setLocation(40 + (86 *
                index + 60), 355);
        return myPlatyRxValueLbl[index];
    }

    /**
     * This is factory method for TrngSeqSet combo box depending upon index it
     * will return the EMComboBoxEDT object.
     *
     * @param index
     * @return myJTrngSeqSetCbBox0[index] a TrngSeqSet combo box object.
     */
    @Override
    public EMComboBoxEDT getJTrngSeqSetCbBox0(int index)
    {
        super.getJTrngSeqSetCbBox0(index);
        // Training sequence set 0 row at y = 240.
        myJTrngSeqSetCbBox0[index].setBounds(new Rectangle(167, 18, 85, 20));
        myJTrngSeqSetCbBox0[index].setLocation(78 + (86 *
                index + 60), 240);
        return myJTrngSeqSetCbBox0[index];
    }

    /**
     * This is factory method for TrngSeqSet combo box depending upon index it
     * will return the EMComboBoxEDT object.
     *
     * @param index
     * @return myJTrngSeqSetCbBox1[index] a TrngSeqSet combo box object.
     */
    @Override
    public EMComboBoxEDT getJTrngSeqSetCbBox1(int index)
    {
        super.getJTrngSeqSetCbBox1(index);
        // Training sequence set 1 row at y = 268.
        myJTrngSeqSetCbBox1[index].setBounds(new Rectangle(167, 18, 85, 20));
        myJTrngSeqSetCbBox1[index].setLocation(78 + (86 *
                index + 60), 268);
        return myJTrngSeqSetCbBox1[index];
    }

    /**
     * This is factory method for weaker sub channel combo box depending upon index it
     * will return the EMComboBoxEDT object.
     *
     * @param index
     * @return myJWeakerSubChannelCbBox[index] a weaker sub channel combo box object.
     */
    @Override
    public EMComboBoxEDT getJWeakerSubChannelCbBox(int index)
    {
        super.getJWeakerSubChannelCbBox(index);
        // Weaker sub channel row at y = 296, between training sequence set 1 and power control
        // range.
        myJWeakerSubChannelCbBox[index].setBounds(new Rectangle(167, 18, 85, 20));
        myJWeakerSubChannelCbBox[index].setLocation(78 + (86
                * index + 60),
                296);
        return myJWeakerSubChannelCbBox[index];

    }

}
