package com.jalsalor.widgets.text;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

/**
 * Internal timer class for P -classes.
 * Provides a Timer that flashes the component in invalide state.
 */
class PFlasher extends Timer{
	/*
	 * Component that is set as invalid
	 */
	private JComponent myComponent;
	
	private Color myOriginalBackground;
	private Color myOriginalForeground;
	
	/*
	 * Last flashing time
	 */
	private long myLastTimeFlashed = 0;
	
	/*
	 * Is the timer running?
	 */
	private boolean myIsRunning = false;
	
	/**
	 * Create a new flasher for JComponent.
	 */
	public PFlasher(JComponent comp){
		// The default flash lasts 60 ms.
		this(comp, 60);
	}
	
	/**
	 * Create a new flasher for JComponent with specified delay
	 * between the flash and colour restoral.
	 */
	public PFlasher(JComponent comp, int delay){
		super(delay, null);
		myComponent = comp;
		// Fires once, so each flash ends with a single colour restore.
		setRepeats(false);
		addActionListener(new ColorRestorer());
	}
	
	/**
	 * Flashes the component.
	 */
	public void flash(){
		// Flashes closer together than 1.2 times the delay (72 ms by default) are ignored. abs
		// keeps a clock step backwards from blocking flashes.
		if(Math.abs(System.currentTimeMillis() - myLastTimeFlashed) < 1.2 * getDelay()) return;
		myLastTimeFlashed = System.currentTimeMillis();
		
		Color oldBackground = myComponent.getBackground();
		Color oldForeground = myComponent.getForeground();
		// Only colours that are unset or come from the look and feel are changed. An explicitly
		// set background is never flashed.
		if(oldBackground == null || oldBackground instanceof UIResource){
			myComponent.setBackground(UIManager.getColor("TextField.invalidBackground"));
			myComponent.setForeground(UIManager.getColor("TextField.invalidForeground"));
			// While running, the saved originals are kept, because the current colours are already
			// the invalid ones. restart just extends the flash.
			if(myIsRunning){
				this.restart();
			}
			else{
				setOriginalColors(oldBackground, oldForeground);
				myIsRunning = true;
				this.start();
			}
		}
	}
	
	/*
	 * Set the original colors which are used to restore the comoonent colors.
	 */
	public void setOriginalColors(Color originalBackground, Color originalForeground){
		myOriginalBackground = originalBackground;
		myOriginalForeground = originalForeground;
	}
	
	/**
	 * When the timer has ended, restore the original colors to the component.
	 */
	private class ColorRestorer implements ActionListener{
		public void actionPerformed(ActionEvent ae){
			myComponent.setBackground(myOriginalBackground);
			myComponent.setForeground(myOriginalForeground);
			// Cleared so the next flash records the component's colours again.
			myIsRunning = false;
		}
	}
}
