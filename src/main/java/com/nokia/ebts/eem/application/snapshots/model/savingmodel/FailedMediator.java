/*
 * Holds a single mediator name as a JAXB root element; with the default member access, the public
 * getter and setter pair is what gets bound.
 */
package com.nokia.ebts.eem.application.snapshots.model.savingmodel;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement (name = "failedMediator")
public class FailedMediator {

    private String failedMediator;

    public String getFailedMediator() {
        return failedMediator;
    }

    public void setFailedMediator(String failedMediator) {
        this.failedMediator = failedMediator;
    }
}
