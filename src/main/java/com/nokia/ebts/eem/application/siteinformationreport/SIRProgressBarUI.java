package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * 
 * This class shows the progress bar when SIR is being fetched and saved from BTS.
 * 
 */
public class SIRProgressBarUI extends EMDialogEDT
{
    private EMPanel myPlatyPnl = null;

    private EMLabel mySIRElapseLabel = null;

    private EMLabel myPlatyLabel = null;

    private EMButton myPlatyCancelBtn = null;

    private EMProgressBar myPlatyProgressBar = null;

    public SIRProgressBarUI(EMDialogEDT parent)
    {
        super(parent);
        initialize(parent);
    }

    public void centerComponent(Component parent, Component comp)
    {

        try
        {
            Rectangle bounds = parent.getBounds();
            Dimension size = comp.getSize();

            // Centres comp on parent's bounds. For example, a parent at (100,100) sized 800x600
            // and a dialog sized 300x150 give x = 100 + (800-300)/2 = 350 and y = 100 +
            // (600-150)/2 = 325.
            comp.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
                + (bounds.height - size.height) / 2);
        }
        catch (Exception ex)
        {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            // Any failure, such as a null parent, falls back to a fixed position so the dialog
            // still appears on screen.
            comp.setLocation(325, 325);
        }

    }

    /**
     * This method initializes the window
     */
    private void initialize(EMDialogEDT parent)
    {
        setTitle(SiteInfoConstants.NAME_SITE_INFORMATION_REPORT_LEVEL);
        setContentPane(getJPanel());
        // The size must be set before centerComponent, because centring reads comp.getSize().
        // Moving this line later would centre a zero-size dialog.
        this.setSize(300, 150);
        // Because the dialog is modal, making it visible blocks the caller until the dialog is
        // disposed.
        setModal(true);
        this.setResizable(true);
        // To disable the X button only.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        centerComponent(parent, this);
    }

    /**
     * This method initializes the panel which holds all the JComponent in this GUI.
     * 
     * @return the initialized panel.
     */
    private EMPanel getJPanel()
    {
        // The panel is built once. Later calls return the same panel and do not add the components
        // again.
        if (myPlatyPnl == null)
        {
            myPlatyLabel = EMLabel.getInstance();
            mySIRElapseLabel = EMLabel.getInstance();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

            myPlatyPnl = EMPanel.getInstance();
            myPlatyPnl.setLayout(new GridBagLayout());

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints1.insets = new Insets(0, 0, 8, 0);
            myPlatyLabel.setText(SiteInfoConstants.SIR_PROGRESS_BAR_TEXT);
            myPlatyLabel.setFont(EpsilonTheme.getFontA());

            mySIRElapseLabel.setText(SiteInfoConstants.TIME_ELAPSED);
            mySIRElapseLabel.setFont(EpsilonTheme.getFontA());

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.anchor = GridBagConstraints.CENTER;

            // The elapsed-time label goes in row 3, below the cancel button in row 2. Position
            // comes from gridy, not from the order of add calls.
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.anchor = GridBagConstraints.CENTER;
            gridBagConstraints4.insets = new Insets(8, 0, 0, 0);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.anchor = GridBagConstraints.CENTER;
            gridBagConstraints3.insets = new Insets(8, 0, 0, 0);

            myPlatyPnl.add(myPlatyLabel, gridBagConstraints1);
            myPlatyPnl.add(getJProgressBar(), gridBagConstraints2);

            myPlatyPnl.add(mySIRElapseLabel, gridBagConstraints4);

            myPlatyPnl.add(getCancelBtn(), gridBagConstraints3);

        }
        return myPlatyPnl;
    }

    /**
     * This method returns the label which shows the time elapsed during the SIR fetch.
     * 
     * @return This methods returns the initialized instance of the label.
     */
    public EMLabel getSIRElapsedLabel()
    {
        // Never null after construction, because the constructor builds the panel and creates this
        // label.
        return mySIRElapseLabel;
    }

    /**
     * This method returns the label which shows the progress of the SIR fetch.
     * 
     * @return This methods returns the initialized instance of the label.
     */
    public EMLabel getSIRProgressLabel()
    {
        return myPlatyLabel;
    }

    /**
     * 
     * Returns the progress bar that shows the completion percentage of SIR fetch.
     * 
     * @return This method returns the progress bar that shows the completion percentage of SIR
     *         fetch.
     */
    public EMProgressBar getJProgressBar()
    {
        if (myPlatyProgressBar == null)
        {

            myPlatyProgressBar = EMProgressBar.getInstance();
            // The range is 0 to 100, so values set on the bar are percentages. String painting
            // shows that percentage on the bar.
            myPlatyProgressBar.setIndeterminate(false);
            myPlatyProgressBar.setPreferredSize(new Dimension(248, 16));
            myPlatyProgressBar.setMinimumSize(new Dimension(248, 16));
            myPlatyProgressBar.setMinimum(0);
            myPlatyProgressBar.setMaximum(100);
            myPlatyProgressBar.setStringPainted(true);

        }
        return myPlatyProgressBar;
    }

    /**
     * 
     * This method returns the cancel button present in the dialog.
     * 
     * @return returns the cancel button.
     */
    public EMButton getCancelBtn()
    {
        if (myPlatyCancelBtn == null)
        {
            myPlatyCancelBtn = EMButton.getInstance();
            myPlatyCancelBtn.setPreferredSize(new Dimension(80, 22));
            myPlatyCancelBtn.setMinimumSize(new Dimension(70, 22));
            myPlatyCancelBtn.setMaximumSize(new Dimension(70, 22));
            String label = EMResourceBundle.getMessage(ResourceBundleType.CANCEL_SIR_FETCH);
            myPlatyCancelBtn.setText(label);
            // The mnemonic is the first character of the localised label, so the resource text
            // must not be empty or charAt(0) throws.
            myPlatyCancelBtn.setMnemonic(label.charAt(0));
            myPlatyCancelBtn.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyCancelBtn;
    }

    /**
     * Get method of SIR fetch progress label.
     * 
     * @return label
     */
    public EMLabel getLabel()
    {
        // Returns the same label as getSIRProgressLabel.
        return myPlatyLabel;
    }
}
