/*
 * Initializes the IappayAgent payment SDK in Application.onCreate, before any activity starts.
 */
package com.solrolix.ph;

import android.app.Application;

import com.app.pay.IappayAgent;

public class DHPaymentApplication extends Application{
     @Override 
     public void onCreate() {
         super.onCreate();
         IappayAgent.initializeOnApplication(this);
     }     
}
