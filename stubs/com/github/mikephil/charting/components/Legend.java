// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only what
// this app's pie charts call, written from its callers.
package com.github.mikephil.charting.components;

/** The row of colour keys with their entry labels under the chart. */
public class Legend extends ComponentBase {
}
