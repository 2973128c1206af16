/*
 * Hosts a ten-page demo wizard in two groups, embedded in this panel, plus buttons that open a
 * second wizard in a dialog or rebuild the embedded one. createUI clears the panel, adds both
 * buttons and calls createWizardView, which builds a new model and controller and registers this
 * panel as listener. myController always holds the controller created most recently, so Start
 * dialog replaces the embedded one in that field. On cancel or finish the panel unregisters from
 * that controller and runs createUI again, starting a fresh wizard.
 */
package com.nokia.em.poseidon.demos.components.wizard;

import com.nokia.em.poseidon.frameworks.wizard.PWizardEvent;
import com.nokia.em.poseidon.frameworks.wizard.PWizardGroup;
import com.nokia.em.poseidon.frameworks.wizard.PWizardListener;
import com.nokia.em.poseidon.frameworks.wizard.PWizardModel;
import com.nokia.em.poseidon.gui.wizard.PWizardController;
import com.nokia.em.poseidon.gui.wizard.PWizardPageController;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class WizardPanel extends JPanel implements PWizardListener
{
    private PWizardController myController;
    
    public WizardPanel()
    {
        createUI();
    }
    
    private void createUI()
    {
        // removeAll lets createUI run again after cancel, finish or Start view without stacking
        // duplicate buttons and wizards.
        this.removeAll();
        this.setLayout(new FlowLayout());
        
        JButton dialogButton = new JButton();
        dialogButton.setAction(new AbstractAction("Start dialog") {

            public void actionPerformed(ActionEvent e)
            {
                // The dialog wizard gets its own model, so its page state is separate from the
                // embedded wizard's.
                myController = new PWizardController("Information_Icon", "Demo Wizard", createModel());
                myController.addWizardListener(WizardPanel.this);
                
                JDialog d = new JDialog();
                myController.setParentContainer(d);
                
                d.setBounds(300,200, 800, 600);
                d.setVisible(true);
            }
        });
        add(dialogButton);
        
        JButton viewButton = new JButton();
        viewButton.setAction(new AbstractAction("Start view") {
            public void actionPerformed(ActionEvent e)
            {
                // Unregisters from whichever controller myController holds at that moment, then
                // rebuilds the panel with a new embedded wizard.
                myController.removeWizardListener(WizardPanel.this);
                createUI();
            }
        });
        add(viewButton);
        
        createWizardView();
        
        // Revalidate and repaint are needed because components are swapped after the panel may
        // already be on screen.
        revalidate();
        repaint();
    }
    
    private void createWizardView()
    {
        myController = new PWizardController("Information", "Demo Wizard", createModel());
        myController.addWizardListener(this);
        myController.setParentContainer(this);
    }
    
    private PWizardModel createModel()
    {
        // Pages are created fresh on each call; only the tenth page, the last of the second group,
        // passes true and shows Finish.
        PWizardPageController page1 = new DemoPageController("Introduction", false);
        PWizardPageController page2 = new DemoPageController("Second Page", false);
        PWizardPageController page3 = new DemoPageController("Third Page", false);
        PWizardPageController page4 = new DemoPageController("Fourth Page", false);
        PWizardPageController page5 = new DemoPageController("Fifth Page", false);
        PWizardGroup g1 = new PWizardGroup("First Group");
        g1.addPage(page1);
        g1.addPage(page2);
        g1.addPage(page3);
        g1.addPage(page4);
        g1.addPage(page5);
        
        PWizardPageController page6 = new DemoPageController("Sixth Page", false);
        PWizardPageController page7 = new DemoPageController("Seventh Page", false);
        PWizardPageController page8 = new DemoPageController("Eight Page", false);
        PWizardPageController page9 = new DemoPageController("Ninth Page", false);
        PWizardPageController page10 = new DemoPageController("Tenth Page", true);
        PWizardGroup g2 = new PWizardGroup("Second Group");
        g2.addPage(page6);
        g2.addPage(page7);
        g2.addPage(page8);
        g2.addPage(page9);
        g2.addPage(page10);
        
        PWizardModel model = new PWizardModel();
        model.addGroup(g1);
        model.addGroup(g2);
        
        return model;
    }

    /**
     * Next, previous and activate events are ignored; only cancel and finish change the panel.
     */
    public void nextNotify(PWizardEvent event)
    {
    }

    public void previousNotify(PWizardEvent event)
    {
    }

    public void cancelNotify()
    {
        // Unregistering before createUI stops the old controller from notifying this panel after
        // the new wizard replaces it.
        myController.removeWizardListener(WizardPanel.this);
        createUI();
    }

    public void finishNotify()
    {
        myController.removeWizardListener(WizardPanel.this);
        createUI();
    }

    public void activateNotify(PWizardEvent event)
    {
    }
}
