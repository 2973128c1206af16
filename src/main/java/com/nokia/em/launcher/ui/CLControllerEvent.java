/*
 * Controller event that carries a mutable string type, which views compare against values such as
 * "update_ui" or "disable_buttons" to choose their reaction.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.ControllerEvent;

/**
 * Controller event tied to Client Launcher controllers.
 * 
 */
public class CLControllerEvent extends ControllerEvent {

    private String myType;

    public CLControllerEvent(Controller sourceCtrl, String type) {
        super(sourceCtrl);
        myType = type;
    }

    public String getType() {
        return myType;
    }

    public void setType(String type) {
        myType = type;
    }

}
