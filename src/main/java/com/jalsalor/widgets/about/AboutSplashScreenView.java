package com.jalsalor.widgets.about;

import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.splashscreen.SplashScreen;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * <P>
 * The AboutSplashScreenView shows the About Information as a splash screen
 * </P>
 */
public class AboutSplashScreenView extends SplashScreen implements PropertyChangeListener, View
{
    /**
     * Holds all property information in a Map
     */
    protected AboutBoxModel myModel;

    /**
     * Holds our Controller
     */
    protected AboutBoxController myController;

    // //////////////////////////// Font members /////////////////////////
    protected Font myBigFont;
    protected Font myMediumFont;
    protected Font mySmallFont;

    // ///////////////////////// Container members //////////////////////

    private AboutView myView;

    /**
     * constructor for the AboutSplashScreenView
     * 
     * @param controller
     *            the controller
     */
    public AboutSplashScreenView(AboutBoxController controller)
    {
        super();
        setTimer(2000);
        // The controller only supplies the model to AboutView; it is not stored, so getController
        // returns null until setController is called.
        this.myView = new AboutView(controller);
        buildUI();
        // Font size changes re-derive the fonts and relayout the splash screen.
        NetLookAndFeel.addPropertyChangeListener(this);
        handleFontSize(NetLookAndFeel.getFontSizeIncrement());
    }

    /**
     * Get Method for the AboutController
     */
    public AboutBoxController getController()
    {
        return myController;
    }

    protected void handleFontSize(int sizeIncrement)
    {
        Font textFont = NetLookAndFeel.getUserTextFont();
        // Example: increment 2 gives sizes 20, 14 and 12.
        myBigFont = textFont.deriveFont(Font.BOLD, 18 + sizeIncrement);
        myMediumFont = textFont.deriveFont(Font.PLAIN, 12 + sizeIncrement);
        mySmallFont = textFont.deriveFont(Font.PLAIN, 10 + sizeIncrement);
    }

    /**
     * builds up the UI for the about splash screen
     */
    private void buildUI()
    {

        // The whole content is the AboutView, built from the model at construction.
        add(myView);
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        if ("fontSizeIncrement".equals(event.getPropertyName())) //$NON-NLS-1$
        {
            // The new value is expected to be an Integer.
            handleFontSize(((Integer) event.getNewValue()).intValue());
            validate();
            repaint();
        }
    }

    public AboutView getMyAboutView()
    {
        return myView;
    }

    public void setController(AboutBoxController controller)
    {
        myController = controller;
    }

}
