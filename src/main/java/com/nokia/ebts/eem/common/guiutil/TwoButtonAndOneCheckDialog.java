/*
 * Builds and shows a modal dialog with a question icon, a bold title, a multi-line body, a check
 * box and two buttons, and returns the command of whichever choice closed it. initialize() creates
 * and lays out the components once and registers this object as their listener.
 * showTwoButtonAndOneCheckDialog fills in the texts, centres the dialog over the builder's frame
 * and blocks while it is visible. The listeners record the choice in myBtnPressed and dispose the
 * dialog, which lets the show method return. Closing the window or pressing Escape counts as the
 * first button, and the check box state is read afterwards through isCheckBoxChecked.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;

/**
 * Factory object for the custom reusable dialog -TwoButtonAndOneCheckDialog
 */
public class TwoButtonAndOneCheckDialog extends WindowAdapter
implements ActionListener, ItemListener, FocusListener,KeyListener {

    private EMPanel myTopPnl = null;
    private EMPanel myBottomPnl = null;
    private EMPanel myIntermediatePanel;
    private EMButton myFirstBtn = null;
    private EMButton mySecondBtn = null;
    private EMCheckBox myCheckBox = null;
    private EMMultiLineLabel myDescLbl = null;

    private EMLabel myIconLbl = null;
    private EMDialogEDT myDialog = null;
    private EMLabel alertTitleLbl = null;

    /**
     * Holds the result returned by showTwoButtonAndOneCheckDialog. It is set by actionPerformed,
     * windowClosing or Closingwindow just before the dialog is disposed.
     */
    private String myBtnPressed = null;
    /**
     * Supplies the frame that the dialog is centred over when it is shown.
     */
    private TwoButtonAndOneCheckDialogBuilder myBuilder = null;
    private static final int ENTER_KEY_CODE = 10;

    /** The state of the check box, true when checked else false. */
    private boolean myCheckBoxChecked;

    private EMPanel myMainPnl = null;


    /**
     * Default Constructor.
     */
    public TwoButtonAndOneCheckDialog() {

        // The builder is an inner class, so it can only be created here, once this instance
        // exists.
        myBuilder = new TwoButtonAndOneCheckDialogBuilder();
        initialize();
    }


    /**
     * Constructor.
     *
     * @param inBuilder
     *            Builder object for this dialog.
     */
    public TwoButtonAndOneCheckDialog(final TwoButtonAndOneCheckDialogBuilder inBuilder) {

        myBuilder = inBuilder;
        initialize();
    }


    /**
     * Initializes the dialog components.
     */
    private void initialize() {

        // The owner is the same frame that the default builder returns for centring.
        myDialog = EMDialogEDT.getInstance(Popup.getOwner());
        myDialog.setModal(true);
        myDialog.setResizable(false);
        myDialog.setTitle("");
        myMainPnl = EMPanel.getInstance(new GridBagLayout());
        myTopPnl = EMPanel.getInstance();
        myIntermediatePanel = EMPanel.getInstance(new GridBagLayout());
        myBottomPnl = EMPanel.getInstance();
        myFirstBtn = EMButton.getInstance();
        mySecondBtn = EMButton.getInstance();
        myCheckBox = EMCheckBox.getInstance();
        myDescLbl = EMMultiLineLabel.getInstance();
        myIconLbl = EMLabel.getInstance();
        alertTitleLbl=EMLabel.getInstance();

        // Constraints 1 to 3 place the three areas in myMainPnl, and constraints 21 to 23 stack
        // the title, body and check box inside myIntermediatePanel.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();

        myBottomPnl.setBackground(new Color(210, 210, 210));
        myDescLbl.setFont(EpsilonTheme.getFontA());
        myDescLbl.setLineWrap(false);
        myFirstBtn.setFont(EpsilonTheme.getFontA());
        mySecondBtn.setFont(EpsilonTheme.getFontA());

        myCheckBox.setFont(EpsilonTheme.getFontA());

        myCheckBox.setBackground(new Color(230, 230, 230));

        myBottomPnl.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 102),1));
        myTopPnl.setBackground(new Color(230, 230, 230));
        myIntermediatePanel.setBackground(new Color(230, 230, 230));
        alertTitleLbl.setFont(EpsilonTheme.getFontC());
        alertTitleLbl.setForeground(EpsilonTheme.getSystemText());

        //Add components to top panel.
        myTopPnl.add(myIconLbl);

        // The icon sits in the top-left cell with a 5 pixel margin.
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;

        // The text column is to the right of the icon and takes all extra width because its
        // weightx is 1.0. It keeps a 40 pixel gap on its right.
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.insets = new Insets(0, 0, 0, 40);
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;

        // REMAINDER makes the button row span both columns under the icon and the text.
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints3.insets = new Insets(6, 0, 0, 0);
        gridBagConstraints3.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;

        //GridBagConstraints for myIntermediatePanel
        gridBagConstraints21.gridx = 0;
        // The rows run as title at 0, body at 1 (filling its cell both ways) and check box at 2
        // with a 6 pixel gap above it.
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.anchor = GridBagConstraints.NORTHWEST;

        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.anchor = GridBagConstraints.CENTER;
        gridBagConstraints22.fill = GridBagConstraints.BOTH;

        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 2;
        gridBagConstraints23.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.insets = new Insets(6, 0, 0, 0);


        // intermediate panel
        myIntermediatePanel.add(alertTitleLbl,gridBagConstraints21);
        myIntermediatePanel.add(myDescLbl,gridBagConstraints22);
        myIntermediatePanel.add(myCheckBox,gridBagConstraints23);

        myBottomPnl.add(myFirstBtn);
        myBottomPnl.add(mySecondBtn);

        myMainPnl.add(myTopPnl,gridBagConstraints1);
        myMainPnl.add(myIntermediatePanel,gridBagConstraints2);
        myMainPnl.add(myBottomPnl,gridBagConstraints3);


        final int screenWidth = (int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth());
        final int screenHeight = (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight());

        myMainPnl.setVisible(true);
        myDialog.add(myMainPnl);
        // Listeners are attached only after every component exists, because addActionListeners
        // dereferences each of them.
        addActionListeners();

    }

    /**
     * @return the checkBoxChecked
     */
    public boolean isCheckBoxChecked() {

        // Reflects the most recent item event from the check box, and stays false if the box was
        // never toggled. It is meant to be read after showTwoButtonAndOneCheckDialog returns.
        return myCheckBoxChecked;
    }  

    /**
     * This method Show TwoButtonAndOneCheckDialog as modal dialog.
     *
     * @param firstButtonName
     *             first button of the dialog
     * @param secondButtonName
     *             second button of the dialog
     * @param checkboxBtnName
     *             third button i.e., checkbox of the dialog
     * @param body
     *             body  of the dialog
     * @param alertTitle
     *             alertTitle of the dialog
     * @param dialogtitle
     *             window title of the dialog
     * @return myBtnPressed
     *             String button pressed
     */
    public String showTwoButtonAndOneCheckDialog(
            final String firstButtonName, final String secondButtonName, final String checkboxBtnName,final String body,final String alertTitle,final String dialogtitle) {
        // Logic to set the text to the buttons.
        alertTitleLbl.setText(alertTitle);

        myDescLbl.setText(body);
        myIconLbl.setIcon(new EMImageIcon(ImagesPath.QUESTION_32_IMG));
        myFirstBtn.setText(firstButtonName);
        mySecondBtn.setText(secondButtonName);
        myCheckBox.setText(checkboxBtnName);


        // Packing first gives the dialog its preferred size, which the centring below reads.
        // Packing also recomputes any size set earlier through setDialogSize.
        myDialog.pack();

        // Required for showing dialog at right location.

        final EMFrame frm = myBuilder.getEMFrameReference();

        // If the builder returns a null frame, this call throws a NullPointerException before the
        // dialog is ever shown.
        final Rectangle bounds = frm.getBounds();

        final Dimension size =  myDialog.getSize();
        // Centres the dialog on the frame. For example, a frame at x=100 with width 800 and a
        // dialog 300 wide gives 100 + (800 - 300) / 2 = 350. A dialog wider than the frame gets a
        // negative offset and starts left of the frame.
        myDialog.setLocation(
                (int) (bounds.x + ((bounds.width - size.width) / 2)),
                (int)(bounds.y + ((bounds.height - size.height) / 2)));
        myDialog.setTitle(dialogtitle);
        // Because the dialog is modal, this call blocks until a listener disposes the dialog.
        myDialog.setVisible(true);
        return myBtnPressed;
    } 

    /**
     * Adds listeners on the buttons, the check box and the dialog.
     */
    private void addActionListeners() {
        // Focus events are not registered here, so only action, item, key and window events reach
        // this object.
        myFirstBtn.addActionListener(this);
        mySecondBtn.addActionListener(this);
        myCheckBox.addItemListener(this);
        myFirstBtn.addKeyListener(this);
        mySecondBtn.addKeyListener(this);
        myCheckBox.addKeyListener(this);
        myDialog.addWindowListener(this);
       
    }

    /**
     * Action handler for the dialog buttons.
     *
     * @param inEvent
     *            ActionEvent
     */
    @Override
    public void actionPerformed(final ActionEvent inEvent) {
        if (inEvent == null) {
            EMLogger.logError("Null event received");
            return;
        }
        // Only button sources close the dialog. The action command of the pressed button becomes
        // the result.
        if (inEvent.getSource() instanceof EMButton) {
            myBtnPressed = inEvent.getActionCommand();
            // Emptying the content pane means this instance cannot be shown again with its
            // components, since they are added only in initialize(). Create a new dialog for each
            // prompt.
            myDialog.getContentPane().removeAll();
            myDialog.dispose();
        }
        else {
            EMLogger.logError("event from invalid source");
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override

    public void itemStateChanged(final ItemEvent itemEvent) {

        // Only events from this dialog's own check box update the stored state.
        final Object source = itemEvent.getItemSelectable();

        if (myCheckBox == source) {

            // Any state change other than DESELECTED is treated as checked.
            if (itemEvent.getStateChange() == ItemEvent.DESELECTED) {
                myCheckBoxChecked = false;
            }
            else {
                myCheckBoxChecked = true;
            }
        } 
    }

    public void Closingwindow() {

        // Performs the same steps as windowClosing without the null check, and is called when
        // Escape is pressed.
        myBtnPressed = myFirstBtn.getActionCommand();
        myDialog.getContentPane().removeAll();
        myDialog.dispose();
    }

    /** Handle operations done during closing the dialog. */
    @Override
    public void windowClosing(final WindowEvent we) {
        if (null  == we) {
            EMLogger.logError("Null event received");
            return;
        }
        // Closing the window is recorded as a choice of the first button, using that button's
        // action command.
        myBtnPressed = myFirstBtn.getActionCommand();
        myDialog.getContentPane().removeAll();
        myDialog.dispose();

    }

    /**
     * Sets the dialog size.
     *
     * @param width
     *             width of the dialog.
     * @param height
     *             height of the dialog
     */
    public void setDialogSize(final int width, final int height) {
        // The size applies to the dialog directly. showTwoButtonAndOneCheckDialog calls pack(),
        // which recomputes the size from the layout.
        final Dimension size = new Dimension(width, height);
        myDialog.setSize(size);
    }

    /**
     * Builder object for TwoButtonAndOneCheckDialog.
     */
    public class TwoButtonAndOneCheckDialogBuilder {

        /**
         * Gets reference to EMFrame.
         *
         * @return EMFrame
         */
        public EMFrame getEMFrameReference() {

            //Get the main frame
            EMFrame frm = Popup.getOwner();
            // The frame comes from Popup.getOwner(), the same owner that initialize() gives the
            // dialog.
            return frm;

        } // End of getEMFrameReference


    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained(final FocusEvent focusEvent) {

    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(final FocusEvent focusEvent) {

    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(final KeyEvent keyEvent) {

        // Enter is handled only when the key comes from one of the listened components: the two
        // buttons and the check box.
        if ((keyEvent.getKeyCode() == KeyEvent.VK_ENTER) && ((keyEvent.getSource() instanceof EMButton)||(keyEvent.getSource() instanceof EMCheckBox))) {

            // The component's text, not its action command, becomes the command of the synthetic
            // event. So pressing Enter on a button returns its text.
            String name = ((EMButton)keyEvent.getSource()).getText();

            // Consuming the key stops the component and later listeners from processing the same
            // Enter press.
            keyEvent.consume();


            ActionEvent event = new  ActionEvent(keyEvent.getSource(),1,name);

            // Routing through actionPerformed applies the same source check and the same close
            // steps as a mouse click.
            actionPerformed(event);


        }
        // Escape on any listened component closes the dialog as if the first button had been
        // chosen.
        if(keyEvent.getKeyCode()==KeyEvent.VK_ESCAPE ){
            Closingwindow();
        }

        
    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased(final KeyEvent keyEvent) {

    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(final KeyEvent keyEvent) {

    }

}
