/*
 * Lists the names of mediators that failed during saving, marshalled by JAXB as a savingFailed
 * root with one failedMediator element per string.
 */
package com.nokia.ebts.eem.application.snapshots.model.savingmodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "failedMediator" })
@XmlRootElement (name = "savingFailed")
public class SavingFailed {

    // Starts empty, so the getter never returns null unless the setter was given null; propOrder
    // refers to this field name.
    private List<String> failedMediator = new ArrayList<String>();

    public List<String> getFailedMediators() {
        return failedMediator;
    }

    public void setFailedMediators(List<String> myFailedMediators) {
        this.failedMediator = myFailedMediators;
    }
}
