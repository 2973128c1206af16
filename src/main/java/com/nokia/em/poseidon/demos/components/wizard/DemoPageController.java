/*
 * A demo wizard page whose view is only a label with the page name. It has a fixed description and
 * an extra button that disables the page directly after it.
 */
package com.nokia.em.poseidon.demos.components.wizard;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.frameworks.mvc.swing.JPanelViewBase;
import com.nokia.em.poseidon.frameworks.wizard.PWizardPage;
import com.nokia.em.poseidon.gui.wizard.PWizardPageController;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;

public class DemoPageController extends PWizardPageController
{
    public DemoPageController(String pageName, boolean showFinish)
    {
        super(pageName);
        setFinishVisible(showFinish);
        // The page is marked initialized straight away; nothing else in this class sets that flag.
        setInitialized(true);
    }

    protected View createView()
    {
        return new MyView(this);
    }

    public String getDescription()
    {
        return "This should be a short description of what user is expected to input in this page.";
    }

    private class MyView extends JPanelViewBase
    {

        public MyView(Controller parent)
        {
            super(parent);
            this.add(new JLabel(DemoPageController.this.getName()));
        }

    }
    
    /**
     * A new Skip next button is built on each call and returned in an immutable single-element
     * list.
     */
    public List getExtraButtons()
    {
        AbstractButton skipAction = new JButton();
        skipAction.setAction(new AbstractAction("Skip next") {
            public void actionPerformed(ActionEvent e)
            {
                PWizardPage p = getModel().getNextEnabledPage(DemoPageController.this);
                // Only the directly following page is disabled. On the page with index 2, the
                // first click disables page 3. A second click finds page 4 as the next enabled
                // page; 4 is not 3, so nothing changes.
                if(p != null && p.getIndex() == getIndex()+1)
                {
                    p.setEnabled(false);
                }
            }
        });
        return Collections.singletonList(skipAction);
    }

}
