/*
 * Makes setEnabled also grey out HTML labels. When the text starts with the html prefix, disabling
 * inserts a gray font tag right after that prefix and enabling strips it again, and the tag is
 * never added twice. Text and enabled-state changes run directly on the event dispatch thread; on
 * any other thread they are queued through the builder, which wraps SwingUtilities and can be
 * swapped in through the two-argument constructor.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMButton;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * This class extends EMButton and provides a method for html formatted labels
 * while making the setEnabled() method work.
 */
public class HtmlButton extends EMButton
{
    private String html = "<html>";
    private String disabledColor = "<font color=\"gray\">";

    // Performs the Swing thread checks and dispatching for this button.
    private HtmlButtonBuilder myBuilder = null;
    

    /**
     * Default constructor.
     */
    public HtmlButton()
    {
        myBuilder = new HtmlButtonBuilder();
    }
    	 

    /**
     * Constructor.
     * 
     * @param text
     */
    public HtmlButton(String text)
    {          
        super(text);     
        myBuilder = new HtmlButtonBuilder();
        
    }
    
    // Constructor with a supplied builder
    public HtmlButton(String text, HtmlButtonBuilder htmlButtonBuilder)
    {
        super(text);     
        // With a null builder, every later setEnabled call throws NullPointerException, because
        // setEnabled uses the builder unconditionally.
        myBuilder = htmlButtonBuilder;
        
    }

    /**
     * Anchors the tooltip at the button's centre; for example, a 100×30 button shows it at
     * (50,15).
     */
    public Point getToolTipLocation(MouseEvent event)
    {
        return new Point(getWidth() / 2, getHeight() / 2);
    }

    public void setEnabled(final boolean enabled)
    {
        // Example: disabling "<html>Save" gives "<html><font color="gray">Save", and enabling it
        // again gives back "<html>Save". The prefix match is case-sensitive, so text beginning
        // "<HTML>" is left untouched.
        if (null != this.getText() && this.getText().startsWith(html))
        {
            String text = getText();
            text = text.substring(html.length());

            if (enabled)
            {

                if (text.startsWith(disabledColor))
                {
                    text = text.substring(disabledColor.length());
                }
                text = html + text;
            }
            else
            {
                if (!text.startsWith(disabledColor))
                {
                    text = disabledColor + text;
                }
                text = html + text;
            }
            
            // Off the event dispatch thread, the new text is copied into a final local so the
            // queued Runnable can apply it later.
            if(myBuilder.isEventDispatchThread())
            {
               this.setText(text);
            }
            else
            {
               final String finalText = text ;
               Runnable doRun = new Runnable()
               {
                   public void run()
                   {
                      HtmlButton.this.setText(finalText);
                   }
               };
               myBuilder.invokeLater(doRun);
            }
        }
        
        // The state change follows the same thread rule. When called off the dispatch thread, both
        // updates are queued in order, so the text change is applied before the enabled state.
        if(myBuilder.isEventDispatchThread())
        {
           super.setEnabled(enabled);
        }
        else
        {
        	final boolean  buttonState = enabled;
        	Runnable doRun = new Runnable()
            {
                public void run()
                {
                	HtmlButton.this.updateButtonState(buttonState);
                }
            };
            myBuilder.invokeLater(doRun); 
        }       
    }
    
    /**
     * Calls the superclass setEnabled directly, so the queued update changes only the enabled
     * state and does not run the text rewrite a second time.
     */
    private void updateButtonState(boolean buttonState)
    {
    	super.setEnabled(buttonState);
    }
    
    /*
     * Wraps the SwingUtilities thread calls used by this button.
     */
    public class HtmlButtonBuilder
    {
    	public void invokeLater(Runnable doRun)
        {
    		SwingUtilities.invokeLater(doRun);
        }
    	
        public boolean isEventDispatchThread()
        {
              return  SwingUtilities.isEventDispatchThread() ;
        }
               	
    }
      
}
