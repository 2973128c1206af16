package com.jalsalor.widgets.splashscreen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.Timer;

/**
 * Timer notifying its observers once the delay has passed.
 */
public class SplashTimer extends Observable {
   private Timer myTimer;

   //////////////////////////////////////////////////////
   // ############   CONSTRUCTOR & INIT   ##############
   //////////////////////////////////////////////////////

   /**
    * Constructor.
    * Creates and starts the timer.
    */
   public SplashTimer(int delayMillis) {
      // A Swing Timer fires on the event dispatch thread, so observers may touch Swing components
      // directly.
      myTimer = new Timer(delayMillis, new MySplashCloseAction());
      myTimer.start();
   }

   /**
    * ActionListener for Timer.
    */
   class MySplashCloseAction implements ActionListener {

      public void actionPerformed(ActionEvent e) {
         // Without setChanged, notifyObservers does nothing.
         setChanged();
         notifyObservers();
         // Swing timers repeat by default; stopping makes this a one-shot.
         if (myTimer.isRunning()) {
            myTimer.stop();
         }
         myTimer = null;
      }
   }
}
