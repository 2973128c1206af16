/*
 * Groups up to eight per-slot settings, TS0 through TS7, each a TSType, and emits them in index
 * order as fixed by propOrder. The slots are separate fields rather than an array, so code that
 * walks them must call each numbered getter in turn because there is no indexed access.
 */
package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSControlType", propOrder = {
    "ts0",
    "ts1",
    "ts2",
    "ts3",
    "ts4",
    "ts5",
    "ts6",
    "ts7"
})
public class TSControlType {

    // Unlike most elements in these types, the slot elements are not marked required, so any slot
    // may be null. JAXB omits a null slot when marshalling and leaves the field null when its
    // element is absent on input.
    @XmlElement(name = "TS0")
    protected TSType ts0;
    @XmlElement(name = "TS1")
    protected TSType ts1;
    @XmlElement(name = "TS2")
    protected TSType ts2;
    @XmlElement(name = "TS3")
    protected TSType ts3;
    @XmlElement(name = "TS4")
    protected TSType ts4;
    @XmlElement(name = "TS5")
    protected TSType ts5;
    @XmlElement(name = "TS6")
    protected TSType ts6;
    @XmlElement(name = "TS7")
    protected TSType ts7;

    public TSType getTS0() {
        return ts0;
    }

    public void setTS0(TSType value) {
        this.ts0 = value;
    }

    public TSType getTS1() {
        return ts1;
    }

    public void setTS1(TSType value) {
        this.ts1 = value;
    }

    public TSType getTS2() {
        return ts2;
    }

    public void setTS2(TSType value) {
        this.ts2 = value;
    }

    public TSType getTS3() {
        return ts3;
    }

    public void setTS3(TSType value) {
        this.ts3 = value;
    }

    public TSType getTS4() {
        return ts4;
    }

    public void setTS4(TSType value) {
        this.ts4 = value;
    }

    public TSType getTS5() {
        return ts5;
    }

    public void setTS5(TSType value) {
        this.ts5 = value;
    }

    public TSType getTS6() {
        return ts6;
    }

    public void setTS6(TSType value) {
        this.ts6 = value;
    }

    public TSType getTS7() {
        return ts7;
    }

    public void setTS7(TSType value) {
        this.ts7 = value;
    }

}
