/*
 * Declares the app's Android activity as a Capacitor BridgeActivity, adding no behavior of its
 * own.
 */
package app.bet.ff01;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
